/*
 * Shows an error screen with a title, an up arrow and a single button that opens MainActivity.
 */
package com.obnedor.mcqaccounting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class ErrorActivity extends AppCompatActivity {

    public Button errorButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.obnedor.mcqaccounting.R.layout.activity_error);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Opps! Something went wrong");

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        errorButton=(Button)findViewById(com.obnedor.mcqaccounting.R.id.errorbutton);
        errorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain intent with no flags starts a new MainActivity on top of the back stack,
                // and this screen is not finished, so Back returns here.
                Intent intent = new Intent(ErrorActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

    }
}

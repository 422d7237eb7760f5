package com.obnedor.mcqaccounting;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import contentapi.ContentApiServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs MainActivity under Robolectric, its host, on the content API stand-in serving the
 * sample data (or the file named by -Ddata=...), and prints and saves what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        ContentApiServer server = new ContentApiServer(ContentApiServer.readFile(System.getProperty("data", "stubs/contentapi/sample-data.json")));
        MainActivity home = TestApp.homeOn(server.baseUrl());
        System.out.println("Home screen: " + home.versionText.getText() + " | " + home.financeExplanationText.getText());

        View screen = home.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        server.stop();
    }
}

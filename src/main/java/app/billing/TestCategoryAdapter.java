/*
 * List adapter that shows each TestItem's title in a row built from the layout id given to the
 * constructor. It keeps its own reference to the list that is also handed to ArrayAdapter.
 */
package app.billing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obnedor.mcqaccounting.R;

import java.util.List;

public class TestCategoryAdapter extends ArrayAdapter<TestItem> {
    public Context context;
    public int layoutId;
    public List<TestItem> items;

    public TestCategoryAdapter(Context context, int vg, List<TestItem> objects) {
        super(context, vg, objects);
        this.context = context;
        layoutId = vg;
        items = objects;
    }

    @Override
    public View getView(int position, View v, ViewGroup par) {
        LayoutInflater wf = LayoutInflater.from(context);
        // A fresh row is inflated on every call and the view passed in is not reused; only the
        // testnamelbl label is filled with the item's title.
        View r = wf.inflate(layoutId, null, false);
        TextView tv = (TextView) r.findViewById(R.id.testnamelbl);
        tv.setText(items.get(position).title);
        return r;
    }

}

/*
 * ArrayAdapter that shows each TheoryTest's name in the financetheoryexpand_testname text view of
 * the given row layout; the extra field is not shown.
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

public class TheoryTestAdapter extends ArrayAdapter<TheoryTest>
{
    public Context context;
    public int layoutResource;
    public List<TheoryTest> items;

    public TheoryTestAdapter(Context context,int layoutResource,List<TheoryTest> items)
    {
        super(context,layoutResource,items);
        this.context = context;
        this.layoutResource = layoutResource;
        this.items = items;
    }

    /**
     * Inflates a new row with no parent on every call and reads from items, the list also held by
     * the superclass. Adding to that list and calling notifyDataSetChanged is enough to show new
     * tests.
     */
    public View getView(int position,View convertView,ViewGroup parent)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        convertView = layoutInflater.inflate(layoutResource,null,false);

        TextView name = (TextView)convertView.findViewById(R.id.financetheoryexpand_testname);

        TheoryTest item = this.items.get(position);

        name.setText(item.name);
        return convertView;
    }
}

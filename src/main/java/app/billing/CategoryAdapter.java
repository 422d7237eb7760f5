/*
 * ArrayAdapter that shows each Category's name in the theorytest_view text view of the given row
 * layout.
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

public class CategoryAdapter extends ArrayAdapter<Category> {
    public Context context;
    public int layoutResource;
    public List<Category> items;

    public CategoryAdapter(Context context,int layoutResource, List<Category> items)
    {
        super(context,layoutResource,items);
        this.context=context;
        this.layoutResource=layoutResource;
        this.items=items;
    }

    /**
     * Inflates a new row on every call without attaching it to parent. The item is read from the
     * items list held here, which is the same list given to the superclass, so position must be
     * below that list's size.
     */
    public View getView(int position,View convertView,ViewGroup parent)
    {
        LayoutInflater layoutInflater= LayoutInflater.from(context);
        convertView=layoutInflater.inflate(layoutResource,null,false);
        TextView name=(TextView)convertView.findViewById(R.id.theorytest_view);
        Category category= items.get(position);
        name.setText(category.name);
        return convertView;
    }

}

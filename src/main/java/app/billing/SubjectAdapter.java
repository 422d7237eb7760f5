/*
 * ArrayAdapter that shows each SubjectItem's name and totalQuestions in the subjectnamelbl and
 * questionNumberlbl text views of the given row layout.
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

public class SubjectAdapter extends ArrayAdapter<SubjectItem> {
    public Context context;
    public int layoutResource;
    public List<SubjectItem> items;

    public SubjectAdapter(Context context,int layoutResource,List<SubjectItem> items)
    {
        super(context,layoutResource,items);
        this.context = context;
        this.layoutResource = layoutResource;
        this.items = items;
    }

    /**
     * Inflates a new row with no parent on every call and fills it from items.get(position). That
     * is the list also given to the superclass, so changes made to it show after
     * notifyDataSetChanged.
     */
    public View getView(int position,View convertView,ViewGroup parent)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        convertView = layoutInflater.inflate(layoutResource,null,false);

        TextView name = (TextView)convertView.findViewById(R.id.subjectnamelbl);
        TextView questionNumber = (TextView)convertView.findViewById(R.id.questionNumberlbl);

        SubjectItem item = this.items.get(position);

        name.setText(item.name);
        questionNumber.setText(item.totalQuestions);

        return convertView;
    }
}

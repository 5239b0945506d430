/*
 * Supplies list rows that pair a title with an image resource at the same index, inflating a fresh
 * row on every getView call. The titles also go to ArrayAdapter, so the row count follows their
 * length.
 */
package in.perfectsquares.education.maps.hindi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomListAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] itemname;
    /**
     * Must hold at least as many entries as itemname, because getView reads both arrays with the
     * same position.
     */
    private final int[] images;

    public CustomListAdapter(Activity context, String[] itemname,int[] images) {
        super(context, R.layout.mylist, itemname);
        this.context = context;
        this.itemname = itemname;
        this.images = images;


    }

    @Override
    @SuppressLint({"InflateParams", "ViewHolder"})
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // The recycled view argument is ignored, so each call inflates a new row rather than
        // reusing one.
        View rowView = inflater.inflate(R.layout.mylist, null, true);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.item);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
        txtTitle.setText(itemname[position]);
        imageView.setImageResource(images[position]);
        return rowView;
    }
}

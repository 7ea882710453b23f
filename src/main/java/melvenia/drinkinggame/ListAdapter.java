/*
 * Binds a list of player names to rows inflated from list_item, and reuses a recycled row when the
 * ListView passes one in. The adapter holds the caller's own list rather than a copy, so after the
 * caller changes that list it must notify the adapter before the rows change.
 */
package melvenia.drinkinggame;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row per player name, shown in the given typeface, with a remove button that reports the
 * row's position to the Listner.
 */
public class ListAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> names;
    private final Listner listner;
    private final Typeface typeface;

    public ListAdapter(Context context, ArrayList<String> names, Listner listner, Typeface typeface) {
        this.context = context;
        this.names = names;
        this.listner = listner;
        this.typeface = typeface;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public String getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever an earlier name is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        TextView name = convertView.findViewById(R.id.name);
        name.setText(names.get(position));
        name.setTypeface(typeface);
        // The listener is set on every bind, not only on inflation, because a recycled row would
        // otherwise keep reporting the position it was first built for.
        convertView.findViewById(R.id.remove).setOnClickListener(v -> listner.click(position));
        return convertView;
    }
}

/*
 * Backs a list view of CSV rows, each row shown as a name and a score. Rows are kept in the
 * adapter's own list and also passed to ArrayAdapter, but count and item lookup read only the own
 * list. Recycled views keep their text views in a ViewHolder tag, so lookups run once per inflated
 * view.
 */
package com.quick.voice.search.csv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quick.voice.search.R;

import java.util.ArrayList;
import java.util.List;

public class CsvAdapter extends ArrayAdapter<String[]>
{
    private List<String[]> rows;
    
    public CsvAdapter(final Context context, final int resource) {
        super(context, resource);
        this.rows = new ArrayList<String[]>();
    }
    
    @Override
    public void add(final String[] row) {
        this.addRow(row);
    }
    
    public void addRow(final String[] row) {
        this.rows.add(row);
        super.add(row);
    }

    @Override
    public int getCount() {
        return this.rows.size();
    }
    
    @Override
    public String[] getItem(final int position) {
        return this.getRow(position);
    }
    
    public String[] getRow(final int position) {
        return this.rows.get(position);
    }
    
    @Override
    public View getView(final int position, View view, final ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means nothing to recycle, so a new one is inflated and its holder stored as
        // the tag.
        if (view == null) {
            view = ((LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.single_list_item, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.nameView = view.findViewById(R.id.name);
            viewHolder.scoreView = view.findViewById(R.id.score);
            view.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder)view.getTag();
        }
        final String[] row = this.getRow(position);
        // Each row needs at least two columns; a row such as ["x"] throws
        // ArrayIndexOutOfBoundsException here.
        viewHolder.nameView.setText(row[0]);
        viewHolder.scoreView.setText(row[1]);
        return view;
    }
    
    static class ViewHolder
    {
        TextView nameView;
        TextView scoreView;
    }
}

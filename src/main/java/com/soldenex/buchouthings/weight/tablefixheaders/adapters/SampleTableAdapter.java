package com.soldenex.buchouthings.weight.tablefixheaders.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Adapter of a {@link com.soldenex.buchouthings.weight.tablefixheaders.TableFixHeaders} whose cells
 * are text: row -1 is the fixed header row, column -1 the fixed first column, the body is
 * rows 0..getRowCount()-1 by columns 0..getColumnCount()-1. Each cell is the layout that
 * getLayoutResource names, with the cell's text set on its android.R.id.text1 TextView.
 */
public abstract class SampleTableAdapter {

    private final DataSetObservable observable = new DataSetObservable();
    private final LayoutInflater inflater;

    public SampleTableAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /** Body rows, the header row not counted. */
    public abstract int getRowCount();

    /** Body columns, the first (fixed) column not counted. */
    public abstract int getColumnCount();

    /** Width in pixels of a column (-1: the fixed column). */
    public abstract int getWidth(int column);

    /** Height in pixels of a row (-1: the header row). */
    public abstract int getHeight(int row);

    public abstract String getCellString(int row, int column);

    public abstract int getLayoutResource(int row, int column);

    /** A type in 0..getViewTypeCount()-1: cells of one type reuse each other's views. */
    public abstract int getItemViewType(int row, int column);

    public abstract int getViewTypeCount();

    public View getView(int row, int column, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutResource(row, column), parent, false);
        }
        TextView text = convertView.findViewById(android.R.id.text1);
        text.setText(getCellString(row, column));
        return convertView;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    /** Tells the table to lay its cells out again from the adapter's current data. */
    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}

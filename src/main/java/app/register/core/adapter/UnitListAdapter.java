/*
 * Array adapter that shows each CourseUnit as one line of text, using its title rather than its
 * toString.
 */
package app.register.core.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.register.core.model.CourseUnit;

import java.util.ArrayList;

/**
 * One list row per course unit, showing its title.
 */
public class UnitListAdapter extends ArrayAdapter<CourseUnit> {
    public UnitListAdapter(Activity activity, ArrayList<CourseUnit> units) {
        super(activity, android.R.layout.simple_list_item_1, units);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView inflates or reuses simple_list_item_1, whose root is a TextView, so the
        // cast holds. setText then replaces the toString text ArrayAdapter put there.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).title);
        return row;
    }
}

/*
 * Supplies a Spinner's rows from the CoutryForm list handed to the constructor, which is kept as
 * given rather than copied. Each row is inflated from spinner_row only when no recycled view is
 * offered. The entry's id then goes in as the flag image resource and its code as the dial text.
 * BaseAdapter's getDropDownView falls back to getView, so the drop-down rows are built by the same
 * code.
 */
package com.lorrilor.bebWtsapexp.WtsappgbNewApp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter of the country Spinner: each row shows the country's flag and its dial code, in the
 * closed spinner and in its drop-down.
 */
public class AdvancedSpinner extends BaseAdapter {
    Context context;
    ArrayList<CoutryForm> countries;

    public AdvancedSpinner(Context context, ArrayList<CoutryForm> countries) {
        this.context = context;
        this.countries = countries;
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int i) {
        return countries.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the row's place and not the country;
        // reordering the list changes ids.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // A recycled row keeps its old views; both the flag and the text are set again below, so
        // no earlier country's values stay on it.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.spinner_row, parent, false);
        }
        ((ImageView) view.findViewById(R.id.flag)).setImageResource(countries.get(i).id);
        ((TextView) view.findViewById(R.id.dial)).setText(countries.get(i).code);
        return view;
    }
}

/*
 * Lists country code strings as single-text rows and passes row clicks to an optional listener as
 * the row's adapter position. The list is held by reference, so callers that change it must notify
 * the adapter themselves. getItemAt turns a clicked position back into its code string.
 */
package com.dorvano.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvano.R;

import java.util.ArrayList;

public class CountryCodesRecyclerViewAdapter extends RecyclerView.Adapter<CountryCodesRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private OnItemClickListener menuItemClickListener;

    private ArrayList<String> menuItemArrayList;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.menuItemClickListener = mItemClickListener;
    }

    public CountryCodesRecyclerViewAdapter(ArrayList<String> menuItemArrayList, Context context) {
        this.menuItemArrayList = menuItemArrayList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_countrycode, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row shows the code string and carries the same string as its view tag.
        holder.codeTextView.setText(menuItemArrayList.get(position));
        holder.itemView.setTag(menuItemArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return menuItemArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView codeTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            codeTextView = (TextView) itemView.findViewById(R.id.countrycoderow_codeTextView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (menuItemClickListener != null) {
                // Nothing is reported while no listener is set; the position may be
                // RecyclerView.NO_POSITION during layout changes.
                menuItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * The index must be within the list, otherwise ArrayList.get throws IndexOutOfBoundsException.
     */
    public String getItemAt(int index) {
        return menuItemArrayList.get(index);
    }
}

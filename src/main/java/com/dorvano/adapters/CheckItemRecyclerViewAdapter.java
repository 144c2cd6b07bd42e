/*
 * Shows check items as rows with a text and a check mark, and tracks one selected position. The
 * constructor trims the incoming list so at most one item is checked, and selectItem and
 * selectItemByValue change the selection and redraw every row. Row clicks only pass an adapter
 * position to a registered listener, which decides whether to call a select method. isChecked is
 * written directly on the items in the caller's list, so the caller sees those changes.
 */
package com.dorvano.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvano.R;
import com.dorvano.helpers.Classes;

import java.util.ArrayList;

public class CheckItemRecyclerViewAdapter extends RecyclerView.Adapter<CheckItemRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private OnItemClickListener checkItemClickListener;

    private ArrayList<Classes.CheckItem> checkItemArrayList;
    /**
     * Index of the selected item, or -1 when none is selected.
     */
    private int selectedPosition = -1;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.checkItemClickListener = mItemClickListener;
    }

    public CheckItemRecyclerViewAdapter(ArrayList<Classes.CheckItem> checkItemArrayList, Context context) {
        this.checkItemArrayList = checkItemArrayList;

        // Keep only the first checked item selected
        for (Classes.CheckItem checkItem: checkItemArrayList) {
            if (checkItem.isChecked) {
                if (selectedPosition == -1) {
                    selectedPosition = checkItemArrayList.indexOf(checkItem);
                } else {
                    checkItem.isChecked = false;
                }
            }
        }

        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_checkitem, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Classes.CheckItem checkItem = checkItemArrayList.get(position);

        holder.textTextView.setText(checkItem.text);

        // Rows are recycled, so both branches are needed to clear a check mark left over from an
        // earlier item.
        if (checkItem.isChecked) {
            holder.checkImageView.setVisibility(View.VISIBLE);
        } else {
            holder.checkImageView.setVisibility(View.GONE);
        }
        holder.itemView.setTag(checkItem);
    }

    @Override
    public int getItemCount() {
        return checkItemArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView textTextView;
        public ImageView checkImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            textTextView = (TextView) itemView.findViewById(R.id.checkitemrow_textTextView);
            checkImageView = (ImageView) itemView.findViewById(R.id.checkitemrow_checkImageView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (checkItemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is
                // being removed or laid out, so listeners should check it before indexing.
                checkItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * Marks the item at position as checked, records it as selected and redraws all rows; position
     * must be within the list.
     */
    public void selectItem(int position) {
        if (selectedPosition != -1) {
            Classes.CheckItem oldSelectedCheckItem = checkItemArrayList.get(selectedPosition);
        }

        Classes.CheckItem newSelectedCheckItem = checkItemArrayList.get(position);
        newSelectedCheckItem.isChecked = true;

        selectedPosition = position;

        notifyDataSetChanged();
    }

    /**
     * Needs a selection: with selectedPosition at -1 the list lookup throws
     * IndexOutOfBoundsException.
     */
    public Classes.CheckItem getSelectedItem() {
        return checkItemArrayList.get(selectedPosition);
    }

    /**
     * Unchecks the current selection, then checks the first item whose value equals the given
     * string and makes it the selection, redrawing all rows.
     */
    public void selectItemByValue(String value) {
        int oldIndex = selectedPosition;

        if (oldIndex != -1)
            checkItemArrayList.get(oldIndex).isChecked = false;

        for (Classes.CheckItem checkItem: checkItemArrayList) {
            if (checkItem.value.equals(value)) {
                selectedPosition = checkItemArrayList.indexOf(checkItem);
                checkItem.isChecked = true;
                break;
            }
        }

        notifyDataSetChanged();
    }

    public Classes.CheckItem getItem(int position) {
        return checkItemArrayList.get(position);
    }
}

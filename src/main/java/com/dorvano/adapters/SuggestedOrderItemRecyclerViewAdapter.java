/*
 * Shows a list of items as rows with a formatted price and a picture, and passes taps on a row's
 * container to an optional listener with that row's adapter position. The list given to the
 * constructor or to setItemList is kept by reference, not copied, and onBindViewHolder reads it by
 * position. Changes made through notifyItemChanged(Item, int) or setItemList swap the data first
 * and then tell RecyclerView which rows to bind again.
 */
package com.dorvano.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorvano.R;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;

import java.util.ArrayList;
import java.util.List;

/**
 * Recyclerview adapter for showing suggested items with their picture and price.
 */
public class SuggestedOrderItemRecyclerViewAdapter
        extends RecyclerView.Adapter<SuggestedOrderItemRecyclerViewAdapter.ViewHolder> {

    //main variables
    private OnItemClickListener mItemClickListener;

    //arrayLists
    private ArrayList<Classes.Item> itemArrayList;

    private boolean isChangingEnabled = true;
    private Context context;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public SuggestedOrderItemRecyclerViewAdapter(ArrayList<Classes.Item> activityArrayList, Context context, boolean isChangingEnabled) {
        this.itemArrayList = activityArrayList;
        this.context = context;
        this.isChangingEnabled = isChangingEnabled;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_suggesteditem, parent, false);
        final ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Classes.Item item = itemArrayList.get(position);

        holder.priceTextView.setText(Commons.convertPrice(item.price) + " ");

        // Any exception thrown while starting the Glide load is caught and ignored, so the row
        // still gets its tag. With SOURCE, Glide caches the downloaded source data on disk.
        try {
            Glide.with(holder.picImageView.getContext())
                    .load(item.picURL)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.picImageView);


        } catch (Exception e) {

        }


        // Click handlers and callers can read the bound item back from the row view through this
        // tag.
        holder.itemView.setTag(item); //setting the row layout with the item

    }


    @Override
    public int getItemCount() {
        return itemArrayList.size();
    }

    public ArrayList<Classes.Item> getItemList() {
        return itemArrayList;
    }

    public Classes.Item getItem(int position) {
        return itemArrayList.get(position);
    }

    /**
     * Overloads RecyclerView's notifyItemChanged(int). It writes the item into the list, then asks
     * for only that row to be bound again. adapterPosition must be within the list, or set throws
     * IndexOutOfBoundsException.
     */
    public void notifyItemChanged(Classes.Item item, int adapterPosition) {
        itemArrayList.set(adapterPosition, item);
        notifyItemChanged(adapterPosition);
    }

    /**
     * The cast needs the argument to really be an ArrayList, or it throws ClassCastException.
     */
    public void setItemList(List<Classes.Item> itemList) {
        itemArrayList = (ArrayList<Classes.Item>) itemList;

        notifyDataSetChanged();
    }

    /**
     * Only the row at position is notified, so the new list should differ from the old one only at
     * that index.
     */
    public void setItemList(List<Classes.Item> itemList, int position) {
        itemArrayList = (ArrayList<Classes.Item>) itemList;

        notifyItemChanged(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public TextView priceTextView;
        public FrameLayout containerFrameLayout;

        public ImageView picImageView;

        public ViewHolder(View itemView) {
            super(itemView);

            //retrieving views from the xml
            picImageView = (ImageView) itemView.findViewById(R.id.suggestedItem_picImageView);
            priceTextView = (TextView) itemView.findViewById(R.id.suggestedItem_priceTextView);
            containerFrameLayout = (FrameLayout) itemView.findViewById(R.id.suggestedItem_containerFrameLayout);

            //listeners
            containerFrameLayout.setOnClickListener(this);
        }

        /**
         * getAdapterPosition can return RecyclerView.NO_POSITION (-1) while adapter changes are
         * pending, and the listener gets that value unchanged.
         */
        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * callback interface of click events
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

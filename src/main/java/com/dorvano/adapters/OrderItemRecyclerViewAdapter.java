/*
 * Shows order line items with an image, name, count, line total and an optional struck-through
 * original price. Taps on the image and on the increase and decrease buttons go to a listener.
 * isChangingEnabled decides, as each ViewHolder is built, whether the count buttons are shown and
 * clickable. Callers change counts in response to the listener, then push updated data back with
 * notifyItemChanged or one of the setItemList methods, which update or swap the backing list and
 * refresh rows. getItemList returns the backing list itself.
 */
package com.dorvano.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorvano.R;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;

import java.util.ArrayList;
import java.util.List;

public class OrderItemRecyclerViewAdapter extends RecyclerView.Adapter<OrderItemRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private OnItemClickListener mItemClickListener;

    /**
     * Read only in the ViewHolder constructor and set only by the adapter constructor, so it holds
     * for every row of this adapter.
     */
    private boolean isChangingEnabled = true;
    private ArrayList<Classes.Item> itemArrayList;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public OrderItemRecyclerViewAdapter(ArrayList<Classes.Item> activityArrayList, Context context, boolean isChangingEnabled) {
        this.itemArrayList = activityArrayList;
        this.context = context;
        this.isChangingEnabled = isChangingEnabled;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_orderitem, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Classes.Item item = itemArrayList.get(position);

        holder.nameTextView.setText(item.name);
        holder.orderCountTextView.setText(item.orderCount + "");
        // Totals are per line: for example, price 1250 with count 3 passes 3750 to convertPrice.
        holder.priceTextView.setText(Commons.convertPrice(item.price * item.orderCount));
        try {
            // A zero struckPrice means there is no old price, so that view is hidden and the
            // current price gets a 10dp top margin instead.
            if (item.struckPrice != 0) {
                holder.structPriceTextView.setText(Commons.convertPrice(item.struckPrice * item.orderCount));
                // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's other paint flags.
                holder.structPriceTextView.setPaintFlags(holder.structPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.priceTextView.getLayoutParams();
                // Margins are in pixels, so the 10dp offset is converted with Commons.dpToPx.
                lp.setMargins(0, Commons.dpToPx(10.0f), 0, 0);
                holder.priceTextView.setLayoutParams(lp);

                holder.structPriceTextView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception in the branch above falls back to the same layout as the no-old-price
            // case.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.priceTextView.getLayoutParams();
            lp.setMargins(0, Commons.dpToPx(10.0f), 0, 0);
            holder.priceTextView.setLayoutParams(lp);

            holder.structPriceTextView.setVisibility(View.GONE);
        }

        try {
            // Glide loads the picture asynchronously and caches the downloaded source on disk;
            // exceptions thrown while starting the load are swallowed so the row still binds.
            Glide.with(holder.picImageView.getContext())
                    .load(item.picURL)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.picImageView);
        } catch (Exception ignore) {
        }

        holder.itemView.setTag(item);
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
     * Replaces the item at changedIndex and redraws only that row through RecyclerView's own
     * notifyItemChanged(int); changedIndex must already exist in the list.
     */
    public void notifyItemChanged(Classes.Item changedActivity, int changedIndex) {
        itemArrayList.set(changedIndex, changedActivity);
        this.notifyItemChanged(changedIndex);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameTextView, orderCountTextView, structPriceTextView, priceTextView;
        public ImageView picImageView, increaseCountImageView, decreaseCountImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTextView = (TextView) itemView.findViewById(R.id.orderitemrow_nameTextView);
            orderCountTextView = (TextView) itemView.findViewById(R.id.orderitemrow_countTextView);
            structPriceTextView = (TextView) itemView.findViewById(R.id.orderitemrow_structPriceTextView);
            priceTextView = (TextView) itemView.findViewById(R.id.orderitemrow_priceTextView);
            picImageView = (ImageView) itemView.findViewById(R.id.orderitemrow_picImageView);
            increaseCountImageView = (ImageView) itemView.findViewById(R.id.orderitemrow_increaseCountImageView);
            decreaseCountImageView = (ImageView) itemView.findViewById(R.id.orderitemrow_decreaseCountImageView);

            picImageView.setOnClickListener(this);
            // INVISIBLE rather than GONE keeps the buttons' space in the row layout, and clearing
            // the listeners stops taps on them.
            if (isChangingEnabled) {
                increaseCountImageView.setVisibility(View.VISIBLE);
                decreaseCountImageView.setVisibility(View.VISIBLE);

                increaseCountImageView.setOnClickListener(this);
                decreaseCountImageView.setOnClickListener(this);
            } else {
                increaseCountImageView.setVisibility(View.INVISIBLE);
                decreaseCountImageView.setVisibility(View.INVISIBLE);

                increaseCountImageView.setOnClickListener(null);
                decreaseCountImageView.setOnClickListener(null);
            }
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // One click handler serves three views, told apart by view id; other ids are
                // ignored.
                switch (v.getId()) {
                    case R.id.orderitemrow_picImageView:
                        // Report the center of the image on screen
                        int[] coordinates = new int[2];
                        v.getLocationOnScreen(coordinates);

                        mItemClickListener.onImageClick(v, getAdapterPosition(),
                                coordinates[0] + v.getWidth() / 2,
                                coordinates[1] + v.getHeight() / 2);
                        break;
                    case R.id.orderitemrow_increaseCountImageView:
                        mItemClickListener.onIncreaseClick(v, getAdapterPosition());
                        break;
                    case R.id.orderitemrow_decreaseCountImageView:
                        mItemClickListener.onDecreaseClick(v, getAdapterPosition());
                        break;
                }
            }
        }
    }

    public interface OnItemClickListener {
        public void onIncreaseClick(View view, int position);

        public void onDecreaseClick(View view, int position);

        public void onImageClick(View view, int position, int clickedX, int clickedY);
    }

    public void setItemList(List<Classes.Item> itemList) {
        // The cast requires an ArrayList, otherwise it throws ClassCastException; the list is kept
        // by reference and every row is redrawn.
        this.itemArrayList = (ArrayList<Classes.Item>) itemList;
        notifyDataSetChanged();
    }

    /**
     * Swaps in the list but redraws only changedIndex, so it fits when just that one item differs
     * from the previous list.
     */
    public void setItemList(List<Classes.Item> itemList, int changedIndex) {
        this.itemArrayList = (ArrayList<Classes.Item>) itemList;
        notifyItemChanged(changedIndex);
    }
}

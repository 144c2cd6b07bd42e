package com.dorvano.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.dorvano.helpers.GetirApp;

import java.util.ArrayList;

/**
 * RecyclerView adapter of order items.
 * Background colors and pricings are determined per item by stock status and order count.
 * Clicking the + sign or the item image can trigger the listener.
 */
public class SimpleItemRecyclerViewAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_NORMAL = 1;

    private OnItemClickListener mItemClickListener;

    /**
     * Held by reference: the list given here or in setItemList is the one read on every bind, so
     * outside changes show only after a notify call.
     */
    private ArrayList<Classes.Item> itemArrayList;
    private Context context;
    private String query;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public SimpleItemRecyclerViewAdapter(ArrayList<Classes.Item> lastOrdersArrayList, Context context) {
        this.context = context;
        this.itemArrayList = lastOrdersArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item, parent, false);
        RecyclerView.ViewHolder vh = new NormalViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        Classes.Item item = itemArrayList.get(position);

        NormalViewHolder holder = (NormalViewHolder) viewHolder;
        // The add area carries a JSON snapshot of the item taken at bind time. The row itself is
        // tagged with the item object further down.
        holder.addLinearLayout.setTag(GetirApp.getInstance().gson.toJson(item));

        //setting item state ui
        if (item.status == 3) {
            //out of stock items
            //background
            holder.addLinearLayout.setBackgroundResource(R.drawable.card_item_outofstock_bottom_shape);
            //colors
            holder.structPriceTextView.setTextColor(ContextCompat.getColor(context, R.color.getirWhite));
            holder.priceTextView.setTextColor(ContextCompat.getColor(context, R.color.getirWhite));
            //text
            holder.countTextView.setText("");
            //+
            holder.countTextView.setBackgroundResource(R.drawable.forbidden_buy);

            // Status 3 wins over any order count, so neither the add area nor the picture
            // responds. Clickability is set on every bind because setting the click listener made
            // these views clickable and holders are recycled.
            holder.addLinearLayout.setClickable(false);
            holder.picImageView.setClickable(false);

        } else {
            // When status is not 3, the order count decides first. A count above zero shows the
            // added state even when status is 2.
            if (item.orderCount == 0) {
                if (item.status == 2) {
                    //item can not be bought
                    //background
                    holder.addLinearLayout.setBackgroundResource(R.drawable.card_item_outofstock_bottom_shape);
                    //colors
                    holder.structPriceTextView.setTextColor(ContextCompat.getColor(context, R.color.getirWhite));
                    holder.priceTextView.setTextColor(ContextCompat.getColor(context, R.color.getirWhite));
                    //text
                    holder.countTextView.setText("");
                    //+
                    holder.countTextView.setBackgroundResource(R.drawable.forbidden_buy);

                    holder.addLinearLayout.setClickable(false);
                } else {
                    //default, if count is zero
                    //background
                    holder.addLinearLayout.setBackgroundResource(R.drawable.card_item_bottom_shape);
                    //colors
                    holder.structPriceTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    holder.priceTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    holder.countTextView.setVisibility(View.VISIBLE);
                    holder.countTextView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                    //text
                    holder.countTextView.setText("+");
                    //+
                    holder.countTextView.setBackgroundResource(R.drawable.count_button_notadded_shape);

                    // Re-enabled explicitly because this holder may last have shown an item whose
                    // add area was disabled.
                    holder.addLinearLayout.setClickable(true);
                }
            } else {
                //item already added
                holder.addLinearLayout.setBackgroundResource(R.drawable.card_item_added_bottom_shape);
                //colors
                holder.structPriceTextView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                holder.priceTextView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                holder.countTextView.setVisibility(View.VISIBLE);
                holder.countTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                //text
                holder.countTextView.setText(item.orderCount + "");
                //+
                holder.countTextView.setBackgroundResource(R.drawable.count_button_added_shape);

                holder.addLinearLayout.setClickable(true);
            }
        }


        //setting item params on ui
        try {
            // A struck price of 0 means there is no previous price, so the field is hidden. An
            // exception while formatting also hides it instead of failing the bind.
            if (item.struckPrice != 0) {
                holder.structPriceTextView.setText(Commons.convertPrice(item.struckPrice));
                // The strike-through flag is OR'd into the existing paint flags, so other flags on
                // the text view are kept.
                holder.structPriceTextView.setPaintFlags(holder.structPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.structPriceTextView.setVisibility(View.VISIBLE);
            } else {
                holder.structPriceTextView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.structPriceTextView.setVisibility(View.GONE);
        }
        holder.priceTextView.setText(Commons.convertPrice(item.price));

        // A null or empty short name hides the label so it takes no space.
        if (!TextUtils.isEmpty(item.shortName)) {
            holder.shortNameTextView.setText(item.shortName);

            holder.shortNameTextView.setVisibility(View.VISIBLE);
        } else {
            holder.shortNameTextView.setVisibility(View.GONE);
        }

        try {
            String pictureUrl;
            // Display type 1 marks a wide item, which uses the wide picture. Every other type uses
            // the normal picture.
            if (item.displayType == 1) {
                pictureUrl = item.widePicURL;
            } else {
                pictureUrl = item.picURL;
            }
            // SOURCE keeps the original downloaded data in the disk cache. Load errors are
            // swallowed, so the rest of the row stays bound.
            Glide.with(holder.picImageView.getContext())
                    .load(pictureUrl)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.picImageView);
        } catch (Exception e) {

        }

        holder.itemView.setTag(item);

    }

    /**
     * current
     * in case of multiple view types
     * it can be implemented accordingly
     * reflecting view types as integers
     * so that the right view type will be assigned
     *
     * @param position
     * @return type of the view
     */
    @Override
    public int getItemViewType(int position) {
        // Every row inflates row_item, so a single type is returned for all positions.
        return VIEW_TYPE_NORMAL;
    }

    /**
     * getting canonical array list of item objects
     *
     * @return `itemArrayList`
     */
    public ArrayList<Classes.Item> getItemList() {
        // Returns the adapter's own list, so changes to it do not refresh rows without a notify
        // call.
        return itemArrayList;
    }

    @Override
    public int getItemCount() {
        return itemArrayList.size();
    }

    /**
     * retrieving an item object from position
     *
     * @param position
     * @return `Classes.Item`
     */
    public Classes.Item getItem(int position) {
        return itemArrayList.get(position);
    }

    /**
     * setting an item array
     *
     * @param itemArrayList
     */
    public void setItemList(ArrayList<Classes.Item> itemArrayList) {
        this.itemArrayList = itemArrayList;

        // Rebinds every row, since no information is kept about which positions changed.
        notifyDataSetChanged();
    }

    /**
     * as the large items occupy two cells,
     * distiguishing items to the corresponding column is the solution for hugely indented items (large items)
     *
     * @param adapterPosition
     * @return column number
     */
    public int determineColumn(int adapterPosition) {
        // Returns -1 for wide items and 0 or 1 otherwise. A wide item at an even index flips the
        // parity of the items after it. The next wide item at an odd index flips it back. Further
        // wide items at the same parity change nothing. Example: with a wide item at index 2,
        // position 3 gives (3 + 1) % 2 = 0 instead of 1.
        int column = -1;
        if (itemArrayList.get(adapterPosition).displayType == 1) { //in case item is large one
            column = -1;
        } else {
            int itemShiftCount = 0;
            boolean itemOrderHasToChange = false;

            // Every earlier item is visited, so the cost grows with the position.
            for (int i = 0; i < adapterPosition; i++) { //traversing
                if (itemArrayList.get(i).displayType == 1) { //if prior items are large then shifting value

                    //simple but effective algorithm below
                    if (i % 2 == 0) {
                        if (itemOrderHasToChange == false) {
                            itemOrderHasToChange = true;
                            itemShiftCount++;
                        }
                    } else {
                        if (itemOrderHasToChange == true) {
                            itemOrderHasToChange = false;
                            itemShiftCount--;
                        }
                    }

                }
            }
            column = (adapterPosition + itemShiftCount) % 2;
        }

        return column;
    }

    /**
     * this function looks for the neighbour cell of `adapterPosition`
     * and checks if neighboured cell is a large one or not.
     *
     * @param adapterPosition
     * @return does the neighbour cell amongs the large items
     */
    public boolean doesOneOfFirstTwoItemsInSectionWide(int adapterPosition) {
        boolean result = false;


        // A wide item answers true without looking at a neighbour.
        if (itemArrayList.get(adapterPosition).displayType == 1) { //if current position is large item
            return true;
        } else {

            // The neighbour is the next item for position 0 and the previous item for every other
            // position, whatever column the item sits in.
            int neighborPosition;
            if (adapterPosition == 0) { //in case of first cell
                neighborPosition = adapterPosition + 1;
            } else { //in case of any cell but first one
                neighborPosition = adapterPosition - 1;
            }


            // In a list holding a single item, index 1 does not exist, so the lookup throws and
            // the answer is false.
            try { //If caught error, means it is not a large item
                if (itemArrayList.get(neighborPosition).displayType == 1) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (Exception e) {
                result = false;
            }
        }

        return result;
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public TextView priceTextView;
        public TextView shortNameTextView;
        public TextView structPriceTextView;
        public TextView countTextView;
        public ImageView picImageView;
        public LinearLayout addLinearLayout;
        public LinearLayout mainContainerLinearLayout;
        public LinearLayout countLinearLayout;

        public NormalViewHolder(View itemView) {
            super(itemView);
            shortNameTextView = (TextView) itemView.findViewById(R.id.itemrow_shortNameTextView);
            structPriceTextView = (TextView) itemView.findViewById(R.id.itemrow_structPriceTextView);
            priceTextView = (TextView) itemView.findViewById(R.id.itemrow_priceTextView);
            countTextView = (TextView) itemView.findViewById(R.id.itemrow_countTextView);
            picImageView = (ImageView) itemView.findViewById(R.id.itemrow_picImageView);
            addLinearLayout = (LinearLayout) itemView.findViewById(R.id.itemrow_addLinearLayout);
            mainContainerLinearLayout = (LinearLayout) itemView.findViewById(R.id.itemrow_mainContainerLinearLayout);

            countLinearLayout = (LinearLayout) itemView.findViewById(R.id.itemrow_countLinearLayout);

            // Only the picture and the add area report clicks.
            picImageView.setOnClickListener(this);
            addLinearLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored while no listener is set.
            if (mItemClickListener != null) {
                int[] coords = new int[]{0, 0};
                v.getLocationOnScreen(coords);

                switch (v.getId()) {
                    //is clicked image, it means item details will be opened
                    case R.id.itemrow_picImageView:
                        // Passes the centre of the clicked view in screen coordinates. A view at
                        // (100, 200) with width 80 and height 60 gives (140, 230).
                        mItemClickListener.onInfoClick(v, getAdapterPosition(), coords[0] + v.getWidth() / 2, coords[1] + v.getHeight() / 2); //with coords for animating convenience
                        break;
                    //count icon will be clicked
                    default:
                        // Any other view with this listener is the add area. getAdapterPosition
                        // can return RecyclerView.NO_POSITION while an adapter update is pending,
                        // and it is passed on unchecked.
                        mItemClickListener.onAddClick(v, getAdapterPosition());
                }
            }
        }
    }

    /**
     * view holder for footer
     * not using for now
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * callback interface of click events
     */
    public interface OnItemClickListener {
        void onAddClick(View view, int position);

        void onInfoClick(View view, int position, int x, int y);
    }
}

/*
 * Renders one flat list in which entries flagged isSection become header rows and the rest become
 * product cards; getItemViewType picks the holder from that flag. A card's background, price
 * colours and count badge come from its status and orderCount. Several helpers walk backward from
 * a position to the nearest header to derive section-relative facts: the index ignoring headers,
 * the index within the section, the enclosing section, and the grid column. The column calculation
 * treats displayType 1 items as full width. A card tap sends the listener both the adapter
 * position and the header-free index.
 */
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

public class SectionedItemRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType and tested in onCreateViewHolder; any other value
     * also inflates a section row.
     */
    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_SECTION = 2;

    private ArrayList<Classes.Item> itemArrayList;
    private OnItemClickListener mItemClickListener;
    private Context context;

    /**
     * onInfoClick also receives the on-screen centre of the tapped view. indexNumber in both
     * methods comes from getItemPosition, which skips headers.
     */
    public interface OnItemClickListener {
        void onInfoClick(View view, int position, int indexNumber, int locOnScreenX, int locOnScreenY);
        void onAddClick(View view, int position, int indexNumber);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public SectionedItemRecyclerViewAdapter(ArrayList<Classes.Item> itemArrayList, Context context) {
        this.context = context;
        this.itemArrayList = itemArrayList;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                 int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_TYPE_NORMAL) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_item, parent, false);
            vh = new NormalViewHolder(v);
        } else {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_section, parent, false);
            vh = new SectionViewHolder(v);
        }
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final Classes.Item item = itemArrayList.get(position);

        if (getItemViewType(position) == VIEW_TYPE_NORMAL){
            final NormalViewHolder holder  = (NormalViewHolder) viewHolder;
            // The add area carries a JSON snapshot of the item as it was at bind time, while
            // itemView below carries the live object.
            holder.addLinearLayout.setTag(GetirApp.getInstance().gson.toJson(item));

            // recycled holders may carry a disabled picture from an earlier item
            holder.picImageView.setClickable(true);

            // Status 3 disables both the add area and the picture whatever the count. Status 2
            // only disables the add area when nothing is ordered. For example, an item with status
            // 2 and orderCount 2 falls to the last branch and shows "2" with the add area
            // clickable.
            if (item.status == 3) {
                holder.addLinearLayout.setBackgroundResource(R.drawable.card_item_outofstock_bottom_shape);

                holder.structPriceTextView.setTextColor(ContextCompat.getColor(context, R.color.getirWhite));
                holder.priceTextView.setTextColor(ContextCompat.getColor(context, R.color.getirWhite));

                holder.countTextView.setText("");
                holder.countTextView.setBackgroundResource(R.drawable.forbidden_buy);

                holder.addLinearLayout.setClickable(false);
                holder.picImageView.setClickable(false);
            } else if (item.orderCount == 0) {
                if (item.status == 2) { // out of stock
                    holder.addLinearLayout.setBackgroundResource(R.drawable.card_item_outofstock_bottom_shape);

                    holder.structPriceTextView.setTextColor(ContextCompat.getColor(context, R.color.getirWhite));
                    holder.priceTextView.setTextColor(ContextCompat.getColor(context, R.color.getirWhite));

                    holder.countTextView.setText("");
                    holder.countTextView.setBackgroundResource(R.drawable.forbidden_buy);

                    holder.addLinearLayout.setClickable(false);
                } else {
                    holder.addLinearLayout.setBackgroundResource(R.drawable.card_item_bottom_shape);

                    holder.structPriceTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    holder.priceTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

                    holder.countTextView.setVisibility(View.VISIBLE);
                    holder.countTextView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                    holder.countTextView.setText("+");
                    holder.countTextView.setBackgroundResource(R.drawable.count_button_notadded_shape);

                    holder.addLinearLayout.setClickable(true);
                }
            } else {
                holder.addLinearLayout.setBackgroundResource(R.drawable.card_item_added_bottom_shape);

                holder.structPriceTextView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                holder.priceTextView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));

                holder.countTextView.setVisibility(View.VISIBLE);
                holder.countTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.countTextView.setText("" + item.orderCount);
                holder.countTextView.setBackgroundResource(R.drawable.count_button_added_shape);

                holder.addLinearLayout.setClickable(true);
            }

            // The struck price is shown with a strike-through only when it is non-zero. If
            // convertPrice throws, the text view is hidden instead of left stale.
            try {
                if (item.struckPrice != 0){
                    holder.structPriceTextView.setText(Commons.convertPrice(item.struckPrice));
                    holder.structPriceTextView.setPaintFlags(holder.structPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.structPriceTextView.setVisibility(View.VISIBLE);
                } else
                    holder.structPriceTextView.setVisibility(View.GONE);
            }catch (Exception e){
                holder.structPriceTextView.setVisibility(View.GONE);
            }

            holder.priceTextView.setText(Commons.convertPrice(item.price));

            if (!TextUtils.isEmpty(item.shortName)) {
                holder.shortNameTextView.setText(item.shortName);
                holder.shortNameTextView.setVisibility(View.VISIBLE);
            } else
                holder.shortNameTextView.setVisibility(View.GONE);

            try {
                String pictureUrl;
                // displayType 1 marks a wide card, which loads the wide picture; every other value
                // loads the normal picture.
                if (item.displayType == 1){
                    pictureUrl = item.widePicURL;
                } else {
                    pictureUrl = item.picURL;
                }

                Glide.with(holder.picImageView.getContext())
                        .load(pictureUrl)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.picImageView);
            }catch (Exception e){}

            holder.itemView.setTag(item);
        } else {
            final SectionViewHolder holder  = (SectionViewHolder) viewHolder;

            // A header with a null or empty name hides its text view rather than showing blank
            // space.
            if (TextUtils.isEmpty(item.name))
                holder.nameTextView.setVisibility(View.GONE);
            else {
                holder.nameTextView.setVisibility(View.VISIBLE);
                holder.nameTextView.setText(item.name);
            }

            holder.itemView.setTag(item);
        }
    }

    /**
     * Counts the headers before the position and subtracts them. For the list [S, A, B, S, C],
     * position 4 has two headers before it, so the result is 4 - 2 = 2.
     */
    public int getItemPosition(int adapterPosition){
        int sectionCount = 0;
        for (int i=0; i<adapterPosition; i++){
            Classes.Item item = itemArrayList.get(i);

            if (item.isSection)
                sectionCount++;
        }

        return adapterPosition - sectionCount;
    }

    /**
     * Counts the non-header entries between the position and the previous header. In [S, A, B],
     * position 2 gives 1. If no header precedes the position, every earlier entry is counted.
     */
    public int getItemPositionInSection(int adapterPosition){
        int indexCounter = 0;

        for (int i=(adapterPosition-1); i>=0; i--){
            Classes.Item item = itemArrayList.get(i);

            if (item.isSection)
                break;

            indexCounter++;
        }

        return indexCounter;
    }

    /**
     * Returns the first matching header's index, or -1 if none matches. equals is called on each
     * header's name, so a header with a null name before the match throws.
     */
    public int getSectionPosition(String sectionName){
        int index = -1;
        for (int i=0; i<itemArrayList.size(); i++){
            Classes.Item item = itemArrayList.get(i);

            if (item.isSection && item.name.equals(sectionName)) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * The search includes the position itself, so a header returns its own index. The result is
     * "index;name", for example "0;Drinks". With no header at or above the position, it is "-1; ".
     */
    public String getLastSectionAndIndex(int adapterPosition){
        int sectionIndex = -1;
        String sectionName = " ";

        for (int i=adapterPosition; i>=0; i--){
            Classes.Item item = itemArrayList.get(i);

            if (item.isSection) {
                sectionIndex = i;
                sectionName = item.name;
                break;
            }
        }

        return sectionIndex + ";" + sectionName;
    }

    /**
     * Returns the id of the nearest header at or above the position, or null when there is none.
     */
    public String getLastSection(int adapterPosition){
        String sectionId = null;

        for (int i=adapterPosition; i>=0; i--){
            Classes.Item item = itemArrayList.get(i);

            if (item.isSection) {
                sectionId = item.id;
                break;
            }
        }

        return sectionId;
    }

    /**
     * First walks back to the first entry after the header, then checks that entry and the one
     * after it. For [S, W, A] with W wide, position 2 resolves to index 1 and returns true. If the
     * index after the first entry is past the list end, the exception is swallowed and the result
     * stays false.
     */
    public boolean doesOneOfFirstTwoItemsInSectionWide(int adapterPosition){
        int indexCounter = adapterPosition;
        boolean result = false;

        for (int i=(adapterPosition-1); i>=0; i--){
            Classes.Item item = itemArrayList.get(i);

            if (item.isSection)
                break;

            indexCounter--;
        }

        if (itemArrayList.get(indexCounter).displayType == 1)
            result = true;
        else {
            try {
                if (itemArrayList.get(indexCounter + 1).displayType == 1)
                    result = true;
            }catch (Exception e){}
        }

        return result;
    }

    /**
     * A wide item returns -1. Any other item returns 0 or 1: its index within the section plus a
     * shift, taken mod 2.
     */
    public int determineColumn(int adapterPosition){
        int result;

        if (itemArrayList.get(adapterPosition).displayType == 1) // wide item
            result = -1;
        else {
            int indexCounter = adapterPosition;
            int itemPositionInSection = getItemPositionInSection(adapterPosition);
            int itemShiftCount = 0, wideItemPositionInSection;
            boolean itemOrderHasToChange = false;

            for (int i=(adapterPosition-1); i>=0; i--){
                Classes.Item item = itemArrayList.get(i);

                if (item.isSection)
                    break;

                indexCounter--;
            }

            // The scan covers the section's entries before the current one. A wide item at an even
            // section index raises the shift once, and a later wide item at an odd index lowers it
            // back. For [S, W, A, B], W sits at index 0, so the shift becomes 1: A gives (1+1)%2 =
            // 0 and B gives (2+1)%2 = 1.
            for (int i=indexCounter; i<adapterPosition; i++){
                Classes.Item item = itemArrayList.get(i);

                if (item.displayType == 1) {
                    wideItemPositionInSection = getItemPositionInSection(i);

                    if (wideItemPositionInSection % 2 == 0) {
                        if (!itemOrderHasToChange) {
                            itemOrderHasToChange = true;
                            itemShiftCount++;
                        }
                    } else {
                        if (itemOrderHasToChange) {
                            itemOrderHasToChange = false;
                            itemShiftCount--;
                        }
                    }
                }
            }

            result = (itemPositionInSection + itemShiftCount) % 2;
        }

        return result;
    }

    @Override
    public int getItemViewType(int position) {
        return itemArrayList.get(position).isSection ? VIEW_TYPE_SECTION : VIEW_TYPE_NORMAL;
    }

    /**
     * Returns the adapter's own list reference, so changes through it need a notify call to reach
     * the screen.
     */
    public ArrayList<Classes.Item> getItemList() {
        return itemArrayList;
    }

    @Override
    public int getItemCount() {
        return itemArrayList.size();
    }

    public Classes.Item getItem(int position){
        return itemArrayList.get(position);
    }

    /**
     * Replaces the whole list and rebinds every visible row.
     */
    public void setItemList(ArrayList<Classes.Item> itemArrayList) {
        this.itemArrayList = itemArrayList;
        this.notifyDataSetChanged();
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView shortNameTextView, priceTextView, structPriceTextView, countTextView;
        public ImageView picImageView;
        public LinearLayout addLinearLayout, mainContainerLinearLayout, countLinearLayout;

        public NormalViewHolder(View itemView) {
            super(itemView);

            this.shortNameTextView = (TextView) itemView.findViewById(R.id.itemrow_shortNameTextView);
            this.structPriceTextView = (TextView) itemView.findViewById(R.id.itemrow_structPriceTextView);
            this.priceTextView = (TextView) itemView.findViewById(R.id.itemrow_priceTextView);
            this.countTextView = (TextView) itemView.findViewById(R.id.itemrow_countTextView);
            this.picImageView = (ImageView) itemView.findViewById(R.id.itemrow_picImageView);
            this.addLinearLayout = (LinearLayout) itemView.findViewById(R.id.itemrow_addLinearLayout);
            this.mainContainerLinearLayout = (LinearLayout) itemView.findViewById(R.id.itemrow_mainContainerLinearLayout);
            this.countLinearLayout = (LinearLayout) itemView.findViewById(R.id.itemrow_countLinearLayout);

            // Only the picture and the add area report taps; the rest of the card does not.
            this.picImageView.setOnClickListener(this);
            this.addLinearLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            if (mItemClickListener != null) {
                // Reports the centre of the tapped view on screen. For example, a 200x300 view at
                // (100, 400) gives (200, 550).
                int locOnScreen[] = {0,0};
                v.getLocationOnScreen(locOnScreen);
                switch (v.getId()){
                    case R.id.itemrow_picImageView:
                        mItemClickListener.onInfoClick(v, getAdapterPosition(), getItemPosition(getAdapterPosition()), locOnScreen[0] + (v.getWidth()/2), locOnScreen[1] + (v.getHeight()/2));
                        break;
                    default:
                        mItemClickListener.onAddClick(v, getAdapterPosition(), getItemPosition(getAdapterPosition()));
                        break;
                }
            }
        }
    }

    /**
     * Header rows only show a name and have no click handling.
     */
    public class SectionViewHolder  extends RecyclerView.ViewHolder{
        public TextView nameTextView;

        public SectionViewHolder(View itemView) {
            super(itemView);

            this.nameTextView = (TextView) itemView.findViewById(R.id.sectionrow_name);
        }
    }
}

/*
 * Shows a horizontal list of category items, each with an optional image and name, and reports
 * taps to up to two listeners. A caller creates it with a list, sets listeners, and can swap the
 * list later with setItems, which redraws every row. Each holder keeps the item it last displayed
 * so a tap can pass that item and its position to the dashboard listener and its name to the
 * category listener.
 */
package com.dorvano.getirfood.feature.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvano.R;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;

import java.util.ArrayList;

public class FoodCategoryCarouselRecyclerViewAdapter extends RecyclerView.Adapter<FoodCategoryCarouselRecyclerViewAdapter.ItemViewHolder> {
    /**
     * The adapter keeps the caller's list reference rather than a copy, so getItemCount and
     * binding read whatever that list holds at the time.
     */
    private ArrayList<DashboardItemBO> items;

    public interface CategoryClickListener {
        void onItemClick(String categoryName, int position);
    }

    private CategoryClickListener clickListener;
    /**
     * Set by the dashboard path; receives the whole tapped item, while clickListener receives only
     * its name.
     */
    private DashboardAdapter.DashboardAdapterListener itemListener;
    public FoodCategoryCarouselRecyclerViewAdapter(ArrayList<DashboardItemBO> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        DashboardItemBO item = items.get(position);
        // Stored on the holder so onClick can report the item currently shown, since holders are
        // recycled across positions.
        itemViewHolder.item = this.items.get(position);

        // A null or empty URL hides the image with INVISIBLE, which keeps its space so rows line
        // up whether or not they have an image.
        if(!TextUtils.isEmpty(item.imageURL)) {
            Glide.with(itemViewHolder.mImageView.getContext()).load(item.imageURL).into(itemViewHolder.mImageView);
            itemViewHolder.mImageView.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.mImageView.setVisibility(View.INVISIBLE);
        }

        if(!TextUtils.isEmpty(item.name)) {
            itemViewHolder.mNameTextView.setText(item.name);
            itemViewHolder.mNameTextView.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.mNameTextView.setVisibility(View.INVISIBLE);
        }

        // The row view is tagged with its item so other code can find the item from the view.
        itemViewHolder.itemView.setTag(item);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView, while parent still supplies
        // the layout parameters.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_foodcategorycarouselitem, parent, false);
        return new ItemViewHolder(itemView);
    }
    
    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setClickListener(CategoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setItemListener(DashboardAdapter.DashboardAdapterListener listener) {
        this.itemListener = listener;
    }

    /**
     * Replaces the list reference and redraws all rows, since no finer change notification is
     * given.
     */
    public void setItems(ArrayList<DashboardItemBO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rowfoodcategorycarouselitem_imageView) ImageView mImageView;
        @BindView(R.id.rowfoodcategorycarouselitem_nameTextView) TextView mNameTextView;
        @BindView(R.id.rowfoodcategorycarouselitem_clickableFrameLayout) FrameLayout mClickableFrameLayout;

        DashboardItemBO item;

        private ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mClickableFrameLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Both listeners fire on a tap if both are set, the dashboard one first;
            // getAdapterPosition can be RecyclerView.NO_POSITION, -1, when the row is being
            // removed or the data was just reset.
            if(itemListener != null) {
                itemListener.onCategoryClicked(item, getAdapterPosition());
            }

            if (clickListener != null){
                clickListener.onItemClick(item.name, getAdapterPosition());
            }
        }
    }
}

/*
 * Shows dashboard category items, each row with an optional image and name, and reports taps on a
 * row. onCreateViewHolder inflates a row, and the holder binds its views and registers itself for
 * clicks on the clickable layout. onBindViewHolder fills the row and stores the item in the
 * holder. A tap reads that stored item and its adapter position and forwards them to whichever
 * listeners are set.
 */
package com.dorvano.getirartisan.feature.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvano.R;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;

import java.util.ArrayList;

public class ArtisanCategoryCarouselRecyclerViewAdapter extends RecyclerView.Adapter<ArtisanCategoryCarouselRecyclerViewAdapter.ItemViewHolder> {
    private ArtisanDashboardAdapter.OnItemActionListener homeListener;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up at the next
     * bind.
     */
    private ArrayList<ArtisanDashboardItemBO> items;
    private CategoryClickListener categoryListener;

    public interface CategoryClickListener {
        void onCategoryClick(String categoryName, int index);
    }

    public ArtisanCategoryCarouselRecyclerViewAdapter(ArrayList<ArtisanDashboardItemBO> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ArtisanDashboardItemBO item = this.items.get(position);
        // Kept on the holder so a later click reports the item currently shown in this recycled
        // row.
        holder.item = this.items.get(position);

        // Both branches set visibility because holders are recycled; INVISIBLE keeps the image's
        // space, so rows with and without an image stay the same size.
        if (!TextUtils.isEmpty(item.imageURL)) {
            Glide.with(holder.mImageView.getContext()).load(item.imageURL).into(holder.mImageView);
            holder.mImageView.setVisibility(View.VISIBLE);
        } else {
            holder.mImageView.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(item.name)) {
            holder.mNameTextView.setText(item.name);
            holder.mNameTextView.setVisibility(View.VISIBLE);
        } else {
            holder.mNameTextView.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setTag(item);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_artisancategorycarouselitem, parent, false);
        return new ItemViewHolder(rowItem);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setCategoryListener(CategoryClickListener categoryListener) {
        this.categoryListener = categoryListener;
    }

    public void setItems(ArrayList<ArtisanDashboardItemBO> items) {
        this.items = items;
        // Rebinds every row, since the new list may differ at any position.
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.filtercategoryoption_imageView)
        ImageView mImageView;

        @BindView(R.id.filtersortoption_titleTextView)
        TextView mNameTextView;

        @BindView(R.id.filtercategoryoption_LinearLayout)
        LinearLayout mClickableLinearLayout;

        ArtisanDashboardItemBO item;

        private ItemViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            mClickableLinearLayout.setOnClickListener(this);
        }

        /**
         * getAdapterPosition returns RecyclerView.NO_POSITION (-1) while an adapter change has not
         * yet been laid out, and that value is passed on as is.
         */
        @Override
        public void onClick(View view) {
            if (homeListener != null) {
                homeListener.onItemClick(item, getAdapterPosition());
            }

            if (categoryListener != null) {
                categoryListener.onCategoryClick(item.name, getAdapterPosition());
            }
        }
    }
}

/*
 * Shows dashboard product items in a RecyclerView, each row with an optional image, name, shop and
 * price, and passes row taps to one listener. onCreateViewHolder inflates a row whose holder binds
 * its views and listens on the clickable frame. onBindViewHolder fills the four parts from the
 * item at that position. The listener is set separately through setListener, and while it is null,
 * taps do nothing.
 */
package com.dorvano.getirartisan.feature.home.adapter;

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
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;

import java.util.ArrayList;

public class ArtisanProductCarouselRecyclerViewAdapter extends RecyclerView.Adapter<ArtisanProductCarouselRecyclerViewAdapter.ItemViewHolder> {

    /**
     * The caller's list itself, not a copy; setItems swaps it for a new one.
     */
    private ArrayList<ArtisanDashboardItemBO> items;
    private ArtisanDashboardAdapter.OnItemActionListener listener;

    public ArtisanProductCarouselRecyclerViewAdapter(ArrayList<ArtisanDashboardItemBO> newItems) {
        this.items = newItems;
    }

    @Override
    public void onBindViewHolder(ArtisanProductCarouselRecyclerViewAdapter.ItemViewHolder holder, int position) {
        ArtisanDashboardItemBO item = this.items.get(position);
        // Each of the four parts follows one rule: a non-empty value is shown, and an empty or
        // null one is made INVISIBLE so its space stays and the row keeps its size. Both branches
        // are needed because rows are recycled. For example, a row that showed a price and is
        // rebound to an item with an empty price would keep the old visible price without the
        // else.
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

        if (!TextUtils.isEmpty(item.shop)) {
            holder.mShopTextView.setText(item.shop);
            holder.mShopTextView.setVisibility(View.VISIBLE);
        } else {
            holder.mShopTextView.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(item.price)) {
            holder.mPriceTextView.setText(item.price);
            holder.mPriceTextView.setVisibility(View.VISIBLE);
        } else {
            holder.mPriceTextView.setVisibility(View.INVISIBLE);
        }

        // The item is tagged on the row view; the click handler here does not read it.
        holder.itemView.setTag(item);
    }

    @Override
    public ArtisanProductCarouselRecyclerViewAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_artisanproductcarouselitem, parent, false);
        return new ArtisanProductCarouselRecyclerViewAdapter.ItemViewHolder(rowItem);
    }

    public void setListener(ArtisanDashboardAdapter.OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setItems(ArrayList<ArtisanDashboardItemBO> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.rowartisancarouselitem_imageView)
        ImageView mImageView;

        @BindView(R.id.rowartisancarouselitem_nameTextView)
        TextView mNameTextView;

        @BindView(R.id.rowartisancarouselitem_shopTextView)
        TextView mShopTextView;

        @BindView(R.id.rowartisancarouselitem_priceTextView)
        TextView mPriceTextView;

        @BindView(R.id.rowartisancarouselitem_clickableFrameLayout)
        FrameLayout mClickableFrameLayout;

        private ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mClickableFrameLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // No item or position is passed, so the listener learns only that some carousel row
            // was tapped.
            if (listener != null) {
                listener.onCarouselClick();
            }
        }
    }
}

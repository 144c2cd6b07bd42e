/*
 * Shows a horizontal list of product items with an optional image, name, restaurant and price, and
 * tells the dashboard listener when a row is tapped. The caller passes a list at construction and
 * can replace it with setItems, which redraws every row. Unlike the category adapter, the holder
 * keeps no item, and the tap callback carries no arguments.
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

public class FoodProductCarouselRecyclerViewAdapter extends RecyclerView.Adapter<FoodProductCarouselRecyclerViewAdapter.ItemViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list are seen on the next
     * layout pass.
     */
    private ArrayList<DashboardItemBO> items;
    private DashboardAdapter.DashboardAdapterListener itemListener;
    public FoodProductCarouselRecyclerViewAdapter(ArrayList<DashboardItemBO> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        DashboardItemBO item = items.get(position);

        // Each of the four fields follows the same rule: a null or empty value makes its view
        // INVISIBLE, keeping the row's layout fixed, otherwise the value is shown and the view
        // made VISIBLE.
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

        if(!TextUtils.isEmpty(item.restaurant)) {
            itemViewHolder.mRestaurantTextView.setText(item.restaurant);
            itemViewHolder.mRestaurantTextView.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.mRestaurantTextView.setVisibility(View.INVISIBLE);
        }

        if(!TextUtils.isEmpty(item.price)) {
            itemViewHolder.mPriceTextView.setText(item.price);
            itemViewHolder.mPriceTextView.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.mPriceTextView.setVisibility(View.INVISIBLE);
        }

        // Tags the row with its item so other code can read the item back from the view.
        itemViewHolder.itemView.setTag(item);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // false means the RecyclerView, not the inflater, attaches the row to its parent.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_foodproductcarouselitem, parent, false);
        return new ItemViewHolder(itemView);
    }

    public void setItemListener(DashboardAdapter.DashboardAdapterListener listener) {
        this.itemListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Swaps the list reference and redraws all rows.
     */
    public void setItems(ArrayList<DashboardItemBO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.rowfoodcarouselitem_imageView) ImageView mImageView;
        @BindView(R.id.rowfoodcarouselitem_nameTextView) TextView mNameTextView;
        @BindView(R.id.rowfoodcarouselitem_restaurantTextView) TextView mRestaurantTextView;
        @BindView(R.id.rowfoodcarouselitem_priceTextView) TextView mPriceTextView;
        @BindView(R.id.rowfoodcarouselitem_clickableFrameLayout) FrameLayout mClickableFrameLayout;

        private ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mClickableFrameLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // onProductClicked takes no arguments, so the listener learns that a product was
            // tapped but not which one or at which position.
            if(itemListener != null) {
                itemListener.onProductClicked();
            }
        }
    }
}

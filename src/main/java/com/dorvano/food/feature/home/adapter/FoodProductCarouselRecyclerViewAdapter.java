/*
 * Shows a horizontal row of dashboard items, each with an image, name, restaurant and price, and
 * reports taps on a row to a click listener. RecyclerView calls onCreateViewHolder to inflate a
 * row binding and then onBindViewHolder to fill it from the item at that position. The item list
 * and the listener live on the adapter, and the view holder reads the listener only when a tap
 * happens. setItems swaps the whole list and redraws every row.
 */
package com.dorvano.food.feature.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvano.databinding.RowFoodproductcarouselitemBinding;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.feature.home.OnItemClickListener;

import java.util.ArrayList;

public class FoodProductCarouselRecyclerViewAdapter extends RecyclerView.Adapter<FoodProductCarouselRecyclerViewAdapter.ItemViewHolder> {
    /**
     * Raw list that holds DashboardItemBO objects, cast back on every read. It must not be null,
     * because getItemCount calls size() on it.
     */
    public ArrayList items;
    public OnItemClickListener itemClickListener;

    /**
     * Non-static inner class, so it reads the adapter's itemClickListener at the moment of the
     * tap. The listener can therefore be set or replaced after rows already exist.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowFoodproductcarouselitemBinding binding;

        public ItemViewHolder(RowFoodproductcarouselitemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            this.binding.clickableFrameLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The tap carries no position or item; the bound item is kept only in the row's
            // itemView tag.
            if (itemClickListener != null) {
                itemClickListener.onDismiss2();
            }
        }
    }

    /*
     * PUBLIC
     * */

    public FoodProductCarouselRecyclerViewAdapter(ArrayList<DashboardItemBO> items) {
        super();
        this.items = items;
    }

    /*
     * CONTRACT: RecyclerView.Adapter
     * */

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, int position) {
        // Each part below is made INVISIBLE rather than GONE when its text is empty, so it keeps
        // its space and rows stay the same size. For example, an item with an empty price still
        // reserves the price line.
        DashboardItemBO dashboardItemBO = (DashboardItemBO) items.get(position);

        // Glide loads the image using the ImageView's own context.
        if (!TextUtils.isEmpty(dashboardItemBO.imageURL)) {
            Glide.with(itemViewHolder.binding.imageView.getContext()).load(dashboardItemBO.imageURL).into(itemViewHolder.binding.imageView);
            itemViewHolder.binding.imageView.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.binding.imageView.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(dashboardItemBO.name)) {
            itemViewHolder.binding.nameTextView.setText(dashboardItemBO.name);
            itemViewHolder.binding.nameTextView.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.binding.nameTextView.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(dashboardItemBO.restaurant)) {
            itemViewHolder.binding.restaurantTextView.setText(dashboardItemBO.restaurant);
            itemViewHolder.binding.restaurantTextView.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.binding.restaurantTextView.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(dashboardItemBO.price)) {
            itemViewHolder.binding.priceTextView.setText(dashboardItemBO.price);
            itemViewHolder.binding.priceTextView.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.binding.priceTextView.setVisibility(View.INVISIBLE);
        }
        // The tag always points to the item last bound to this recycled row.
        itemViewHolder.itemView.setTag(dashboardItemBO);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RowFoodproductcarouselitemBinding rowFoodproductcarouselitemBinding = RowFoodproductcarouselitemBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup,
                false
        );

        return new ItemViewHolder(rowFoodproductcarouselitemBinding);
    }

    /**
     * Throws if the position is outside the list or the element is not a DashboardItemBO.
     */
    public DashboardItemBO getItem(int position) {
        return (DashboardItemBO) items.get(position);
    }

    /*
     * PUBLIC
     * */

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Replaces the list reference rather than copying it, then asks for a full rebind, since no
     * finer change is known.
     */
    public void setItems(ArrayList<DashboardItemBO> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }
}

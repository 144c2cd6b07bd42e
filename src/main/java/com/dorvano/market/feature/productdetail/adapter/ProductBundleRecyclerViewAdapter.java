/*
 * Shows MarketProductBO items as rows with a thumbnail, name, short description and count, and
 * reports row taps to an optional listener. Each view holder registers itself as its row's click
 * handler when created. At tap time it looks the item up again in the shared list and passes the
 * item and its position to the listener.
 */
package com.dorvano.market.feature.productdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.market.databinding.RowProductbuttonlessBinding;

import java.util.ArrayList;

public class ProductBundleRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored, not copied, so changes made to it elsewhere show up here only
     * after the adapter is notified.
     */
    public final ArrayList<MarketProductBO> items;
    public OnItemClickListener onItemClickListener;

    public ProductBundleRecyclerViewAdapter(ArrayList<MarketProductBO> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Derived from the item's hashCode; RecyclerView reads these ids only when stable ids are
     * enabled.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).hashCode();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderProductViewHolder(RowProductbuttonlessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MarketProductBO item = items.get(position);

        // The cast holds because onCreateViewHolder makes only OrderProductViewHolder, whatever
        // the view type.
        final OrderProductViewHolder holderx = (OrderProductViewHolder) holder;

        holderx.binding.extraView.setVisibility(View.GONE);

        Glide.with(holderx.binding.getRoot().getContext())
                .load(item.getSquareThumbnailURL())
                .into(holderx.binding.productLayout.productImageView);
        holderx.binding.productLayout.productNameTextView.setText(item.getName());
        holderx.binding.productLayout.secondaryView.setVisibility(View.GONE);
        holderx.binding.productLayout.productDescriptionTextView.setVisibility(View.VISIBLE);
        holderx.binding.productLayout.productDescriptionTextView.setText(item.getShortDescription());
        holderx.binding.countTextView.setText(String.valueOf(item.getCount()));

        // Tagging the row view with its item lets code that has only the view get the bound item
        // back.
        holder.itemView.setTag(item);
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(final MarketProductBO productBO, final int position);
    }

    public class OrderProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final RowProductbuttonlessBinding binding;

        public OrderProductViewHolder(RowProductbuttonlessBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        /**
         * The position is read at tap time, not captured during binding, so the listener gets the
         * row's current position. With no listener or an empty list, the tap is ignored.
         */
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null && items != null && !items.isEmpty()) {
                final int position = getAdapterPosition();
                if (items.get(position) != null) {
                    onItemClickListener.onItemClick(items.get(position), position);
                }
            }
        }
    }
}

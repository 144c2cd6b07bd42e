/*
 * Shows cuisine entries as a RecyclerView grid, each with an image and a name, and passes the
 * tapped cuisine's name to an optional listener. The adapter reads from a list it holds by
 * reference, and setItems swaps that list and redraws every row. Each view holder wires its
 * clickable frame once, when it is created, and looks up the tapped row in the current list only
 * when a click arrives.
 */
package com.dorvano.market.feature.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.market.databinding.GridCuisineBinding;

import java.util.ArrayList;

public class SearchCuisineRecyclerViewAdapter extends RecyclerView.Adapter<SearchCuisineRecyclerViewAdapter.ItemViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(String cuisineName);
    }

    /**
     * Read by getItemCount, binding and clicks alike, so it must not be null; the constructor and
     * setItems keep the reference they receive rather than a copy.
     */
    public ArrayList<DashboardItemBO> items;
    public final Context context;

    public OnItemClickListener onItemClickListener;

    public SearchCuisineRecyclerViewAdapter(ArrayList<DashboardItemBO> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public DashboardItemBO getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        DashboardItemBO item = items.get(position);
        // A null or empty URL hides the image with INVISIBLE rather than GONE, so the cell still
        // keeps the space the image would take.
        if (!TextUtils.isEmpty(item.imageURL)) {
            Glide.with(context).load(item.imageURL).into(holder.binding.imageView);
            holder.binding.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imageView.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(item.name)) {
            holder.binding.nameTextView.setText(item.name);
            holder.binding.nameTextView.setVisibility(View.VISIBLE);
        }
        // Stores the bound item on the row view so code holding only the view can reach its data.
        holder.itemView.setTag(item);
    }

    @Override
    public @NonNull
    ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView attaches the returned view itself, which is why inflation passes false
        // instead of adding it to the parent here.
        return new ItemViewHolder(
                GridCuisineBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    public void setItems(ArrayList<DashboardItemBO> items) {
        this.items = items;
        // With no finer-grained notification, every visible row is rebound.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final GridCuisineBinding binding;

        public ItemViewHolder(GridCuisineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Registered once per holder rather than on each bind, so recycling a holder never
            // adds more listeners.
            binding.clickableFrameLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == binding.clickableFrameLayout.getId()) {
                // The position is read at click time, so the name comes from whichever item now
                // fills that slot; with no listener the tap does nothing.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(items.get(getAdapterPosition()).name);
            }
        }
    }
}

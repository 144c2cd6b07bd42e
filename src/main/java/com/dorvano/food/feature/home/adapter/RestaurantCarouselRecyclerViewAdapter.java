/*
 * Shows a carousel of dashboard items as two kinds of rows: a see-all button row and restaurant
 * card rows. getItemViewType picks the kind from each item's type, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder passes it the item along with the carousel title.
 * Restaurant card holders are given updateListener so they can ask the adapter to redraw just
 * their own position.
 */
package com.dorvano.food.feature.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.food.feature.home.viewholder.RestaurantCardCarouselViewHolder;
import com.dorvano.food.feature.home.viewholder.SeeAllButtonViewHolder;
import com.dorvano.getirfood.databinding.LayoutSeeAllButtonBinding;
import com.dorvano.getirfood.databinding.RestaurantCardCarouselViewBinding;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.feature.home.OnItemClickListener;

import java.util.ArrayList;

public class RestaurantCarouselRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Redraws one row by calling notifyItemChanged on it; updateListener forwards here.
     */
    public final void onItemUpdated(int position) {
        notifyItemChanged(position);
    }

    /*
     * INTERFACE: OnUpdateListener
     * */
    public interface OnUpdateListener {
        void onUpdate(int position);
    }

    /**
     * Passed into each restaurant card holder, so a holder's update request becomes a single-row
     * redraw.
     */
    public OnUpdateListener updateListener = position -> RestaurantCarouselRecyclerViewAdapter.this.onItemUpdated(position);

    /**
     * Raw list read with casts; getItemCount calls size() on it, so it must be set before the list
     * is shown.
     */
    public ArrayList items;
    public OnItemClickListener itemClickListener;
    public String title;

    /*
     * PUBLIC
     * */

    public RestaurantCarouselRecyclerViewAdapter(ArrayList<DashboardItemBO> items, String title) {
        super();
        this.items = items;
        this.title = title;
    }

    /*
     * CONTRACT: RecyclerView.Adapter
     * */

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView.NO_POSITION is -1; it returns -1 here rather than indexing the list with
        // it.
        if (position == -1) {
            return -1;
        }

        if (items.get(position) instanceof DashboardItemBO) {
            // Only an element that is a DashboardItemBO with type 60 gets view type 1. Every other
            // element, including one that is not a DashboardItemBO, gets 2.
            if (((DashboardItemBO) items.get(position)).type == 60) {
                return 1;
            }
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Each branch casts to the holder class that onCreateViewHolder built for the same view
        // type.
        switch (getItemViewType(position)) {
            case 1:
                ((SeeAllButtonViewHolder) viewHolder).bind(((DashboardItemBO) items.get(position)).seeAllButton, title);
                break;

            case 2:
                ((RestaurantCardCarouselViewHolder) viewHolder).bind((DashboardItemBO) items.get(position), title);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            // Any view type other than 2, including 1, gets a see-all button holder.
            // itemClickListener is read here, so holders created before setItemClickListener keep
            // the earlier value.
            default:
                return new SeeAllButtonViewHolder(LayoutSeeAllButtonBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false),
                        itemClickListener);

            case 2:
                return new RestaurantCardCarouselViewHolder(RestaurantCardCarouselViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false),
                        updateListener, itemClickListener);
        }
    }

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
     * Keeps the given list reference and triggers a full rebind.
     */
    public void setItems(ArrayList<DashboardItemBO> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }
}

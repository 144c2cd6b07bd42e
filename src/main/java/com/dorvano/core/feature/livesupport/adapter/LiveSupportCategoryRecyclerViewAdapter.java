/*
 * Shows live-support categories as rows, each showing the item's name and carrying the item as its
 * view tag. A click on a row goes from the holder to the adapter's listener with the item at the
 * holder's current position. The adapter keeps the caller's list reference, so it reads whatever
 * that list holds at each call.
 */
package com.dorvano.core.feature.livesupport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.commonfeatures.model.business.LiveSupportCategoryBO;
import com.dorvano.databinding.RowLivesupportcategoryBinding;

import java.util.ArrayList;

public class LiveSupportCategoryRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<LiveSupportCategoryBO> items;
    public OnItemClickListener onItemClickListener;

    public LiveSupportCategoryRecyclerViewAdapter(ArrayList<LiveSupportCategoryBO> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's action value becomes its view type, so the RecyclerView keeps a separate
        // pool of recycled holders for each action, even though every type inflates the same row
        // layout.
        return items.get(position).getAction();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveSupportCategoryBO item = items.get(position);
        getItemViewType(position);

        // This cast holds because onCreateViewHolder returns a LiveSupportViewHolder for every
        // view type.
        LiveSupportViewHolder viewHolder = (LiveSupportViewHolder) holder;
        viewHolder.binding.nameText.setText(item.getName());
        // Other code can get the bound item back from the row's view through this tag.
        holder.itemView.setTag(item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves attaching the row to the RecyclerView, while the parent is still
        // used to resolve the row's layout params.
        RowLivesupportcategoryBinding binding = RowLivesupportcategoryBinding.inflate(mInflater, parent, false);

        return new LiveSupportCategoryRecyclerViewAdapter.LiveSupportViewHolder(binding);
    }

    public class LiveSupportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowLivesupportcategoryBinding binding;

        public LiveSupportViewHolder(RowLivesupportcategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The holder registers itself once, so a rebound row keeps its click handling and
            // reads the new position at click time.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, clicks are ignored.
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(items.get(getAdapterPosition()));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LiveSupportCategoryBO item);
        void onItemAlternate(LiveSupportCategoryBO item);
    }
}

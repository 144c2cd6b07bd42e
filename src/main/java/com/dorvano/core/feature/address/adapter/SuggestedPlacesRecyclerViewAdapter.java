/*
 * Shows address autocomplete suggestions in a RecyclerView, one row per AutoCompleteData with its
 * display text and an optional distance line. The list starts as the constructor's list, and
 * updateItems swaps in a fresh copy and redraws every row. Each PlaceViewHolder listens for clicks
 * on its whole row and passes the tapped suggestion to the listener set through
 * setOnItemClickListener. No click reaches anyone until a listener is set.
 */
package com.dorvano.core.feature.address.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.common.util.helper.CommonHelper;
import com.dorvano.core.domain.model.AutoCompleteData;
import com.dorvano.databinding.RowSuggestedplacesBinding;

import java.util.ArrayList;
import java.util.List;

public class SuggestedPlacesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list that may hold any object; only AutoCompleteData entries are bound or reported on
     * click.
     */
    public List items;
    public static final Object EMPTY_ARRAY = new Object[4];
    public final CommonHelper commonHelper;
    public OnItemClickListener onItemClickListener;

    /**
     * The given list is kept by reference until the first updateItems call replaces it.
     */
    public SuggestedPlacesRecyclerViewAdapter(List<Object> items, CommonHelper commonHelper) {
        this.items = items;
        this.commonHelper = commonHelper;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Suggestions get type 1 and anything else type 2, though onCreateViewHolder builds the
        // same holder for both.
        if (items.get(position) instanceof AutoCompleteData) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Object localProductBO = items.get(position);
        // Non-suggestion items and suggestions without display text are left unbound, so the row
        // keeps whatever a recycled holder last showed.
        if (holder instanceof PlaceViewHolder && localProductBO instanceof AutoCompleteData) {
            AutoCompleteData autoCompleteData = (AutoCompleteData) localProductBO;
            if (autoCompleteData.getDisplayText() != null) {
                ((PlaceViewHolder) holder).bind(autoCompleteData);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final RowSuggestedplacesBinding rowSuggestedplacesBinding = RowSuggestedplacesBinding.inflate(layoutInflater, parent, false);
        return new PlaceViewHolder(rowSuggestedplacesBinding);
    }


    public void updateItems(List<AutoCompleteData> newItems) {
        // A new list is built so the caller's list is neither kept nor changed; an empty input
        // leaves the adapter empty.
        items = new ArrayList();
        if (!newItems.isEmpty()){
            items.addAll(newItems);
        }
        // A full refresh, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(SuggestedPlacesRecyclerViewAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleText;
        public TextView distanceText;

        public PlaceViewHolder(RowSuggestedplacesBinding binding) {
            super(binding.getRoot());
            titleText = binding.suggestedplacesAddressTextView;
            distanceText = binding.suggestedplacesDistanceTextView;
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(AutoCompleteData autoCompleteData) {
            titleText.setText(autoCompleteData.getDisplayText());
            // Visibility is set on both branches because holders are recycled; a row without
            // distance would otherwise keep the previous row's visible distance. GONE collapses
            // the space.
            if (autoCompleteData.getDistance() != null) {
                distanceText.setVisibility(View.VISIBLE);
                double distance = autoCompleteData.getDistance();
                distanceText.setText(commonHelper.convertDistanceText(distance));
            } else {
                distanceText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // A holder that is not attached to an adapter position yields NO_POSITION (-1), so
                // the check drops taps during removal or rebinding.
                final int position = getAbsoluteAdapterPosition();
                if (position > -1) {
                    Object localProductBO = items.get(position);
                    if (localProductBO instanceof AutoCompleteData) {
                        onItemClickListener.onItemClick((AutoCompleteData) items.get(position));
                    }
                }
            }
        }
    }

    /**
     * Callback for a tapped suggestion; it receives only AutoCompleteData items.
     */
    public interface OnItemClickListener {
        void onItemClick(AutoCompleteData autoCompleteData);
    }
}

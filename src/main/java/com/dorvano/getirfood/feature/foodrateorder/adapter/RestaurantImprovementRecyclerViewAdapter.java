/*
 * Shows a list of improvement topics as RecyclerView rows, each rated positive, negative or not at
 * all. Each item holds its text and a nullable Boolean rating. View holders draw the rating in
 * bind and change it on icon clicks, then the whole list is redrawn. Callers append topics with
 * addItem, read a rating by text with getRating, and reset every rating with clearRatings.
 */
package com.dorvano.getirfood.feature.foodrateorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvano.R;

import java.util.ArrayList;

public class RestaurantImprovementRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Taken from the parent each time a row is created, so it is null until the first row exists.
     */
    private Context context;
    /**
     * Kept by reference, not copied, so the caller's list and this adapter see the same items.
     */
    private ArrayList<ImprovementItem> items;

    public RestaurantImprovementRecyclerViewAdapter(ArrayList<ImprovementItem> items) {
        this.items = items;
    }

    public void addItem(String text) {
        items.add(new ImprovementItem(text));
        // The item is appended, so its index is the last one: with 3 items it lands at index 3.
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Returns the rating of the first item whose text matches: true, false, or null if unrated. It
     * also returns null when no item matches, so callers can't tell an unknown text from an
     * unrated one.
     */
    public Boolean getRating(String text) {
        for (ImprovementItem item :
                items) {
            if (item.text.equals(text)) {
                return item.rating;
            }
        }
        return null;
    }

    public void clearRatings() {
        for (ImprovementItem item : items) {
            item.rating = null;
        }
        // Every row may have changed, so all of them are redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates ImprovementViewHolder, so this check passes for every
        // row it made.
        if (holder instanceof ImprovementViewHolder) {
            ((ImprovementViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ImprovementViewHolder(LayoutInflater.from(context).inflate(R.layout.row_restaurantimprovement, parent, false));
    }

    public class ImprovementItem {
        private String text;
        /**
         * null means unrated, true means positive and false means negative.
         */
        private Boolean rating;

        public ImprovementItem(String text) {
            this.text = text;
        }

    }

    class ImprovementViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.improvement_titleTextView)
        TextView mTitleTextView;
        @BindView(R.id.improvement_positiveImageView)
        ImageView mPositiveImageView;
        @BindView(R.id.improvement_negativeImageView)
        ImageView mNegativeImageView;

        ImprovementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both icons share one handler, which tells them apart by view identity.
            mPositiveImageView.setOnClickListener(this);
            mNegativeImageView.setOnClickListener(this);
        }

        void bind(ImprovementItem item) {
            mTitleTextView.setText(item.text);
            // An unrated item shows both icons inactive; a rated one activates exactly one icon.
            if (item.rating == null) {
                mPositiveImageView.setActivated(false);
                mNegativeImageView.setActivated(false);
            } else {
                mPositiveImageView.setActivated(item.rating);
                mNegativeImageView.setActivated(!item.rating);
            }
        }

        // Tapping the already selected choice again clears the rating.
        @Override
        public void onClick(View view) {
            // -1 is RecyclerView.NO_POSITION, which is returned while the holder has no adapter
            // position, so clicks at that time are ignored.
            if (getAdapterPosition() != -1) {
                ImprovementItem improvementItem = items.get(getAdapterPosition());
                if (view == mPositiveImageView) {
                    // If the item is rated true, tapping positive clears it to null; if it is null
                    // or false, the tap sets it to true.
                    if (improvementItem.rating != null && improvementItem.rating) {
                        improvementItem.rating = null;
                    } else {
                        improvementItem.rating = true;
                    }
                    // This redraws every row, not only the clicked one.
                    notifyDataSetChanged();
                } else if (view == mNegativeImageView) {
                    if (improvementItem.rating != null && !improvementItem.rating) {
                        improvementItem.rating = null;
                    } else {
                        improvementItem.rating = false;
                    }
                    notifyDataSetChanged();
                }
            }

        }
    }
}

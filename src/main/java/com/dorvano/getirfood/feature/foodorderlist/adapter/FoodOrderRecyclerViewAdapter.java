/*
 * Shows a list of food orders as RecyclerView rows, each with an address emoji icon, a rating
 * marker, a reorder button, the delivery date and the restaurant name. The adapter keeps the
 * caller's list itself, so appends and rating updates change that same list. Row and
 * reorder-button taps go through the ViewHolder to a listener set with setActionListener, which
 * receives the order id. updateRatable flips one order's ratable flag and redraws only that row.
 */
package com.dorvano.getirfood.feature.foodorderlist.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvano.R;
import androidx.core.content.ContextCompat;
import com.dorvano.core.util.SpanString;
import com.dorvano.core.util.SpannableHelper;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;

import java.util.ArrayList;

public class FoodOrderRecyclerViewAdapter extends RecyclerView.Adapter<FoodOrderRecyclerViewAdapter.ViewHolder> {
    /**
     * Shared with the constructor's caller; every method reads or mutates this list directly.
     */
    private final ArrayList<FoodOrderBO> orders;
    /**
     * Stays null until setActionListener is called, and taps are ignored while it is null.
     */
    private FoodOrderActionListener actionListener;

    public interface FoodOrderActionListener {
        void onOrderClick(String id);

        void onReorderClick(String id);
    }

    public FoodOrderRecyclerViewAdapter(ArrayList<FoodOrderBO> orders) {
        this.orders = orders;
    }

    /**
     * Adds to the same list passed to the constructor, so the caller's list grows too.
     */
    public void appendOrders(ArrayList<FoodOrderBO> newOrders) {
        this.orders.addAll(newOrders);
        notifyItemRangeChanged(0, newOrders.size());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FoodOrderBO foodOrder = orders.get(position);
        // Each branch sets visibility, so a recycled row never keeps the icon of the order it
        // showed before.
        if (!TextUtils.isEmpty(foodOrder.getDeliveryAddress().getEmojiURL())) {
            Glide.with(holder.mAddressIconImageView.getContext()).load(foodOrder.getDeliveryAddress().getEmojiURL()).into(holder.mAddressIconImageView);
            holder.mAddressIconImageView.setVisibility(View.VISIBLE);
        } else {
            holder.mAddressIconImageView.setVisibility(View.GONE);

        }
        // The marker shows only when a rating exists and is ratable; a null rating hides it.
        if (foodOrder.getRating() != null && foodOrder.getRating().isRatable()) {
            holder.mRatableCountTextView.setVisibility(View.VISIBLE);
        } else {
            holder.mRatableCountTextView.setVisibility(View.GONE);
        }

        holder.mGABasketView.setVisibility(View.GONE);

        // Status 1 shows an enabled button, 2 shows it disabled, any other value hides it; with no
        // label the button is hidden.
        if (foodOrder.getReorderLabel() != null) {
            switch (foodOrder.getReorderLabel().getStatus()) {
                case 1:
                    holder.mRepeatButton.setText(foodOrder.getReorderLabel().getTitle());
                    holder.mRepeatButton.setVisibility(View.VISIBLE);
                    holder.mRepeatButton.setEnabled(true);
                    break;
                case 2:
                    holder.mRepeatButton.setText(foodOrder.getReorderLabel().getTitle());
                    holder.mRepeatButton.setVisibility(View.VISIBLE);
                    holder.mRepeatButton.setEnabled(false);
                    break;
                default:
                    holder.mRepeatButton.setVisibility(View.GONE);
                    holder.mRepeatButton.setEnabled(false);
                    break;
            }
        } else {
            holder.mRepeatButton.setVisibility(View.GONE);
        }
        holder.mDateTextView.setText(foodOrder.getFormattedDeliverDate());
        // Builds the restaurant name as a span coloured ga_gray_950, followed by an empty span,
        // set in the semibold font.
        if (foodOrder.getRestaurant() != null) {
            SpannableHelper.Builder spannableTextBuilder = new SpannableHelper.Builder(holder.mDestinationAddressTextView.getContext());
            spannableTextBuilder.setSpans(new SpanString(foodOrder.getRestaurant().name, true, ContextCompat.getColor(holder.mDestinationAddressTextView.getContext(), R.color.ga_gray_950)),
                    new SpanString(""));
            spannableTextBuilder.setFont(R.font.opensans_semibold);
            spannableTextBuilder.into(holder.mDestinationAddressTextView);
        }
        holder.mRightArrowImageView.setVisibility(View.VISIBLE);
        // Stores the whole order on the row view as its tag; this adapter never reads it back.
        holder.itemView.setTag(foodOrder);
    }

    @Override
    public int getItemCount() {
        return this.orders.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_order, parent, false));
    }

    /**
     * ButterKnife.bind fills these fields through the matching _ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.layoutorder_addressIconImageView)
        ImageView mAddressIconImageView;
        @BindView(R.id.layoutorder_ratableCountImageView)
        ImageView mRatableCountTextView;
        @BindView(R.id.layoutorder_dateTextView)
        TextView mDateTextView;
        @BindView(R.id.layoutorder_destinationAddressTextView)
        TextView mDestinationAddressTextView;
        @BindView(R.id.layoutorder_rightArrowImageView)
        ImageView mRightArrowImageView;
        @BindView(R.id.layoutorder_reOrderButton)
        Button mRepeatButton;
        @BindView(R.id.include_gaBasket)
        View mGABasketView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the next line, since mRepeatButton is null until binding fills it.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            mRepeatButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a listener the tap is dropped and the view is not disabled.
            if (actionListener != null) {
                try {
                    // Disables the tapped view for 100 ms, so a quick double tap fires the
                    // callback only once.
                    v.setEnabled(false);

                    v.postDelayed(() -> v.setEnabled(true), 100);

                    // The row and the reorder button share this listener, so the view id decides
                    // which callback runs.
                    if (v.getId() == R.id.layoutorder_reOrderButton) {
                        // getBindingAdapterPosition returns -1 when the holder is no longer bound;
                        // orders.get(-1) then throws and the catch below logs it.
                        actionListener.onReorderClick(orders.get(getBindingAdapterPosition()).getId());
                    } else {
                        actionListener.onOrderClick(orders.get(getBindingAdapterPosition()).getId());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public void setActionListener(FoodOrderActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * A null or empty id changes nothing; only the first order with a matching id and a non-null
     * rating is updated, and only its row is redrawn.
     */
    public void updateRatable(String orderId, boolean ratable) {
        if (TextUtils.isEmpty(orderId)) return;

        for (int i = 0; i < orders.size(); i++) {
            FoodOrderBO foodOrder = orders.get(i);
            if (foodOrder.getId().equals(orderId) && foodOrder.getRating() != null) {
                foodOrder.getRating().setRatable(ratable);
                notifyItemChanged(i);
                break;
            }
        }
    }
}

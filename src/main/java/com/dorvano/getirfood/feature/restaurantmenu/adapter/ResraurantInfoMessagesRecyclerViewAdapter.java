/*
 * Shows MessageBO entries as rows of a fixed width in a RecyclerView. setMessages swaps in the
 * list and refreshes. onCreateViewHolder inflates a row, and the holder forces its width to the
 * value given at construction. onBindViewHolder passes each message to its holder, which arranges
 * title and description with a ConstraintSet and loads the icon through Glide. The list starts
 * null, so getItemCount reports 0 until setMessages runs.
 */
package com.dorvano.getirfood.feature.restaurantmenu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvano.R;
import com.dorvano.common.util.TextUtils;
import com.dorvano.core.domain.model.business.MessageBO;

import java.util.ArrayList;

public class ResraurantInfoMessagesRecyclerViewAdapter extends RecyclerView.Adapter<ResraurantInfoMessagesRecyclerViewAdapter.ItemViewHolder> {

    /**
     * Written straight into each row's layout width, so it is pixels or a LayoutParams constant.
     * It is read by the inner holder class.
     */
    int width;

    /**
     * Used only as Glide's request context for loading icons.
     */
    private Context context;

    /**
     * Holds the caller's list reference. Later changes to that list show only after another
     * notify.
     */
    private ArrayList<MessageBO> messages;

    public ResraurantInfoMessagesRecyclerViewAdapter(Context context, int width) {
        this.context = context;
        this.width = width;
    }

    /**
     * Throws while the list is null or when position is outside 0 to size minus 1. RecyclerView
     * only asks for positions below getItemCount.
     */
    public MessageBO getMessage(int position) {
        return messages.get(position);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        MessageBO message = getMessage(position);
        holder.bind(message);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent gives the row layout params, which the holder constructor then edits.
        // attachToRoot is false because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_restaurant_additionalinfo_message, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(itemView);
        return itemViewHolder;
    }

    public void setMessages(ArrayList<MessageBO> messages) {
        this.messages = messages;
        // Rebinds every visible row, because no per-item change is computed.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (messages != null) {
            return messages.size();
        } else {
            return 0;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.deliveryoptions_ggLogoImageView)
        ImageView mLogoImageView;
        @BindView(R.id.deliveryoptions_ggTitleTextView)
        TextView mTitleTextView;
        @BindView(R.id.deliveryoptions_ggDescriptionTextView)
        TextView mDescriptionTextView;
        @BindView(R.id.additionalInfoTextParentLayout)
        ConstraintLayout mAdditionalInfoTextParentLayout;

        private void bindLogo(MessageBO message) {
            // Both branches set visibility, so a recycled row never keeps the previous message's
            // icon showing.
            if (!TextUtils.isEmpty(message.getIcon())) {
                mLogoImageView.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(message.getIcon())
                        .into(mLogoImageView);

            } else {
                mLogoImageView.setVisibility(View.GONE);
            }

        }

        // Stacks title above description when both exist, otherwise pins the one present to the bottom
        private void bindTexts(MessageBO message) {

            ConstraintSet set = new ConstraintSet();
            // Copies the layout's current constraints so only the changes below differ. applyTo
            // then writes the result back.
            set.clone(mAdditionalInfoTextParentLayout);

            if (!TextUtils.isEmpty(message.getText()) && !TextUtils.isEmpty(message.getDescription())) {

                // 0 is View.VISIBLE.
                set.setVisibility(mTitleTextView.getId(), 0);
                set.setVisibility(mDescriptionTextView.getId(), 0);

                mTitleTextView.setText(message.getText());
                mDescriptionTextView.setText(message.getDescription());

                set.connect(mTitleTextView.getId(), ConstraintSet.BOTTOM, mDescriptionTextView.getId(), ConstraintSet.TOP);
                // ConstraintSet margins are in pixels, so this gap is 12 px regardless of screen
                // density.
                set.setMargin(mTitleTextView.getId(), ConstraintSet.BOTTOM, 12);
                set.connect(mDescriptionTextView.getId(), ConstraintSet.BOTTOM, mAdditionalInfoTextParentLayout.getId(), ConstraintSet.BOTTOM);

            } else if (TextUtils.isEmpty(message.getText()) && !TextUtils.isEmpty(message.getDescription())) {

                set.setVisibility(mDescriptionTextView.getId(), 0);

                mDescriptionTextView.setText(message.getDescription());
                set.connect(mDescriptionTextView.getId(), ConstraintSet.BOTTOM, mAdditionalInfoTextParentLayout.getId(), ConstraintSet.BOTTOM);

            } else if (!TextUtils.isEmpty(message.getText()) && TextUtils.isEmpty(message.getDescription())) {

                set.setVisibility(mTitleTextView.getId(), 0);

                mTitleTextView.setText(message.getText());
                set.connect(mTitleTextView.getId(), ConstraintSet.BOTTOM, mAdditionalInfoTextParentLayout.getId(), ConstraintSet.BOTTOM);

            }

            set.applyTo(mAdditionalInfoTextParentLayout);
        }

        /**
         * Texts and logo touch separate views, so their order does not matter.
         */
        public void bind(MessageBO message) {
            bindTexts(message);
            bindLogo(message);
        }

        private ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Does not fail, because inflating against the parent gave the row non-null layout
            // params.
            itemView.getLayoutParams().width = width;
        }
    }

}

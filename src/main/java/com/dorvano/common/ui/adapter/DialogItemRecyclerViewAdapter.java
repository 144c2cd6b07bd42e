/*
 * Binds a list of dialog items to RecyclerView rows, each inflated as a product-dialog row whose
 * views are looked up through a second binding on the same root. A null item collapses its row to
 * zero height. An item with no buttons shows its description text and a picture loaded by Glide.
 * An item with buttons hides those two views and shows up to three action icons, loaded from the
 * action icon URLs by Glide. Icon taps and row taps go to the registered OnItemClickListener, so
 * setOnItemClickListener must be called before such a row can be tapped.
 */
package com.dorvano.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.commonfeatures.model.business.DialogButtonActionBO;
import com.dorvano.commonfeatures.model.business.DialogButtonBO;
import com.dorvano.commonfeatures.model.business.DialogCustomItemBO;
import com.dorvano.databinding.LayoutGaDialoglistitemBinding;
import com.dorvano.databinding.RowProductdialogBinding;

import java.util.ArrayList;

public class DialogItemRecyclerViewAdapter extends RecyclerView.Adapter<DialogItemRecyclerViewAdapter.ViewHolder> {

    /**
     * Holds the very list passed to the constructor, not a copy, so addItems also grows the
     * caller's list.
     */
    public ArrayList items;
    public Context context;
    public OnItemClickListener listener;

    public DialogItemRecyclerViewAdapter(Context context, ArrayList<DialogCustomItemBO> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Redraws every row rather than only the appended range.
     */
    public void addItems(ArrayList<DialogCustomItemBO> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * This method is called when binding the data to the views being created in RecyclerView
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Every element must be a DialogCustomItemBO, or this cast throws.
        DialogCustomItemBO item = ((DialogCustomItemBO) items.get(position));
        if (item == null) {
            collapseItem(holder);
            // Returns before setting the tag, so a collapsed row carries no item.
            return;
        }
        holder.titleText.setText(item.getName());

        // Only items with at least one button reach bindButtons, so its empty-list branch runs
        // only for outside callers.
        if (item.getButtons() == null || item.getButtons().isEmpty()) {
            holder.descriptionText.setText(item.getText());
            Glide.with(context).load(item.getPicURL()).into(holder.pictureView);
        } else {
            bindButtons(item.getButtons(), holder);
        }
        // The bound item is kept on the row view for code that reads the tag.
        holder.itemView.setTag(item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the inflated row itself.
        return new ViewHolder(RowProductdialogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    // Hides a row without data by giving it zero height.
    public final void collapseItem(ViewHolder holder) {
        // Replaces the row's layout params with a MATCH_PARENT width and a zero height.
        holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public final void bindButtons(ArrayList buttons, ViewHolder vh) {
        // Restores the plain text-and-picture look with all three action icons hidden.
        if (buttons == null || buttons.isEmpty()) {
            vh.thirdPartyIcon.setVisibility(View.GONE);
            vh.secondaryIcon.setVisibility(View.GONE);
            vh.actionIcon.setVisibility(View.GONE);
            vh.descriptionText.setVisibility(View.VISIBLE);
            vh.pictureView.setVisibility(View.VISIBLE);
            return;
        }

        vh.descriptionText.setVisibility(View.GONE);
        vh.pictureView.setVisibility(View.GONE);
        DialogButtonBO b;
        DialogButtonActionBO thirdPartyClient = null;
        DialogButtonActionBO action = null;
        DialogButtonActionBO call = null;
        // Types other than 13, 10 and 2 are skipped, and a later button of the same type
        // overwrites the earlier match.
        for (int i = 0; i < buttons.size(); i++) {
            b = (DialogButtonBO) buttons.get(i);
            switch (b.getActionType()) {
                case 13:
                    // Only the first action is used, and an empty action list makes get(0) throw.
                    call = ((DialogButtonActionBO) b.getActions().get(0));
                    if (call != null) {
                        Glide.with(context).load(call.getIconUrl()).into(vh.actionIcon);
                    }
                    break;
                case 10:
                    // A null result leaves that button without an icon and without click handling.
                    thirdPartyClient = CommonHelperImpl.findThirdPartyClient(context.getPackageManager(), b.getActions());
                    if (thirdPartyClient != null) {
                        Glide.with(context).load(thirdPartyClient.getIconUrl()).into(vh.thirdPartyIcon);
                    }
                    break;
                case 2:
                    action = ((DialogButtonActionBO) b.getActions().get(0));
                    if (action != null) {
                        Glide.with(context).load(action.getIconUrl()).into(vh.secondaryIcon);
                    }
                    break;
            }
        }

        // The type-13 icon is wired apart from the other two and can show next to either of them.
        if (call != null) {
            vh.actionIcon.setVisibility(View.VISIBLE);
            // Copied to a local variable so the anonymous listener can capture it.
            DialogButtonActionBO tmp = call;
            vh.actionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onActionButtonClick(tmp);
                }
            });
        }
        // A third-party match wins over a type-2 match: with buttons of types 10 and 2 both found,
        // only the third-party icon shows and a row tap goes to onThirdPartyButtonClick.
        if (thirdPartyClient != null) {
            vh.thirdPartyIcon.setVisibility(View.VISIBLE);
            vh.secondaryIcon.setVisibility(View.GONE);
            DialogButtonActionBO tmp = thirdPartyClient;
            vh.thirdPartyIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onThirdPartyButtonClick(tmp);
                }
            });
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onThirdPartyButtonClick(tmp);
                }
            });
        } else {
            if (action != null) {
                vh.thirdPartyIcon.setVisibility(View.GONE);
                vh.secondaryIcon.setVisibility(View.VISIBLE);
                DialogButtonActionBO tmp = action;
                vh.secondaryIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onSecondaryButtonClick(tmp);
                    }
                });
                vh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onSecondaryButtonClick(tmp);
                    }
                });
            } else {
                vh.thirdPartyIcon.setVisibility(View.GONE);
                vh.secondaryIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Caches the row's views once, so binding avoids repeated lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView pictureView;
        public TextView titleText;
        public TextView descriptionText;
        public ImageView thirdPartyIcon;
        public ImageView actionIcon;
        public ImageView secondaryIcon;

        public ViewHolder(RowProductdialogBinding binding) {
            super(binding.getRoot());
            // Binds the list-item layout to the same root view, so every field below comes from
            // that layout.
            LayoutGaDialoglistitemBinding b = LayoutGaDialoglistitemBinding.bind(binding.getRoot());
            pictureView = b.gaDialoglistitemProductImageView;
            titleText = b.gaDialoglistitemNameTextView;
            descriptionText = b.gaDialoglistitemMessageTextView;
            thirdPartyIcon = b.gaDialoglistitemActionAppImageView;
            actionIcon = b.gaDialoglistitemActionPhoneImageView;
            secondaryIcon = b.gaDialoglistitemActionWebImageView;
        }
    }

    /**
     * Each callback receives the action bound to the tapped icon or row.
     */
    public interface OnItemClickListener {
        void onActionButtonClick(DialogButtonActionBO tmp);

        void onThirdPartyButtonClick(DialogButtonActionBO item);

        void onSecondaryButtonClick(DialogButtonActionBO item);
    }

    public void setOnItemClickListener(DialogItemRecyclerViewAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

}

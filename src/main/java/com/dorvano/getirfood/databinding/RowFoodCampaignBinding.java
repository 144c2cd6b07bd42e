/*
 * Binds a campaign row: a CardView root with a rounded campaign image, a title and a description,
 * an add image inside its own card, a button image and a chevron card. Each inflate overload
 * inflates the layout detached, adds it to parent when attachToParent is true, and binds the new
 * root. bind resolves the seven children by id in a fixed order, builds the binding when all
 * exist, and otherwise throws with the resource name of the first missing one.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirfood.R;

public final class RowFoodCampaignBinding implements ViewBinding {
    /**
     * Always the inflated layout root, distinct from the two CardView children found by id.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView addCampaignImageView;

    /**
     * A CardView child located by its own id, separate from rootView even though both are
     * CardViews.
     */
    @NonNull
    public final CardView addCampaignImageViewContainer;

    @NonNull
    public final ImageView buttonImageView;

    @NonNull
    public final TextView campaignDescriptionTextView;

    @NonNull
    public final GARoundedImageView campaignImageView;

    @NonNull
    public final TextView campaignTitleTextView;

    @NonNull
    public final CardView chevronLayout;

    /**
     * Arguments are positional and include three CardViews and two ImageViews, so swapping two of
     * the same type would still compile; bind passes them in this order.
     */
    public RowFoodCampaignBinding(@NonNull CardView rootView, @NonNull ImageView addCampaignImageView,
            @NonNull CardView addCampaignImageViewContainer, @NonNull ImageView buttonImageView,
            @NonNull TextView campaignDescriptionTextView,
            @NonNull GARoundedImageView campaignImageView, @NonNull TextView campaignTitleTextView,
            @NonNull CardView chevronLayout) {
        this.rootView = rootView;
        this.addCampaignImageView = addCampaignImageView;
        this.addCampaignImageViewContainer = addCampaignImageViewContainer;
        this.buttonImageView = buttonImageView;
        this.campaignDescriptionTextView = campaignDescriptionTextView;
        this.campaignImageView = campaignImageView;
        this.campaignTitleTextView = campaignTitleTextView;
        this.chevronLayout = chevronLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFoodCampaignBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching; the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFoodCampaignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so that a supplied parent only contributes layout params; adding
        // the view is left to the flag check.
        View root = inflater.inflate(R.layout.row_food_campaign, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFoodCampaignBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view.
        int id;
        // id is reassigned before each lookup, so after a break it names the view that failed.
        missingId: {
            id = R.id.addCampaignImageView;
            ImageView addCampaignImageView = ViewBindings.findChildViewById(rootView, id);
            if (addCampaignImageView == null) {
                break missingId;
            }

            id = R.id.addCampaignImageViewContainer;
            CardView addCampaignImageViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (addCampaignImageViewContainer == null) {
                break missingId;
            }

            id = R.id.buttonImageView;
            ImageView buttonImageView = ViewBindings.findChildViewById(rootView, id);
            if (buttonImageView == null) {
                break missingId;
            }

            id = R.id.campaignDescriptionTextView;
            TextView campaignDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (campaignDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.campaignImageView;
            // GARoundedImageView is a custom type; a view of another class under this id throws
            // ClassCastException from the typed assignment.
            GARoundedImageView campaignImageView = ViewBindings.findChildViewById(rootView, id);
            if (campaignImageView == null) {
                break missingId;
            }

            id = R.id.campaignTitleTextView;
            TextView campaignTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (campaignTitleTextView == null) {
                break missingId;
            }

            id = R.id.chevronLayout;
            CardView chevronLayout = ViewBindings.findChildViewById(rootView, id);
            if (chevronLayout == null) {
                break missingId;
            }

            // The cast to CardView runs only after all seven lookups succeed, so a root of the
            // wrong type is detected last.
            return new RowFoodCampaignBinding((CardView) rootView, addCampaignImageView,
                addCampaignImageViewContainer, buttonImageView, campaignDescriptionTextView,
                campaignImageView, campaignTitleTextView, chevronLayout);
        }
        // For example, if the first six lookups succeed and chevronLayout is absent, id still
        // holds R.id.chevronLayout, and the message ends with its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

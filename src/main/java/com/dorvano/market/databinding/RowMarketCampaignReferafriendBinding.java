/*
 * Holds typed views of the row_market_campaign_referafriend layout: an arrow, a description, an
 * icon, an icon container and a title under a ConstraintLayout root. inflate creates the layout
 * and passes the root to bind. bind finds the five children by id in field order, then builds the
 * binding, or throws a NullPointerException naming the first id it cannot find.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class RowMarketCampaignReferafriendBinding implements ViewBinding {
    /**
     * Unlike the children, the root is not found by id; bind casts the view it was given.
     */
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ImageView referAFriendArrow;

    @NonNull public final TextView referAFriendDescription;

    @NonNull public final ImageView referAFriendIcon;

    /**
     * Looked up by its own id after the icon, so if both are missing the error names
     * referAFriend_icon.
     */
    @NonNull public final LinearLayout referAFriendIconContainer;

    @NonNull public final TextView referAFriendTitle;

    /**
     * Does no checks of its own; bind is what makes sure the five views are present.
     */
    public RowMarketCampaignReferafriendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView referAFriendArrow, @NonNull TextView referAFriendDescription,
            @NonNull ImageView referAFriendIcon,
            @NonNull LinearLayout referAFriendIconContainer,
            @NonNull TextView referAFriendTitle) {
        this.rootView = rootView;
        this.referAFriendArrow = referAFriendArrow;
        this.referAFriendDescription = referAFriendDescription;
        this.referAFriendIcon = referAFriendIcon;
        this.referAFriendIconContainer = referAFriendIconContainer;
        this.referAFriendTitle = referAFriendTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMarketCampaignReferafriendBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMarketCampaignReferafriendBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so inflate returns the layout root for bind; when attaching
        // is asked for, addView does it instead.
        View root = inflater.inflate(R.layout.row_market_campaign_referafriend, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMarketCampaignReferafriendBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            id = R.id.referAFriend_arrow;
            // The assignment casts to ImageView; a view of another class with this id throws
            // ClassCastException instead of the missing-view error.
            ImageView referAFriendArrow = ViewBindings.findChildViewById(rootView, id);
            if (referAFriendArrow == null) {
                break missingId;
            }

            id = R.id.referAFriend_description;
            TextView referAFriendDescription = ViewBindings.findChildViewById(rootView, id);
            if (referAFriendDescription == null) {
                break missingId;
            }

            id = R.id.referAFriend_icon;
            ImageView referAFriendIcon = ViewBindings.findChildViewById(rootView, id);
            if (referAFriendIcon == null) {
                break missingId;
            }

            id = R.id.referAFriend_iconContainer;
            LinearLayout referAFriendIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (referAFriendIconContainer == null) {
                break missingId;
            }

            id = R.id.referAFriend_title;
            TextView referAFriendTitle = ViewBindings.findChildViewById(rootView, id);
            if (referAFriendTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all five lookups succeed, so a wrong root class
            // surfaces as ClassCastException and not as a missing view.
            return new RowMarketCampaignReferafriendBinding((ConstraintLayout) rootView, referAFriendArrow, referAFriendDescription, referAFriendIcon, referAFriendIconContainer, referAFriendTitle);
        }
        // For example, a root lacking only referAFriend_title reaches this line with id set to
        // that id, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

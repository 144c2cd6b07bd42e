/*
 * Wraps the select-promo popup layout in an object exposing its ConstraintLayout root, campaign
 * info text, toolbar and a nested LocalsPromoCheckoutBinding. Both inflate overloads end in bind.
 * bind looks up each required child by id in a fixed order and builds the object only when all are
 * found. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityArtisanSelectPromoPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView campaignPushInfoTextView;

    /**
     * A binding for the nested layout under the id selectpromo_contentView rather than a single
     * view, so that layout's children are reached through it.
     */
    @NonNull
    public final LocalsPromoCheckoutBinding promoCheckout;

    @NonNull
    public final GetirToolBar toolbar;

    public ActivityArtisanSelectPromoPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView campaignPushInfoTextView,
            @NonNull LocalsPromoCheckoutBinding promoCheckout, @NonNull GetirToolBar toolbar) {
        this.rootView = rootView;
        this.campaignPushInfoTextView = campaignPushInfoTextView;
        this.promoCheckout = promoCheckout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArtisanSelectPromoPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArtisanSelectPromoPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching happens below because
        // LayoutInflater returns the parent, not the new root, when it attaches. A true
        // attachToParent needs a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_artisan_select_promo_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArtisanSelectPromoPopupBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.campaign_PushInfoTextView;
            TextView campaignPushInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (campaignPushInfoTextView == null) {
                break missingId;
            }

            id = R.id.selectpromo_contentView;
            View selectpromoContentView = ViewBindings.findChildViewById(rootView, id);
            if (selectpromoContentView == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always receives a view that
            // was found.
            LocalsPromoCheckoutBinding promoCheckout = LocalsPromoCheckoutBinding.bind(selectpromoContentView);

            id = R.id.toolbar;
            GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityArtisanSelectPromoPopupBinding((ConstraintLayout) rootView, campaignPushInfoTextView, promoCheckout, toolbar);
        }
        // Example: with the toolbar absent, both earlier lookups succeed and id still holds
        // R.id.toolbar. The message then ends with a name of the form package:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

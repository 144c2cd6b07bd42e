/*
 * Binds the layout_market_basket_badge layout into a parent supplied by the caller, exposing two
 * description text views. Unlike the other bindings, inflate attaches the layout's content
 * directly to that parent and then binds the parent itself. As a result, getRoot returns the
 * caller's ViewGroup rather than a view created by inflation.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutMarketBasketBadgeBinding implements ViewBinding {
    /**
     * Typed as a plain View because the root is whatever parent was passed to inflate or bind.
     */
    public final View rootView;
    public final TextView badgeAdditionalDescriptionTextView;
    public final TextView badgeDescriptionTextView;

    public LayoutMarketBasketBadgeBinding(View rootView, TextView badgeAdditionalDescriptionTextView, TextView badgeDescriptionTextView) {
        this.rootView = rootView;
        this.badgeAdditionalDescriptionTextView = badgeAdditionalDescriptionTextView;
        this.badgeDescriptionTextView = badgeDescriptionTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMarketBasketBadgeBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.badge_additional_description_text_view;
        TextView badgeAdditionalDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (badgeAdditionalDescriptionTextView != null) {
            id = R.id.badge_description_text_view;
            TextView badgeDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (badgeDescriptionTextView != null) {
                return new LayoutMarketBasketBadgeBinding(rootView, badgeAdditionalDescriptionTextView, badgeDescriptionTextView);
            }
        }
        // id still holds the view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutMarketBasketBadgeBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here,
        // with the message parent, before any inflation takes place.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the inflated content to that
        // parent. The lookups in bind then search the parent's descendants for the two ids.
        layoutInflater.inflate(R.layout.layout_market_basket_badge, viewGroup);
        return bind(viewGroup);
    }
}

/*
 * Binds the layout_market_campaign_terms_view layout: a FrameLayout root holding a
 * GANestedWebView. bind looks up the web view by id and, when it is found, builds the binding
 * using the root twice, as rootView and as contentFrameLayout. When it is not found, bind throws a
 * NullPointerException naming campaign_nestedWebView.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GANestedWebView;

public final class LayoutMarketCampaignTermsViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final GANestedWebView campaignNestedWebView;
    /**
     * When created through bind, this refers to the same FrameLayout as rootView.
     */
    public final FrameLayout contentFrameLayout;

    public LayoutMarketCampaignTermsViewBinding(FrameLayout rootView, GANestedWebView campaignNestedWebView, FrameLayout contentFrameLayout) {
        this.rootView = rootView;
        this.campaignNestedWebView = campaignNestedWebView;
        this.contentFrameLayout = contentFrameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMarketCampaignTermsViewBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.campaign_nestedWebView;
        GANestedWebView campaignNestedWebView = (GANestedWebView) ViewBindings.findChildViewById(rootView, id);
        if (campaignNestedWebView != null) {
            // contentFrameLayout is taken from rootView directly rather than by id, because
            // findChildViewById only searches below the given view and would not return the root
            // itself.
            FrameLayout contentFrameLayout = (FrameLayout) rootView;

            return new LayoutMarketCampaignTermsViewBinding((FrameLayout) rootView, campaignNestedWebView, contentFrameLayout);
        } else {
            // With only one lookup in bind, id here is always campaign_nestedWebView.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @NonNull
    public static LayoutMarketCampaignTermsViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutMarketCampaignTermsViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the returned view the FrameLayout root from the layout, which
        // bind then casts.
        View rootView = layoutInflater.inflate(R.layout.layout_market_campaign_terms_view, viewGroup, false);
        if (z) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }
}

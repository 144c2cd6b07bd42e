/*
 * Binds the layout_market_campaign_products layout, whose single RecyclerView root is exposed both
 * as the root and as recyclerView. inflate creates that view, and bind wraps it after a null check
 * and a cast, without searching for any child ids.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;

public final class LayoutMarketCampaignProductsBinding implements ViewBinding {
    public final RecyclerView rootView;
    public final RecyclerView recyclerView;

    public LayoutMarketCampaignProductsBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMarketCampaignProductsBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // The same cast reference fills both constructor arguments, so a change made through
            // either field acts on the one view.
            RecyclerView recyclerView = (RecyclerView) rootView;
            return new LayoutMarketCampaignProductsBinding(recyclerView, recyclerView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @NonNull
    public static LayoutMarketCampaignProductsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutMarketCampaignProductsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that inflate returns the RecyclerView itself. When z is true,
        // the view is added to viewGroup afterwards, which needs viewGroup to be non-null.
        View rootView = layoutInflater.inflate(R.layout.layout_market_campaign_products, viewGroup, false);
        if (z) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }
}

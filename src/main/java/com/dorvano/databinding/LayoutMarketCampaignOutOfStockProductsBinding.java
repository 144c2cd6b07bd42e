/*
 * Binds the layout_market_campaign_out_of_stock_products layout, whose root is itself the
 * RecyclerView, so there are no child lookups. bind casts the given view and uses it for both
 * fields, and both inflate methods end in bind.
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

public final class LayoutMarketCampaignOutOfStockProductsBinding implements ViewBinding {
    /**
     * When built through bind, rootView and recyclerView refer to the same object.
     */
    public final RecyclerView rootView;
    public final RecyclerView recyclerView;

    public LayoutMarketCampaignOutOfStockProductsBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMarketCampaignOutOfStockProductsBinding bind(@NonNull View rootView) {
        // A null view is rejected with a NullPointerException whose message is rootView. A
        // non-null view that is not a RecyclerView fails the cast with a ClassCastException
        // instead.
        if (rootView != null) {
            RecyclerView recyclerView = (RecyclerView) rootView;
            return new LayoutMarketCampaignOutOfStockProductsBinding(recyclerView, recyclerView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @NonNull
    public static LayoutMarketCampaignOutOfStockProductsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutMarketCampaignOutOfStockProductsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View rootView = layoutInflater.inflate(R.layout.layout_market_campaign_out_of_stock_products, viewGroup, false);
        if (z) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }
}

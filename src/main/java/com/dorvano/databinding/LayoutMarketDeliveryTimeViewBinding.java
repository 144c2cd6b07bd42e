/*
 * Looks up a title text view and a `RecyclerView` under one root, for a delivery time section.
 * `inflate` attaches the layout to a parent and binds that parent. `bind` works on any tree
 * holding both IDs and throws, naming the first missing one, otherwise.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutMarketDeliveryTimeViewBinding implements ViewBinding {
    /**
     * When built through `inflate`, this is the parent, not a view made by the inflater.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView mainTitleTextView;
    /**
     * The list view is only found here. Its adapter and layout manager are not set by this
     * binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public LayoutMarketDeliveryTimeViewBinding(@NonNull View rootView,
                                               @NonNull TextView mainTitleTextView,
                                               @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.mainTitleTextView = mainTitleTextView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarketDeliveryTimeViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected here with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout's views become children of `parent`, so the lookups that follow search
        // `parent`.
        inflater.inflate(R.layout.layout_market_delivery_time_view, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutMarketDeliveryTimeViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed step leaves this block with `id` holding the ID it could not find.
        missingId:
        {
            id = R.id.mainTitleTextView;
            TextView mainTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mainTitleTextView != null) {
                id = R.id.recyclerView;
                // A view with this ID that is not a `RecyclerView` throws `ClassCastException`
                // instead of the missing-view error.
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    return new LayoutMarketDeliveryTimeViewBinding(rootView, mainTitleTextView, recyclerView);
                }
            }
        }
        // Example: if the title is found but `recyclerView` is not, the message names
        // `recyclerView`.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

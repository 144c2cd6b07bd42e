/*
 * Wraps the row_recommended_item_list layout in a ViewBinding; the layout's root is itself a
 * RecyclerView, and no child views are bound. Both inflate overloads end in bind, which casts the
 * root and stores it in both fields. When the binding is built through bind, rootRecyclerView and
 * recyclerView are the same object.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvano.market.R;

public final class RowRecommendedItemListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootRecyclerView;

    @NonNull
    public final RecyclerView recyclerView;

    public RowRecommendedItemListBinding(@NonNull RecyclerView rootRecyclerView,
                                         @NonNull RecyclerView recyclerView) {
        this.rootRecyclerView = rootRecyclerView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootRecyclerView;
    }

    @NonNull
    public static RowRecommendedItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowRecommendedItemListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated RecyclerView rather than the
        // parent. Attaching happens below only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.row_recommended_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowRecommendedItemListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new RowRecommendedItemListBinding((RecyclerView) rootView, recyclerView);
    }
}

/*
 * Binds the fragment_mergeproducts layout, whose ConstraintLayout root is also exposed as
 * contentLayout and whose only looked-up child is the product RecyclerView. Both inflate overloads
 * inflate the layout and hand its root to bind, which casts the root first and then throws a
 * NullPointerException if the RecyclerView id is absent.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class FragmentMergeproductsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, obtained by the cast in bind rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView singlecategoryProductRecyclerView;

    public FragmentMergeproductsBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout contentLayout,
                                         @NonNull RecyclerView singlecategoryProductRecyclerView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.singlecategoryProductRecyclerView = singlecategoryProductRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMergeproductsBinding bind(@NonNull View rootView) {
        // This cast runs before the lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when the RecyclerView is present.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        int id;
        // If the lookup fails, control leaves this block with id still set to
        // singlecategory_productRecyclerView, which the message below names.
        missingId: {
            id = R.id.singlecategory_productRecyclerView;
            RecyclerView singlecategoryProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (singlecategoryProductRecyclerView == null) {
                break missingId;
            }

            return new FragmentMergeproductsBinding((ConstraintLayout) rootView, contentLayout,
                    singlecategoryProductRecyclerView);
        }
        // The message reads "Missing required view with ID: " followed by the full resource name
        // returned by getResourceName.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static FragmentMergeproductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMergeproductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the view is added to the parent only when asked, and a true
        // attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.fragment_mergeproducts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

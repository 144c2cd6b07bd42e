/*
 * Binds a layout whose root is itself a RecyclerView. bind casts the root and stores that one view
 * in both fields, with no id lookups, so this binding never reports a missing child.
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

public final class FragmentProductdetailListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView productDetailRecycler;
    @NonNull
    public final RecyclerView rootRecycler;

    /**
     * When built by bind, both arguments are the same object, so rootRecycler and
     * productDetailRecycler are two names for one list.
     */
    public FragmentProductdetailListBinding(@NonNull RecyclerView rootRecycler,
            @NonNull RecyclerView productDetailRecycler) {
        this.rootRecycler = rootRecycler;
        this.productDetailRecycler = productDetailRecycler;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootRecycler;
    }

    @NonNull
    public static FragmentProductdetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductdetailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used for the root's layout params; the root is added to it just below only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_productdetail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RecyclerView; any other type fails with ClassCastException at the cast.
     */
    @NonNull
    public static FragmentProductdetailListBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast unharmed, since casting null
        // succeeds, and both fields would be null; the explicit throw names the argument instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root is itself the list, so it fills both fields
        RecyclerView recycler = (RecyclerView) rootView;
        return new FragmentProductdetailListBinding(recycler, recycler);
    }
}

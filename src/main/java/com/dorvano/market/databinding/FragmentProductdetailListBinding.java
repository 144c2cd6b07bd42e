/*
 * Wraps the fragment_productdetail_list layout, whose root is itself a RecyclerView exposed both
 * as rootView and as recyclerView. bind only checks for null and casts; no child lookup takes
 * place, and the inflate overloads end in bind.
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

public final class FragmentProductdetailListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    /**
     * Same object as rootView; both fields receive the one cast root in bind.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentProductdetailListBinding(@NonNull RecyclerView rootView,
                                             @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductdetailListBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so this check keeps a null argument from producing a
        // binding whose two fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a RecyclerView, for example if it
        // were wrapped in another container.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new FragmentProductdetailListBinding((RecyclerView) rootView, recyclerView);
    }

    @NonNull
    public static FragmentProductdetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductdetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the following step adds the view to the parent only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_productdetail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

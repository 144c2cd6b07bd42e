/*
 * Binds the fragment_mixandmatch_productdetail_list layout: a ConstraintLayout root holding a
 * RecyclerView for detail products and a MixAndMatchProgressbar. bind finds the two children by id
 * in that order and throws a NullPointerException naming the first one missing, so callers can
 * rely on both fields being present. The inflate overloads inflate the layout, optionally add it
 * to a parent, then bind it.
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
import com.dorvano.market.ui.customview.mixandmatch.MixAndMatchProgressbar;

public final class FragmentMixandmatchProductdetailListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView detailProductsRecyclerView;

    /**
     * Typed as the custom MixAndMatchProgressbar; if the view under its id is of another class,
     * the assignment in bind throws ClassCastException instead of reaching the missing-id path.
     */
    @NonNull
    public final MixAndMatchProgressbar mixAndMatchProgressbar;

    public FragmentMixandmatchProductdetailListBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull RecyclerView detailProductsRecyclerView,
                                                        @NonNull MixAndMatchProgressbar mixAndMatchProgressbar) {
        this.rootView = rootView;
        this.detailProductsRecyclerView = detailProductsRecyclerView;
        this.mixAndMatchProgressbar = mixAndMatchProgressbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMixandmatchProductdetailListBinding bind(@NonNull View rootView) {
        // Tracks which id is being resolved so the error path below can name it.
        int id;
        missingId: {
            // Looked up first, so if both children are missing the error names this id rather than
            // the progress bar's.
            id = R.id.mixAndMatchProduct_detailProductsRecyclerView;
            RecyclerView detailProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (detailProductsRecyclerView == null) {
                break missingId;
            }

            id = R.id.mixAndMatchProgressbar;
            MixAndMatchProgressbar mixAndMatchProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (mixAndMatchProgressbar == null) {
                break missingId;
            }

            // The root cast is deferred until both children are found, so a missing child is
            // reported before a wrong root type.
            return new FragmentMixandmatchProductdetailListBinding((ConstraintLayout) rootView,
                    detailProductsRecyclerView, mixAndMatchProgressbar);
        }
        // Converts the remembered id to its resource name for the exception message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static FragmentMixandmatchProductdetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMixandmatchProductdetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false; a parent, when given, only supplies layout
        // parameters unless attachToParent adds the view below.
        View root = inflater.inflate(R.layout.fragment_mixandmatch_productdetail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

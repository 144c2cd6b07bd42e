/*
 * Binds the previous-trip history layout: a ConstraintLayout root holding a GAEmptyListInfoView
 * and a RecyclerView, both required. Both inflate overloads pass the inflated root to bind, which
 * looks up the empty view first and the list second. If either is absent it throws a
 * NullPointerException naming the first missing id, so a returned binding always holds both views.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GAEmptyListInfoView;

public final class FragmentPreviousTripHistoryListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GAEmptyListInfoView emptyView;

    @NonNull
    public final RecyclerView tripHistoryList;

    /**
     * Stores the views without checks; bind is what guarantees both were found, so a direct caller
     * must supply non-null views.
     */
    public FragmentPreviousTripHistoryListBinding(@NonNull ConstraintLayout rootView,
            @NonNull GAEmptyListInfoView emptyView, @NonNull RecyclerView tripHistoryList) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.tripHistoryList = tripHistoryList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreviousTripHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreviousTripHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters here; attaching is done afterwards with
        // addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_previous_trip_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreviousTripHistoryListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Checked before the list, so if both views were missing the message names
            // gt_previous_trip_empty_view.
            id = R.id.gt_previous_trip_empty_view;
            GAEmptyListInfoView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.rv_previous_trip_history_list;
            RecyclerView tripHistoryList = ViewBindings.findChildViewById(rootView, id);
            if (tripHistoryList == null) {
                break missingId;
            }

            // The root is cast only after both lookups pass, so a root of another type throws
            // ClassCastException here rather than the missing-view exception.
            return new FragmentPreviousTripHistoryListBinding((ConstraintLayout) rootView, emptyView,
                    tripHistoryList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

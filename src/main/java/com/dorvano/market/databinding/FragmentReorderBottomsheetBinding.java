/*
 * Binds the fragment_reorder_bottomsheet layout: a ConstraintLayout root holding nine children of
 * plain View, TextView, RecyclerView and nested ConstraintLayout types. bind resolves the children
 * by id in a fixed order, throws a NullPointerException naming the first missing id, and only then
 * casts the root and builds the binding. The inflate overloads inflate the layout and defer to
 * bind, attaching to a parent only when asked.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class FragmentReorderBottomsheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The only child whose id lacks the reorder_ prefix (continue_divider); it is looked up first,
     * so it is reported when it and any other view are missing.
     */
    @NonNull
    public final View continueDivider;

    /**
     * Typed as plain View, so any view class under reorder_basketAmountBackgroundView satisfies
     * bind.
     */
    @NonNull
    public final View reorderBasketAmountBackgroundView;

    @NonNull
    public final TextView reorderBasketAmountTextView;

    @NonNull
    public final TextView reorderBasketContinueTextView;

    @NonNull
    public final RecyclerView reorderBasketProductRecyclerView;

    /**
     * Nested ConstraintLayout, a different object from rootView; obtained by id lookup, not by
     * cast.
     */
    @NonNull
    public final ConstraintLayout reorderContinueButtonConstraintLayout;

    /**
     * Plain View from reorder_handler_view; like the header shadow and the divider, only its
     * presence is checked.
     */
    @NonNull
    public final View reorderHandlerView;

    @NonNull
    public final TextView reorderHeaderLabel;

    @NonNull
    public final View reorderHeaderShadow;

    /**
     * Parameters follow the field order; several share the View or TextView type, so swapping such
     * arguments compiles without error.
     */
    public FragmentReorderBottomsheetBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull View continueDivider,
                                              @NonNull View reorderBasketAmountBackgroundView,
                                              @NonNull TextView reorderBasketAmountTextView,
                                              @NonNull TextView reorderBasketContinueTextView,
                                              @NonNull RecyclerView reorderBasketProductRecyclerView,
                                              @NonNull ConstraintLayout reorderContinueButtonConstraintLayout,
                                              @NonNull View reorderHandlerView,
                                              @NonNull TextView reorderHeaderLabel,
                                              @NonNull View reorderHeaderShadow) {
        this.rootView = rootView;
        this.continueDivider = continueDivider;
        this.reorderBasketAmountBackgroundView = reorderBasketAmountBackgroundView;
        this.reorderBasketAmountTextView = reorderBasketAmountTextView;
        this.reorderBasketContinueTextView = reorderBasketContinueTextView;
        this.reorderBasketProductRecyclerView = reorderBasketProductRecyclerView;
        this.reorderContinueButtonConstraintLayout = reorderContinueButtonConstraintLayout;
        this.reorderHandlerView = reorderHandlerView;
        this.reorderHeaderLabel = reorderHeaderLabel;
        this.reorderHeaderShadow = reorderHeaderShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReorderBottomsheetBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so that, after a break, the error names the view that
        // was missing.
        int id;
        // Nine lookups run in sequence; e.g. if only the header label is missing, the first seven
        // succeed, id is left at reorder_header_label, and control jumps to the exception.
        missingId: {
            id = R.id.continue_divider;
            View continueDivider = ViewBindings.findChildViewById(rootView, id);
            if (continueDivider == null) {
                break missingId;
            }

            id = R.id.reorder_basketAmountBackgroundView;
            View reorderBasketAmountBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (reorderBasketAmountBackgroundView == null) {
                break missingId;
            }

            id = R.id.reorder_basketAmountTextView;
            TextView reorderBasketAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (reorderBasketAmountTextView == null) {
                break missingId;
            }

            id = R.id.reorder_basketContinueTextView;
            TextView reorderBasketContinueTextView = ViewBindings.findChildViewById(rootView, id);
            if (reorderBasketContinueTextView == null) {
                break missingId;
            }

            id = R.id.reorder_basketProductRecyclerView;
            RecyclerView reorderBasketProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (reorderBasketProductRecyclerView == null) {
                break missingId;
            }

            // If the view under this id is not a ConstraintLayout, the assignment throws
            // ClassCastException rather than reaching the missing-id path.
            id = R.id.reorder_continueButtonConstraintLayout;
            ConstraintLayout reorderContinueButtonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (reorderContinueButtonConstraintLayout == null) {
                break missingId;
            }

            id = R.id.reorder_handler_view;
            View reorderHandlerView = ViewBindings.findChildViewById(rootView, id);
            if (reorderHandlerView == null) {
                break missingId;
            }

            id = R.id.reorder_header_label;
            TextView reorderHeaderLabel = ViewBindings.findChildViewById(rootView, id);
            if (reorderHeaderLabel == null) {
                break missingId;
            }

            id = R.id.reorder_header_shadow;
            View reorderHeaderShadow = ViewBindings.findChildViewById(rootView, id);
            if (reorderHeaderShadow == null) {
                break missingId;
            }

            // The root is cast only here, after all nine children are found, so a missing child is
            // reported before a wrong root type.
            return new FragmentReorderBottomsheetBinding((ConstraintLayout) rootView, continueDivider,
                    reorderBasketAmountBackgroundView, reorderBasketAmountTextView,
                    reorderBasketContinueTextView, reorderBasketProductRecyclerView,
                    reorderContinueButtonConstraintLayout, reorderHandlerView, reorderHeaderLabel,
                    reorderHeaderShadow);
        }
        // The message is "Missing required view with ID: " followed by the full resource name of
        // the failing id.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static FragmentReorderBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout parameters are built for the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReorderBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false; attaching is done by hand in the next step,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_reorder_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Holds typed references to the views of the layout_ga_courier_rounded_tip_view layout: a custom
 * amount input, two shadow views, a title and a description text, a LinearLayout, a
 * ConstraintLayout and three rounded option views. A caller gets an instance in one of two ways:
 * inflate adds the layout's views into a given parent and then binds that parent, while bind works
 * on a view tree that is already inflated. bind finds every child by ID in a fixed order and
 * builds the binding only when all ten are found. Otherwise it throws, naming the first ID that
 * was not found. Each field is final and is set once by the constructor.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GATipInputLayoutView;
import com.dorvano.common.ui.customview.GATipOptionRoundedView;

public final class LayoutGaCourierRoundedTipViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final GATipInputLayoutView customAmount;

    @NonNull
    public final View aboveShadowView;

    @NonNull
    public final View bottomShadowView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final LinearLayout tipsGroup;

    @NonNull
    public final ConstraintLayout tipsLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * The three option views use the plain IDs tip1, tip2 and tip3, which
     * LayoutGaCourierTipViewBinding also looks up, so both layouts depend on these IDs staying in
     * place.
     */
    @NonNull
    public final GATipOptionRoundedView tip1;

    @NonNull
    public final GATipOptionRoundedView tip2;

    @NonNull
    public final GATipOptionRoundedView tip3;

    /**
     * Stores views that are already resolved, without checking them; only bind guarantees that
     * each one is non-null.
     */
    public LayoutGaCourierRoundedTipViewBinding(@NonNull View rootView,
                                                 @NonNull GATipInputLayoutView customAmount,
                                                 @NonNull View aboveShadowView,
                                                 @NonNull View bottomShadowView,
                                                 @NonNull TextView descriptionTextView,
                                                 @NonNull LinearLayout tipsGroup,
                                                 @NonNull ConstraintLayout tipsLayout,
                                                 @NonNull TextView titleTextView,
                                                 @NonNull GATipOptionRoundedView tip1,
                                                 @NonNull GATipOptionRoundedView tip2,
                                                 @NonNull GATipOptionRoundedView tip3) {
        this.rootView = rootView;
        this.customAmount = customAmount;
        this.aboveShadowView = aboveShadowView;
        this.bottomShadowView = bottomShadowView;
        this.descriptionTextView = descriptionTextView;
        this.tipsGroup = tipsGroup;
        this.tipsLayout = tipsLayout;
        this.titleTextView = titleTextView;
        this.tip1 = tip1;
        this.tip2 = tip2;
        this.tip3 = tip3;
    }

    @Override
    @NonNull
    public View getRoot() {
        // After inflate, this is the caller's parent, not a newly created view.
        return rootView;
    }

    @NonNull
    public static LayoutGaCourierRoundedTipViewBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here
        // with a named NullPointerException before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing parent as the root attaches the inflated views to it, and bind(parent) then
        // searches parent's children, so the binding's root is the parent itself.
        inflater.inflate(R.layout.layout_ga_courier_rounded_tip_view, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutGaCourierRoundedTipViewBinding bind(@NonNull View rootView) {
        final GATipInputLayoutView customAmount;
        final View aboveShadowView;
        final View bottomShadowView;
        final TextView descriptionTextView;
        final LinearLayout tipsGroup;
        final ConstraintLayout tipsLayout;
        final TextView titleTextView;
        final GATipOptionRoundedView tip1;
        final GATipOptionRoundedView tip2;
        final GATipOptionRoundedView tip3;
        // id is written before every lookup so that after a break it holds the ID that failed; for
        // example, if customAmount through tipsGroup are found but tipsLayout is not, id equals
        // R.id.ga_courier_rounded_tip_view_tipsLayout when control leaves the block.
        int id;
        missingId:
        {
            id = R.id.customAmount;
            // findChildViewById searches the children of rootView and returns null when nothing
            // matches. Its generic return type means a view of the wrong class fails with
            // ClassCastException at this assignment instead of producing null.
            customAmount = ViewBindings.findChildViewById(rootView, id);
            if (customAmount == null) break missingId;
            id = R.id.ga_courier_rounded_tip_view_aboveShadowView;
            aboveShadowView = ViewBindings.findChildViewById(rootView, id);
            if (aboveShadowView == null) break missingId;
            id = R.id.ga_courier_rounded_tip_view_bottomShadowView;
            bottomShadowView = ViewBindings.findChildViewById(rootView, id);
            if (bottomShadowView == null) break missingId;
            id = R.id.ga_courier_rounded_tip_view_descriptionTextView;
            descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) break missingId;
            id = R.id.ga_courier_rounded_tip_view_tipsGroup;
            tipsGroup = ViewBindings.findChildViewById(rootView, id);
            if (tipsGroup == null) break missingId;
            id = R.id.ga_courier_rounded_tip_view_tipsLayout;
            tipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipsLayout == null) break missingId;
            id = R.id.ga_courier_rounded_tip_view_title;
            titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) break missingId;
            id = R.id.tip1;
            tip1 = ViewBindings.findChildViewById(rootView, id);
            if (tip1 == null) break missingId;
            id = R.id.tip2;
            tip2 = ViewBindings.findChildViewById(rootView, id);
            if (tip2 == null) break missingId;
            id = R.id.tip3;
            tip3 = ViewBindings.findChildViewById(rootView, id);
            if (tip3 == null) break missingId;

            // Reached only when all ten lookups succeeded; the order of the lookups decides which
            // ID is reported when several are missing.
            return new LayoutGaCourierRoundedTipViewBinding(rootView, customAmount, aboveShadowView,
                bottomShadowView, descriptionTextView, tipsGroup, tipsLayout, titleTextView,
                tip1, tip2, tip3);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

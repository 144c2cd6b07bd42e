/*
 * Binds the layout of a newer market checkout screen, which holds a linear layout, a ComposeView,
 * an embedded FrameLayout, and a toolbar. Either inflate overload inflates the layout and hands
 * its root to bind. bind looks up the four ids in order and builds the binding only when all of
 * them are found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityNewmarketcheckoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout checkoutMasterPassLinearLayout;
    /**
     * A ComposeView hosts Jetpack Compose content inside this view tree. The binding only holds
     * the reference, and callers supply the composable content.
     */
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final FrameLayout embedded;
    @NonNull
    public final GetirToolBar toolbar;

    public ActivityNewmarketcheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout checkoutMasterPassLinearLayout, @NonNull ComposeView composeView, @NonNull FrameLayout embedded, @NonNull GetirToolBar toolbar) {
        this.rootView = rootView;
        this.checkoutMasterPassLinearLayout = checkoutMasterPassLinearLayout;
        this.composeView = composeView;
        this.embedded = embedded;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityNewmarketcheckoutBinding bind(@NonNull View view) {
        int missingId;
        // findChildViewById returns null when no descendant has the id. Each missing id is
        // recorded in missingId and reported by the single throw at the end.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.checkout_masterPassLinearLayout);
        if (linearLayout != null) {
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.composeView);
            if (composeView != null) {
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.embedded);
                if (frameLayout != null) {
                    GetirToolBar getirToolBar = (GetirToolBar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (getirToolBar != null) {
                        // Reached only when all four lookups are non-null. The root is then cast
                        // to ConstraintLayout, so a root of any other type throws
                        // ClassCastException here.
                        return new ActivityNewmarketcheckoutBinding((ConstraintLayout) view, linearLayout, composeView, frameLayout, getirToolBar);
                    }
                    missingId = R.id.toolbar;
                } else {
                    missingId = R.id.embedded;
                }
            } else {
                missingId = R.id.composeView;
            }
        } else {
            missingId = R.id.checkout_masterPassLinearLayout;
        }
        // getResourceName gives the full id name, such as package:id/composeView, for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityNewmarketcheckoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNewmarketcheckoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than the parent. Any
        // attaching happens below, and it needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.activity_newmarketcheckout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}

/*
 * Holds typed references to the views of the gf_activity_sdk_bnpl layout: a FrameLayout root and a
 * FragmentContainerView found by R.id.navHost. Both inflate overloads end in bind, which is the
 * only place the child lookup and its failure check happen. Callers therefore get either a fully
 * populated binding or an exception.
 */
package com.dorvano.finance.sdk.bnpl.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.finance.sdk.bnpl.impl.R;

public final class GfActivitySdkBnplBinding implements ViewBinding {

    @NonNull public final FrameLayout root;
    @NonNull public final FragmentContainerView navHost;

    public GfActivitySdkBnplBinding(
            @NonNull FrameLayout rootView,
            @NonNull FragmentContainerView navHost
    ) {
        this.root = rootView;
        this.navHost = navHost;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static GfActivitySdkBnplBinding bind(@NonNull View rootView) {
        int id = R.id.navHost;
        FragmentContainerView navHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        // A missing navHost is reported by its full resource name, in package:id/navHost form,
        // rather than yielding a binding with a null field.
        if (navHost == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // rootView must be a FrameLayout, otherwise this cast throws a ClassCastException.
            return new GfActivitySdkBnplBinding(
                    (FrameLayout) rootView,
                    navHost
            );
        }
    }

    @NonNull
    public static GfActivitySdkBnplBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GfActivitySdkBnplBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflated with attachToRoot false so the returned View is the layout's own root rather
        // than parent; attaching is then done separately by addView when requested.
        View root = inflater.inflate(R.layout.gf_activity_sdk_bnpl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}

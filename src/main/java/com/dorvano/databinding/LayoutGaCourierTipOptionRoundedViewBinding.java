/*
 * Holds typed references to the two children of layout_ga_courier_tip_option_rounded_view: a
 * TextView and the unselectedView. inflate attaches the layout to a required parent and binds that
 * parent. bind looks up text first and unselectedView second, and throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutGaCourierTipOptionRoundedViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView text;

    @NonNull
    public final View unselectedView;

    public LayoutGaCourierTipOptionRoundedViewBinding(@NonNull View rootView, @NonNull
                                                       TextView text, @NonNull View unselectedView) {
        this.rootView = rootView;
        this.text = text;
        this.unselectedView = unselectedView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGaCourierTipOptionRoundedViewBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // A null parent is rejected explicitly because @NonNull is not checked at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because the views are attached to parent, getRoot later returns the caller's parent
        // rather than a new view.
        inflater.inflate(R.layout.layout_ga_courier_tip_option_rounded_view, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutGaCourierTipOptionRoundedViewBinding bind(@NonNull View rootView) {
        final TextView text;
        final View unselectedView;
        // id tracks the lookup in progress; if text is found but unselectedView is not, the
        // message names ga_courier_tip_rounded_view_unselected.
        int id;
        missingId:
        {
            id = R.id.ga_courier_tip_rounded_view_text;
            text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) break missingId;
            id = R.id.ga_courier_tip_rounded_view_unselected;
            unselectedView = ViewBindings.findChildViewById(rootView, id);
            if (unselectedView == null) break missingId;

            return new LayoutGaCourierTipOptionRoundedViewBinding(rootView, text, unselectedView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

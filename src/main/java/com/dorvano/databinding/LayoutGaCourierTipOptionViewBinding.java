/*
 * Holds typed references to the four children of layout_ga_courier_tip_option_view: the oval, ring
 * and small views and a title TextView. inflate adds the layout into a required parent and binds
 * that parent. bind resolves the children in that order and returns a binding only when all four
 * exist. Otherwise it throws a NullPointerException naming the first ID that was not found. The
 * fields are final and are set once by the constructor.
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

public final class LayoutGaCourierTipOptionViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View ovalView;

    @NonNull
    public final View ringView;

    @NonNull
    public final View smallView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Stores the views without checking them, so non-null references are guaranteed only when the
     * instance comes from bind.
     */
    public LayoutGaCourierTipOptionViewBinding(@NonNull View rootView, @NonNull View ovalView,
                                                @NonNull View ringView, @NonNull View smallView,
                                                @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.ovalView = ovalView;
        this.ringView = ringView;
        this.smallView = smallView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGaCourierTipOptionViewBinding inflate(@NonNull final LayoutInflater inflater,
                                                              @NonNull final ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is caught here before inflation
        // starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is always attached to parent, and the binding's root is parent itself.
        inflater.inflate(R.layout.layout_ga_courier_tip_option_view, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutGaCourierTipOptionViewBinding bind(@NonNull View rootView) {
        final View ovalView;
        final View ringView;
        final View smallView;
        final TextView titleTextView;
        // Set before each lookup, so a break leaves it on the failing ID; for example, a missing
        // ring view reports ga_courier_tip_view_ringView even if smallView is also absent.
        int id;
        missingId:
        {
            id = R.id.ga_courier_tip_view_ovalView;
            // A child of the wrong class fails with ClassCastException at this typed assignment,
            // not with the missing-ID message.
            ovalView = ViewBindings.findChildViewById(rootView, id);
            if (ovalView == null) break missingId;
            id = R.id.ga_courier_tip_view_ringView;
            ringView = ViewBindings.findChildViewById(rootView, id);
            if (ringView == null) break missingId;
            id = R.id.ga_courier_tip_view_smallView;
            smallView = ViewBindings.findChildViewById(rootView, id);
            if (smallView == null) break missingId;
            id = R.id.ga_courier_tip_view_titleTextView;
            titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) break missingId;

            return new LayoutGaCourierTipOptionViewBinding(rootView, ovalView, ringView, smallView,
                    titleTextView);
        }
        // getResourceName converts the numeric ID into a readable resource name for the exception
        // text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

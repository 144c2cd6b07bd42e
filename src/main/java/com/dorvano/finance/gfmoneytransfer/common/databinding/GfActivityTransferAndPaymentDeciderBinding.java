/*
 * Wraps the decider layout, whose root is a LinearLayout, in a view-binding object. inflate builds
 * the view tree and passes it to bind, which checks and casts the root. The layout exposes no
 * child views by id, so the binding holds only the root.
 */
package com.dorvano.finance.gfmoneytransfer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.finance.gfmoneytransfer.common.R;

public final class GfActivityTransferAndPaymentDeciderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public GfActivityTransferAndPaymentDeciderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GfActivityTransferAndPaymentDeciderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater create matching layout params without attaching the view.
     * Attaching happens only through the explicit addView when attachToParent is true.
     */
    @NonNull
    public static GfActivityTransferAndPaymentDeciderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gf_activity_transfer_and_payment_decider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root raises a NullPointerException naming the argument. The cast requires the layout
     * root to be a LinearLayout, or a ClassCastException follows.
     */
    @NonNull
    public static GfActivityTransferAndPaymentDeciderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new GfActivityTransferAndPaymentDeciderBinding((LinearLayout) rootView);
    }
}

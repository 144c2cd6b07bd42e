/*
 * Binds the one-time-password layout: a ConstraintLayout root whose nine required children,
 * including two guidelines, a plain shadow View and an MPText, are found by id and kept in final
 * fields. Both inflate overloads end in bind, which checks the children in a fixed order and
 * throws a NullPointerException naming the first id that is missing. Only when all nine are
 * present does it cast the root and call the constructor, so a binding never exists with a child
 * unset.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.mirovia.turkiye.view.MPText;

public final class FragmentOtpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout cancelLinearLayout;

    @NonNull
    public final ConstraintLayout contentConstraintLayout;

    @NonNull
    public final TextView infoTextView;

    /**
     * Guidelines are bound like any other child, so bind fails whenever either guideline is absent
     * from the layout, whether or not anything reads these fields.
     */
    @NonNull
    public final Guideline leftGuideline;

    /**
     * Typed as FrameLayout, so the view with id onetimepassword_otpLinearLayout must be a
     * FrameLayout or a subclass; any other type throws ClassCastException when bind assigns it.
     */
    @NonNull
    public final FrameLayout otpLinearLayout;

    @NonNull
    public final LinearLayout resendCodeLinearLayout;

    @NonNull
    public final Guideline rightGuideline;

    /**
     * Declared as plain View, so bind accepts any view type for this id and callers get only View
     * methods without a cast of their own.
     */
    @NonNull
    public final View shadowView;

    /**
     * Looked up by id otp, the one id here without the onetimepassword_ prefix, and checked last,
     * so it is reported missing only when every other child was found.
     */
    @NonNull
    public final MPText otpText;

    public FragmentOtpBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout cancelLinearLayout,
            @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView infoTextView,
            @NonNull Guideline leftGuideline, @NonNull FrameLayout otpLinearLayout,
            @NonNull LinearLayout resendCodeLinearLayout, @NonNull Guideline rightGuideline,
            @NonNull View shadowView, @NonNull MPText otpText) {
        this.rootView = rootView;
        this.cancelLinearLayout = cancelLinearLayout;
        this.contentConstraintLayout = contentConstraintLayout;
        this.infoTextView = infoTextView;
        this.leftGuideline = leftGuideline;
        this.otpLinearLayout = otpLinearLayout;
        this.resendCodeLinearLayout = resendCodeLinearLayout;
        this.rightGuideline = rightGuideline;
        this.shadowView = shadowView;
        this.otpText = otpText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for the root's layout parameters only; attaching happens afterwards
        // through addView, so a true attachToParent needs a non-null parent, and a later bind
        // failure leaves the root already attached.
        View root = inflater.inflate(R.layout.fragment_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtpBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Order decides the message: if cancelLinearLayout and otpText were both missing, the
            // break here leaves id at onetimepassword_cancelLinearLayout and that is the only name
            // reported.
            id = R.id.onetimepassword_cancelLinearLayout;
            LinearLayout cancelLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (cancelLinearLayout == null) {
                break missingId;
            }

            id = R.id.onetimepassword_contentConstraintLayout;
            ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentConstraintLayout == null) {
                break missingId;
            }

            id = R.id.onetimepassword_infoTextView;
            TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
            if (infoTextView == null) {
                break missingId;
            }

            id = R.id.onetimepassword_leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.onetimepassword_otpLinearLayout;
            FrameLayout otpLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (otpLinearLayout == null) {
                break missingId;
            }

            id = R.id.onetimepassword_resendCodeLinearLayout;
            LinearLayout resendCodeLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (resendCodeLinearLayout == null) {
                break missingId;
            }

            id = R.id.onetimepassword_rightGuideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.onetimepassword_shadowView;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.otp;
            MPText otpText = ViewBindings.findChildViewById(rootView, id);
            if (otpText == null) {
                break missingId;
            }

            // The root is cast only after all nine lookups pass, so a root that is not a
            // ConstraintLayout throws ClassCastException at this point rather than the
            // missing-view exception.
            return new FragmentOtpBinding((ConstraintLayout) rootView, cancelLinearLayout,
                    contentConstraintLayout, infoTextView, leftGuideline, otpLinearLayout,
                    resendCodeLinearLayout, rightGuideline, shadowView, otpText);
        }
        // Converts the numeric id into its full resource name so the message identifies the
        // missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

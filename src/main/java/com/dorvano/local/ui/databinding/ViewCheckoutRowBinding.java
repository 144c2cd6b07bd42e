/*
 * Gives typed access to view_checkout_row: a ConstraintLayout root with a divider, an icon, an
 * amount text and a title text. The inflate methods produce the root and delegate to bind. bind
 * resolves the four children by id and returns only a fully populated binding; otherwise it throws
 * with the name of the first missing id.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;

public final class ViewCheckoutRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView amountText;

    /**
     * Declared as AppCompatTextView rather than TextView, so the view under R.id.text_title must
     * be of that class or the typed lookup fails with ClassCastException.
     */
    @NonNull
    public final AppCompatTextView titleText;

    public ViewCheckoutRowBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView icon, @NonNull TextView amountText,
            @NonNull AppCompatTextView titleText) {
        this.root = rootView;
        this.divider = divider;
        this.icon = icon;
        this.amountText = amountText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewCheckoutRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCheckoutRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the flag below, not by inflate, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_checkout_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCheckoutRowBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The icon field is found by the id icCard, whose name does not follow the field's.
            id = R.id.icCard;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text_amount;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.text_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ViewCheckoutRowBinding((ConstraintLayout) rootView, divider, icon, amountText,
                    titleText);
        }
        // Example: with divider and icCard present but text_amount missing, id holds
        // R.id.text_amount, text_title is never checked, and the message names text_amount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

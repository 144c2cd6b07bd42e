/*
 * Binds a two-text row inside a ConstraintLayout: a plain TextView for an amount and an
 * AppCompatTextView for the reason text. Inflation always routes through bind. bind finds the
 * amount view and then the reason view, and throws a NullPointerException naming the one it could
 * not find.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class ItemFoodOrderDetailOrderStatusReasonTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView reasonAmountText;
    /**
     * Typed as AppCompatTextView, so the layout must provide that class or a subclass under
     * reason_text. A plain TextView there would cause a ClassCastException in bind.
     */
    @NonNull
    public final AppCompatTextView reasonText;

    public ItemFoodOrderDetailOrderStatusReasonTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.reasonAmountText = textView;
        this.reasonText = appCompatTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFoodOrderDetailOrderStatusReasonTextBinding bind(@NonNull View view) {
        // Because i starts at the amount id, a layout lacking both views reports the amount view;
        // the reason lookup is skipped.
        int i = R.id.reason_amount_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.reason_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                return new ItemFoodOrderDetailOrderStatusReasonTextBinding((ConstraintLayout) view, textView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemFoodOrderDetailOrderStatusReasonTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFoodOrderDetailOrderStatusReasonTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attach set to false still lets it shape layout params. The add
        // then happens only when z is true, which needs the parent to be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_food_order_detail_order_status_reason_text, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

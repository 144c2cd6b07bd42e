/*
 * Wraps an inflated card layout so callers get typed references to its card root and the linear
 * container inside it. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up the container and fails fast with a NullPointerException naming the missing id.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class ItemFoodGroupHolderBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final CardView groupHolderCardView;
    @NonNull
    public final LinearLayout paymentOptionsContainer;

    public ItemFoodGroupHolderBinding(@NonNull CardView cardView, @NonNull CardView cardView2, @NonNull LinearLayout linearLayout) {
        this.rootView = cardView;
        this.groupHolderCardView = cardView2;
        this.paymentOptionsContainer = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFoodGroupHolderBinding bind(@NonNull View view) {
        // The root card also serves as the group holder card.
        CardView cardView = (CardView) view;
        int i = R.id.paymentOptionsContainer;
        // The search covers the root's descendants. A layout without this id leaves linearLayout
        // null, and control drops through to the throw below.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            return new ItemFoodGroupHolderBinding(cardView, cardView, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemFoodGroupHolderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFoodGroupHolderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating against the parent with attach set to false lets the parent supply layout
        // params while the add is deferred. Passing true requires a non-null parent, because
        // addView is then called on it.
        View inflate = layoutInflater.inflate(R.layout.item_food_group_holder, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

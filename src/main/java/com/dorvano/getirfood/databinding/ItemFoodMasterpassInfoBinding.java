/*
 * Binds the views of an info-row layout whose root is a ConstraintLayout holding a card and a text
 * view, giving callers a typed field for each. Either inflate overload creates the view tree and
 * routes it through bind. bind resolves the card first, then the text, and throws naming whichever
 * id it could not find.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class ItemFoodMasterpassInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CardView infoContainer;
    @NonNull
    public final TextView infoText;
    /**
     * Refers to the same ConstraintLayout object as rootView, because bind passes the root for
     * both arguments.
     */
    @NonNull
    public final ConstraintLayout masterpassInfoLayout;

    public ItemFoodMasterpassInfoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardView cardView, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.infoContainer = cardView;
        this.infoText = textView;
        this.masterpassInfoLayout = constraintLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFoodMasterpassInfoBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so on any miss the exception message below names the
        // id that failed. If infoContainer is missing, infoText is never searched.
        int i = R.id.infoContainer;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
        if (cardView != null) {
            i = R.id.infoText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The cast assumes the layout root is a ConstraintLayout; a different root type
                // would throw ClassCastException here.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                return new ItemFoodMasterpassInfoBinding(constraintLayout, cardView, textView, constraintLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemFoodMasterpassInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFoodMasterpassInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_food_masterpass_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

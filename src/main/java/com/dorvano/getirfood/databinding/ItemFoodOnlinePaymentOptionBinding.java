/*
 * Gives typed access to the eight child views of a payment-option row plus its ConstraintLayout
 * root. Among them are a custom RadioButtonFoodCheckout, an ImageButton and a CardView wrapping an
 * icon image. The inflate overloads create the row from its layout and delegate to bind, which
 * looks up each child in a fixed order with one nested null check per view. Only when every lookup
 * succeeds is the binding built. The first miss ends the chain and produces a NullPointerException
 * whose message carries that view's resource name.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.RadioButtonFoodCheckout;
import com.dorvano.getirfood.R;

public final class ItemFoodOnlinePaymentOptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView itemfoodonline3DSecureImageView;
    @NonNull
    public final TextView itemfoodonlineBalanceTextView;
    @NonNull
    public final TextView itemfoodonlineCardNoTextView;
    /**
     * Declared as ImageButton, matching the cast in bind, so the layout must place an ImageButton
     * or a subclass under this id.
     */
    @NonNull
    public final ImageButton itemfoodonlineDeleteImageView;
    /**
     * Custom radio control from the core UI package. bind casts to this exact type, so the layout
     * entry must be that class or a subclass.
     */
    @NonNull
    public final RadioButtonFoodCheckout itemfoodonlineGaRadioButton;
    @NonNull
    public final CardView itemfoodonlineIconCardView;
    @NonNull
    public final ImageView itemfoodonlineIconImageView;
    @NonNull
    public final TextView itemfoodonlineNameTextView;
    /**
     * Alias of rootView: bind hands the same cast root to both constructor parameters.
     */
    @NonNull
    public final ConstraintLayout onlinePaymentOptionLayout;

    /**
     * Parameters follow the field order exactly. Two ImageViews, three TextViews and two
     * ConstraintLayouts share types, so swapping same-typed arguments would compile yet wire
     * fields to the wrong views.
     */
    public ItemFoodOnlinePaymentOptionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageButton imageButton, @NonNull RadioButtonFoodCheckout radioButtonFoodCheckout, @NonNull CardView cardView, @NonNull ImageView imageView2, @NonNull TextView textView3, @NonNull ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.itemfoodonline3DSecureImageView = imageView;
        this.itemfoodonlineBalanceTextView = textView;
        this.itemfoodonlineCardNoTextView = textView2;
        this.itemfoodonlineDeleteImageView = imageButton;
        this.itemfoodonlineGaRadioButton = radioButtonFoodCheckout;
        this.itemfoodonlineIconCardView = cardView;
        this.itemfoodonlineIconImageView = imageView2;
        this.itemfoodonlineNameTextView = textView3;
        this.onlinePaymentOptionLayout = constraintLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFoodOnlinePaymentOptionBinding bind(@NonNull View view) {
        // Each nested level updates i before its lookup, so the single throw at the end reports
        // the exact id that was absent. For example, a missing name text leaves i at
        // R.id.itemfoodonline_nameTextView after seven successful finds.
        int i = R.id.itemfoodonline_3DSecureImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.itemfoodonline_balanceTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.itemfoodonline_cardNoTextView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.itemfoodonline_deleteImageView;
                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
                    if (imageButton != null) {
                        i = R.id.itemfoodonline_gaRadioButton;
                        RadioButtonFoodCheckout radioButtonFoodCheckout = (RadioButtonFoodCheckout) ViewBindings.findChildViewById(view, i);
                        if (radioButtonFoodCheckout != null) {
                            i = R.id.itemfoodonline_iconCardView;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                            if (cardView != null) {
                                i = R.id.itemfoodonline_iconImageView;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView2 != null) {
                                    i = R.id.itemfoodonline_nameTextView;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        // Reached only after all eight children resolve. The cast
                                        // requires the inflated root to be a ConstraintLayout.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        return new ItemFoodOnlinePaymentOptionBinding(constraintLayout, imageView, textView, textView2, imageButton, radioButtonFoodCheckout, cardView, imageView2, textView3, constraintLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemFoodOnlinePaymentOptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFoodOnlinePaymentOptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_food_online_payment_option, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

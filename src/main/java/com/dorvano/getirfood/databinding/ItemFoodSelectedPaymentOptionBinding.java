/*
 * Holds typed references to the views of the selected payment option layout, so callers can use
 * them without looking up IDs themselves. The two inflate methods inflate that layout and pass its
 * root to bind. bind looks up each required child by ID, in a fixed order, and either builds the
 * holder or throws on the first ID it cannot find. The nested include is wrapped in its own
 * binding class, so its children are reached through that object rather than as direct fields
 * here.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.RadioButtonFoodCheckout;
import com.dorvano.getirfood.databinding.ItemFoodGparaPaymentOptionBinding;
import com.dorvano.getirfood.R;

/**
 * Each field is final and set once in the constructor, so a single instance always refers to one
 * inflated view tree.
 */
public final class ItemFoodSelectedPaymentOptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CardView infoContainer;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView itemfoodonlineBalanceTextView;
    @NonNull
    public final RadioButtonFoodCheckout itemfoodonlineGaRadioButton;
    @NonNull
    public final Button itemfoodselectedpaymentoptionChangeButton;
    @NonNull
    public final TextView itemfoodselectedpaymentoptionCreditCardNoTextView;
    @NonNull
    public final ItemFoodGparaPaymentOptionBinding itemfoodselectedpaymentoptionGparaView;
    @NonNull
    public final CardView itemfoodselectedpaymentoptionIconCardView;
    @NonNull
    public final ImageView itemfoodselectedpaymentoptionIconImageView;
    @NonNull
    public final TextView itemfoodselectedpaymentoptionInfoTextView;
    @NonNull
    public final TextView itemfoodselectedpaymentoptionNameTextView;
    @NonNull
    public final View layoutpaymenfiltertoptionDisabledOverlayView;
    @NonNull
    public final LinearLayout middleContainer;

    /**
     * Stores the already-resolved views in argument order. Callers normally go through bind, which
     * supplies views it has checked for null, rather than calling this directly.
     */
    public ItemFoodSelectedPaymentOptionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardView cardView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RadioButtonFoodCheckout radioButtonFoodCheckout, @NonNull Button button, @NonNull TextView textView3, @NonNull ItemFoodGparaPaymentOptionBinding itemFoodGparaPaymentOptionBinding, @NonNull CardView cardView2, @NonNull ImageView imageView, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull View view, @NonNull LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.infoContainer = cardView;
        this.infoText = textView;
        this.itemfoodonlineBalanceTextView = textView2;
        this.itemfoodonlineGaRadioButton = radioButtonFoodCheckout;
        this.itemfoodselectedpaymentoptionChangeButton = button;
        this.itemfoodselectedpaymentoptionCreditCardNoTextView = textView3;
        this.itemfoodselectedpaymentoptionGparaView = itemFoodGparaPaymentOptionBinding;
        this.itemfoodselectedpaymentoptionIconCardView = cardView2;
        this.itemfoodselectedpaymentoptionIconImageView = imageView;
        this.itemfoodselectedpaymentoptionInfoTextView = textView4;
        this.itemfoodselectedpaymentoptionNameTextView = textView5;
        this.layoutpaymenfiltertoptionDisabledOverlayView = view;
        this.middleContainer = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFoodSelectedPaymentOptionBinding bind(@NonNull View view) {
        // Reused first for the gpara include, then for the disabled overlay.
        View childView;
        // i always holds the ID being looked up. When a lookup fails it still holds that ID, so
        // the exception can name it. For example, if infoContainer and infoText exist but the
        // balance text is absent, i is R.id.itemfoodonline_balanceTextView when the throw runs.
        int i = R.id.infoContainer;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
        if (cardView != null) {
            i = R.id.infoText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.itemfoodonline_balanceTextView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.itemfoodonline_gaRadioButton;
                    RadioButtonFoodCheckout radioButtonFoodCheckout = (RadioButtonFoodCheckout) ViewBindings.findChildViewById(view, i);
                    if (radioButtonFoodCheckout != null) {
                        i = R.id.itemfoodselectedpaymentoption_changeButton;
                        Button button = (Button) ViewBindings.findChildViewById(view, i);
                        if (button != null) {
                            i = R.id.itemfoodselectedpaymentoption_creditCardNoTextView;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            // Assigns the include's ID to i inside the condition, so a missing
                            // include is still reported by its own ID.
                            if (textView3 != null && (childView = ViewBindings.findChildViewById(view, (i = R.id.itemfoodselectedpaymentoption_gparaView))) != null) {
                                ItemFoodGparaPaymentOptionBinding gparaBinding = ItemFoodGparaPaymentOptionBinding.bind(childView);
                                i = R.id.itemfoodselectedpaymentoption_iconCardView;
                                CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, i);
                                if (cardView2 != null) {
                                    i = R.id.itemfoodselectedpaymentoption_iconImageView;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView != null) {
                                        i = R.id.itemfoodselectedpaymentoption_infoTextView;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            i = R.id.itemfoodselectedpaymentoption_nameTextView;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                            // This lookup overwrites childView. The include's view
                                            // is no longer needed here because its binding was
                                            // already built.
                                            if (textView5 != null && (childView = ViewBindings.findChildViewById(view, (i = R.id.layoutpaymenfiltertoption_disabledOverlayView))) != null) {
                                                i = R.id.middleContainer;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout != null) {
                                                    // Reached only when all fourteen views are non-null,
                                                    // which matches the @NonNull marks on the fields.
                                                    return new ItemFoodSelectedPaymentOptionBinding((ConstraintLayout) view, cardView, textView, textView2, radioButtonFoodCheckout, button, textView3, gparaBinding, cardView2, imageView, textView4, textView5, childView, linearLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its full resource name for the message. The
        // exception type is NullPointerException even though the cause is a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemFoodSelectedPaymentOptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFoodSelectedPaymentOptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. A non-null viewGroup still supplies layout params for
        // the root, and attaching is done by hand below so that bind always receives the layout's
        // own root, not the parent.
        View inflate = layoutInflater.inflate(R.layout.item_food_selected_payment_option, viewGroup, false);
        // Adds the view only after inflation. It is added at the end of the parent's children.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

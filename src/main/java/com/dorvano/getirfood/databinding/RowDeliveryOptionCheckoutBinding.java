/*
 * Holds typed references to the seventeen child views of the checkout delivery-option row, plus
 * the view they were bound under. inflate adds the row layout's views straight into a parent
 * supplied by the caller, then passes that parent to bind, so the parent itself becomes rootView.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * lookup succeeds. The first view it cannot find stops the lookup, and bind throws an exception
 * naming that view's id. All fields are final and set once by the constructor, so a binding never
 * changes which views it points to.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.getirfood.R;

public final class RowDeliveryOptionCheckoutBinding implements ViewBinding {
    /**
     * When the binding is built through inflate, this is the parent ViewGroup passed in, not a
     * view created from the layout, so getRoot hands back the caller's own container.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView deliveryAmountTextView;

    @NonNull
    public final TextView deliveryAmountValueTextView;

    @NonNull
    public final TextView discountTitleTextView;

    @NonNull
    public final ImageView dotFirstImageView;

    @NonNull
    public final ImageView dotSecondImageView;

    @NonNull
    public final TextView etaTextView;

    @NonNull
    public final GARadioButton gaRadioButton;

    @NonNull
    public final ImageView getirOzelImageView;

    @NonNull
    public final ImageView infoImageView;

    /**
     * Typed only as View, like struckView, so only View methods can be used on it without a cast.
     */
    @NonNull
    public final View infoStruckView;

    @NonNull
    public final TextView infoTextView;

    @NonNull
    public final ImageView logoDisabledImageView;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final TextView minBasketTitleTextView;

    @NonNull
    public final TextView notAvailableTextView;

    @NonNull
    public final TextView notAvailableTitleTextView;

    @NonNull
    public final View struckView;

    public RowDeliveryOptionCheckoutBinding(@NonNull View rootView, @NonNull TextView deliveryAmountTextView,
            @NonNull TextView deliveryAmountValueTextView, @NonNull TextView discountTitleTextView,
            @NonNull ImageView dotFirstImageView, @NonNull ImageView dotSecondImageView,
            @NonNull TextView etaTextView, @NonNull GARadioButton gaRadioButton,
            @NonNull ImageView getirOzelImageView, @NonNull ImageView infoImageView,
            @NonNull View infoStruckView, @NonNull TextView infoTextView,
            @NonNull ImageView logoDisabledImageView, @NonNull ImageView logoImageView,
            @NonNull TextView minBasketTitleTextView, @NonNull TextView notAvailableTextView,
            @NonNull TextView notAvailableTitleTextView, @NonNull View struckView) {
        this.rootView = rootView;
        this.deliveryAmountTextView = deliveryAmountTextView;
        this.deliveryAmountValueTextView = deliveryAmountValueTextView;
        this.discountTitleTextView = discountTitleTextView;
        this.dotFirstImageView = dotFirstImageView;
        this.dotSecondImageView = dotSecondImageView;
        this.etaTextView = etaTextView;
        this.gaRadioButton = gaRadioButton;
        this.getirOzelImageView = getirOzelImageView;
        this.infoImageView = infoImageView;
        this.infoStruckView = infoStruckView;
        this.infoTextView = infoTextView;
        this.logoDisabledImageView = logoDisabledImageView;
        this.logoImageView = logoImageView;
        this.minBasketTitleTextView = minBasketTitleTextView;
        this.notAvailableTextView = notAvailableTextView;
        this.notAvailableTitleTextView = notAvailableTitleTextView;
        this.struckView = struckView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns whatever view bind was given; after inflate this is the parent container, not a
        // row-specific view.
        return rootView;
    }

    /**
     * Resolves every child by id beneath rootView and fails on the first one absent, so a
     * successful return means all seventeen fields hold real views.
     */
    @NonNull
    public static RowDeliveryOptionCheckoutBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view.
        int id;
        // id always holds the id tried most recently, so after a break it names exactly the view
        // that failed; the return inside the block is the only way to leave without reaching the
        // throw.
        missingId: {
            id = R.id.deliveryoption_deliveryAmountTextView;
            // findChildViewById returns null when no view with this id sits under rootView; its
            // result is cast to the declared type, so a view of another class under this id throws
            // ClassCastException here instead of the missing-view exception.
            TextView deliveryAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAmountTextView == null) {
                break missingId;
            }

            id = R.id.deliveryoption_deliveryAmountValueTextView;
            TextView deliveryAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAmountValueTextView == null) {
                break missingId;
            }

            id = R.id.deliveryoption_discountTitleTextView;
            TextView discountTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (discountTitleTextView == null) {
                break missingId;
            }

            id = R.id.deliveryoption_dotFirstImageView;
            ImageView dotFirstImageView = ViewBindings.findChildViewById(rootView, id);
            if (dotFirstImageView == null) {
                break missingId;
            }

            id = R.id.deliveryoption_dotSecondImageView;
            ImageView dotSecondImageView = ViewBindings.findChildViewById(rootView, id);
            if (dotSecondImageView == null) {
                break missingId;
            }

            id = R.id.deliveryoption_etaTextView;
            TextView etaTextView = ViewBindings.findChildViewById(rootView, id);
            if (etaTextView == null) {
                break missingId;
            }

            // GARadioButton is a custom type, so the view found under this id must be that class
            // or a subclass of it for the cast to succeed.
            id = R.id.deliveryoption_gaRadioButton;
            GARadioButton gaRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (gaRadioButton == null) {
                break missingId;
            }

            id = R.id.deliveryoption_getir_ozel;
            ImageView getirOzelImageView = ViewBindings.findChildViewById(rootView, id);
            if (getirOzelImageView == null) {
                break missingId;
            }

            id = R.id.deliveryoption_infoImageView;
            ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
            if (infoImageView == null) {
                break missingId;
            }

            id = R.id.deliveryoption_infoStruckView;
            View infoStruckView = ViewBindings.findChildViewById(rootView, id);
            if (infoStruckView == null) {
                break missingId;
            }

            id = R.id.deliveryoption_infoTextView;
            TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
            if (infoTextView == null) {
                break missingId;
            }

            id = R.id.deliveryoption_logoDisabledImageView;
            ImageView logoDisabledImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoDisabledImageView == null) {
                break missingId;
            }

            id = R.id.deliveryoption_logoImageView;
            ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            id = R.id.deliveryoption_minBasketTitleTextView;
            TextView minBasketTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (minBasketTitleTextView == null) {
                break missingId;
            }

            id = R.id.deliveryoption_notAvailableTextView;
            TextView notAvailableTextView = ViewBindings.findChildViewById(rootView, id);
            if (notAvailableTextView == null) {
                break missingId;
            }

            id = R.id.deliveryoption_notAvailableTitleTextView;
            TextView notAvailableTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (notAvailableTitleTextView == null) {
                break missingId;
            }

            id = R.id.deliveryoption_struckView;
            View struckView = ViewBindings.findChildViewById(rootView, id);
            if (struckView == null) {
                break missingId;
            }

            // Arguments are positional and many share the type TextView or ImageView, so they must
            // follow the constructor's parameter order; two swapped views of the same type would
            // still compile.
            return new RowDeliveryOptionCheckoutBinding(rootView, deliveryAmountTextView,
                deliveryAmountValueTextView, discountTitleTextView, dotFirstImageView,
                dotSecondImageView, etaTextView, gaRadioButton, getirOzelImageView, infoImageView,
                infoStruckView, infoTextView, logoDisabledImageView, logoImageView,
                minBasketTitleTextView, notAvailableTextView, notAvailableTitleTextView, struckView
                );
        }
        // getResourceName turns the numeric id into the package:type/entry form. For example, if
        // every lookup up to etaTextView succeeds and etaTextView is absent, id still holds
        // R.id.deliveryoption_etaTextView and the message ends with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Any binding failure surfaces here as an unchecked exception at bind time, not later when
        // a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RowDeliveryOptionCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not checked at runtime, so a null parent is rejected here with the message
        // "parent" before the inflater is reached.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this two-argument inflate attaches the layout's views to parent,
        // so bind then searches the whole parent. If the row were inflated twice into the same
        // parent, the lookups would find whichever matching view the search reaches first.
        inflater.inflate(R.layout.row_delivery_option_checkout, parent);
        return bind(parent);
    }
}

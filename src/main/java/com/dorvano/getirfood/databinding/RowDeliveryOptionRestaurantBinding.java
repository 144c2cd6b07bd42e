/*
 * Holds typed references to the fifteen child views of the restaurant delivery-option row, plus
 * the view they were bound under. inflate adds the layout's views into a parent supplied by the
 * caller and then binds that parent, so the parent becomes rootView. bind looks up each child by
 * id in a fixed order, builds the binding only when all are present, and otherwise throws an
 * exception naming the first id it could not find. Many ids share the deliveryoption_ prefix used
 * by the checkout row binding, so both layouts can reuse the same entry names.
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

public final class RowDeliveryOptionRestaurantBinding implements ViewBinding {
    /**
     * After inflate this is the caller's parent container rather than a view created from the
     * layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final View clickableView;

    @NonNull
    public final TextView deliveryAmountTextView;

    @NonNull
    public final TextView deliveryAmountValueTextView;

    @NonNull
    public final ImageView disabledLogoImageView;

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
    public final ImageView infoIcon;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final TextView minBasketTitleTextView;

    @NonNull
    public final TextView notAvailableTextView;

    @NonNull
    public final ImageView restaurantGetirOzelImageView;

    @NonNull
    public final View struckView;

    /**
     * The parameter order differs from the field order: infoIcon comes second and clickableView
     * last. Several parameters share a type, so a caller must follow this signature, not the field
     * list.
     */
    public RowDeliveryOptionRestaurantBinding(@NonNull View rootView, @NonNull ImageView infoIcon,
            @NonNull TextView deliveryAmountTextView, @NonNull TextView deliveryAmountValueTextView,
            @NonNull ImageView disabledLogoImageView, @NonNull TextView discountTitleTextView,
            @NonNull ImageView dotFirstImageView, @NonNull ImageView dotSecondImageView,
            @NonNull TextView etaTextView, @NonNull GARadioButton gaRadioButton,
            @NonNull ImageView logoImageView, @NonNull TextView minBasketTitleTextView,
            @NonNull TextView notAvailableTextView, @NonNull View struckView,
            @NonNull ImageView restaurantGetirOzelImageView, @NonNull View clickableView) {
        this.rootView = rootView;
        this.clickableView = clickableView;
        this.deliveryAmountTextView = deliveryAmountTextView;
        this.deliveryAmountValueTextView = deliveryAmountValueTextView;
        this.disabledLogoImageView = disabledLogoImageView;
        this.discountTitleTextView = discountTitleTextView;
        this.dotFirstImageView = dotFirstImageView;
        this.dotSecondImageView = dotSecondImageView;
        this.etaTextView = etaTextView;
        this.gaRadioButton = gaRadioButton;
        this.infoIcon = infoIcon;
        this.logoImageView = logoImageView;
        this.minBasketTitleTextView = minBasketTitleTextView;
        this.notAvailableTextView = notAvailableTextView;
        this.restaurantGetirOzelImageView = restaurantGetirOzelImageView;
        this.struckView = struckView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Succeeds only when all fifteen ids resolve under rootView; the lookup order decides which
     * missing view is reported. If both infoIcon and clickableView are absent, only infoIcon's id
     * appears in the message.
     */
    @NonNull
    public static RowDeliveryOptionRestaurantBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view.
        int id;
        // After a break, id still holds the id tried most recently, and the code after the block
        // uses it to build the error message.
        missingId: {
            // This id is spelled deliveryOption_infoIcon, with a capital O unlike the
            // deliveryoption_ ids below; resource names are case-sensitive, so the layout has to
            // use this exact spelling.
            id = R.id.deliveryOption_infoIcon;
            // A view of a different class under this id throws ClassCastException from the typed
            // assignment, not the missing-view exception.
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.deliveryoption_deliveryAmountTextView;
            TextView deliveryAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAmountTextView == null) {
                break missingId;
            }

            id = R.id.deliveryoption_deliveryAmountValueTextView;
            TextView deliveryAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAmountValueTextView == null) {
                break missingId;
            }

            id = R.id.deliveryoption_disabledLogoImageView;
            ImageView disabledLogoImageView = ViewBindings.findChildViewById(rootView, id);
            if (disabledLogoImageView == null) {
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

            id = R.id.deliveryoption_gaRadioButton;
            GARadioButton gaRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (gaRadioButton == null) {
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

            id = R.id.deliveryoption_struckView;
            View struckView = ViewBindings.findChildViewById(rootView, id);
            if (struckView == null) {
                break missingId;
            }

            // This id and rowdeliveryoption_clickableView use prefixes other than deliveryoption_,
            // so a search for that prefix will not find them.
            id = R.id.restaurant_getir_ozel;
            ImageView restaurantGetirOzelImageView = ViewBindings.findChildViewById(rootView, id);
            if (restaurantGetirOzelImageView == null) {
                break missingId;
            }

            id = R.id.rowdeliveryoption_clickableView;
            View clickableView = ViewBindings.findChildViewById(rootView, id);
            if (clickableView == null) {
                break missingId;
            }

            // The views are passed in the constructor's parameter order, which matches this lookup
            // sequence rather than the field declarations.
            return new RowDeliveryOptionRestaurantBinding(rootView, infoIcon,
                deliveryAmountTextView, deliveryAmountValueTextView, disabledLogoImageView,
                discountTitleTextView, dotFirstImageView, dotSecondImageView, etaTextView,
                gaRadioButton, logoImageView, minBasketTitleTextView, notAvailableTextView,
                struckView, restaurantGetirOzelImageView, clickableView);
        }
        // getResourceName gives the package:type/entry form of the failing id, for example an
        // entry of rowdeliveryoption_clickableView when only the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RowDeliveryOptionRestaurantBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
        // "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent, and the returned view is ignored
        // because bind works on parent itself.
        inflater.inflate(R.layout.row_delivery_option_restaurant, parent);
        return bind(parent);
    }
}

/*
 * Binds each view field of GADeliveryOptionDetailView...
 */
package com.dorvano.getirartisan.ui.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

/**
 * Called by ButterKnife.bind; every lookup here must succeed before setOption can use the fields.
 */
public class GADeliveryOptionCheckoutView_ViewBinding implements Unbinder {
    public GADeliveryOptionCheckoutView_ViewBinding(GADeliveryOptionCheckoutView target, View source) {
        target.mLogoImageView = Utils.findRequiredViewAsType(source, R.id.deliveryoption_logoImageView, "field 'mLogoImageView'", ImageView.class);
        target.mLogoDisabledImageView = Utils.findRequiredViewAsType(source, R.id.deliveryoption_logoDisabledImageView, "field 'mLogoDisabledImageView'", ImageView.class);
        target.mEtaTextView = Utils.findRequiredViewAsType(source, R.id.deliveryoption_etaTextView, "field 'mEtaTextView'", TextView.class);
        target.mDeliveryAmountTextView = Utils.findRequiredViewAsType(source, R.id.deliveryoption_deliveryAmountTextView, "field 'mDeliveryAmountTextView'", TextView.class);
        target.mDeliveryAmountValueTextView = Utils.findRequiredViewAsType(source, R.id.deliveryoption_deliveryAmountValueTextView, "field 'mDeliveryAmountValueTextView'", TextView.class);
        target.mMinBasketTitleTextView = Utils.findRequiredViewAsType(source, R.id.deliveryoption_minBasketTitleTextView, "field 'mMinBasketTitleTextView'", TextView.class);
        target.mNotAvailableTextView = Utils.findRequiredViewAsType(source, R.id.deliveryoption_notAvailableTextView, "field 'mNotAvailableTextView'", TextView.class);
        target.mNotAvailableTitleTextView = Utils.findRequiredViewAsType(source, R.id.deliveryoption_notAvailableTitleTextView, "field 'mNotAvailableTitleTextView'", TextView.class);
        target.mDotFirstImageView = Utils.findRequiredViewAsType(source, R.id.deliveryoption_dotFirstImageView, "field 'mDotFirstImageView'", ImageView.class);
        target.mDotSecondImageView = Utils.findRequiredViewAsType(source, R.id.deliveryoption_dotSecondImageView, "field 'mDotSecondImageView'", ImageView.class);
        target.mGaRadioButton = Utils.findRequiredViewAsType(source, R.id.deliveryoption_gaRadioButton, "field 'mGaRadioButton'", GARadioButton.class);
        target.mDiscountTitleTextView = Utils.findRequiredViewAsType(source, R.id.deliveryoption_discountTitleTextView, "field 'mDiscountTitleTextView'", TextView.class);
        // This view is found without a type check because the field is a plain View.
        target.mStrucView = Utils.findRequiredView(source, R.id.deliveryoption_struckView, "field 'mStrucView'");
    }

    /**
     * Leaves every bound field in place; nothing is cleared.
     */
    @Override
    public void unbind() {
    }
}

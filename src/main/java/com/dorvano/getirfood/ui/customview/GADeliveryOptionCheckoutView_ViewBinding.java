/*
 * Fills each @BindView field of GADeliveryOptionCheckoutView by looking up its id in the given
 * source view, running once when ButterKnife.bind(this) is called from initView. Each lookup is
 * required, so a missing id or a wrong view type fails at bind time rather than later when a field
 * is used.
 */
package com.dorvano.getirfood.ui.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

/**
 * ButterKnife finds this class by name from the target class and calls its constructor with the
 * target and its root view.
 */
public class GADeliveryOptionCheckoutView_ViewBinding implements Unbinder {

    /**
     * The quoted field names are used only in the exception message that ButterKnife throws when a
     * view is missing or has the wrong type.
     */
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
        // The strike overlay is declared as a plain View, so it uses findRequiredView, which does
        // no type cast.
        target.mStrucView = Utils.findRequiredView(source, R.id.deliveryoption_struckView, "field 'mStrucView'");
        target.mInfoTextView = Utils.findRequiredViewAsType(source, R.id.deliveryoption_infoTextView, "field 'mInfoTextView'", TextView.class);
        target.mInfoImageView = Utils.findRequiredViewAsType(source, R.id.deliveryoption_infoImageView, "field 'mInfoImageView'", ImageView.class);
        // Plain View as well; like every field here it is assigned directly, so the target's
        // fields must not be private.
        target.mInfoStruckView = Utils.findRequiredView(source, R.id.deliveryoption_infoStruckView, "field 'mInfoStruckView'");
    }

    /**
     * Nothing is cleared here, so the target keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}

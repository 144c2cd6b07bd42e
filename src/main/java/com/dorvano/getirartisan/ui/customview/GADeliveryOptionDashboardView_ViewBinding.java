/*
 * Fills each @BindView field of GADeliveryOptionDashboardView by looking up its id in the source
 * view and casting the result to the field's type. Both dashboard layouts must contain all six
 * ids, or the lookup fails.
 */
package com.dorvano.getirartisan.ui.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class GADeliveryOptionDashboardView_ViewBinding implements Unbinder {
  /**
   * The quoted field names appear in the error that ButterKnife raises when an id is missing.
   */
  public GADeliveryOptionDashboardView_ViewBinding(GADeliveryOptionDashboardView target, View source) {
    target.mGgMinBasketTitleTextView = Utils.findRequiredViewAsType(source, R.id.rowdeliveryoptiondashboard_minBasketTitleTextView, "field 'mGgMinBasketTitleTextView'", TextView.class);
    target.mGgMinBasketAmountTextView = Utils.findRequiredViewAsType(source, R.id.rowdeliveryoptiondashboard_minBasketAmountTextView, "field 'mGgMinBasketAmountTextView'", TextView.class);
    target.mGgETATextView = Utils.findRequiredViewAsType(source, R.id.rowdeliveryoptiondashboard_etaTextView, "field 'mGgETATextView'", TextView.class);
    target.mGgDiscountTextView = Utils.findRequiredViewAsType(source, R.id.rowdeliveryoptiondashboard_discountTextView, "field 'mGgDiscountTextView'", TextView.class);
    target.mGgLogoImageView = Utils.findRequiredViewAsType(source, R.id.rowdeliveryoptiondashboard_logoImageView, "field 'mGgLogoImageView'", ImageView.class);
    target.mGgDiscountImageView = Utils.findRequiredViewAsType(source, R.id.rowdeliveryoptiondashboard_discountImageView, "field 'mGgDiscountImageView'", ImageView.class);
  }

  /**
   * Leaves the bound fields set; nothing is released.
   */
  @Override
  public void unbind() {
  }
}

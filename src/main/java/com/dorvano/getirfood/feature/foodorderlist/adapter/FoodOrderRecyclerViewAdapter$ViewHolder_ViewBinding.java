/*
 * Binds each view of an order row to its field on the ViewHolder by resource id, failing if a view
 * is absent or has the wrong type. The rating indicator is looked up as an ImageView although its
 * field name says TextView. unbind is empty, so the holder keeps every view reference after
 * unbinding.
 */
package com.dorvano.getirfood.feature.foodorderlist.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class FoodOrderRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FoodOrderRecyclerViewAdapter$ViewHolder_ViewBinding(FoodOrderRecyclerViewAdapter.ViewHolder target,
      View source) {
    target.mAddressIconImageView = Utils.findRequiredViewAsType(source, R.id.layoutorder_addressIconImageView, "field 'mAddressIconImageView'", ImageView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.layoutorder_dateTextView, "field 'mDateTextView'", TextView.class);
    target.mDestinationAddressTextView = Utils.findRequiredViewAsType(source, R.id.layoutorder_destinationAddressTextView, "field 'mDestinationAddressTextView'", TextView.class);
    // The basket field is a plain View, so this uses the untyped lookup with no cast check.
    target.mGABasketView = Utils.findRequiredView(source, R.id.include_gaBasket, "field 'mGABasketView'");
    target.mRatableCountTextView = Utils.findRequiredViewAsType(source, R.id.layoutorder_ratableCountImageView, "field 'mRatableCountTextView'", ImageView.class);
    target.mRightArrowImageView = Utils.findRequiredViewAsType(source, R.id.layoutorder_rightArrowImageView, "field 'mRightArrowImageView'", ImageView.class);
    target.mRepeatButton = Utils.findRequiredViewAsType(source, R.id.layoutorder_reOrderButton, "field 'mRepeatButton'", Button.class);
  }

  /**
   * Clears nothing; no listeners or fields are reset here.
   */
  @Override
  public void unbind() {
  }
}

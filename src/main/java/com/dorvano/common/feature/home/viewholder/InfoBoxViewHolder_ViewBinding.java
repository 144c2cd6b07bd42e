/*
 * Binds the views of an info box row to the fields of an InfoBoxViewHolder, finding each one by
 * resource ID in the row's view when the binding is constructed.
 */
package com.dorvano.common.feature.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class InfoBoxViewHolder_ViewBinding implements Unbinder {

  /**
   * Each lookup throws an exception naming the field if its ID is missing or the view has another
   * type, so the row layout must hold all six views.
   */
  public InfoBoxViewHolder_ViewBinding(InfoBoxViewHolder target, View view) {
    target.mParentLayout = Utils.findRequiredViewAsType(view, R.id.rowinfobox_parentLayout, "field 'mParentLayout'", ConstraintLayout.class);
    target.mGetirDeliveryTextView = Utils.findRequiredViewAsType(view, R.id.rowinfobox_getirDeliveryTextView, "field 'mGetirDeliveryTextView'", TextView.class);
    target.mRestaurantDeliveryTextView = Utils.findRequiredViewAsType( view, R.id.rowinfobox_restaurantDeliveryTextView, "field 'mRestaurantDeliveryTextView'", TextView.class);
    target.mGetirDeliveryImageView = Utils.findRequiredViewAsType(view, R.id.rowinfobox_getirDeliveryImageView, "field 'mGetirDeliveryImageView'", ImageView.class);
    target.mRestaurantDeliveryImageView = Utils.findRequiredViewAsType(view, R.id.rowinfobox_restaurantDeliveryImageView, "field 'mRestaurantDeliveryImageView'", ImageView.class);
    target.mRestaurantCloseImageView = Utils.findRequiredViewAsType(view, R.id.rowinfobox_closeImageView, "field 'mRestaurantCloseImageView'", ImageView.class);
  }

  /**
   * Fields set in the constructor stay set, so the target keeps its view references after unbind.
   */
  @Override
  public void unbind() {
    // Nothing is released here.
  }
}

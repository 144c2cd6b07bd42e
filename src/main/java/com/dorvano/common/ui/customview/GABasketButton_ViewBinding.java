/*
 * Fills the three bound fields of a GABasketButton with the views found under source by their
 * gabasketbutton ids.
 */
package com.dorvano.common.ui.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class GABasketButton_ViewBinding implements Unbinder {
  public GABasketButton_ViewBinding(GABasketButton target, View source) {
    target.mRootConstraintLayout = Utils.d(source, R.id.gabasketbutton_rootConstraintLayout, "field 'mRootConstraintLayout'", ConstraintLayout.class);
    target.mAmountTextView = Utils.d(source, R.id.gabasketbutton_amountTextView, "field 'mAmountTextView'", TextView.class);
    target.mIconImageView = Utils.d(source, R.id.gabasketbutton_iconImageView, "field 'mIconImageView'", ImageView.class);
  }

  /**
   * Nothing is released, so the fields stay assigned.
   */
  @Override
  public void unbind() {
  }
}

/*
 * Binds the ten header view fields of the section holder by resource id, throwing at construction
 * if any id is missing or of the wrong type; unbind releases nothing.
 */
package com.dorvano.getirfood.feature.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class FoodSectionViewHolder_ViewBinding implements Unbinder {
  public FoodSectionViewHolder_ViewBinding(FoodSectionViewHolder target, View source) {
    target.mClearImageView = Utils.findRequiredViewAsType(source, R.id.rowsectiontitle_deleteIconImageView, "field 'mClearImageView'", ImageView.class);
    // The shadow views and switch container are plain View fields, so they are found with
    // findRequiredView and need no cast.
    target.mAboveShadowView = Utils.findRequiredView(source, R.id.rowsectiontitle_aboveShadowView, "field 'mAboveShadowView'");
    target.mBelowShadowView = Utils.findRequiredView(source, R.id.rowsectiontitle_belowShadowView, "field 'mBelowShadowView'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.rowsectiontitle_textView, "field 'mTitleTextView'", TextView.class);
    target.mSeeAllButtonTextView = Utils.findRequiredViewAsType(source, R.id.rowsectiontitle_seeAllButton, "field 'mSeeAllButtonTextView'", TextView.class);
    target.mSwitchAppearanceText = Utils.findRequiredViewAsType(source, R.id.rowsectiontitle_appearanceText, "field 'mSwitchAppearanceText'", TextView.class);
    // This field has no m prefix, unlike the others, and it must be referenced by exactly this
    // name.
    target.switchImageView = Utils.findRequiredViewAsType(source, R.id.rowsectiontitle_switchImageView, "field 'switchImageView'", ImageView.class);
    target.mSwitchContainerView = Utils.findRequiredView(source, R.id.rowsectiontitle_switchContainer, "field 'mSwitchContainerView'");
    target.mClearTextView = Utils.findRequiredViewAsType(source, R.id.rowsectiontitle_clearText, "field 'mClearTextView'", TextView.class);
    target.mStartIconImageView = Utils.findRequiredViewAsType(source, R.id.rowsectiontitle_startIconImageView, "field 'mStartIconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}

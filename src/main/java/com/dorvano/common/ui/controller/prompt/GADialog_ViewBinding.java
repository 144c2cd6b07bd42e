/*
 * Connects every widget field of GADialog to the dialog's content view in one constructor pass.
 * The fields cover three image slots, title and message texts, a button holder with positive and
 * negative buttons, a text entry area, two checkbox groups, two dividers and a RecyclerView. Each
 * typed field goes through Utils.d with its id, a quoted field description and the expected class,
 * while the two dividers use findRequiredView. The assignments are independent of each other, so
 * their order carries no dependency.
 */
package com.dorvano.common.ui.controller.prompt;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.core.ui.customview.TopRoundImageView;

public class GADialog_ViewBinding implements Unbinder {
  public GADialog_ViewBinding(GADialog target, View source) {
    target.mIconImageView = Utils.d(source, R.id.gaDialog_iconImageView, "field 'mIconImageView'", ImageView.class);
    // The picture slot is requested as the custom TopRoundImageView, matching the field's type
    // rather than a plain ImageView.
    target.mPictureImageView = Utils.d(source, R.id.gaDialog_pictureImageView, "field 'mPictureImageView'", TopRoundImageView.class);
    target.mProductImageView = Utils.d(source, R.id.gaDialog_productImageView, "field 'mProductImageView'", ImageView.class);
    target.mBigIconImageView = Utils.d(source, R.id.gaDialog_bigIconImageView, "field 'mBigIconImageView'", ImageView.class);
    target.mMessageTextView = Utils.d(source, R.id.gaDialog_messageTextView, "field 'mMessageTextView'", TextView.class);
    target.mTitleTextView = Utils.d(source, R.id.gaDialog_titleTextView, "field 'mTitleTextView'", TextView.class);
    target.mButtonHolderConstraintLayout = Utils.d(source, R.id.gaDialog_buttonHolderConstraintLayout, "field 'mButtonHolderConstraintLayout'", ConstraintLayout.class);
    target.mPositiveButton = Utils.d(source, R.id.gaDialog_positiveButton, "field 'mPositiveButton'", Button.class);
    target.mNegativeButton = Utils.d(source, R.id.gaDialog_negativeButton, "field 'mNegativeButton'", Button.class);
    target.mEditTextHolderLinearLayout = Utils.d(source, R.id.gaDialog_editTextHolderLinearLayout, "field 'mEditTextHolderLinearLayout'", LinearLayout.class);
    target.mEditText = Utils.d(source, R.id.gaDialog_edittext, "field 'mEditText'", EditText.class);
    // Two checkbox groups follow the same three-field pattern of a holder layout, a CheckBox and a
    // TextView: first the ring bell group, then the drop-off group.
    target.mDoNotKnockCheckboxHolderLinearLayout = Utils.d(source, R.id.gaDialog_doNotKnockCheckboxHolderLinearLayout, "field 'mDoNotKnockCheckboxHolderLinearLayout'", LinearLayout.class);
    target.mRingBellCheckBox = Utils.d(source, R.id.gaDialog_ringBellCheckBox, "field 'mRingBellCheckBox'", CheckBox.class);
    target.mRingBellTextView = Utils.d(source, R.id.gaDialog_ringBellTextView, "field 'mRingBellTextView'", TextView.class);
    // Dividers are untyped Views, so they skip the class argument and use findRequiredView, which
    // throws with the quoted description when the id is missing.
    target.mEditTextDivider = Utils.findRequiredView(source, R.id.gaDialog_editTextDivider, "field 'mEditTextDivider'");
    target.mCheckboxDividerView = Utils.findRequiredView(source, R.id.gaDialog_checkboxDividerView, "field 'mCheckboxDividerView'");
    target.mDropOffCheckboxHolderLinearLayout = Utils.d(source, R.id.gaDialog_dropOffCheckboxHolderLinearLayout, "field 'mDropOffCheckboxHolderLinearLayout'", LinearLayout.class);
    target.mDropOffCheckBox = Utils.d(source, R.id.gaDialog_dropOffCheckBox, "field 'mDropOffCheckBox'", CheckBox.class);
    target.mDropOffTextView = Utils.d(source, R.id.gaDialog_dropOffTextView, "field 'mDropOffTextView'", TextView.class);
    target.mRecyclerView = Utils.d(source, R.id.gaDialog_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }
}

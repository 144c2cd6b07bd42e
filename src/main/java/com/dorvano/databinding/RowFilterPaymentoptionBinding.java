/*
 * Binds the row_filter_paymentoption layout, whose root is a ForegroundConstraintLayout, to seven
 * child views: an overlay, a GARadioButton, an icon, a name text, two Guideline views and a
 * separator. bind resolves them in a fixed order, each id sharing the layoutpaymenfiltertoption
 * prefix, and the constructor only stores the references. A missing child aborts binding with a
 * NullPointerException that names its id, so a caller gets either a complete binding or none.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowFilterPaymentoptionBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final View disabledOverlayView;

  @NonNull
  public final GARadioButton gaRadioButton;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Guideline is a ConstraintLayout helper view; it is bound like the other children, so the
   * layout must contain it under its id.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View seperatorView;

  public RowFilterPaymentoptionBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull View disabledOverlayView, @NonNull GARadioButton gaRadioButton,
      @NonNull ImageView iconImageView, @NonNull Guideline leftGuideline,
      @NonNull TextView nameTextView, @NonNull Guideline rightGuideline,
      @NonNull View seperatorView) {
    this.rootView = rootView;
    this.disabledOverlayView = disabledOverlayView;
    this.gaRadioButton = gaRadioButton;
    this.iconImageView = iconImageView;
    this.leftGuideline = leftGuideline;
    this.nameTextView = nameTextView;
    this.rightGuideline = rightGuideline;
    this.seperatorView = seperatorView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterPaymentoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterPaymentoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment, if requested, is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_filter_paymentoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterPaymentoptionBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    // The seven lookups run in this order, so when several children are missing the error names
    // only the earliest one in this sequence.
    missingId: {
      id = R.id.layoutpaymenfiltertoption_disabledOverlayView;
      View disabledOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlayView == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_gaRadioButton;
      GARadioButton gaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (gaRadioButton == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_leftGuideline;
      // findChildViewById is generic in its return type, so a view with this id that is not a
      // Guideline fails with ClassCastException at this assignment rather than producing null.
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_seperatorView;
      View seperatorView = ViewBindings.findChildViewById(rootView, id);
      if (seperatorView == null) {
        break missingId;
      }

      // The root must itself be a ForegroundConstraintLayout, or this cast throws
      // ClassCastException after all lookups have passed.
      return new RowFilterPaymentoptionBinding((ForegroundConstraintLayout) rootView,
          disabledOverlayView, gaRadioButton, iconImageView, leftGuideline, nameTextView,
          rightGuideline, seperatorView);
    }
    // If only the right guideline is missing, the first five lookups succeed, id ends as
    // R.id.layoutpaymenfiltertoption_rightGuideline, and the message ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

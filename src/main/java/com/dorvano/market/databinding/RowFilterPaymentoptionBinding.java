/*
 * Binds the views of the row_filter_paymentoption layout, whose root must be a
 * ForegroundConstraintLayout, to typed fields. Inflating always goes through bind, which looks up
 * seven required children in a fixed order and throws on the first one that is absent. Two views
 * are exposed under two fields each: the icon and the name text view are stored both as
 * iconImageView and nameTextView and under the longer prefixed names, so code using either name
 * reaches the same view.
 */
package com.dorvano.market.databinding;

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

import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.market.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowFilterPaymentoptionBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final View disabledOverlayView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView layoutpaymenfiltertoptionIconImageView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView layoutpaymenfiltertoptionNameTextView;

  @NonNull
  public final GARadioButton radioButton;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View separatorView;

  /**
   * The parameters come in a different order from the field declarations and match the order in
   * which bind looks the views up, so a direct caller must pass radioButton third, before
   * iconImageView.
   */
  public RowFilterPaymentoptionBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull View disabledOverlayView, @NonNull GARadioButton radioButton,
      @NonNull ImageView iconImageView, @NonNull Guideline leftGuideline,
      @NonNull TextView nameTextView, @NonNull Guideline rightGuideline,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.disabledOverlayView = disabledOverlayView;
    this.iconImageView = iconImageView;
    // Both fields refer to one ImageView, so any state set through either is visible through the
    // other.
    this.layoutpaymenfiltertoptionIconImageView = iconImageView;
    this.leftGuideline = leftGuideline;
    this.nameTextView = nameTextView;
    // nameTextView and this field likewise share one TextView.
    this.layoutpaymenfiltertoptionNameTextView = nameTextView;
    this.radioButton = radioButton;
    this.rightGuideline = rightGuideline;
    this.separatorView = separatorView;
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
    // The parent is used here only for layout parameters; with attachToParent true, addView is
    // called on it directly, so it must then be non-null.
    View root = inflater.inflate(R.layout.row_filter_paymentoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterPaymentoptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, the exception names the
      // overlay view before any of the others.
      id = R.id.layoutpaymenfiltertoption_disabledOverlayView;
      View disabledOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlayView == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_gaRadioButton;
      GARadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_leftGuideline;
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

      // The lookup uses the layout's id seperatorView, which is spelled differently from the field
      // separatorView; the id has to match the layout file, not the field.
      id = R.id.layoutpaymenfiltertoption_seperatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's root is any other type, and
      // that happens only after all seven children were found.
      return new RowFilterPaymentoptionBinding((ForegroundConstraintLayout) rootView,
          disabledOverlayView, radioButton, iconImageView, leftGuideline, nameTextView,
          rightGuideline, separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

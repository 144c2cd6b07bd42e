/*
 * Binds the row_water_additional_information_key_value layout, a row with two TextViews, label and
 * value, under a ConstraintLayout root. inflate builds the tree detached, optionally attaches it
 * to a parent, and passes the root to bind. bind finds both texts by id and throws naming the
 * first one it cannot find.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class RowWaterAdditionalInformationKeyValueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The two texts are held separately, so a caller can set the label and the value on their own.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  public RowWaterAdditionalInformationKeyValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterAdditionalInformationKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterAdditionalInformationKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row's own root comes back. parent only supplies layout params
    // unless attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_water_additional_information_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterAdditionalInformationKeyValueBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // label is checked before value, so a row missing both reports label's id.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise, after
      // both children have been found.
      return new RowWaterAdditionalInformationKeyValueBinding((ConstraintLayout) rootView, label,
          value);
    }
    // The resource name turns the int id into a readable name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds row_countryspinner, a ConstraintLayout holding a flag image and a text view. inflate
 * builds the tree and passes the root to bind, which fetches both children by id and throws,
 * naming the first one it cannot find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowCountryspinnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagImageView;

  @NonNull
  public final TextView textView;

  public RowCountryspinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flagImageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.flagImageView = flagImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryspinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryspinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters but is not attached here, so the returned view is the row
    // root. Attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.row_countryspinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryspinnerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to that view's id. So a layout lacking
    // countryspinner_flagImageView is reported by that name before the text view is even searched.
    missingId: {
      id = R.id.countryspinner_flagImageView;
      ImageView flagImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagImageView == null) {
        break missingId;
      }

      id = R.id.countryspinner_textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new RowCountryspinnerBinding((ConstraintLayout) rootView, flagImageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

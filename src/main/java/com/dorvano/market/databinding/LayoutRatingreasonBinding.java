/*
 * Binds a rating reason row whose ConstraintLayout root holds a divider, a GARadioButton and a
 * text view. inflate builds the tree and passes its root to bind. bind resolves the three ids in
 * order and then calls the constructor. The first id that has no view below the root is named in a
 * NullPointerException, and no binding is returned.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.market.R;

public final class LayoutRatingreasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget at the divider id binds without a cast failure.
   */
  @NonNull
  public final View layoutratingreasonDividerView;

  @NonNull
  public final GARadioButton layoutratingreasonGaRadioButton;

  @NonNull
  public final TextView layoutratingreasonTextView;

  public LayoutRatingreasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View layoutratingreasonDividerView,
      @NonNull GARadioButton layoutratingreasonGaRadioButton,
      @NonNull TextView layoutratingreasonTextView) {
    this.rootView = rootView;
    this.layoutratingreasonDividerView = layoutratingreasonDividerView;
    this.layoutratingreasonGaRadioButton = layoutratingreasonGaRadioButton;
    this.layoutratingreasonTextView = layoutratingreasonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingreasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row comes back unattached and without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingreasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching with attachToParent true and a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_ratingreason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingreasonBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The divider is checked first. With the divider present but the radio button missing, the
      // radio button's id is reported and the text view is never looked up.
      id = R.id.layoutratingreason_dividerView;
      View layoutratingreasonDividerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutratingreasonDividerView == null) {
        break missingId;
      }

      id = R.id.layoutratingreason_gaRadioButton;
      // A view at this id that is not a GARadioButton fails this assignment with a
      // ClassCastException.
      GARadioButton layoutratingreasonGaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutratingreasonGaRadioButton == null) {
        break missingId;
      }

      id = R.id.layoutratingreason_textView;
      TextView layoutratingreasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutratingreasonTextView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of another type shows up
      // as a ClassCastException here.
      return new LayoutRatingreasonBinding((ConstraintLayout) rootView,
          layoutratingreasonDividerView, layoutratingreasonGaRadioButton,
          layoutratingreasonTextView);
    }
    // Turns the saved id into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the US states spinner layout: a ConstraintLayout root holding a spinner, an arrow image,
 * hint and text labels, and a title row. Inflation goes through bind, which resolves six children
 * by ID in order and throws a NullPointerException naming the first one not found. As in the
 * tooltip binding, root and rootCopy are the same object. The cast for rootCopy comes after the
 * first three lookups.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;

/**
 * Layout binding class for layout_usa_states_spinner.
 */
@SuppressWarnings("unused")
public final class LayoutUsaStatesSpinnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatSpinner stateSpinner;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout rootCopy;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final TextView titleText;

  public LayoutUsaStatesSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner stateSpinner, @NonNull ImageView arrowImage,
      @NonNull TextView hintText, @NonNull ConstraintLayout rootCopy, @NonNull TextView text,
      @NonNull LinearLayoutCompat titleLayout, @NonNull TextView titleText) {
    this.root = rootView;
    this.stateSpinner = stateSpinner;
    this.arrowImage = arrowImage;
    this.hintText = hintText;
    this.rootCopy = rootCopy;
    this.text = text;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutUsaStatesSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsaStatesSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root rather than
    // parent. Attaching happens next, only when requested.
    View root = inflater.inflate(R.layout.layout_usa_states_spinner, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsaStatesSpinnerBinding bind(@NonNull View rootView) {
    // Set before every lookup so the code after the block can name whichever lookup failed.
    int id;
    missingId: {
      id = R.id.address_detail_us_states_spinner;
      AppCompatSpinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.arrow_image_view;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.hint_text_view;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The cast sits between the hint and text lookups. If the spinner, arrow or hint is absent,
      // the missing-ID error is thrown before any ClassCastException from a root that is not a
      // ConstraintLayout.
      ConstraintLayout rootCopy = (ConstraintLayout) rootView;

      id = R.id.text_text_view;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title_text_layout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The filter category row also uses title_text_view. Each bind only searches under its own
      // rootView, so the shared name does not cross between layouts.
      id = R.id.title_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast a second time, giving root and rootCopy the same ConstraintLayout.
      return new LayoutUsaStatesSpinnerBinding((ConstraintLayout) rootView, stateSpinner, arrowImage,
          hintText, rootCopy, text, titleLayout, titleText);
    }
    // Reached only through a break. id then holds the failed lookup, and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

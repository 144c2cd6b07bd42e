/*
 * Binds the row_pochette layout, a ConstraintLayout row, to an object with typed references to its
 * radio button, icon, info text, divider and title text. Both inflate methods build the view and
 * hand it to bind, which can also take a root inflated elsewhere. bind checks the five children in
 * a fixed order and throws NullPointerException naming the first missing id. The container field
 * is the root itself, so rootView and container always point at the same view.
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
import com.dorvano.core.ui.customview.GARadioButton;

public final class RowPochetteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GARadioButton pochetteRadioButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final View listDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout container;

  public RowPochetteBinding(@NonNull ConstraintLayout rootView,
      @NonNull GARadioButton pochetteRadioButton, @NonNull ImageView icon,
      @NonNull TextView infoText, @NonNull View listDivider, @NonNull TextView titleText,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.pochetteRadioButton = pochetteRadioButton;
    this.icon = icon;
    this.infoText = infoText;
    this.listDivider = listDivider;
    this.titleText = titleText;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPochetteBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless, detached inflate; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPochetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, so the root is added only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_pochette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPochetteBinding bind(@NonNull View rootView) {
    // Jumps out with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters only for errors: if both the radio button and the title are missing, the
      // message names the radio button's id.
      id = R.id.pochette_gaRadioButton;
      GARadioButton pochetteRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (pochetteRadioButton == null) {
        break missingId;
      }

      id = R.id.pochette_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pochette_infoTextView;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.pochette_listDividerView;
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }

      id = R.id.pochette_titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // No lookup is needed here because the container is the root view, cast like the root
      // argument below, so a root that is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new RowPochetteBinding((ConstraintLayout) rootView, pochetteRadioButton, icon,
          infoText, listDivider, titleText, container);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

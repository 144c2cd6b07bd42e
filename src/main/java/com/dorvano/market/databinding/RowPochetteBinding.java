/*
 * Wraps the row_pochette layout: a ConstraintLayout root with a radio button, icon, title, info
 * label and divider, plus the root again as container. inflate builds the tree and passes its root
 * to bind. bind resolves five children by ID in order and returns a binding only when each is
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.dorvano.market.databinding;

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

import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.market.R;

@SuppressWarnings("unchecked")
public final class RowPochetteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final GARadioButton radioButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView infoTextView;

  /**
   * Typed as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View listDividerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The same object as root, taken from rootView in bind, so it needs no ID and is never reported
   * as missing.
   */
  @NonNull
  public final ConstraintLayout container;

  public RowPochetteBinding(@NonNull ConstraintLayout root,
      @NonNull GARadioButton radioButton, @NonNull ImageView iconImageView,
      @NonNull TextView infoTextView, @NonNull View listDividerView,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout container) {
    this.root = root;
    this.radioButton = radioButton;
    this.iconImageView = iconImageView;
    this.infoTextView = infoTextView;
    this.listDividerView = listDividerView;
    this.titleTextView = titleTextView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowPochetteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_* attributes are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPochetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root itself for bind rather than the parent.
    View root = inflater.inflate(R.layout.row_pochette, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPochetteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run radio button, icon, info, divider, title. Each assigns id first, so a break
    // leaves the ID of the first missing view for the message.
    missingId: {
      id = R.id.pochette_gaRadioButton;
      GARadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.pochette_icon;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.pochette_infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.pochette_listDividerView;
      View listDividerView = ViewBindings.findChildViewById(rootView, id);
      if (listDividerView == null) {
        break missingId;
      }

      id = R.id.pochette_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The container is the root layout itself
      ConstraintLayout container = (ConstraintLayout) rootView;

      // root and container are the same cast of rootView, which must be a ConstraintLayout or a
      // ClassCastException is thrown.
      return new RowPochetteBinding((ConstraintLayout) rootView, radioButton, iconImageView,
          infoTextView, listDividerView, titleTextView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its resource name, built from the ID left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into row_checkoutpochette: a change button, an image view, info and title
 * text views, a divider view, and the root ConstraintLayout. The root is exposed both as rootView
 * and as layoutCheckoutPochette. Inflation inflates unattached, adds the root to parent only on
 * request, then binds. bind looks up the five children in a fixed order and throws on the first
 * one missing.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class RowCheckoutpochetteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button pocketChangeButton;

  @NonNull
  public final ImageView pocketImageView;

  @NonNull
  public final TextView pocketInfoTextView;

  /**
   * Kept as a plain View, so any view type with that id satisfies the lookup.
   */
  @NonNull
  public final View pocketListDividerView;

  @NonNull
  public final TextView pocketTitleTextView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by searching children.
   */
  @NonNull
  public final ConstraintLayout layoutCheckoutPochette;

  public RowCheckoutpochetteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button pocketChangeButton, @NonNull ImageView pocketImageView,
      @NonNull TextView pocketInfoTextView, @NonNull View pocketListDividerView,
      @NonNull TextView pocketTitleTextView,
      @NonNull ConstraintLayout layoutCheckoutPochette) {
    this.rootView = rootView;
    this.pocketChangeButton = pocketChangeButton;
    this.pocketImageView = pocketImageView;
    this.pocketInfoTextView = pocketInfoTextView;
    this.pocketListDividerView = pocketListDividerView;
    this.pocketTitleTextView = pocketTitleTextView;
    this.layoutCheckoutPochette = layoutCheckoutPochette;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCheckoutpochetteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCheckoutpochetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row's own root for bind; a true value would
    // return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.row_checkoutpochette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCheckoutpochetteBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still at the id just tried. If pochette_listDividerView
    // is missing, the first three lookups succeed and the thrown message names
    // pochette_listDividerView.
    missingId: {
      id = R.id.pochette_changeButton;
      Button pocketChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (pocketChangeButton == null) {
        break missingId;
      }

      id = R.id.pochette_imageView;
      ImageView pocketImageView = ViewBindings.findChildViewById(rootView, id);
      if (pocketImageView == null) {
        break missingId;
      }

      id = R.id.pochette_infoTextView;
      TextView pocketInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketInfoTextView == null) {
        break missingId;
      }

      id = R.id.pochette_listDividerView;
      View pocketListDividerView = ViewBindings.findChildViewById(rootView, id);
      if (pocketListDividerView == null) {
        break missingId;
      }

      id = R.id.pochette_titleTextView;
      TextView pocketTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketTitleTextView == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      ConstraintLayout layoutCheckoutPochette = (ConstraintLayout) rootView;

      return new RowCheckoutpochetteBinding((ConstraintLayout) rootView, pocketChangeButton,
          pocketImageView, pocketInfoTextView, pocketListDividerView, pocketTitleTextView,
          layoutCheckoutPochette);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

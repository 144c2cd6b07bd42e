/*
 * Binds the multiline address row: ten looked-up child views, among them a Barrier and two
 * Guidelines, plus its ConstraintLayout root, which is exposed both as rootView and as
 * addressLayout. inflate creates the layout, may add it to a parent, and passes the new root to
 * bind. bind also accepts a root inflated elsewhere, resolves the ids in a fixed order, throws on
 * the first missing one, and only then casts the root. Compared with LayoutAddressBinding, it
 * holds image-and-view pairs for actions and delete, and no text divider or icon guideline.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutAddressMultilineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper whose position follows the views it references; holding it lets its
   * referenced ids or direction be changed at run time.
   */
  @NonNull
  public final Barrier actionsBarrier;

  @NonNull
  public final ImageView actionsImageView;

  @NonNull
  public final View actionsView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final View deleteView;

  @NonNull
  public final TextView destinationAddressTextView;

  @NonNull
  public final ImageView destinationIconImageView;

  @NonNull
  public final TextView destinationTitleTextView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout addressLayout;

  /**
   * rootView2 fills addressLayout; only bind makes sure it is the same instance as rootView.
   */
  public LayoutAddressMultilineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier actionsBarrier, @NonNull ImageView actionsImageView,
      @NonNull View actionsView, @NonNull ImageView deleteImageView, @NonNull View deleteView,
      @NonNull TextView destinationAddressTextView, @NonNull ImageView destinationIconImageView,
      @NonNull TextView destinationTitleTextView, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull ConstraintLayout rootView2) {
    this.rootView = rootView;
    this.actionsBarrier = actionsBarrier;
    this.actionsImageView = actionsImageView;
    this.actionsView = actionsView;
    this.deleteImageView = deleteImageView;
    this.deleteView = deleteView;
    this.destinationAddressTextView = destinationAddressTextView;
    this.destinationIconImageView = destinationIconImageView;
    this.destinationTitleTextView = destinationTitleTextView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.addressLayout = rootView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, which bind needs; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_address_multiline, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressMultilineBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with the id that was not found.
    int id;
    missingId: {
      // The Barrier is checked first, so a root that lacks all these ids reports barrier_actions.
      id = R.id.barrier_actions;
      Barrier actionsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionsBarrier == null) {
        break missingId;
      }

      id = R.id.layoutaddress_actions_imageview;
      ImageView actionsImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionsImageView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_actions_view;
      View actionsView = ViewBindings.findChildViewById(rootView, id);
      if (actionsView == null) {
        break missingId;
      }

      // The delete image and the delete view are separate ids; both must be present, and they are
      // bound as distinct fields.
      id = R.id.layoutaddress_delete_imageview;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_delete_view;
      View deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_destinationAddressTextView;
      TextView destinationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressTextView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_destinationIconImageView;
      ImageView destinationIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (destinationIconImageView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_destinationTitleTextView;
      TextView destinationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationTitleTextView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.layoutaddress_rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The cast comes after all ten lookups, so a root of another type fails with
      // ClassCastException only once every child was found.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // The same root goes in twice, as rootView and as rootView2.
      return new LayoutAddressMultilineBinding((ConstraintLayout) rootView, actionsBarrier,
          actionsImageView, actionsView, deleteImageView, deleteView, destinationAddressTextView,
          destinationIconImageView, destinationTitleTextView, leftGuideline, rightGuideline,
          rootView2);
    }
    // Example: if layoutaddress_rightGuideline is missing, nine lookups succeed, id holds that id,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

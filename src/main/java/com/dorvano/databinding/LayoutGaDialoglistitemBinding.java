/*
 * Binds the views of the layout_ga_dialoglistitem layout, which is inflated straight into a parent
 * supplied by the caller rather than under a root of its own. inflate requires a non-null parent,
 * adds the layout's views to it, then binds that parent, so rootView is the parent and the item
 * views are found among its descendants. bind looks up the barrier, the three action images, the
 * two text views and the product image in order, and throws a NullPointerException naming the
 * first absent id. The root is never cast, so any ViewGroup holding these ids can be bound.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.TopRoundImageView;

public final class LayoutGaDialoglistitemBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind, typed as plain View
   * since bind never casts it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView gaDialoglistitemActionAppImageView;

  @NonNull
  public final ImageView gaDialoglistitemActionPhoneImageView;

  @NonNull
  public final ImageView gaDialoglistitemActionWebImageView;

  @NonNull
  public final TextView gaDialoglistitemMessageTextView;

  @NonNull
  public final TextView gaDialoglistitemNameTextView;

  @NonNull
  public final TopRoundImageView gaDialoglistitemProductImageView;

  public LayoutGaDialoglistitemBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull ImageView gaDialoglistitemActionAppImageView,
      @NonNull ImageView gaDialoglistitemActionPhoneImageView,
      @NonNull ImageView gaDialoglistitemActionWebImageView,
      @NonNull TextView gaDialoglistitemMessageTextView,
      @NonNull TextView gaDialoglistitemNameTextView,
      @NonNull TopRoundImageView gaDialoglistitemProductImageView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.gaDialoglistitemActionAppImageView = gaDialoglistitemActionAppImageView;
    this.gaDialoglistitemActionPhoneImageView = gaDialoglistitemActionPhoneImageView;
    this.gaDialoglistitemActionWebImageView = gaDialoglistitemActionWebImageView;
    this.gaDialoglistitemMessageTextView = gaDialoglistitemMessageTextView;
    this.gaDialoglistitemNameTextView = gaDialoglistitemNameTextView;
    this.gaDialoglistitemProductImageView = gaDialoglistitemProductImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGaDialoglistitemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so this explicit test makes a null parent fail
    // with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to the parent
    // and returns the parent, so its return value adds nothing and is ignored.
    inflater.inflate(R.layout.layout_ga_dialoglistitem, parent);
    // Binding the parent is what makes rootView equal to parent; inflating into the same parent
    // twice adds duplicate ids, and each lookup then returns the views added first, since children
    // are searched in index order.
    return bind(parent);
  }

  @NonNull
  public static LayoutGaDialoglistitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves id at the failing lookup; reaching the return means all seven views were
    // found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.gaDialoglistitem_actionAppImageView;
      ImageView gaDialoglistitemActionAppImageView = ViewBindings.findChildViewById(rootView, id);
      if (gaDialoglistitemActionAppImageView == null) {
        break missingId;
      }

      id = R.id.gaDialoglistitem_actionPhoneImageView;
      ImageView gaDialoglistitemActionPhoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (gaDialoglistitemActionPhoneImageView == null) {
        break missingId;
      }

      id = R.id.gaDialoglistitem_actionWebImageView;
      ImageView gaDialoglistitemActionWebImageView = ViewBindings.findChildViewById(rootView, id);
      if (gaDialoglistitemActionWebImageView == null) {
        break missingId;
      }

      id = R.id.gaDialoglistitem_messageTextView;
      TextView gaDialoglistitemMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (gaDialoglistitemMessageTextView == null) {
        break missingId;
      }

      id = R.id.gaDialoglistitem_nameTextView;
      TextView gaDialoglistitemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gaDialoglistitemNameTextView == null) {
        break missingId;
      }

      id = R.id.gaDialoglistitem_productImageView;
      TopRoundImageView gaDialoglistitemProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (gaDialoglistitemProductImageView == null) {
        break missingId;
      }

      return new LayoutGaDialoglistitemBinding(rootView, barrier,
          gaDialoglistitemActionAppImageView, gaDialoglistitemActionPhoneImageView,
          gaDialoglistitemActionWebImageView, gaDialoglistitemMessageTextView,
          gaDialoglistitemNameTextView, gaDialoglistitemProductImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

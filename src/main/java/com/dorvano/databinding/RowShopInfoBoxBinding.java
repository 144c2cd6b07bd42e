/*
 * Holds typed references to the views of the row_shop_info_box layout, so callers can reach them
 * without their own lookups. The inflate overloads create the view tree and pass its root to bind.
 * bind looks up each required child by id and builds the holder, and it can also be called alone
 * on a tree that is already inflated. Every field is final and set once in the constructor, so a
 * holder reflects only the tree it was bound to.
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

public final class RowShopInfoBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowinfoboxCloseImageView;

  @NonNull
  public final ImageView rowinfoboxGetirDeliveryImageView;

  @NonNull
  public final TextView rowinfoboxGetirDeliveryTextView;

  @NonNull
  public final ConstraintLayout rowinfoboxHolderLayout;

  @NonNull
  public final ImageView rowinfoboxShopDeliveryImageView;

  @NonNull
  public final TextView rowinfoboxShopDeliveryTextView;

  /**
   * Takes the views as given; bind is the path that checks each one was found before calling this.
   */
  public RowShopInfoBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rowinfoboxCloseImageView,
      @NonNull ImageView rowinfoboxGetirDeliveryImageView,
      @NonNull TextView rowinfoboxGetirDeliveryTextView,
      @NonNull ConstraintLayout rowinfoboxHolderLayout,
      @NonNull ImageView rowinfoboxShopDeliveryImageView,
      @NonNull TextView rowinfoboxShopDeliveryTextView) {
    this.rootView = rootView;
    this.rowinfoboxCloseImageView = rowinfoboxCloseImageView;
    this.rowinfoboxGetirDeliveryImageView = rowinfoboxGetirDeliveryImageView;
    this.rowinfoboxGetirDeliveryTextView = rowinfoboxGetirDeliveryTextView;
    this.rowinfoboxHolderLayout = rowinfoboxHolderLayout;
    this.rowinfoboxShopDeliveryImageView = rowinfoboxShopDeliveryImageView;
    this.rowinfoboxShopDeliveryTextView = rowinfoboxShopDeliveryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopInfoBoxBinding bind(@NonNull View view) {
    // Holds the id of the lookup in progress, so that after a break out of the labeled block the
    // error names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if the close image and a later
      // view are both absent, only the close image id is reported.
      id = R.id.rowinfobox_closeImageView;
      ImageView rowinfoboxCloseImageView = ViewBindings.findChildViewById(view, id);
      if (rowinfoboxCloseImageView == null) {
        break missingId;
      }

      id = R.id.rowinfobox_getirDeliveryImageView;
      ImageView rowinfoboxGetirDeliveryImageView = ViewBindings.findChildViewById(view, id);
      if (rowinfoboxGetirDeliveryImageView == null) {
        break missingId;
      }

      id = R.id.rowinfobox_getirDeliveryTextView;
      TextView rowinfoboxGetirDeliveryTextView = ViewBindings.findChildViewById(view, id);
      if (rowinfoboxGetirDeliveryTextView == null) {
        break missingId;
      }

      // The holder layout is the root view itself, not a child, so rootView and
      // rowinfoboxHolderLayout end up as the same object. A root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than the missing-id error.
      ConstraintLayout rowinfoboxHolderLayout = (ConstraintLayout) view;

      id = R.id.rowinfobox_shopDeliveryImageView;
      ImageView rowinfoboxShopDeliveryImageView = ViewBindings.findChildViewById(view, id);
      if (rowinfoboxShopDeliveryImageView == null) {
        break missingId;
      }

      id = R.id.rowinfobox_shopDeliveryTextView;
      TextView rowinfoboxShopDeliveryTextView = ViewBindings.findChildViewById(view, id);
      if (rowinfoboxShopDeliveryTextView == null) {
        break missingId;
      }

      return new RowShopInfoBoxBinding((ConstraintLayout) view, rowinfoboxCloseImageView,
          rowinfoboxGetirDeliveryImageView, rowinfoboxGetirDeliveryTextView,
          rowinfoboxHolderLayout, rowinfoboxShopDeliveryImageView, rowinfoboxShopDeliveryTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowShopInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopInfoBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent can supply layout params for
    // the root while the add is done below. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_shop_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

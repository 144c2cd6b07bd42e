/*
 * Wraps the dialog_promo_confirmation layout so callers reach its eleven views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind, which finds each child
 * by ID, casts it to its field type and passes all of them to the constructor. bind can also be
 * called directly on a view tree inflated elsewhere. The fields are set once, so a binding stays
 * tied to the view tree it was built from. An absent view stops construction with an exception
 * naming that view's resource.
 */
package com.dorvano.table.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.restaurantdetail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogPromoConfirmationBinding implements ViewBinding {
  /**
   * The root of the layout, the same object getRoot returns and the one bind casts from its
   * argument.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSheetHandle;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final FrameLayout promoDetailsContainer;

  @NonNull
  public final ShapeableImageView promoImage;

  @NonNull
  public final LinearLayout promoWarningContainer;

  @NonNull
  public final TextView tvPromoDescription;

  @NonNull
  public final TextView tvPromoName;

  @NonNull
  public final TextView tvPromoWarning;

  @NonNull
  public final TextView tvTitle;

  public DialogPromoConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetHandle, @NonNull Button buttonNegative,
      @NonNull Button buttonPositive, @NonNull FrameLayout promoDetailsContainer,
      @NonNull ShapeableImageView promoImage, @NonNull LinearLayout promoWarningContainer,
      @NonNull TextView tvPromoDescription, @NonNull TextView tvPromoName,
      @NonNull TextView tvPromoWarning, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetHandle = bottomSheetHandle;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.promoDetailsContainer = promoDetailsContainer;
    this.promoImage = promoImage;
    this.promoWarningContainer = promoWarningContainer;
    this.tvPromoDescription = tvPromoDescription;
    this.tvPromoName = tvPromoName;
    this.tvPromoWarning = tvPromoWarning;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Declaring ConstraintLayout narrows the View return type of ViewBinding, so callers need no
    // cast to use layout-specific methods.
    return rootView;
  }

  @NonNull
  public static DialogPromoConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is left unattached; the caller must
    // add getRoot to a window or hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root rather than parent; attachment is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_promo_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoConfirmationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the last ID tried, so after a break it names the lookup that returned null;
    // if both buttonPositive and tvTitle are absent, buttonPositive is reported because it is
    // checked first.
    missingId: {
      id = R.id.bottomSheetHandle;
      // The null check covers only absence; a view with this ID that is not an ImageView throws
      // ClassCastException here instead of reaching the missing-view message.
      ImageView bottomSheetHandle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.buttonNegative;
      Button buttonNegative = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      Button buttonPositive = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.promoDetailsContainer;
      FrameLayout promoDetailsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (promoDetailsContainer == null) {
        break missingId;
      }

      id = R.id.promoImage;
      // The layout must declare ShapeableImageView or a subclass under this ID, since a plain
      // ImageView fails this cast.
      ShapeableImageView promoImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.promoWarningContainer;
      LinearLayout promoWarningContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (promoWarningContainer == null) {
        break missingId;
      }

      id = R.id.tvPromoDescription;
      TextView tvPromoDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDescription == null) {
        break missingId;
      }

      id = R.id.tvPromoName;
      TextView tvPromoName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromoName == null) {
        break missingId;
      }

      id = R.id.tvPromoWarning;
      TextView tvPromoWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromoWarning == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new DialogPromoConfirmationBinding((ConstraintLayout) rootView, bottomSheetHandle,
          buttonNegative, buttonPositive, promoDetailsContainer, promoImage, promoWarningContainer,
          tvPromoDescription, tvPromoName, tvPromoWarning, tvTitle);
    }
    // getResourceName returns the full package:type/entry name of the ID, which lets the message
    // point at the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

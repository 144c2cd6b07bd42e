/*
 * Holds typed references to the views of a payment-option row. These are a GARadioButton, an icon,
 * the nameText and noText labels, an item button, a delete image button, the secureImage3D image
 * and two guidelines. inflate loads the layout and sends its root to bind. bind finds each child
 * by id, throws naming the first id not found, and builds the binding with the root also stored as
 * container.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

public final class LayoutArtisanPaymentOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button itemButton;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView secureImage3D;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final GARadioButton radioButton;

  /**
   * bind must pass arguments in this order, which differs from the field order. Several parameters
   * share a type (two Guideline, two TextView, two ImageView, two ConstraintLayout), so a swap
   * compiles and binds the wrong view.
   */
  public LayoutArtisanPaymentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView secureImage3D, @NonNull ImageButton deleteButton,
      @NonNull GARadioButton radioButton, @NonNull ImageView icon, @NonNull Button itemButton,
      @NonNull Guideline leftGuideline, @NonNull TextView nameText, @NonNull TextView noText,
      @NonNull Guideline rightGuideline, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.itemButton = itemButton;
    this.leftGuideline = leftGuideline;
    this.nameText = nameText;
    this.noText = noText;
    this.deleteButton = deleteButton;
    this.icon = icon;
    this.secureImage3D = secureImage3D;
    this.rightGuideline = rightGuideline;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisanPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root, not the parent, is returned and bound. When
    // attachToParent is true the root is added below, and parent must not be null.
    View root = inflater.inflate(R.layout.layout_artisan_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtisanPaymentOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.layoutpaymentoption_3DSecureImageView;
      ImageView secureImage3D = ViewBindings.findChildViewById(rootView, id);
      if (secureImage3D == null) {
        break missingId;
      }

      id = R.id.layoutpaymentoption_deleteImageView;
      // The lookup is generic, so a view of another type at this id fails with ClassCastException
      // on assignment rather than returning null.
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.layoutpaymentoption_gaRadioButton;
      GARadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.layoutpaymentoption_iconImageView;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutpaymentoption_itemButton;
      Button itemButton = ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }

      id = R.id.layoutpaymentoption_leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.layoutpaymentoption_nameTextView;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.layoutpaymentoption_noTextView;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.layoutpaymentoption_rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // container is the root itself, cast only after all nine lookups succeed. A root that is not
      // a ConstraintLayout therefore passes every lookup and then fails here with
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new LayoutArtisanPaymentOptionBinding((ConstraintLayout) rootView, secureImage3D,
          deleteButton, radioButton, icon, itemButton, leftGuideline, nameText, noText,
          rightGuideline, container);
    }
    // Reached only by break, with id holding the first failed lookup; its resource name becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the payment option row layout, a ConstraintLayout root, to typed fields. These cover two
 * buttons, two guidelines, two card images, a radio button, two text views, and one nested binding
 * for an included sub-layout. inflate loads the layout and hands the root to bind. bind looks up
 * each child by id in a fixed order and, for the included layout, binds it with that layout's own
 * bind method. The result is either a binding with every field set or a NullPointerException
 * naming the first missing id.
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

public final class LayoutGmoneyPaymentOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button changeCardButton;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageButton deleteImageButton;

  @NonNull
  public final ImageView imageView3dCard;

  @NonNull
  public final ImageView imageViewCard;

  /**
   * Holds the binding of the nested payment option layout rather than a plain view. Its children
   * are reached through this object, and its root is the view found by the layout_gmoney_view id.
   */
  @NonNull
  public final ItemMarketGmoneyPaymentOptionBinding layoutGmoneyView;

  @NonNull
  public final GARadioButton radioButtonSelection;

  @NonNull
  public final TextView cardNameTextView;

  @NonNull
  public final TextView cardNoTextView;

  public LayoutGmoneyPaymentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changeCardButton, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull ImageButton deleteImageButton,
      @NonNull ImageView imageView3dCard, @NonNull ImageView imageViewCard,
      @NonNull ItemMarketGmoneyPaymentOptionBinding layoutGmoneyView,
      @NonNull GARadioButton radioButtonSelection, @NonNull TextView cardNameTextView,
      @NonNull TextView cardNoTextView) {
    this.rootView = rootView;
    this.changeCardButton = changeCardButton;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.deleteImageButton = deleteImageButton;
    this.imageView3dCard = imageView3dCard;
    this.imageViewCard = imageViewCard;
    this.layoutGmoneyView = layoutGmoneyView;
    this.radioButtonSelection = radioButtonSelection;
    this.cardNameTextView = cardNameTextView;
    this.cardNoTextView = cardNoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGmoneyPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGmoneyPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here. Attaching happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gmoney_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGmoneyPaymentOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so a break exits with the id of the first missing view. For
    // example, if both guidelines are missing, only the left guideline's id is reported.
    missingId: {
      id = R.id.button_change_card;
      Button changeCardButton = ViewBindings.findChildViewById(rootView, id);
      if (changeCardButton == null) {
        break missingId;
      }

      // Guidelines take no input but are still required: a layout without this id fails bind just
      // like a missing button.
      id = R.id.guideline_left;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.image_button_delete;
      ImageButton deleteImageButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageButton == null) {
        break missingId;
      }

      id = R.id.image_view_3d_card;
      ImageView imageView3dCard = ViewBindings.findChildViewById(rootView, id);
      if (imageView3dCard == null) {
        break missingId;
      }

      id = R.id.image_view_card;
      ImageView imageViewCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCard == null) {
        break missingId;
      }

      id = R.id.layout_gmoney_view;
      // Looked up as a plain View because only its id is checked here. The typed views inside it
      // are resolved by the nested bind call next.
      View layoutGmoneyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGmoneyView == null) {
        break missingId;
      }
      // Any exception this nested bind throws propagates out of this method directly, skipping the
      // missingId path. A view missing inside the included layout is therefore reported by that
      // call, not by the message below.
      ItemMarketGmoneyPaymentOptionBinding binding_layoutGmoneyView = ItemMarketGmoneyPaymentOptionBinding.bind(layoutGmoneyView);

      id = R.id.radio_button_selection;
      GARadioButton radioButtonSelection = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSelection == null) {
        break missingId;
      }

      id = R.id.text_view_card_name;
      TextView cardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextView == null) {
        break missingId;
      }

      id = R.id.text_view_card_no;
      TextView cardNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNoTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup, so missing views are reported before a
      // wrong root type.
      return new LayoutGmoneyPaymentOptionBinding((ConstraintLayout) rootView, changeCardButton,
          leftGuideline, rightGuideline, deleteImageButton, imageView3dCard, imageViewCard,
          binding_layoutGmoneyView, radioButtonSelection, cardNameTextView, cardNoTextView);
    }
    // Builds the message from the readable resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the subscription-cancellation confirmation layout: a title, a description, an image, a
 * list, a plain View and two buttons inside a container. inflate hands the inflated root to bind.
 * bind looks up each id in a fixed order, throws naming the first one missing, and otherwise
 * builds the binding with every field set.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;

public final class FragmentSubscriptionCancellationConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView benefitsRecyclerView;

  @NonNull
  public final Button keepSubscriptionButton;

  @NonNull
  public final ImageView questionMarkImage;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView title;

  /**
   * Parameters run in a different order from the field declarations, and several share a type, so
   * bind's argument list must match this order exactly. Swapping the two Buttons would compile but
   * would put each button in the other's field.
   */
  public FragmentSubscriptionCancellationConfirmationBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button keepSubscriptionButton, @NonNull ConstraintLayout buttonContainer,
      @NonNull TextView description, @NonNull ImageView questionMarkImage,
      @NonNull RecyclerView benefitsRecyclerView, @NonNull View shadow, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.keepSubscriptionButton = keepSubscriptionButton;
    this.buttonContainer = buttonContainer;
    this.description = description;
    this.questionMarkImage = questionMarkImage;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.shadow = shadow;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionCancellationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionCancellationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand so that the binding's root is this
    // layout, not parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subscription_cancellation_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionCancellationConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The manage-member layout uses the same id name for an ImageButton, but here the view is a
      // Button. The lookup is scoped to this root, and a view of a non-Button class under this id
      // would fail with ClassCastException rather than be reported as missing.
      id = R.id.btn_cancel_subscription;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_keep_subscription;
      Button keepSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (keepSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.button_container_above_shadow;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_question_mark;
      ImageView questionMarkImage = ViewBindings.findChildViewById(rootView, id);
      if (questionMarkImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_benefits;
      RecyclerView benefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the cast of the root to ConstraintLayout
      // is done here, so a root of another class fails only after every child was found.
      return new FragmentSubscriptionCancellationConfirmationBinding((ConstraintLayout) rootView,
          cancelButton, keepSubscriptionButton, buttonContainer, description, questionMarkImage,
          benefitsRecyclerView, shadow, title);
    }
    // Example: a layout without R.id.shadow passes the first six lookups, leaves id at
    // R.id.shadow, and throws with a resource name ending in id/shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

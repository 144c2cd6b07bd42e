/*
 * Binds the item_artisan_payment_option layout, whose root is a ForegroundConstraintLayout. The
 * root holds a change-option text, a description text, an icon image, a left Guideline and a title
 * text. Inflation goes through bind. bind resolves five children by id in a fixed order and throws
 * on the first miss, with its resource name. A successful result holds every view as a non-null
 * final field.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class ItemArtisanPaymentOptionBinding implements ViewBinding {
  /**
   * The root type is ForegroundConstraintLayout, and getRoot returns that type, so callers get its
   * methods without a cast.
   */
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final TextView changePaymentOptionButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * The Guideline is looked up like any other child, so a layout without it makes bind throw even
   * though it shows no content.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView titleTextView;

  public ItemArtisanPaymentOptionBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull TextView changePaymentOptionButton, @NonNull TextView descriptionTextView,
      @NonNull ImageView iconImageView, @NonNull Guideline leftGuideline,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.changePaymentOptionButton = changePaymentOptionButton;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.leftGuideline = leftGuideline;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens only through addView when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_artisan_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanPaymentOptionBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order: change button, description, icon, guideline, title. Only the
    // first missing one is named in the error.
    missingId: {
      id = R.id.changePaymentOptionButton;
      TextView changePaymentOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentOptionButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ForegroundConstraintLayout; any other type
      // throws a ClassCastException.
      return new ItemArtisanPaymentOptionBinding((ForegroundConstraintLayout) rootView,
          changePaymentOptionButton, descriptionTextView, iconImageView, leftGuideline,
          titleTextView);
    }
    // For example, a missing leftGuideline leaves id at R.id.leftGuideline, and the message
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

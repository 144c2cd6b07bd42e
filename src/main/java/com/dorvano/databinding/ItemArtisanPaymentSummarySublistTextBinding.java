/*
 * Wraps an inflated payment-summary sublist row and holds typed references to its dot image and
 * title text, so callers skip repeated lookups. Either inflate overload loads the layout and hands
 * the root to bind. bind finds each child by id and builds an instance only when both are present.
 * bind can also be called on its own for a view inflated elsewhere.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class ItemArtisanPaymentSummarySublistTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dotImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  public ItemArtisanPaymentSummarySublistTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dotImageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.dotImageView = dotImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanPaymentSummarySublistTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanPaymentSummarySublistTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // below by addView when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_artisan_payment_summary_sublist_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanPaymentSummarySublistTextBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report the id that was looked up.
    int id;
    missingId: {
      id = R.id.dotImageView;
      ImageView dotImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemArtisanPaymentSummarySublistTextBinding((ConstraintLayout) rootView,
          dotImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

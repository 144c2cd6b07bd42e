/*
 * Wraps the no_review layout, inflated straight into a given parent, and exposes its single
 * error-message text view. The parent itself is the root. bind fails with a NullPointerException
 * naming the ID if that text view cannot be found beneath it.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for no_review.
 */
public final class NoReviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView errorMessageTextView;

  public NoReviewBinding(@NonNull View rootView, @NonNull TextView errorMessageTextView) {
    this.rootView = rootView;
    this.errorMessageTextView = errorMessageTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the views to it, which is why bind is then given the parent
    // instead of a new root.
    inflater.inflate(R.layout.no_review, parent);
    return bind(parent);
  }

  @NonNull
  public static NoReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_message_text_view;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      return new NoReviewBinding(rootView, errorMessageTextView);
    }
    // The resource name, not the raw integer, is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

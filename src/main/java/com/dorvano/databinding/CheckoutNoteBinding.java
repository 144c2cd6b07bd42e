/*
 * Inflates the checkout_note layout and keeps typed references to its ConstraintLayout root and
 * the one text view inside it. Both inflate overloads pass the inflated root to bind. bind looks
 * the text view up by id and, if it is absent, throws a NullPointerException naming that id, so
 * any binding it returns has both fields set.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for checkout_note.
 */
public final class CheckoutNoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView checkoutNoteTextView;

  public CheckoutNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkoutNoteTextView) {
    this.rootView = rootView;
    this.checkoutNoteTextView = checkoutNoteTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching, so the call returns the new root rather than parent; attaching is done below, and
    // bind always receives the inflated layout.
    View root = inflater.inflate(R.layout.checkout_note, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; the one-argument overload passes null
      // with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkout_note_text_view;
      TextView checkoutNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutNoteTextView == null) {
        // Breaking out skips the return and lands on the throw, with id still holding the id that
        // was not found.
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CheckoutNoteBinding((ConstraintLayout) rootView, checkoutNoteTextView);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/checkout_note_text_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

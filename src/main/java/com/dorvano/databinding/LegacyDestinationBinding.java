/*
 * Binds the two text views of legacy_destination after inflating the layout directly into a
 * caller's parent, which becomes the binding's root. bind resolves the ETA text view first and the
 * title text view second. If either is missing, it throws a NullPointerException carrying that
 * view's resource name.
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
 * Binding for legacy_destination.
 */
public final class LegacyDestinationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView etaTextView;

  @NonNull
  public final TextView titleTextView;

  public LegacyDestinationBinding(@NonNull View rootView, @NonNull TextView etaTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.etaTextView = etaTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because the annotation alone does not stop one at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.legacy_destination, parent);
    return bind(parent);
  }

  @NonNull
  public static LegacyDestinationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is looked up before the title, so when both are absent the error names this ID.
      id = R.id.eta_text_view;
      TextView etaTextView = ViewBindings.findChildViewById(rootView, id);
      if (etaTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LegacyDestinationBinding(rootView, etaTextView, titleTextView);
    }
    // Reached only through a break, when id still holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_taxi_toast layout, holding its root ConstraintLayout, a GARoundedImageView
 * icon, and title and message text views. inflate delegates to bind, which looks up the three
 * children by id and builds the binding, or throws a NullPointerException naming the first child
 * that is absent.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;
import com.zaltario.view.GARoundedImageView;

public final class FragmentTaxiToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as GARoundedImageView, so the view under toast_iconImageView must be of that type or
   * assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final GARoundedImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  public FragmentTaxiToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull GARoundedImageView icon, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does so only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_taxi_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiToastBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported by name.
    int id;
    // Lookups run icon, message, title; the first null breaks out with id set to that view's id,
    // and later lookups are skipped.
    missingId: {
      id = R.id.toast_iconImageView;
      GARoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.toast_messageTextView;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.toast_titleTextView;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the toast layout's root to be a ConstraintLayout.
      return new FragmentTaxiToastBinding((ConstraintLayout) rootView, icon, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a filter chip layout whose LinearLayoutCompat root is itself the chip, with a single title
 * text view inside. inflate builds it from R.layout.layout_filter_chipview and passes the root to
 * bind. bind throws with the title's resource name if that view is missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutFilterChipviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat chipView;

  @NonNull
  public final TextView titleTextView;

  public LayoutFilterChipviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat chipView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.chipView = chipView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterChipviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterChipviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching is done explicitly, so bind gets the chip
    // root, and it needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_filter_chipview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterChipviewBinding bind(@NonNull View rootView) {
    // The root layout doubles as the chip view.
    LinearLayoutCompat chipView = (LinearLayoutCompat) rootView;

    // The cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException rather than with the missing-view error.
    int id;
    missingId: {
      id = R.id.filtersortoption_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LayoutFilterChipviewBinding((LinearLayoutCompat) rootView, chipView, titleTextView);
    }
    // Only filtersortoption_titleTextView can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_moov_rent_history_detail layout: a FrameLayout root with three required
 * children, a LinearLayout, an embedded FrameLayout and a ComposeView. inflate() inflates without
 * attaching, optionally adds the root to a parent, then hands it to bind(). bind() searches for
 * the children one by one and stops at the first id that is absent, reporting it by name.
 */
package com.dorvano.moov.history.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.history.impl.R;

public final class FragmentMoovRentHistoryDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout checkoutMasterPassLinearLayout;

  @NonNull
  public final FrameLayout embedded;

  @NonNull
  public final ComposeView historyDetailComposeView;

  public FragmentMoovRentHistoryDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout checkoutMasterPassLinearLayout, @NonNull FrameLayout embedded,
      @NonNull ComposeView historyDetailComposeView) {
    this.rootView = rootView;
    this.checkoutMasterPassLinearLayout = checkoutMasterPassLinearLayout;
    this.embedded = embedded;
    this.historyDetailComposeView = historyDetailComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoovRentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoovRentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_moov_rent_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoovRentHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: checkout layout, embedded, then the Compose view. id is
    // updated before each search, so if the embedded frame is missing the error names embedded
    // even though the checkout layout was found.
    missingId: {
      id = R.id.checkout_masterPassLinearLayout;
      LinearLayout checkoutMasterPassLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMasterPassLinearLayout == null) {
        break missingId;
      }

      id = R.id.embedded;
      FrameLayout embedded = ViewBindings.findChildViewById(rootView, id);
      if (embedded == null) {
        break missingId;
      }

      id = R.id.historyDetailComposeView;
      ComposeView historyDetailComposeView = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailComposeView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new FragmentMoovRentHistoryDetailBinding((FrameLayout) rootView,
          checkoutMasterPassLinearLayout, embedded, historyDetailComposeView);
    }
    // The resource name, not the raw integer, goes into the message so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_moov_rent_history_list layout, whose FrameLayout root must contain a
 * ComposeView for the history list. inflate() builds the view tree and defers to bind(), which
 * resolves the ComposeView by id and wraps both views. When the child is absent, bind() throws a
 * NullPointerException carrying the id's name.
 */
package com.dorvano.moov.history.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.history.impl.R;

public final class FragmentMoovRentHistoryListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView historyListComposeView;

  public FragmentMoovRentHistoryListBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView historyListComposeView) {
    this.rootView = rootView;
    this.historyListComposeView = historyListComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoovRentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoovRentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView rather than by the inflater; a null parent with true
    // throws at that call.
    View root = inflater.inflate(R.layout.fragment_moov_rent_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoovRentHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // If findChildViewById returns null, the break skips the constructor and falls through to the
    // throw with id still set.
    missingId: {
      id = R.id.historyListComposeView;
      ComposeView historyListComposeView = ViewBindings.findChildViewById(rootView, id);
      if (historyListComposeView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; passing a root of another type to bind throws
      // ClassCastException.
      return new FragmentMoovRentHistoryListBinding((FrameLayout) rootView,
          historyListComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds include_subtitle_toolbar, a ConstraintLayout root holding subtitle and title TextViews and
 * a toolbar view. inflate creates the root, optionally attaches it, then calls bind. bind resolves
 * each child by id and casts the root. It throws a NullPointerException that names the first id it
 * could not find.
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
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Binding for include_subtitle_toolbar.
 */
public final class IncludeSubtitleToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final GetirToolBar toolbar;

  public IncludeSubtitleToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtitleView, @NonNull TextView titleTextView,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSubtitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSubtitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attaching is done by addView, which throws
    // NullPointerException on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.include_subtitle_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSubtitleToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The order is subtitle, title, toolbar. Because id is updated before each search, a break
    // leaves it on the first missing view.
    missingId: {
      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after all three children are found, so a wrong root type shows up as
      // ClassCastException rather than the missing-view error.
      return new IncludeSubtitleToolbarBinding((ConstraintLayout) rootView, subtitleView,
          titleTextView, toolbar);
    }
    // getResourceName turns the numeric id into a name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the root ConstraintLayout, title_text_view and toolbar of
 * include_toolbar_title_text_view. The inflate overloads inflate the layout, optionally add it to
 * a parent, then hand the root to bind. bind resolves each child and throws a NullPointerException
 * naming the first id it cannot find.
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
 * Binding for include_toolbar_title_text_view.
 */
public final class IncludeToolbarTitleTextViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final GetirToolBar toolbar;

  public IncludeToolbarTitleTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleTextView, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarTitleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarTitleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater uses parent only for layout params. The addView
    // call below does the attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_toolbar_title_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarTitleTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title_text_view, then toolbar. Because id is reassigned before each lookup, a
    // missing title_text_view is reported even when the toolbar is missing too.
    missingId: {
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

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type fails
      // here with a ClassCastException.
      return new IncludeToolbarTitleTextViewBinding((ConstraintLayout) rootView, titleTextView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

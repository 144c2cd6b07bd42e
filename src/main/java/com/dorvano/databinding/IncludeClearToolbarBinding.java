/*
 * Binds include_clear_toolbar: a ConstraintLayout root with a clear-icon ImageView, a title
 * TextView and a toolbar view. inflate creates and optionally attaches the root, then passes it to
 * bind. bind resolves the children by id and casts the root. A missing child ends in a
 * NullPointerException that carries its resource name.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Binding for include_clear_toolbar.
 */
public final class IncludeClearToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView gaToolbarClearIconImageView;

  @NonNull
  public final TextView gaToolbarTitleTextView;

  @NonNull
  public final GetirToolBar toolbar;

  public IncludeClearToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gaToolbarClearIconImageView, @NonNull TextView gaToolbarTitleTextView,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.gaToolbarClearIconImageView = gaToolbarClearIconImageView;
    this.gaToolbarTitleTextView = gaToolbarTitleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeClearToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeClearToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only. Attaching is left to addView, which throws
    // NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_clear_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeClearToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The search order here is clear icon, title, toolbar. id always holds the id of the most
    // recent lookup, so a break reports the first view in that order that is missing.
    missingId: {
      id = R.id.ga_toolbar_clear_icon_image_view;
      ImageView gaToolbarClearIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gaToolbarClearIconImageView == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_title_text_view;
      TextView gaToolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (gaToolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after every child is present. A root of another type with all
      // three ids inside fails with ClassCastException.
      return new IncludeClearToolbarBinding((ConstraintLayout) rootView,
          gaToolbarClearIconImageView, gaToolbarTitleTextView, toolbar);
    }
    // The numeric id is resolved to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

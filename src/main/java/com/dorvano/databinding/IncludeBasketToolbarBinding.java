/*
 * Binds include_basket_toolbar, a ConstraintLayout root holding a toolbar view, a title TextView
 * and a clear-icon ImageView. The inflate overloads build the view, optionally attach it, and call
 * bind. bind finds each child by id in turn, then casts the root. If a child is absent, it throws
 * a NullPointerException naming the first missing id.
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
 * Binding for include_basket_toolbar.
 */
public final class IncludeBasketToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final ImageView gaToolbarClearIconImageView;

  public IncludeBasketToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull GetirToolBar toolbar, @NonNull TextView toolbarTitleTextView,
      @NonNull ImageView gaToolbarClearIconImageView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.gaToolbarClearIconImageView = gaToolbarClearIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBasketToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBasketToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation; addView below attaches instead. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_basket_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBasketToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the return. Because id is assigned before each search, the
    // error below reports the first absent view in the order toolbar, title, clear icon.
    missingId: {
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text_view;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_clear_icon_image_view;
      ImageView gaToolbarClearIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gaToolbarClearIconImageView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the child checks, so a wrong root type throws
      // ClassCastException only once all three ids have been found.
      return new IncludeBasketToolbarBinding((ConstraintLayout) rootView, toolbar,
          toolbarTitleTextView, gaToolbarClearIconImageView);
    }
    // getResourceName converts the id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

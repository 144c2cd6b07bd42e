/*
 * Binds include_toolbar_title_view to a holder exposing its ConstraintLayout root, GetirToolBar
 * and title TextView. inflate creates the view tree detached and optionally adds it to a parent.
 * bind then fills the final fields, failing with a NullPointerException on the first child it
 * cannot find.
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
 * Binding for include_toolbar_title_view.
 */
public final class IncludeToolbarTitleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final TextView toolbarTitleView;

  public IncludeToolbarTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GetirToolBar toolbar, @NonNull TextView toolbarTitleView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitleView = toolbarTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off. Parent, if given, shapes the layout params, and attachToParent
    // decides whether the root is added to parent just after.
    View root = inflater.inflate(R.layout.include_toolbar_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the other two toolbar bindings, toolbar is resolved before the title view here, so
    // when both are absent the error names toolbar.
    missingId: {
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_view;
      TextView toolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleView == null) {
        break missingId;
      }

      // Constructor order is root, toolbar, title view, matching the lookup order above.
      return new IncludeToolbarTitleViewBinding((ConstraintLayout) rootView, toolbar,
          toolbarTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds include_action_toolbar, a ConstraintLayout holding a toolbar view plus an action TextView
 * and a title TextView. inflate creates the root and optionally attaches it. bind then resolves
 * the three children by id and casts the root, throwing a NullPointerException that names the
 * first id it could not find.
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
 * Binding for include_action_toolbar.
 */
public final class IncludeActionToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final TextView toolbarActionButton;

  @NonNull
  public final TextView toolbarTitleTextView;

  public IncludeActionToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull GetirToolBar toolbar, @NonNull TextView toolbarActionButton,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarActionButton = toolbarActionButton;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeActionToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. addView below attaches the root, and it throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.include_action_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActionToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id naming the missing view. The
    // toolbar is checked first, then the action button, then the title.
    missingId: {
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_action_button;
      TextView toolbarActionButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text_view;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // but does contain the three ids fails with ClassCastException instead of the missing-view
      // error.
      return new IncludeActionToolbarBinding((ConstraintLayout) rootView, toolbar,
          toolbarActionButton, toolbarTitleTextView);
    }
    // The numeric id is turned into its resource name so the exception names the layout entry that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

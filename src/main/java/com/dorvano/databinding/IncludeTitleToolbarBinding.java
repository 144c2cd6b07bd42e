/*
 * Binds include_title_toolbar, a ConstraintLayout holding a title TextView and a toolbar view.
 * inflate creates the root, optionally attaches it, and passes it to bind. bind finds both
 * children by id, then casts the root. A missing child causes a NullPointerException naming its
 * id.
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
 * Binding for include_title_toolbar.
 */
public final class IncludeTitleToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final GetirToolBar toolbar;

  public IncludeTitleToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false takes layout params from parent. addView below attaches, and it
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_title_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The title is checked before the toolbar. id is set before each lookup, so if both are
    // missing only the title's id is reported.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException once both children are found.
      return new IncludeTitleToolbarBinding((ConstraintLayout) rootView, titleText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

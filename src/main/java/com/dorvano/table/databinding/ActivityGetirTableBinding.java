/*
 * Binds the main activity layout: a LinearLayout root holding a fragment container, a toolbar and
 * a toolbar image. Its resources come from the app module's R, unlike the common UI bindings.
 * inflate builds the tree and passes its root to bind. bind checks container, then toolbar, then
 * toolbarImage, and throws a NullPointerException naming the first ID it cannot find. An activity
 * would typically call inflate, then set getRoot() as its content view, before using the fields.
 */
package com.dorvano.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.R;

public final class ActivityGetirTableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Holds the FragmentContainerView where fragments are placed; it is found by the ID
   * R.id.container.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarImage;

  public ActivityGetirTableBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView container, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarImage) {
    this.root = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGetirTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetirTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the LinearLayout root, which bind and
    // the cast below rely on.
    View root = inflater.inflate(R.layout.activity_getir_table, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetirTableBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup leaves this block with id set to the missing view. If the toolbar is absent,
    // the message names R.id.toolbar even when toolbarImage is also missing.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarImage;
      AppCompatImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityGetirTableBinding((LinearLayout) rootView, container, toolbar,
          toolbarImage);
    }
    // Resolves the failing ID to its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

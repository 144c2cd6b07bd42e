/*
 * Binds the returns activity layout, a fragment container used for navigation plus a toolbar, to
 * typed fields. inflate parses the layout and hands its root to bind. bind looks up both children
 * by ID and fails fast with the resource name of the first one it cannot find.
 */
package com.dorvano.local.returnorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.returnorder.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityArtisanReturnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView artisanReturnNavigationFragmentContainer;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityArtisanReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView artisanReturnNavigationFragmentContainer,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.artisanReturnNavigationFragmentContainer = artisanReturnNavigationFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtisanReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching is done
    // separately below. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_artisan_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanReturnBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so when a lookup returns null and breaks out of this
    // block, id still names the missing view. The fragment container is checked before the
    // toolbar, so if both are absent the error names the container.
    missingId: {
      id = R.id.artisan_return_navigation_fragment_container;
      FragmentContainerView artisanReturnNavigationFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (artisanReturnNavigationFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityArtisanReturnBinding((ConstraintLayout) rootView, artisanReturnNavigationFragmentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_artisan_search layout, a ConstraintLayout root holding a
 * FragmentContainerView and a toolbar, along the same inflate-then-bind path. inflate never lets
 * the inflater attach, and adds the root to parent itself when attachToParent is true. bind then
 * looks up the two descendants by id before constructing the binding.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityArtisanSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Looked up through R.id.artisan_search_activity_fragment_container; the layout must declare
   * that id's name, not this field's.
   */
  @NonNull
  public final FragmentContainerView artisanSearchActivityFragmentContainer;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityArtisanSearchBinding(@NonNull ConstraintLayout root,
      @NonNull FragmentContainerView artisanSearchActivityFragmentContainer,
      @NonNull GetirToolBar toolbar) {
    this.root = root;
    this.artisanSearchActivityFragmentContainer = artisanSearchActivityFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityArtisanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root. The addView that follows needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_artisan_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanSearchBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.artisan_search_activity_fragment_container;
      FragmentContainerView artisanSearchActivityFragmentContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (artisanSearchActivityFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both descendants exist. The root is cast only here, so a root of another
      // type throws ClassCastException instead of the missing-view NullPointerException.
      return new ActivityArtisanSearchBinding((ConstraintLayout) rootView,
          artisanSearchActivityFragmentContainer, toolbar);
    }
    // A missing toolbar, for example, leaves id at R.id.toolbar and produces a message ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives fragment code a typed binding for the new artisan search tab layout, whose only required
 * child is a FragmentContainerView. inflate creates the tree and passes it to bind, which looks up
 * that container by id. bind returns the binding when the container is found and otherwise throws
 * a NullPointerException naming the missing id.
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

public final class FragmentArtisanSearchTabNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView searchTabContainer;

  public FragmentArtisanSearchTabNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView searchTabContainer) {
    this.rootView = rootView;
    this.searchTabContainer = searchTabContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtisanSearchTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtisanSearchTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_artisan_search_tab_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtisanSearchTabNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    // findChildViewById returns null when no view under the root has the id, which sends control
    // past the return to the throw; a view with that id that is not a FragmentContainerView fails
    // with a ClassCastException instead.
    missingId: {
      id = R.id.artisan_search_tab_fragment_container;
      FragmentContainerView searchTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchTabContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the lookup has passed, so a root of
      // another type throws a ClassCastException rather than the missing-view exception.
      return new FragmentArtisanSearchTabNewBinding((ConstraintLayout) rootView, searchTabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

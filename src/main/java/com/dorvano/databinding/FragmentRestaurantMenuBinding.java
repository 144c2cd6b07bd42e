/*
 * Wraps the restaurant menu layout, whose FrameLayout root holds a single RecyclerView, and
 * exposes both as typed fields. inflate builds the view tree and passes it to bind. bind looks up
 * the list by id and throws a NullPointerException naming that id when it is absent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentRestaurantMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView menuRecyclerView;

  public FragmentRestaurantMenuBinding(@NonNull FrameLayout rootLayout,
      @NonNull RecyclerView menuRecyclerView) {
    this.rootLayout = rootLayout;
    this.menuRecyclerView = menuRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRestaurantMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the FrameLayout root rather than the parent is returned and
    // passed to bind; attaching, if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_restaurant_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, reaching the throw below always means this id was not found.
      id = R.id.restaurantmenu_menuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed; another root type throws
      // ClassCastException instead of the missing-view message.
      return new FragmentRestaurantMenuBinding((FrameLayout) rootView, menuRecyclerView);
    }
    // getResourceName gives the id's full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

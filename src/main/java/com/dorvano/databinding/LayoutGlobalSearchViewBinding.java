/*
 * Binds the global search view layout, a ConstraintLayout root with a search icon and a search
 * text view, to typed fields. inflate loads the layout and passes the root to bind. bind uses the
 * root itself as containerLayout and looks up the two children by id, throwing with the first
 * missing id's name if either is absent.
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

public final class LayoutGlobalSearchViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final TextView searchTextView;

  public LayoutGlobalSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView searchImageView,
      @NonNull TextView searchTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.searchImageView = searchImageView;
    this.searchTextView = searchTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGlobalSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGlobalSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_global_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlobalSearchViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup is made here: containerLayout is the root itself. The cast throws
      // ClassCastException at once if the view passed in is not a ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The id is stored before the lookup so that a break below reports this id.
      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchTextView;
      TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      // rootView and containerLayout are the same object, passed twice so both fields are set.
      return new LayoutGlobalSearchViewBinding((ConstraintLayout) rootView, containerLayout,
          searchImageView, searchTextView);
    }
    // Reached only through a break. id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

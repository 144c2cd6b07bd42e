/*
 * Binds a list row whose root is a ConstraintLayout with five required descendants, among them a
 * RecyclerView and the custom ArtisanNestedScrollableHost. inflate builds the layout and hands its
 * root to bind. bind checks the five IDs in a fixed order and stops at the first missing one with
 * an exception that names it. A returned binding therefore holds a non-null reference in every
 * field, and it keeps no other state.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.feature.globalsearch.artisan.customview.ArtisanNestedScrollableHost;

public final class RowGlobalsearchArtisanProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArtisanNestedScrollableHost nestedScrollableHost;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout dividerLayout;

  @NonNull
  public final View aboveShadowView;

  @NonNull
  public final View spaceView;

  /**
   * Takes the views as given; only bind checks that each one was found.
   */
  public RowGlobalsearchArtisanProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArtisanNestedScrollableHost nestedScrollableHost,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout dividerLayout,
      @NonNull View aboveShadowView, @NonNull View spaceView) {
    this.rootView = rootView;
    this.nestedScrollableHost = nestedScrollableHost;
    this.recyclerView = recyclerView;
    this.dividerLayout = dividerLayout;
    this.aboveShadowView = aboveShadowView;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGlobalsearchArtisanProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGlobalsearchArtisanProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching waits for the attachToParent
    // check below.
    View root = inflater.inflate(R.layout.row_globalsearch_artisan_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGlobalsearchArtisanProductListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID it tried, and that ID
    // feeds the error message.
    missingId: {
      id = R.id.artisansearchproduct_nestedscrollablehost;
      // If the view under this ID has another type, the cast implied by the generic result throws
      // ClassCastException here rather than reporting a missing view.
      ArtisanNestedScrollableHost nestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      id = R.id.artisansearchproduct_recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.dividerCL;
      ConstraintLayout dividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayout == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_aboveShadowView;
      View aboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (aboveShadowView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException only when every ID was found.
      return new RowGlobalsearchArtisanProductListBinding((ConstraintLayout) rootView,
          nestedScrollableHost, recyclerView, dividerLayout, aboveShadowView, spaceView);
    }
    // Resolves the failed ID to its resource name, so the message reads like "Missing required
    // view with ID: package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

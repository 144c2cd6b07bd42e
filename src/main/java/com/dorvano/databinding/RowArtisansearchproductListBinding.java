/*
 * Binds the views of the row_artisansearchproduct_list layout to typed final fields: a
 * ConstraintLayout root holding a RecyclerView, a divider container and two plain views. Both
 * inflate overloads inflate the layout and hand the root to bind. bind resolves all four children
 * by id, then either returns a holder or throws, naming the first absent id. No field here is the
 * root itself; each comes from its own lookup.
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

public final class RowArtisansearchproductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView artisansearchproductRecyclerview;

  @NonNull
  public final ConstraintLayout dividerCL;

  @NonNull
  public final View rowsectiontitleAboveShadowView;

  @NonNull
  public final View rowsectiontitleSpace;

  public RowArtisansearchproductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView artisansearchproductRecyclerview, @NonNull ConstraintLayout dividerCL,
      @NonNull View rowsectiontitleAboveShadowView, @NonNull View rowsectiontitleSpace) {
    this.rootView = rootView;
    this.artisansearchproductRecyclerview = artisansearchproductRecyclerview;
    this.dividerCL = dividerCL;
    this.rowsectiontitleAboveShadowView = rowsectiontitleAboveShadowView;
    this.rowsectiontitleSpace = rowsectiontitleSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the section detached; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static RowArtisansearchproductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params only; the root is added by addView when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static RowArtisansearchproductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_artisansearchproduct_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the cast in the constructor call.
   */
  @NonNull
  public static RowArtisansearchproductListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its resource name.
    int id;
    // Lookups run in the order below and id always holds the latest one, so a layout lacking both
    // the RecyclerView and the divider reports the RecyclerView's id.
    missingId: {
      id = R.id.artisansearchproduct_recyclerview;
      RecyclerView artisansearchproductRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (artisansearchproductRecyclerview == null) {
        break missingId;
      }

      id = R.id.dividerCL;
      ConstraintLayout dividerCL = ViewBindings.findChildViewById(rootView, id);
      if (dividerCL == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_aboveShadowView;
      View rowsectiontitleAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (rowsectiontitleAboveShadowView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_space;
      View rowsectiontitleSpace = ViewBindings.findChildViewById(rootView, id);
      if (rowsectiontitleSpace == null) {
        break missingId;
      }

      return new RowArtisansearchproductListBinding((ConstraintLayout) rootView,
          artisansearchproductRecyclerview, dividerCL, rowsectiontitleAboveShadowView,
          rowsectiontitleSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the global search section title row: a ConstraintLayout root, a plain View found by id as
 * the shadow below, and the title text view. inflate builds R.layout.row_global_search_section and
 * passes the root to bind. bind finds the shadow view, casts the root, then finds the title, and
 * throws naming the first id it cannot find.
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

public final class RowGlobalSearchSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View rowsectiontitleBelowShadowView;

  /**
   * Same object as rootView, because bind takes it from a cast of the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rowsectiontitleContainer;

  @NonNull
  public final TextView rowsectiontitleTextView;

  public RowGlobalSearchSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rowsectiontitleBelowShadowView,
      @NonNull ConstraintLayout rowsectiontitleContainer,
      @NonNull TextView rowsectiontitleTextView) {
    this.rootView = rootView;
    this.rowsectiontitleBelowShadowView = rowsectiontitleBelowShadowView;
    this.rowsectiontitleContainer = rowsectiontitleContainer;
    this.rowsectiontitleTextView = rowsectiontitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGlobalSearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGlobalSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_global_search_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGlobalSearchSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rowsectiontitle_belowShadowView;
      View rowsectiontitleBelowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (rowsectiontitleBelowShadowView == null) {
        break missingId;
      }

      // The cast falls between the two lookups. A missing shadow view is reported before the root
      // type is checked, and a wrong root type raises ClassCastException before the title lookup
      // runs.
      ConstraintLayout rowsectiontitleContainer = (ConstraintLayout) rootView;

      // Last lookup: if both children are missing, the shadow view's id is the one reported.
      id = R.id.rowsectiontitle_textView;
      TextView rowsectiontitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowsectiontitleTextView == null) {
        break missingId;
      }

      return new RowGlobalSearchSectionBinding((ConstraintLayout) rootView,
          rowsectiontitleBelowShadowView, rowsectiontitleContainer, rowsectiontitleTextView);
    }
    // id holds the resource whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a collapsable selector row: a ConstraintLayout root with top and bottom separators, a
 * category TextView, an expand ImageView, a RecyclerView list and a right Guideline. inflate
 * creates the row and hands its root to bind. bind resolves the children by id in a fixed order,
 * and the content layout it exposes is the root itself rather than a looked-up child. The binding
 * is built only when every lookup succeeds.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;

public final class RowBottomSheetSelectorCollapsableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final ImageView imageExtend;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View topSeparator;

  public RowBottomSheetSelectorCollapsableBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSeparator, @NonNull TextView categoryTextView,
      @NonNull ImageView imageExtend, @NonNull RecyclerView listView,
      @NonNull Guideline rightGuideline, @NonNull ConstraintLayout contentLayout,
      @NonNull View topSeparator) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.categoryTextView = categoryTextView;
    this.imageExtend = imageExtend;
    this.listView = listView;
    this.rightGuideline = rightGuideline;
    this.contentLayout = contentLayout;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBottomSheetSelectorCollapsableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no container layout params until its caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBottomSheetSelectorCollapsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only provides layout params because attachToRoot is false. attachToParent
    // true then calls addView on parent and so requires it to be non-null.
    View root = inflater.inflate(R.layout.row_bottom_sheet_selector_collapsable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBottomSheetSelectorCollapsableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the id bottom_seperator and stores the view in the field bottomSeparator.
      // Lookups run in this order: bottom separator, category text, expand image, list, guideline,
      // top separator. The first missing one is the id named in the exception.
      id = R.id.bottom_seperator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }
      id = R.id.category_text;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }
      id = R.id.image_extend;
      ImageView imageExtend = ViewBindings.findChildViewById(rootView, id);
      if (imageExtend == null) {
        break missingId;
      }
      id = R.id.list_view;
      // list_view must resolve to a RecyclerView. The field is called listView, but the lookup's
      // generic type makes any other widget type fail with a ClassCastException.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      id = R.id.right_guideline;
      // A Guideline is a layout helper with its own id, so it is found and required like any
      // visible child.
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }
      // contentLayout is not looked up: it is the root cast to ConstraintLayout, so contentLayout
      // and rootView are the same object and this step can never take the missing-id path.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Because the content-layout step cannot fail, id here still advances to top_separator, and
      // a missing top separator is reported under its own name.
      id = R.id.top_separator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }
      return new RowBottomSheetSelectorCollapsableBinding((ConstraintLayout) rootView,
          bottomSeparator, categoryTextView, imageExtend, listView, rightGuideline, contentLayout,
          topSeparator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

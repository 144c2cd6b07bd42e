/*
 * Binds the artisan_filter_and_sorting_option_row_item layout, whose root is a LinearLayout, to
 * six typed child views. inflate builds the view tree and hands its root to bind, which looks up
 * each child by id in turn and either returns a fully populated binding or throws for the first
 * child that is absent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class ArtisanFilterAndSortingOptionRowItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final TextView expandableFilterTextView;

  @NonNull
  public final LinearLayout expandableLayout;

  @NonNull
  public final View filterMainBottomDivider;

  /**
   * The nested list of the row; only the view is held here, and this class sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView filterSectionChildRecyclerView;

  @NonNull
  public final TextView filterSectionTextView;

  public ArtisanFilterAndSortingOptionRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chevronIcon, @NonNull TextView expandableFilterTextView,
      @NonNull LinearLayout expandableLayout, @NonNull View filterMainBottomDivider,
      @NonNull RecyclerView filterSectionChildRecyclerView, @NonNull TextView filterSectionTextView) {
    this.rootView = rootView;
    this.chevronIcon = chevronIcon;
    this.expandableFilterTextView = expandableFilterTextView;
    this.expandableLayout = expandableLayout;
    this.filterMainBottomDivider = filterMainBottomDivider;
    this.filterSectionChildRecyclerView = filterSectionChildRecyclerView;
    this.filterSectionTextView = filterSectionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtisanFilterAndSortingOptionRowItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtisanFilterAndSortingOptionRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand afterwards; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.artisan_filter_and_sorting_option_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtisanFilterAndSortingOptionRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the error path below with id left at the
    // view that was missing, while a full pass returns from inside the block.
    missingId: {
      id = R.id.chevron_icon;
      ImageView chevronIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.expandableFilter_textView;
      TextView expandableFilterTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expandableFilterTextView == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      LinearLayout expandableLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.filterMain_bottomDivider;
      // The divider is kept as a plain View, so any view class with this id is accepted and no
      // cast can fail.
      View filterMainBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterMainBottomDivider == null) {
        break missingId;
      }

      id = R.id.filterSectionChild_recyclerView;
      RecyclerView filterSectionChildRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filterSectionChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterSection_textView;
      TextView filterSectionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterSectionTextView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a root of
      // another type, even after all children were found.
      return new ArtisanFilterAndSortingOptionRowItemBinding((LinearLayout) rootView, chevronIcon,
          expandableFilterTextView, expandableLayout, filterMainBottomDivider,
          filterSectionChildRecyclerView, filterSectionTextView);
    }
    // Example: with every child present except the recycler view, the lookups for chevron_icon
    // through filterMain_bottomDivider succeed, id is R.id.filterSectionChild_recyclerView at the
    // break, and filterSection_textView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

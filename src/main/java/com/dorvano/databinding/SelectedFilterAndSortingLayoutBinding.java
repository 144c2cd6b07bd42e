/*
 * Binds the selected_filter_and_sorting_layout layout: a ConstraintLayout root with a badge text,
 * two images and a RecyclerView for filter results. The inflate overloads create the tree and
 * route it through bind. Bind looks up the four children in a fixed order and builds the binding
 * only when all four exist. Otherwise it throws, naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class SelectedFilterAndSortingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView bottomSheetImage;

  @NonNull
  public final ImageView clearFilterImage;

  @NonNull
  public final RecyclerView filterResultList;

  public SelectedFilterAndSortingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badge, @NonNull ImageView bottomSheetImage,
      @NonNull ImageView clearFilterImage, @NonNull RecyclerView filterResultList) {
    this.rootView = rootView;
    this.badge = badge;
    this.bottomSheetImage = bottomSheetImage;
    this.clearFilterImage = clearFilterImage;
    this.filterResultList = filterResultList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedFilterAndSortingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedFilterAndSortingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters, but attaching waits for the addView below.
    // If attachToParent is true, parent must not be null, or that call throws.
    View root = inflater.inflate(R.layout.selected_filter_and_sorting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedFilterAndSortingLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If the badge is present but
      // image_view_bottomSheet is absent, id still holds image_view_bottomSheet at the break. The
      // message names that id, and the last two lookups never run.
      id = R.id.filter_sorting_badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.image_view_bottomSheet;
      ImageView bottomSheetImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetImage == null) {
        break missingId;
      }

      id = R.id.image_view_clear_filter;
      ImageView clearFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_filter_result;
      RecyclerView filterResultList = ViewBindings.findChildViewById(rootView, id);
      if (filterResultList == null) {
        break missingId;
      }

      return new SelectedFilterAndSortingLayoutBinding((ConstraintLayout) rootView, badge,
          bottomSheetImage, clearFilterImage, filterResultList);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the market selection bottom sheet, whose root is a LinearLayout. bind finds two included
 * grid items, getir and getir_more, wraps each in its own ItemMarketLpSelectionGridBinding, and
 * also finds the stick_view image. The three results are kept in final fields with the root. Both
 * items share one binding type, so code that fills them can treat either field the same way.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding implementation.
 */
public final class BottomSheetMarketSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Binding for the include with id getir; it and getirMoreItem are separate instances over
   * separate subtrees.
   */
  @NonNull
  public final ItemMarketLpSelectionGridBinding getirItem;

  @NonNull
  public final ItemMarketLpSelectionGridBinding getirMoreItem;

  @NonNull
  public final ImageView stickImageView;

  public BottomSheetMarketSelectionBinding(@NonNull LinearLayout rootLayout,
      @NonNull ItemMarketLpSelectionGridBinding getirItem,
      @NonNull ItemMarketLpSelectionGridBinding getirMoreItem,
      @NonNull ImageView stickImageView) {
    this.rootLayout = rootLayout;
    this.getirItem = getirItem;
    this.getirMoreItem = getirMoreItem;
    this.stickImageView = stickImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BottomSheetMarketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMarketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach happens during inflation; addView below does it only on request and needs parent
    // to be non-null then.
    View root = inflater.inflate(R.layout.bottom_sheet_market_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMarketSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.getir;
      // Each include is checked for null before its nested bind, so a missing getir is reported by
      // its own id; getir_more is looked up only after getir's nested bind returns.
      View getir = ViewBindings.findChildViewById(rootView, id);
      if (getir == null) {
        break missingId;
      }
      ItemMarketLpSelectionGridBinding binding_getir = ItemMarketLpSelectionGridBinding.bind(getir);

      id = R.id.getir_more;
      View getirMore = ViewBindings.findChildViewById(rootView, id);
      if (getirMore == null) {
        break missingId;
      }
      ItemMarketLpSelectionGridBinding binding_getirMore = ItemMarketLpSelectionGridBinding.bind(getirMore);

      id = R.id.stick_view;
      ImageView stickImageView = ViewBindings.findChildViewById(rootView, id);
      if (stickImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which matches getRoot's return type; a root of another
      // type throws ClassCastException.
      return new BottomSheetMarketSelectionBinding((LinearLayout) rootView, binding_getir,
          binding_getirMore, stickImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

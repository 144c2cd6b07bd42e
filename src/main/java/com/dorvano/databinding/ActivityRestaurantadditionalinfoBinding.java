/*
 * Wraps the inflated activity_restaurantadditionalinfo layout, holding its CoordinatorLayout root,
 * a LinearLayout sheet holder and a FrameLayout. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up the two child views by id and throws a
 * NullPointerException naming the first id it cannot find; otherwise it returns an instance with
 * every field set.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class ActivityRestaurantadditionalinfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final CoordinatorLayout secondaryRoot;

  @NonNull
  public final LinearLayout sheetHolder;

  @NonNull
  public final FrameLayout stackFrameLayout;

  public ActivityRestaurantadditionalinfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout secondaryRoot, @NonNull LinearLayout sheetHolder,
      @NonNull FrameLayout stackFrameLayout) {
    this.root = rootView;
    this.secondaryRoot = secondaryRoot;
    this.sheetHolder = sheetHolder;
    this.stackFrameLayout = stackFrameLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRestaurantadditionalinfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching forced off so the inflater returns the layout's own root rather than
   * parent. Attaching is then done by addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityRestaurantadditionalinfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_restaurantadditionalinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantadditionalinfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // No lookup for this field: the root itself is cast, so secondaryRoot and root end up as the
      // same object, and a root that is not a CoordinatorLayout throws ClassCastException before
      // any id is checked.
      CoordinatorLayout secondaryRoot = (CoordinatorLayout) rootView;

      id = R.id.bottomsheet_sheetHolder;
      LinearLayout sheetHolder = ViewBindings.findChildViewById(rootView, id);
      if (sheetHolder == null) {
        break missingId;
      }

      id = R.id.bottomsheet_stackFrameLayout;
      FrameLayout stackFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stackFrameLayout == null) {
        break missingId;
      }

      return new ActivityRestaurantadditionalinfoBinding((CoordinatorLayout) rootView,
          secondaryRoot, sheetHolder, stackFrameLayout);
    }
    // Reached only through a break, since the block otherwise returns; id then holds the lookup
    // that returned null, e.g. R.id.bottomsheet_stackFrameLayout when sheetHolder was found but
    // the frame layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a shimmer placeholder list made of four included row placeholders. `inflate` creates
 * `R.layout.layout_control_list_shimmer`, and `bind` finds each include beneath the
 * `ShimmerFrameLayout` root. It binds each include at once with
 * `LayoutMoovControlListItemShimmerBinding.bind` and collects the four nested bindings. The root
 * is kept twice, as `rootView` and as `shimmerFrame`, so both fields point to the same object. An
 * include that is not found stops binding with a `NullPointerException` naming its resource.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvano.getirmoov.R;

public final class LayoutControlListShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Nested binding for the first include; the include's inner views are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final LayoutMoovControlListItemShimmerBinding shimmerItem1;

  @NonNull
  public final LayoutMoovControlListItemShimmerBinding shimmerItem2;

  @NonNull
  public final LayoutMoovControlListItemShimmerBinding shimmerItem3;

  @NonNull
  public final LayoutMoovControlListItemShimmerBinding shimmerItem4;

  /**
   * Same instance as `rootView`, since `bind` casts the root for both.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  public LayoutControlListShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LayoutMoovControlListItemShimmerBinding shimmerItem1,
      @NonNull LayoutMoovControlListItemShimmerBinding shimmerItem2,
      @NonNull LayoutMoovControlListItemShimmerBinding shimmerItem3,
      @NonNull LayoutMoovControlListItemShimmerBinding shimmerItem4,
      @NonNull ShimmerFrameLayout shimmerFrame) {
    this.rootView = rootView;
    this.shimmerItem1 = shimmerItem1;
    this.shimmerItem2 = shimmerItem2;
    this.shimmerItem3 = shimmerItem3;
    this.shimmerItem4 = shimmerItem4;
    this.shimmerFrame = shimmerFrame;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlListShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the placeholder list detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that `root` is the shimmer frame itself; with attach true the parent
    // would come back and the cast in `bind` would fail.
    View root = inflater.inflate(R.layout.layout_control_list_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlListShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.shimmer_item1;
      // Only the include's root view is found here; its inner views are resolved by the nested
      // `bind` on the next step.
      View shimmerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem1 == null) {
        break missingId;
      }
      // The nested `bind` runs before the next ID is set. An exception it raises leaves this
      // method directly rather than through the `missingId` path, and the remaining includes are
      // not looked up.
      LayoutMoovControlListItemShimmerBinding binding_shimmerItem1 = LayoutMoovControlListItemShimmerBinding.bind(shimmerItem1);

      id = R.id.shimmer_item2;
      View shimmerItem2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem2 == null) {
        break missingId;
      }
      LayoutMoovControlListItemShimmerBinding binding_shimmerItem2 = LayoutMoovControlListItemShimmerBinding.bind(shimmerItem2);

      id = R.id.shimmer_item3;
      View shimmerItem3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem3 == null) {
        break missingId;
      }
      LayoutMoovControlListItemShimmerBinding binding_shimmerItem3 = LayoutMoovControlListItemShimmerBinding.bind(shimmerItem3);

      // Example: with `shimmer_item1` to `shimmer_item3` present and `shimmer_item4` absent, three
      // nested bindings are made and then dropped, and the message names `shimmer_item4`.
      id = R.id.shimmer_item4;
      View shimmerItem4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem4 == null) {
        break missingId;
      }
      LayoutMoovControlListItemShimmerBinding binding_shimmerItem4 = LayoutMoovControlListItemShimmerBinding.bind(shimmerItem4);

      // No lookup is done here because the frame is the root. This step cannot reach the
      // `missingId` path and can only fail with `ClassCastException`.
      ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) rootView;

      return new LayoutControlListShimmerBinding((ShimmerFrameLayout) rootView,
          binding_shimmerItem1, binding_shimmerItem2, binding_shimmerItem3, binding_shimmerItem4,
          shimmerFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

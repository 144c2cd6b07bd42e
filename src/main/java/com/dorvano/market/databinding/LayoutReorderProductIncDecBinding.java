/*
 * Binds a layout whose views are placed straight into a caller's container. The views are a
 * TextView, two ImageViews, two GAMiniProgressView instances and a FrameLayout. inflate adds the
 * layout's views into the given parent and then runs bind on that parent, so the parent itself
 * becomes the root. bind resolves all six children by id and returns a binding holding them, or
 * throws on the first id it cannot find.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.zaltario.view.GAMiniProgressView;

public final class LayoutReorderProductIncDecBinding implements ViewBinding {
  /**
   * The caller's parent, not a view built from this layout, since the layout's children are added
   * directly into it; it is typed as plain View because any container can host them.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView reorderCountTextView;

  @NonNull
  public final ImageView reorderDecreaseCountImageView;

  @NonNull
  public final GAMiniProgressView reorderFirstIncreaseProductCountProgress;

  @NonNull
  public final FrameLayout reorderFirstIncreaseProductCountProgressLayout;

  @NonNull
  public final ImageView reorderIncreaseCountImageView;

  @NonNull
  public final GAMiniProgressView reorderIncreaseProductCountProgress;

  public LayoutReorderProductIncDecBinding(@NonNull View rootView,
      @NonNull TextView reorderCountTextView, @NonNull ImageView reorderDecreaseCountImageView,
      @NonNull GAMiniProgressView reorderFirstIncreaseProductCountProgress,
      @NonNull FrameLayout reorderFirstIncreaseProductCountProgressLayout,
      @NonNull ImageView reorderIncreaseCountImageView,
      @NonNull GAMiniProgressView reorderIncreaseProductCountProgress) {
    this.rootView = rootView;
    this.reorderCountTextView = reorderCountTextView;
    this.reorderDecreaseCountImageView = reorderDecreaseCountImageView;
    this.reorderFirstIncreaseProductCountProgress = reorderFirstIncreaseProductCountProgress;
    this.reorderFirstIncreaseProductCountProgressLayout = reorderFirstIncreaseProductCountProgressLayout;
    this.reorderIncreaseCountImageView = reorderIncreaseCountImageView;
    this.reorderIncreaseProductCountProgress = reorderIncreaseProductCountProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReorderProductIncDecBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no other place for the layout's views to go, so a null parent fails at once with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so its return value is not
    // needed and parent itself is handed to bind.
    inflater.inflate(R.layout.layout_reorder_product_inc_dec, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutReorderProductIncDecBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming exactly the view that was missing. The search covers the descendants of rootView but
    // not rootView itself. A view with one of these ids that parent already held ahead of this
    // layout's views is matched first.
    missingId: {
      id = R.id.reorder_countTextView;
      TextView reorderCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (reorderCountTextView == null) {
        break missingId;
      }

      id = R.id.reorder_decreaseCountImageView;
      ImageView reorderDecreaseCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (reorderDecreaseCountImageView == null) {
        break missingId;
      }

      id = R.id.reorder_firstIncreaseProductCountProgress;
      GAMiniProgressView reorderFirstIncreaseProductCountProgress = ViewBindings.findChildViewById(rootView, id);
      if (reorderFirstIncreaseProductCountProgress == null) {
        break missingId;
      }

      id = R.id.reorder_firstIncreaseProductCountProgressLayout;
      FrameLayout reorderFirstIncreaseProductCountProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (reorderFirstIncreaseProductCountProgressLayout == null) {
        break missingId;
      }

      id = R.id.reorder_increaseCountImageView;
      ImageView reorderIncreaseCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (reorderIncreaseCountImageView == null) {
        break missingId;
      }

      id = R.id.reorder_increaseProductCountProgress;
      GAMiniProgressView reorderIncreaseProductCountProgress = ViewBindings.findChildViewById(rootView, id);
      if (reorderIncreaseProductCountProgress == null) {
        break missingId;
      }

      return new LayoutReorderProductIncDecBinding(rootView, reorderCountTextView,
          reorderDecreaseCountImageView, reorderFirstIncreaseProductCountProgress,
          reorderFirstIncreaseProductCountProgressLayout, reorderIncreaseCountImageView,
          reorderIncreaseProductCountProgress);
    }
    // Example: if the count label and decrease icon are found but
    // reorder_firstIncreaseProductCountProgress is not, id still holds that id, and the message
    // ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

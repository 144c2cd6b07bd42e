/*
 * Binds a layout made of four included sub-layouts, each wrapped in its own binding: one
 * ProgressbarContinueLayoutBinding, one ProgressbarDoneLayoutBinding and two
 * ProgressbarProgressLayoutBinding instances. inflate places the views straight into the caller's
 * parent and binds that parent, so the parent becomes the root. bind finds each included view by
 * id and delegates to that sub-layout's own bind, so the result is a tree of bindings rather than
 * raw views.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class MixAndMatchProgressbarLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressbarContinueLayoutBinding progressbarContinueLayout;

  @NonNull
  public final ProgressbarDoneLayoutBinding progressbarDoneLayout;

  @NonNull
  public final ProgressbarProgressLayoutBinding progressbarProgressLayout;

  /**
   * Same binding type as progressbarProgressLayout but over a separate view found under
   * progressbar_progress_layout_for_anim, so the two can be changed independently.
   */
  @NonNull
  public final ProgressbarProgressLayoutBinding progressbarProgressLayoutForAnim;

  public MixAndMatchProgressbarLayoutBinding(@NonNull View rootView,
      @NonNull ProgressbarContinueLayoutBinding progressbarContinueLayout,
      @NonNull ProgressbarDoneLayoutBinding progressbarDoneLayout,
      @NonNull ProgressbarProgressLayoutBinding progressbarProgressLayout,
      @NonNull ProgressbarProgressLayoutBinding progressbarProgressLayoutForAnim) {
    this.rootView = rootView;
    this.progressbarContinueLayout = progressbarContinueLayout;
    this.progressbarDoneLayout = progressbarDoneLayout;
    this.progressbarProgressLayout = progressbarProgressLayout;
    this.progressbarProgressLayoutForAnim = progressbarProgressLayoutForAnim;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MixAndMatchProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views have nowhere else to go, so a null parent fails before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, so its return value is dropped and
    // parent goes to bind.
    inflater.inflate(R.layout.mix_and_match_progressbar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MixAndMatchProgressbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is continue, done, progress, then progress_for_anim. A missing include id breaks
    // out here and the message names it. A view missing inside an include is reported by that
    // include's own bind instead, which throws before later includes are searched.
    missingId: {
      id = R.id.progressbar_continue_layout;
      View progressbarContinueLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressbarContinueLayout == null) {
        break missingId;
      }
      ProgressbarContinueLayoutBinding binding_progressbarContinueLayout = ProgressbarContinueLayoutBinding.bind(progressbarContinueLayout);

      id = R.id.progressbar_done_layout;
      View progressbarDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressbarDoneLayout == null) {
        break missingId;
      }
      ProgressbarDoneLayoutBinding binding_progressbarDoneLayout = ProgressbarDoneLayoutBinding.bind(progressbarDoneLayout);

      id = R.id.progressbar_progress_layout;
      View progressbarProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressbarProgressLayout == null) {
        break missingId;
      }
      ProgressbarProgressLayoutBinding binding_progressbarProgressLayout = ProgressbarProgressLayoutBinding.bind(progressbarProgressLayout);

      id = R.id.progressbar_progress_layout_for_anim;
      View progressbarProgressLayoutForAnim = ViewBindings.findChildViewById(rootView, id);
      if (progressbarProgressLayoutForAnim == null) {
        break missingId;
      }
      ProgressbarProgressLayoutBinding binding_progressbarProgressLayoutForAnim = ProgressbarProgressLayoutBinding.bind(progressbarProgressLayoutForAnim);

      return new MixAndMatchProgressbarLayoutBinding(rootView, binding_progressbarContinueLayout,
          binding_progressbarDoneLayout, binding_progressbarProgressLayout,
          binding_progressbarProgressLayoutForAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

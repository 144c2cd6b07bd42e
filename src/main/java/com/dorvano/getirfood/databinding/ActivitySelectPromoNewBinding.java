/*
 * Binds the promo selection layout (a root ConstraintLayout holding a ComposeView and a toolbar)
 * to typed fields. inflate creates the view tree and passes its root to bind. bind looks up the
 * two children and throws, naming the first missing id, if either is absent.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivitySelectPromoNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Same object as rootView. bind casts the root instead of searching for it, so both fields refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout selectPromoRootConstraintLayout;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivitySelectPromoNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout selectPromoRootConstraintLayout,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.selectPromoRootConstraintLayout = selectPromoRootConstraintLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPromoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPromoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the result, and the parent only supplies
    // layout params. addView attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_promo_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPromoNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Finds nothing, so it cannot report a missing id. It does throw ClassCastException if the
      // root is not a ConstraintLayout, and that happens before the toolbar is checked.
      ConstraintLayout selectPromoRootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySelectPromoNewBinding((ConstraintLayout) rootView, composeView,
          selectPromoRootConstraintLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.activity_ordersuccess, whose required children are a ComposeView, a FrameLayout,
 * a ScrollView and the toolbar. inflate builds the tree, and bind checks those ids in that order,
 * throwing on the first one not found beneath the root.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityOrdersuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from R.id.composeView. The binding only holds the reference, so any Compose content has
   * to be set on it by the caller.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Bound from R.id.miniBannerContainer as a FrameLayout; this class adds no children to it.
   */
  @NonNull
  public final FrameLayout miniBannerContainer;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityOrdersuccessBinding(@NonNull ConstraintLayout root,
      @NonNull ComposeView composeView, @NonNull FrameLayout miniBannerContainer,
      @NonNull ScrollView scrollContainer, @NonNull GetirToolBar toolbar) {
    this.root = root;
    this.composeView = composeView;
    this.miniBannerContainer = miniBannerContainer;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOrdersuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and attach is forced to false, so the root is added
    // at most once, by the addView below.
    View root = inflater.inflate(R.layout.activity_ordersuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, a layout without R.id.scrollContainer passes
    // the first two checks, breaks at the third, and the toolbar is never searched.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.miniBannerContainer;
      FrameLayout miniBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniBannerContainer == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityOrdersuccessBinding((ConstraintLayout) rootView, composeView,
          miniBannerContainer, scrollContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes up through both inflate overloads to their caller
    // unless it is caught there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

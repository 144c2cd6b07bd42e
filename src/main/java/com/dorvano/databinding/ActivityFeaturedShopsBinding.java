/*
 * Binds the featured shops screen, a LinearLayout root with a toolbar and a fragment container.
 * bind checks the container first and the toolbar second, then builds the holder. Either inflate
 * overload reaches bind with a freshly inflated root.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityFeaturedShopsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound only as a view; the holder neither adds nor looks up any fragment inside it.
   */
  @NonNull
  public final FragmentContainerView shopFragmentContainer;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityFeaturedShopsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView shopFragmentContainer, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.shopFragmentContainer = shopFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeaturedShopsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up under R.id.shopFragment. If the layout lacks it, the exception names
      // shopFragment even when the toolbar is also missing, because the toolbar check never runs.
      id = R.id.shopFragment;
      FragmentContainerView shopFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFeaturedShopsBinding((LinearLayout) rootView, shopFragmentContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityFeaturedShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeaturedShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_featured_shops, parent, false);
    // With attachToParent true the root is appended to the parent through addView; a null parent
    // then throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

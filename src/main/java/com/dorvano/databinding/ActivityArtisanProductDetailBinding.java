/*
 * Binds the activity_artisan_product_detail layout, whose ConstraintLayout root holds a
 * FragmentContainerView and a toolbar. inflate loads the layout, attaches it to parent only on
 * request, and calls bind. bind finds the two descendants by id in a fixed order, casts the root
 * last, and either returns the binding or throws naming the first id it could not find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityArtisanProductDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from R.id.artisan_product_detail_activity_fragment_container, whose name differs from
   * this field's, so searching the layout for the field name will not find it.
   */
  @NonNull
  public final FragmentContainerView artisanProductDetailFragmentContainer;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityArtisanProductDetailBinding(@NonNull ConstraintLayout root,
      @NonNull FragmentContainerView artisanProductDetailFragmentContainer,
      @NonNull GetirToolBar toolbar) {
    this.root = root;
    this.artisanProductDetailFragmentContainer = artisanProductDetailFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityArtisanProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_artisan_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanProductDetailBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // If this container is missing, bind reports its id even when the toolbar is missing too,
      // since the lookups stop at the first null.
      id = R.id.artisan_product_detail_activity_fragment_container;
      FragmentContainerView artisanProductDetailFragmentContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (artisanProductDetailFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a layout with a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new ActivityArtisanProductDetailBinding((ConstraintLayout) rootView,
          artisanProductDetailFragmentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

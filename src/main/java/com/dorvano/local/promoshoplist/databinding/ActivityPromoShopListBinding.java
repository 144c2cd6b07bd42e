/*
 * Binds the activity_promo_shop_list layout to a ViewBinding holding its root ConstraintLayout, a
 * FragmentContainerView and a GetirToolBar. Callers inflate through either overload, both of which
 * finish in bind, or pass an inflated root to bind. bind resolves each child by id in order and
 * returns a fully populated binding, or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.dorvano.local.promoshoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.promoshoplist.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityPromoShopListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityPromoShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a parent; the
    // caller places getRoot() itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added below only on request; passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_promo_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoShopListBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      // Uses the same container id as ActivityArtisanPromoDetailBinding, so both layouts must
      // declare artisan_shop_promo_list_activity_fragment_container.
      id = R.id.artisan_shop_promo_list_activity_fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ActivityPromoShopListBinding((ConstraintLayout) rootView, fragmentContainer,
          toolbar);
    }
    // getResourceName gives the full package:id/entry form, so a layout without the toolbar yields
    // a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

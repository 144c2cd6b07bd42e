/*
 * Wraps the activity_artisan_promo_detail layout as a ViewBinding that holds its root
 * ConstraintLayout, one FragmentContainerView and one GetirToolBar. Both inflate overloads end in
 * bind, and a caller that already has an inflated root can call bind directly. bind looks up the
 * children by id in a fixed order. It either returns a binding with every field set or throws, so
 * a returned instance never holds a null view.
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

public final class ActivityArtisanPromoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Only stores the references and does no checks; bind is the path that checks the views exist.
   */
  public ActivityArtisanPromoDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityArtisanPromoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanPromoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can still supply layout params while
    // attaching stays under this method's control; parent must be non-null whenever attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_artisan_promo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanPromoDetailBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      // The fragmentContainer field is filled from the id
      // artisan_shop_promo_list_activity_fragment_container, so the field name and the layout id
      // differ.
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

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActivityArtisanPromoDetailBinding((ConstraintLayout) rootView, fragmentContainer,
          toolbar);
    }
    // Only the first missing view in lookup order is reported: if both views are absent the
    // message names the fragment container, because the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

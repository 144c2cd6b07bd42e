/*
 * Binds the activity_artisan_category layout, a LinearLayout root with a TabLayout, a ViewPager2
 * and a toolbar, to typed final fields. inflate produces the view tree and passes it to bind,
 * which looks up the three children in order and either builds the binding or throws naming the
 * first missing ID.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvano.R;
import com.google.android.material.tabs.TabLayout;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityArtisanCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout sectionTabLayout;

  @NonNull
  public final ViewPager2 shopViewPager;

  @NonNull
  public final GetirToolBar shopToolbar;

  public ActivityArtisanCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout sectionTabLayout, @NonNull ViewPager2 shopViewPager,
      @NonNull GetirToolBar shopToolbar) {
    this.rootView = rootView;
    this.sectionTabLayout = sectionTabLayout;
    this.shopViewPager = shopViewPager;
    this.shopToolbar = shopToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtisanCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never attaches the root itself; attaching, when asked, happens
    // on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_artisan_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sectionTabLayout;
      TabLayout sectionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionTabLayout == null) {
        break missingId;
      }

      id = R.id.shopViewPager;
      ViewPager2 shopViewPager = ViewBindings.findChildViewById(rootView, id);
      if (shopViewPager == null) {
        break missingId;
      }

      // The field shopToolbar is bound from the plain toolbar ID, not a shop-prefixed one, so
      // renaming the layout ID means changing this line, not matching the field name.
      id = R.id.toolbar;
      GetirToolBar shopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shopToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; a layout whose root
      // is another type fails here with a ClassCastException.
      return new ActivityArtisanCategoryBinding((LinearLayout) rootView, sectionTabLayout,
          shopViewPager, shopToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

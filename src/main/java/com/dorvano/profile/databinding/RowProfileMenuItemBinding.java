/*
 * Binds the row profile menu item layout, whose root is itself a ProfileMenuItem, so rootView and
 * menuItem both point to that same object. The inflate overloads inflate without attaching, add
 * the root to parent only on request and call bind, which does no child lookups.
 */
package com.dorvano.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.profile.R;
import com.dorvano.profile.view.ProfileMenuItem;

public final class RowProfileMenuItemBinding implements ViewBinding {
  @NonNull
  public final ProfileMenuItem rootView;

  @NonNull
  public final ProfileMenuItem menuItem;

  public RowProfileMenuItemBinding(@NonNull ProfileMenuItem rootView,
      @NonNull ProfileMenuItem menuItem) {
    this.rootView = rootView;
    this.menuItem = menuItem;
  }

  @Override
  @NonNull
  public ProfileMenuItem getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.row_profile_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileMenuItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child search: the root is cast directly, so a root of another class throws
    // ClassCastException here.
    ProfileMenuItem menuItem = (ProfileMenuItem) rootView;

    return new RowProfileMenuItemBinding((ProfileMenuItem) rootView, menuItem);
  }
}

/*
 * Binds the row_profile_subs_item layout, whose root is itself a ProfileMenuSubscription, so
 * rootView and menuItem point to the same view. Both inflate overloads end in bind, which checks
 * for null and casts the root.
 */
package com.dorvano.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.profile.R;
import com.dorvano.profile.view.ProfileMenuSubscription;

public final class RowProfileSubsItemBinding implements ViewBinding {
  @NonNull
  public final ProfileMenuSubscription rootView;

  @NonNull
  public final ProfileMenuSubscription menuItem;

  public RowProfileSubsItemBinding(@NonNull ProfileMenuSubscription rootView,
      @NonNull ProfileMenuSubscription menuItem) {
    this.rootView = rootView;
    this.menuItem = menuItem;
  }

  @Override
  @NonNull
  public ProfileMenuSubscription getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileSubsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileSubsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand. Passing parent still lets the
    // inflater take layout params from it, but attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.row_profile_subs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileSubsItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a ProfileMenuSubscription.
    ProfileMenuSubscription menuItem = (ProfileMenuSubscription) rootView;

    return new RowProfileSubsItemBinding((ProfileMenuSubscription) rootView, menuItem);
  }
}

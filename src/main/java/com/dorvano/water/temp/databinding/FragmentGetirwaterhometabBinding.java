/*
 * Gives typed, final references to the views of this fragment's layout: an address bar, a banner,
 * a login and sign-up prompt, a RecyclerView, a swipe-refresh container, a coordinator and a
 * bottom-sheet area. inflate creates the tree and passes it to bind. bind resolves each id in a
 * fixed order and aborts on the first one missing, so a returned binding holds every view it
 * declares. The root ConstraintLayout fills both rootLayout and rootLayoutRef.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.GAAddressBarView;
import com.dorvano.common.ui.customview.banner.GABannerView;
import com.dorvano.water.temp.R;
import com.zaltario.view.GALoginSignUpPromptView;
import com.zaltario.view.NestedSwipeRefreshLayout;

public final class FragmentGetirwaterhometabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout bottomSheetConstraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final GAAddressBarView gaAddressBarView;

  @NonNull
  public final GABannerView homeBannerConstraintLayout;

  @NonNull
  public final GALoginSignUpPromptView loginSignupPrompt;

  /**
   * The same instance as rootLayout, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayoutRef;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final NestedSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the arguments without checks; only bind ensures that they are all present and belong to
   * one tree.
   */
  public FragmentGetirwaterhometabBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout bottomSheetConstraintLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull GAAddressBarView gaAddressBarView,
      @NonNull GABannerView homeBannerConstraintLayout,
      @NonNull GALoginSignUpPromptView loginSignupPrompt, @NonNull ConstraintLayout rootLayoutRef,
      @NonNull RecyclerView recyclerView, @NonNull View shadowView,
      @NonNull NestedSwipeRefreshLayout swipeRefreshLayout) {
    this.rootLayout = rootLayout;
    this.bottomSheetConstraintLayout = bottomSheetConstraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.gaAddressBarView = gaAddressBarView;
    this.homeBannerConstraintLayout = homeBannerConstraintLayout;
    this.loginSignupPrompt = loginSignupPrompt;
    this.rootLayoutRef = rootLayoutRef;
    this.recyclerView = recyclerView;
    this.shadowView = shadowView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentGetirwaterhometabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout root's declared layout parameters are ignored and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetirwaterhometabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned even when a parent is given. The
    // explicit addView below is then the only attach step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_getirwaterhometab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetirwaterhometabBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error after this block; id keeps the value of the id that was
    // not found.
    missingId: {
      id = R.id.bottomSheetConstraintLayout;
      ConstraintLayout bottomSheetConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetConstraintLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.gaAddressBarView;
      // If a view carries this id but is not of the declared class, the assignment throws
      // ClassCastException instead of taking the null branch.
      GAAddressBarView gaAddressBarView = ViewBindings.findChildViewById(rootView, id);
      if (gaAddressBarView == null) {
        break missingId;
      }

      id = R.id.home_bannerConstraintLayout;
      GABannerView homeBannerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.login_signup_prompt;
      GALoginSignUpPromptView loginSignupPrompt = ViewBindings.findChildViewById(rootView, id);
      if (loginSignupPrompt == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first five ids have been found but before recyclerView
      // is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      NestedSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the root and rootLayoutRef.
      return new FragmentGetirwaterhometabBinding(rootLayout, bottomSheetConstraintLayout,
          coordinatorLayout, gaAddressBarView, homeBannerConstraintLayout, loginSignupPrompt,
          rootLayout, recyclerView, shadowView, swipeRefreshLayout);
    }
    // For example, if the list is missing, id is R.id.recyclerView and the message names a
    // resource of the form package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout with a LinearLayout root containing an AppBarLayout, a CollapsingToolbarLayout, a
 * Button, a ConstraintLayout, an image, a RecyclerView, a MixAndMatchProgressbar and an included
 * sub-layout. bind looks these views up in a fixed order. It hands the included subtree to
 * MixAndMatchEmptyViewholderBinding.bind, so the returned object nests that binding instead of
 * holding a raw view. Any missing id throws a NullPointerException that names it. The inflate
 * overloads only decide whether the new root is added to a parent before binding.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.dorvano.market.ui.customview.mixandmatch.MixAndMatchProgressbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class MixAndMatchBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnBackToBasket;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatImageView mixAndMatchBanner;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Binding for the included subtree, giving access to its image and two text views through one
   * field.
   */
  @NonNull
  public final MixAndMatchEmptyViewholderBinding mixAndMatchEmptyView;

  @NonNull
  public final MixAndMatchProgressbar mixAndMatchProgressbar;

  @NonNull
  public final RecyclerView rvMixAndMatch;

  public MixAndMatchBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnBackToBasket,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ConstraintLayout contentContainer,
      @NonNull AppCompatImageView mixAndMatchBanner, @NonNull LinearLayout rootContainer,
      @NonNull MixAndMatchEmptyViewholderBinding mixAndMatchEmptyView,
      @NonNull MixAndMatchProgressbar mixAndMatchProgressbar, @NonNull RecyclerView rvMixAndMatch) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBackToBasket = btnBackToBasket;
    this.collapsingToolbar = collapsingToolbar;
    this.contentContainer = contentContainer;
    this.mixAndMatchBanner = mixAndMatchBanner;
    this.rootContainer = rootContainer;
    this.mixAndMatchEmptyView = mixAndMatchEmptyView;
    this.mixAndMatchProgressbar = mixAndMatchProgressbar;
    this.rvMixAndMatch = rvMixAndMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixAndMatchBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixAndMatchBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root is created detached and takes layout parameters from
    // parent; the branch below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mix_and_match_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixAndMatchBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first miss; id always holds the id last searched
    // for, which is what the message after the block reports.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBackToBasket;
      Button btnBackToBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToBasket == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.mixAndMatchBanner;
      AppCompatImageView mixAndMatchBanner = ViewBindings.findChildViewById(rootView, id);
      if (mixAndMatchBanner == null) {
        break missingId;
      }

      // This view is cast, not looked up, because the root itself fills rootContainer. The cast
      // runs only after the first five lookups succeed, so a root that is not a LinearLayout
      // raises ClassCastException only when those views exist.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.mixAndMatchEmptyView;
      View mixAndMatchEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mixAndMatchEmptyView == null) {
        break missingId;
      }
      // The nested bind searches only inside the included subtree. If one of its own views is
      // missing, it throws its own NullPointerException naming that inner id, before the progress
      // bar and list here are looked up.
      MixAndMatchEmptyViewholderBinding binding_mixAndMatchEmptyView = MixAndMatchEmptyViewholderBinding.bind(mixAndMatchEmptyView);

      id = R.id.mixAndMatchProgressbar;
      MixAndMatchProgressbar mixAndMatchProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mixAndMatchProgressbar == null) {
        break missingId;
      }

      id = R.id.rvMixAndMatch;
      RecyclerView rvMixAndMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvMixAndMatch == null) {
        break missingId;
      }

      return new MixAndMatchBottomSheetFragmentBinding((LinearLayout) rootView, appBarLayout,
          btnBackToBasket, collapsingToolbar, contentContainer, mixAndMatchBanner, rootContainer,
          binding_mixAndMatchEmptyView, mixAndMatchProgressbar, rvMixAndMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_moov_live_support layout so callers need no
 * repeated lookups. inflate builds the view tree and passes it to bind. bind finds each required
 * child by id in a fixed order, wraps the included loading layout in its own binding, and only
 * then builds the object. If any child is missing, bind stops at that id and throws, so a binding
 * that was built never holds a missing view.
 */
package com.dorvano.moov.livesupport.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.core.databinding.MoovCoreViewLoadingBinding;
import com.dorvano.moov.livesupport.impl.R;

public final class FragmentMoovLiveSupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final TextView categoryTitleTextView;

  @NonNull
  public final View dividerBottomView;

  @NonNull
  public final View dividerTopView;

  @NonNull
  public final ImageView holderImageView;

  @NonNull
  public final TextView infoDescriptionTextView;

  @NonNull
  public final TextView infoTitleTextView;

  /**
   * This is a nested binding rather than a plain view, so the loading layout's own children are
   * reached through it.
   */
  @NonNull
  public final MoovCoreViewLoadingBinding loadingView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView titleTextView;

  public FragmentMoovLiveSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull TextView categoryTitleTextView,
      @NonNull View dividerBottomView, @NonNull View dividerTopView,
      @NonNull ImageView holderImageView, @NonNull TextView infoDescriptionTextView,
      @NonNull TextView infoTitleTextView, @NonNull MoovCoreViewLoadingBinding loadingView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categoryTitleTextView = categoryTitleTextView;
    this.dividerBottomView = dividerBottomView;
    this.dividerTopView = dividerTopView;
    this.holderImageView = holderImageView;
    this.infoDescriptionTextView = infoDescriptionTextView;
    this.infoTitleTextView = infoTitleTextView;
    this.loadingView = loadingView;
    this.nestedScrollView = nestedScrollView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoovLiveSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoovLiveSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand, so the returned root is the
    // inflated layout rather than the parent. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_moov_live_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoovLiveSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that cannot be found.
    int id;
    // The lookups run in declaration order. For example, if both divider_top_view and
    // title_text_view are missing, the error names divider_top_view because it is checked first.
    missingId: {
      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.category_title_text_view;
      TextView categoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.divider_bottom_view;
      View dividerBottomView = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomView == null) {
        break missingId;
      }

      id = R.id.divider_top_view;
      View dividerTopView = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopView == null) {
        break missingId;
      }

      id = R.id.holder_image_view;
      ImageView holderImageView = ViewBindings.findChildViewById(rootView, id);
      if (holderImageView == null) {
        break missingId;
      }

      id = R.id.info_description_text_view;
      TextView infoDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.info_title_text_view;
      TextView infoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The include's root is first found as a plain View and only then bound, so a missing
      // include reports R.id.loadingView instead of failing inside
      // MoovCoreViewLoadingBinding.bind.
      MoovCoreViewLoadingBinding loadingViewBinding = MoovCoreViewLoadingBinding.bind(loadingView);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new FragmentMoovLiveSupportBinding((ConstraintLayout) rootView, categoryRecyclerView,
          categoryTitleTextView, dividerBottomView, dividerTopView, holderImageView,
          infoDescriptionTextView, infoTitleTextView, loadingViewBinding, nestedScrollView,
          titleTextView);
    }
    // This is reached only after a break. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

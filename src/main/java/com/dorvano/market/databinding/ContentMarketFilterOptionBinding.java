/*
 * Gives typed access to the content_market_filter_option layout, which holds an image and a name
 * text under a ConstraintLayout root. Both inflate overloads end in bind, and bind yields a holder
 * only when both child ids are found. The fields are final, so one holder always points at the
 * same views.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class ContentMarketFilterOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView marketFilterOptionImageIv;

  @NonNull
  public final TextView marketFilterOptionNameTv;

  public ContentMarketFilterOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView marketFilterOptionImageIv, @NonNull TextView marketFilterOptionNameTv) {
    this.rootView = rootView;
    this.marketFilterOptionImageIv = marketFilterOptionImageIv;
    this.marketFilterOptionNameTv = marketFilterOptionNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMarketFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and the layout params written on its root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMarketFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the inflated root. When attachToParent is
    // true the root is added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_market_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMarketFilterOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.market_filter_option_image_iv;
      ImageView marketFilterOptionImageIv = ViewBindings.findChildViewById(rootView, id);
      if (marketFilterOptionImageIv == null) {
        break missingId;
      }

      id = R.id.market_filter_option_name_tv;
      TextView marketFilterOptionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (marketFilterOptionNameTv == null) {
        break missingId;
      }

      return new ContentMarketFilterOptionBinding((ConstraintLayout) rootView,
          marketFilterOptionImageIv, marketFilterOptionNameTv);
    }
    // If the image lookup fails, the name lookup never runs and the error names the image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

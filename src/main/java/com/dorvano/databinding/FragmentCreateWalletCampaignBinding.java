/*
 * Binds the R.layout.fragment_create_wallet_campaign tree, whose root is a FrameLayout with one
 * required ImageView child. inflate inflates that layout and passes it to bind; bind finds the
 * child by id, throws a NullPointerException naming the id if it is missing, and otherwise builds
 * the binding.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentCreateWalletCampaignBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView campaignImageView;

  public FragmentCreateWalletCampaignBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView campaignImageView) {
    this.rootView = rootView;
    this.campaignImageView = campaignImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateWalletCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateWalletCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_wallet_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateWalletCampaignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only required id, so it is also the only id the exception can report.
      id = R.id.campaign_image;
      ImageView campaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignImageView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the tree passed in has a different root
      // type.
      return new FragmentCreateWalletCampaignBinding((FrameLayout) rootView, campaignImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

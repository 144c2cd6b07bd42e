/*
 * Binds the fragment_wallet_campaign layout, a FrameLayout root holding one required image view
 * with id campaign_image. inflate and inflateWithParent inflate the layout unattached, add it to a
 * parent when asked, and pass the result to bind. bind looks up the image and either builds the
 * binding or throws a NullPointerException naming the missing id.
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

public final class FragmentWalletCampaignBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final ImageView campaignImage;

    public FragmentWalletCampaignBinding(FrameLayout rootView, ImageView campaignImage) {
        this.rootView = rootView;
        this.campaignImage = campaignImage;
    }

    @NonNull
    public static FragmentWalletCampaignBinding bind(@NonNull View view) {
        // If campaign_image is absent, i still holds its id, so the exception below names
        // campaign_image.
        int i = R.id.campaign_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The root is cast only after the image is found; a root that is not a FrameLayout
            // throws ClassCastException.
            return new FragmentWalletCampaignBinding((FrameLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view
                .getResources()
                .getResourceName(i))
        );
    }

    @NonNull
    public static FragmentWalletCampaignBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentWalletCampaignBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
                                                                  @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params because attachToRoot is false; z controls the
        // actual add, and z set to true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_wallet_campaign, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

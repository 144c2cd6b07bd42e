/*
 * Binds a layout whose root is itself an ArtisanRetailProductExtraInfoLayout. With no children to
 * look up, bind only null-checks the root and casts it, so the extraInfo and rootView fields refer
 * to the same view object.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;
import com.dorvano.getirartisan.feature.productdetail.customview.ArtisanRetailProductExtraInfoLayout;

public final class AdapterRowArtisanProductExtraInfoBinding implements ViewBinding {
  @NonNull
  public final ArtisanRetailProductExtraInfoLayout rootView;

  @NonNull
  public final ArtisanRetailProductExtraInfoLayout extraInfo;

  public AdapterRowArtisanProductExtraInfoBinding(
      @NonNull ArtisanRetailProductExtraInfoLayout rootView,
      @NonNull ArtisanRetailProductExtraInfoLayout extraInfo) {
    this.rootView = rootView;
    this.extraInfo = extraInfo;
  }

  @Override
  @NonNull
  public ArtisanRetailProductExtraInfoLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRowArtisanProductExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowArtisanProductExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the custom layout as the returned view rather than the parent. Attaching happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_row_artisan_product_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowArtisanProductExtraInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Without child lookups this is the only guard on a null root, and it reports "rootView" as
      // the message.
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException here. On success, calls through extraInfo act
    // on the same view that getRoot returns.
    ArtisanRetailProductExtraInfoLayout extraInfo = (ArtisanRetailProductExtraInfoLayout) rootView;

    return new AdapterRowArtisanProductExtraInfoBinding(
        (ArtisanRetailProductExtraInfoLayout) rootView, extraInfo);
  }
}

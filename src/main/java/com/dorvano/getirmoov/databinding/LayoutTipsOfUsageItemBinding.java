/*
 * Wraps the layout_tips_of_usage_item layout, exposing its ConstraintLayout root, a detail
 * TextView and an ImageView as final fields. The inflate overloads inflate the layout and pass the
 * result to bind. bind finds both children by id in a fixed order and throws a
 * NullPointerException for the first one absent.
 */
package com.dorvano.getirmoov.databinding;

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

import com.dorvano.getirmoov.R;

public final class LayoutTipsOfUsageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tipsOfUsageDetailText;

  @NonNull
  public final ImageView tipsOfUseImage;

  public LayoutTipsOfUsageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tipsOfUsageDetailText, @NonNull ImageView tipsOfUseImage) {
    this.rootView = rootView;
    this.tipsOfUsageDetailText = tipsOfUsageDetailText;
    this.tipsOfUseImage = tipsOfUseImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipsOfUsageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipsOfUsageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so when it is true parent must be non-null or
    // parent.addView throws.
    View root = inflater.inflate(R.layout.layout_tips_of_usage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipsOfUsageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      // The detail text is checked before the image, so when both are missing the error names
      // tips_of_usage_detail_text.
      id = R.id.tips_of_usage_detail_text;
      TextView tipsOfUsageDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tipsOfUsageDetailText == null) {
        break missingId;
      }

      id = R.id.tips_of_use_image;
      ImageView tipsOfUseImage = ViewBindings.findChildViewById(rootView, id);
      if (tipsOfUseImage == null) {
        break missingId;
      }

      return new LayoutTipsOfUsageItemBinding((ConstraintLayout) rootView, tipsOfUsageDetailText,
          tipsOfUseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose views are placed straight into a caller's container. The views are two
 * TextViews, two ImageViews each in its own FrameLayout, and a RelativeLayout under the id
 * widget_button. inflate adds the views into the caller's parent and then binds that parent,
 * making it the root. bind checks all seven ids in turn and throws on the first one it cannot
 * find.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class MixandmatchWidgetLayoutBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view passed to bind; no cast is applied, so any View
   * is accepted.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView campaignWidgetTextview;

  @NonNull
  public final TextView productCountTextview;

  @NonNull
  public final ImageView productFirstImageView;

  @NonNull
  public final FrameLayout productFirstLayout;

  @NonNull
  public final ImageView productSecondImageview;

  @NonNull
  public final FrameLayout productSecondLayout;

  @NonNull
  public final RelativeLayout widgetButton;

  public MixandmatchWidgetLayoutBinding(@NonNull View rootView,
      @NonNull TextView campaignWidgetTextview, @NonNull TextView productCountTextview,
      @NonNull ImageView productFirstImageView, @NonNull FrameLayout productFirstLayout,
      @NonNull ImageView productSecondImageview, @NonNull FrameLayout productSecondLayout,
      @NonNull RelativeLayout widgetButton) {
    this.rootView = rootView;
    this.campaignWidgetTextview = campaignWidgetTextview;
    this.productCountTextview = productCountTextview;
    this.productFirstImageView = productFirstImageView;
    this.productFirstLayout = productFirstLayout;
    this.productSecondImageview = productSecondImageview;
    this.productSecondLayout = productSecondLayout;
    this.widgetButton = widgetButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MixandmatchWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the layout's views would have nowhere to go, so null is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to parent, so its result is dropped and bind scans parent. A view
    // that parent already held ahead of these, with a matching id, would be found first.
    inflater.inflate(R.layout.mixandmatch_widget_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MixandmatchWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so breaking out leaves id on the failed view; for example, if
    // both product images exist but product_first_layout does not, the message names
    // product_first_layout.
    missingId: {
      id = R.id.campaign_widget_textview;
      TextView campaignWidgetTextview = ViewBindings.findChildViewById(rootView, id);
      if (campaignWidgetTextview == null) {
        break missingId;
      }

      id = R.id.product_count_textview;
      TextView productCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (productCountTextview == null) {
        break missingId;
      }

      id = R.id.product_first_imageView;
      ImageView productFirstImageView = ViewBindings.findChildViewById(rootView, id);
      if (productFirstImageView == null) {
        break missingId;
      }

      id = R.id.product_first_layout;
      FrameLayout productFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (productFirstLayout == null) {
        break missingId;
      }

      id = R.id.product_second_imageview;
      ImageView productSecondImageview = ViewBindings.findChildViewById(rootView, id);
      if (productSecondImageview == null) {
        break missingId;
      }

      id = R.id.product_second_layout;
      FrameLayout productSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (productSecondLayout == null) {
        break missingId;
      }

      id = R.id.widget_button;
      RelativeLayout widgetButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetButton == null) {
        break missingId;
      }

      return new MixandmatchWidgetLayoutBinding(rootView, campaignWidgetTextview,
          productCountTextview, productFirstImageView, productFirstLayout, productSecondImageview,
          productSecondLayout, widgetButton);
    }
    // getResourceName gives the full package:id/entry name, which is appended to the fixed prefix
    // of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

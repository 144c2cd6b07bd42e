/*
 * Binds view_market_filter_option by inflating its contents straight into a parent supplied by the
 * caller, which then serves as the binding's root. There is no standalone inflate: the single
 * overload always attaches, then binds the parent. Bind then searches the parent for the options
 * RecyclerView and for the see-more text, click area and image, and throws with the first missing
 * id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class ViewMarketFilterOptionBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view given to bind, rather than a view created from
   * this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final TextView seeMoreButton;

  @NonNull
  public final View seeMoreClickArea;

  @NonNull
  public final ImageView seeMoreImage;

  public ViewMarketFilterOptionBinding(@NonNull View rootView,
      @NonNull RecyclerView optionsList, @NonNull TextView seeMoreButton,
      @NonNull View seeMoreClickArea, @NonNull ImageView seeMoreImage) {
    this.rootView = rootView;
    this.optionsList = optionsList;
    this.seeMoreButton = seeMoreButton;
    this.seeMoreClickArea = seeMoreClickArea;
    this.seeMoreImage = seeMoreImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the attach target and the binding root, so a null parent is rejected
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not
    // kept, because bind works from parent.
    inflater.inflate(R.layout.view_market_filter_option, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMarketFilterOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.market_filter_options_rv;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.market_filter_see_more_button;
      TextView seeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      id = R.id.market_filter_see_more_button_click_area;
      View seeMoreClickArea = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreClickArea == null) {
        break missingId;
      }

      id = R.id.market_filter_see_more_imageView;
      ImageView seeMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreImage == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root.
      return new ViewMarketFilterOptionBinding(rootView, optionsList, seeMoreButton,
          seeMoreClickArea, seeMoreImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

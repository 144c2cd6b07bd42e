/*
 * Binds the home banner row, a CardView holding a clickable background, a banner image and a
 * page-count text. The inflate overloads create row_homebanner_item and hand its root to bind,
 * which finds the three children and throws on the first one absent. The root card is stored both
 * as rootView and as rootLayout.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class RowHomebannerItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout foodHomeBannerClickableBackground;

  @NonNull
  public final ImageView foodHomeBannerImageView;

  @NonNull
  public final TextView foodHomePageCount;

  /**
   * The same object as rootView; bind sets it from the cast root, not from a lookup.
   */
  @NonNull
  public final CardView rootLayout;

  public RowHomebannerItemBinding(@NonNull CardView rootView,
      @NonNull FrameLayout foodHomeBannerClickableBackground,
      @NonNull ImageView foodHomeBannerImageView, @NonNull TextView foodHomePageCount,
      @NonNull CardView rootLayout) {
    this.rootView = rootView;
    this.foodHomeBannerClickableBackground = foodHomeBannerClickableBackground;
    this.foodHomeBannerImageView = foodHomeBannerImageView;
    this.foodHomePageCount = foodHomePageCount;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomebannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card's layout_ attributes unapplied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomebannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the card itself is returned for bind; with a null parent and a true flag,
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.row_homebanner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomebannerItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // The locals use shorter names than the fields. The constructor's parameter order maps
    // clickable, bannerImageView and pageCount onto the three matching fields. The first null
    // among them ends the block with id naming it.
    missingId: {
      id = R.id.food_home_banner_clickable_background;
      FrameLayout clickable = ViewBindings.findChildViewById(rootView, id);
      if (clickable == null) {
        break missingId;
      }

      id = R.id.food_home_bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.food_home_pageCount;
      TextView pageCount = ViewBindings.findChildViewById(rootView, id);
      if (pageCount == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CardView, but only after all
      // three children were found.
      CardView rootLayout = (CardView) rootView;

      return new RowHomebannerItemBinding((CardView) rootView, clickable, bannerImageView,
          pageCount, rootLayout);
    }
    // The message ends with the missing view's resource name, for example id/food_home_pageCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

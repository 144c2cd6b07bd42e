/*
 * Binds the fragment_artisan_promo_shop_detail layout: a scroll container, a shop detail view, an
 * expandable promo view, a product list title, a see-all control with its text, a separator, a
 * product RecyclerView and a bottom basket. These are held in final fields beside the root
 * ConstraintLayout. Both inflate overloads funnel into bind, which resolves the nine child views
 * in a fixed order. It then either returns a binding with every field set or throws naming the
 * first id it could not find. The binding keeps no state beyond these view references.
 */
package com.dorvano.local.promoshoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirartisan.ui.customview.bottombasket.ArtisanBottomBasket;
import com.dorvano.getirartisan.ui.customview.shopview.list.ShopListItemView;
import com.dorvano.local.promoshoplist.R;
import com.dorvano.local.promoshoplist.ui.view.PromoDetailExpandableView;

public final class FragmentArtisanPromoShopDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the layout id bottomBasketAmount rather than an id matching the field name.
   */
  @NonNull
  public final ArtisanBottomBasket bottomBasket;

  @NonNull
  public final TextView productListTitle;

  @NonNull
  public final PromoDetailExpandableView promoExpandableView;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * A ConstraintLayout that serves as the see-all control, looked up by seeAllBtn; its label is
   * seeAllText, looked up by seeAllTxt.
   */
  @NonNull
  public final ConstraintLayout seeAllButton;

  @NonNull
  public final TextView seeAllText;

  @NonNull
  public final View separator;

  /**
   * A ShopListItemView found by the id shopDetail.
   */
  @NonNull
  public final ShopListItemView shopDetail;

  @NonNull
  public final RecyclerView validProductsList;

  /**
   * Stores references only; callers that build a binding this way bypass the existence checks in
   * bind.
   */
  public FragmentArtisanPromoShopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArtisanBottomBasket bottomBasket, @NonNull TextView productListTitle,
      @NonNull PromoDetailExpandableView promoExpandableView,
      @NonNull NestedScrollView scrollContainer, @NonNull ConstraintLayout seeAllButton,
      @NonNull TextView seeAllText, @NonNull View separator, @NonNull ShopListItemView shopDetail,
      @NonNull RecyclerView validProductsList) {
    this.rootView = rootView;
    this.bottomBasket = bottomBasket;
    this.productListTitle = productListTitle;
    this.promoExpandableView = promoExpandableView;
    this.scrollContainer = scrollContainer;
    this.seeAllButton = seeAllButton;
    this.seeAllText = seeAllText;
    this.separator = separator;
    this.shopDetail = shopDetail;
    this.validProductsList = validProductsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtisanPromoShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and is not attached, so the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtisanPromoShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching waits for the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_artisan_promo_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtisanPromoShopDetailBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: a layout lacking both
      // bottomBasketAmount and separator reports only bottomBasketAmount, since the remaining ids
      // are never checked.
      id = R.id.bottomBasketAmount;
      ArtisanBottomBasket bottomBasket = ViewBindings.findChildViewById(rootView, id);
      if (bottomBasket == null) {
        break missingId;
      }

      id = R.id.productListTitle;
      TextView productListTitle = ViewBindings.findChildViewById(rootView, id);
      if (productListTitle == null) {
        break missingId;
      }

      id = R.id.promoExpandableView;
      PromoDetailExpandableView promoExpandableView = ViewBindings.findChildViewById(rootView, id);
      if (promoExpandableView == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The id seeAllBtn feeds the seeAllButton field, and the next lookup, seeAllTxt, feeds
      // seeAllText.
      id = R.id.seeAllBtn;
      ConstraintLayout seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.seeAllTxt;
      TextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shopDetail;
      ShopListItemView shopDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopDetail == null) {
        break missingId;
      }

      id = R.id.validProductsList;
      RecyclerView validProductsList = ViewBindings.findChildViewById(rootView, id);
      if (validProductsList == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast then requires the root to be a
      // ConstraintLayout, else ClassCastException.
      return new FragmentArtisanPromoShopDetailBinding((ConstraintLayout) rootView, bottomBasket,
          productListTitle, promoExpandableView, scrollContainer, seeAllButton, seeAllText,
          separator, shopDetail, validProductsList);
    }
    // The name comes from the id held at the failed lookup, in package:id/entry form, for example
    // ending in id/scrollContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

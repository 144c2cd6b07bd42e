/*
 * Builds the navigation actions that leave the promo shop list screen: two argument-free actions
 * to the basket pop-up and the product detail screen, and one to the promo shop detail screen that
 * carries a promotion id, shop data and a flag. The data class packs its three values into a new
 * Bundle each time arguments is read. The companion factory forwards its parameters to the data
 * class unchanged and keeps the flag's default of false.
 */
package com.dorvano.local.promoshoplist.ui.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import com.dorvano.local.promoshoplist.R

import java.io.Serializable

public class ArtisanPromoShopListFragmentDirections private constructor() {
  public data class ActionArtisanPromoShopListFragmentToArtisanPromoShopDetailFragment(
    public val promotionId: String?,
    public val shopData: ShopItemUIModel?,
    public val isComingDirectlyWithoutChoosingShop: Boolean = false,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_artisanPromoShopListFragment_to_artisanPromoShopDetailFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("promotionId", this.promotionId)
        // The check is made on ShopItemUIModel's class, not on the value, so the branch taken is
        // the same every time. Parcelable is chosen if both interfaces are implemented, and a null
        // shopData is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(ShopItemUIModel::class.java)) {
          result.putParcelable("shopData", this.shopData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopItemUIModel::class.java)) {
          result.putSerializable("shopData", this.shopData as Serializable?)
        } else {
          // Reached only when the model implements neither interface, and then every read of
          // arguments throws.
          throw UnsupportedOperationException(ShopItemUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isComingDirectlyWithoutChoosingShop",
            this.isComingDirectlyWithoutChoosingShop)
        return result
      }
  }

  public companion object {
    public fun toBasketPopUp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_artisanPromoShopListFragment_to_artisanBasketPopUpActivity)

    public fun toProductDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_artisanPromoShopListFragment_to_artisanProductDetailActivity)

    public fun actionArtisanPromoShopListFragmentToArtisanPromoShopDetailFragment(
      promotionId: String?,
      shopData: ShopItemUIModel?,
      isComingDirectlyWithoutChoosingShop: Boolean = false,
    ): NavDirections = ActionArtisanPromoShopListFragmentToArtisanPromoShopDetailFragment(promotionId, shopData, isComingDirectlyWithoutChoosingShop)
  }
}

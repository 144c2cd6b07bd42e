/*
 * Builds the navigation directions for leaving the artisan search screen, pairing each action's
 * resource id with a Bundle of its arguments. Callers use the companion factory functions, which
 * forward their parameters into the nested data classes. The basket action is the exception and
 * uses an ActionOnlyNavDirections with no arguments. Each data class rebuilds its Bundle on every
 * read of arguments, under fixed string keys that the receiving destination must read back by the
 * same names.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.R
import com.dorvano.getirartisan.feature.productdetail.data.ProductDetailExtra
import java.io.Serializable

class ArtisanSearchFragmentDirections {
    data class ActionArtisanSearchFragmentToAddressListActivity(
        val addressListSourceTab: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_artisanSearchFragment_to_addressListActivity

        /**
         * The getter runs on each access, so every read returns a new Bundle rather than a cached
         * one.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("addressListSourceTab", this.addressListSourceTab)
                return result
            }
    }

    /**
     * Because this is a data class, equals and hashCode compare productIndex and
     * spellingCorrectionWords by array reference, not by contents, so two directions holding equal
     * but separate arrays are not equal.
     */
    data class ActionArtisanSearchFragmentToShopDetailActivity(
        val shopId: String? = null,
        val productId: String? = null,
        val searchTransactionId: String? = null,
        val searchKeywordId: String? = null,
        val artisanFunnelStartedFrom: String? = null,
        val productIndex: IntArray? = null,
        val productShopIndex: String? = null,
        val masterProductId: Int = 0,
        val searchType: String? = null,
        val spellingCorrectionWords: Array<String>? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_artisanSearchFragment_to_shopDetailActivity

        override val arguments: Bundle
            get() {
                // Null strings and arrays are still put under their keys, so the destination finds
                // each key present with a null value. masterProductId is a primitive, so 0 is
                // stored when the caller gives nothing.
                val result = Bundle()
                result.putString("shopId", this.shopId)
                result.putString("productId", this.productId)
                result.putString("searchTransactionId", this.searchTransactionId)
                result.putString("searchKeywordId", this.searchKeywordId)
                result.putString("artisanFunnelStartedFrom", this.artisanFunnelStartedFrom)
                result.putIntArray("productIndex", this.productIndex)
                result.putString("productShopIndex", this.productShopIndex)
                result.putInt("masterProductId", this.masterProductId)
                result.putString("searchType", this.searchType)
                result.putStringArray("spellingCorrectionWords", this.spellingCorrectionWords)
                return result
            }
    }

    data class ActionArtisanSearchFragmentToProductDetailActivity(
        val artisanProductExtra: ProductDetailExtra
    ) : NavDirections {
        override val actionId: Int = R.id.action_artisanSearchFragment_to_productDetailActivity

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made at runtime and Parcelable is tried first, so a type
                // implementing both interfaces goes through putParcelable. A type implementing
                // neither fails with UnsupportedOperationException only when arguments is read,
                // not when the direction is created.
                if (Parcelable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
                    result.putParcelable("artisanProductExtra",
                        this.artisanProductExtra as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductDetailExtra::class.java)) {
                    result.putSerializable("artisanProductExtra",
                        this.artisanProductExtra as Serializable)
                } else {
                    throw UnsupportedOperationException(ProductDetailExtra::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        public fun actionArtisanSearchFragmentToAddressListActivity(addressListSourceTab: Int = 0): NavDirections =
                ActionArtisanSearchFragmentToAddressListActivity(addressListSourceTab)

        /**
         * The basket action passes no arguments, so ActionOnlyNavDirections with just the action
         * id is enough here.
         */
        public fun actionToBasketActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.action_artisanSearchFragment_to_basketActivity)

        /**
         * The defaults repeat those of ActionArtisanSearchFragmentToShopDetailActivity, so
         * omitting a parameter here gives the same Bundle contents as omitting it in the
         * constructor.
         */
        public fun actionArtisanSearchFragmentToShopDetailActivity(
            shopId: String? = null,
            productId: String? = null,
            searchTransactionId: String? = null,
            searchKeywordId: String? = null,
            artisanFunnelStartedFrom: String? = null,
            productIndex: IntArray? = null,
            productShopIndex: String? = null,
            masterProductId: Int = 0,
            searchType: String? = null,
            spellingCorrectionWords: Array<String>? = null
        ): NavDirections = ActionArtisanSearchFragmentToShopDetailActivity(
                shopId,
                productId,
                searchTransactionId,
                searchKeywordId,
                artisanFunnelStartedFrom,
                productIndex,
                productShopIndex,
                masterProductId,
                searchType,
                spellingCorrectionWords
	    )

        public fun actionToProductDetailActivity(artisanProductExtra: ProductDetailExtra):
                NavDirections = ActionArtisanSearchFragmentToProductDetailActivity(artisanProductExtra)
    }
}

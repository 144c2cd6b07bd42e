/*
 * Carries the shop detail screen's navigation arguments and converts them to and from a Bundle and
 * a SavedStateHandle under the same string keys. Every field is optional: strings and arrays
 * default to null and masterProductId to 0. The to-methods write every field, nulls included,
 * while the from-methods read a field only when its key is present and otherwise fall back to that
 * default.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.activity

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShopDetailActivityArgs(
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
) : NavArgs {

    /**
     * Writes all ten keys, so a bundle built here always contains every key even when the value is
     * null; fromBundle then reads those nulls back as null.
     */
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle = Bundle().apply {
        putString("shopId", shopId)
        putString("productId", productId)
        putString("searchTransactionId", searchTransactionId)
        putString("searchKeywordId", searchKeywordId)
        putString("artisanFunnelStartedFrom", artisanFunnelStartedFrom)
        putIntArray("productIndex", productIndex)
        putString("productShopIndex", productShopIndex)
        // masterProductId is a primitive and is stored as 0 when unset, so after a round trip an
        // explicit 0 cannot be told apart from no value.
        putInt("masterProductId", masterProductId)
        putString("searchType", searchType)
        putStringArray("spellingCorrectionWords", spellingCorrectionWords)
    }

    /**
     * Stores the same keys as toBundle, keeping the arrays as IntArray and Array<String> so
     * fromSavedStateHandle can read them back with matching types.
     */
    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("shopId", shopId)
        set("productId", productId)
        set("searchTransactionId", searchTransactionId)
        set("searchKeywordId", searchKeywordId)
        set("artisanFunnelStartedFrom", artisanFunnelStartedFrom)
        set("productIndex", productIndex)
        set("productShopIndex", productShopIndex)
        set("masterProductId", masterProductId)
        set("searchType", searchType)
        set("spellingCorrectionWords", spellingCorrectionWords)
    }

    companion object {
        /**
         * Rebuilds the arguments from a bundle, where each field takes its key's value when the
         * key exists and the default otherwise; for example, a bundle holding only shopId yields
         * that shopId, masterProductId 0 and null for the rest.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopDetailActivityArgs {
            // The bundle unparcels its contents with this class loader, so it is set before the
            // first read.
            bundle.setClassLoader(ShopDetailActivityArgs::class.java.classLoader)
            return ShopDetailActivityArgs(
                shopId = if (bundle.containsKey("shopId")) bundle.getString("shopId") else null,
                productId = if (bundle.containsKey("productId")) bundle.getString("productId") else null,
                searchTransactionId = if (bundle.containsKey("searchTransactionId")) {
                    bundle.getString("searchTransactionId")
                } else {
                    null
                },
                searchKeywordId = if (bundle.containsKey("searchKeywordId")) {
                    bundle.getString("searchKeywordId")
                } else {
                    null
                },
                artisanFunnelStartedFrom = if (bundle.containsKey("artisanFunnelStartedFrom")) {
                    bundle.getString("artisanFunnelStartedFrom")
                } else {
                    null
                },
                productIndex = if (bundle.containsKey("productIndex")) bundle.getIntArray("productIndex") else null,
                productShopIndex = if (bundle.containsKey("productShopIndex")) {
                    bundle.getString("productShopIndex")
                } else {
                    null
                },
                masterProductId = if (bundle.containsKey("masterProductId")) bundle.getInt("masterProductId") else 0,
                searchType = if (bundle.containsKey("searchType")) bundle.getString("searchType") else null,
                spellingCorrectionWords = if (bundle.containsKey("spellingCorrectionWords")) {
                    bundle.getStringArray("spellingCorrectionWords")
                } else {
                    null
                }
            )
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle: a missing key gives the field's default, and
         * a key present with a null value gives null for the nullable fields.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShopDetailActivityArgs =
            ShopDetailActivityArgs(
                shopId = if (savedStateHandle.contains("shopId")) savedStateHandle.get<String>("shopId") else null,
                productId = if (savedStateHandle.contains("productId")) {
                    savedStateHandle.get<String>("productId")
                } else {
                    null
                },
                searchTransactionId = if (savedStateHandle.contains("searchTransactionId")) {
                    savedStateHandle.get<String>("searchTransactionId")
                } else {
                    null
                },
                searchKeywordId = if (savedStateHandle.contains("searchKeywordId")) {
                    savedStateHandle.get<String>("searchKeywordId")
                } else {
                    null
                },
                artisanFunnelStartedFrom = if (savedStateHandle.contains("artisanFunnelStartedFrom")) {
                    savedStateHandle.get<String>("artisanFunnelStartedFrom")
                } else {
                    null
                },
                productIndex = if (savedStateHandle.contains("productIndex")) {
                    savedStateHandle.get<IntArray>("productIndex")
                } else {
                    null
                },
                productShopIndex = if (savedStateHandle.contains("productShopIndex")) {
                    savedStateHandle.get<String>("productShopIndex")
                } else {
                    null
                },
                masterProductId = if (savedStateHandle.contains("masterProductId")) {
                    savedStateHandle.get<Int>("masterProductId")
                        ?: throw IllegalArgumentException(
                            "Argument \"masterProductId\" of type integer does not support null values"
                        )
                } else {
                    0
                },
                searchType = if (savedStateHandle.contains("searchType")) {
                    savedStateHandle.get<String>("searchType")
                } else {
                    null
                },
                spellingCorrectionWords = if (savedStateHandle.contains("spellingCorrectionWords")) {
                    savedStateHandle.get<Array<String>>("spellingCorrectionWords")
                } else {
                    null
                }
            )
    }
}

/*
 * Holds the two optional navigation arguments of the promo shop list screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "promoId" and "shopIds". Both reading
 * paths treat a missing key as null, so an empty source yields an instance with both fields null.
 * Both writing paths always put both keys, even when a value is null.
 */
package com.dorvano.local.promoshoplist.ui.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ArtisanPromoShopListFragmentArgs(
  public val promoId: String? = null,
  public val shopIds: Array<String>? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("promoId", this.promoId)
    result.putStringArray("shopIds", this.shopIds)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["promoId"] = this.promoId
    result["shopIds"] = this.shopIds
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ArtisanPromoShopListFragmentArgs {
      // Gives the bundle this class's loader before any value is read from it.
      bundle.setClassLoader(ArtisanPromoShopListFragmentArgs::class.java.classLoader)
      val __promoId : String?
      if (bundle.containsKey("promoId")) {
        __promoId = bundle.getString("promoId")
      } else {
        __promoId = null
      }
      val __shopIds : Array<String>?
      if (bundle.containsKey("shopIds")) {
        __shopIds = bundle.getStringArray("shopIds")
      } else {
        __shopIds = null
      }
      return ArtisanPromoShopListFragmentArgs(__promoId, __shopIds)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArtisanPromoShopListFragmentArgs {
      val __promoId : String?
      if (savedStateHandle.contains("promoId")) {
        __promoId = savedStateHandle["promoId"]
      } else {
        __promoId = null
      }
      val __shopIds : Array<String>?
      if (savedStateHandle.contains("shopIds")) {
        __shopIds = savedStateHandle["shopIds"]
      } else {
        __shopIds = null
      }
      return ArtisanPromoShopListFragmentArgs(__promoId, __shopIds)
    }
  }
}

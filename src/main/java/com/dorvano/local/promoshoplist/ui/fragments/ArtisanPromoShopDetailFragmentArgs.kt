/*
 * Carries the three navigation arguments of the promo shop detail fragment and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "promotionId", "shopData" and
 * "isComingDirectlyWithoutChoosingShop". Both writers always store all three keys. Both readers
 * demand the first two keys and default the flag to false when its key is absent. The
 * Parcelable/Serializable checks test the ShopItemUIModel class, not the stored value, so for that
 * class they take the same branch every time.
 */
package com.dorvano.local.promoshoplist.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import java.io.Serializable

/**
 * promotionId and shopData may hold null values, but their keys must still be present when read
 * back.
 */
data class ArtisanPromoShopDetailFragmentArgs(
  val promotionId: String?,
  val shopData: ShopItemUIModel?,
  val isComingDirectlyWithoutChoosingShop: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("promotionId", this.promotionId)
    // A null shopData is still written under its key, which is what lets fromBundle accept it
    // later.
    if (Parcelable::class.java.isAssignableFrom(ShopItemUIModel::class.java)) {
      result.putParcelable("shopData", this.shopData)
    } else if (Serializable::class.java.isAssignableFrom(ShopItemUIModel::class.java)) {
      result.putSerializable("shopData", this.shopData as Serializable?)
    } else {
      // Reached only if ShopItemUIModel implements neither interface, and the same check throws in
      // each conversion method.
      throw UnsupportedOperationException(ShopItemUIModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isComingDirectlyWithoutChoosingShop", this.isComingDirectlyWithoutChoosingShop)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("promotionId", this.promotionId)
    if (Parcelable::class.java.isAssignableFrom(ShopItemUIModel::class.java)) {
      result.set("shopData", this.shopData)
    } else if (Serializable::class.java.isAssignableFrom(ShopItemUIModel::class.java)) {
      result.set("shopData", this.shopData as Serializable?)
    } else {
      throw UnsupportedOperationException(ShopItemUIModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isComingDirectlyWithoutChoosingShop", this.isComingDirectlyWithoutChoosingShop)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArtisanPromoShopDetailFragmentArgs {
      // Setting the class loader lets the bundle unparcel shopData with this app's classes.
      bundle.classLoader = ArtisanPromoShopDetailFragmentArgs::class.java.classLoader
      val __promotionId : String?
      if (bundle.containsKey("promotionId")) {
        // A present key with a null value is accepted; only an absent key throws below.
        __promotionId = bundle.getString("promotionId")
      } else {
        throw IllegalArgumentException("Required argument \"promotionId\" is missing and does not have an android:defaultValue")
      }
      val __shopData : ShopItemUIModel?
      if (bundle.containsKey("shopData")) {
        if (Parcelable::class.java.isAssignableFrom(ShopItemUIModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ShopItemUIModel::class.java)) {
          // The untyped get plus cast yields null for a stored null and throws ClassCastException
          // for a value of another type.
          __shopData = bundle.get("shopData") as ShopItemUIModel?
        } else {
          throw UnsupportedOperationException(ShopItemUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shopData\" is missing and does not have an android:defaultValue")
      }
      val __isComingDirectlyWithoutChoosingShop : Boolean
      if (bundle.containsKey("isComingDirectlyWithoutChoosingShop")) {
        __isComingDirectlyWithoutChoosingShop = bundle.getBoolean("isComingDirectlyWithoutChoosingShop")
      } else {
        // An absent flag falls back to false, matching the constructor default.
        __isComingDirectlyWithoutChoosingShop = false
      }
      return ArtisanPromoShopDetailFragmentArgs(__promotionId, __shopData,
          __isComingDirectlyWithoutChoosingShop)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ArtisanPromoShopDetailFragmentArgs {
      val __promotionId : String?
      if (savedStateHandle.contains("promotionId")) {
        __promotionId = savedStateHandle["promotionId"]
      } else {
        throw IllegalArgumentException("Required argument \"promotionId\" is missing and does not have an android:defaultValue")
      }
      val __shopData : ShopItemUIModel?
      if (savedStateHandle.contains("shopData")) {
        if (Parcelable::class.java.isAssignableFrom(ShopItemUIModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ShopItemUIModel::class.java)) {
          __shopData = savedStateHandle["shopData"]
        } else {
          throw UnsupportedOperationException(ShopItemUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shopData\" is missing and does not have an android:defaultValue")
      }
      val __isComingDirectlyWithoutChoosingShop : Boolean?
      if (savedStateHandle.contains("isComingDirectlyWithoutChoosingShop")) {
        __isComingDirectlyWithoutChoosingShop = savedStateHandle["isComingDirectlyWithoutChoosingShop"]
        // In the Bundle path getBoolean cannot yield null, but here a stored null flag is rejected
        // instead of defaulting.
        if (__isComingDirectlyWithoutChoosingShop == null) {
          throw IllegalArgumentException("Argument \"isComingDirectlyWithoutChoosingShop\" of type boolean does not support null values")
        }
      } else {
        __isComingDirectlyWithoutChoosingShop = false
      }
      return ArtisanPromoShopDetailFragmentArgs(__promotionId, __shopData,
          __isComingDirectlyWithoutChoosingShop)
    }
  }
}

/*
 * Holds the four navigation arguments for the my-cards screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both writers and both readers use the same four string keys, so a
 * value written by toBundle or toSavedStateHandle is found by the matching fromBundle or
 * fromSavedStateHandle. When a key is missing, the readers fall back to the same defaults the
 * constructor declares. The detail item is stored as Parcelable or Serializable, chosen by what
 * its class implements.
 */
package com.dorvano.finance.gfcards.ui.mycards

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import java.io.Serializable

/**
 * The defaults (null, null, null, false) equal what the readers return for missing keys, so
 * arguments never written decode to the same object as a no-argument constructor.
 */
data class MyCardsFragmentArgs(
    val cardId: String? = null,
    val segmentTabType: String? = null,
    val dashboardDetailItem: DashboardProductViewData? = null,
    val isInstallmentDrawerShown: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        result.putString("segmentTabType", this.segmentTabType)
        // The check is on the declared class DashboardProductViewData, not on the instance, and
        // Parcelable wins when both interfaces apply. If neither applies, no key is written and
        // fromBundle later yields null for this field.
        if (Parcelable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
            // A null item is still written under the key, so containsKey is true on the reading
            // side and the item comes back as null.
            result.putParcelable("dashboardDetailItem", this.dashboardDetailItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
            result.putSerializable("dashboardDetailItem", this.dashboardDetailItem as Serializable?)
        }
        // The boolean is always written, even when it is false.
        result.putBoolean("isInstallmentDrawerShown", this.isInstallmentDrawerShown)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle reads back what this stores.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cardId", this.cardId)
        result.set("segmentTabType", this.segmentTabType)
        if (Parcelable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
            result.set("dashboardDetailItem", this.dashboardDetailItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
            result.set("dashboardDetailItem", this.dashboardDetailItem as Serializable?)
        }
        result.set("isInstallmentDrawerShown", this.isInstallmentDrawerShown)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.dorvano.finance.gfcards.ui.mycards.MyCardsFragmentArgs {
            // The class loader must be set before any get, so unparcelling the detail item can
            // resolve this module's classes.
            bundle.classLoader = com.dorvano.finance.gfcards.ui.mycards.MyCardsFragmentArgs::class.java.classLoader
            // Both a missing key and a key stored with a null value give null here.
            val cardId: String? = if (bundle.containsKey("cardId")) {
                bundle.getString("cardId")
            } else {
                null
            }
            val segmentTabType: String? = if (bundle.containsKey("segmentTabType")) {
                bundle.getString("segmentTabType")
            } else {
                null
            }
            val dashboardDetailItem: DashboardProductViewData?
            if (bundle.containsKey("dashboardDetailItem")) {
                if (!Parcelable::class.java.isAssignableFrom(DashboardProductViewData::class.java) && !Serializable::class.java.isAssignableFrom(
                        DashboardProductViewData::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        DashboardProductViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // Bundle.get returns an untyped value, so a value of another type under this key
                // fails here with ClassCastException.
                dashboardDetailItem = bundle.get("dashboardDetailItem") as DashboardProductViewData?
            } else {
                dashboardDetailItem = null
            }

            val isInstallmentDrawerShown: Boolean
            if (bundle.containsKey("isInstallmentDrawerShown")) {
                // A key written by toBundle always holds a boolean, so getBoolean returns the
                // stored value.
                isInstallmentDrawerShown = bundle.getBoolean("isInstallmentDrawerShown")
            } else {
                isInstallmentDrawerShown = false
            }

            return com.dorvano.finance.gfcards.ui.mycards.MyCardsFragmentArgs(cardId, segmentTabType, dashboardDetailItem, isInstallmentDrawerShown)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): com.dorvano.finance.gfcards.ui.mycards.MyCardsFragmentArgs {
            val cardId: String?
            if (savedStateHandle.contains("cardId")) {
                cardId = savedStateHandle.get<String?>("cardId")
            } else {
                cardId = null
            }

            val segmentTabType: String?
            if (savedStateHandle.contains("segmentTabType")) {
                segmentTabType = savedStateHandle.get<String?>("segmentTabType")
            } else {
                segmentTabType = null
            }

            val dashboardDetailItem: DashboardProductViewData?
            if (savedStateHandle.contains("dashboardDetailItem")) {
                if (!Parcelable::class.java.isAssignableFrom(DashboardProductViewData::class.java) && !Serializable::class.java.isAssignableFrom(
                        DashboardProductViewData::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        DashboardProductViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The typed get is an unchecked cast, so a stored value of the wrong type fails
                // only where the field is used.
                dashboardDetailItem = savedStateHandle.get<DashboardProductViewData>("dashboardDetailItem")
            } else {
                dashboardDetailItem = null
            }

            val isInstallmentDrawerShown: Boolean
            if (savedStateHandle.contains("isInstallmentDrawerShown")) {
                // Unlike the Bundle path, a key present with a null value throws instead of
                // defaulting. For example, set("isInstallmentDrawerShown", null) leads to
                // IllegalArgumentException, while a missing key gives false.
                val storedValue = savedStateHandle.get<Boolean?>("isInstallmentDrawerShown")
                    ?: throw IllegalArgumentException("Argument \"isInstallmentDrawerShown\" of type boolean does not support null values")
                isInstallmentDrawerShown = storedValue
            } else {
                isInstallmentDrawerShown = false
            }

            return com.dorvano.finance.gfcards.ui.mycards.MyCardsFragmentArgs(cardId, segmentTabType, dashboardDetailItem, isInstallmentDrawerShown)
        }
    }
}

/*
 * Carries the two optional arguments of the BNPL detail screen between navigation and saved state.
 * The arguments are written into a Bundle or SavedStateHandle under the string keys
 * "dashboardDetailItem" and "tabIndex", and the companion factories read them back. The writers
 * and readers must use identical keys. The item is stored as Parcelable or Serializable depending
 * on which interface DashboardProductViewData implements, checked by reflection at runtime, and a
 * missing key becomes null.
 */
package com.dorvano.finance.gfbnpl.ui.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class BNPLDetailFragmentArgs(
    val dashboardDetailItem: DashboardProductViewData? = null,
    val tabIndex: String? = null
) : NavArgs {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // parcelable; if it implements neither, the item is not written at all.
        if (Parcelable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
            result.putParcelable("dashboardDetailItem", dashboardDetailItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
            result.putSerializable("dashboardDetailItem", dashboardDetailItem as Serializable?)
        }
        // The key is written even when tabIndex is null, so a round trip through fromBundle still
        // yields null.
        result.putString("tabIndex", tabIndex)
        return result
    }

    @Suppress("DEPRECATION")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
            result["dashboardDetailItem"] = dashboardDetailItem as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
            result["dashboardDetailItem"] = dashboardDetailItem as Serializable?
        }
        result["tabIndex"] = tabIndex
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): BNPLDetailFragmentArgs {
            // The bundle needs the app's class loader to rebuild a parcelled
            // DashboardProductViewData.
            bundle.classLoader = BNPLDetailFragmentArgs::class.java.classLoader
            val __dashboardDetailItem : DashboardProductViewData?
            if (bundle.containsKey("dashboardDetailItem")) {
                // The exception is thrown only when the key is present and the type implements
                // neither interface.
                if (Parcelable::class.java.isAssignableFrom(DashboardProductViewData::class.java) ||
                        Serializable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
                    // A single get call covers both storage forms, and the nullable cast turns a
                    // stored null into null.
                    __dashboardDetailItem = bundle.get("dashboardDetailItem") as DashboardProductViewData?
                } else {
                    throw UnsupportedOperationException(DashboardProductViewData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __dashboardDetailItem = null
            }
            return BNPLDetailFragmentArgs(
                dashboardDetailItem = __dashboardDetailItem,
                tabIndex = if (bundle.containsKey("tabIndex")) {
                    bundle.getString("tabIndex")
                } else {
                    null
                }
            )
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BNPLDetailFragmentArgs {
            val __dashboardDetailItem : DashboardProductViewData?
            if (savedStateHandle.contains("dashboardDetailItem")) {
                if (Parcelable::class.java.isAssignableFrom(DashboardProductViewData::class.java) ||
                        Serializable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
                    // The handle returns the stored object as is, and the declared type of the
                    // variable fixes the cast.
                    __dashboardDetailItem = savedStateHandle["dashboardDetailItem"]
                } else {
                    throw UnsupportedOperationException(DashboardProductViewData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __dashboardDetailItem = null
            }
            return BNPLDetailFragmentArgs(
                dashboardDetailItem = __dashboardDetailItem,
                tabIndex = if (savedStateHandle.contains("tabIndex")) {
                    savedStateHandle["tabIndex"]
                } else {
                    null
                }
            )
        }
    }
}

/*
 * Navigation arguments for the category screen: an optional array of dashboard items and an
 * optional source string. They convert to and from a `Bundle` or a `SavedStateHandle` under the
 * keys "items" and "source". An absent key reads back as null, the same as the constructor
 * defaults.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.category

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

data class PaymentDashboardCategoryFragmentArgs(
    val items: Array<DashboardPaymentItemModel>? = null,
    val source: String? = null
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Stores the array under "items"; `fromBundle` must read the same keys.
        result.putParcelableArray("items", this.items)
        result.putString("source", this.source)
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Stores the array as is; `fromSavedStateHandle` casts it back element by element.
        result["items"] = this.items
        result["source"] = this.source
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentDashboardCategoryFragmentArgs {
            // Sets the class loader so the parcelled items can be rebuilt with this module's
            // classes.
            bundle.setClassLoader(PaymentDashboardCategoryFragmentArgs::class.java.classLoader)
            val __items: Array<DashboardPaymentItemModel>?
            if (bundle.containsKey("items")) {
                // `getParcelableArray` returns untyped Parcelables, so each is cast and copied
                // into a typed array; any other element type throws `ClassCastException`.
                __items =
                    bundle.getParcelableArray("items")?.map { it as DashboardPaymentItemModel }
                        ?.toTypedArray()
            } else {
                __items = null
            }
            val __source: String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
            } else {
                __source = null
            }
            return PaymentDashboardCategoryFragmentArgs(
                __items,
                __source
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentDashboardCategoryFragmentArgs {
            val __items: Array<DashboardPaymentItemModel>?
            if (savedStateHandle.contains("items")) {
                // Reads the same untyped array and casts each element, as in `fromBundle`.
                __items =
                    savedStateHandle.get<Array<Parcelable>?>("items")
                        ?.map { it as DashboardPaymentItemModel }?.toTypedArray()
            } else {
                __items = null
            }
            val __source: String?
            if (savedStateHandle.contains("source")) {
                // A stored null and a missing key both give null here.
                __source = savedStateHandle["source"]
            } else {
                __source = null
            }
            return PaymentDashboardCategoryFragmentArgs(
                __items,
                __source
            )
        }
    }
}

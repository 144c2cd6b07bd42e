/*
 * Describes the navigation action from the add-address page to its success page. The action packs
 * closeable, vendorId and tvsText into the Bundle that the navigation library reads when the
 * action is followed. The class and the action type are both private, so callers can get an action
 * only through the companion factory.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.addaddress

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdashboard.R

class MissingPartsAddAddressPageFragmentDirections private constructor() {
    private data class ActionMissingPartsAddAddressPageFragmentToMissingPartsAddAddressSuccessPageFragment(
        val closeable: Boolean = true,
        val vendorId: String? = null,
        val tvsText: String? = null
    ) : NavDirections {
        /**
         * The navigation controller resolves this id against the graph, so the id must exist in
         * the graph that hosts this page.
         */
        override val actionId: Int =
      R.id.action_missingPartsAddAddressPageFragment_to_missingPartsAddAddressSuccessPageFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read. Null strings are stored under their keys as
                // null values, so all three keys are always present.
                val result = Bundle()
                result.putBoolean("closeable", this.closeable)
                result.putString("vendorId", this.vendorId)
                result.putString("tvsText", this.tvsText)
                return result
            }
    }

    companion object {
        /**
         * The defaults mirror the data class, so a call with no arguments gives closeable true and
         * vendorId and tvsText both null.
         */
        fun actionMissingPartsAddAddressPageFragmentToMissingPartsAddAddressSuccessPageFragment(
            closeable: Boolean = true,
            vendorId: String? = null,
            tvsText: String? = null
        ): NavDirections =
            ActionMissingPartsAddAddressPageFragmentToMissingPartsAddAddressSuccessPageFragment(
                closeable, vendorId, tvsText)
    }
}

/*
 * Drives the card bottom sheet from a host screen. Construction creates a new sheet fragment and
 * stores it in a companion slot that every instance shares, so the most recently built runner
 * decides which sheet all runners use. makePurchase configures that sheet for a spend and shows
 * it. writeToCard passes server data to the same sheet, which therefore must already exist.
 */
package com.dorvano.istanbulcard.core.utils

import android.view.View
import androidx.fragment.app.FragmentManager
import com.dorvano.istanbulcard.feature.istanbulcard.IstanbulCardBottomSheetFragment
import com.dorvano.istanbulcard.feature.istanbulcard.models.ISSResponseModel
import com.dorvano.istanbulcard.feature.istanbulcard.models.TransactionSettings

class ICRunner(
    private val fragmentManager: FragmentManager,
    url: String,
    token: String,
    readTimeOut: Int,
    private val contentView: View,
    private val isNewCheckout: Boolean = false
) {

    companion object {
        /**
         * Shared by all instances; each new ICRunner or setBottomSheet call replaces it.
         */
        private var BOTTOM_SHEET: IstanbulCardBottomSheetFragment? = null

        /**
         * Throws IllegalAccessException if no sheet has been created yet.
         */
        fun getBottomSheet() = BOTTOM_SHEET ?: throw IllegalAccessException("Call setBottomSheet first before trying to access")

        /**
         * Builds a fresh fragment on every call, stores it, and returns it.
         */
        fun setBottomSheet(url: String, token: String, readTimeOut: Int) = IstanbulCardBottomSheetFragment.newInstance(url, token, readTimeOut).also { BOTTOM_SHEET = it }
    }

    init {
        // Runs at construction, so instance methods find a sheet and getBottomSheet does not throw
        // for them.
        setBottomSheet(url, token, readTimeOut)
    }

    fun closeBottomSheet() {
        getBottomSheet().closeBottomSheet()
    }

    fun makePurchase(orderId: String, amount: Long, icAction: ICAction) {
        // If the sheet is already added, the whole call is ignored, including the new icAction and
        // order details.
        if (!getBottomSheet().isAdded) {
            // All settings, the callback, content view and page choice are applied before show is
            // called.
            getBottomSheet().setTransactionSettings(TransactionSettings(orderId, amount, Enums.CardTransactionType.SPEND))
            getBottomSheet().setICAction(icAction)
            getBottomSheet().setContent(contentView)
            getBottomSheet().setPage(isNewCheckout)
            getBottomSheet().show(fragmentManager,"istanbulCardFragment")
        }
    }

    fun writeToCard(data: ISSResponseModel, icAction: ICAction) {
        // No isAdded check here; the callback is replaced before the write is handed to the sheet.
        getBottomSheet().setICAction(icAction)
        getBottomSheet().writeToCard(data)
    }
}

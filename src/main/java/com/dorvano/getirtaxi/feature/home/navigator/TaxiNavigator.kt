/*
 * Declares the navigation a taxi home screen can request; each method opens another screen, a
 * system page or a link. Eight of the eleven methods take a callback for the outcome, which an
 * implementation may invoke after the call has returned.
 */
package com.dorvano.getirtaxi.feature.home.navigator

import androidx.activity.result.ActivityResult
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirtaxi.feature.home.navigator.model.AddressSelectionNavArgs
import com.dorvano.getirtaxi.feature.home.navigator.model.CampaignNavArgs
import com.dorvano.getirtaxi.feature.home.navigator.model.CheckoutNavArgs
import com.dorvano.getirtaxi.feature.home.navigator.model.PaymentOptionsNavArgs
import com.dorvano.getirtaxi.feature.home.navigator.model.TripCancelNavArgs

interface TaxiNavigator {
    fun openChat(
        tripId: String?,
        onResult: (Int) -> Unit
    )
    fun openCheckout(
        args: CheckoutNavArgs,
        onResult: (Int) -> Unit
    )
    fun openTripCancel(
        args: TripCancelNavArgs,
        onResult: (Int) -> Unit
    )
    fun openCampaign(
        args: CampaignNavArgs,
        onCampaignRemoved: () -> Unit
    )
    /**
     * The callback takes no argument, so it can only signal that one outcome happened and cannot
     * carry data back.
     */
    fun openPaymentOptions(
        args:PaymentOptionsNavArgs,
        onPaymentOptionsWithPreTipResult: () -> Unit
    )
    fun openWebView(url: String)
    fun openAppSettings(onSettingsResult: () -> Unit)
    fun openDonation(onResult: (PromptModel) -> Unit)
    fun openUri(uriString: String?)
    fun openAddressList()
    fun openAddressSelection(
        args: AddressSelectionNavArgs,
        onResult: (ActivityResult) -> Unit
    )
}

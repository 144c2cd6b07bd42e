/*
 * Supplies the checkout module with app-side values and actions through MoovCheckoutMainHelper.
 * Most members forward straight to MoovAppTempBridge, which provides client data, MasterPass
 * screens, payment options and activity classes. The rest return fixed values, read app settings
 * from MoovLocalDataSource, build OkHttp interceptors, read an address from a result Intent or
 * write a flag to KeyValueDataStore. Apart from its three injected dependencies, the class holds
 * no state, so every getter re-reads its source on each call.
 */
package com.dorvano.getirmoov.feature.checkout

import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.remote.api.MoovHeaderInterceptor
import com.dorvano.getirmoov.data.remote.api.MoovHostSelectionInterceptor
import com.dorvano.moov.checkout.shared.MoovCheckoutMainHelper
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPaymentOption
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPaymentOptionViewType
import okhttp3.Interceptor
import java.util.Locale
import javax.inject.Inject

class MoovCheckoutMainHelperImpl @Inject constructor(
    private val moovLocalDataSource: MoovLocalDataSource,
    private val keyValueDataStore: KeyValueDataStore,
    private val bridge: MoovAppTempBridge
) : MoovCheckoutMainHelper {

    /**
     * Returns the same fixed string on every call, whatever the injected sources hold.
     */
    override fun getCheckoutIdentifier(): String = "https://app.example"

    /**
     * paymentFlowState and checkoutStep are the constants 1 and 2; their getters consult neither
     * the settings nor the bridge.
     */
    override val paymentFlowState: Int
        get() = 1

    override val checkoutErrorMessage: String
        get() = "Minute Trip"

    /**
     * Re-read from the app settings on each access, so a change to the stored settings shows up
     * without recreating this helper.
     */
    override val isCheckoutSessionActive: Boolean
        get() = moovLocalDataSource.appSettings.isGetirMoneyActive

    /**
     * Builds a new list with fresh interceptor instances on each call: the header interceptor
     * first, then host selection, both sharing the local data source. OkHttp runs interceptors in
     * the order they are added, so swapping them changes which one sees the request first.
     */
    override fun getMoovInterceptors(): List<Interceptor> {
        return buildList {
            add(MoovHeaderInterceptor(moovLocalDataSource))
            add(MoovHostSelectionInterceptor(moovLocalDataSource))
        }
    }

    override val checkoutStep: Int
        get() = 2

    override fun decideMasterPassActivityReason(context: Context, buttonTitle: String): Int {
        return bridge.decideMasterPassActivityReason(context, buttonTitle)
    }

    override fun getSelectedCreditCardAndCreateMoovPaymentOptions(
        userCards: List<MoovPaymentOption>?,
        buttonTitle: String,
        lastSelectedCreditCardName: String?
    ): Pair<MoovPaymentOption?, MutableList<MoovPaymentOptionViewType>> {
        return bridge.getSelectedCreditCardAndCreateMoovPaymentOptions(
            userCards,
            buttonTitle,
            lastSelectedCreditCardName
        )
    }

    override fun getPaymentOptionIcon(paymentOptionType: Int, cardNo: String?, brandName: String?): Int {
        return bridge.getPaymentOptionIcon(paymentOptionType, cardNo, brandName)
    }

    /**
     * Returns null when the Intent is null, when it carries no AddressBO under returnedAddressKey,
     * or when that object's address is null. IntentCompat performs the class-checked parcelable
     * lookup across Android versions.
     */
    override fun extractResultValue(data: Intent?): String? {
        return data
            ?.let { IntentCompat.getParcelableExtra(it, returnedAddressKey, AddressBO::class.java) }
            ?.address
    }

    override fun getAddressListActivityActionReturnAddressResultKey(): String = bridge.addressListActivityActionReturnAddressResultKey

    override fun getAddressListActivityClass(): Class<*> =
        bridge.addressListActivityClass

    /**
     * getClient and getConfig are typed Any, so callers must cast the bridge's objects themselves.
     */
    override fun getClient(): Any = bridge.client

    override fun getClientId(): String = bridge.clientId

    override fun getClientCountryCode(): String? = bridge.clientCountryCode

    override fun handleNewMasterpassDialog(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        dismissMFSMasterPassDialog: () -> Unit,
        continueToCheckout: (String?, String) -> Unit,
        onDone: () -> Unit,
        checkoutGeneralError: () -> Unit
    ): Fragment? {
        return bridge.handleNewMasterpassDialog(
            newDialogId,
            token,
            authentication3dUrl,
            dismissMFSMasterPassDialog,
            continueToCheckout,
            onDone,
            checkoutGeneralError
        )
    }

    override fun getFinanceLoyaltyBalance(): Double? = bridge.financeLoyaltyBalance

    override fun getTurkeyCountryKey(): String = bridge.turkeyCountryKey

    override fun getClientGSM(): String? = bridge.clientGSM

    override fun getConfig(): Any = bridge.config

    override fun getLocale(): Locale = bridge.locale

    override fun getCurrentActiveService(): Int = bridge.currentActiveService

    override fun getHumanizedNameCheckout(): String = bridge.humanizedNameCheckout

    override fun getLastSelectedCardNameOrNull(): String? = bridge.lastSelectedCardNameOrNull

    override fun getMasterPassActivityClassAliasKey(): String =
        bridge.masterPassActivityClassAliasKey

    override fun getMasterPassActivityClassSourceKey(): String =
        bridge.masterPassActivityClassSourceKey

    override fun getMasterPassActivityClassReasonKey(): String =
        bridge.masterPassActivityClassReasonKey

    override fun getMasterPassActivityClass(): Class<*> = bridge.masterPassActivityClass

    override fun getSplashActivityClass(): Class<*> = bridge.splashActivityClass

    override fun getDestinationAddress(): String? = bridge.destinationAddress

    /**
     * Stores isSet under the key is_payment_option_changed, overwriting any earlier value; nothing
     * in this class reads it back.
     */
    override fun setLoadingState(isSet: Boolean){
        keyValueDataStore.putBoolean("is_payment_option_changed", isSet)
    }

    /**
     * extractResultValue looks up the returned AddressBO under this key, so a result Intent must
     * use this exact string for the address to be found.
     */
    val returnedAddressKey: String
        get() = "returnedAddress"
}

/*
 * Implements the checkout helper contract. Some members return fixed constants, one reads a flag
 * from local app settings, one writes a boolean to the key-value store, one pulls an address out
 * of an Intent, and the rest forward directly to the bridge. Every property is a getter, so each
 * read queries its source again instead of caching. No state is kept beyond the three injected
 * dependencies.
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
     * Fixed constant returned on each read; it does not consult any injected dependency.
     */
    override val checkoutIdentifier: String
        get() = "https://app.example"

    /**
     * Constant 1 regardless of any state, just as checkoutStep below is always 2.
     */
    override val paymentFlowState: Int
        get() = 1

    override val checkoutErrorMessage: String
        get() = "Minute Trip"

    /**
     * Reads app settings from the local data source on every access, so the result follows
     * whatever settings are currently stored.
     */
    override val isCheckoutSessionActive: Boolean
        get() = moovLocalDataSource.getAppSettings().isGetirMoneyActive

    /**
     * Builds a new list with new interceptor instances on every access. OkHttp runs interceptors in
     * list order, so header handling runs before host selection.
     */
    override val checkoutItems: List<Interceptor>
        get() = buildList {
            // Both interceptors share the same local data source instance passed into this class.
            add(MoovHeaderInterceptor(moovLocalDataSource))
            add(MoovHostSelectionInterceptor(moovLocalDataSource))
        }

    override val checkoutStep: Int
        get() = 2

    /**
     * Pure pass-through; the returned Int is whatever the bridge computes.
     */
    override fun decideMasterPassActivityReason(context: Context, buttonTitle: String): Int {
        return bridge.decideMasterPassActivityReason(context, buttonTitle)
    }

    /**
     * Forwards the nullable card list and last selected name unchanged, so handling of null or
     * empty input is left to the bridge.
     */
    override fun getSelectedCreditCardAndCreateMoovPaymentOptions(
        userCards: List<MoovPaymentOption>?,
        buttonTitle: String,
        lastSelectedCreditCardName: String?
    ): Pair<MoovPaymentOption?, List<MoovPaymentOptionViewType>> {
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
     * Yields null when data is null, when no AddressBO extra exists under returnedAddressKey, or
     * when its address is null. The IntentCompat call with an explicit class reads the parcelable
     * with a type check across API levels. The key used is this class's own returnedAddressKey,
     * not the bridge-supplied result key below.
     */
    override fun extractResultValue(data: Intent?): String? {
        return data
            ?.let { IntentCompat.getParcelableExtra(it, returnedAddressKey, AddressBO::class.java) }
            ?.address
    }

    override val addressListActivityActionReturnAddressResultKey: String
        get() = bridge.getAddressListActivityActionReturnAddressResultKey()

    override val addressListActivityClass: Class<*>
        get() =
        bridge.getAddressListActivityClass()

    /**
     * Typed as Any, so callers must cast the bridge's object to use it.
     */
    override val client: Any
        get() = bridge.getClient()

    override val clientId: String
        get() = bridge.getClientId()

    override val clientCountryCode: String?
        get() = bridge.getClientCountryCode()

    /**
     * All callbacks go to the bridge untouched; which ones fire is up to the bridge, and its
     * Fragment result, possibly null, is returned as is.
     */
    override fun handleNewMasterpassDialog(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        dismissMFSMasterPassDialog: () -> Unit,
        continueToCheckout: (String?, String?) -> Unit,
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

    override val financeLoyaltyBalance: Double?
        get() = bridge.getFinanceLoyaltyBalance()

    override val turkeyCountryKey: String
        get() = bridge.getTurkeyCountryKey()

    override val clientGSM: String?
        get() = bridge.getClientGSM()

    override val config: Any
        get() = bridge.getConfig()

    override val locale: Locale
        get() = bridge.getLocale()

    override val currentActiveService: Int
        get() = bridge.getCurrentActiveService()

    override val humanizedNameCheckout: String
        get() = bridge.getHumanizedNameCheckout()

    override val lastSelectedCardNameOrNull: String?
        get() = bridge.getLastSelectedCardNameOrNull()

    override val masterPassActivityClassAliasKey: String
        get() =
        bridge.getMasterPassActivityClassAliasKey()

    override val masterPassActivityClassSourceKey: String
        get() =
        bridge.getMasterPassActivityClassSourceKey()

    override val masterPassActivityClassReasonKey: String
        get() =
        bridge.getMasterPassActivityClassReasonKey()

    override val masterPassActivityClass: Class<*>
        get() = bridge.getMasterPassActivityClass()

    override val splashActivityClass: Class<*>
        get() = bridge.getSplashActivityClass()

    override val destinationAddress: String?
        get() = bridge.getDestinationAddress()

    /**
     * Stores isSet under the key is_payment_option_changed, replacing any earlier value; nothing
     * in this class reads that key back.
     */
    override fun setLoadingState(isSet: Boolean){
        keyValueDataStore.putBoolean("is_payment_option_changed", isSet)
    }

    /**
     * Not an override of the interface; it is a fixed key used only by extractResultValue in this
     * class.
     */
    val returnedAddressKey: String
        get() = "returnedAddress"
}

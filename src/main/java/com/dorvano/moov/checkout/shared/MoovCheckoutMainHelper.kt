/*
 * Declares, without implementing, what a checkout screen needs from its host: client and config
 * objects typed as Any, activity classes with their intent extra key names, user and checkout
 * values, and operations for loading state, payment option icons and lists, and MasterPass
 * results. Nothing is stored here; every value comes from the implementer.
 */
package com.dorvano.moov.checkout.shared

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPaymentOption
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPaymentOptionViewType
import java.util.Locale

interface MoovCheckoutMainHelper {

    /**
     * Typed as Any, so callers must cast to the implementer's concrete type.
     */
    val client: Any

    val config: Any

    val currentActiveService: Int

    val locale: Locale

    val clientGSM: String?

    val clientCountryCode: String?

    val turkeyCountryKey: String

    /**
     * Exposed as Class<*>, the form Intent(Context, Class) accepts for launching.
     */
    val masterPassActivityClass: Class<*>

    val addressListActivityClass: Class<*>

    val masterPassActivityClassSourceKey: String

    val masterPassActivityClassReasonKey: String

    val masterPassActivityClassAliasKey: String

    val splashActivityClass: Class<*>

    val addressListActivityActionReturnAddressResultKey: String

    val destinationAddress: String?

    val clientId: String

    val financeLoyaltyBalance: Double?

    val checkoutItems: List<Any>

    val paymentFlowState: Int

    val checkoutStep: Int

    val humanizedNameCheckout: String

    val checkoutIdentifier: String

    fun setLoadingState(isSet: Boolean)

    fun getPaymentOptionIcon(paymentOptionType: Int, cardNo: String?, brandName: String?): Int

    /**
     * Returns the chosen card, or null, paired with the view types to show; userCards may be null.
     */
    fun getSelectedCreditCardAndCreateMoovPaymentOptions(
        userCards: List<MoovPaymentOption>?,
        buttonTitle: String,
        lastSelectedCreditCardName: String?
    ): Pair<MoovPaymentOption?, List<MoovPaymentOptionViewType>>

    fun decideMasterPassActivityReason(context: Context, buttonTitle: String): Int

    fun extractResultValue(data: Intent?): String?

    fun handleNewMasterpassDialog(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        dismissMFSMasterPassDialog: () -> Unit,
        continueToCheckout: (String?, String?) -> Unit,
        onDone: () -> Unit,
        checkoutGeneralError: () -> Unit
    ): Fragment?

    val lastSelectedCardNameOrNull: String?

    val isCheckoutSessionActive: Boolean

    val checkoutErrorMessage: String
}

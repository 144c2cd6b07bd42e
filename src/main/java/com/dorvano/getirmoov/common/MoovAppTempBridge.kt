/*
 * Declares the contract through which Moov feature code asks the host app for client data,
 * activity classes with their Intent extra keys, payment-option helpers, locale and config values,
 * and networking pieces. Several results come back as Class<*> or Any, so callers launch screens
 * by class and read or write extras under the key strings returned beside them. Asynchronous work
 * such as profile updates and loyalty balance requests reports through caller-supplied callbacks
 * instead of return values.
 */
package com.dorvano.getirmoov.common

import android.content.Context
import android.content.Intent
import androidx.activity.result.IntentSenderRequest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.domain.model.LocationDetail
import com.dorvano.commonlibrary.toast.Toast
import com.dorvano.moov.common.MoovLogoutEvent
import com.dorvano.moov.common.MoovUserProfile
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPaymentOption
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPaymentOptionViewType
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor
import java.util.ArrayList
import java.util.Locale

interface MoovAppTempBridge {

    //region Service State

    fun getCurrentActiveService(): Int

    //endregion

    //region Client

    fun getClient(): Any

    /**
     * The client String getters below are non-null, so an implementation must return some value
     * for them even when the client is anonymous.
     */
    fun isClientAnonymous(): Boolean

    fun getClientMSISDN(): String

    fun getClientId(): String

    fun getClientEmail(): String

    fun getClientLocation() : LocationDetail

    /**
     * Unlike getClientMSISDN, this result may be null, so callers must handle a missing GSM.
     */
    fun getClientGSM(): String?

    fun getClientCountryCode(): String?

    fun getUpdateClientInfoActivityEditClientNameIntent(context: Context): Intent

    fun getUpdateClientInfoActivityEditClientGSMIntent(context: Context): Intent

    fun getUpdateClientInfoActivityEditClientEmailIntent(context: Context): Intent

    fun isGsmUpdateEnabled(): Boolean

    /**
     * The three key getters that follow name the Intent extras used with the class returned here.
     */
    fun getMasterPassActivityClass(): Class<*>

    fun getMasterPassActivityClassReasonKey(): String

    fun getMasterPassActivityClassAliasKey(): String

    fun getMasterPassActivityClassSourceKey(): String

    fun getSignInActivityClass(): Class<*>

    fun getHumanizedNameCheckout(): String

    fun getHumanizedNamePaymentMethods(): String

    fun getFormattedGsmForProfileScreen(): String

    /**
     * The result is nullable, so callers must handle the case where no Fragment is returned. The
     * other outcomes are reported through the callbacks, and continueToCheckout receives two
     * nullable Strings.
     */
    fun handleNewMasterpassDialog(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        dismissMFSMasterPassDialog: () -> Unit,
        continueToCheckout: (String?, String?) -> Unit,
        onDone: () -> Unit,
        checkoutGeneralError: () -> Unit
    ): Fragment?

    fun createUniqueDeviceIdForEmptyUsers(): String

    fun getCountryIsoOfCountryCode(): String

    fun getTurkeyCountryKey(): String

    /**
     * This value is nullable. requestFinanceLoyaltyBalance below is the callback-based request.
     */
    fun getFinanceLoyaltyBalance(): Double?

    fun showCustomerSupportBottomSheet(
        context: Context,
        fragmentManager: FragmentManager,
        orderId: String?,
        sessionId: String?,
        ticketId: String?
    )

    fun getCustomerSupportActivityClass(): Class<*>

    fun getCustomerSupportActivityOrderIdKey(): String

    fun getCustomerSupportActivityEncryptedDataKey(): String

    fun getAddressListActivityActionReturnAddressResultKey(): String

    fun getAddressListActivityClass(): Class<*>

    /**
     * Both the list and its entries may be null, so implementations must accept either. The chosen
     * option may also come back null.
     */
    fun getSelectedCard(
        cards: List<MoovPaymentOption?>?,
        lastSelectedCreditCardName: String?
    ): MoovPaymentOption?

    fun getPaymentOptionIcon(
        paymentOptionType: Int,
        cardNo: String?,
        brandName: String?
    ): Int

    /**
     * The nullable result fits the lastSelectedCreditCardName parameter taken by getSelectedCard
     * and by the combined method below, which returns the picked option together with the view
     * types to show.
     */
    fun getLastSelectedCardNameOrNull(): String?

    fun getSelectedCreditCardAndCreateMoovPaymentOptions(
        userCards: List<MoovPaymentOption?>?,
        buttonTitle: String,
        lastSelectedCreditCardName: String?
    ): Pair<MoovPaymentOption?, List<MoovPaymentOptionViewType>>

    fun getLandingActivityClass(): Class<*>

    fun getLandingActivityClassIsFromMainKey(): String

    fun getLanguagePopUpActivityClass(): Class<*>

    fun getSplashActivityClass(): Class<*>

    //endregion

    //region Versions

    fun getApplicationVersion(): String

    fun getBuildNumber(): Int

    //endregion

    //region General

    fun extractUserProfileFromResult(data: Intent?): MoovUserProfile?

    fun getUserProfile(): MoovUserProfile?

    fun resetDeeplinkActions()

    /**
     * The caller passes its own CoroutineScope along with the callback, so work launched for
     * logout events can be bound to that scope.
     */
    fun logoutEvents(viewModelScope: CoroutineScope, events: (MoovLogoutEvent) -> Unit)

    fun getCurrentCountry(): String?

    fun recordFirebaseError(error: String)

    fun getCommunicationPermissionsActivityClass(): Class<*>

    //endregion

    //region Location

    fun createIntentSenderRequestForResolveApiException(resolvable: Any): IntentSenderRequest
    //endregion

    //region Common

    fun getLottieJsonFile(): String?

    fun getLottieCacheKey(): String

    /**
     * The result is typed Any, so callers must cast it to the concrete config type they expect.
     */
    fun getConfig(): Any

    fun getCurrentLanguage(): String

    fun getCurrentLanguageDisplayName(): String

    fun getLocale(): Locale

    fun getTurkishLanguageKey(): String

    /**
     * The Int matches the one given to the onErrorWithCode callbacks below. A null result means no
     * prompt is produced for that code.
     */
    fun mapErrorCodeToPrompt(errorCode: Int): GetirPrompt?

    fun toGetirPrompt(prompt: PromptModel?): GetirPrompt?

    fun toastToToastList(toasts: ArrayList<ToastBO>?): ArrayList<Toast>?

    fun decideMasterPassActivityReason(context: Context, buttonTitle: String): Int

    /**
     * Exactly which callback fires depends on the outcome: success carries a nullable String, a
     * missing membership has its own callback, and errors arrive either as a PromptModel or as an
     * Int code.
     */
    fun requestFinanceLoyaltyBalance(
        onSuccess: (String?) -> Unit,
        onMemberNotFound: () -> Unit,
        onErrorWithPrompt: (PromptModel?) -> Unit,
        onErrorWithCode: (Int) -> Unit
    )

    /**
     * Name and mail are both nullable, and onSuccess receives two nullable Strings.
     */
    fun updateClientProfile(
        name: String?,
        mail: String?,
        onSuccess: (String?, String?) -> Unit,
        onErrorWithPrompt: (PromptModel?) -> Unit,
        onErrorWithCode: (Int) -> Unit
    )

    fun getSupportUrl(): String

    //endregion

    //region Deeplink Actions

    fun getDeeplinkAction(): DeeplinkActionBO?

    //endregion

    //region Logout Helper

    fun logoutHelperLogout()

    //endregion

    //region Drive Helper

    fun getDriveBaseUrl(): String

    /**
     * The Interceptor is non-null, so callers can add it to an OkHttp client without a null check.
     */
    fun getDebugInterceptor(): Interceptor

    fun getDestinationAddress(): String?
    //endregion
}

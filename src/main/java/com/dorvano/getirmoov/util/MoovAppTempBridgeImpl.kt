/*
 * Adapts the host app's repositories, helpers and screens to the Moov bridge interface. Moov code
 * can read client, configuration and address data, get activity classes and intent extra keys, and
 * run profile, loyalty-balance and logout flows through it. Most methods read straight through to
 * an injected repository. Asynchronous repository callbacks are exposed again as plain lambdas,
 * and host logout events are turned into Moov's own event type. Payment selection combines
 * getSelectedCard with the stored card name from getLastSelectedCardNameOrNull, and
 * handleNewMasterpassDialog builds the OTP or 3D Secure fragment for a MasterPass step.
 */
package com.dorvano.getirmoov.util

import android.content.Context
import android.content.Intent
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorvano.CommonMobileServices
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.ErrorMapper
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.common.util.helper.LottieHelper
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.common.util.mapper.ToastBOMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.commonfeatures.model.dto.UpdateProfileDTO
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.domain.model.LocationDetail
import com.dorvano.commonlibrary.toast.Toast
import com.dorvano.core.domain.model.LogoutEvent
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.dto.FinanceLoyaltyBalanceDTO
import com.dorvano.core.feature.addresslist.AddressListActivity
import com.dorvano.core.feature.communicationpermissions.CommunicationPermissionsActivity
import com.dorvano.core.feature.landing.LandingActivity
import com.dorvano.core.feature.language.LanguagePopUpActivity
import com.dorvano.core.feature.masterpass.v2.MasterPassActivity
import com.dorvano.core.feature.masterpass.v2.ui.OTPFragment
import com.dorvano.core.feature.masterpass.v2.ui.Secure3DFragment
import com.dorvano.core.feature.signin.SignInActivity
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.core.feature.updateclient.UpdateClientInfoActivity
import com.dorvano.core.feature.updateclient.abtest.GsmUpdateEnabledScenario
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.languageapi.getLanguageHelper
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.LogoutHelper
import com.dorvano.customersupport_api.ChatBotSessionData
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.devtools.DevTools
import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.moov.common.MoovLogoutEvent
import com.dorvano.moov.common.MoovUserProfile
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPaymentOption
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPaymentOptionViewType
import com.dorvano.profileapi.domain.models.ClientData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/**
 * Holds no mutable state beyond its injected dependencies, so every result reflects the
 * repositories and key-value store at call time.
 */
class MoovAppTempBridgeImpl @Inject constructor(
    private val clientRepository: ClientRepository,
    private val addressRepository: AddressRepository,
    private val environmentRepository: EnvironmentRepository,
    private val configurationRepository: ConfigurationRepository,
    private val keyValueDataStore: KeyValueDataStore,
    private val resourceHelper: ResourceHelper,
    private val logoutHelper: LogoutHelper,
    private val commonHelper: CommonHelper,
    private val gsmUpdateEnabledScenario: GsmUpdateEnabledScenario,
    private val languageHelper: LanguageHelper,
    private val lottieHelper: LottieHelper,
    private val customerSupportApi: CustomerSupportApi
) : MoovAppTempBridge {

    /**
     * Extra key under which extractUserProfileFromResult looks for a ClientData parcelable; it is
     * public but not an override of the bridge interface.
     */
    fun getClientInfoUpdatedKey(): String = ClientInfoUpdatedKey

    override fun isClientAnonymous(): Boolean = clientRepository.isClientAnonymous()

    /**
     * Typed as Any, so callers in this class downcast with as? ClientBO and fall back to "" or
     * null instead of throwing.
     */
    override fun getClient(): Any = clientRepository.getClient()

    override fun getClientCountryCode(): String? {
        return clientRepository.getClient().countryCode
    }

    override fun getClientId(): String {
        // A missing id is returned as an empty string, never null.
        return clientRepository.getClient().id ?: ""
    }

    /**
     * Each coordinate reads the client from the repository separately.
     */
    override fun getClientLocation(): LocationDetail {
        return LocationDetail(
            lat = clientRepository.getClient().lat,
            lon = clientRepository.getClient().lon
        )
    }

    override fun getClientEmail(): String {
        return clientRepository.getClient().email ?: ""
    }

    override fun getClientGSM(): String? {
        return clientRepository.getClient().gsm
    }

    override fun getFormattedGsmForProfileScreen(): String {
        // If the client is not a ClientBO, an empty string is returned before any formatting
        // happens.
        val client = getClient() as? ClientBO ?: return ""
        // Null country code and gsm become "", and the third argument comes from
        // getCountryIsoOfCountryCode.
        return commonHelper.getFormattedGsmForProfileScreen(
            client.countryCode ?: "",
            client.gsm ?: "",
            getCountryIsoOfCountryCode()
        )
    }

    /**
     * The three edit-intent builders differ only in the UpdateType value stored under
     * CLIENT_UPDATE_TYPE.
     */
    override fun getUpdateClientInfoActivityEditClientNameIntent(context: Context): Intent {
        return Intent(context, UpdateClientInfoActivity::class.java).apply {
            putExtra(CLIENT_UPDATE_TYPE, UpdateClientInfoActivity.Companion.UpdateType.NAME)
        }
    }

    override fun getUpdateClientInfoActivityEditClientEmailIntent(context: Context): Intent {
        return Intent(context, UpdateClientInfoActivity::class.java).apply {
            putExtra(CLIENT_UPDATE_TYPE, UpdateClientInfoActivity.Companion.UpdateType.EMAIL)
        }
    }

    override fun getUpdateClientInfoActivityEditClientGSMIntent(context: Context): Intent {
        return Intent(context, UpdateClientInfoActivity::class.java).apply {
            putExtra(CLIENT_UPDATE_TYPE, UpdateClientInfoActivity.Companion.UpdateType.GSM)
        }
    }

    override fun getCurrentLanguage(): String = configurationRepository.getCurrentLanguage()
    /**
     * The display name is localized from the current language plus the current country, which may
     * be null.
     */
    override fun getCurrentLanguageDisplayName(): String = languageHelper.localizeName(getCurrentLanguage(), getCurrentCountry())
    override fun getCurrentCountry(): String? = configurationRepository.getCurrentCountry()
    /**
     * Returns configurationRepository.getLocalizedCountryName for the client's country code;
     * getFormattedGsmForProfileScreen passes this value on.
     */
    override fun getCountryIsoOfCountryCode(): String = configurationRepository.getLocalizedCountryName(clientRepository.getClient().countryCode)
    override fun getTurkishLanguageKey(): String = TurkishLanguageKey
    override fun getLanguagePopUpActivityClass(): Class<*> = LanguagePopUpActivity::class.java
    override fun getLocale(): Locale = configurationRepository.getLocale()

    override fun getDestinationAddress(): String? {
        // Null when no destination address is stored.
        return addressRepository.getDestinationAddress()?.address
    }

    override fun getFinanceLoyaltyBalance(): Double? {
        // Reads the cached balance that requestFinanceLoyaltyBalance writes, so it is null after
        // an onEmpty result.
        return clientRepository.getFinanceLoyaltyBalance()?.balance
    }

    override fun requestFinanceLoyaltyBalance(
        onSuccess: (String?) -> Unit,
        onMemberNotFound: () -> Unit,
        onErrorWithPrompt: (PromptModel?) -> Unit,
        onErrorWithCode: (Int) -> Unit
    ) {
        // Each of the four repository outcomes goes to exactly one lambda. Success and empty
        // update the cached balance before the lambda runs, so getFinanceLoyaltyBalance already
        // matches inside the callback. Both error paths leave the cache unchanged.
        clientRepository.fetchFinanceLoyaltyBalance(object : ClientRepository.FinanceLoyaltyBalanceCallback {
            override fun onLoaded(
                loyaltyBalanceDTO: FinanceLoyaltyBalanceDTO,
                promptModel: PromptModel?
            ) {
                clientRepository.setFinanceLoyaltyBalance(loyaltyBalanceDTO)
                // Callers get the display text, while the numeric balance stays available through
                // getFinanceLoyaltyBalance.
                onSuccess.invoke(loyaltyBalanceDTO.balanceText)
            }

            override fun onEmpty() {
                // Clearing the cache to null makes getFinanceLoyaltyBalance return null for a
                // client with no loyalty membership.
                clientRepository.setFinanceLoyaltyBalance(null)
                onMemberNotFound.invoke()
            }

            override fun onError(promptModel: PromptModel?) {
                onErrorWithPrompt.invoke(promptModel)
            }

            override fun onError(errorCode: Int) {
                onErrorWithCode.invoke(errorCode)
            }
        })
    }

    override fun updateClientProfile(
        name: String?,
        mail: String?,
        onSuccess: (String?, String?) -> Unit,
        onErrorWithPrompt: (PromptModel?) -> Unit,
        onErrorWithCode: (Int) -> Unit
    ) {
        // The prompt returned on success is not forwarded, and no client data is cached here.
        // onSuccess receives only the email verification status and its message.
        clientRepository.updateProfile(name, mail, object : ClientRepository.UpdateProfileCallback {
            override fun onUpdated(updateProfileDTO: UpdateProfileDTO, promptModel: PromptModel?) {
                onSuccess.invoke(
                    updateProfileDTO.emailVerificationStatus,
                    updateProfileDTO.emailVerificationStatusMessage
                )
            }

            override fun onError(promptModel: PromptModel?) {
                onErrorWithPrompt.invoke(promptModel)
            }

            override fun onError(errorCode: Int) {
                onErrorWithCode.invoke(errorCode)
            }
        })
    }

    override fun getTurkeyCountryKey(): String = TurkeyCountryKey

    override fun getCurrentActiveService(): Int {
        return configurationRepository.getCurrentActiveService()
    }

    override fun getDriveBaseUrl(): String = configurationRepository.getDriveBaseUrl()
    override fun getSignInActivityClass(): Class<*> = SignInActivity::class.java
    override fun getSplashActivityClass(): Class<*> = SplashActivity::class.java
    override fun getLandingActivityClass(): Class<*> = LandingActivity::class.java
    /**
     * Literal extra keys such as this one and the address-list key are shared with the host
     * activities through these getters.
     */
    override fun getLandingActivityClassIsFromMainKey(): String = "isFromMain"

    override fun getAddressListActivityActionReturnAddressResultKey(): String = "shouldReturnResult"

    override fun getAddressListActivityClass(): Class<*> = AddressListActivity::class.java

    override fun isGsmUpdateEnabled(): Boolean = gsmUpdateEnabledScenario.isGsmUpdateEnabled()

    override fun getApplicationVersion(): String = environmentRepository.applicationVersion
    override fun getBuildNumber(): Int = environmentRepository.buildNumber

    override fun getDebugInterceptor(): Interceptor = DevTools.createInterceptor()

    override fun logoutHelperLogout() {
        logoutHelper.logout()
    }

    /**
     * A null intent, or one without a ClientData extra, yields null.
     */
    override fun extractUserProfileFromResult(data: Intent?): MoovUserProfile? {
        if (data == null) return null

        // The IntentCompat overload with a class argument reads the parcelable in a type-checked
        // way on every API level.
        val clientData = IntentCompat.getParcelableExtra(data, getClientInfoUpdatedKey(), ClientData::class.java)
        return clientData?.let {
            // emailVerificationStatus equal to 1 maps to true; any other value gives false.
            MoovUserProfile(
                it.name,
                it.email,
                it.picURL,
                it.emailVerificationStatusMessage,
                it.emailVerificationStatus == 1
            )
        }
    }

    override fun logoutEvents(
        viewModelScope: CoroutineScope,
        events: (MoovLogoutEvent) -> Unit,
    ) {
        // The collector runs in the caller's scope and stops when that scope is cancelled; each
        // call starts another collector that forwards every event.
        viewModelScope.launch {
            logoutHelper.getLogoutEvents().collect {
                // Each host event maps one-to-one onto a Moov event passed as a plain value, so
                // nothing beyond the event's type is forwarded.
                when (it) {
                    is LogoutEvent.Success -> events(MoovLogoutEvent.Success)
                    is LogoutEvent.Error -> events(MoovLogoutEvent.Error)
                    is LogoutEvent.ErrorWithCode -> events(MoovLogoutEvent.ErrorWithCode)
                    is LogoutEvent.RestartRequired -> events(MoovLogoutEvent.RestartRequired)
                }
            }
        }
    }

    override fun getLottieCacheKey(): String {
        // A missing key reads as null and becomes "" through orEmpty.
        return keyValueDataStore.getString(LOTTIE_LOADING_KEY, null).orEmpty()
    }

    override fun getLottieJsonFile(): String? {
        val lottieCacheKey = getLottieCacheKey()
        // The language comes from the helper bound to the application instance, not from the
        // injected languageHelper.
        val application = GetirApplicationTemp.getInstance()
        // An empty path or one ending in "loading.json" is discarded, so "anims/loading.json"
        // yields null, the same as no cached file.
        return lottieHelper.getLoadingLottie(getLanguageHelper(application).getCurrentLanguage(), lottieCacheKey)
            ?.takeUnless { it.isEmpty() || it.endsWith("loading.json") }
    }

    override fun getConfig(): Any = configurationRepository.getConfig()

    override fun getCommunicationPermissionsActivityClass(): Class<*> = CommunicationPermissionsActivity::class.java

    /**
     * Uses the same field mapping as extractUserProfileFromResult, but reads the current client
     * and returns null when it is not a ClientBO.
     */
    override fun getUserProfile(): MoovUserProfile? {
        val client = getClient() as? ClientBO
        return client?.let {
            MoovUserProfile(
                it.name,
                it.email,
                it.picURL,
                it.emailVerificationStatusMessage,
                it.emailVerificationStatus == 1
            )
        }
    }

    override fun decideMasterPassActivityReason(context: Context, buttonTitle: String): Int {
        // Compares against the localized add-card string, so the title must come from the same
        // locale. A matching title returns 0, and any other title returns 2.
        return if (buttonTitle == context.getString(R.string.gm_paymentoptions_itemAddCardText)) {
            0
        } else {
            2
        }
    }

    override fun resetDeeplinkActions() {
        configurationRepository.resetDeeplinkActions()
    }

    override fun createUniqueDeviceIdForEmptyUsers(): String {
        return configurationRepository.createUniqueDeviceIdForEmptyUsers()
    }

    override fun getLastSelectedCardNameOrNull(): String? {
        // Null and empty are both treated as missing, so an empty value under the new key also
        // triggers the fallback to the old key.
        var lastSelectedCardName = keyValueDataStore.getStringOrNull(LAST_SELECTED_DRIVE_CREDIT_CARD_NAME)
        if (lastSelectedCardName.isNullOrEmpty()) {
            // Migrate the card name stored under the old key
            lastSelectedCardName = keyValueDataStore.getStringOrNull(LAST_SELECTED_CREDIT_CARD_NAME)
            if (!lastSelectedCardName.isNullOrEmpty()) {
                // Copying forward makes the next call find the name under the new key. The old
                // entry is left in place, and an empty old value is returned but not copied.
                keyValueDataStore.putString(LAST_SELECTED_DRIVE_CREDIT_CARD_NAME, lastSelectedCardName)
            }
        }
        return lastSelectedCardName
    }

    override fun getHumanizedNameCheckout(): String = HumanizedNames.NAME_CHECKOUT.value
    override fun getHumanizedNamePaymentMethods(): String = HumanizedNames.NAME_PAYMENT_METHODS.value

    override fun getClientMSISDN(): String {
        return clientRepository.getClientMSISDN()
    }

    override fun getCustomerSupportActivityClass(): Class<*> {
        return customerSupportApi.customerSupportActivityClass
    }

    override fun getCustomerSupportActivityOrderIdKey(): String {
        return "orderId"
    }

    override fun getCustomerSupportActivityEncryptedDataKey(): String {
        return "encryptedData"
    }

    override fun getMasterPassActivityClass(): Class<*> = MasterPassActivity::class.java
    override fun getMasterPassActivityClassAliasKey(): String = "screenAlias"
    override fun getMasterPassActivityClassReasonKey(): String = "screenReason"
    override fun getMasterPassActivityClassSourceKey(): String = "source"

    /**
     * Delegates to the static CommonHelperImpl function instead of the injected commonHelper.
     */
    override fun getPaymentOptionIcon(paymentOptionType: Int, cardNo: String?, brandName: String?): Int {
        return CommonHelperImpl.getPaymentOptionIcon(paymentOptionType, cardNo, brandName)
    }

    override fun getSelectedCreditCardAndCreateMoovPaymentOptions(
        userCards: List<MoovPaymentOption?>?,
        buttonTitle: String,
        lastSelectedCreditCardName: String?
    ): Pair<MoovPaymentOption?, List<MoovPaymentOptionViewType>> {
        // The list always holds exactly one item: the selected card, or a button with buttonTitle
        // when no card is chosen.
        val moovPaymentTypeList = mutableListOf<MoovPaymentOptionViewType>()
        // Only the copy has isSelected set to true.
        val selectedCard =
            getSelectedCard(userCards, lastSelectedCreditCardName)?.copy(isSelected = true)
        if (selectedCard != null) {
            moovPaymentTypeList.add(MoovPaymentOptionViewType.Card(selectedCard))
        } else {
            moovPaymentTypeList.add(MoovPaymentOptionViewType.Button(buttonTitle))
        }
        // A debit card is still shown in the list but is reported as null. With a single debit
        // card the result is (null, [Card(debit)]).
        return Pair(
            if (selectedCard == null || selectedCard.isDebitCard) null else selectedCard,
            moovPaymentTypeList
        )
    }

    override fun getSelectedCard(
        cards: List<MoovPaymentOption?>?,
        lastSelectedCreditCardName: String?
    ): MoovPaymentOption? {
        // Priority order: the first prioritised card, then the last card matching the stored name,
        // then the first non-debit card, then the first debit card. Null entries never match the
        // flag checks, and a null or empty list gives null.
        val prioritisedCard =
            cards?.firstOrNull { option -> option?.isPrioritisedCard == true }
        if (prioritisedCard != null) {
            return prioritisedCard
        }
        // lastOrNull means a later duplicate name wins. When lastSelectedCreditCardName is null, a
        // card whose name is null matches here.
        val lastSelectedCard = cards?.lastOrNull { option ->
            option?.name == lastSelectedCreditCardName
        }
        if (lastSelectedCard != null) {
            return lastSelectedCard
        }
        // Example: cards [A debit, B credit], stored name "Y" with no match, returns B.
        val creditCard = cards?.firstOrNull { option ->
            option?.isDebitCard == false
        }
        if (creditCard != null) {
            return creditCard
        }
        val debitCard = cards?.firstOrNull { option ->
            option?.isDebitCard == true
        }
        return debitCard
    }

    override fun toGetirPrompt(prompt: PromptModel?): GetirPrompt? = PromptModelMapper.toGetirPrompt(prompt)

    override fun toastToToastList(toasts: ArrayList<ToastBO>?): ArrayList<Toast>? {
        return ToastBOMapper.toToastList(toasts)
    }

    override fun mapErrorCodeToPrompt(errorCode: Int): GetirPrompt? {
        // A new ErrorMapper is built on every call; its prompt is then converted to a GetirPrompt.
        return PromptModelMapper.toGetirPrompt(ErrorMapper(resourceHelper).mapErrorCodeToPrompt(errorCode))
    }

    /**
     * Reads supportURL from the full configuration object on every call.
     */
    override fun getSupportUrl(): String = configurationRepository.getConfig().supportURL
    override fun getDeeplinkAction(): DeeplinkActionBO? = configurationRepository.getDeeplinkAction()

    override fun createIntentSenderRequestForResolveApiException(resolvable: Any): IntentSenderRequest{
        // The resolvable is typed Any and is handed to CommonMobileServices unchanged.
        return CommonMobileServices.buildIntentSenderRequest(resolvable)
    }

    override fun handleNewMasterpassDialog(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        dismissMFSMasterPassDialog: () -> Unit,
        continueToCheckout: (reference: String?, authentication3dUrl: String?) -> Unit,
        onDone: () -> Unit,
        checkoutGeneralError: () -> Unit
    ): Fragment? {
        // Dialog id 2 gives the OTP fragment, and id 0 with a non-null 3D URL gives the Secure3D
        // fragment. Every other case, including 0 without a URL, returns null.
        val paymentDialogFragment: Fragment? = when {
            newDialogId == 2 -> {
                OTPFragment.newInstance(
                    token,
                    object : OTPFragment.OTPCallback {
                        override fun onComplete(verifyToken: String) {
                            // On success the steps run in order: dismiss the MasterPass dialog,
                            // continue to checkout, then onDone.
                            dismissMFSMasterPassDialog()
                            // The OTP path passes the verify token as the reference and no 3D URL.
                            continueToCheckout(verifyToken, null)
                            onDone()
                        }
                        override fun onError(errorMessage: String) {
                            // The error message is dropped and only the general checkout error
                            // runs.
                            checkoutGeneralError()
                        }
                    },
                    true
                )
            }
            newDialogId == 0 && authentication3dUrl != null -> {
                Secure3DFragment.newInstance(
                    token,
                    authentication3dUrl,
                    object : Secure3DFragment.Secure3DCallback {
                        override fun onComplete() {
                            dismissMFSMasterPassDialog()
                            // The 3D path passes the original token together with the 3D URL.
                            continueToCheckout(token, authentication3dUrl)
                            onDone()
                        }
                        override fun onError(errorMessage: String) {
                            checkoutGeneralError()
                        }
                    }
                )
            }
            else -> null
        }
        return paymentDialogFragment
    }

    override fun recordFirebaseError(error: String) {
        // Wrapping the text in a new Exception records a non-fatal report whose stack trace points
        // at this call.
        FirebaseCrashlytics.getInstance().recordException(Exception(error))
    }

    override fun showCustomerSupportBottomSheet(
        context: Context,
        fragmentManager: FragmentManager,
        orderId: String?,
        sessionId: String?,
        ticketId: String?
    ) {
        // The sheet opens only when both sessionId and ticketId are non-blank; orderId may be
        // null.
        if (sessionId.isNullOrBlank() || ticketId.isNullOrBlank()) {
            return
        }
        customerSupportApi.showCustomerSupportChatBottomSheet(
            fragmentManager = fragmentManager,
            orderId = orderId,
            orderUrl = null,
            initialMessage = null,
            chatEventData = null,
            chatBotSessionData = ChatBotSessionData(sessionId, ticketId),
        )
    }

    /**
     * ClientInfoUpdatedKey is read by extractUserProfileFromResult. The two card-name keys are the
     * current and earlier keys used by getLastSelectedCardNameOrNull.
     */
    private companion object {
        const val ClientInfoUpdatedKey = "client_info_updated"
        const val TurkeyCountryKey = "TR"
        const val TurkishLanguageKey = "tr"
        const val CLIENT_UPDATE_TYPE = "client_update_type"
        const val LOTTIE_LOADING_KEY = "lottie_loading_key"
        const val LAST_SELECTED_DRIVE_CREDIT_CARD_NAME = "last_selected_drive_credit_card_name"
        const val LAST_SELECTED_CREDIT_CARD_NAME = "last_selected_credit_card_name"
    }
}

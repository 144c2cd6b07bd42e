/*
 * Backs the registration onboarding screen. On creation it loads the promo-email checkbox text and
 * the terms text with its links into two state flows. signUp sends the form data and publishes
 * Loading and then one outcome model on a shared event flow. The track methods send analytics and
 * AppsFlyer events built from simple parameter maps.
 */
package com.dorvano.core.feature.onboarding.viewmodels

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.api.model.SignUpResponseModel
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.dto.AgreementDTO
import com.dorvano.core.domain.model.interactorrequest.SignUpIReqData
import com.dorvano.core.feature.onboarding.model.PromoEmailTexts
import com.dorvano.core.feature.onboarding.model.Resource
import com.dorvano.core.feature.onboarding.model.SignUpUiModel
import com.dorvano.core.feature.onboarding.model.TermsTexts
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.agreement.AgreementRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterOnboardingViewModel @Inject constructor(
    override val dependencyProvider: CoreDependencyProvider,
    val agreementRepository: AgreementRepository,
    val resourceHelper: ResourceHelper
) : CoreBaseViewModel(dependencyProvider) {

    /**
     * Stays at the default PromoEmailTexts unless the config holds a non-null
     * allowPromoEmailAgreement.
     */
    private val _promoEmailTextsFlow = MutableStateFlow(PromoEmailTexts())
    val promoEmailTextsFlow: StateFlow<PromoEmailTexts> = _promoEmailTextsFlow.asStateFlow()

    /**
     * Replaced only when agreements load successfully; on either error callback it keeps its
     * default value.
     */
    private val _termsTextsFlow = MutableStateFlow(TermsTexts())
    val termsTextsFlow: StateFlow<TermsTexts> = _termsTextsFlow.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is dropped, and with collectors
     * present emit suspends until each one receives it.
     */
    private val _signUpUiFlow = MutableSharedFlow<SignUpUiModel>()
    val signUpUiFlow: SharedFlow<SignUpUiModel> = _signUpUiFlow.asSharedFlow()

    init {
        viewModelScope.launch {
            // The config is read inside the coroutine, so the promo text is set before the
            // agreement fetch starts.
            val allowPromoEmailAgreement = dependencyProvider.configurationRepository.getConfig().allowPromoEmailAgreement
            if (allowPromoEmailAgreement != null) {
                _promoEmailTextsFlow.value = PromoEmailTexts(resourceHelper.getStringByName("signup_emailPermissionCheckboxText"), allowPromoEmailAgreement.url)
            }

            // Results come back through a callback, and the state flow is set from inside it
            // rather than from a return value.
            agreementRepository.fetchAgreements(object : AgreementRepository.GetAgreementsCallback {
                override fun onAgreementsLoaded(agreementDTO: AgreementDTO) {
                    // The loaded agreement is saved first, and register agreements are then read
                    // from the repository instead of from agreementDTO.
                    agreementRepository.saveUserAgreement(agreementDTO.userAgreementBO)
                    val termsTexts = TermsTexts()

                    val registerAgreements = agreementRepository.getRegisterAgreements()
                    if (registerAgreements != null) {
                        termsTexts.text = registerAgreements.description
                        registerAgreements.agreements.forEach {
                            // An agreement adds a link only if it is visible on register and its
                            // url is non-null. For example, with three agreements where one is
                            // hidden and one has no url, only one link is added.
                            if (it.isVisibleOnRegister) {
                                it.url?.let { url -> termsTexts.urls.add(url) }
                            }
                        }
                    }

                    // String resources fill in when no description or no link was found, so the
                    // screen always gets some text and at least one link.
                    if (termsTexts.text.isEmpty()) termsTexts.text = resourceHelper.getStringByName("signup_personalDataDefaultText")
                    if (termsTexts.urls.isEmpty()) termsTexts.urls.add(resourceHelper.getStringByName("personalDataTermsUrl"))
                    _termsTextsFlow.value = termsTexts
                }

                // Errors leave the terms flow at its default.
                override fun onError(errorCode: Int) {
                    // nothing to do
                }

                override fun onError(promptModel: PromptModel) {
                    // nothing to do
                }
            })
        }
    }

    /**
     * Code 360 emits IncorrectFields, and every other result code emits Success with the returned
     * client. For example, incorrectFields ["email"] gives only isClientMailNotValid = true.
     */
    suspend fun handleSignUpResponse(signUpResponseModel: SignUpResponseModel) {
        val resultModel = signUpResponseModel.result

        // 360: the server rejected some of the registration fields
        if (resultModel.code == 360) {
            // A null list counts as empty, so all three flags are false but IncorrectFields is
            // still emitted.
            val incorrectFields = signUpResponseModel.data.incorrectFields ?: listOf()
            _signUpUiFlow.emit(
                SignUpUiModel.IncorrectFields(
                    isClientPhoneNumberNotValid = incorrectFields.contains("gsm"),
                    isClientNameNotValid = incorrectFields.contains("trimmedName"),
                    isClientMailNotValid = incorrectFields.contains("email"),
                    promptModel = PromptModel(resultModel.code, resultModel.errorAction, resultModel.dialog, resultModel.toasts)
                )
            )
        } else {
            _signUpUiFlow.emit(SignUpUiModel.Success(signUpResponseModel.data.client))
        }
    }

    fun trackMarketingCommunicationsChecked(action: Boolean) {
        // The Boolean is sent as the lowercase string "true" or "false".
        val map = hashMapOf<BaseParams, Any?>(CommonParams.Action to action.toString().lowercase())
        dependencyProvider.analyticsHelper.sendEventWithParams(CoreEvents.MarketingCommunicationsChecked, map)
    }

    fun trackAppsFlyerClientAndDate() {
        // The timestamp is formatted with the configured locale, in the device's default time
        // zone, as date plus 24-hour time to the second.
        val timeStamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", dependencyProvider.configurationRepository.getLocale()).format(Calendar.getInstance().time)
        // The client id is read from clientRepository at call time.
        dependencyProvider.analyticsHelper.sendAppsFlyerUserParams(
            hashMapOf(
                AFParams.ClientId to dependencyProvider.clientRepository.client.id,
                AFParams.Date to timeStamp
            )
        )
    }

    fun trackRegisterScreen(source: String) {
        val map = hashMapOf<BaseParams, Any?>(CommonParams.Source to source)
        dependencyProvider.analyticsHelper.sendScreenEvent(CoreScreens.Register, map)
    }

    fun trackSignUpFailed(errorCode: String, source: String) {
        val map = hashMapOf<BaseParams, Any?>(CommonParams.Source to source, CommonParams.ErrorCode to errorCode)
        dependencyProvider.analyticsHelper.sendEventWithParams(CoreEvents.SignUpFailed, map)
    }

    fun trackSignUpSuccessful(source: String, marketingAllowed: Boolean, isCommsCheckboxClicked: Boolean, isSearchRecoCheckboxClicked: Boolean) {
        // Marketing consent is sent as a lowercase string, while IsSearchRecoCheckboxClicked is
        // sent as a Boolean.
        val map = hashMapOf<BaseParams, Any?>(
            CommonParams.Source to source,
            CommonParams.MarketingCommunications to marketingAllowed.toString().lowercase(),
            CommonParams.IsSearchRecoCheckboxClicked to isSearchRecoCheckboxClicked
        )
        dependencyProvider.analyticsHelper.sendEventWithParams(CoreEvents.SignUpSuccessful, map)
    }

    fun signUp(
        name: String,
        surName: String,
        email: String,
        marketingAllowed: Boolean,
        phoneNumber: String,
        countryCode: String,
        facebookIdToken: String,
        googleIdToken: String,
        isSearchRecoCheckboxClicked: Boolean?
    ) {
        // Each call emits Loading and then exactly one of Success, IncorrectFields or Failure.
        viewModelScope.launch {
            _signUpUiFlow.emit(SignUpUiModel.Loading)
            // Name and surname are joined with one space, so an empty surname leaves a trailing
            // space, as in "Ana ".
            when (val response = dependencyProvider.onboardingRepository.signUp(
                    SignUpIReqData(
                        countryCode,
                        phoneNumber,
                        name + " " + surName,
                        email,
                        marketingAllowed,
                        facebookIdToken,
                        googleIdToken,
                        dependencyProvider.clientRepository.sessionId,
                        agreementRepository.getAgreementIds(),
                        dependencyProvider.clientRepository.clientLocation,
                        isSearchRecoCheckboxClicked
                    )
                )) {
                is Resource.Success -> handleSignUpResponse(response.data)
                is Resource.Failure -> {
                    // A missing code or errorAction becomes -1 in the prompt.
                    with(response.error) {
                        _signUpUiFlow.emit(
                            SignUpUiModel.Failure(
                                promptModel = PromptModel(code ?: -1, errorAction ?: -1, popup, toastList)
                            )
                        )
                    }
                }
            }
        }
    }
}

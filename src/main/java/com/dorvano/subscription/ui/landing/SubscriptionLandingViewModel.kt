/*
 * Drives the subscription landing screen. initScreen loads the core init data, publishes the
 * subscription status, button state and section layout, and resets pendingRequests to the number
 * of layout entries. The screen then calls one load function per section (benefits, FAQs, page
 * info, profile, savings). Each publishes on its own flow and ends with onRequestFinished, so when
 * the count reaches zero the landing flow returns to Idle and the screen-view analytics event is
 * sent once. prepareSubscriptionForLaunch saves access info before it may run initScreen. Any
 * observed logout outcome ends in a restart event. The expandable benefit, FAQ and profile models
 * sit in lateinit fields and are changed in place by their own click callbacks, which then
 * republish them.
 */
package com.dorvano.subscription.ui.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.appsflyer.events.SubscriptionAFEvents
import com.dorvano.analytics.providers.proxyanalytics.events.SubscriptionEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.SubscriptionParams
import com.dorvano.analytics.providers.proxyanalytics.screens.SubscriptionScreens
import com.dorvano.common.util.helper.URLHelper
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.extensions.formatDate
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.core.domain.model.LogoutEvent
import com.dorvano.core.util.helper.FacebookHelper
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper
import com.dorvano.core.util.helper.LogoutHelper
import com.dorvano.subscription.domain.model.common.SubscriptionInformationDomainModel
import com.dorvano.subscription.domain.model.common.SubscriptionInformationType
import com.dorvano.subscription.domain.model.core.SubscriptionLayoutType
import com.dorvano.subscription.domain.model.core.SubscriptionStatus
import com.dorvano.subscription.domain.usecase.core.GetBenefitsUseCase
import com.dorvano.subscription.domain.usecase.core.GetCoreInitUseCase
import com.dorvano.subscription.domain.usecase.core.GetFAQsUseCase
import com.dorvano.subscription.domain.usecase.core.GetPageInfoUseCase
import com.dorvano.subscription.domain.usecase.core.GetSavingsUseCase
import com.dorvano.subscription.domain.usecase.core.SaveAccessInfoUseCase
import com.dorvano.subscription.domain.usecase.management.GetProfileInfoUseCase
import com.dorvano.subscription.ui.base.SubscriptionBaseViewModel
import com.dorvano.subscription.ui.base.SubscriptionRepositoryProvider
import com.dorvano.subscription.ui.base.adapter.SubscriptionBaseAdapterContainer
import com.dorvano.subscription.ui.event.SubscriptionRestartAppEvent
import com.dorvano.subscription.ui.landing.benefit.SubscriptionBenefitEvent
import com.dorvano.subscription.ui.landing.faq.SubscriptionFAQEvent
import com.dorvano.subscription.ui.landing.pageinfo.SubscriptionPageInfoEvent
import com.dorvano.subscription.ui.landing.profile.SubscriptionProfileEvent
import com.dorvano.subscription.ui.landing.savings.SubscriptionSavingsEvent
import com.dorvano.subscription.ui.mapper.landing.ProfileTotalSavingsUIMapper
import com.dorvano.subscription.ui.mapper.landing.ProfileUsagesUIMapper
import com.dorvano.subscription.ui.mapper.landing.SubscriptionPriceInfoUIMapper
import com.dorvano.subscription.ui.model.landing.LandingButtonUIModel
import com.dorvano.subscription.ui.model.landing.LandingProfileInformationUIModel
import com.dorvano.subscription.ui.model.landing.LandingProfileManagementUIModel
import com.dorvano.subscription.ui.model.landing.LandingProfileUIModel
import com.dorvano.subscription.ui.model.landing.SubscriptionBenefitUIModel
import com.dorvano.subscription.ui.model.landing.SubscriptionFAQUIModel
import com.dorvano.subscription.ui.model.landing.SubscriptionPriceInfoUIModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The two helpers are assisted parameters, passed in through Factory when the view model is built;
 * every other dependency comes from the injection graph. repositoryProvider is also handed to
 * SubscriptionBaseViewModel, and every repository, resource and analytics lookup here goes through
 * it.
 */
internal class SubscriptionLandingViewModel @AssistedInject constructor(
    @Assisted private val facebookHelper: FacebookHelper,
    @Assisted private val googleAuthHelper: GoogleOneTapAuthHelper,
    private val logoutHelper: LogoutHelper,
    private val saveAccessInfoUseCase: SaveAccessInfoUseCase,
    private val getCoreInitUseCase: GetCoreInitUseCase,
    private val getPageInfoUseCase: GetPageInfoUseCase,
    private val getSavingsUseCase: GetSavingsUseCase,
    private val getFAQsUseCase: GetFAQsUseCase,
    private val getBenefitsUseCase: GetBenefitsUseCase,
    private val getProfileInfoUseCase: GetProfileInfoUseCase,
    private val totalSavingsUIMapper: ProfileTotalSavingsUIMapper,
    private val subscriptionPriceInfoUIMapper: SubscriptionPriceInfoUIMapper,
    private val usagesUIMapper: ProfileUsagesUIMapper,
    override val repositoryProvider: SubscriptionRepositoryProvider,
) : SubscriptionBaseViewModel(repositoryProvider) {

    companion object {
        /**
         * Wraps the assisted factory in a ViewModelProvider.Factory so the provider can build this
         * class with the two helpers. modelClass is ignored, so this factory must only be asked
         * for SubscriptionLandingViewModel.
         */
        fun createFactory(
            assistedFactory: Factory,
            facebookHelper: FacebookHelper,
            googleAuthHelper: GoogleOneTapAuthHelper,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * The cast cannot be checked because T is erased. A provider asking for another
                 * class would get this view model back, and the mismatch would only show where the
                 * result is used as T.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(facebookHelper, googleAuthHelper) as T
                }
            }
        }
    }

    /**
     * Written by initScreen from the core init detail. Null drives the start-subscription button
     * in updateButtonState and sends a null status with Subscribed = false in analytics.
     */
    private var subscriptionStatus: SubscriptionStatus? = null
    private var subscriptionId: String? = null
    /**
     * Written only through setPageCode. openPage consumes the value 1501 by clearing it, and
     * hasActivePageCode reads it.
     */
    private var pageCode: Int? = null
    /**
     * Filled by loadPageInfo. Until that succeeds, every price field in both analytics events is
     * sent as null.
     */
    private var priceInfo: SubscriptionPriceInfoUIModel? = null

    /**
     * Starts Idle and is moved to Restart by observeLogoutEvents. Nothing in this class sets it
     * back.
     */
    private val _restartApp = MutableStateFlow<SubscriptionRestartAppEvent>(SubscriptionRestartAppEvent.Idle)
    val restartAppFlow: StateFlow<SubscriptionRestartAppEvent> = _restartApp

    /**
     * Screen-level state: Loading, LayoutLoaded, Idle, Failure, AccessInfoSaved, AccessInfoFailed
     * and OpenManageMember are all written here. As a StateFlow it keeps only the latest value for
     * new collectors.
     */
    private val _getirSubscription = MutableStateFlow<SubscriptionLandingEvent>(SubscriptionLandingEvent.Idle)
    val landingFlow: StateFlow<SubscriptionLandingEvent> = _getirSubscription

    private val _savings = MutableStateFlow<SubscriptionSavingsEvent>(SubscriptionSavingsEvent.Empty)
    val savingsFlow: StateFlow<SubscriptionSavingsEvent> = _savings

    private val _pageInfo = MutableStateFlow<SubscriptionPageInfoEvent>(SubscriptionPageInfoEvent.Empty)
    val pageInfoFlow: StateFlow<SubscriptionPageInfoEvent> = _pageInfo

    /**
     * Replay 1 with no extra buffer and DROP_OLDEST means tryEmit never fails. Each emission
     * replaces the replayed event, so a late collector sees only the newest FAQ event.
     */
    private val _faqEvent = MutableSharedFlow<SubscriptionFAQEvent>(1, 0, BufferOverflow.DROP_OLDEST)
    val faqEventFlow: SharedFlow<SubscriptionFAQEvent> = _faqEvent
    /**
     * Assigned only by setFaqList inside loadFAQs. getFaqList and updateFAQExpansion throw
     * UninitializedPropertyAccessException if they run before a successful FAQ load with a
     * non-null list and title.
     */
    private lateinit var faqList: List<SubscriptionFAQUIModel>

    private val _benefitEvent = MutableStateFlow<SubscriptionBenefitEvent>(SubscriptionBenefitEvent.Empty)
    val benefitEventFlow: StateFlow<SubscriptionBenefitEvent> = _benefitEvent
    /**
     * Same lifecycle as faqList, set only by loadBenefits through setBenefitList, and read by
     * getBenefitList and updateBenefitExpansion.
     */
    private lateinit var benefitList: List<SubscriptionBenefitUIModel>

    private val _profileInfo = MutableStateFlow<SubscriptionProfileEvent>(SubscriptionProfileEvent.Empty)
    val profileFlow: StateFlow<SubscriptionProfileEvent> = _profileInfo
    /**
     * Set by loadProfileInfo before the click callbacks are attached, because those callbacks read
     * and republish this field.
     */
    private lateinit var profileInfo: LandingProfileUIModel

    private val _buttonState = MutableStateFlow<SubscriptionLandingButtonEvent>(SubscriptionLandingButtonEvent.Idle)
    val buttonFlow: StateFlow<SubscriptionLandingButtonEvent> = _buttonState

    private val _prompt = MutableSharedFlow<GetirPrompt>(1, 0, BufferOverflow.DROP_OLDEST)
    val promptFlow: SharedFlow<GetirPrompt> = _prompt

    /**
     * Replay 1 keeps the login state emitted from init, before any collector exists, so the screen
     * still receives it when it starts collecting.
     */
    private val _userLoginEvent = MutableSharedFlow<SubscriptionLandingUserLoginEvent>(1, 0, BufferOverflow.DROP_OLDEST)
    val loginFlow: SharedFlow<SubscriptionLandingUserLoginEvent> = _userLoginEvent

    /**
     * Counts section loads still outstanding. initScreen replaces it with a new instance set to
     * the layout size, and each load's onRequestFinished decrements it. With three layout entries,
     * the third finished load brings it to zero.
     */
    private var pendingRequests = AtomicInteger(0)
    /**
     * Section adapter containers kept by the view model so they outlive the screen. They are
     * managed through add, replace and set. Once the list is set to null, the safe calls make add
     * and replace do nothing.
     */
    private var adapterContainers: ArrayList<SubscriptionBaseAdapterContainer<SubscriptionLandingDataContainer>>? =
        ArrayList()

    /**
     * Optional key of the page that opened this screen. It is added to the screen-view event only
     * when non-null.
     */
    private var sourcePageKey: String? = null

    @AssistedFactory
    fun interface Factory {
        fun create(
            facebookHelper: FacebookHelper,
            googleAuthHelper: GoogleOneTapAuthHelper,
        ): SubscriptionLandingViewModel
    }

    /**
     * The login state is emitted at once and held by replay. The logout collector runs for the
     * whole life of viewModelScope.
     */
    init {
        sendLoginState()
        observeLogoutEvents()
    }

    private fun logout() {
        viewModelScope.launch {
            logoutHelper.logout()
        }
    }

    /**
     * Each of the four listed logout outcomes takes the same path: facebookHelper.login(), then
     * googleAuthHelper.observeOneTapAvailability(), then Restart is published. A variant not
     * listed does nothing. The logout that initScreen triggers on session timeout arrives here.
     */
    private fun observeLogoutEvents() {
        viewModelScope.launch {
            logoutHelper.getLogoutEvents().collect {
                when (it) {
                    is LogoutEvent.Success,
                    is LogoutEvent.Error,
                    is LogoutEvent.ErrorWithCode,
                    is LogoutEvent.RestartRequired,
                    -> {
                        facebookHelper.login()
                        googleAuthHelper.observeOneTapAvailability()
                        _restartApp.value = SubscriptionRestartAppEvent.Restart
                    }
                }
            }
        }
    }

    /**
     * Builds the screen-view payload from whatever state the loads have left. Subscribed is true
     * only for ACTIVE status. The price fields come from priceInfo and stay null if page info
     * never loaded. Called from onRequestFinished once the pending count reaches zero.
     */
    private fun trackLandingView() {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to 15,
            SubscriptionParams.SourceServiceType to repositoryProvider.configurationRepository.getCurrentActiveService(),
            SubscriptionParams.Subscribed to (subscriptionStatus == SubscriptionStatus.ACTIVE),
            CommonParams.Status to subscriptionStatus?.status,
            CommonParams.PackageId to priceInfo?.packageId,
            SubscriptionParams.PackagePrice to priceInfo?.basePrice,
            SubscriptionParams.Discount to priceInfo?.discountRate,
            SubscriptionParams.FinalPrice to priceInfo?.finalPrice,
            CommonParams.CountryCode to repositoryProvider.clientRepository.getCountryCode(),
        )

        // Source is put into the map only when a key exists. Without one the map has no Source
        // entry, rather than an entry holding null.
        sourcePageKey?.let {
            params[CommonParams.Source] = it
        }

        repositoryProvider.analyticsHelper.sendScreenView(SubscriptionScreens.SubscriptionLanding, params)
    }

    /**
     * On success with both a list and a section title, each benefit becomes a collapsed UI model
     * whose click callback applies the accordion rule and republishes the whole list with the same
     * title. requestHash is passed through as index so the screen can match the event to its
     * section. If the list or title is null nothing is published, but the request still counts as
     * finished.
     */
    fun loadBenefits(requestHash: Int) {
        viewModelScope.launch {
            when (val result = getBenefitsUseCase.execute(Unit)) {
                is Resource.Success -> {
                    val benefitList = result.data.data?.info?.list
                    val title = result.data.data?.info?.sectionTitle

                    if (benefitList != null && title != null) {
                        setBenefitList(
                            benefitList.map { benefit ->
                                SubscriptionBenefitUIModel(
                                    benefit.description,
                                    benefit.title,
                                    benefit.imageURL,
                                    false,
                                    { itemPosition, expanded ->
                                        updateBenefitExpansion(itemPosition, expanded)
                                        _benefitEvent.value = SubscriptionBenefitEvent.BenefitsRetrieved(
                                            list = getBenefitList(),
                                            sectionTitle = title,
                                            index = requestHash,
                                        )
                                    },
                                )
                            },
                        )

                        _benefitEvent.value = SubscriptionBenefitEvent.BenefitsRetrieved(
                            list = getBenefitList(),
                            sectionTitle = title,
                            index = requestHash,
                        )
                    }
                    // onRequestFinished runs on success, with or without data, and on failure, so
                    // the pending count falls either way. A Loading result neither publishes nor
                    // counts as finished.
                    onRequestFinished()
                }
                is Resource.Failure -> {
                    result.error
                    onRequestFinished()
                }
                is Resource.Loading -> Unit
            }
        }
    }

    /**
     * Reads the deeplink action straight from the configuration repository, with no caching here.
     */
    fun getDeeplinkAction(): DeeplinkActionBO? {
        return repositoryProvider.configurationRepository.deeplinkAction
    }

    /**
     * Same flow as loadBenefits, but events go through the replaying FAQ SharedFlow. Each FAQ also
     * gets a link callback: the exact string "invoices" becomes GoToInvoices, and any other value
     * is opened as a URL in a web view.
     */
    fun loadFAQs(requestHash: Int) {
        viewModelScope.launch {
            when (val result = getFAQsUseCase.execute(Unit)) {
                is Resource.Success -> {
                    val faqList = result.data.data?.info?.list
                    val title = result.data.data?.info?.sectionTitle

                    if (faqList != null && title != null) {
                        setFaqList(
                            faqList.map { faq ->
                                SubscriptionFAQUIModel(
                                    faq.description,
                                    faq.title,
                                    false,
                                    { itemPosition, expanded ->
                                        updateFAQExpansion(itemPosition, expanded)
                                        // Republishes the mutated list after a click. With
                                        // DROP_OLDEST this emit always succeeds and replaces the
                                        // previous replayed event.
                                        _faqEvent.tryEmit(SubscriptionFAQEvent.FAQsRetrieved(getFaqList(), title, requestHash))
                                    },
                                    {
                                        if (it == "invoices") {
                                            _faqEvent.tryEmit(SubscriptionFAQEvent.GoToInvoices)
                                        } else {
                                            _faqEvent.tryEmit(SubscriptionFAQEvent.OpenURLInWebView(it))
                                        }
                                    },
                                )
                            },
                        )

                        _faqEvent.tryEmit(SubscriptionFAQEvent.FAQsRetrieved(getFaqList(), title, requestHash))
                    }
                    onRequestFinished()
                }
                is Resource.Failure -> {
                    result.error
                    onRequestFinished()
                }
                is Resource.Loading -> Unit
            }
        }
    }

    /**
     * The image event is published only when imageURL is present. priceInfo is mapped whenever
     * data exists, even without an image, so analytics can carry prices regardless of the image.
     */
    fun loadPageInfo(requestHash: Int) {
        viewModelScope.launch {
            when (val result = getPageInfoUseCase.execute(Unit)) {
                is Resource.Success -> {
                    result.data.data?.also { typedData ->
                        typedData.imageURL?.also { imageURL ->
                            _pageInfo.value = SubscriptionPageInfoEvent.PageInfoRetrieved(imageURL, requestHash)
                        }
                        priceInfo = subscriptionPriceInfoUIMapper.mapToUIModel(typedData.priceInfo)
                    }
                    onRequestFinished()
                }
                is Resource.Failure -> {
                    result.error
                    onRequestFinished()
                }
                is Resource.Loading -> Unit
            }
        }
    }

    /**
     * Builds the profile model from the client's name and picture (empty name and null picture
     * when no client) plus the domain data. The subscription date is formatted with the configured
     * locale.
     */
    fun loadProfileInfo(requestHash: Int) {
        viewModelScope.launch {
            when (val result = getProfileInfoUseCase.execute(Unit)) {
                is Resource.Success -> {
                    result.data.data?.also {
                        val profileUIModel = LandingProfileUIModel(
                            managementUIModel = LandingProfileManagementUIModel(
                                fullName = repositoryProvider.clientRepository.getClient()?.name.orEmpty(),
                                profileImageURL = repositoryProvider.clientRepository.getClient()?.picURL,
                                subscribedDate = it.subscriptionDate.formatDate(
                                    local = repositoryProvider.configurationRepository.getLocale(),
                                    format = "dd MMMM yyy",
                                ),
                            ),
                            infoViewUIModel = createProfileInformation(it.information.takeIf { isInfoInformation(it?.type) }),
                            errorViewUIModel = createProfileInformation(it.information.takeIf { isErrorInformation(it?.type) }),
                            totalSavingsUIModel = totalSavingsUIMapper.mapToUIModel(it.managementArea),
                            totalFreeOrder = usagesUIMapper.mapToUIModel(it.orderUsageArea),
                            totalCampaignUsage = usagesUIMapper.mapToUIModel(it.campaignUsageArea),
                        )

                        setProfileInfo(profileUIModel)

                        // The savings toggle stores the opposite of the state the view reports,
                        // then republishes the same profileInfo instance with the original
                        // requestHash.
                        profileInfo.totalSavingsUIModel?.clickAction = { isExpanded ->
                            profileInfo.totalSavingsUIModel?.expanded = !isExpanded
                            _profileInfo.value = SubscriptionProfileEvent.ProfileInfoRetrieved(profileInfo, requestHash)
                        }

                        // Setting Empty right after Navigate leaves the flow at Empty, so a
                        // collector that subscribes later does not see Navigate again.
                        profileInfo.managementUIModel?.clickAction = {
                            _profileInfo.value = SubscriptionProfileEvent.Navigate
                            _profileInfo.value = SubscriptionProfileEvent.Empty
                        }

                        _profileInfo.value = SubscriptionProfileEvent.ProfileInfoRetrieved(profileInfo, requestHash)
                    }
                    onRequestFinished()
                }
                is Resource.Failure -> {
                    result.error
                    onRequestFinished()
                }
                is Resource.Loading -> Unit
            }
        }
    }

    /**
     * DataLoaded is published only for a non-null, non-empty list; a null or empty list gives
     * Empty. Unlike the other loads, a failure is published, as a prompt built from the error.
     */
    fun loadSavings(requestHash: Int) {
        viewModelScope.launch {
            when (val savingsResource = getSavingsUseCase.execute(Unit)) {
                is Resource.Success -> {
                    val savingsInfo = savingsResource.data.data?.list
                    if (savingsInfo?.isNotEmpty() == true) {
                        _savings.value = SubscriptionSavingsEvent.DataLoaded(savingsResource.data.data, requestHash)
                    } else {
                        _savings.value = SubscriptionSavingsEvent.Empty
                    }
                    onRequestFinished()
                }
                is Resource.Failure -> {
                    _savings.value = SubscriptionSavingsEvent.Failure(savingsResource.error.toGetirPromptFromError())
                    onRequestFinished()
                }
                is Resource.Loading -> Unit
            }
        }
    }

    /**
     * Decrements, then reads the counter. Example: four layout entries set it to 4, and only the
     * fourth finished load sees 0, resets the landing flow to Idle and sends the screen view once.
     */
    fun onRequestFinished() {
        pendingRequests.decrementAndGet()

        if (pendingRequests.get() == 0) {
            _getirSubscription.value = SubscriptionLandingEvent.Idle
            trackLandingView()
        }
    }

    /**
     * Suspends until the core init call returns, so callers decide the coroutine;
     * prepareSubscriptionForLaunch calls it from viewModelScope. On success the pending count is
     * reset before LayoutLoaded is published, so the section loads the layout starts count down
     * from the right number.
     */
    suspend fun initScreen() {
        when (val result = getCoreInitUseCase.execute(Unit)) {
            is Resource.Success -> {
                _getirSubscription.value = SubscriptionLandingEvent.Idle

                result.data.data?.let { coreInitDomainModel ->
                    val requestCount = coreInitDomainModel.layout?.list?.size ?: 0

                    pendingRequests = AtomicInteger(requestCount)

                    subscriptionStatus = coreInitDomainModel.info?.detail?.status
                    // The button follows the freshly loaded status before the layout is published.
                    updateButtonState(subscriptionStatus)

                    subscriptionId = coreInitDomainModel.info?.detail?.subscriptionId

                    var layoutTypes: List<SubscriptionLayoutType?>? = null

                    coreInitDomainModel.layout?.let { layoutDomainModel ->
                        layoutTypes = layoutDomainModel.list?.map { it.type }
                    }

                    // layoutTypes stays null when the layout or its list is missing, so
                    // LayoutLoaded then carries null.
                    _getirSubscription.value = SubscriptionLandingEvent.LayoutLoaded(layoutTypes?.filterNotNull())
                }
            }
            is Resource.Failure -> {
                _getirSubscription.value = SubscriptionLandingEvent.Idle

                // A session timeout logs out instead of showing an error, and observeLogoutEvents
                // turns that into a restart. Every other error becomes a Failure carrying a prompt
                // built from the error.
                if (result.error.errorType is ErrorType.Server.SessionTimeout) {
                    logout()
                } else {
                    val prompt = result.error.toGetirPromptFromError()
                    _getirSubscription.value = SubscriptionLandingEvent.Failure(prompt)
                }
            }
            is Resource.Loading -> Unit
        }
    }

    internal fun isErrorInformation(type: SubscriptionInformationType?) = type == SubscriptionInformationType.ERROR

    internal fun isInfoInformation(type: SubscriptionInformationType?) = type == SubscriptionInformationType.INFO

    /**
     * Acts only when pageCode is 1501. The code is cleared before OpenManageMember is published,
     * so a second call does nothing until setPageCode is called again.
     */
    fun openPage() {
        viewModelScope.launch {
            pageCode?.takeIf { pageCode -> pageCode == 1501 }?.apply {
                setPageCode(null)
                _getirSubscription.value = SubscriptionLandingEvent.OpenManageMember
            }
        }
    }

    /**
     * Publishes Loading and saves access info. On failure it publishes Idle then AccessInfoFailed
     * and stops. On success it publishes AccessInfoSaved, and it goes on to initScreen only when
     * the converted host differs from the raw tracking id. A Loading result also falls through to
     * initScreen.
     */
    fun prepareSubscriptionForLaunch() {
        viewModelScope.launch {
            _getirSubscription.value = SubscriptionLandingEvent.Loading

            // Kept for the later comparison. When the conversion returns the tracking id
            // unchanged, initScreen is skipped after a successful save.
            val originHost = URLHelper.convertUrlForHost(repositoryProvider.configurationRepository.getTrackingId())

            val saveAccessInfoResponse = saveAccessInfoUseCase.execute(
                SaveAccessInfoUseCase.Param(
                    getirToken = repositoryProvider.keyValueDataStore.getStringValue("token_code")
                        .orEmpty(),
                    getirId = repositoryProvider.clientRepository.getClient()?.id.orEmpty(),
                    countryCode = repositoryProvider.clientRepository.getCountryCode().orEmpty(),
                    subscriptionBaseURL = originHost,
                    buildNumber = repositoryProvider.environmentRepository.buildNumber.toString(),
                    deviceId = repositoryProvider.configurationRepository.createUniqueDeviceIdForEmptyUsers(),
                    language = repositoryProvider.configurationRepository.getCurrentLanguage(),
                ),
            )

            when (saveAccessInfoResponse) {
                is Resource.Success -> {
                    _getirSubscription.value = SubscriptionLandingEvent.AccessInfoSaved

                    if (originHost == repositoryProvider.configurationRepository.getTrackingId()) {
                        return@launch
                    }
                }
                is Resource.Failure -> {
                    _getirSubscription.value = SubscriptionLandingEvent.Idle
                    _getirSubscription.value = SubscriptionLandingEvent.AccessInfoFailed
                    return@launch
                }
                is Resource.Loading -> Unit
            }

            initScreen()
        }
    }

    /**
     * Accordion rule: only the clicked item toggles and all others collapse. Example: with three
     * items, clicking position 1 reported as collapsed gives [false, true, false], and clicking it
     * again as expanded gives all false. An out-of-range position collapses everything. The items
     * are changed in place.
     */
    internal fun updateBenefitExpansion(itemPosition: Int, isExpanded: Boolean) {
        benefitList.onEachIndexed { index, benefit ->
            if (index == itemPosition) {
                benefitList[index].expanded = !isExpanded
            } else {
                benefitList[index].expanded = false
            }
        }
    }

    /**
     * Same accordion rule as updateBenefitExpansion, applied in place to the FAQ models.
     */
    internal fun updateFAQExpansion(itemPosition: Int, isExpanded: Boolean) {
        faqList.onEachIndexed { index, faq ->
            if (index == itemPosition) {
                faqList[index].expanded = !isExpanded
            } else {
                faqList[index].expanded = false
            }
        }
    }

    /**
     * Sends the start-click event with status and price fields, without Subscribed or Source, then
     * a second analytics event with no parameters.
     */
    fun trackStartClick() {
        repositoryProvider.analyticsHelper.sendEvent(
            event = SubscriptionEvents.SubscriptionStartClicked,
            data = hashMapOf<BaseParams, Any?>(
                CommonParams.ServiceType to 15,
                CommonParams.Status to subscriptionStatus?.status,
                CommonParams.PackageId to priceInfo?.packageId,
                SubscriptionParams.PackagePrice to priceInfo?.basePrice,
                SubscriptionParams.Discount to priceInfo?.discountRate,
                SubscriptionParams.FinalPrice to priceInfo?.finalPrice,
                CommonParams.CountryCode to repositoryProvider.clientRepository.getCountryCode(),
            ),
        )

        repositoryProvider.analyticsHelper.sendAppsFlyerEventWithParams(
            event = SubscriptionAFEvents.SubscriptionStartClicked,
            params = null
        )
    }

    /**
     * Returns the held list reference itself, so changes made by the caller change this view
     * model's state.
     */
    internal fun getAdapterContainers() = adapterContainers

    internal fun setAdapterContainers(adapterContainers: ArrayList<SubscriptionBaseAdapterContainer<SubscriptionLandingDataContainer>>?) {
        this.adapterContainers = adapterContainers
    }
    internal fun getBenefitList() = benefitList

    internal fun setBenefitList(benefitList: List<SubscriptionBenefitUIModel>) {
        this.benefitList = benefitList
    }

    internal fun getFaqList() = faqList

    internal fun setFaqList(faqList: List<SubscriptionFAQUIModel>) {
        this.faqList = faqList
    }

    internal fun getProfileInfo() = profileInfo

    internal fun setProfileInfo(profileInfo: LandingProfileUIModel) {
        this.profileInfo = profileInfo
    }

    internal fun getSubscriptionId() = subscriptionId

    internal fun getSubscriptionStatus() = subscriptionStatus

    internal fun getPageCode() = pageCode

    internal fun setPageCode(pageCode: Int?) {
        this.pageCode = pageCode
    }
    internal fun onLayoutTypesLoaded(layoutTypes: List<SubscriptionLayoutType>?) {
        if (!layoutTypes.isNullOrEmpty()) {
            _getirSubscription.value = SubscriptionLandingEvent.Loading
        }
    }

    internal fun replaceAdapterContainer(
        adapterContainer: SubscriptionBaseAdapterContainer<SubscriptionLandingDataContainer>,
        index: Int,
    ) {
        // Replacement happens only inside the current size. With three containers, index 3 is
        // ignored and nothing is appended.
        if ((adapterContainers?.size ?: 0) > index) {
            adapterContainers?.set(index, adapterContainer)
        }
    }

    /**
     * True for any positive code other than 1500. A null code becomes 0 through orZero and gives
     * false. Example: 1501 gives true and 1500 gives false.
     */
    internal fun hasActivePageCode(): Boolean {
        return pageCode.orZero() > 0 && pageCode != 1500
    }

    internal fun addAdapterContainer(adapterContainer: SubscriptionBaseAdapterContainer<SubscriptionLandingDataContainer>) {
        adapterContainers?.add(adapterContainer)
    }

    /**
     * A null status shows the start-subscription label and CANCELLED shows the subscribe-again
     * label, both visible. Any other status hides the button with null text. enabled always
     * mirrors visible.
     */
    internal fun updateButtonState(status: SubscriptionStatus?) {
        val (title, isVisible) = when (status) {
            null -> {
                repositoryProvider.resourceHelper.getStringByName("subs_landing_start_subscription_button") to true
            }
            SubscriptionStatus.CANCELLED -> {
                repositoryProvider.resourceHelper.getStringByName("subs_landing_subscribe_again") to true
            }
            else -> {
                null to false
            }
        }

        _buttonState.value = SubscriptionLandingButtonEvent.StateChanged(
            model = LandingButtonUIModel(
                text = title,
                visible = isVisible,
                enabled = isVisible,
            ),
        )
    }

    internal fun setSourcePageKey(sourcePageKey: String?) {
        this.sourcePageKey = sourcePageKey
    }

    /**
     * Returns the tryEmit result, which is always true on this DROP_OLDEST buffer. Anonymous
     * clients get NonLogin carrying a login prompt, and everyone else gets Login.
     */
    internal fun sendLoginState(): Boolean {
        return if (repositoryProvider.clientRepository.isClientAnonymous()) {
            _userLoginEvent.tryEmit(
                SubscriptionLandingUserLoginEvent.NonLogin(createLoginPrompt()),
            )
        } else {
            _userLoginEvent.tryEmit(SubscriptionLandingUserLoginEvent.Login)
        }
    }

    /**
     * Null gives an invisible model with empty texts. Otherwise the model is visible and a null
     * title or description becomes an empty string, while imageURL may stay null.
     */
    internal fun createProfileInformation(domainModel: SubscriptionInformationDomainModel?) =
        when {
            domainModel == null -> {
                LandingProfileInformationUIModel(
                    visibility = false,
                    imageURL = null,
                    title = "",
                    description = "",
                )
            }
            else -> {
                LandingProfileInformationUIModel(
                    visibility = true,
                    imageURL = domainModel.imageURL,
                    title = domainModel.title.orEmpty(),
                    description = domainModel.description.orEmpty(),
                )
            }
        }

    /**
     * Builds the login prompt: a popup with a login message, a positive login button and a
     * negative cancel button. All texts are looked up by resource name each time this runs. The
     * numeric arguments are passed as given.
     */
    internal fun createLoginPrompt(): GetirPrompt {
        val loginButton = PopupButton(
            text = repositoryProvider.resourceHelper.getStringByName("subs_landing_login_button_positive"),
        )
        val cancelButton = PopupButton(
            text = repositoryProvider.resourceHelper.getStringByName("subs_landing_login_button_negative"),
        )

        return GetirPrompt(
            0,
            7,
            8,
            Popup(
                message = repositoryProvider.resourceHelper.getStringByName("subs_landing_login_message"),
                positiveButton = loginButton,
                negativeButton = cancelButton,
            ),
            null,
        )
    }
}

/*
 * Holds the state for a transfer dashboard screen that can also act as a receiver search, exposing
 * each piece as a read-only StateFlow backed by a private MutableStateFlow. On creation it stores
 * the sender account number in session storage and loads the dashboard; a successful load fills
 * the model, the frequent-receiver list and the filtered registered-receiver list. Typed input is
 * filtered locally against the loaded receivers, and submitSearch escalates to IBAN or KOLAS
 * verification only when nothing local matches. The registered-receiver delete flow is a two-step
 * init-then-execute pair, each reporting through its own GFUIState flow.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.RefreshableViewModel
import com.dorvano.finance.gfbase.manager.SessionStorageManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.gfinvalidscreen.GFInvalidDataModel
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.GFRegisteredReceiverContentData
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData
import com.dorvano.finance.gfcore.extensions.countryCodeTr
import com.dorvano.finance.gfcore.extensions.isValid
import com.dorvano.finance.gfcore.extensions.isValidEmail
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfcore.extensions.removeNewLines
import com.dorvano.finance.gfcore.extensions.removeSpaces
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.extensions.toAsciiText
import com.dorvano.finance.gfcore.extensions.validatePhoneNumber
import com.dorvano.finance.gfcore.extensions.validateTurkishMobile
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.KolasType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.TransferDashboardScreenType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.dashboard.DashboardInitModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitDeleteModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.dashboard.DashboardInitUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.ocr.OcrUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverExecuteDeleteUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverInitDeleteUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.search.SearchVerifyIbanUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.search.SearchVerifyKolasUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TransferDashboardViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val dashboardInitUseCase: DashboardInitUseCase,
    private val sessionStorageManager: SessionStorageManager,
    private val refreshManager: AutoRefreshManager,
    private val searchVerifyIbanUseCase: SearchVerifyIbanUseCase,
    private val searchVerifyKolasUseCase: SearchVerifyKolasUseCase,
    private val ocrUseCase: OcrUseCase,
    private val registeredReceiverInitDeleteUseCase: RegisteredReceiverInitDeleteUseCase,
    private val registeredReceiverExecuteDeleteUseCase: RegisteredReceiverExecuteDeleteUseCase
) : GFBaseViewModel(), RefreshableViewModel {

    /**
     * Navigation arguments supply the starting screen type and an optional query; a null query
     * starts as an empty string.
     */
    private val args = TransferDashboardFragmentArgs.fromSavedStateHandle(stateHandle)
    private val screenTypeState = MutableStateFlow(args.dashboardScreenType)
    private val searchInputState = MutableStateFlow(args.query.orEmpty())
    private val isLoadingState = MutableStateFlow(false)
    /**
     * Flows typed as GFUIState are handed to a use case's run call, which drives them; the plain
     * flows further down are written only by this class.
     */
    private val dashboardInitState = MutableStateFlow<GFUIState<DashboardInitModel>>(GFUIState.EMPTY)
    /**
     * IBAN and KOLAS verification share this flow, and submitSearch treats any value other than
     * EMPTY as a search already started.
     */
    private val seeAllRegisteredReceiverState =
        MutableStateFlow<GFUIState<GFRegisteredReceiverContentData>>(GFUIState.EMPTY)
    private val runOcrState = MutableStateFlow<GFUIState<List<Uri>>>(GFUIState.EMPTY)
    private val initRegisteredReceiverDeleteState =
        MutableStateFlow<GFUIState<RegisteredReceiverInitDeleteModel>>(GFUIState.EMPTY)
    private val executeRegisteredReceiverDeleteState =
        MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)

    private val dashboardInitModelState = MutableStateFlow(DashboardInitModel())
    private val dashboardItemsState =
        MutableStateFlow<List<GFRegisteredReceiverContentItemData>>(emptyList())
    private val registeredReceiversState =
        MutableStateFlow<List<GFRegisteredReceiverContentItemData>>(emptyList())
    private val invalidDataState = MutableStateFlow<GFInvalidDataModel?>(null)
    private val isSubmittingState = MutableStateFlow(false)
    private val isDashboardEnabledState = MutableStateFlow(false)
    private val isSearchEnabledState = MutableStateFlow(false)

    val screenType: StateFlow<TransferDashboardScreenType> = screenTypeState.asStateFlow()
    val searchInput: StateFlow<String> = searchInputState.asStateFlow()
    val isLoading: StateFlow<Boolean> = isLoadingState.asStateFlow()
    val dashboardInitUiState: StateFlow<GFUIState<DashboardInitModel>> = dashboardInitState.asStateFlow()
    val seeAllRegisteredReceiverUiState: StateFlow<GFUIState<GFRegisteredReceiverContentData>> = seeAllRegisteredReceiverState.asStateFlow()
    val runOcrUiState: StateFlow<GFUIState<List<Uri>>> = runOcrState.asStateFlow()
    val initRegisteredReceiverDeleteUiState: StateFlow<GFUIState<RegisteredReceiverInitDeleteModel>> = initRegisteredReceiverDeleteState.asStateFlow()
    val executeRegisteredReceiverDeleteUiState: StateFlow<GFUIState<SuccessModel>> = executeRegisteredReceiverDeleteState.asStateFlow()

    val dashboardInitModel: StateFlow<DashboardInitModel> = dashboardInitModelState.asStateFlow()
    val dashboardItems: StateFlow<List<GFRegisteredReceiverContentItemData>> = dashboardItemsState.asStateFlow()
    val registeredReceivers: StateFlow<List<GFRegisteredReceiverContentItemData>> = registeredReceiversState.asStateFlow()
    val invalidData: StateFlow<GFInvalidDataModel?> = invalidDataState.asStateFlow()
    val isSubmitting: StateFlow<Boolean> = isSubmittingState.asStateFlow()
    val isDashboardEnabled: StateFlow<Boolean> = isDashboardEnabledState.asStateFlow()
    val isSearchEnabled: StateFlow<Boolean> = isSearchEnabledState.asStateFlow()

    /**
     * The account number is stored before the load starts, and onCleared later writes null to the
     * same slot, so it stays stored only while this ViewModel lives.
     */
    init {
        persistSearchValue(args.selectedSenderAccountNumber)
        loadDashboard()
    }

    /**
     * showLoader is ignored; every refresh reloads the whole dashboard.
     */
    override fun onRefresh(showLoader: Boolean) {
        loadDashboard()
    }

    override suspend fun checkRefresh() {
        // Passes onRefresh by reference, so the refresh manager decides whether and when the
        // reload happens for this function code.
        refreshManager.requestRefresh(FunctionCodes.TRANSFER_DASHBOARD, ::onRefresh)
    }

    override fun onCleared() {
        persistSearchValue(null)
        super.onCleared()
    }

    fun loadDashboard() {
        // The success callback assigns the model first, because setDashboardItems and
        // updateRegisteredReceiverList both read dashboardInitModel rather than the response.
        dashboardInitUseCase.run(
            params = Unit,
            state = dashboardInitState,
            onSuccess = { response ->
                dashboardInitModelState.value = response
                isDashboardEnabledState.value = response.showAllReceiverButton
                isSearchEnabledState.value = response.isEditable
                setDashboardItems()
                updateRegisteredReceiverList()
            }
        )
    }

    fun verifyIban(value: String) {
        searchVerifyIbanUseCase.run(
            params = SearchVerifyIbanUseCase.Params(value, false),
            state = seeAllRegisteredReceiverState
        )
    }

    fun verifyKolas(kolasType: KolasType, kolasValue: String) {
        searchVerifyKolasUseCase.run(
            params = SearchVerifyKolasUseCase.Params(kolasType = kolasType, kolasValue = kolasValue),
            state = seeAllRegisteredReceiverState
        )
    }

    fun runOcr(value: String) {
        ocrUseCase.run(
            params = OcrUseCase.Params(qrCode = value),
            state = runOcrState
        )
    }

    /**
     * Either identifier may be left null; both are passed through unchanged for the use case to
     * interpret.
     */
    fun initDeleteFlow(transferUnionId: String? = null, transferId: String? = null) {
        registeredReceiverInitDeleteUseCase.run(
            params = RegisteredReceiverInitDeleteUseCase.Params(
                transferUnionId = transferUnionId,
                transferId = transferId
            ),
            state = initRegisteredReceiverDeleteState
        )
    }

    /**
     * Takes no parameters, so it relies on whatever initDeleteFlow set up in the use case layer;
     * call it only after that step.
     */
    fun executeRegisteredReceiverDelete() {
        registeredReceiverExecuteDeleteUseCase.run(
            params = Unit,
            state = executeRegisteredReceiverDeleteState
        )
    }

    /**
     * The flag written depends on the current screen type: the dashboard enables the camera
     * setting, and the search screen sets the lock flag.
     */
    fun markCurrentScreenSeen() {
        when (screenTypeState.value) {
            TransferDashboardScreenType.DASHBOARD -> sessionStorageManager.setCameraEnabled(true)
            TransferDashboardScreenType.SEARCH -> sessionStorageManager.isLocked = true
        }
    }

    fun markDashboardSeen() {
        sessionStorageManager.isTermsAccepted = true
    }

    /**
     * Stores the given value as the session language.
     */
    fun markCameraSeen(value: String) {
        sessionStorageManager.language = value
    }

    /**
     * The dashboard allows going back only when remember-me is off, and the search screen only
     * when location is off.
     */
    fun canNavigateBack(): Boolean = when (screenTypeState.value) {
        TransferDashboardScreenType.DASHBOARD -> !sessionStorageManager.isRememberMe
        TransferDashboardScreenType.SEARCH -> !sessionStorageManager.isLocationEnabled
    }

    /**
     * Reports an invalid session whenever the splash-shown flag is false.
     */
    fun isSessionInvalid(): Boolean = !sessionStorageManager.isSplashShown

    fun setScreenType(value: TransferDashboardScreenType) {
        screenTypeState.value = value
    }

    fun setSearchInput(value: String) {
        // Repeating the same text is a no-op, so the verification result and invalid-data message
        // survive redundant updates.
        if (searchInputState.value == value) return
        searchInputState.value = value
        // Resetting the verification state to EMPTY is what lets submitSearch run again for the
        // new text.
        seeAllRegisteredReceiverState.value = GFUIState.EMPTY
        setLoading(false)
        setInvalidData(null)
        updateRegisteredReceiverList()
    }

    fun setLoading(value: Boolean) {
        isLoadingState.value = value
    }

    fun setSubmitting(value: Boolean) {
        isSubmittingState.value = value
    }

    fun setInvalidData(value: GFInvalidDataModel?) {
        invalidDataState.value = value
    }

    fun persistSearchValue(value: String?) {
        sessionStorageManager.savedUsername = value
    }

    /**
     * Applies the first matching rule in a fixed order: valid query to IBAN check, query with the
     * Turkish country code prepended to IBAN check, email, international phone, then Turkish
     * mobile, each to KOLAS.
     */
    @Suppress("MagicNumber")
    fun submitSearch() {
        // Blank input and a verification already in flight or finished both stop the submit.
        if (searchInputState.value.isEmpty()) return
        if (seeAllRegisteredReceiverState.value != GFUIState.EMPTY) return
        // Normalised by dropping spaces and newlines and upper-casing, so "tr12 3456" becomes
        // "TR123456" before every check below.
        val query = searchInputState.value.removeSpaces().removeNewLines().uppercase()
        val turkishMobilePair = query.validateTurkishMobile()
        val internationalMobilePair = query.validatePhoneNumber()
        val convertedToMobile = "${String.countryCodeTr}$query"
        // Remote verification runs only when nothing is loading and the local filter found no
        // registered receivers.
        val canSearch = !isLoadingState.value && registeredReceiversState.value.isEmpty()
        when {
            query.isValid() && canSearch -> verifyIban(value = query)
            convertedToMobile.isValid() && canSearch -> verifyIban(value = convertedToMobile)
            query.isValidEmail() && canSearch -> verifyKolas(KolasType.KOLAS_WITH_EMAIL, query)
            internationalMobilePair.second && canSearch -> verifyKolas(
                KolasType.KOLAS_WITH_NATIONAL_IDENTITY,
                internationalMobilePair.first
            )
            turkishMobilePair.second && canSearch -> {
                // A Turkish mobile match with a null normalised number sends nothing.
                turkishMobilePair.first?.let {
                    verifyKolas(KolasType.KOLAS_WITH_PHONE, it)
                }
            }
            // This last branch needs only an empty filtered list, not canSearch, so it can show
            // the no-result message whenever no earlier rule applied.
            registeredReceiversState.value.isEmpty() ->
                setInvalidData(
                    GFInvalidDataModel(
                        showImage = true,
                        title = "GF_MONEYTRANSFER_SEARCH_NO_RESULT_TITLE".toTextWrapper(),
                        subTitle = "GF_MONEYTRANSFER_SEARCH_NO_RESULT_SUBTITLE_KOLAS".toTextWrapper()
                    )
                )
        }
    }

    /**
     * Filters the loaded registered receivers against the current input, replacing each kept
     * item's texts with its filtered variants and hiding its right icon.
     */
    @Suppress("ReturnCount", "MaxLineLength")
    fun updateRegisteredReceiverList() {
        // The query is converted to ASCII and trimmed, and each searchable text gets the same
        // treatment, so matching ignores diacritics and surrounding whitespace.
        val query = searchInputState.value.toAsciiText().trim()
        // A query that passes the Turkish mobile check is matched by its normalised number, taking
        // priority over the other rules.
        val phonePair = query.removeSpaces().validateTurkishMobile()
        val filteredItems = dashboardInitModel.value.allRegisteredTransfer
            ?.flatMap { it.items.orEmpty() }
            ?.filter { item ->
                when {
                    // The normalised number must prefix at least one searchable text; an item
                    // whose searchableText is null is kept, because orTrue turns the null into
                    // true.
                    phonePair.second ->
                        item.searchableText?.filterNotNull()?.any { value ->
                            value.toAsciiText().trim().startsWith(
                                prefix = phonePair.first.orEmpty(),
                                ignoreCase = true
                            )
                        }.orTrue()
                    // A one-character query matches text endings instead of beginnings, so "a"
                    // matches "Ayla" but not "Ali".
                    query.length == 1 ->
                        item.searchableText?.filterNotNull()?.any { value ->
                            value.toAsciiText().trim().endsWith(query, ignoreCase = true)
                        }.orTrue()
                    // every query word has to start one of the receiver's words
                    query.contains(String.space) ->
                        (item.searchableText?.filterNotNull()?.joinToString(separator = String.space) { it }?.toAsciiText()?.trim()?.split(String.space).orEmpty())
                            .let { texts -> query.split(String.space).all { token -> texts.any { it.startsWith(token, ignoreCase = true) } } }
                    else ->
                        item.searchableText?.filterNotNull()?.any { value ->
                            value.toAsciiText().trim().startsWith(query, ignoreCase = true)
                        }.orTrue()
                }
            }
            ?.map { item ->
                item.copy(
                    title = item.filteredText.orEmpty(),
                    subTitle = item.filteredSubText.orEmpty(),
                    subTitle2 = item.filteredSubText2.orEmpty(),
                    showRightIcon = false
                )
            }
            ?.filterNotNull()
            .orEmpty()
        // A non-empty query with no matches leaves invalidData untouched; the message below is set
        // only when the input itself is empty.
        registeredReceiversState.value = filteredItems
        if (filteredItems.isEmpty() && searchInputState.value.isEmpty()) {
            setInvalidData(
                GFInvalidDataModel(
                    showImage = false,
                    subTitle = "GF_MONEYTRANSFER_SEARCH_NO_REGISTERED_RECEIVER_TEXT".toTextWrapper()
                )
            )
        }
    }

    fun setDashboardItems() {
        // Frequent receivers are ordered by orderNo; a missing list becomes empty.
        dashboardItemsState.value = dashboardInitModel.value.frequentRegisteredTransfer.orEmpty().sortedBy { it.orderNo }
    }

    /**
     * Turns loading on and replaces the filtered list with the given values, so submitSearch will
     * skip remote verification until both are cleared.
     */
    fun updateRegisteredReceiver(data: GFRegisteredReceiverContentData) {
        setLoading(true)
        registeredReceiversState.value = data.values
    }
}

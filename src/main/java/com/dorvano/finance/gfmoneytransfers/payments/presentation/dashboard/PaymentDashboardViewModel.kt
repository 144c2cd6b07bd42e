/*
 * Backs the payment dashboard screen: it loads the dashboard model once at creation and again on
 * every refresh, then derives the ordered item, search and category lists from that single stored
 * model. Each derived list is rebuilt from `mutableDashboardInit`, so a new query can be filtered
 * without another network call. Bill and instruction deletion each run in two steps, confirm then
 * execute, and each step writes to its own state flow. Two animation states, one for the slide and
 * one for the text, move through a small state machine. That machine decides when the list may
 * show and which one-off session flags are stored.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.RefreshableViewModel
import com.dorvano.finance.gfbase.manager.SessionStorageManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.gfinvalidscreen.GFInvalidDataModel
import com.dorvano.finance.gfcore.extensions.SearchExtensions
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreens
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentGroupModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardReferenceType
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionDeleteConfirmModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionDeleteExecuteModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillDeleteConfirmModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillDeleteExecuteModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.dashboard.DashboardPaymentInitUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.delete.InstructionDeleteConfirmUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.delete.InstructionDeleteExecuteUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.delete.RegisteredBillDeleteConfirmUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.delete.RegisteredBillDeleteExecuteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentDashboardViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val dashboardPaymentInitUseCase: DashboardPaymentInitUseCase,
    private val instructionDeleteConfirmUseCase: InstructionDeleteConfirmUseCase,
    private val instructionDeleteExecuteUseCase: InstructionDeleteExecuteUseCase,
    private val registeredBillDeleteConfirmUseCase: RegisteredBillDeleteConfirmUseCase,
    private val registeredBillDeleteExecuteUseCase: RegisteredBillDeleteExecuteUseCase,
    private val sessionStorageManager: SessionStorageManager,
    private val refreshManager: AutoRefreshManager
) : GFBaseViewModel(), RefreshableViewModel {

    /**
     * Read once, when the view model is built; the values below are only seeded from these
     * arguments and are never read back from them.
     */
    val fragmentArgs = PaymentDashboardFragmentArgs.fromSavedStateHandle(stateHandle)

    private val mutableScreenType = MutableStateFlow(fragmentArgs.screenType)
    val screenType: StateFlow<PaymentDashboardScreenType> = mutableScreenType.asStateFlow()

    /**
     * A missing query argument becomes an empty string, and an empty string selects the "show on
     * search load" branch of setSearchItems.
     */
    private val mutableQuery = MutableStateFlow(fragmentArgs.query.orEmpty())
    val query: StateFlow<String> = mutableQuery.asStateFlow()

    private val mutableSearchVisible = MutableStateFlow(false)
    val searchVisible: StateFlow<Boolean> = mutableSearchVisible.asStateFlow()

    private val mutableInitState: MutableStateFlow<GFUIState<DashboardPaymentInitModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val initStateFlow: StateFlow<GFUIState<DashboardPaymentInitModel>> = mutableInitState.asStateFlow()

    private val mutableSearchState: MutableStateFlow<GFUIState<String>> =
        MutableStateFlow(GFUIState.EMPTY)
    val searchState: StateFlow<GFUIState<String>> = mutableSearchState.asStateFlow()

    private val mutableBillDeleteConfirm: MutableStateFlow<GFUIState<RegisteredBillDeleteConfirmModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val billDeleteConfirmState: StateFlow<GFUIState<RegisteredBillDeleteConfirmModel>> = mutableBillDeleteConfirm.asStateFlow()

    private val mutableBillDeleteExecute: MutableStateFlow<GFUIState<RegisteredBillDeleteExecuteModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val billDeleteExecuteState: StateFlow<GFUIState<RegisteredBillDeleteExecuteModel>> = mutableBillDeleteExecute.asStateFlow()

    private val mutableInstructionDeleteConfirm: MutableStateFlow<GFUIState<InstructionDeleteConfirmModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val instructionDeleteConfirmState: StateFlow<GFUIState<InstructionDeleteConfirmModel>> = mutableInstructionDeleteConfirm.asStateFlow()

    private val mutableInstructionDeleteExecute: MutableStateFlow<GFUIState<InstructionDeleteExecuteModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val instructionDeleteExecuteState: StateFlow<GFUIState<InstructionDeleteExecuteModel>> = mutableInstructionDeleteExecute.asStateFlow()

    /**
     * The one source of data for dashboardItems, searchItems, categoryItems and getItemDetail, all
     * of which read its current value when they run.
     */
    private val mutableDashboardInit: MutableStateFlow<DashboardPaymentInitModel> =
        MutableStateFlow(DashboardPaymentInitModel())
    val dashboardInit: StateFlow<DashboardPaymentInitModel> = mutableDashboardInit.asStateFlow()

    private val mutableDashboardItems: MutableStateFlow<List<DashboardPaymentItemModel>> =
        MutableStateFlow(emptyList())
    val dashboardItems: StateFlow<List<DashboardPaymentItemModel>> = mutableDashboardItems.asStateFlow()

    private val mutableSearchItems: MutableStateFlow<List<DashboardPaymentGroupModel>> =
        MutableStateFlow(emptyList())
    val searchItems: StateFlow<List<DashboardPaymentGroupModel>> = mutableSearchItems.asStateFlow()

    private val mutableCategoryItems: MutableStateFlow<List<DashboardPaymentGroupModel>> =
        MutableStateFlow(emptyList())
    val categoryItems: StateFlow<List<DashboardPaymentGroupModel>> = mutableCategoryItems.asStateFlow()

    private val mutableInvalidData: MutableStateFlow<GFInvalidDataModel?> = MutableStateFlow(null)
    val invalidData: StateFlow<GFInvalidDataModel?> = mutableInvalidData.asStateFlow()

    private val mutableAnimState: MutableStateFlow<PaymentDashboardAnimState> =
        MutableStateFlow(PaymentDashboardAnimState.INITIAL)
    val animState: StateFlow<PaymentDashboardAnimState> = mutableAnimState.asStateFlow()

    private val mutableTextAnimState: MutableStateFlow<PaymentDashboardAnimState> =
        MutableStateFlow(PaymentDashboardAnimState.INITIAL)
    val textAnimState: StateFlow<PaymentDashboardAnimState> = mutableTextAnimState.asStateFlow()

    private val mutableDashboardVisible = MutableStateFlow(false)
    val dashboardVisible: StateFlow<Boolean> = mutableDashboardVisible.asStateFlow()

    private val mutableListReady = MutableStateFlow(false)
    val listReady: StateFlow<Boolean> = mutableListReady.asStateFlow()

    /**
     * Changed only through updateMessageBoxes, which does not re-run the animation checks. The
     * boxes must therefore already be set when refreshAnimState runs, or updateListReady will not
     * set listReady.
     */
    var messageBoxes: List<MessageBox> = emptyList()
        private set

    /**
     * The saved username is set here and cleared in onCleared, so it lasts as long as this view
     * model does.
     */
    init {
        saveUsername(fragmentArgs.senderAccountNumber)
        loadDashboard()
    }

    /**
     * Hands onRefresh to the refresh manager, which decides whether a reload for this function
     * code is due.
     */
    override suspend fun checkRefresh() {
        refreshManager.requestRefresh(FunctionCodes.PAYMENT_DASHBOARD, ::onRefresh)
    }

    /**
     * showLoader is ignored, because loadDashboard always asks for the loader.
     */
    override fun onRefresh(showLoader: Boolean) {
        loadDashboard()
    }

    /**
     * Returning early on an equal value keeps the current results and any no-result message. Any
     * real change clears the search state, hides search, removes the invalid-data model and
     * filters again against the already loaded dashboard.
     */
    fun setQuery(value: String) {
        if (mutableQuery.value == value) return
        mutableQuery.value = value
        mutableSearchState.value = GFUIState.EMPTY
        setSearchVisible(false)
        setInvalidData(null)
        setSearchItems()
    }

    /**
     * Only updates the flow. The animation choice in updateAnimStates reads this value, and that
     * check runs only after a dashboard load.
     */
    fun setScreenType(value: PaymentDashboardScreenType) {
        mutableScreenType.value = value
    }

    fun updateMessageBoxes(messageBoxes: List<MessageBox>) {
        this.messageBoxes = messageBoxes
    }

    /**
     * The model is stored first because every set*Items method reads mutableDashboardInit instead
     * of taking the model as an argument.
     */
    private fun onDashboardLoaded(initModel: DashboardPaymentInitModel) {
        mutableDashboardInit.value = initModel
        setDashboardItems()
        setSearchItems()
        setCategoryItems()
        updateAnimStates(initModel.slideEnabled)
    }

    private fun setSearchVisible(value: Boolean) {
        mutableSearchVisible.value = value
    }

    private fun setInvalidData(value: GFInvalidDataModel?) {
        mutableInvalidData.value = value
    }

    /**
     * A public override; updateListReady can only set the flag to true, so this is the only way to
     * set it back to false.
     */
    fun setListReady(value: Boolean) {
        mutableListReady.value = value
    }

    /**
     * The analytics event is sent on every call with true, including when the dashboard is already
     * visible.
     */
    fun setDashboardVisible(value: Boolean) {
        if (value) PaymentAnalyticTrackEvents.categoryIconClicked(PaymentAnalyticScreens.DASHBOARD.value).send()
        mutableDashboardVisible.value = value
    }

    /**
     * Each setter re-enters refreshAnimState, so changing one state can cascade through the
     * handlers in a nested call.
     */
    private fun setTextAnimState(value: PaymentDashboardAnimState) {
        mutableTextAnimState.value = value
        refreshAnimState()
    }

    private fun setAnimState(value: PaymentDashboardAnimState) {
        mutableAnimState.value = value
        refreshAnimState()
    }

    /**
     * The order matters: the slide state is settled before the text handler checks isAnimReady,
     * and listReady is checked last, against both results.
     */
    private fun refreshAnimState() {
        handleAnimState()
        handleSlideTextAnimState()
        updateListReady()
    }

    /**
     * Results go to mutableInitState; only a success reaches onDashboardLoaded, so the derived
     * lists keep their old values if a load fails.
     */
    private fun loadDashboard() {
        dashboardPaymentInitUseCase.run(
            params = Unit,
            state = mutableInitState,
            showLoader = true,
            onSuccess = { initModel -> onDashboardLoaded(initModel) }
        )
    }

    /**
     * Only the confirm step receives the identifier, and the execute step's Params carries nothing
     * from this class. Nothing here calls execute after confirm, so callers trigger each step
     * themselves.
     */
    fun confirmRegisteredBillDelete(value: String) {
        registeredBillDeleteConfirmUseCase.run(
            params = RegisteredBillDeleteConfirmUseCase.Params(value),
            state = mutableBillDeleteConfirm,
            showLoader = true
        )
    }

    fun executeRegisteredBillDelete() {
        registeredBillDeleteExecuteUseCase.run(
            params = RegisteredBillDeleteExecuteUseCase.Params(),
            state = mutableBillDeleteExecute,
            showLoader = true
        )
    }

    fun confirmInstructionDelete(value: String) {
        instructionDeleteConfirmUseCase.run(
            params = InstructionDeleteConfirmUseCase.Params(value),
            state = mutableInstructionDeleteConfirm,
            showLoader = true
        )
    }

    fun executeInstructionDelete() {
        instructionDeleteExecuteUseCase.run(
            params = InstructionDeleteExecuteUseCase.Params(),
            state = mutableInstructionDeleteExecute,
            showLoader = true
        )
    }

    /**
     * Example: with biometrics off and a DASHBOARD screen type, the slide state is ENABLED. With
     * notifications off and slideTextEnabled true, the text state is also ENABLED.
     * refreshAnimState then moves the slide state to START, while the text state waits because
     * START is not a ready state.
     */
    private fun updateAnimStates(slideTextEnabled: Boolean) {
        mutableAnimState.value =
            if (isBiometricDisabled && screenType.value == PaymentDashboardScreenType.DASHBOARD) {
                PaymentDashboardAnimState.ENABLED
            } else {
                PaymentDashboardAnimState.DISABLED
            }

        mutableTextAnimState.value =
            if (!isNotificationsEnabled && slideTextEnabled) {
                PaymentDashboardAnimState.ENABLED
            } else {
                PaymentDashboardAnimState.DISABLED
            }
        refreshAnimState()
    }

    /**
     * Needs both animations at rest (DISABLED or END) and at least one message box. With no boxes,
     * listReady keeps its current value.
     */
    private fun updateListReady() {
        if (isReadyForList() && messageBoxes.isNotEmpty()) {
            mutableListReady.value = true
        }
    }

    /**
     * The text animation waits until the slide animation is DISABLED or END, so the two never
     * start at the same time.
     */
    private fun handleSlideTextAnimState() {
        if (isAnimReady()) {
            when (textAnimState.value) {
                PaymentDashboardAnimState.ENABLED -> {
                    // When there is no slide animation, the text starts after 600 ms. When the
                    // slide has reached END, the text starts at once. The delayed START triggers
                    // another refreshAnimState from inside the coroutine.
                    if (animState.value == PaymentDashboardAnimState.DISABLED) {
                        viewModelScope.launch {
                            delay(600L)
                            setTextAnimState(PaymentDashboardAnimState.START)
                        }
                    } else {
                        setTextAnimState(PaymentDashboardAnimState.START)
                    }
                }

                // END records that the onboarding was shown. Since this check runs on every
                // refresh while the text state is END, the flag may be written more than once.
                PaymentDashboardAnimState.END -> markOnboardingShown()
                else -> Unit
            }
        }
    }

    /**
     * ENABLED moves straight to START. The nested refreshAnimState that follows does nothing more,
     * because START matches no branch and is not a ready state. END stores dark mode in the
     * session.
     */
    private fun handleAnimState() {
        when (animState.value) {
            PaymentDashboardAnimState.ENABLED -> setAnimState(PaymentDashboardAnimState.START)
            PaymentDashboardAnimState.END -> enableDarkMode()
            else -> Unit
        }
    }

    /**
     * DISABLED and END both count as ready: either the animation was never needed or it has
     * finished.
     */
    private fun isAnimReady(): Boolean {
        return animState.value == PaymentDashboardAnimState.DISABLED || animState.value == PaymentDashboardAnimState.END
    }

    private fun isTextAnimReady(): Boolean {
        return textAnimState.value == PaymentDashboardAnimState.DISABLED || textAnimState.value == PaymentDashboardAnimState.END
    }

    private fun isReadyForList(): Boolean {
        return isAnimReady() && isTextAnimReady()
    }

    /**
     * Passing null clears the stored value; onCleared relies on this.
     */
    private fun saveUsername(username: String?) {
        sessionStorageManager.setSavedUsername(username)
    }

    fun enablePin() {
        sessionStorageManager.setPinEnabled(true)
    }

    fun enableLocation() {
        sessionStorageManager.setLocationEnabled(true)
    }

    fun enableDebugMode() {
        sessionStorageManager.setDebugMode(true)
    }

    private fun enableDarkMode() {
        sessionStorageManager.setDarkMode(true)
    }

    private fun markOnboardingShown() {
        sessionStorageManager.setOnboardingShown(true)
    }

    /**
     * Keeps only the detail items whose referenceId appears in value and drops groups left empty.
     * It sorts the details within each group and then the groups by orderNo. For example, ids
     * ["7"] against groups A(order 2) and B(order 1), where only A holds id 7, return just A with
     * that single item. A null detailList gives an empty list.
     */
    fun getItemDetail(value: List<String>): List<DashboardPaymentGroupModel> {
        val newList = mutableListOf<DashboardPaymentGroupModel>()

        // Each call checks value.contains once for every detail item. A duplicate id in value
        // changes nothing, because items are filtered, not looked up.
        mutableDashboardInit.value.detailList?.forEach { item ->
            val itemDetail = item.searchDetailItem
                ?.filter { value.contains(it.referenceId) }
                ?.sortedBy { it.orderNo }
                .orEmpty()

            if (itemDetail.isNotEmpty()) {
                newList.add(
                    DashboardPaymentGroupModel(
                        title = item.title,
                        orderNo = item.orderNo,
                        listStyle = item.listStyle,
                        referenceType = item.referenceType,
                        searchDetailItem = itemDetail
                    )
                )
            }
        }
        return newList.sortedBy { it.orderNo }
    }

    private fun setSearchItems() {
        val query = mutableQuery.value
        val items = mutableDashboardInit.value.detailList
        // The query length picks the strategy. Empty means groups flagged showOnSearchLoad, one
        // character means a keyword substring match, and anything longer goes to
        // SearchExtensions.searchItems.
        val newList: List<DashboardPaymentGroupModel> = when (query.length) {
            0 -> {
                items.orEmpty()
                    .filter { it.showOnSearchLoad }
                    .map {
                        // copy keeps the group's other fields and only reorders its details; a
                        // null detail list stays null and is removed by the final filter.
                        it.copy(searchDetailItem = it.searchDetailItem?.sortedBy { item -> item.orderNo })
                    }
                    .sortedBy { it.orderNo }
            }

            1 -> {
                // Example: query "e" matches a detail whose keywords include "Electricity",
                // because contains ignores case. A group where no detail matches becomes null and
                // is dropped by mapNotNull.
                items.orEmpty().mapNotNull { item ->
                    val filteredItems = item
                        .searchDetailItem
                        ?.filter { detail ->
                            detail.keywords.any { keyword ->
                                keyword.contains(query, ignoreCase = true)
                            }
                        }
                        ?.sortedBy { it.orderNo }
                        .orEmpty()

                    if (filteredItems.isEmpty()) {
                        null
                    } else {
                        DashboardPaymentGroupModel(
                            title = item.title,
                            orderNo = item.orderNo,
                            listStyle = item.listStyle,
                            referenceType = item.referenceType,
                            searchDetailItem = filteredItems
                        )
                    }
                }
            }

            else -> {
                // Groups are rebuilt with the matching subset; only title, orderNo, listStyle and
                // referenceType carry over from the source group.
                items.orEmpty().mapNotNull { item ->
                    val searched = item.searchDetailItem
                        ?.let { detailItems -> with(SearchExtensions) { detailItems.searchItems(query = query) } }
                        ?.sortedBy { it.orderNo }
                        .orEmpty()

                    if (searched.isEmpty()) {
                        null
                    } else {
                        DashboardPaymentGroupModel(
                            title = item.title,
                            orderNo = item.orderNo,
                            listStyle = item.listStyle,
                            referenceType = item.referenceType,
                            searchDetailItem = searched
                        )
                    }
                }
            }
        }
        // The last filter matters mainly for the empty-query branch, which is the only one that
        // can still yield groups with null or empty details.
        mutableSearchItems.value = newList
            .filter { !it.searchDetailItem.isNullOrEmpty() }
            .sortedBy { it.orderNo }
    }

    /**
     * Only CATEGORY groups are kept, and their title is cleared, so this list carries no group
     * headings.
     */
    private fun setCategoryItems() {
        mutableCategoryItems.value =
            mutableDashboardInit.value.detailList
                .orEmpty()
                .filter { it.referenceType == DashboardReferenceType.CATEGORY }
                .map {
                    it.copy(title = null, searchDetailItem = it.searchDetailItem?.sortedBy { item -> item.orderNo })
                }
                .sortedBy { it.orderNo }
    }

    /**
     * Shows the no-result message only when the query is non-empty, the search state is still
     * EMPTY and no groups matched. This method never clears the message; setQuery does that on the
     * next query change.
     */
    fun updateInvalidData() {
        if (mutableQuery.value.isEmpty()) return
        if (mutableSearchState.value != GFUIState.EMPTY) return
        if (mutableSearchItems.value.isEmpty()) {
            setInvalidData(
                GFInvalidDataModel(
                    true,
                    "GF_PAYMENTS_DASHBOARD_NO_RESULT_TITLE".toTextWrapper(),
                    "GF_PAYMENTS_DASHBOARD_NO_RESULT_SUB_TITLE".toTextWrapper(),
                )
            )
        }
    }

    /**
     * valueList is kept separate from detailList; a null valueList gives an empty dashboard list.
     */
    private fun setDashboardItems() {
        mutableDashboardItems.value = (mutableDashboardInit.value.valueList.orEmpty().sortedBy { it.orderNo })
    }

    /**
     * These getters read session storage on every access, so they always reflect the latest stored
     * values rather than values cached at creation.
     */
    val isNotificationsEnabled: Boolean get() = sessionStorageManager.isNotificationsEnabled()

    val isBiometricDisabled: Boolean get() = !sessionStorageManager.isBiometricEnabled()

    val isPinDisabled: Boolean get() = !sessionStorageManager.isPinEnabled()

    val isCacheDisabled: Boolean get() = !sessionStorageManager.isCacheEnabled()

    val isDarkModeOff: Boolean get() = !sessionStorageManager.isDarkMode()

    /**
     * The saved username is cleared before the base class cleanup runs.
     */
    override fun onCleared() {
        saveUsername(null)
        super.onCleared()
    }

    companion object
}

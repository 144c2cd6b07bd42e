/*
 * Shows the tracking detail of one order in Compose. It reads the order id, source and active
 * service from the launch intent, which buildIntent writes, asks the view model to load that
 * order, and finishes at once when no order id is present. The view model drives the screen:
 * uiState is drawn by TrackOrderDetailBody, loadingFlow switches between setupObservers and
 * setupViews, and effectFlow sends one-off effects that become navigation, bottom sheets or calls
 * into SlotBridge. A slot change is a chain of callbacks: fetch options, pick a time, confirm a
 * prompt, request the change, then show a result prompt whose positive button reloads the order.
 */
package com.dorvano.core.feature.trackorderdetail

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.atlas.AtlasTheme
import com.dorvano.common.activeorders.listener.ActiveOrdersOnClickListener
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CallTextBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeDTO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.feature.activeOrders.SlotBridge
import com.dorvano.core.feature.livesupport.LiveSupportBottomSheetListener
import com.dorvano.core.feature.livesupport.LiveSupportCategoryFoodFragment
import com.dorvano.core.feature.trackorderdetail.data.model.request.AddNoteRequest
import com.dorvano.core.feature.trackorderdetail.state.ActiveOrdersButtonState
import com.dorvano.core.feature.trackorderdetail.state.TrackOrderUiEffect
import com.dorvano.core.feature.trackorderdetail.state.TrackOrderUiEvent
import com.dorvano.core.slotorder.deliveryTime.SlottedDeliveryPromptBottomSheet
import com.dorvano.core.slotorder.deliveryTime.SlottedDeliveryTimeSelectionBottomSheet
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptDTO
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TrackOrderDetailActivity : Hilt_TrackOrderDetailActivity(), ActiveOrdersOnClickListener,
    LiveSupportBottomSheetListener {
    /**
     * Hands the superclass the same view model instance that the Compose content and the effect
     * collector use.
     */
    override fun getViewModel(): TrackOrderDetailViewmodel = viewModelDelegate

    override fun initViews() {

        // initObservers runs each time this content lambda executes, whereas the effect collector
        // inside handleUiEffect is keyed on Unit and starts once while the composition stays
        // active.
        setContent {
            initObservers()
            // A State object is passed rather than its value, so TrackOrderDetailBody reads it
            // itself and recomposes on each new uiState emission.
            val state = viewModelDelegate.uiState.collectAsState()
            handleUiEffect()
            AtlasTheme(false) {
                TrackOrderDetailBody(
                    trackOrderDetailActivity = this@TrackOrderDetailActivity,
                    state = state,
                )
            }
        }
    }

    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var trackOrderDetailRouter: TrackOrderDetailRouter

    /**
     * viewModels() creates the view model on first access and keeps the same instance across
     * configuration changes.
     */
    private val viewModelDelegate: TrackOrderDetailViewmodel by viewModels()

    /**
     * Fixed tab index passed to openLiveSupportFood on every call.
     */
    private val initialTab = 1
    /**
     * This class never assigns it and only clears it in onDestroy.
     */
    var liveSupportFragment: LiveSupportCategoryFoodFragment? = null
    /**
     * Overwritten by every LiveSupport effect and later handed to showRestaurantCall. It stays
     * null until the first such effect arrives.
     */
    private var restaurantCallText: CallTextBO? = null
    var source: String? = null
    /**
     * Defaults to 0 when the extra is missing. It is forwarded to every order load, and the value
     * 2 switches RATE buttons from onSlotCancel to onSlotConfirm.
     */
    private var currentActiveService: Int = 0
    /**
     * Set only on the LIVE_SUPPORT_FOOD path, so onActionSelected passes null or an older phone
     * number after the other support path.
     */
    private var restaurantPhone: String? = null

    /**
     * The store id is passed as null while the view model's store is null.
     */
    internal fun openLiveSupport(liveSupport: LiveSupport) {
        trackOrderDetailRouter.openLiveSupportFood(
            supportFragmentManager, liveSupport, viewModelDelegate.store?.id, initialTab, currentActiveService
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, buildIntent("42", "history", 2) yields source "history", service 2 and
        // order id "42". An intent without these extras gives null, 0 and null.
        source = intent.getStringExtra("source")
        currentActiveService = intent.getIntExtra("currentActiveService", 0)
        val orderId = intent.getStringExtra("orderId")
        // Without an order id there is nothing to load, so the activity closes instead of calling
        // refreshOrderDetail.
        if (orderId != null) {
            viewModelDelegate.refreshOrderDetail(orderId, source, currentActiveService)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the fragment reference so it is not held past the activity's life.
        liveSupportFragment = null
    }

    companion object {
        /**
         * These extra keys must stay identical to the ones read in onCreate, or the activity will
         * finish immediately.
         */
        fun buildIntent(
            orderId: String, source: String, activeService: Int
        ) = GAIntent().apply {
            putExtra("orderId", orderId)
            putExtra("source", source)
            putExtra("currentActiveService", activeService)
        }
    }

    internal fun setLoading(isLoading: Boolean) {
        // true calls the inherited setupObservers and false calls setupViews, once for each value
        // the flow emits.
        if (isLoading) setupObservers()
        else setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the activity returns to the foreground, but only while the view model
        // holds an order id.
        viewModelDelegate.orderId?.let {
            viewModelDelegate.refreshOrderDetail(it, source, currentActiveService)
        }
    }

    override fun onStop() {
        // Stops polling while the activity is not visible. The refresh in onResume is the place
        // here that loads the order again.
        viewModelDelegate.cancelPolling()
        super.onStop()
    }

    fun initObservers() {
        lifecycleScope.launch {
            // Collection runs only while the lifecycle is at least STARTED and restarts each time
            // it returns to STARTED.
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModelDelegate.loadingFlow.collect { isLoading ->
                    setLoading(isLoading)
                }
            }
        }
    }

    /**
     * The Compose UI forwards its events here; the view model may answer through effectFlow, which
     * handleUiEffect consumes.
     */
    fun onUiEvent(event: TrackOrderUiEvent) {
        viewModelDelegate.handleEvent(event)
    }

    @Composable
    fun handleUiEffect() {
        // With the Unit key the coroutine starts when this composable enters composition and is
        // cancelled when it leaves, so effects emitted in between are not handled here.
        LaunchedEffect(Unit) {
            viewModelDelegate.effectFlow.collect { effect ->
                when (effect) {
                    is TrackOrderUiEffect.ButtonClicked -> handleButtonAction(
                        effect.orderId,
                        effect.actionType,
                        effect.addNoteRequest
                    )

                    is TrackOrderUiEffect.LiveSupport -> {
                        // Stored before branching so both support paths update the call text used
                        // by onActionSelected.
                        restaurantCallText = effect.liveSupport.restaurantCallText
                        if (effect.bottomSheetType == AppConstants.BottomSheetTypeEnum.LIVE_SUPPORT_FOOD) {
                            openLiveSupport(effect.liveSupport)
                            restaurantPhone = effect.liveSupport.restaurantPhone
                        } else {
                            // The non-food path passes a fixed screen name and null as its third
                            // argument.
                            trackOrderDetailRouter.openLiveSupport(
                                effect.liveSupport, "order_detail_screen", null, effect.orderId
                            )
                        }
                    }

                    is TrackOrderUiEffect.Prompt -> onHandlePrompt(effect.prompt)
                    // Uses the system back handling, which finishes the activity unless a
                    // registered callback intercepts it.
                    TrackOrderUiEffect.GoBack -> onBackPressed()
                    is TrackOrderUiEffect.HideKeyboard -> adjustWindowForInput()
                    is TrackOrderUiEffect.ProductClicked -> {
                        trackOrderDetailRouter.openMarketProductDetail(effect.product, "previousOrders")
                    }
                }
            }
        }
    }

    /**
     * Maps a button type code to an action. Codes matching no branch do nothing, and every branch
     * except ADD_NOTE uses the view model's orderId and skips when it is null.
     */
    fun handleButtonAction(id: String, actionType: Int, addNoteRequest: AddNoteRequest?) {
        when {
            actionType == ActiveOrdersButtonState.RATE.type || actionType == ActiveOrdersButtonState.RATE_COURIER.type -> {
                // Both outcomes do nothing when SlotBridge has no listener set.
                if (currentActiveService == 2) {
                    viewModelDelegate.orderId?.let { SlotBridge.slotButtonListener?.onSlotConfirm(it) }
                } else {
                    viewModelDelegate.orderId?.let {
                        SlotBridge.slotButtonListener?.onSlotCancel(it)
                    }
                }
            }

            actionType == ActiveOrdersButtonState.TIP.type -> {
                // TIP shares the onSlotCancel call with non-2 RATE buttons.
                viewModelDelegate.orderId?.let{           SlotBridge.slotButtonListener?.onSlotCancel(it)
                }
            }

            actionType == ActiveOrdersButtonState.ADD_NOTE.type -> {
                // The keyboard mode is set before sending; a null request skips only the send.
                adjustWindowForInput()
                addNoteRequest?.let { viewModelDelegate.addNote(it) }
            }

            actionType == ActiveOrdersButtonState.CANCEL_ORDER.type -> {
                viewModelDelegate.orderId?.let { viewModelDelegate.getCancelOrderReasons(it) }
            }

            actionType == ActiveOrdersButtonState.LIVE_SUPPORT.type -> {
                viewModelDelegate.orderId?.let {
                    viewModelDelegate.getLiveSupport(it)
                    viewModelDelegate.sendLiveSupportClickedEvent()
                }
            }

            actionType == ActiveOrdersButtonState.CHANGE_SLOT.type -> {
                // Loading is hidden again in onSlotChanged once the listener answers.
                viewModelDelegate.showLoading()
                viewModelDelegate.orderId?.let {
                    // The listener's callback may carry options, a prompt and an error code;
                    // onSlotChanged treats each non-null one on its own.
                    viewModelDelegate.slotRequest?.let { slotRequest ->
                        SlotBridge.slotButtonListener?.fetchSlotOptions(slotRequest) { slot, source, selectedSlotId, orderId, promptDTO, error ->
                            onSlotChanged(slot, source, selectedSlotId, orderId, promptDTO, error)
                        }
                    }
                }
            }
        }
    }

    private fun onSlotTimeSelected(
        slot: SlottedDeliveryTimeOptionsDTO,
        selectedSlotId: String,
        orderId: String,
        selectedTimeSlot: SlottedDeliveryTimeDTO
    ) {
        // The options' own prompt is shown first, and only its positive button continues to
        // selectDeliverySlot.
        showSlottedDeliveryPrompt(slot.slottedDeliveryPrompt) {
            selectDeliverySlot(selectedTimeSlot, selectedSlotId, orderId)
        }
    }

    private fun onSlotChanged(
        slot: SlottedDeliveryTimeOptionsDTO?,
        source: String,
        selectedSlotId: String,
        orderId: String,
        promptDTO: PromptModel?,
        error: Int?
    ) {
        // Loading is hidden before the results are handled, so a reply holding both options and an
        // error opens the picker and also reports the error.
        viewModelDelegate.hideLoading()
        // A missing basket id is sent to the picker as an empty string.
        slot?.let { showDeliveryTimeSelection(it, source, selectedSlotId, orderId, viewModelDelegate.getBasketId() ?: "") }
        promptDTO?.let { viewModelDelegate.promptError(it) }
        error?.let { viewModelDelegate.promptError(errorStringRes = it) }
    }

    fun selectDeliverySlot(
        selectedTimeSlot: SlottedDeliveryTimeDTO, selectedSlotId: String, orderId: String
    ) {
        viewModelDelegate.showLoading()
        // Picking the slot that is already selected sends no change request.
        if (selectedSlotId != selectedTimeSlot.slotId) {
            SlotBridge.slotButtonListener
                ?.requestSlotChange(orderId, selectedTimeSlot) { slottedDeliverySheetDTO, promptModel, isError ->
                    onSlotPromptResult(orderId, slottedDeliverySheetDTO, promptModel, isError)
                }
        }
    }

    private fun onSlotPromptResult(
        orderId: String,
        slottedDeliverySheetDTO: SlottedDeliveryPromptDTO?,
        promptModel: PromptModel?,
        isError: Int?
    ) {
        viewModelDelegate.hideLoading()
        // After a successful change, the prompt's positive button reloads the order through
        // refreshOrderDetail.
        slottedDeliverySheetDTO?.let {
            showPromptForOrder(
                it,
                orderId
            )
        }
        promptModel?.let { viewModelDelegate.promptError(it) }
        // The Int is a string resource id, passed as errorStringRes.
        isError?.let { viewModelDelegate.promptError(errorStringRes = it) }
    }

    fun showPromptForOrder(
        slottedDeliveryPrompt: SlottedDeliveryPromptDTO,
        orderId: String
    ) {
        showSlottedDeliveryPrompt(slottedDeliveryPrompt) { refreshOrderDetail(orderId) }
    }

    private fun refreshOrderDetail(orderId: String) {
        // Unlike onCreate and onResume, this reload uses getTrackOrderDetail and passes no source.
        viewModelDelegate.getTrackOrderDetail(
            orderId = orderId,
            activeService = currentActiveService
        )
    }

    private fun showSlottedDeliveryPrompt(
        slottedDeliveryPrompt: SlottedDeliveryPromptDTO, clickPositiveButton: () -> Unit
    ) {
        val slottedDeliveryPromptBottomSheet = SlottedDeliveryPromptBottomSheet.newInstance(
            slottedDeliveryPrompt, clickPositiveButton
        )
        // Shown under a fixed tag in the activity's fragment manager.
        slottedDeliveryPromptBottomSheet.show(
            supportFragmentManager,
            "slotted_delivery_prompt_tag"
        )
    }

    fun showDeliveryTimeSelection(
        slot: SlottedDeliveryTimeOptionsDTO,
        source: String,
        selectedSlotId: String,
        orderId: String,
        basketId: String
    ) {
        // The callback receives the chosen time slot. selectedSlotId is the one current when the
        // options were fetched and lets selectDeliverySlot detect an unchanged choice.
        val bottomSheet = SlottedDeliveryTimeSelectionBottomSheet.newInstance(
            slot, source, orderId, basketId
        ) {
            onSlotTimeSelected(slot, selectedSlotId, orderId, it)
        }
        bottomSheet.show(supportFragmentManager, "delivery_time_selection_tag")
    }

    /**
     * This and several later listener callbacks are empty and ignore their arguments.
     */
    override fun onOrderClick(orderId: String?) {}

    override fun onReorderClick(id: String) {
        // Delegates to the SlotBridge listener and does nothing when none is set.
        SlotBridge.slotButtonListener?.onReorderClick(id)
    }

    override fun onActionSelected(action: String) {
        // Uses whatever call text and phone the most recent LiveSupport effect stored.
        trackOrderDetailRouter.showRestaurantCall(
            supportFragmentManager, action, restaurantCallText, restaurantPhone
        )
    }

    override fun onActionButtonClick(orderId: String, buttonActionType: Int) {}

    override fun onDeeplinkClick(deeplinkActionBO: DeeplinkActionBO?) {}

    override fun onCallStarted() {}

    override fun onCallCancelled() {}

    override fun onLiveSupportClosed() {}

    // Keeps the soft keyboard hidden.
    fun adjustWindowForInput() {
        // The mode applies to the whole window and stays set after the ADD_NOTE and HideKeyboard
        // paths call it.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }
}

/*
 * Renders the track-order detail page: a Scaffold whose top bar sends a back event and whose
 * bottom bar shows the order's action buttons, over a map area with a resizable sheet of order
 * sections on top. TrackOrderDetailScreen draws page content only for a Success state; it unwraps
 * the UI data, hands it to CollapsingMapScaffold and fills the sheet with whichever sections are
 * non-null, in a fixed order. User actions leave through the single onEvent callback, mostly as
 * ButtonClicked events tagged with the order id. Two bottom sheets, for notes and for cancel
 * reasons, open when MutableState objects owned by this screen and passed to child composables
 * leave their hidden values. CollapsingMapScaffold keeps the sheet height in local state and
 * changes it through drags, nested scrolling and a snap when a drag ends.
 */
package com.dorvano.core.feature.trackorderdetail

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.TopAppBarWithTitle
import com.dorvano.common.activeorders.listener.ActiveOrdersOnClickListener
import com.dorvano.core.feature.activeOrders.components.ActiveOrderItem
import com.dorvano.core.feature.ordersuccess.customview.compose.ExpandableCard
import com.dorvano.core.feature.ordersuccess.customview.compose.OrderSuccessBasketView
import com.dorvano.core.feature.trackorderdetail.cancelorder.CancelOrderReasonsBottomSheet
import com.dorvano.core.feature.trackorderdetail.cancelorder.CancelOrderReasonsBottomSheetState
import com.dorvano.core.feature.trackorderdetail.mapper.TrackOrderDetailUIData
import com.dorvano.core.feature.trackorderdetail.note.ActiveOrderNoteBottomSheetState
import com.dorvano.core.feature.trackorderdetail.note.AddNoteBottomSheet
import com.dorvano.core.feature.trackorderdetail.presentation.CallInfo
import com.dorvano.core.feature.trackorderdetail.presentation.Courier
import com.dorvano.core.feature.trackorderdetail.presentation.MapInfo
import com.dorvano.core.feature.trackorderdetail.presentation.MapTrackAnimation
import com.dorvano.core.feature.trackorderdetail.presentation.PaymentMethod
import com.dorvano.core.feature.trackorderdetail.presentation.Rate
import com.dorvano.core.feature.trackorderdetail.presentation.TrackOrderDetailButtons
import com.dorvano.core.feature.trackorderdetail.presentation.TrackOrderMapContainer
import com.dorvano.core.feature.trackorderdetail.state.TrackOrderUiEvent
import com.dorvano.core.feature.trackorderdetail.state.TrackOrderUiState
import com.dorvano.core.feature.ordersuccess.customview.compose.PriceSummaryView
import com.dorvano.core.feature.trackorderdetail.note.ActiveOrderNoteBottomSheetState.HideNotes
import com.dorvano.R
import kotlin.math.abs

val peekHeight = 48.dp


/**
 * Holds no state of its own beyond the two remembered sheet states; all data comes from state, all
 * outcomes go out as TrackOrderUiEvent values, and basketListener is passed through to
 * ActiveOrderItem and may be null.
 */
@Composable
fun TrackOrderDetailScreen(
    modifier: Modifier = Modifier,
    state: TrackOrderUiState,
    onEvent: (TrackOrderUiEvent) -> Unit,
    basketListener: ActiveOrdersOnClickListener? = null
) {
    // Shared with Courier, which can change it to open the note sheet, and with AddNoteBottomSheet
    // as noteState; any value other than HideNotes shows that sheet below.
    val addNoteSheetState = remember { mutableStateOf<ActiveOrderNoteBottomSheetState>(HideNotes) }
    // Handed to TrackOrderDetailButtons and to CancelOrderReasonsBottomSheet as selectedState; the
    // cancel sheet appears only while this differs from HideCancelReasons and reason data exists.
    val cancelReasonSheetState =
        remember { mutableStateOf<CancelOrderReasonsBottomSheetState>(CancelOrderReasonsBottomSheetState.HideCancelReasons) }
    // For Error and Idle the safe cast gives null, so uiData is null too and the bottom bar, the
    // note sheet inputs and the cancel sheet all see no data.
    val successState = state as? TrackOrderUiState.Success
    val uiData = successState?.trackOrderDetailUIData
    // The bottom bar stays empty when there is no data or no buttons; each button click is sent
    // together with uiData.id.
    Scaffold(
        modifier = modifier.fillMaxSize(),

        topBar = {
            TopAppBarWithTitle(
                title = stringResource(R.string.trackOrderDetailPage),
                onBackClick = { onEvent(TrackOrderUiEvent.OnBack) }
            )
        },
        bottomBar = {
            uiData?.buttons?.let { buttons ->
                TrackOrderDetailButtons(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                    buttons = buttons,
                    onItemClick = { buttonId ->
                        onEvent(
                            TrackOrderUiEvent.ButtonClicked(
                                uiData.id,
                                buttonId
                            )
                        )
                    },
                    cancelReasonSheetState = cancelReasonSheetState
                )
            }

        },
        containerColor = AtlasTheme.colors.surface,
    ) { innerPadding ->

        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
        ) {
            // Only Success draws the map and sheet; Error and Idle leave the Box empty apart from
            // the overlays below, and the note sheet can still show if its state was opened
            // earlier.
            when (state) {
                is TrackOrderUiState.Success -> {
                    // Sections appear in this order and each one is skipped when its field is
                    // null; the trailing Spacer adds bottom space after the last section.
                    CollapsingMapScaffold(
                        sheetContent = {
                            state.trackOrderDetailUIData?.activeOrder?.let {
                                // Shown without its detail button, expansion or built-in bottom
                                // sheet; ids from its sheet buttons are forwarded as ButtonClicked
                                // with the order id.
                                ActiveOrderItem(
                                    activeOrder = it,
                                    activeOrdersOnClickListener = basketListener,
                                    showDetailButton = false,
                                    onBottomSheetButtonClicked = { buttonId ->
                                        onEvent(
                                            TrackOrderUiEvent.ButtonClicked(
                                                uiData?.id,
                                                buttonId
                                            )
                                        )
                                    },
                                    isExpandable = false,
                                    showBottomSheet = false,
                                )
                            }
                            state.trackOrderDetailUIData?.rate?.let {
                                // Rating button ids are forwarded as ButtonClicked with the order
                                // id read from the same UI data.
                                Rate(
                                    rate = it,
                                    onItemClick = { buttonId ->
                                        onEvent(
                                            TrackOrderUiEvent.ButtonClicked(
                                                state.trackOrderDetailUIData?.id,
                                                buttonId
                                            )
                                        )
                                    })
                            }
                            state.trackOrderDetailUIData?.courier?.let {
                                // Courier receives addNoteSheetState so it can open the note sheet
                                // itself; its button event carries only the button id, with no
                                // order id.
                                Courier(
                                    courier = it,
                                    addNoteSheetState = addNoteSheetState,
                                    onItemClick = { buttonId ->
                                        onEvent(TrackOrderUiEvent.ButtonClicked(buttonId = buttonId))
                                    })
                            }
                            state.trackOrderDetailUIData?.basket?.let {
                                Box(
                                    modifier = Modifier.padding(
                                        start = AtlasTheme.spacing.value,
                                        top = AtlasTheme.spacing.value,
                                        end = AtlasTheme.spacing.value
                                    )
                                ) {
                                    // The expanded value comes only from isExpanded, where null
                                    // counts as collapsed, and the onExpanded callback does
                                    // nothing here; product taps inside the basket leave as
                                    // ProductClicked events.
                                    ExpandableCard(
                                        title = it.title.orEmpty(),
                                        content = {
                                            OrderSuccessBasketView(
                                                it, state.basketBadgeColorScenario,
                                                { product -> onEvent(TrackOrderUiEvent.ProductClicked(product)) }
                                            )
                                        },

                                        expanded = it.isExpanded == true,
                                        onExpanded = {}
                                    )
                                }
                            }
                            state.trackOrderDetailUIData?.paymentMethod?.let {
                                Box(
                                    modifier = Modifier.padding(
                                        start = AtlasTheme.spacing.value,
                                        top = AtlasTheme.spacing.value,
                                        end = AtlasTheme.spacing.value
                                    )
                                ) {
                                    // Same padded card pattern as the basket, using the payment
                                    // method's own title and isExpanded flag.
                                    ExpandableCard(
                                        title = it.title.orEmpty(),
                                        content = {
                                            PaymentMethod(
                                                paymentMethod = it
                                            )
                                        },
                                        expanded = it.isExpanded == true,
                                        onExpanded = {}
                                    )
                                }
                            }
                            state.trackOrderDetailUIData?.paymentSummary?.let {
                                Box(
                                    modifier = Modifier.padding(
                                        start = AtlasTheme.spacing.value,
                                        top = AtlasTheme.spacing.value,
                                        end = AtlasTheme.spacing.value
                                    )
                                ) {
                                    // Uses headerTitle rather than title for the card heading; a
                                    // null heading becomes an empty string.
                                    ExpandableCard(
                                        title = it.headerTitle.orEmpty(),
                                        content = {
                                            PriceSummaryView(paymentSummary = it)
                                        },
                                        expanded = it.isExpanded == true,
                                        onExpanded = {}
                                    )
                                }
                            }
                            state.trackOrderDetailUIData?.callInfo?.let {
                                // Call info goes last, with no padding wrapper of its own.
                                CallInfo(
                                    callInfo = it
                                )
                            }
                            Spacer(modifier = Modifier.height(AtlasTheme.spacing.value))
                        },
                        data = state.trackOrderDetailUIData
                    )
                }
                is TrackOrderUiState.Error, is TrackOrderUiState.Idle -> {}
            }

            // Drawn on top of the page inside the same Box; it is given the delivery options and
            // id even when they are null.
            if (addNoteSheetState.value != HideNotes) {
                // A sent note becomes a ButtonClicked event whose buttonId is the id the sheet
                // supplies, with the note request attached; the sheet also gets onEvent to send
                // events directly.
                AddNoteBottomSheet(
                    deliveryOptions = uiData?.deliveryOptions,
                    id = uiData?.id,
                    noteState = addNoteSheetState,
                    onNoteSend = { id, addNote ->
                        onEvent(
                            TrackOrderUiEvent.ButtonClicked(
                                buttonId = id,
                                addNoteRequest = addNote
                            )
                        )
                    },
                    onEvent = onEvent)
            }
            // Both an open state and non-null reason data are required; with no reasons, an open
            // state shows nothing.
            if (cancelReasonSheetState.value != CancelOrderReasonsBottomSheetState.HideCancelReasons) {
                uiData?.cancelOrderReasons?.let {
                    CancelOrderReasonsBottomSheet(
                        reasonsData = it,
                        selectedState = cancelReasonSheetState,
                        onReasonSelected = { order ->
                            uiData.id?.let {
                                // A reason chosen while the order id is null sends no event;
                                // otherwise CancelOrder carries the selected reason id and
                                // uiData.id as the order number.
                                onEvent(
                                    TrackOrderUiEvent.CancelOrder(
                                        reasonId = order,
                                        orderNumber = it
                                    )
                                )
                            }
                        }
                    )

                }
            }
        }
    }
}


/**
 * Lays out the map or map animation at full size with a bottom-aligned sheet drawn over it. With a
 * plain map, the sheet height lives in sheetHeight and moves by dragging or by nested scrolling
 * from its content; it is clamped between the Collapsed and Expanded fractions of the available
 * height and animates toward each new value. With a non-empty Lottie animation URL the sheet keeps
 * its initial height and only its content scrolls; with no map the sheet fills the whole height.
 */
@Composable
fun CollapsingMapScaffold(
    modifier: Modifier = Modifier,
    sheetContent: @Composable ColumnScope.() -> Unit,
    data: TrackOrderDetailUIData? = null
) {
    // maxHeight is the height the parent gives this composable and is the base for every sheet
    // size below.
    BoxWithConstraints(modifier.fillMaxSize()) {
        val screenHeight = maxHeight

        // --- Sheet state ---
        var sheetSize by remember { mutableStateOf(SheetSizeState.Half) } // start medium
        // Starts at screenHeight times the Half fraction; remember has no key, so this start value
        // is computed once. The drag callback subtracts each vertical delta, so dragging up (a
        // negative delta) makes the sheet taller, and it clamps to the same range as the
        // nested-scroll path.
        var sheetHeight by remember { mutableStateOf(screenHeight * sheetSize.fraction) }
        // Every consumer below reads this animated value, so drag steps and snaps play out as an
        // animation toward sheetHeight. When a drag ends the sheet snaps to the SheetSizeState
        // whose height is nearest by absolute distance: a height 100dp from one size and 220dp
        // from another goes to the first, and sheetSize and sheetHeight are set together.
        val animatedSheetHeight by animateDpAsState(targetValue = sheetHeight)

        // Handle dragging to expand/collapse
        val draggableState = rememberDraggableState { delta ->
            sheetHeight = (sheetHeight - delta.dp).coerceIn(
                SheetSizeState.Collapsed.fraction * screenHeight,
                SheetSizeState.Expanded.fraction * screenHeight
            )
        }

        // Shared by the content Column's verticalScroll and the nested-scroll check, so the
        // connection can tell whether the content is scrolled away from its top.
        val scrollState = rememberScrollState()
        // Created once; it reads and writes sheetHeight and sheetSize through their delegated
        // states, so each call sees the current values.
        val nestedConnection = remember {
            object : NestedScrollConnection {
                /**
                 * Runs before the scrollable content consumes a scroll, so the sheet can resize
                 * first and leave the content only what it does not use.
                 */
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    // A positive y moves content down toward its start and shrinks the sheet; a
                    // negative y grows it.
                    val delta = available.y
                    // Let the content scroll back to its top before the sheet shrinks
                    if (delta > 0 && scrollState.value > 0) return Offset.Zero
                    // Example: at 400dp with a delta of -30 the new height is 430dp, which is then
                    // clamped to the Collapsed to Expanded range.
                    val newHeight = (sheetHeight - delta.dp).coerceIn(
                        SheetSizeState.Collapsed.fraction * screenHeight,
                        SheetSizeState.Expanded.fraction * screenHeight
                    )
                    // At a limit the clamp leaves the height unchanged, so nothing is consumed and
                    // the content scrolls instead; this is how an expanded sheet hands upward
                    // scrolls to its content.
                    if (newHeight == sheetHeight) return Offset.Zero
                    sheetHeight = newHeight
                    // Only an exact match with the expanded maximum records Expanded; any other
                    // height, the collapsed minimum included, is recorded as Half. Leaving
                    // Expanded removes verticalScroll from the Column below.
                    sheetSize = if (newHeight == SheetSizeState.Expanded.fraction * screenHeight)
                        SheetSizeState.Expanded
                    else
                        SheetSizeState.Half
                    // The whole vertical delta is reported as consumed even when the clamp used
                    // only part of it, so the content does not also scroll in that step.
                    return Offset(0f, delta)
                }
            }
        }
        // A non-empty animation URL selects the animated map and also turns off sheet resizing
        // further down.
        val mapLottieAnimationUrl = data?.map?.lottie?.animationUrl

        if (!mapLottieAnimationUrl.isNullOrEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The animation gets the animated sheet height, which in this branch stays at its
                // initial value.
                MapTrackAnimation(
                    mapLottieAnimationUrl,
                    animatedSheetHeight
                )
                // The info header is shown only when an icon URL exists; its title may be null.
                data?.map?.lottie?.iconUrl?.let { iconUrl ->
                    MapInfo(
                        modifier = Modifier
                            .align(Alignment.TopCenter),
                        titleUrl = iconUrl,
                        title = data.map.lottie.title
                    )
                }
            }


        } else {
            // Without a map the container gets the full screen height instead of the sheet height,
            // matching the full-height sheet drawn below.
            TrackOrderMapContainer(
                data?.map,
                if (data?.map != null)
                    animatedSheetHeight
                else
                    screenHeight,
                data?.map?.lottie?.iconUrl,
                data?.map?.lottie?.title
            )

        }


        // --- Bottom Sheet ---
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    if (data?.map == null) screenHeight else animatedSheetHeight
                )
                .align(Alignment.BottomCenter)
                .background(
                    AtlasTheme.colors.surface
                )
                .then(
                    if (mapLottieAnimationUrl.isNullOrEmpty())
                        Modifier
                            .nestedScroll(nestedConnection)
                            .draggable(
                                state = draggableState,
                                orientation = Orientation.Vertical,
                                onDragStopped = {
                                    // Snap the sheet to the closest size
                                    sheetSize = SheetSizeState.values().minBy { size ->
                                        abs((screenHeight * size.fraction - sheetHeight).value)
                                    }
                                    sheetHeight = screenHeight * sheetSize.fraction
                                }
                            )
                    else
                        Modifier
                )
        ) {
            // Content scrolls on its own when the sheet is expanded, when there is no map, or in
            // the animation branch; in the Half and Collapsed states over a plain map it has no
            // scroll, so vertical gestures reach the draggable modifier and resize the sheet.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .then(
                        if (sheetSize == SheetSizeState.Expanded || data?.map == null ||
                            !mapLottieAnimationUrl.isNullOrEmpty()
                        )
                            Modifier.verticalScroll(scrollState)
                        else
                            Modifier
                    )
            ) {
                // The caller's sections are laid out in this Column's scope, one below another.
                sheetContent()
            }
        }
    }
}

/*
 * Renders a bill payment inquiry screen in Compose: a toolbar titled from the view model's
 * reference flow, then a state switch that shows a shimmer placeholder, forwards error message
 * boxes, or shows the data screen. The data screen collects the inquiry model and builds a
 * scrolling column with a payment tool picker, an optional info banner, one card per bill and an
 * optional KMH toggle. A pay button sits below that column. User actions go back to the view model
 * (tool selection, bill selection, toggle) or to the onNext callback. Local state is limited to
 * remembered derived values and the amount animation flag. Bill cards, detail rows and the amount
 * button are public, and the copy-to-clipboard path in detail rows is driven by parameters that
 * the data screen leaves at their defaults.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getShapes
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.medium
import com.dorvano.finance.gfcomponents.base.compose.theme.semiBold
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gftitleamount.GFSwitch
import com.dorvano.finance.gfcomponents.components.infoview.GFInfoModel
import com.dorvano.finance.gfcomponents.components.infoview.GFInfoView
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.imeOffset
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AmountModel
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.dialog.DialogGenerator
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryBillModel
import kotlinx.coroutines.delay
import com.dorvano.finance.gfcomponents.R as ComponentsR
import com.dorvano.finance.gfmoneytransfer.common.R as CommonR

/**
 * Entry composable. The toolbar is always drawn, and the area below it depends on the UI state
 * collected from the view model. Message boxes are surfaced through showMessageBox and not drawn
 * here. onNext is handed unchanged to the pay buttons.
 */
@Composable
fun BillPayDeptInquiryScreen(
    viewModel: BillPayDeptInquiryViewModel,
    showMessageBox: (messageBoxes: List<MessageBox>) -> Unit,
    onNext: () -> Unit,
) {
    // Both flows are collected as Compose state, so any new emission recomposes this function. The
    // reference value becomes the toolbar title.
    val editableName by viewModel.getReferenceFlow().collectAsState()
    val uiState by viewModel.getUiStateFlow().collectAsState()

    val modifier = Modifier
        .fillMaxSize()
        .background(GFComposeColor.white)
        .imeOffset(true)
    // The data screen is a ColumnScope extension, so it must be called inside this Column for its
    // weight modifier to split the height with the toolbar.
    Column(modifier) {
        GFDefaultToolbar(
            title = editableName.toTextWrapper(),
            closeable = true
        )

        // One lambda per state. Idle draws nothing. The error lambda only calls showMessageBox
        // when the exception carries message boxes, so an error without them leaves the area under
        // the toolbar empty.
        GFComponentUIState(
            state = uiState,
            loadingContent = {
                BillPayDeptInquiryLoadingScreen()
            },
            content = {
                BillPayDeptInquiryDataScreen(
                    viewModel = viewModel,
                    onNext = onNext
                )
            },
            idleContent = {},
            errorContent = { exception ->
                exception.messageBoxes?.let { showMessageBox(it) }
            },
        )
    }
}

@Composable
private fun BillPayDeptInquiryLoadingScreen() {
    // Placeholder layout: one shimmer row with an item followed by two small ones, in that order.
    val shimmerTypes = listOf(
        ShimmerType.BASIC_WITH_ITEM,
        ShimmerType.BASIC_SMALL,
        ShimmerType.BASIC_SMALL,
    )
    GFShimmerView(list = shimmerTypes)
}

/**
 * Reads the inquiry model independently of the outer screen and splits the remaining height. The
 * scrolling content takes weight(1f), so the button after it stays at the bottom outside the
 * scroll.
 */
@Composable
private fun ColumnScope.BillPayDeptInquiryDataScreen(
    viewModel: BillPayDeptInquiryViewModel,
    onNext: () -> Unit,
) {
    // Captured here because DialogGenerator needs a Context and the click lambda cannot read
    // composition locals.
    val context: Context = LocalContext.current
    // Every change to the inquiry model recomposes the picker, banner, bill cards, toggle and
    // buttons from this single value.
    val billDeptInquiryModel by viewModel.getInquiryModelFlow().collectAsState()

    // verticalScroll comes before the paddings, so the padding scrolls with the content.
    // weight(1f) gives this column whatever height is left after the button.
    val screenContentModifier = Modifier
        .verticalScroll(rememberScrollState())
        .padding(horizontal = Spacing.spacing16)
        .padding(
            top = Spacing.spacing12,
            bottom = Spacing.spacing16,
        )
        .weight(1f)

    Column(
        modifier = screenContentModifier,
    ) {

        // The payment tool is nullable, so the title, balance and currency fall back to null. The
        // detail line is only built when a detail key exists, by joining the localised key and the
        // value with a space.
        GFAccountPickerView(
            modifier = Modifier
                .padding(top = Spacing.spacing12)
                .fillMaxWidth(),
            title = stringLocalise("GF_PAYMENTS_FAST_PAYMENT_TYPE_HINT"),
            accountName = billDeptInquiryModel.getPaymentTool()?.getTitle(),
            availableBalance = billDeptInquiryModel.getPaymentTool()?.getBalance(),
            accountNumber = billDeptInquiryModel.getPaymentTool()?.getCurrencySymbol(),
            subtitle = billDeptInquiryModel.getAccountInfoText()?.asString(),
            isChangeable = billDeptInquiryModel.isPaymentToolChangeable(),
            accountDetail = billDeptInquiryModel.getPaymentTool()?.getDetailKey()?.let {
                "${stringLocalise(it)} ${billDeptInquiryModel.getPaymentTool()?.getDetailValue()}"
            },
            onClickListener = {
                DialogGenerator.showPaymentToolDialog(
                    context,
                    "GF_PAYMENTS_FAST_PAYMENT_TYPE_DRAWER_TITLE".localise(),
                    billDeptInquiryModel.isPaymentToolChangeable(),
                    billDeptInquiryModel.getPaymentTool(),
                    billDeptInquiryModel.getPaymentToolGroups() ?: emptyList(),
                    true,
                    viewModel::onPaymentToolSelected,
                )
            }
        )

        //banner
        if (billDeptInquiryModel.getInfoText() != null &&
            billDeptInquiryModel.getInfoText()?.asString().orEmpty().isNotEmpty()
        ) {
            // Shown only when the info text exists and resolves to a non-empty string. The
            // explicit null check and the emptiness check together skip both cases.
            GFInfoView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing16),
                infoModel = GFInfoModel(
                    description = null,
                    text = billDeptInquiryModel.getInfoText(),
                    image = ComponentsR.drawable.gf_ic_information.toImageRes(),
                    backgroundColor = GFComposeColor.primaryLight,
                    textColor = GFComposeColor.primary,
                    showCloseButton = false,
                    action = null,
                ),
                Spacing.spacing12,
                Spacing.spacing20,
            )
        }

        // bill
        billDeptInquiryModel.getBillList()?.forEachIndexed { index, model ->
            BillPayDeptInquiryBillDetailView(
                modifier = Modifier.padding(top = Spacing.spacing16),
                item = model,
                selectedItem = billDeptInquiryModel.getSelectedBill()?.getId().orEmpty(),
                showSelection = (billDeptInquiryModel.getBillList()?.size ?: 0) > 1,
                onItemSelected = {
                    PaymentAnalyticTrackEvents.getBillSelectedEvent(index).send()
                    viewModel.selectBill(model)
                }
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // The switch does not keep its own state. Checked comes from the model, and each change
        // goes to onKmhToggleChanged, so the switch only moves once the model emits the new
        // status.
        if (billDeptInquiryModel.isKmhEnabled()) {
            Box(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .background(GFComposeColor.secondaryBackground, getShapes().medium)
                    .padding(horizontal = Spacing.spacing16),
            ) {
                // The Box draws the rounded secondary background and the horizontal inset, and the
                // switch fills it.
                GFSwitch(modifier = Modifier.fillMaxWidth(),
                    text = stringLocalise("GF_PAYMENT_KMH_TOOGLE_TEXT"),
                    checked = billDeptInquiryModel.isKmhToggleStatus(),
                    onStateChanged = {
                        viewModel.onKmhToggleChanged(it)
                    })
            }
        }
    }

    //buttons
    if (billDeptInquiryModel.isAutoPaymentEnabled()) {
        // The auto payment mode shows a plain text button instead of the amount button. Both
        // variants are enabled by isReadyToPay and both call onNext.
        GFButton(modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Spacing.spacing16)
            .padding(horizontal = Spacing.spacing16),
            text = "GF_PAYMENTS_FAST_PAYMENT_DETAIL_AUTO_PAYMENT_BUTTON".toTextWrapper(),
            enabled = billDeptInquiryModel.isReadyToPay(),
            startIcon = null,
            endIcon = null,
            onClick = onNext)
    } else {
        // Shows the selected bill's amount next to the label. When no bill is selected the amount
        // is null, and the button shows only the label segment.
        BillPayDeptInquiryButtonView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing16)
                .padding(horizontal = Spacing.spacing16),
            wrapper = "GF_PAYMENTS_FAST_PAYMENT_PAY_BUTTON_TEXT".toTextWrapper(),
            amount = billDeptInquiryModel.getSelectedBill()?.getAmount(),
            enabled = billDeptInquiryModel.isReadyToPay(),
            onClick = onNext,
        )
    }
}

/**
 * Two-part pay button: a filled label segment and an outlined amount segment that slides in. When
 * disabled, both segments use the disabled colour and no click handler is attached.
 */
@Composable
fun BillPayDeptInquiryButtonView(
    modifier: Modifier = Modifier,
    wrapper: TextWrapper?,
    amount: AmountModel?,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Starts false, so even the first amount is revealed by the effect below rather than shown at
    // once.
    var animationVisible by remember {
        mutableStateOf(false)
    }
    // Rebuilt only when enabled changes. While enabled, safeClickable wraps the whole row. While
    // disabled, the modifier passes through untouched and taps do nothing.
    val payButtonModifier by remember(enabled) {
        mutableStateOf(
            if (enabled) {
                modifier.safeClickable { onClick() }
            } else {
                modifier
            }
        )
    }
    // Keyed on enabled. The label fill and the amount text colour below use the same
    // primary/disabled pair.
    val payButtonBackground by remember(enabled) {
        mutableStateOf(if (enabled) GFComposeColor.primary else GFComposeColor.disabled)
    }
    val amountButtonTextColor by remember(enabled) {
        mutableStateOf(if (enabled) GFComposeColor.primary else GFComposeColor.disabled)
    }

    // Hide the amount while it changes and slide it back in after a short delay
    LaunchedEffect(key1 = amount) {
        animationVisible = false
        // Each new amount restarts this effect and cancels the previous run. If the amount changes
        // twice within 400 ms, the segment stays hidden until 400 ms after the last change.
        delay(400)
        animationVisible = true
    }
    // height(IntrinsicSize.Min) sizes the row to its tallest child, so both segments'
    // fillMaxHeight end at the same height. sizeIn keeps at least 48 dp.
    Row(
        modifier = payButtonModifier
            .sizeIn(minHeight = Spacing.spacing48)
            .height(IntrinsicSize.Min),
    ) {
        // The label segment takes all width left by the amount segment, through weight(1f), and is
        // rounded only on its start side. A null wrapper omits it entirely.
        wrapper?.let {
            Box(
                modifier = Modifier
                    .background(
                        color = payButtonBackground,
                        shape = RoundedCornerShape(
                            topStart = Spacing.spacing12,
                            bottomStart = Spacing.spacing12,
                        ),
                    )
                    .fillMaxHeight()
                    .weight(1f)
                    .sizeIn(minHeight = Dp.Unspecified)
                    .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
            ) {
                // Long labels are cut to one line with an ellipsis rather than pushing the amount
                // out.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = it.asString(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = getTypography().body1.medium().copy(color = GFComposeColor.white)
                )
            }
        }

        // The enter and exit offsets of 400 are pixels. Combined with expand and shrink, the
        // amount slides in from the end while the label segment's width adjusts.
        amount?.let { amountModel ->
            AnimatedVisibility(
                visible = animationVisible,
                enter = slideInHorizontally(
                    initialOffsetX = { 400 },
                ) + expandHorizontally(),
                exit = slideOutHorizontally(
                    targetOffsetX = { 400 },
                ) + shrinkHorizontally(),
            ) {
                // Outlined rather than filled and rounded only on the end side, so it closes the
                // shape started by the label segment.
                Box(
                    modifier = Modifier
                        .border(
                            width = Spacing.spacing1,
                            color = GFComposeColor.primaryLight,
                            shape = RoundedCornerShape(
                                topEnd = Spacing.spacing12,
                                bottomEnd = Spacing.spacing12
                            )
                        )
                        .fillMaxHeight()
                        .padding(
                            horizontal = Spacing.spacing20,
                            vertical = Spacing.spacing8,
                        ),
                ) {
                    // All three styles use amountButtonTextColor, so the amount switches to the
                    // disabled colour together with the label fill.
                    val amountButtonContent = buildAmountAnnotatedText(
                        amount = amountModel.amount,
                        integerAmountFormat = amountModel.currencySymbol,
                        floatAmountFormat = amountModel.rightCurrencySymbol,
                        amountStyle = getTypography().body1.medium().copy(color = amountButtonTextColor),
                        currencyStyle = getTypography().h4.medium().copy(color = amountButtonTextColor),
                        floatStyle = getTypography().body1.medium().copy(color = amountButtonTextColor)
                    )
                    Text(
                        text = amountButtonContent,
                        modifier = Modifier.align(Alignment.Center),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * Bill card with an optional header, a list of key/value detail rows and an optional info banner
 * at the bottom. It is tappable only when showSelection is true.
 */
@Composable
fun BillPayDeptInquiryBillDetailView(
    modifier: Modifier = Modifier,
    item: BillPayDeptInquiryBillModel,
    selectedItem: String,
    showSelection: Boolean,
    isCopyEnabled: Boolean = false,
    copiedItem: Pair<String?, String>? = null,
    onCopied: ((Pair<String?, String>) -> Unit)? = null,
    onItemSelected: () -> Unit,
) {
    // Remembered without keys, so the clickable-or-plain choice is taken from the first
    // composition's showSelection and modifier.
    val billModifier by remember {
        mutableStateOf(
            if (showSelection) {
                modifier.safeClickable { onItemSelected() }
            } else {
                modifier
            }
        )
    }
    Column(
        modifier = billModifier
            .border(
                width = Spacing.spacing1,
                color = GFComposeColor.border,
                shape = RoundedCornerShape(Spacing.spacing10)
            )
            .fillMaxWidth(),
    ) {
        // The header is needed for any of three reasons: a title to show, a late badge, or a
        // selection radio. With none of them the card starts directly with its details.
        if (item.getTitleValue() != null || item.isLateBill() || showSelection) {
            // The radio in the header is drawn selected when its selectedItem (this bill's id)
            // equals its currentItem (the screen's selected id).
            BillPayDeptInquiryBillDetailHeaderView(
                modifier = Modifier,
                wrapper = item.getTitleValue(),
                selectedItem = item.getId().orEmpty(),
                currentItem = selectedItem,
                showIcon = item.isLateBill(),
                showSelection = showSelection,
            )
        }

        // Padding adapts to its neighbours. The bottom is 8 when an info banner follows and 12
        // otherwise. The top is 8 without a title and 12 with one.
        Column(
            modifier = Modifier
                .padding(bottom = if (item.getInfo() != null) Spacing.spacing8 else Spacing.spacing12)
                .fillMaxWidth()
                .padding(top = if (item.getTitleValue() == null) Spacing.spacing8 else Spacing.spacing12),
        ) {
            // Each row shows the copy control only if the detail itself is copyable and the caller
            // enabled copying. Copies are reported upward as a pair of this bill's id and the
            // copied text.
            item.getDetails()?.forEach { detail ->
                BillPayDeptInquiryBillDetailItemView(
                    wrapper = detail.getKeyText(),
                    string = detail.getValueText(),
                    showCopy = detail.isCopyable() && isCopyEnabled,
                    copyKey = if (item.getId() == copiedItem?.first && copiedItem != null) {
                        // Reached only when copiedItem is present and its first value equals this
                        // bill's id. The extra null check stops a bill with a null id from
                        // matching when nothing was copied, since both sides of the id comparison
                        // would then be null.
                        copiedItem.second
                    } else {
                        null
                    },
                    onCopied = {
                        onCopied?.invoke(Pair(item.getId(), it))
                    }
                )
            }
        }

        // The info text is used as the banner title with no body text, and it is padded away from
        // the card border.
        item.getInfo()?.let {
            GFInfoView(
                modifier = Modifier
                    .padding(bottom = Spacing.spacing16)
                    .padding(horizontal = Spacing.spacing16)
                    .fillMaxWidth(),
                infoModel = GFInfoModel(
                    title = it,
                    text = null,
                    image = ComponentsR.drawable.gf_ic_information.toImageRes(),
                    backgroundColor = GFComposeColor.primaryLight,
                    textColor = GFComposeColor.primary,
                    showCloseButton = false,
                    action = null,
                ),
                Spacing.spacing12,
                Spacing.spacing20,
            )
        }
    }
}

/**
 * Header row: the title on the start side, then a flexible spacer, then an optional late badge and
 * an optional radio icon, with a divider underneath.
 */
@Composable
private fun BillPayDeptInquiryBillDetailHeaderView(
    modifier: Modifier = Modifier,
    wrapper: TextWrapper?,
    selectedItem: String,
    currentItem: String,
    showIcon: Boolean = false,
    showSelection: Boolean = false,
) {
    Column(
        modifier = modifier
            .padding(horizontal = Spacing.spacing16),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .sizeIn(minHeight = Spacing.spacing56),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Limited to two lines so that a long title cannot push the badge and radio off the
            // row.
            Text(
                modifier = Modifier,
                text = wrapper?.asString().orEmpty(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = getTypography().h5.semiBold().copy(color = GFComposeColor.textPrimary)
            )

            Spacer(modifier = Modifier.weight(1f))

            if (showIcon) {
                BillPayDeptInquiryBillDetailLateView(modifier = Modifier.padding(start = Spacing.spacing16))
            }

            // The icon reflects selection only. The tap that changes selection is handled by the
            // whole card, not by this image.
            if (showSelection) {
                GFImage(
                    modifier = Modifier
                        .padding(start = Spacing.spacing16)
                        .size(Spacing.spacing24),
                    wrapper = (
                        if (selectedItem == currentItem) ComponentsR.drawable.gf_ic_radio_button_selected
                        else ComponentsR.drawable.gf_ic_radio_button_unselected
                        ).toImageRes()
                )
            }
        }
        // Separates the header from the detail rows for every card that has a header.
        GFDividerView()
    }
}

/**
 * One key/value row. Width limits come from the available row width. When copy is enabled, tapping
 * the value copies it, gives haptic feedback and reports the text so the caller can mark it as
 * copied.
 */
@Composable
fun BillPayDeptInquiryBillDetailItemView(
    wrapper: TextWrapper?,
    string: AnnotatedString?,
    showCopy: Boolean = false,
    copyKey: String? = null,
    onCopied: ((text: String) -> Unit)? = null,
) {
    val clipboardManager = LocalClipboardManager.current
    val haptic = LocalHapticFeedback.current
    // Recomputed when copyKey changes. The copied icon appears only if copyKey equals this row's
    // plain value text, so other rows of the same bill keep the not-copied icon.
    val copyIcon by remember(copyKey) {
        mutableStateOf(
            if (copyKey == string?.text) {
                CommonR.drawable.gf_ic_copied.toImageWrapper()
            } else {
                CommonR.drawable.gf_ic_not_copied.toImageWrapper()
            }
        )
    }
    // When both the key and the value are null, the row renders nothing at all.
    if (wrapper != null || string != null) {
        // A title that is not longer than its value is limited to a quarter of the row
        val isTitleShorter = wrapper?.asString().orEmpty().length <= (string?.text?.length ?: 0)
        // Supplies maxWidth, the row's available width, which the quarter-based limits below are
        // computed from.
        BoxWithConstraints {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .sizeIn(minHeight = Spacing.spacing40)
                    .padding(horizontal = Spacing.spacing16),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                wrapper?.let {
                    // With a 320 dp row the title is at least 80 dp wide. A shorter title is
                    // capped at 80 dp, so it is exactly a quarter. A longer title may reach 240
                    // dp.
                    Text(
                        modifier = Modifier
                            .sizeIn(
                                minWidth = getMinWidth(maxWidth),
                                maxWidth = getMaxWidth(isTitleShorter, maxWidth)
                            )
                            .padding(end = Spacing.spacing12),
                        style = getTypography().body1.copy(color = GFComposeColor.textSecondary),
                        text = it.asString(),
                    )
                }
                // Pushes the value to the end edge whatever the title's width.
                Spacer(modifier = Modifier.weight(1f))
                string?.let { value ->
                    if (showCopy) {
                        // The icon and the underlined value form one tap target. The full
                        // annotated value goes to the clipboard, and only its plain text is
                        // reported through onCopied.
                        Row(
                            modifier = Modifier
                                .safeClickable(null) {
                                    clipboardManager.setText(value)
                                    // Uses the long-press haptic pattern as feedback that the copy
                                    // happened.
                                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                    onCopied?.invoke(value.text)
                                }
                                .sizeIn(
                                    minWidth = getMinWidth(maxWidth),
                                    maxWidth = getMaxWidth(false, maxWidth)
                                ),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            GFImage(
                                modifier = Modifier,
                                wrapper = copyIcon,
                            )
                            Text(
                                modifier = Modifier
                                    .padding(start = Spacing.spacing8),
                                text = value.text,
                                style = getTypography().body1.semiBold().copy(color = GFComposeColor.primary),
                                textAlign = TextAlign.End,
                                textDecoration = TextDecoration.Underline,
                            )
                        }
                    } else {
                        // Without copy, the annotated value is shown with its own styling,
                        // end-aligned between a quarter and three quarters of the row width.
                        Text(
                            modifier = Modifier
                                .sizeIn(
                                    minWidth = getMinWidth(maxWidth),
                                    maxWidth = getMaxWidth(false, maxWidth)
                                ),
                            text = value,
                            textAlign = TextAlign.End,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Small badge with a warning background and a single-line localised delay warning, shown in a late
 * bill's header.
 */
@Composable
private fun BillPayDeptInquiryBillDetailLateView(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(color = GFComposeColor.warningBackground, shape = getShapes().medium)
            .sizeIn(minHeight = Spacing.spacing24)
            .padding(
                horizontal = Spacing.spacing12,
                vertical = Spacing.spacing8,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier,
            text = stringLocalise("GF_PAYMENTS_FAST_PAYMENT_BILL_DELAY_WARNING_TEXT"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = getTypography().body2.semiBold().copy(color = GFComposeColor.primary)
        )
    }
}

/**
 * The true case returns a quarter of the width and the false case three quarters. For 320 dp that
 * gives 80 dp versus 240 dp. Value columns always pass false.
 */
private fun getMaxWidth(isRightPriority: Boolean, width: Dp): Dp =
    if (isRightPriority) width / 4 else width - width / 4

/**
 * Shared lower bound for both title and value columns. Paired with getMaxWidth(true) it fixes the
 * width at exactly a quarter.
 */
private fun getMinWidth(width: Dp): Dp = width / 4

/*
 * Compose UI for the bill-payment start screen. The root collects a title and a UI state from the
 * view model and switches between a shimmer placeholder, the data content and forwarding error
 * message boxes. The data content reads the model flow and shows an optional fast/auto payment
 * selector, one input field per subscriber, and a continue button that `allSubscribersMatch()`
 * enables. The input fields share one list of focus requesters and per-item keyboard settings, so
 * "Next" can move focus between fields. Each field keeps its own touched, locked, error and
 * tick-icon state, and filters typed text before passing it to the view model's `setSubscriber`.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.init

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.textinput.textfield.renderOutlinedTextFieldValue
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcomponents.extensions.safeClickableWithIndication
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayCompanySubscriberModel

import kotlinx.coroutines.android.awaitFrame

/**
 * Root composable: the toolbar title comes from `inputValueFlow`, and `uiStateFlow` picks which
 * content is drawn below it.
 */
@Composable
internal fun BillPayInitScreen(
    viewModel: BillPayInitViewModel,
    showMessageBox: (List<MessageBox>) -> Unit,
    onPaymentTypeChanged: (Boolean) -> Unit,
    onNext: () -> Unit
) {
    val title by viewModel.inputValueFlow.collectAsState()
    val uiState by viewModel.uiStateFlow.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background)
            .hideKeyboardOnGesture(false)
    ) {
        GFDefaultToolbar(title = title.toTextWrapper(), showBackButton = true)
        // Retry-loading reuses the same shimmer as loading. Error content forwards the message
        // boxes only when they are non-null, so a null list shows nothing.
        GFComponentUIState(
            state = uiState,
            loadingContent = {
                BillPayInitLoadingScreen()
            },
            dataContent = {
                BillPayInitDataScreen(
                    viewModel = viewModel,
                    onPaymentTypeChanged = onPaymentTypeChanged,
                    onNext = onNext
                )
            },
            retryLoadingContent = {
                BillPayInitLoadingScreen()
            },
            errorContent = {
                it.messageBoxes?.let { messageBox ->
                    showMessageBox(messageBox)
                }
            }
        )
    }
}

/**
 * Placeholder of three shimmer rows: one with an item, then two small ones.
 */
@Composable
private fun BillPayInitLoadingScreen() {
    GFShimmerView(
        list = listOf(
            ShimmerType.BASIC_WITH_ITEM,
            ShimmerType.BASIC_SMALL,
            ShimmerType.BASIC_SMALL
        )
    )
}

/**
 * Declared on `ColumnScope` because the scrolling column needs `weight(1f)`. That weight takes the
 * remaining height, which keeps the continue button pinned beneath the scrollable content.
 */
@Composable
private fun ColumnScope.BillPayInitDataScreen(
    viewModel: BillPayInitViewModel,
    onPaymentTypeChanged: (Boolean) -> Unit,
    onNext: () -> Unit
) {
    val model by viewModel.modelFlow.collectAsState()
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Spacing.spacing16)
            .padding(top = Spacing.spacing8, bottom = Spacing.spacing16)
            .weight(1f)
    ) {
        if (model.isRadioVisible) {
            BillPayTypeSelectionsView(
                modifier = Modifier,
                enabled = model.isCompanyEnabled,
                isAutoPaymentOn = model.isAutoPaymentOn,
                onPaymentTypeChanged = {
                    onPaymentTypeChanged(it)
                    viewModel.updateLoadingState(it)
                }
            )
        }
        // Inputs are drawn only for a non-null, non-empty subscriber list. `BillPayInputsView`
        // calls `focusRequesters.first()`, which would throw on an empty list.
        if (model.companyDetails?.subscribers?.isNotEmpty() == true) {
            BillPayInputsView(
                modifier = Modifier.padding(
                    top = if (model.isRadioVisible) Spacing.spacing16 else Spacing.spacing0
                ),
                items = model.companyDetails?.subscribers ?: emptyList(),
                onValueChange = viewModel::setSubscriber
            )
        }
        Spacer(
            modifier = Modifier.weight(1f)
        )
    }
    // Continue stays disabled until `model.allSubscribersMatch()` returns true. Clicking only
    // calls `onNext`.
    ComposeButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Spacing.spacing16)
            .padding(horizontal = Spacing.spacing16),
        text = "GF_GENERAL_BUTTON_CONTINUE".toTextWrapper(),
        enabled = model.allSubscribersMatch(),
        onClick = { onNext() }
    )
}

/**
 * Two-row radio group. `isAutoPaymentOn` decides which icon is selected, and `enabled` only
 * affects the auto-payment row and the info banner.
 */
@Composable
private fun BillPayTypeSelectionsView(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    isAutoPaymentOn: Boolean,
    onPaymentTypeChanged: (Boolean) -> Unit

) {
    Column(
        modifier = modifier
            .border(Spacing.spacing1, GFComposeColor.border, RoundedCornerShape(Spacing.spacing12))
            .fillMaxWidth()
            .padding(
                top = Spacing.spacing8,
                bottom = if (enabled.not()) Spacing.spacing16 else Spacing.spacing8
            )
            .padding(horizontal = Spacing.spacing16)
    ) {
        BillPaySelectionView(
            modifier = Modifier.safeClickable(null) {
                onPaymentTypeChanged(false)
            },
            image = if (isAutoPaymentOn) {
                R.drawable.gf_ic_radio_button_unselected.toImageRes()
            } else {
                R.drawable.gf_ic_radio_button_selected.toImageRes()
            },
            title = "GF_PAYMENTS_FAST_PAYMENT_RADIO_BUTTON_TEXT".toTextWrapper()
        )
        GFDividerView()
        BillPaySelectionView(
            modifier = Modifier.safeClickableWithIndication(null, enabled) {
                onPaymentTypeChanged(true)
            },
            image = if (isAutoPaymentOn) {
                R.drawable.gf_ic_radio_button_selected.toImageRes()
            } else if (enabled) {
                R.drawable.gf_ic_radio_button_unselected.toImageRes()
            } else {
                R.drawable.gf_ic_radio_button_unselected_disabled.toImageRes()
            },
            title = "GF_PAYMENTS_AUTO_PAYMENT_RADIO_BUTTON_TEXT".toTextWrapper()
        )
        // The explanatory banner appears only when the auto-payment option cannot be chosen.
        if (enabled.not()) {
            BillPayInformationView(modifier = Modifier.padding(top = Spacing.spacing4))
        }
    }
}

/**
 * Selection row with a 24dp icon and a label, at least 48dp tall.
 */
@Composable
fun BillPaySelectionView(
    modifier: Modifier = Modifier,
    image: ImageWrapper,
    title: TextWrapper
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .sizeIn(minHeight = Spacing.spacing48),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        GFImage(
            modifier = Modifier.size(Spacing.spacing24),
            wrapper = image
        )
        Text(
            text = title.asString(),
            modifier = Modifier.padding(start = Spacing.spacing8),
            style = typography.body.copy(
                color = GFComposeColor.textPrimary
            )
        )
    }
}

/**
 * Banner of centred, semi-bold caption text on the info background.
 */
@Composable
private fun BillPayInformationView(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(GFComposeColor.infoBackground, shapes.medium)
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing8)
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringLocalise("GF_PAYMENTS_NO_AUTO_PAYMENT_INFO_TEXT"),
            style = typography.caption.withSemiBold().copy(color = GFComposeColor.infoText),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws one field per subscriber and wires focus between them. `items` must be non-empty because
 * the launch effect focuses `focusRequesters.first()`.
 */
@Composable
fun BillPayInputsView(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    items: List<BillPayCompanySubscriberModel>,
    onValueChange: (BillPayCompanySubscriberModel, String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // One requester per item. The list is rebuilt whenever `items` changes, so the indices stay
    // aligned with `keyboardConfigs` and the rendered fields.
    val focusRequesters by remember(items) {
        mutableStateOf(
            List(items.size) { FocusRequester() }
        )
    }
    // "Next" jumps to the first other field that is not yet valid, otherwise clears focus
    val keyboardConfigs by remember(items) {
        mutableStateOf(
            items.mapIndexed { index, item ->
                val hasNextTo = items.firstOrNull {
                    it.isLengthValid().not() && it.id != item.id
                }
                val nextTo = hasNextTo?.let { items.indexOf(it) to (index < items.indexOf(it)) }
                    ?: (index to false)
                val previousIndex = nextTo.first
                val isNext = nextTo.second
                Pair(
                    first = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        autoCorrectEnabled = false,
                        keyboardType = item.keyboardType.keyboard,
                        imeAction = ImeAction.Next
                    ),
                    second = KeyboardActions(
                        onNext = {
                            if (isNext) {
                                focusRequesters[previousIndex].requestFocus()
                            } else {
                                // Forced clear, so focus is dropped even if the focused node would
                                // resist it.
                                focusManager.clearFocus(true)
                            }
                        }
                    )
                )
            }
        )
    }
    // Keyed on Unit, so it runs once per entry into composition. `awaitFrame` lets the
    // `focusRequester` modifiers attach before `requestFocus` is called on the first field.
    LaunchedEffect(key1 = Unit) {
        awaitFrame()
        focusRequesters.first().requestFocus()
    }
    Column(
        modifier = modifier
    ) {
        // Fields after the first are spaced 16dp apart. Each field's change callback passes its
        // own item and the new text upward.
        items.forEachIndexed { index, item ->
            BillPayInputView(
                modifier = Modifier
                    .padding(top = if (index == 0) Spacing.spacing0 else Spacing.spacing16),
                enabled = enabled,
                model = item,
                requester = focusRequesters[index],
                pair = keyboardConfigs[index],
                onValueChange = {
                    onValueChange(item, it)
                }
            )
        }
    }
}

/**
 * A single subscriber field. `source` reports whether it has focus, and the local flags decide the
 * tick icon and the error styling.
 */
@Composable
private fun BillPayInputView(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    model: BillPayCompanySubscriberModel,
    requester: FocusRequester,
    pair: Pair<KeyboardOptions, KeyboardActions>,
    onValueChange: (String) -> Unit,
) {
    val source = remember { MutableInteractionSource() }
    val isFocused by source.collectIsFocusedAsState()

    var isFieldTouched by remember { mutableStateOf(false) }
    // Starts true and stays true until the effect below first runs. This keeps the initial
    // `onFocusChanged` callback from judging the field before its text is in place.
    var isInputLocked by remember { mutableStateOf(true) }
    var isError by remember { mutableStateOf(false) }
    var isTrailingIconVisible by remember { mutableStateOf(false) }
    // The tick needs the field enabled, the visible flag set and some text entered.
    val trailingIcon = trailingIcon(
        showTickIcon = enabled && isTrailingIconVisible && model.text.isNotEmpty()
    )

    // Runs on first composition and on every text change, and only ever unlocks.
    LaunchedEffect(key1 = model.text) {
        isInputLocked = false
    }

    val length = model.text.length

    // Keys are focus, reaching max length and becoming empty. While focused, or before the field
    // was ever focused, both icon and error are reset to false. Once touched and unfocused, they
    // keep whatever the focus-loss handler set.
    LaunchedEffect(key1 = isFocused, length == model.maxLength, length == 0) {
        isFieldTouched = isFieldTouched || isFocused
        val shouldHideIcon = isFieldTouched && isFocused.not()
        isTrailingIconVisible = isTrailingIconVisible && shouldHideIcon
        isError = isError && shouldHideIcon
    }

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Column {
            renderOutlinedTextFieldValue(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(requester)
                    .clearFocusOnKeyboardDismiss()
                    .onFocusChanged {
                        // On focus loss, after unlocking, the tick shows exactly when
                        // `isLengthValid()` is true. The error shows for invalid non-empty text,
                        // so leaving an empty field shows neither.
                        if (it.hasFocus.not() && isInputLocked.not()) {
                            isTrailingIconVisible = model.isLengthValid()
                            isError = isTrailingIconVisible.not() && model.text.isNotEmpty()
                        }
                    },
                value = model.text,
                onValueChange = { newText ->
                    onValueChange(newText)
                },
                // Drops disallowed characters, then leading zeros while the text is over the max length
                onTextChange = { currentText ->
                    model.keyboardType.regex.replace(
                        currentText,
                        String.emptyString()
                    ).let {
                        // Matches of the keyboard type's regex have already been removed. With
                        // maxLength 10, "00012345678901" (14 chars) loses zeros until it no longer
                        // starts with one: "0012345678901", then "012345678901", then
                        // "12345678901", which stays at 11 chars. "0123" is under the limit and
                        // keeps its zero.
                        if (it.length > model.maxLength && it.startsWith("0")) {
                            var newString = it
                            do {
                                newString = newString.drop(1)
                            } while (newString.length > model.maxLength && newString.startsWith("0"))
                            newString
                        } else {
                            it
                        }
                    }
                },
                isError = isError,
                label = model.label,
                isDisable = model.value.isNullOrEmpty(),
                source = source,
                keyboardOptions = pair.first,
                keyboardActions = pair.second,
                trailingIcon = trailingIcon.value,
                maxLength = model.maxLength,
                contentPadding = TextFieldDefaults.outlinedTextFieldPadding(
                    top = Spacing.spacing16,
                    bottom = Spacing.spacing8
                )
            )
        }
        // Helper text below the field, empty when `infoText` is null. It turns to the error colour
        // while `isError` is set.
        Text(
            modifier = Modifier
                .padding(top = Spacing.spacing8)
                .padding(horizontal = Spacing.spacing16)
                .fillMaxWidth(),
            text = model.infoText ?: "",
            style = typography.caption.copy(
                color = if (isError) GFComposeColor.error else GFComposeColor.textSecondary,
                fontSize = TextSpacing.textSpacing13,
                lineHeight = TextSpacing.textSpacing18,
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}

/**
 * Returns the tick when `showTickIcon` is true, otherwise `customIcon`, which is null (no icon) by
 * default. `rememberUpdatedState` keeps one State object whose value always holds the latest
 * choice.
 */
@Composable
private fun trailingIcon(
    showTickIcon: Boolean,
    customIcon: (@Composable () -> Unit)? = null
): State<(@Composable () -> Unit)?> {
    return rememberUpdatedState(
        newValue = if (showTickIcon) {
            tickIconContent
        } else customIcon
    )
}

/**
 * A single top-level lambda, so the same icon reference is reused across recompositions and
 * fields.
 */
private val tickIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Check,
        contentDescription = null
    )
}

/*
 * Renders a tax payment entry form in Compose from a TaxInitViewModel. The screen shows a toolbar
 * titled with the tax type, then a shimmer, the form, or an error hand-off, depending on the view
 * model's UI state. The form reads modelFlow and draws each visible TaxInitComponentModel as a
 * radio group, text input, picker-backed dropdown or info box. Every edit goes back through
 * changeComponentValue, and the continue button follows the page state's nextButton flag.
 * TaxComponents builds keyboard handlers and focus requesters that let the IME Next key move
 * between text inputs. Dropdown taps open bottom-sheet pickers, which can chain into child pickers
 * before a value is reported.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.init

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asGFTextStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography
import com.dorvano.finance.gfcomponents.base.localizedText
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet.GFPickerBottomSheet
import com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet.PickerModel
import com.dorvano.finance.gfcomponents.components.infoview.GFInfoModel
import com.dorvano.finance.gfcomponents.components.infoview.GFInfoView
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.textinput.input.GFAutoValidatedTextInput
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFOutlinedTextField
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.noRippleClickable
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcomponents.extensions.screenPadding
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.asImageWrapper
import com.dorvano.finance.gfcore.wrapper.asTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.KeyValueModel
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.MoneyTransferConstants
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.dialog.pickerListToPair
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.lottery.LocalizeModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxDropdownComponentModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxDropdownItemComponentModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxInitComponentModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxInitDropdownScreenSize
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxTextComponentModel
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.init.RadioSelectionItem

/**
 * Collects taxType and uiState as Compose state, so each emission recomposes the toolbar title and
 * the state switch; onNext is only handed down to the continue button.
 */
@Suppress("kotlin:S107")
@Composable
fun TaxInitScreen(
    viewModel: TaxInitViewModel,
    onNext: () -> Unit
) {
    val uiStateHandler = LocalUIStateHandler.current
    val paymentMethod = viewModel.taxType.collectAsState()
    val uiState = viewModel.uiState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.backgroundPrimary)
            .screenPadding(false)
    ) {
        GFDefaultToolbar(
            title = paymentMethod.value.asTextWrapper(),
            showBackButton = true
        )
        // Loading shows the shimmer, and empty draws nothing. Errors go to the local UI state
        // handler and are dropped when none is provided. The render branch sends the screen-viewed
        // analytics event with the category name and the rendered model's title (empty when null)
        // before drawing the form in this Column's scope.
        GFComponentUIState(
            uiState = uiState.value,
            onLoading = {
                TaxInitLoadingScreen()
            },
            onRenderUI = {
                PaymentAnalyticScreenEvents.taxInitScreenViewed(
                    viewModel.paymentArgs.categoryName,
                    it.title.orEmpty()
                ).send()
                this@Column.TaxInitDataScreen(
                    model = viewModel,
                    onNext = onNext
                )
            },
            onEmpty = {
            },
            onError = { exception ->
                uiStateHandler?.handleException(exception)
            }
        )
    }

}

/**
 * Declared on ColumnScope so the scrolling inner column can take weight(1f): it fills the space
 * above the button and keeps the button at the bottom while the fields scroll.
 */
@Composable
fun ColumnScope.TaxInitDataScreen(
    model: TaxInitViewModel,
    onNext: () -> Unit
) {
    val pageState = model.modelFlow.collectAsState().value
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Spacing.medium)
            .padding(top = Spacing.small, bottom = Spacing.medium)
            .weight(1f)
    ) {
        // When pages is null no fields are drawn, but the continue button still appears, driven by
        // nextButton.
        pageState.pages?.let { item ->
            TaxComponents(
                modifier = Modifier,
                modelList = pageState.userModels,
                mainModelList = item,
                changeValue = { taxInitComponentModel, value ->
                    model.changeComponentValue(taxInitComponentModel, value)
                }
            )
        }
        // The weighted spacer lets the fields start at the top when the content is shorter than
        // the available height.
        Spacer(modifier = Modifier.weight(1f))
    }
    // Enabled only while the page state's nextButton is true; the click passes no values, so
    // whatever onNext needs must already be in the view model through changeComponentValue.
    GFButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Spacing.medium)
            .padding(horizontal = Spacing.medium),
        text = "GF_GENERAL_BUTTON_CONTINUE".asTextWrapper(),
        isEnable = pageState.nextButton,
        startIcon = null,
        endIcon = null,
        onClick = {
            onNext()
        }
    )
}

/**
 * Draws the visible components in list order and wires the text inputs together for IME
 * navigation. mainModelList is the full page; modelList is compared against each component's
 * selectedKey to decide visibility.
 */
@Composable
private fun TaxComponents(
    modifier: Modifier = Modifier,
    modelList: List<String>?,
    mainModelList: List<TaxInitComponentModel>,
    changeValue: (TaxInitComponentModel, String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Components without a required selection, or whose required selection matches the current one
    val modelListCards = remember(mainModelList) {
        // Keyed on mainModelList only, so a new modelList with the same mainModelList keeps the
        // earlier filtering.
        mutableStateOf(mainModelList.filter { it.selectedKey.isNullOrEmpty() || it.selectedKey == modelList })
    }

    // Text input components currently on screen
    val showInputModelListCards = remember(modelListCards.value) {
        // Holds only components with transactionData; positions in this list index both the focus
        // requesters and the keyboard handlers.
        mutableStateOf(modelListCards.value.filter { model -> model.transactionData != null })
    }

    // Focus requesters for the text input fields
    val focusRequesterList = remember(showInputModelListCards.value) {
        // Creates one requester per mainModelList entry, not per input. Input positions come from
        // a subset of that list, so every index used below is in range.
        mutableStateOf(mainModelList.map { FocusRequester() })
    }

    // Built once per mainModelList, so the validation results used to choose focus targets are
    // those at build time. Example: inputs A, B and C at positions 0, 1 and 2, all failing
    // validation. A's first failing other input is B, giving (true, 1), so Next moves to B. B's
    // first failing other input is A, giving (false, 0), so Next closes the keyboard even though C
    // still fails.
    val keyboardHandlerList = remember(mainModelList) {
        val handlers = ArrayList<Pair<KeyboardOptions, KeyboardActions>>()
        // Used only for its side effect: handlers are added in the order of
        // showInputModelListCards, so handler i belongs to input i.
        showInputModelListCards.value.mapIndexed { index, model ->
            // First other input that does not pass validation yet
            val nextInput = showInputModelListCards.value.firstOrNull { next ->
                !next.transactionData?.applyValidation().orFalse() && next.order != model.order
            }
            // (move focus forward, index of the field to focus)
            val focusTarget = nextInput?.let {
                // The pair's first value is true only when the target lies after the current
                // field, so focus never jumps backwards. With no failing other input, the pair is
                // (false, own index) and the keyboard closes.
                val nextIndex = showInputModelListCards.value.indexOf(it)
                (index < nextIndex) to nextIndex
            } ?: Pair(false, index)
            handlers.add(
                KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrectEnabled = false,
                    keyboardType = model.transactionData?.validationRule?.keyboard ?: KeyboardType.Text,
                    imeAction = ImeAction.Next
                ) to KeyboardActions(onNext = {
                    if (focusTarget.first) {
                        // Looks the requester up by its position among the inputs, matching the
                        // index used when the field attached it.
                        focusRequesterList.value[focusTarget.second].requestFocus() //focus to next item
                    } else {
                        // Passing true forces focus off even if the focused field would refuse to
                        // give it up.
                        focusManager.clearFocus(true) //close keyboard
                    }
                })
            )
        }
        mutableStateOf(handlers)
    }

    Column(
        modifier = modifier
    ) {
        // The first visible component gets the smaller top margin, and each later one gets
        // Spacing.medium.
        modelListCards.value.forEachIndexed { index, model ->
            val margin = if (index == 0) Spacing.extraSmall else Spacing.medium
            // A component renders as the first non-null kind in this order: key-value selection,
            // text input, dropdown, info. A model with none of these produces nothing, but still
            // counts toward the margin index.
            if (model.keyValueComponentData != null) {
                // Picking a radio option clears focus first, so an open text field loses focus and
                // runs its own focus-loss validation.
                TaxSelectionComponent(
                    modifier = Modifier.padding(top = margin),
                    keys = model.keyValueComponentData.allKeys ?: emptyList(),
                    selectedKey = model.keyValueComponentData.item,
                    onValueChange = {
                        focusManager.clearFocus(true)
                        changeValue(model, it)
                    }
                )
            } else if (model.transactionData != null) {
                // indexOf uses equality, so two equal input models would share the first one's
                // handler and requester.
                TaxTextComponent(
                    modifier = Modifier.padding(top = margin),
                    model = model.transactionData,
                    keyboardHandler = keyboardHandlerList.value[showInputModelListCards.value.indexOf(
                        model
                    )],
                    requester = focusRequesterList.value[showInputModelListCards.value.indexOf(model)],
                    onTextChanged = { value ->
                        changeValue(model, value)
                    }
                )
            } else if (model.dropdownComponentData != null) {
                TaxDropdownComponent(
                    modifier = Modifier.padding(top = margin),
                    model = model.dropdownComponentData,
                    onValueChange = {
                        changeValue(model, it)
                    }
                )
            } else if (model.additionalInfoData != null) {
                TaxInfoComponent(
                    modifier = Modifier.padding(top = margin),
                    model = model.additionalInfoData,
                )
            }

        }
    }
}

/**
 * Draws a bordered radio list. A tap reports the option's underlying value, and the selected
 * option is the one equal to selectedKey.
 */
@Suppress("kotlin:S107")
@Composable
private fun TaxSelectionComponent(
    modifier: Modifier = Modifier,
    keys: List<KeyValueModel<String>>,
    selectedKey: KeyValueModel<String>,
    onValueChange: (String) -> Unit
) {
    val onItemClicked = { key: KeyValueModel<String> ->
        onValueChange(key.underlyingValue())
    }
    Column(
        modifier = modifier
            .border(
                width = Spacing.borderWidth,
                color = GFComposeColor.borderDefault,
                shape = RoundedCornerShape(Spacing.cornerRadius)
            )
            .fillMaxWidth()
            .padding(vertical = Spacing.small)
            .padding(horizontal = Spacing.medium)
    ) {
        // The label falls back from keyName to key to the underlying value, so each option always
        // shows some text.
        keys.forEachIndexed { index, item ->
            val itemText = item.keyName()?.asTextWrapper()
                ?: item.key()?.asTextWrapper()
                ?: item.underlyingValue().asTextWrapper()
            RadioSelectionItem(
                Modifier.safeClickable(
                    onClick = {
                        onItemClicked(item)
                    }
                ),
                (if (selectedKey == item) R.drawable.gf_ic_radio_button_selected else R.drawable.gf_ic_radio_button_unselected).asImageWrapper(),
                itemText
            )
            // Dividers go only between options, never after the last one.
            if (index != keys.lastIndex) {
                GFDividerView()
            }
        }
    }
}


/**
 * Wraps an outlined text field with validation display, focus-driven error state, and helper or
 * error text below it. onTextChanged receives text after interceptInput has filtered it.
 */
@Suppress("kotlin:S107")
@Composable
private fun TaxTextComponent(
    modifier: Modifier = Modifier,
    model: TaxTextComponentModel,
    keyboardHandler: Pair<KeyboardOptions, KeyboardActions>,
    requester: FocusRequester,
    onTextChanged: (String) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocusedState = interactionSource.collectIsFocusedAsState()

    // Latches to true the first time the field gains focus and is never reset; used to tell "lost
    // focus" apart from "never focused".
    val isFocused = remember {
        mutableStateOf(false) //set once the field has been focused
    }
    val allowShowError = remember {
        mutableStateOf(true) //reset as soon as the value changes
    }
    val isError = remember {
        mutableStateOf(false)
    }
    // Holds the result of applyValidation from the last focus loss; together with non-empty,
    // invalid text it enables the trailing icon slot.
    val showError = remember {
        mutableStateOf(false)
    }
    // isValid is read here, separately from the applyValidation result stored in showError.
    val valueTrailingIcon = trailingIcon(
        isEnable = showError.value && model.current().isNotEmpty() && !model.isValid()
    )

    // LaunchedEffect also runs on first composition, so allowShowError drops to false right after
    // the field first appears and again on every value change.
    LaunchedEffect(model.current()) {
        allowShowError.value = false
    }

    // Reruns when focus changes, when the text reaches or leaves maxLength, or when it becomes or
    // stops being empty. Error flags survive only while the field has been focused before and is
    // now unfocused, so regaining focus clears them.
    LaunchedEffect(
        isFocusedState.value,
        model.current().length == model.maxLength(),
        model.current().isEmpty()
    ) {
        isFocused.value = isFocused.value || isFocusedState.value
        val lostFocus = isFocused.value && !isFocusedState.value
        showError.value = showError.value && lostFocus
        isError.value = isError.value && lostFocus
    }

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
        ) {
            GFOutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(requester)
                    .clearFocusOnKeyboardDismiss()
                    .onFocusChanged {
                        // Validation runs only on focus loss, and only after allowShowError has
                        // been cleared. isError is set for non-empty text that fails validation,
                        // so an empty field never shows an error.
                        if (!it.hasFocus && !allowShowError.value) {
                            showError.value = model.applyValidation()
                            isError.value = !showError.value && model.current().isNotEmpty()
                        }
                    },
                body = model.current(),
                onBodyChanged = { newText ->
                    onTextChanged(newText)
                },
                interceptInput = { currentText ->
                    model.validationRule.regex?.replace(currentText, String.empty()) ?: currentText
                },
                label = model.getTextLabel()?.asString(),
                isError = isError.value,
                enabled = !model.isValid(),
                trailingIcon = valueTrailingIcon.value,
                keyboardOptions = keyboardHandler.first,
                keyboardActions = keyboardHandler.second,
                maxChar = model.maxLength(),
                interactionSource = interactionSource,
                padding = TextFieldDefaults.outlinedTextFieldPadding(
                    top = Spacing.medium,
                    bottom = Spacing.small
                )
            )
        }
        // If isError is set but the model has no error details, nothing is shown below the field,
        // and the help text is not shown either.
        if (isError.value) {
            model.getErrorDetails()?.let { errorText ->
                Text(
                    text = errorText.asString(),
                    modifier = Modifier
                        .padding(top = Spacing.small)
                        .padding(horizontal = Spacing.medium)
                        .fillMaxWidth(),
                    style = gfTypography.bodyXS.copy(
                        color = GFComposeColor.errorText,
                        fontSize = TextSpacing.helperFontSize,
                        fontWeight = FontWeight.Medium,
                        lineHeight = TextSpacing.helperLineHeight
                    )
                )
            }
        } else {
            model.getHelpDetails()?.let { helpText ->
                Text(
                    text = helpText.asString(),
                    modifier = Modifier
                        .padding(top = Spacing.small)
                        .padding(horizontal = Spacing.medium)
                        .fillMaxWidth(),
                    style = gfTypography.bodyXS.copy(
                        color = GFComposeColor.helperText,
                        fontSize = TextSpacing.helperFontSize,
                        fontWeight = FontWeight.Medium,
                        lineHeight = TextSpacing.helperLineHeight
                    )
                )
            }
        }
    }
}

/**
 * Wraps the chosen slot in rememberUpdatedState so readers see the latest value. When enabled, it
 * gives an empty composable; otherwise it gives block, which is null unless a caller passes one.
 */
@Composable
private fun trailingIcon(
    isEnable: Boolean,
    block: (@Composable () -> Unit)? = null
): State<(@Composable () -> Unit)?> {
    return rememberUpdatedState<(@Composable () -> Unit)?>(
        if (isEnable) {
            {
            }
        } else {
            block
        }
    )
}


/**
 * Shows the selected item's display name in a non-editable input that acts as a button. Tapping
 * first reports an empty value and then opens the picker. The local onValueChange is a no-op,
 * because changes only come through the picker.
 */
@Suppress("kotlin:S107")
@Composable
private fun TaxDropdownComponent(
    modifier: Modifier = Modifier,
    model: TaxDropdownComponentModel,
    onValueChange: (String) -> Unit
) {
    val context = LocalContext.current

    GFAutoValidatedTextInput(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable {
                // The value is cleared before the sheet opens, and onDismissed does nothing, so
                // closing the picker without choosing leaves the component empty.
                onValueChange(String.empty())
                callDialog(context, model, model.selectedItem(), onValueChange)
            },
        model = TextFieldValue(
            text = model.selectedItem()?.getDisplayName() ?: ""
        ),
        style = gfTypography.bodyM
            .asGFTextStyle()
            .copy(color = GFComposeColor.textPrimary),
        placeholder = model.getTitle()?.asString(),
        isEnable = false,
        trailingIcon = {
        },
        onValueChange = { _, _ ->
        }
    )
}

/**
 * Opens a searchable picker over the model's dialog items, with the current selection as the
 * default item; no dialog items gives an empty list. Choosing an item that has its own dropdown
 * opens a new sheet for that child with the same onChange. Only a leaf's internal name, or empty
 * when null, is reported.
 */
private fun callDialog(
    context: Context,
    item: TaxDropdownComponentModel,
    selectedItem: TaxDropdownItemComponentModel?,
    onChange: (String) -> Unit
) {
    GFPickerBottomSheet(
        context,
        title = item.getTitle(),
        placeholder = "GF_GENERAL_SEARCH_PLACEHOLDER".asTextWrapper(),
        isCancelable = item.isCancelable(),
        defaultItem = selectedItem?.let {
            PickerModel(
                userModel = it,
                textWithStyle = Pair(
                    it.dropDownName() ?: "",
                    gfTypography.bodyS.copy(color = GFComposeColor.textPrimary)
                )
            )
        },
        isSearchEnabled = true,
        itemList = listOf(
            pickerListToPair(
                item.getDialogItems()?.map {
                    PickerModel(
                        userModel = it,
                        textWithStyle = Pair(
                            it.dropDownName() ?: "",
                            gfTypography.bodyS.copy(color = GFComposeColor.textPrimary)
                        )
                    )
                } ?: listOf()
            )
        ),
        onCellClicked = onCellClicked@{
            // Cells whose user model is not a TaxDropdownItemComponentModel, or null, are ignored.
            val dropdownModel = ((it?.userModel) as? TaxDropdownItemComponentModel) ?: return@onCellClicked

            val childDropdownModel = dropdownModel.getDropdownModel()
            if (childDropdownModel != null) {
                callDialog(
                    context,
                    childDropdownModel,
                    childDropdownModel.selectedItem(),
                    onChange
                )
            } else {
                onChange(dropdownModel.getInternalName().orEmpty())
            }

        },
        isFullScreen = item.getDialogSize() == TaxInitDropdownScreenSize.FULL,
        isDragEnabled = false,
        onDismissed = {}
    ).show()
}


/**
 * Looks up localized text by the model's internal name, with its arguments spread in. It passes
 * that text and the model's amount to MoneyTransferConstants.getFormattedTextFromText, then shows
 * the result in an info box that cannot be closed.
 */
@Suppress("kotlin:S107")
@Composable
private fun TaxInfoComponent(
    modifier: Modifier = Modifier,
    model: LocalizeModel,
) {
    // A null name becomes an empty key, and null arguments become an empty argument array.
    val text = localizedText(
        key = model.getInternalName().orEmpty(),
        stringArguments = *model.getArgs().orEmpty().toTypedArray()
    )
    val formattedText = MoneyTransferConstants.getFormattedTextFromText(
        text.asTextWrapper(),
        model.getAmount(),
        true,
        GFComposeColor.infoText,
        String.space()
    )

    GFInfoView(
        modifier = modifier.fillMaxWidth(),
        infoModel = GFInfoModel(
            text = formattedText,
            title = null,
            icon = R.drawable.gf_ic_information.asImageWrapper(),
            borderColor = GFComposeColor.infoBorder,
            color = GFComposeColor.infoText,
            isClosable = false,
            onClose = null,
        ),
        startPadding = Spacing.small,
        endPadding = Spacing.large
    )
}


/**
 * Placeholder shown while uiState is loading: one item-style shimmer row followed by two small
 * rows.
 */
@Composable
fun TaxInitLoadingScreen() {
    GFShimmerView(
        list = listOf(
            ShimmerType.BASIC_WITH_ITEM,
            ShimmerType.BASIC_SMALL,
            ShimmerType.BASIC_SMALL,
        )
    )
}

/*
 * Renders the account transaction filter form: a toolbar, then, once the view model's filter state
 * holds a constants model, a scrolling column of date, amount, description and type filters above
 * a pair of action buttons. All values are read from viewModel.filterState. Text edits, chip
 * toggles, clearing and resetting go back through view model methods, while some enable flags are
 * set on the state object directly. Date picking, search and back navigation are handed to the
 * caller's lambdas. FilterCategory gives each filter group a title and a row, and ButtonArea lays
 * out the clear and search buttons.
 */
package com.dorvano.finance.gfacc.account.ui.accountfilter.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfacc.account.domain.model.enums.AccountFilterDatePickerType
import com.dorvano.finance.gfacc.account.ui.accountfilter.AccountTransactionFilterUiState
import com.dorvano.finance.gfacc.account.ui.accountfilter.AccountTransactionFilterViewModel
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gfamounttextfield.GFAmountTextField
import com.dorvano.finance.gfcomponents.components.gffilterchips.FilterChipColors
import com.dorvano.finance.gfcomponents.components.gffilterchips.GFFilterChipsMultipleSelectionV2
import com.dorvano.finance.gfcomponents.components.textinput.input.GFAutoValidatedTextInput
import com.dorvano.finance.gfcomponents.components.textinput.input.GFValidatedTextInput
import com.dorvano.finance.gfcomponents.components.textinput.util.gfTextFieldColors
import com.dorvano.finance.gfcomponents.components.textinput.util.transformation.CurrencyAmountInputVisualTransformation
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnClick
import com.dorvano.finance.gfcomponents.extensions.noRippleNonSafeClickable
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Entry point for the filter screen. The screen never opens a date picker itself; it only reports
 * which date was tapped. A null onSearchClick leaves the search button doing nothing when pressed,
 * and a null onBackClick is passed to the toolbar unchanged.
 */
@Composable
internal fun AccountTransactionFilterScreen(
    viewModel: AccountTransactionFilterViewModel,
    onSearchClick: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onDatePickerClicked: (AccountFilterDatePickerType) -> Unit,
) {
    // Every input below reads from and writes to this one state object. The screen keeps no copy
    // of the filter values, apart from the isFocused flag.
    val filterState: AccountTransactionFilterUiState = viewModel.filterState
    // The scope is used only to hide the keyboard from IME actions. Being remembered, its
    // coroutines are cancelled when the screen leaves composition.
    val scope: CoroutineScope = rememberCoroutineScope()
    // This can be null, for example when no keyboard controller is available; the safe calls below
    // then make hiding the keyboard a no-op.
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    // One flag is shared by both amount fields and starts true. Any focus change on either field
    // overwrites it with filterState.inputValid, and both fields receive it as hasFocus. So it
    // tracks whether the whole input was valid at the last focus change, not which field is
    // focused.
    val isFocused: MutableState<Boolean> = remember { mutableStateOf(true) }

    val baseModifier: Modifier = Modifier
        .fillMaxSize()
        .hideKeyboardOnClick()

    // The filter column gets weight(1f) inside this top-arranged column. It therefore fills the
    // space left under the toolbar and scrolls there, while the buttons stay below it.
    Column(
        modifier = baseModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The toolbar sits outside the constants check, so back navigation stays available even
        // while the constants model is still null.
        GFDefaultToolbar(
            title = localise("GF_ACC_FILTER_HEADER"),
            backgroundColor = ToolbarColor.WHITE,
            showBackButton = true,
            onBackClick = onBackClick
        )

        // With no constants model only the toolbar is drawn: no filters and no buttons. Below the
        // filters, the clear button's visibility follows filterState.isSearchEnabled(). Search
        // needs all three of inputValid, !isSearchBlocked and canSearch. For example, inputValid =
        // true and canSearch = true with isSearchBlocked = true still disables it.
        filterState.constantsModel?.let { constantsModel ->
            // Scrollable filters
            Column(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing16)
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing16)
            ) {
                // Both date inputs are disabled and ignore onValueChange, so the text can change
                // only through filterState.startDate and endDate, with an empty string while a
                // date is null. The disabled colours are overridden to the normal input and label
                // colours. A tap goes through safeClickable to the caller with the matching picker
                // type.
                FilterCategory("GF_ACC_FILTER_DATE_LABEL") {
                    GFValidatedTextInput(
                        modifier = Modifier
                            .weight(1f)
                            .safeClickable { onDatePickerClicked(AccountFilterDatePickerType.START_DATE) },
                        value = TextFieldValue(filterState.startDate ?: ""),
                        label = stringLocalise("GF_ACC_FILTER_START_DATE"),
                        enabled = false,
                        textStyle = typography.subtitle.withSemiBold(),
                        labelStyle = typography.body.withSemiBold(),
                        placeholderStyle = typography.body.withSemiBold(),
                        trailingIcon = {
                            Icon(
                                painter = painterResource(
                                    id = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_calendar
                                ),
                                contentDescription = null
                            )
                        },
                        onValueChange = { },
                        colors = gfTextFieldColors(
                            disabledTextColor = GFComposeColor.inputText,
                            disabledLabelColor = GFComposeColor.inputLabel
                        )
                    )

                    // This mirrors the start date input for END_DATE. Each input has weight(1f),
                    // so the two split the row evenly, less the 8 spacing that FilterCategory
                    // sets.
                    GFValidatedTextInput(
                        modifier = Modifier
                            .weight(1f)
                            .safeClickable { onDatePickerClicked(AccountFilterDatePickerType.END_DATE) },
                        value = TextFieldValue(filterState.endDate ?: ""),
                        label = stringLocalise("GF_ACC_FILTER_END_DATE"),
                        enabled = false,
                        textStyle = typography.subtitle.withSemiBold(),
                        labelStyle = typography.body.withSemiBold(),
                        placeholderStyle = typography.body.withSemiBold(),
                        trailingIcon = {
                            Icon(
                                painter = painterResource(
                                    id = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_calendar
                                ),
                                contentDescription = null
                            )
                        },
                        onValueChange = { },
                        colors = gfTextFieldColors(
                            disabledTextColor = GFComposeColor.inputText,
                            disabledLabelColor = GFComposeColor.inputLabel
                        )
                    )
                }

                // Each amount field's rules are built from the other field's current text: min is
                // checked against max and max against min. Because the rules are rebuilt on every
                // recomposition, editing one field changes how the other is validated.
                FilterCategory("GF_ACC_FILTER_AMOUNT_LABEL") {
                    GFAmountTextField(
                        modifier = Modifier
                            .weight(1f)
                            .onFocusChanged {
                                // This writes the shared validity-based focus flag described where
                                // isFocused is created, not this field's own focus.
                                isFocused.value = filterState.inputValid
                            },
                        onValueChange = { textFieldValue, _ ->
                            viewModel.onMinAmountChanged(textFieldValue)
                        },
                        text = filterState.minAmountField.text,
                        keyboardType = KeyboardType.Number,
                        label = stringLocalise("GF_ACC_FILTER_MIN_AMOUNT"),
                        textStyle = typography.body.withSemiBold(),
                        rules = Validations.minAmountRules(filterState.maxAmountField.text, true),
                        onFocusChanged = { isValid ->
                            filterState.setDatePickerEnabled(isValid)
                        },
                        onImeAction = {
                            scope.launch {
                                // The keyboard is hidden from a launched coroutine in the
                                // remembered scope.
                                keyboardController?.hide()
                            }
                        },
                        visualTransformation = CurrencyAmountInputVisualTransformation(
                            currencySymbol = constantsModel.currencyCodeSymbol ?: String.empty(),
                            rightGravity = constantsModel.isRightSymbol
                        ),
                        readOnly = false,
                        handleError = filterState.isMinAmountErrorVisible,
                        onClear = {
                            filterState.setStartDateEnabled(false)
                        },
                        hasFocus = isFocused.value
                    )

                    // This mirrors the minimum field. Edits go to onMaxAmountChanged, rules are
                    // taken from the minimum text, errors follow isMaxAmountErrorVisible, and
                    // clearing calls setEndDateEnabled(false).
                    GFAmountTextField(
                        modifier = Modifier
                            .weight(1f)
                            .onFocusChanged {
                                isFocused.value = filterState.inputValid
                            },
                        onValueChange = { textFieldValue, _ ->
                            viewModel.onMaxAmountChanged(textFieldValue)
                        },
                        text = filterState.maxAmountField.text,
                        keyboardType = KeyboardType.Number,
                        label = stringLocalise("GF_ACC_FILTER_MAX_AMOUNT"),
                        textStyle = typography.body.withSemiBold(),
                        rules = Validations.maxAmountRules(filterState.minAmountField.text, true),
                        onFocusChanged = { isValid ->
                            filterState.setDatePickerEnabled(isValid)
                        },
                        onImeAction = {
                            scope.launch {
                                keyboardController?.hide()
                            }
                        },
                        visualTransformation = CurrencyAmountInputVisualTransformation(
                            currencySymbol = constantsModel.currencyCodeSymbol ?: String.empty(),
                            rightGravity = constantsModel.isRightSymbol
                        ),
                        readOnly = false,
                        handleError = filterState.isMaxAmountErrorVisible,
                        onClear = {
                            filterState.setEndDateEnabled(false)
                        },
                        hasFocus = isFocused.value
                    )
                }

                // The field hands both the new value and the validity that accountNameRules
                // computed to the view model, which decides what to store. Autocorrect is off, and
                // the Email keyboard type is requested.
                FilterCategory("GF_ACC_FILTER_TRANSACTION_EXPLANATION_HEADER") {
                    GFAutoValidatedTextInput(
                        modifier = Modifier.fillMaxWidth().noRippleNonSafeClickable(),
                        value = filterState.searchTextField,
                        label = stringLocalise("GF_ACC_FILTER_TRANSACTION_EXPLANATION_HINT_TEXT"),
                        singleLine = true,
                        textStyle = typography.body.withSemiBold(),
                        keyboardOptions = KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Email),
                        trailingIcon = {
                            if (filterState.searchTextField.text.isNotEmpty()) {
                                // The clear icon is composed only while the search text is
                                // non-empty, and tapping it delegates to
                                // viewModel.clearSearchText.
                                Icon(
                                    modifier = Modifier
                                        .padding(end = Spacing.spacing16)
                                        .size(Spacing.spacing20)
                                        .safeClickable(onClick = {
                                            viewModel.clearSearchText()
                                        }),
                                    painter = painterResource(
                                        id = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_close_rounded
                                    ),
                                    contentDescription = null,
                                    tint = GFComposeColor.iconTint
                                )
                            }
                        },
                        rules = Validations.accountNameRules,
                        onValueChange = { textFieldValue, isTextValid ->
                            viewModel.onSearchTextChanged(
                                textFieldValue,
                                isTextValid
                            )
                        }
                    )
                }

                // Chips are drawn only when the constants provide a category list. Otherwise the
                // category shows its title above an empty row.
                FilterCategory("GF_ACC_FILTER_TYPE_LABEL") {
                    // Selection comes from filterState.selectedFilters and each tap goes to
                    // toggleSelectedItem by item key. The chips are passed enabled = false
                    // together with separate default, selected and disabled colour sets.
                    constantsModel.transactionCategoryList?.let { categories ->
                        GFFilterChipsMultipleSelectionV2(
                            modifier = Modifier,
                            items = categories,
                            selectedItems = filterState.selectedFilters,
                            onItemClick = { itemKey ->
                                viewModel.toggleSelectedItem(itemKey)
                            },
                            enabled = false,
                            colors = FilterChipColors(
                                defaultColor = GFComposeColor.accent,
                                defaultContentColor = GFComposeColor.accent
                            ),
                            selectedColors = FilterChipColors(
                                defaultColor = GFComposeColor.primary,
                                defaultContentColor = GFComposeColor.surface
                            ),
                            disabledColors = FilterChipColors(
                                defaultColor = GFComposeColor.disabled,
                                defaultContentColor = GFComposeColor.disabled
                            )
                        )
                    }
                }
            }

            // Bottom action buttons
            ButtonArea(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing16)
                    .padding(bottom = Spacing.screenBottomPadding),
                clearEnabled = filterState.isSearchEnabled(),
                searchEnabled = filterState.inputValid && !filterState.isSearchBlocked && filterState.canSearch,
                onClear = { viewModel.resetFilters() },
                onSearch = { onSearchClick?.invoke() }
            )
        }
    }
}

/**
 * Lays out the two bottom buttons in a row spaced by 8. The search button is always present and
 * only its enabled state changes. The clear button is added or removed depending on clearEnabled.
 */
@Composable
private fun ButtonArea(
    modifier: Modifier = Modifier,
    clearEnabled: Boolean,
    searchEnabled: Boolean,
    onClear: () -> Unit,
    onSearch: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This runs in the Row's scope, so the clear button is shown and hidden with the row's
        // default animation rather than being cut in or out at once.
        AnimatedVisibility(
            visible = clearEnabled
        ) {
            // The clear button is outlined: surface background, primary border, accent text. On
            // this screen its onClear resets all filters through the view model.
            GFButton(
                modifier = Modifier.weight(1f),
                text = localise("GF_ACC_FILTER_ACTION_CLEAR"),
                textStyle = typography.button.copy(color = GFComposeColor.accent),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = GFComposeColor.surface
                ),
                border = BorderStroke(Spacing.borderWidth, GFComposeColor.primary),
                onClick = {
                    onClear.invoke()
                }
            )
        }

        // Disabled whenever searchEnabled is false, so onSearch is never called from a disabled
        // button.
        GFButton(
            modifier = Modifier.weight(1f),
            text = localise("GF_ACC_FILTER_ACTION_LIST"),
            enabled = searchEnabled,
            onClick = { onSearch() }
        )

    }
}

/**
 * Draws one titled filter group. The title is a localisation key that is resolved here with
 * stringLocalise. Because the title and row become separate children of the scrolling column, its
 * 16 spacing also falls between each title and its own row.
 */
@Composable
private fun FilterCategory(
    title: String,
    content: @Composable RowScope.() -> Unit
) {
    // Title and row are emitted straight into the caller's column
    Text(
        text = stringLocalise(title),
        modifier = Modifier,
        color = GFComposeColor.categoryTitle,
        style = typography.body.withSemiBold()
    )
    // Full width, with 8 spacing between children. Two children with weight(1f) each get half of
    // the remaining width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8)
    ) {
        // The Row's scope is passed as the receiver, which is why callers can use Modifier.weight
        // on their inputs.
        content(this)
    }
}

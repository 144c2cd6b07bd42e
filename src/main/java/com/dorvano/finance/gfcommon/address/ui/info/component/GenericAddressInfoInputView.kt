/*
 * Renders one address form field as an outlined text field that works either as a free-text input
 * or as a tappable dropdown, depending on the input type in the view data. The shown text lives in
 * local Compose state seeded from the view data, and edits flow back to the caller through
 * onValueChanged. Dropdown taps only report the current selection and item list through
 * onDropdownItemSelected, leaving the choice to the caller. Label, border, trailing icon and error
 * line are all derived from the mandatory, error and enabled flags, with disabled states drawn at
 * reduced alpha. Private helpers wrap state reads and writes, and a preview shows four flag
 * combinations.
 */
package com.dorvano.finance.gfcommon.address.ui.info.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInputParams
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInputType
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInputSelectableItem
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputLargeFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontHeight
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFOutlinedTextField
import com.dorvano.finance.gfcomponents.components.textinput.util.gfTextFieldColors
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

/**
 * Custom ViewComponent for perform generic input
 * - [viewData] model required for input configuration
 * - [onDropdownItemSelected] callback for when the input of type [GenericAddressInfoInputType.DROPDOWN] is clicked
 * - [onValueChanged] callback for when value changed in [GenericAddressInfoInputType.TEXT]
 */
@Composable
internal fun GenericAddressInfoInputView(
    modifier: Modifier = Modifier,
    viewData: GenericAddressInfoInputParams,
    onDropdownItemSelected: ((GenericAddressInputSelectableItem?, List<GenericAddressInputSelectableItem>?) -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChanged: ((String) -> Unit)? = null,
) {
    // Keyed on viewData, so a new viewData (by equality) discards any typed text and reseeds the
    // state; otherwise edits persist across recompositions.
    val stateText = remember(viewData) {
        mutableStateOf(
            when (viewData.inputType) {
                // A dropdown shows the selected item's value and ignores viewData.text entirely.
                GenericAddressInfoInputType.DROPDOWN -> viewData.selectedItem?.value.orEmpty()
                // Any input type other than DROPDOWN and TEXT falls through to an empty field.
                GenericAddressInfoInputType.TEXT -> viewData.text.orEmpty()
                else -> String.emptyString
            }
        )
    }
    val dpState = remember(viewData) {
        // Top content padding is spacing8 when singleLine is true or null, and spacing18 when it
        // is explicitly false.
        mutableStateOf(if (viewData.singleLine.orTrue()) Spacing.spacing8 else Spacing.spacing18)
    }
    // Evaluated once per viewData, so it reads the text that stateText was seeded with, not later
    // keystrokes.
    val showClearButtonRequested = remember(viewData) {
        // All four conditions must hold; a null enabled or hasClearButton counts as false.
        viewData.inputType == GenericAddressInfoInputType.TEXT
                && viewData.hasClearButton.orFalse()
                && viewData.enabled == true
                && getStateText(stateText).isNotEmpty()
    }
    Column(
        modifier = modifier
    ) {
        GFOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    when (viewData.inputType) {
                        // Text fields drop focus when the soft keyboard is dismissed.
                        GenericAddressInfoInputType.TEXT -> Modifier.clearFocusOnKeyboardDismiss()
                        GenericAddressInfoInputType.DROPDOWN -> {
                            // A disabled dropdown gets no click handler, so taps on it do nothing.
                            if (viewData.enabled == true) {
                                // The click is attached to the wrapper modifier because the
                                // dropdown field itself is passed enabled = false and does not
                                // take input.
                                Modifier.onSafeClick {
                                    notifyDropdownItemSelected(
                                        onDropdownItemSelected = onDropdownItemSelected,
                                        viewData
                                    )
                                }
                            } else {
                                Modifier
                            }
                        }
                        else -> Modifier
                    }
                ),
            value = getStateText(stateText),
            onValueChange = {
                onTextValueChanged(
                    onValueChanged = onValueChanged,
                    stateText, it
                )
            },
            label = viewData.label?.asString(),
            placeholder = viewData.placeholder?.asString(),
            isError = viewData.mandatory == true && viewData.error == true,
            singleLine = viewData.singleLine.orTrue(),
            enabled = when (viewData.inputType) {
                // A TEXT field is editable only when enabled is explicitly true; null means
                // disabled.
                GenericAddressInfoInputType.TEXT -> viewData.enabled.orFalse()
                // A dropdown is never directly editable; selection goes only through the click
                // modifier above.
                GenericAddressInfoInputType.DROPDOWN -> false
                else -> true
            },
            textStyle = when {
                // Only an enabled dropdown gets an explicit onSurface text color; every other case
                // keeps the base style's color.
                viewData.inputType == GenericAddressInfoInputType.DROPDOWN && viewData.enabled == true ->
                    typography.body.withInputLargeFontSize().withOpenSansFont().copy(color = GFComposeColor.onSurface)
                else -> typography.body.withInputLargeFontSize().withOpenSansFont()
            },
            labelTextStyle =
            typography.body.withInputLargeFontSize().withOpenSansFont().copy(
                color = when {
                    // Label color rules: mandatory fields use primary when in error and tertiary
                    // otherwise, at ContentAlpha.disabled when enabled is false. For example,
                    // mandatory = true, error = true, enabled = false gives primary at disabled
                    // alpha.
                    viewData.mandatory == true && viewData.error == true && viewData.enabled == true -> {
                        GFComposeColor.primary
                    }
                    viewData.mandatory == true && viewData.error == false && viewData.enabled == true -> {
                        GFComposeColor.tertiary
                    }
                    viewData.mandatory == true && viewData.error == true && viewData.enabled == false -> {
                        GFComposeColor.primary
                            .copy(alpha = ContentAlpha.disabled)
                    }
                    viewData.mandatory == true && viewData.error == false && viewData.enabled == false -> {
                        GFComposeColor.tertiary
                            .copy(alpha = ContentAlpha.disabled)
                    }
                    else -> {
                        // Non-mandatory fields, and any case where error or enabled is null, get
                        // full tertiary regardless of the other flags.
                        GFComposeColor.tertiary
                    }
                }
            ),
            colors = gfTextFieldColors(
                borderColor = when {
                    // Border color follows the same flag matrix as the label, but uses secondary
                    // instead of tertiary for the non-error cases.
                    viewData.mandatory == true && viewData.error == true && viewData.enabled == true -> {
                        GFComposeColor.primary
                    }
                    viewData.mandatory == true && viewData.error == false && viewData.enabled == true -> {
                        GFComposeColor.secondary
                    }
                    viewData.mandatory == true && viewData.error == true && viewData.enabled == false -> {
                        GFComposeColor.primary
                            .copy(alpha = ContentAlpha.disabled)
                    }
                    viewData.mandatory == true && viewData.error == false && viewData.enabled == false -> {
                        GFComposeColor.secondary
                            .copy(alpha = ContentAlpha.disabled)
                    }
                    else -> {
                        // Covers non-mandatory fields and null flags, always full secondary.
                        GFComposeColor.secondary
                    }
                }
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLength = viewData.maxLength ?: 255,
            trailingIcon = when {
                // The dropdown check comes first, so a dropdown always shows the arrow and never a
                // clear button, even with hasClearButton set.
                viewData.inputType == GenericAddressInfoInputType.DROPDOWN -> {
                    {
                        Icon(
                            painter = painterResource(id = R.drawable.gf_ic_arrow_down),
                            contentDescription = String.emptyString,
                            tint = GFComposeColor.iconColor.copy(
                                alpha = when {
                                    // The arrow is dimmed unless enabled is explicitly true.
                                    viewData.enabled == true -> ContentAlpha.high
                                    else -> ContentAlpha.disabled
                                }
                            )
                        )
                    }
                }
                // Clear button appears only for an enabled TEXT field that has a clear button and
                // started with non-empty text.
                showClearButtonRequested -> {
                    {
                        Icon(
                            modifier = Modifier
                                .padding(
                                    all = Spacing.spacing8
                                )
                                .onSafeClick {
                                    // Local state is emptied first, then the caller is told the
                                    // value is now empty, mirroring the order used for typed
                                    // edits.
                                    setStateText(stateText, String.emptyString)
                                    onValueChanged?.invoke(String.emptyString)
                                },
                            painter = painterResource(id = R.drawable.gf_ic_close_rounded),
                            contentDescription = String.emptyString
                        )
                    }
                }
                else -> {
                    // No trailing icon when neither dropdown nor clear button applies.
                    null
                }
            },
            contentPadding = androidx.compose.material.TextFieldDefaults.outlinedTextFieldPadding(
                top = getStateDp(dpState),
                bottom = Spacing.spacing8
            )
        )
        // The error line needs errorText to be present and both mandatory and error to be true;
        // with either flag false or null, errorText is not shown.
        viewData.errorText?.let {
            if (viewData.mandatory == true && viewData.error == true) {
                Text(
                    modifier = Modifier
                        .padding(
                            start = Spacing.spacing16
                        ),
                    text = it.asString(),
                    style = typography.body.withInputSmallFontSize().withInputSmallFontHeight()
                        .withOpenSansFont(),
                    color = GFComposeColor.primary
                )
            }
        }
    }
}

/**
 * Helper functions
 */
private fun getStateText(stateText: MutableState<String>): String {
    return stateText.value
}

private fun setStateText(stateText: MutableState<String>, text: String) {
    stateText.value = text
}

private fun getStateDp(dpState: MutableState<Dp>): Dp {
    return dpState.value
}

/**
 * Accepts a nullable text and maps null to an empty string before both updating local state and
 * notifying the caller.
 */
private fun onTextValueChanged(
    onValueChanged: ((String) -> Unit)? = null,
    stateText: MutableState<String>, text: String?
) {
    // State is updated before the callback, so the field shows the new text even when no callback
    // is supplied.
    setStateText(stateText = stateText, text = text.orEmpty())
    onValueChanged?.invoke(text.orEmpty())
}

/**
 * Makes no selection itself; it hands the caller the current selectedItem and item list, both
 * possibly null, to open a picker.
 */
private fun notifyDropdownItemSelected(
    onDropdownItemSelected: ((
        selectedItem: GenericAddressInputSelectableItem?,
        items: List<GenericAddressInputSelectableItem>?
    ) -> Unit)? = null,
    viewData: GenericAddressInfoInputParams
) {
    onDropdownItemSelected?.invoke(viewData.selectedItem, viewData.items)
}

/**
 * for preview
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
private fun PreviewAddressInfoGenericInput() {
    // The previews leave mandatory at its default, so whether error colors and the error line
    // appear depends on that default.
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Enabled TEXT field with a clear button and non-empty text, so the clear icon is shown.
        GenericAddressInfoInputView(
            modifier = Modifier
                .fillMaxWidth(),
            viewData = GenericAddressInfoInputParams(
                enabled = true,
                error = true,
                inputType = GenericAddressInfoInputType.TEXT,
                items = null,
                label = TextWrapper.fromCharSequence("label"),
                placeholder = TextWrapper.fromCharSequence("placeholder"),
                selectedItem = null,
                errorText = TextWrapper.fromCharSequence("errorText"),
                text = "TEXT && enabled",
                maxLength = 255,
                hasClearButton = true
            )
        )
        // Adds vertical space between the first two previews only.
        Spacer(
            modifier = Modifier
                .padding(
                    vertical = Spacing.spacing16
                )
        )
        // Disabled TEXT field: hasClearButton is true but enabled is false, so no clear icon
        // appears and the text is not editable.
        GenericAddressInfoInputView(
            modifier = Modifier
                .fillMaxWidth(),
            viewData = GenericAddressInfoInputParams(
                enabled = false,
                error = false,
                inputType = GenericAddressInfoInputType.TEXT,
                items = null,
                label = TextWrapper.fromCharSequence("label"),
                placeholder = TextWrapper.fromCharSequence("placeholder"),
                selectedItem = null,
                errorText = TextWrapper.fromCharSequence("errorText"),
                text = "TEXT && disabled",
                maxLength = 255,
                hasClearButton = true
            )
        )
        // Enabled dropdown showing "DROPDOWN && enable" from selectedItem; items is null, so a tap
        // passes a null list to the callback.
        GenericAddressInfoInputView(
            modifier = Modifier
                .fillMaxWidth(),
            viewData = GenericAddressInfoInputParams(
                enabled = true,
                error = true,
                inputType = GenericAddressInfoInputType.DROPDOWN,
                items = null,
                label = TextWrapper.fromCharSequence("placeholder"),
                selectedItem = GenericAddressInputSelectableItem(
                    title = "",
                    value = "DROPDOWN && enable"
                ),
                text = null,
                maxLength = 255,
                errorText = TextWrapper.fromCharSequence("errorText"),
                hasClearButton = true
            )
        )
        // Disabled dropdown: although text is "DROPDOWN && disabled", the field shows
        // selectedItem.value because the DROPDOWN branch ignores text, and the arrow is drawn at
        // disabled alpha.
        GenericAddressInfoInputView(
            modifier = Modifier
                .fillMaxWidth(),
            viewData = GenericAddressInfoInputParams(
                enabled = false,
                error = false,
                inputType = GenericAddressInfoInputType.DROPDOWN,
                items = null,
                label = TextWrapper.fromCharSequence("placeholder"),
                selectedItem = GenericAddressInputSelectableItem(
                    title = "",
                    value = "DROPDOWN && enable"
                ),
                text = "DROPDOWN && disabled",
                maxLength = 255,
                errorText = TextWrapper.fromCharSequence("errorText"),
                hasClearButton = true
            )
        )
    }
}

/*
 * Renders a scrollable address form with six required text fields, one optional description field
 * and a save button. Each field keeps its own remembered TextFieldValue. Each required field also
 * has a remembered error flag, which only the save click sets. A field shows its error only while
 * that flag is set and its text still counts as empty. The click recomputes all six flags together
 * and calls onButtonClicked only when none is set, so the description never blocks saving.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInputValue
import com.dorvano.finance.gfcomponents.components.textinput.textfield.renderOutlinedTextFieldValue
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Holds the seven nullable address strings that the form hands to its caller.
 */
data class GFAddressInfoInputs(
    val addressValue: String?,
    val buildingValue: String?,
    val floorValue: String?,
    val apartmentValue: String?,
    val provinceValue: String?,
    val districtValue: String?,
    val addressDescValue: String?
)

/**
 * All state is held with remember, so it survives recomposition. The form starts with every field
 * at String.emptyString and every error flag false.
 */
@Composable
internal fun GFAddressInfoInputs(
    modifier: Modifier = Modifier,
    onButtonClicked: (GFAddressInfoInputs) -> Unit,
) {
    var neighborhoodText by remember { mutableStateOf(TextFieldValue(String.emptyString)) }
    var buildingText by remember { mutableStateOf(TextFieldValue(String.emptyString)) }
    var floorText by remember { mutableStateOf(TextFieldValue(String.emptyString)) }
    var flatText by remember { mutableStateOf(TextFieldValue(String.emptyString)) }
    var provinceText by remember { mutableStateOf(TextFieldValue(String.emptyString)) }
    var districtText by remember { mutableStateOf(TextFieldValue(String.emptyString)) }
    var descriptionText by remember { mutableStateOf(TextFieldValue(String.emptyString)) }

    /**
     * The flags start false, so a fresh form shows no errors until the first save attempt.
     */
    var neighborhoodError by remember {
        mutableStateOf(false)
    }
    var buildingError by remember {
        mutableStateOf(false)
    }
    var floorError by remember {
        mutableStateOf(false)
    }
    var flatError by remember {
        mutableStateOf(false)
    }

    var provinceError by remember {
        mutableStateOf(false)
    }
    var districtError by remember {
        mutableStateOf(false)
    }

    val verticalScrollState = rememberScrollState()
    Column(
        modifier = modifier.verticalScroll(verticalScrollState)
    ) {
        // The neighborhood field accepts up to 255 characters, the same limit as the province,
        // district and description fields.
        renderOutlinedTextFieldValue(
            value = neighborhoodText,
            onValueChange = {
                neighborhoodText = it
            },
            maxLength = 255,
            labelText = stringLocalise("GF_DOB_ADD_ADDRESS_FORM_NEIGHBORHOOD_PLACEHOLDER"),
            isError = if (neighborhoodText.text.filterNot { it.isWhitespace() }.isEmpty()) {
                // Whitespace is stripped before the emptiness test. For example, after a failed
                // save, typing "5" clears the shown error at once, while neighborhoodError itself
                // stays true until the next click.
                neighborhoodError
            } else {
                false
            },
            modifier = Modifier
                .fillMaxWidth()
                .clearFocusOnKeyboardDismiss()
        )
        // Building, floor and flat share one row. Each has weight 1f, so they split the width left
        // after the two 12-unit gaps equally. Each is limited to 10 characters.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing12),
            verticalAlignment = Alignment.CenterVertically
        ) {

            renderOutlinedTextFieldValue(
                value = buildingText,
                onValueChange = {
                    buildingText = it
                },
                maxLength = 10,
                labelText = stringLocalise("GF_DOB_ADD_ADDRESS_FORM_BUILDING_PLACEHOLDER"),
                isError = if (buildingText.text.filterNot { it.isWhitespace() }.isEmpty()) {
                    buildingError
                } else {
                    false
                },
                modifier = Modifier
                    .weight(1f)
                    .clearFocusOnKeyboardDismiss()
            )

            renderOutlinedTextFieldValue(
                value = floorText,
                onValueChange = {
                    floorText = it
                },
                maxLength = 10,
                labelText = stringLocalise("GF_DOB_ADD_ADDRESS_FORM_FLOOR_PLACEHOLDER"),
                isError = if (floorText.text.filterNot { it.isWhitespace() }.isEmpty()) {
                    floorError
                } else {
                    false
                },
                modifier = Modifier
                    .weight(1f)
                    .clearFocusOnKeyboardDismiss()
            )

            renderOutlinedTextFieldValue(
                value = flatText,
                onValueChange = {
                    flatText = it
                },
                maxLength = 10,
                labelText = stringLocalise("GF_DOB_ADD_ADDRESS_FORM_FLAT_PLACEHOLDER"),
                isError = if (flatText.text.filterNot { it.isWhitespace() }.isEmpty()) {
                    flatError
                } else {
                    false
                },
                modifier = Modifier.weight(1f)
            )
        }

        renderOutlinedTextFieldValue(
            value = provinceText,
            onValueChange = {
                provinceText = it
            },
            maxLength = 255,
            labelText = stringLocalise("GF_ADD_ADDRESS_DETAIL_PROVINCE"),
            isError = if (provinceText.text.isEmpty()) {
                // The province error is shown only while the raw text is empty and the flag from
                // the last save click is set.
                provinceError
            } else {
                false
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16)
        )

        renderOutlinedTextFieldValue(
            value = districtText,
            onValueChange = {
                districtText = it
            },
            maxLength = 255,
            labelText = stringLocalise("GF_ADD_ADDRESS_DETAIL_DISTRICT"),
            isError = if (districtText.text.isEmpty()) {
                // The district error uses the same raw-emptiness rule as the province field.
                districtError
            } else {
                false
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16)
                .clearFocusOnKeyboardDismiss()
        )

        // The description has no error flag and is not checked on save. The second argument of the
        // change callback is ignored.
        autoValidatedTextInputValue(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16),
            value = descriptionText,
            maxLength = 255,
            onValueChange = { str, _ ->
                descriptionText = str
            },
            labelText = stringLocalise("GF_DOB_ADD_ADDRESS_FORM_ADDRESS_DESCRIPTION_PLACEHOLDER")
        )

        Spacer(modifier = Modifier.weight(1f))

        // The button is always enabled, so validation happens on click. All six flags are assigned
        // before the combined check, so one click marks every missing field and not only the
        // first. isBlank treats whitespace-only text such as "  " as missing.
        ComposeButton(
            text = localise("GF_DOB_ADD_ADDRESS_FORM_SAVE_BUTTON"),
            enabled = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16, bottom = Spacing.spacing24),
            onClick = {
                neighborhoodError = neighborhoodText.text.isBlank()
                buildingError = buildingText.text.isBlank()
                floorError = floorText.text.isBlank()
                flatError = flatText.text.isBlank()
                provinceError = provinceText.text.isBlank()
                districtError = districtText.text.isBlank()

                if (!neighborhoodError && !buildingError && !floorError && !flatError && !provinceError && !districtError)
                    onButtonClicked(
                        GFAddressInfoInputs(
                            neighborhood = neighborhoodText.text,
                            building = buildingText.text,
                            floor = floorText.text,
                            flat = flatText.text,
                            province = provinceText.text,
                            district = districtText.text,
                            description = descriptionText.text
                        )
                    )
            }
        )
    }
}

/**
 * The preview renders the form with 16-unit padding and a callback that does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun GFAddressInfoInputsPreview() {
    GFAddressInfoInputs(
        modifier = Modifier.padding(Spacing.spacing16),
        onButtonClicked = {

        }
    )
}

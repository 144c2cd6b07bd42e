/*
 * Renders the account rename screen with Jetpack Compose from the state a view model exposes.
 * AccountRenameScreen draws the toolbar and, once account info exists, hands over to
 * AccountRenameContent. That composable shows the account's key/value details through
 * AccountInformationArea, a validated single-line name input and a save button. Every user action
 * goes back up through a callback: back, name change, clear and save. Apart from a focus
 * requester, these composables keep no state, so the shown text and the button's enabled flag come
 * only from the view model's state.
 */
package com.dorvano.finance.gfacc.account.ui.accountrename

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.KeyValueModel
import com.dorvano.finance.gfcomponents.R as GFComposeR
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInputValue
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnClick
import com.dorvano.finance.gfcomponents.extensions.requestDelayedFocus
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.coroutines.android.awaitFrame

@Composable
fun AccountRenameScreen(
    viewModel: AccountRenameViewModel,
    onBackClick: () -> Unit,
    onAccountNameChanged: (
        TextFieldValue,
        Boolean
    ) -> Unit,
    onTextClearButtonClicked: () -> Unit,
    onSaveButtonClick: () -> Unit
) {
    // Nothing in this file changes this state; edits only leave through the callbacks, so the text
    // and the button flag update only when the callers update uiState.
    val state = viewModel.uiState
    Column(
        modifier = Modifier
            .fillMaxSize()
            .hideKeyboardOnClick()
            .background(color = GFComposeColor.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFDefaultToolbar(
            title = localise(
                value = "GF_ACC_SET_ACCOUNT_NAME_HEADER"
            ),
            showBackButton = true,
            onBackClick = onBackClick
        )
        // While accountInfo is null only the toolbar is drawn, so the details, input and button
        // all appear together when account info arrives, and the focus effect below starts at that
        // moment.
        if (state.accountInfo != null)
            // weight(1f) gives the content all the height left under the toolbar, which pushes the
            // save button emitted after it to the bottom of this Column.
            AccountRenameContent(
                modifier = Modifier
                    .weight(
                        weight = 1f
                    )
                    .padding(
                        all = Spacing.spacing16
                    ),
                state = state,
                onAccountNameChanged = onAccountNameChanged,
                onTextClearButtonClicked = onTextClearButtonClicked,
                onSaveButtonClick = onSaveButtonClick
            )
    }
}

@Composable
fun AccountRenameContent(
    modifier: Modifier = Modifier,
    state: AccountRenameUIState,
    onAccountNameChanged: (
        TextFieldValue,
        Boolean
    ) -> Unit,
    onTextClearButtonClicked: () -> Unit,
    onSaveButtonClick: () -> Unit
) {
    // remember keeps one FocusRequester across recompositions, so the requester attached to the
    // input is the same one the launched effect focuses.
    val focusRequester: FocusRequester = remember {
        FocusRequester()
    }

    // Keyed on Unit, the effect runs once each time the content enters composition, not on every
    // keystroke; if accountInfo turns null and back, it runs again.
    LaunchedEffect(Unit) {
        // Wait for the next frame so the input is attached before focusing it
        awaitFrame()
        focusRequester.requestDelayedFocus()
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            space = Spacing.spacing16
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // The details box is drawn only when both accountInfo and keyValueList are non-null; an
        // empty list still draws the bordered header and divider with no rows.
        state.accountInfo
            ?.keyValueList
            ?.let { keyValueModels ->
                AccountInformationArea(
                    list = keyValueModels
                )
            }

        // The focus requester must sit on the input's modifier, or the delayed focus request would
        // have nothing to focus.
        val uiModifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .clearFocusOnKeyboardDismiss()
        // The Boolean passed to onAccountNameChanged comes from autoValidatedTextInputValue
        // applying Validations.accountNameRules; this screen forwards it unchanged with the new
        // TextFieldValue.
        autoValidatedTextInputValue(
            modifier = uiModifier,
            label = stringLocalise(
                "GF_ACC_SET_ACCOUNT_NAME_LABEL"
            ),
            value = state.textFieldValue,
            singleLine = true,
            onValueChange = onAccountNameChanged,
            labelTypography = typography.caption,
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = KeyboardType.Text
            ),
            validationConfig = Validations.accountNameRules,
            trailingIcon = {
                if (state.textFieldValue.text.isNotBlank()) {
                    // The clear icon shows only while the text has a non-whitespace character, so
                    // a field of only spaces shows no icon; it has no content description.
                    Icon(
                        painter = painterResource(
                            id = GFComposeR.drawable.gf_ic_close_rounded
                        ),
                        modifier = Modifier
                            .padding(
                                end = Spacing.spacing16
                            )
                            .size(
                                size = Spacing.spacing20
                            )
                            .safeClickable(
                                onClick = onTextClearButtonClicked
                            ),
                        tint = GFComposeColor.iconSecondary,
                        contentDescription = null
                    )
                }
            }
        )
    }
    // This button is emitted after the inner Column, so it lands in the caller's layout below the
    // weighted content. Its enabled flag comes only from state.isButtonEnabled, not from the
    // input's own validation.
    ComposeButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = Spacing.spacing8,
                horizontal = Spacing.spacing16
            ),
        text = localise(
            value = "GF_ACC_MAINDASH_ACC_SELECTION_BUTTON"
        ),
        enabled = state.isButtonEnabled,
        onClick = onSaveButtonClick
    )
}

/**
 * Draws a bordered, rounded card with a header, a divider and one row per entry of the list.
 */
@Composable
fun AccountInformationArea(
    modifier: Modifier = Modifier,
    list: List<KeyValueModel>
) {
    Column(
        modifier = modifier.border(
            border = BorderStroke(
                width = Spacing.borderLight,
                color = GFComposeColor.borderDefault
            ),
            shape = RoundedCornerShape(
                size = Spacing.spacing12
            )
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(
                    all = Spacing.spacing16
                ),
            text = stringLocalise(
                "GF_ACC_SET_ACCOUNT_NAME_INFO_LABEL"
            ),
            color = GFComposeColor.textPrimary,
            style = typography.subtitle.withSemiBold()
        )
        // The first padding insets the line horizontally and the second adds a spacing8 gap
        // beneath it before the first row.
        Divider(
            modifier = Modifier
                .padding(
                    horizontal = Spacing.spacing16
                )
                .padding(
                    bottom = Spacing.spacing8
                ),
            color = GFComposeColor.divider
        )

        // Each entry becomes one row with the key on the left and the value pushed to the right
        // edge; a null keyRef or value shows as empty text but the row still appears, so an entry
        // with a null value shows its key with a blank right side.
        list.forEach { label ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        all = Spacing.spacing16
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = label.keyRef.orEmpty(),
                    color = GFComposeColor.textSecondary,
                    style = typography.body
                )
                Text(
                    text = label.value.orEmpty(),
                    color = GFComposeColor.textPrimary,
                    style = typography.body.withSemiBold()
                )
            }
        }
    }
}

/*
 * Renders the settings screen where the user turns digital statements on and picks the address
 * they are sent to. KmhDigitalStatementScreen collects the view model's statementState, casts it
 * to GFUIState and lets GFComponentUIState draw DigitalStatementContent once it reaches success.
 * The toggle state and the chosen email are read from the view model's uiState, and toggle changes
 * go back through setToggleOpenState. While the toggle is open, a divider, a read-only email
 * picker and a continue button animate in. Tapping the picker calls the caller's
 * onEmailDropDownClicked, and continue calls submitConfirmation.
 */
package com.dorvano.finance.gfkmh.ui.digitalstatement

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gftitleamount.SwitchToggle
import com.dorvano.finance.gfcomponents.components.textinput.input.renderFieldValueTextInput
import com.dorvano.finance.gfcomponents.components.textinput.util.textFieldColors
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkmh.domain.model.digitalstatement.KmhDigitalStatementModel

/**
 * Holds no state of its own. Everything it shows comes from its parameters, and every user action
 * is passed back out through the callbacks.
 */
@Composable
private fun DigitalStatementContent(
    modifier: Modifier = Modifier,
    model: KmhDigitalStatementModel,
    isToggleOpen: Boolean,
    selectedEmail: String?,
    onToggle: ((Boolean) -> Unit)? = null,
    onEmailDropDownClicked: () -> Unit,
    onContinueClick: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // Weight 1f gives this column all height left over, which pushes the continue button in
        // the outer column to the bottom of the padded area.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing16)
        ) {
            // When digitalStatementRow is null no toggle row is drawn, yet the divider, picker and
            // button still follow isToggleOpen.
            model.digitalStatementRow?.let { settingsRow ->
                SettingsToggleRow(
                    title = settingsRow.titleText,
                    subTitle = settingsRow.subTitleText,
                    onCheckedChange = onToggle,
                    checked = isToggleOpen,
                )
            }
            // The divider and the picker animate in and out together, so the picker is only
            // reachable while the toggle is on.
            AnimatedVisibility(visible = isToggleOpen) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = GFComposeColor.dividerColor,
                    thickness = Spacing.spacing1,
                )
                MailDropDown(
                    modifier = Modifier.padding(top = Spacing.spacing8),
                    label = localise("GF_KMH_SETTINGS_EXTRACT_ADDRESS_PICKER"),
                    selectedEmail = selectedEmail,
                    onClick = onEmailDropDownClicked,
                )
            }
        }
        // The button's visibility depends only on isToggleOpen, so it appears at the same moment
        // as the picker.
        AnimatedVisibility(visible = isToggleOpen) {
            ComposeButton(
                modifier = Modifier.fillMaxWidth(),
                text = localise("GF_KMH_CONTINUE_BUTTON"),
                onClick = onContinueClick
            )
        }
    }
}

@Composable
fun KmhDigitalStatementScreen(
    viewModel: KmhDigitalStatementViewModel,
    onEmailDropDownClicked: () -> Unit,
    onBackButtonClick: () -> Unit,
) {
    // Collecting the flow makes the screen recompose each time a new statement state is emitted.
    val state = viewModel.statementState.collectAsState()
    // The uiState is read as is, not collected. It supplies the toggle flag and the selected
    // address to the content.
    val uiState = viewModel.uiState

    Column(modifier = Modifier.fillMaxSize()) {
        GFDefaultToolbar(
            modifier = Modifier,
            title = localise("GF_KMH_SETTINGS_EXTRACT_PREFERENCE_HEADER"),
            showBackButton = true,
            onBackIconClicked = onBackButtonClick,
        )
        // The success lambda's argument is passed on as the KmhDigitalStatementModel, so the
        // success payload must be of that type.
        GFComponentUIState(
            state = state.unWrapUiState(),
            onSuccess = {
                DigitalStatementContent(
                    modifier = Modifier.padding(Spacing.spacing16),
                    model = it,
                    isToggleOpen = uiState.isToggleOpen(),
                    selectedEmail = uiState.selectedEmail?.emailAddress,
                    onToggle = { isOpen -> viewModel.setToggleOpenState(isOpen) },
                    onEmailDropDownClicked = onEmailDropDownClicked,
                    onContinueClick = viewModel::submitConfirmation
                )
            }
        )
    }
}

/**
 * This cast is unchecked: if the collected value is not a GFUIState, composition throws a
 * ClassCastException.
 */
private fun State<*>.unWrapUiState() = value as GFUIState<*>

@Composable
private fun MailDropDown(
    modifier: Modifier = Modifier,
    showArrow: Boolean = true,
    label: TextWrapper? = null,
    selectedEmail: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // The input itself is disabled; taps are handled by the click modifier
    val clickModifier = if (showArrow) {
        // The field itself is disabled, so this modifier is the only way a tap gets through. A
        // null onClick makes the tap do nothing.
        Modifier.onSafeClick { onClick?.invoke() }
    } else {
        // With showArrow false, no click handler is attached and the field cannot be tapped.
        Modifier
    }
    // Disabled input plus a no-op onValueChange make the field display-only. A null email shows an
    // empty value under the label.
    renderFieldValueTextInput(
        modifier = modifier.then(clickModifier),
        value = TextFieldValue(selectedEmail ?: ""),
        label = label?.asString(),
        enabled = false,
        trailingIcon = {
            if (showArrow) {
                // The arrow only appears when the field is clickable. Its empty content
                // description leaves the icon unlabelled for accessibility.
                Icon(
                    painter = painterResource(id = R.drawable.gf_ic_arrow_down),
                    contentDescription = String.emptyString(),
                    tint = GFComposeColor.iconPrimary,
                )
            }
        },
        onValueChange = { },
        colors = textFieldColors(
            disabledTextColor = if (showArrow) GFComposeColor.textPrimary else GFComposeColor.textDisabled,
            disabledLabelColor = GFComposeColor.textSecondary,
        ),
    )
}

/**
 * Shows a title and subtitle on the left with a switch on the right. The switch is controlled: it
 * shows whatever checked says.
 */
@Composable
private fun SettingsToggleRow(
    modifier: Modifier = Modifier,
    title: TextWrapper?,
    subTitle: TextWrapper?,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    checked: Boolean,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the texts take the leftover width, keeping the switch pinned to the end
        // of the row.
        Column(modifier = Modifier.weight(1f)) {
            // The title does not wrap, so a long title stays on one line. A null title renders as
            // empty text.
            Text(
                text = title?.asString() ?: "",
                modifier = Modifier.padding(bottom = Spacing.spacing4),
                softWrap = false,
                style = typography.body1.withSemiBold(),
            )
            Text(
                text = subTitle?.asString() ?: "",
                modifier = Modifier,
                softWrap = true,
                style = typography.body2,
            )
        }
        // The new value is only forwarded. The switch shows the change only after the caller
        // updates checked, which here happens via setToggleOpenState.
        SwitchToggle(
            modifier = Modifier.padding(horizontal = Spacing.spacing8),
            checked = checked,
            onStateChanged = { onCheckedChange?.invoke(it) },
        )
    }
}

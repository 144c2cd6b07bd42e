/*
 * Draws the content of the email picker sheet: a handle line, a localised title, one radio row per
 * email and an add button. The chosen email is kept in composition-local state, so a tapped row
 * shows as selected at once before its click callback runs. The hosting dialog supplies the
 * callbacks.
 */
package com.dorvano.finance.gfkmh.ui.digitalstatement.emailListDialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfradiolistitemview.GFPaymentRadioListItemView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfkmh.domain.model.digitalstatement.DigitalStatementEmailModel

@Composable
fun EmailListBottomSheetDialogScreen(
    selectedEmail: DigitalStatementEmailModel? = null,
    emailList: List<DigitalStatementEmailModel>?,
    onEmailClick: ((DigitalStatementEmailModel) -> Unit)? = null,
    onAddButtonClick: () -> Unit
) {

    // remember reads selectedEmail only on first composition, so a later, different selectedEmail
    // argument does not replace a choice already held here. Rows match this value by ==.
    val selectedEmailState: MutableState<DigitalStatementEmailModel?> = remember { mutableStateOf(selectedEmail) }


    // verticalScroll lets the sheet scroll when the rows are taller than the space available.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A short divider, centered horizontally and padded vertically, sits above the title.
        Divider(
            modifier = Modifier
                .size(Spacing.MarginsLarger64)
                .padding(vertical = Spacing.spacing6)
                .align(Alignment.CenterHorizontally),
            color = GFComposeColor.dividerColor,
            thickness = Spacing.dividerThickness
        )

        // The title is a localised key drawn through HeaderArea, so it stays on one line.
        HeaderArea(
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = Spacing.spacing16),
            "GF_KMH_SETTINGS_EXTRACT_ADDRESS_DRAWER_TITLE".localise()
        )
        // A null list draws no rows, leaving only the title and the button. With three emails,
        // indices 0 and 1 get a divider and index 2 does not. The unverified badge shows when
        // isVerifiedState is false or null, since orFalse maps null to false. A click sets the
        // local selection first and then calls onEmailClick.
        emailList?.forEachIndexed { index, it ->
            GFPaymentRadioListItemView(
                selected = it == selectedEmailState.value,
                description = it.emailAddress,
                descriptionTextStyle = typography.body,
                disabledBadge = if (it.isVerifiedState.orFalse()) null else "GF_KMH_SETTINGS_UNVERIFIED_EMAIL".stringLocalise(),
                addDivider = emailList.lastIndex != index,
                buttonClicked = {
                    selectedEmailState.value = it
                    onEmailClick?.invoke(it)
                }
            )

        }

        // The add button is drawn even when the list is null or empty, and onAddButtonClick is
        // passed straight in as its onClick.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            text = "GF_KMH_SETTINGS_EXTRACT_ADDRESS_DRAWER_BUTTON".localise(),
            image = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_add_button_hub.toImageRes(),
            tint = GFComposeColor.textColor,
            textStyle = typography.button.copy(
                color = GFComposeColor.textColor
            ),
            border = BorderStroke(
                Spacing.MarginsMega1,
                GFComposeColor.borderColor
            ),
            colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.buttonBackgroundColor),
            onClick = onAddButtonClick
        )
    }
}


/**
 * Turns a nullable TextWrapper into a single-line semibold title. With softWrap off and maxLines
 * at 1, a long title stays on one line instead of wrapping.
 */
@Composable
fun HeaderArea(
    modifier: Modifier = Modifier,
    value: TextWrapper?
) {
    Text(
        text = value.asString(),
        modifier = modifier,
        color = GFComposeColor.textColor,
        softWrap = false,
        maxLines = 1,
        style = typography.title.withSemiBold()
    )
}

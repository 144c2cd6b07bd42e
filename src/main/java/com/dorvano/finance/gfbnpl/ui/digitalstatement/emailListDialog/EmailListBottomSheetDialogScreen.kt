/*
 * Draws the email chooser: a grab-handle divider, a one-line title, one radio row per email and an
 * add button at the end, all in a vertical scroll. The selection lives in local Compose state
 * seeded from model. Tapping a row updates that state at once and then reports the email through
 * onEmailClick. The add button only forwards to onAddButtonClick and leaves the selection alone.
 */
package com.dorvano.finance.gfbnpl.ui.digitalstatement.emailListDialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbnpl.domain.model.digitalstatement.BNPLDigitalStatementEmailModel
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfradiolistitemview.GFPaymentRadioListItemView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * A null list draws no rows, so only the handle, the title and the add button appear.
 */
@Composable
fun EmailListBottomSheetDialogScreen(
    model: BNPLDigitalStatementEmailModel? = null,
    list: List<BNPLDigitalStatementEmailModel>?,
    onEmailClick: ((BNPLDigitalStatementEmailModel) -> Unit)? = null,
    onAddButtonClick: () -> Unit,
) {
    // remember has no key, so it keeps the first model it sees; a different model passed on a
    // later recomposition does not reset the selection.
    val selectedEmailModel = remember { mutableStateOf(model) }
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // A short, thick divider (spacing48 wide, spacing4 thick), centred by align, serves as the
        // sheet's drag handle.
        Divider(
            modifier = Modifier
                .width(Spacing.spacing48)
                .padding(
                    vertical = Spacing.spacing6
                )
                .align(Alignment.CenterHorizontally),
            color = GFComposeColor.dividerColor,
            thickness = Spacing.spacing4
        )
        HeaderArea(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    vertical = Spacing.spacing16,
                ),
            wrapper = "GF_BNPL_E_STATEMENT_ADDRESS_DRAWER_TITLE".localise()
        )
        // Each row is checked by equality (==) with the selected state, so a model that equals no
        // entry leaves every row unchecked. A null isVerified counts as unverified through orFalse
        // and shows the unverified label. With three emails, indices 0 and 1 draw a bottom line
        // and index 2 (lastIndex) does not.
        list?.forEachIndexed { index, email ->
            GFPaymentRadioListItemView(
                text = email.email,
                textStyle = getTypography().bodyStyle,
                secondaryText = if (email.isVerified.orFalse()) null else "GF_BNPL_E_STATEMENT_UNVERIFIED_EMAIL".stringLocalise(),
                selected = email == selectedEmailModel.value,
                isShowBottomLine = list.lastIndex != index,
            ) {
                // The state is set before the callback, so the tapped row shows as checked on the
                // next recomposition whatever the callback does.
                selectedEmailModel.value = email
                onEmailClick?.invoke(email)
            }
        }

        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            text = "GF_BNPL_E_STATEMENT_ADDRESS_DRAWER_BUTTON".localise(),
            image = R.drawable.gf_ic_add_button_hub.toImageRes(),
            textColor = GFComposeColor.primaryTextColor,
            textStyle = getTypography().buttonStyle.copy(color = GFComposeColor.primaryTextColor),
            border = BorderStroke(Spacing.spacing1, GFComposeColor.borderColor),
            colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.buttonBackgroundColor),
        ) {
            // Forwards the click only, without touching selectedEmailModel.
            onAddButtonClick()
        }
    }
}

@Composable
fun HeaderArea(modifier: Modifier = Modifier, wrapper: TextWrapper){
    // softWrap false with maxLines 1 keeps the title on a single line, so longer text is cut off
    // instead of wrapping.
    Text(
        text = wrapper.asString(),
        modifier = modifier,
        color = GFComposeColor.primaryTextColor,
        softWrap = false,
        maxLines = 1,
        style = getTypography().titleStyle.withSemiBold()
    )
}

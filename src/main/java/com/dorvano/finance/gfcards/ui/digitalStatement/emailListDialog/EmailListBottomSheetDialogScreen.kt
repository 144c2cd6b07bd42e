/*
 * Shows a scrollable bottom sheet where the user picks one email from a list or asks to add a new
 * one. A handle bar and a toolbar sit on top, then one radio row per email, then an add button.
 * Which row is selected is held in local Compose state, seeded from `item`. Taps on a row update
 * that state and are reported through `onEmailClick`, while the add button only forwards to
 * `onAddButtonClick`.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement.emailListDialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcards.data.api.model.digitalStatement.EmailListItem
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfradiolistitemview.GFPaymentRadioListItemView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * The caller owns the data and the actions; this composable keeps only the current selection.
 */
@Composable
fun EmailListBottomSheetDialogScreen(
    onBackClick: () -> Unit,
    item: EmailListItem? = null,
    list: List<EmailListItem>?,
    onEmailClick: ((emailItem: EmailListItem) -> Unit)? = null,
    onAddButtonClick: (() -> Unit),
) {
    // The `remember` has no key, so `item` is read only on first composition; a different `item`
    // passed later does not reset the selection.
    val selectedEmail = remember{ mutableStateOf(item) }
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A thick, centred divider acts as the sheet's handle bar; the 48 height includes 6 of
        // vertical padding on each side.
        Divider(
            modifier = Modifier
                .height(Spacing.spacing48)
                .padding(vertical = Spacing.spacing6)
                .align(Alignment.CenterHorizontally),
            color = GFComposeColor.dividerColor,
            thickness = Spacing.spacing4
        )
        GFDefaultToolbar(
            title = TextWrapper.Localise(localise("GF_CARD_SPP_SELECT_EMAIL")),
            rc = ToolbarColor.WHITE,
            showDivider = false,
            onBackClick = onBackClick
        )

        // A null list draws no rows, but the toolbar and add button still appear. Inside this
        // lambda `item` means the row's element, not the parameter. Dividers go on every row but
        // the last: with 3 emails, lastIndex is 2, so rows 0 and 1 get one.
        list?.forEachIndexed { index, item ->
            GFPaymentRadioListItemView(
                title = item.title ?: "",
                titleStyle = typography.itemTitle,
                selected = item == selectedEmail.value,
                descriptionText = item.description,
                dividerVisibility = list.lastIndex != index,
            ) {
                // Local state changes first, so the row is marked even when no `onEmailClick` is
                // given.
                selectedEmail.value = item
                onEmailClick?.invoke(item)
            }
        }
        // The add button is drawn under the list whether the list is empty or not.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            contentColor = GFComposeColor.buttonContentColor,
            text = TextWrapper.Localise(localise("GF_CARD_SPP_ADD_EMAIL")),
            textStyle = typography.buttonLabel.copy(color = GFComposeColor.buttonContentColor),
            border = BorderStroke(Spacing.spacing1, GFComposeColor.buttonBorderColor),
            colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.buttonBackgroundColor),
            image = R.drawable.gf_ic_add_button_hub.toImageRes(),
            onClick = {
                onAddButtonClick()
            },
        )
    }
}

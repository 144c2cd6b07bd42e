/*
 * Builds a vertical sheet from a BNPLDetailModel with one info row per section entry, then a list
 * of statement buttons, then the title text at the bottom. The section rows, the button list and
 * the title are each drawn only when their model field is non-null. A button tap goes through
 * onButtonClick, which forwards the button's text and deeplink URIs to the onButtonAction callback
 * given at construction.
 */
package com.dorvano.finance.gfbnpl.ui.detail

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbnpl.domain.model.detail.BNPLDetailModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.account.confirmpage.ConfirmationActionButton
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountInfoRowContent
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.buttonsList
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfcomponents.extensions.asString

/**
 * Calls onButtonAction only when the button has deeplink URIs, so a button with null deeplinkUris
 * does nothing on tap. An empty URI list still triggers the callback.
 */
private fun onButtonClick(
    button: ConfirmationActionButton,
    onButtonAction: (TextWrapper, List<Uri>) -> Unit
) {
    button.deeplinkUris?.let {
        onButtonAction(button.buttonTextWrapper.orDefaultText(), it)
    }
}

internal class BNPLDetailSheetButtons(
    private val model: BNPLDetailModel,
    private val onButtonAction: (TextWrapper, List<Uri>) -> Unit
) {
    @Composable
    fun content() {
        Column(modifier = Modifier.Companion) {
            // Each row splits its width 65/35 between title and value. With showDivider false,
            // rows are separated only by the spacing6 padding on all sides.
            model.sectionList?.forEach { item ->
                GFAccountInfoRowContent(
                    modifier = Modifier.Companion
                        .padding(Spacing.spacing6)
                        .fillMaxWidth(),
                    infoModel = item,
                    showDivider = false,
                    titleWeight = 0.65f,
                    valueWeight = 0.35f
                )
            }
            model.statementButtonList?.let {
                buttonsList(
                    modifier = Modifier.Companion
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing8),
                    buttons = it.map { button ->
                        GFButtonsListData(
                            title = button.buttonTextWrapper.orDefaultText(),
                            style = button.uiStyle,
                            onClick = {
                                onButtonClick(button, onButtonAction)
                            }
                        )
                    }
                )
            }
            // The title comes last in the column, after the buttons. The two padding calls stack,
            // giving a top gap of spacing16 plus spacing16 and a bottom gap of spacing16.
            model.title?.let {
                Text(
                    text = it.asString(),
                    modifier = Modifier.Companion
                        .padding(top = Spacing.spacing16)
                        .fillMaxWidth()
                        .padding(vertical = Spacing.spacing16),
                    style = typography.subtitle1.withSemiBold().copy(
                        color = GFComposeColor.detailTitleText
                    )
                )
            }
        }
    }
}

/*
 * Shows a bottom sheet that asks the user to confirm: a list of information rows, optional warning
 * and info texts, and a single action button. In onCreate the dialog passes its constructor values
 * and callbacks into ConfirmationSheetDialogScreen. That screen stacks a top bar, the toolbar,
 * ConfirmationContent and the button in one vertically scrolling column. ConfirmationContent is
 * top-level, so it can also be used outside the sheet. It renders each optional text only when
 * that text is non-null.
 */
package com.dorvano.finance.gfcards.ui.components.confirmationDialog

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowListView
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfinfoitem.GFInfoItemView
import com.dorvano.finance.gfcomponents.components.gfinfoitem.GFInfoItemViewData
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString

/**
 * The toolbar title, warning texts and info text may be null, and each null one is left out of the
 * layout; informationRowList is required and always drawn.
 */
internal class ConfirmationSheetDialog(
    context: Context,
    val toolbarTitle: TextWrapper? = null,
    private val informationRowList: List<InformationRowViewData>,
    val onButtonClick: (() -> Unit)?,
    val infoText: String? = null,
    val warningText: String? = null,
    val warningText2: String? = null,
    private val onCloseClick: (() -> Unit)? = null,
    private val closeVisible: Boolean = false,
    private val buttonText: String = "GF_CARD_CS_APPROVE",
    private val showDivider: Boolean = true,
    private val onDismiss: (() -> Unit)? = null
) : BaseBottomSheetDialog(context) {

    /**
     * Overrides the collapsed height ratio declared by BaseBottomSheetDialog with 0.9.
     */
    override val collapsedHeightRatio: Double = 0.9

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is set after super.onCreate, so the base dialog is set up before the composable
        // screen is attached.
        setScrollableComposeContentView {
            ConfirmationSheetDialogScreen(
                title = toolbarTitle,
                onCloseClick = {
                    onCloseClick?.invoke()
                    if (onDismiss == null) {
                        // If onDismiss is set, the close action runs onCloseClick but leaves the
                        // sheet open, so something else must dismiss it. onDismiss itself is only
                        // called from the dismiss listener below, not from this branch.
                        dismiss()
                    }
                },
                onButtonClick = {
                    onButtonClick?.invoke()
                    dismiss()
                },
                informationRows = informationRowList,
                infoText = infoText,
                warningText = warningText,
                warningText2 = warningText2,
                closeVisible = closeVisible,
                buttonText = buttonText,
                showDivider = showDivider
            )
        }

        // The listener fires on every dismissal, including the dismiss() after a button tap. A
        // button tap with both callbacks set therefore runs onButtonClick, then dismiss, then
        // onDismiss.
        withDismissListener {
            onDismiss?.invoke()
        }
    }

    @Composable
    fun ConfirmationSheetDialogScreen(
        title: TextWrapper? = null,
        onCloseClick: (() -> Unit)? = null,
        onButtonClick: (() -> Unit)? = null,
        informationRows: List<InformationRowViewData>,
        infoText: String? = null,
        warningText: String? = null,
        warningText2: String? = null,
        closeVisible: Boolean = false,
        buttonText: String,
        showDivider: Boolean = true
    ) {
        // Remembered so the scroll position survives recomposition; the whole column, toolbar and
        // button included, scrolls as one.
        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A divider with fixed height, vertical padding and thickness, centred horizontally,
            // draws the bar at the top of the sheet above the toolbar.
            Divider(
                modifier = Modifier
                    .height(Spacing.spacing48)
                    .padding(vertical = Spacing.spacing6)
                    .align(Alignment.CenterHorizontally),
                color = GFComposeColor.divider,
                thickness = Spacing.spacing4
            )

            // The close button appears only when closeVisible is true, which is false by default,
            // so the onCloseClick path in onCreate is unreachable from this button unless the
            // caller enables it.
            GFDefaultToolbar(
                title = title,
                color = ToolbarColor.WHITE,
                showCloseButton = closeVisible,
                onCloseClick = onCloseClick
            )

            ConfirmationContent(
                modifier = Modifier,
                informationRowList = informationRows,
                infoText = infoText,
                warningText = warningText,
                warningText2 = warningText2,
                showDividers = showDivider
            )

            // buttonText is treated as a key and passed through localise, so callers supply a key,
            // not display text. The default key is used when none is given.
            ComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing16),
                text = localise(buttonText),
                onClick = { onButtonClick?.invoke() }
            )
        }
    }
}

/**
 * Draws, in order: the information rows, then warningText as plain centred text, then warningText2
 * parsed from HTML, then infoText in a rounded box. With all three texts null, only the rows are
 * shown.
 */
@Composable
fun ConfirmationContent(
    modifier: Modifier = Modifier,
    informationRowList: List<InformationRowViewData>,
    infoText: String? = null,
    warningText: String? = null,
    warningText2: String? = null,
    showDividers: Boolean = true
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InformationRowListView(list = informationRowList, showDividers = showDividers)
        warningText?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(vertical = Spacing.spacing8, horizontal = Spacing.spacing16)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = typography.bodyText.copy(color = GFComposeColor.secondaryText)
            )
        }
        warningText2?.let {
            // The second warning text is given as HTML
            Text(
                text = warningText2.fromHtmlToAnnotatedString(),
                modifier = Modifier
                    .padding(vertical = Spacing.spacing8, horizontal = Spacing.spacing16)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = typography.bodyText.copy(color = GFComposeColor.secondaryText)
            )
        }
        // Modifier order matters here. The outer horizontal padding insets the box, then clip and
        // background paint the rounded area, and the inner padding spaces the text inside it. With
        // spacing16 on both, the text sits 32 units of spacing16 from each side edge of the
        // column, plus 16 inside vertically.
        infoText?.let {
            GFInfoItemView(
                data = GFInfoItemViewData(
                    text = infoText,
                    textStyle = typography.bodyText.withSemiBold(),
                    textColor = GFComposeColor.infoItemText
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Spacing.spacing16
                    )
                    .clip(shape = shapes.medium)
                    .background(GFComposeColor.neutralBackground)
                    .padding(Spacing.spacing16)
            )
        }
    }
}

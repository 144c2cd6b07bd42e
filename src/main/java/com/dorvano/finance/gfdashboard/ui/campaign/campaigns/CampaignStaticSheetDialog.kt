/*
 * Shows a campaign drawer as a bottom sheet dialog and lays out the drawer's content in Compose.
 * On creation the dialog sets scrollable Compose content whose modifier lets a drag close the
 * sheet and scrolls vertically, and wires a button callback that dismisses first and then reports
 * the button name and deeplink URIs to onClick. CampaignStaticContent draws a drag handle, an
 * optional banner image, an optional HTML title, rows of icon and message, and one full-width
 * button per button model, passing each button's action id and deeplinks to onAction.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigns

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.CampaignDrawerModel
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet
import com.dorvano.finance.gfcore.extensions.orTrue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.shape.RoundedCornerShape
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.emphasized
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButtonType
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.orDefaultText

/**
 * onClick is optional; without it a button press only closes the sheet.
 */
class CampaignStaticSheetDialog(
    context: Context,
    private val campaignDrawerModel: CampaignDrawerModel,
    private val onClick: ((String, List<Uri>) -> Unit)? = null
) : BaseBottomSheetDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScrollableComposeContentView(
            content = {
                val scrollState = rememberScrollState()
                val modifier = Modifier
                    .dragBottomSheet {
                        // A drag closes the sheet through dismissIfResumed rather than dismissing
                        // directly.
                        dismissIfResumed()
                    }
                    .verticalScroll(scrollState)
                recomposeContent(modifier, campaignDrawerModel) { buttonName, uris ->
                    dismissWithResult(buttonName, uris)
                }
            }
        )
        // Back-press cancel and outside-touch cancel read the same flag through orTrue, so the two
        // settings always match.
        setCancelable(campaignDrawerModel.cancelable.orTrue())
        setCanceledOnTouchOutside(campaignDrawerModel.cancelable.orTrue())
    }

    private fun dismissIfResumed() {
        // A drag callback that arrives while the dialog is not RESUMED is ignored instead of
        // dismissing.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            dismiss()
        }
    }

    private fun dismissWithResult(buttonName: String, uris: List<Uri>) {
        // The sheet is dismissed before onClick runs, so the callback acts after the close has
        // been requested.
        dismiss()
        onClick?.invoke(buttonName, uris)
    }
}

/**
 * Stateless layout of a CampaignDrawerModel; each section but the drag handle and the spacer is
 * drawn only when its data is non-null, and with a null onAction the buttons do nothing.
 */
@Composable
internal fun CampaignStaticContent(
    modifier: Modifier = Modifier,
    data: CampaignDrawerModel,
    onAction: ((actionId: String?, deepLinks: List<Uri>) -> Unit)? = null
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drag handle at the top of the sheet
        Box(
            modifier = Modifier
                .padding(top = Spacing.spacing8, bottom = Spacing.sheetHandleBottom)
                .size(width = Spacing.sheetHandleWidth, height = Spacing.spacing4)
                .background(color = GFComposeColor.sheetHandle, shape = shapes.medium)
                .align(Alignment.CenterHorizontally)
        )
        // The banner keeps a 343:128 width-to-height ratio, so a 343dp wide image is 128dp tall,
        // cropped to fill that box.
        data.imageUrl?.let {
            GFImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(Spacing.spacing16))
                    .aspectRatio(343 / 128f),
                wrapper = it,
                contentScale = ContentScale.Crop,
            )
        }
        // The title is resolved to a string and parsed from HTML into an AnnotatedString, then
        // centered.
        data.titleText?.let {
            Text(
                text = it.asString().fromHtmlToAnnotatedString(),
                modifier = Modifier
                    .padding(vertical = Spacing.spacing16)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = typography.title.emphasized().copy(color = GFComposeColor.titleText)
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing4),
            horizontalAlignment = Alignment.Start
        ) {
            // Each entry becomes one row whose icon and message are drawn independently, so a row
            // may show either, both or neither.
            data.subTitleList?.forEach { textList ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    textList.cdnUrlImage?.let {
                        GFImage(
                            modifier = Modifier.size(Spacing.spacing24),
                            wrapper = it
                        )
                    }
                    textList.messageText?.let {
                        Text(
                            text = it.asString().fromHtmlToAnnotatedString(),
                            style = typography.body.copy(color = GFComposeColor.bodyText, lineHeight = TextSpacing.bodyLineHeight)
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(Spacing.spacing24))
        // Button style comes from the raw type string: TEXT is secondary, UNDERLINETEXT tertiary,
        // and any other value primary.
        data.buttonList?.forEach { buttonModel->
            val type = when(buttonModel.type){
                "TEXT" -> GFDefaultButtonType.SECONDARY
                "UNDERLINETEXT" -> GFDefaultButtonType.TERTIARY
                else -> GFDefaultButtonType.PRIMARY
            }
            // A click passes the button's raw action id and its deeplink URIs to onAction.
            GFDefaultButton(
                modifier = Modifier.fillMaxWidth().padding(bottom = Spacing.spacing16),
                type = type,
                text = buttonModel.textWrapper.orDefaultText(),
                onClick = { onAction?.invoke(buttonModel.actionIdRaw, buttonModel.deepLinks) }
            )
        }
    }
}

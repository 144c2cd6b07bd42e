/*
 * Renders a campaign detail page as Compose UI: a toolbar, then a fading body with an image,
 * title, expiry-dated description section and an optional bottom button list. CampaignDetailScreen
 * is the entry point; it delegates the body to HeaderContent and DetailContent and the bottom
 * actions to ButtonContent. Each button click builds a CampaignDetailEventData from the button and
 * the campaign's id, interaction point and mixpanel id, and passes it to the caller's onUIEvent.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.BottomUIStyle
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.buttonsList
import com.dorvano.finance.gfcomponents.components.gfimage.GFAsyncImage
import com.dorvano.finance.gfcomponents.components.gfsection.GFSectionWithWrapper
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.drawListBlur
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignDetailModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.DashboardCampaignActionViewData
import kotlinx.coroutines.android.awaitFrame

/**
 * Maps each campaign action to a GFButtonsListData whose click reports that action, together with
 * the shared campaign identifiers, through onUIEvent.
 */
@Composable
private fun ButtonContent(
    campaignId: String,
    interactionPoint: String,
    mixpanelId: String,
    buttons: List<DashboardCampaignActionViewData>,
    onUIEvent: (CampaignDetailEventData) -> Unit
) {
    val buttonList = buttons.mapIndexed { index, data ->
        val buttonName = data.text?.asString().orEmpty()
        // Takes the authority of only the first deeplink entry; "0" is used when the list is null
        // or empty or that authority is null.
        val buttonRedirectionCode = data.deeplink?.firstOrNull()?.authority ?: "0"
        GFButtonsListData(
            title = data.text.orDefaultText(),
            style = when (index) {
                // Style depends on position: the first action is a full button, the second plain
                // text, and the third and later ones underlined text.
                0 -> BottomUIStyle.BUTTON
                1 -> BottomUIStyle.TEXT
                else -> BottomUIStyle.UNDERLINETEXT
            },
            onClick = {
                onUIEvent(
                    CampaignDetailEventData(
                        buttonName = buttonName,
                        buttonDeeplinkCode = buttonRedirectionCode,
                        selectedButtonId = data.buttonId,
                        deeplink = data.deeplink,
                        externalLink = data.externalLink,
                        campaignId = campaignId,
                        interactionPoint = interactionPoint,
                        mixpanelId = mixpanelId
                    )
                )
            })
    }
    // The list spans the full width with 16 of horizontal padding on each side.
    buttonsList(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16),
        buttons = buttonList
    )
}

/**
 * Shows the toolbar in every case, and shows the body and buttons only when detailModel is
 * non-null.
 */
@Composable
fun CampaignDetailScreen(
    detailModel: CampaignDetailModel?,
    onUIEvent: (CampaignDetailEventData) -> Unit
) {
    // Remembered outside the model block, so the same scroll state feeds both drawListBlur and
    // verticalScroll below.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(GFComposeColor.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFDefaultToolbar(
            title = localise("GF_CAMPAIGNS_DETAIL_HEADER"),
            showBackButton = true
        )
        // Inside apply, bare names such as id, buttonList and detailImageWrapper resolve against
        // the model.
        detailModel?.apply {
            // Starts hidden so AnimatedVisibility has a change to fade in from. Because the state
            // lives inside the non-null branch, a model that turns null and back creates new state
            // and replays the fade.
            val isStateVisible = remember { mutableStateOf(false) }
            // Fade the content in once the first frame has been drawn.
            LaunchedEffect(key1 = isStateVisible.value) {
                // After the flag becomes true the key changes and the effect relaunches, but this
                // check makes the rerun do nothing.
                if (!isStateVisible.value) {
                    awaitFrame()
                    isStateVisible.value = true
                }
            }
            // The 800 ms fade runs once, on the hidden-to-visible switch.
            AnimatedVisibility(
                visible = isStateVisible.value,
                enter = fadeIn(animationSpec = tween(durationMillis = 800))
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) lets the scrolling part take all leftover height, so the buttons
                    // below stay at the bottom instead of scrolling. drawListBlur comes before
                    // verticalScroll, so it wraps the scrolled content rather than moving with it.
                    Column(
                        modifier = Modifier
                            .drawListBlur(
                                scrollState = scrollState,
                                rectHeight = Spacing.spacing48
                            )
                            .verticalScroll(scrollState)
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(modifier = Modifier.height(Spacing.spacing8))
                        // The aspect ratio sets height from width: a 330-wide image is about 148
                        // tall.
                        GFAsyncImage(
                            modifier = Modifier
                                .padding(
                                    start = Spacing.spacing16,
                                    end = Spacing.spacing16
                                )
                                .clip(RoundedCornerShape(Spacing.spacing8))
                                .fillMaxWidth()
                                .aspectRatio(2.2272727f),
                            wrapper = detailImageWrapper
                        )
                        Spacer(modifier = Modifier.height(Spacing.spacing16))
                        // Passes the model itself rather than the Column scope.
                        HeaderContent(this@apply)
                        Spacer(modifier = Modifier.height(Spacing.spacing8))
                        DetailContent(this@apply)
                    }
                    // Nothing is drawn, not even the trailing spacer, when the list is null or
                    // empty.
                    buttonList?.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        ButtonContent(
                            buttons = it,
                            onUIEvent = onUIEvent,
                            campaignId = id,
                            interactionPoint = interactionPoint,
                            mixpanelId = mixPanelId
                        )
                        Spacer(modifier = Modifier.height(Spacing.spacing16))
                    }
                }
            }
        }
    }
}

@Composable
private fun HeaderContent(detailModel: CampaignDetailModel?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Spacing.spacing16,
                end = Spacing.spacing16
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null model or title gives an empty text capped at two lines.
        Text(
            text = detailModel?.titleWrapper?.asString().orEmpty(),
            maxLines = 2,
            style = typography.headerTitle.withSemiBold().withOpenSansFont()
                .copy(color = GFComposeColor.headerTextColor)
        )
    }
}

@Composable
private fun DetailContent(detailModel: CampaignDetailModel?) {
    // The section title is the localised last-day label, a space, then the expiry text. It is null
    // when the model or expirationDateWrapper is null.
    GFSectionWithWrapper(
        title = detailModel?.expirationDateWrapper?.let {
            "${stringLocalise("GF_CAMPAIGNS_LASTDAY")}${String.space}${it.asString()}"
        }?.toTextWrapper(),
        titleStyle = typography.sectionTitle.withSemiBold().withOpenSansFont()
            .copy(color = GFComposeColor.sectionTextColor)
    ) {
        // Description text is parsed as HTML into styled text. No Text is emitted when the
        // description is null.
        detailModel?.descriptionWrapper?.asString()?.fromHtmlToAnnotatedString()?.let {
            // Both paddings add up, giving 20 at the start and 16 at the end.
            Text(
                text = it,
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing16)
                    .padding(start = Spacing.spacing4),
                style = typography.bodyText.withOpenSansFont()
                    .copy(color = GFComposeColor.bodyTextColor)
            )
        }
    }
}

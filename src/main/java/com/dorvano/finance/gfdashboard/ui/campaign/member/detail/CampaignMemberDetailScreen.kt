/*
 * Renders a campaign member detail page: a fixed toolbar above a body that switches between a
 * shimmer placeholder and the page content, driven by the view model's UI state. The content is a
 * scrolling column of numbered step cards, each with an optional image and HTML description,
 * followed by an optional share button and an optional copy-code row. The screen does not share or
 * copy anything itself; it passes the share message and the copied text to the onShare and
 * onCopyCode callbacks supplied by the caller. The error state adds nothing below the toolbar.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.member.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFAsyncImage
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignMemberDetailPageModel
import com.dorvano.finance.gfdashboard.ui.campaign.member.CopyInvitation

@Composable
internal fun CampaignMemberScreen(
    viewModel: CampaignMemberDetailViewModel,
    onShare: (String) -> Unit,
    onCopyCode: (String) -> Unit
) {
    // System bar and display cutout insets are applied once here, so the toolbar and every state
    // below it stay clear of them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .displayCutoutPadding()
            .background(GFComposeColor.neutral),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFDefaultToolbar(
            title = localise("GF_MEMBER_GET_MEMBER_HOW_TO_EARN"),
            showBackButton = true
        )

        // Collecting the state flow here recomposes only this column's state-dependent part when a
        // new state is emitted; the toolbar above is outside that read.
        val uiState by viewModel.uiState.collectAsState()

        // Loading shows the shimmer, content hands the model to the page, and the empty error
        // lambda leaves only the toolbar visible on failure.
        GFComponentUIState(
            data = uiState,
            loadingContent = { Loading() },
            contentContent = { model ->
                Column {
                    CampaignPageContent(
                        model = model,
                        onShare = onShare,
                        onCopyCode = onCopyCode
                    )
                }
            },
            errorContent = {}
        )
    }
}

// region LOADING
@Composable
private fun Loading() {
    // A single shimmer block of the campaign member detail type stands in for the whole page while
    // loading.
    GFShimmerView(
        list = listOf(ShimmerType.CAMPAIGN_GET_MEMBER_DETAIL)
    )
}
// endregion

// region CONTENT
@Composable
private fun CampaignPageContent(
    modifier: Modifier = Modifier,
    model: CampaignMemberDetailPageModel,
    onShare: (String) -> Unit,
    onCopyCode: (String) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A null step list renders no cards. The zero-based index i becomes the badge number i +
        // 1, so the first step shows 1.
        model.stepList?.forEachIndexed { i, step ->

            // Step background color, falling back to the default color when none is set
            val bgColor = remember {
                // The value is converted to Int and passed to Color(Int), which reads it as packed
                // ARGB; for example 0xFFFF0000 gives opaque red.
                step.backgroundColor?.let { Color(it.toInt()) }
                    ?: GFComposeColor.fallback
            }

            // The top padding comes before the background, so it becomes a gap between cards. The
            // horizontal padding comes after it, so it insets the content inside the rounded card.
            Column(
                modifier = Modifier
                    .padding(top = Spacing.spacing16)
                    .background(bgColor, RoundedCornerShape(Spacing.spacing16))
                    .padding(horizontal = Spacing.spacing16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The image is drawn only when a URL is present, in a fixed 182 by 130 box;
                // ContentScale.Fit keeps its aspect ratio inside that box.
                step.imageUrl?.let { imageUrl ->
                    GFAsyncImage(
                        modifier = Modifier
                            .padding(top = Spacing.spacing24)
                            .size(width = Spacing.spacing182, height = Spacing.spacing130),
                        aliasUrl = imageUrl,
                        scale = ContentScale.Fit
                    )
                }

                // The number badge belongs to this row, so a step with no description shows no
                // number. The next step still shows its own index plus one, which leaves a gap in
                // the visible numbering.
                step.description?.let { desc ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = Spacing.spacing16),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // wrapContentSize centres the digit inside the 24-unit circle drawn by the
                        // background.
                        Text(
                            text = "${i + 1}",
                            modifier = Modifier
                                .size(Spacing.spacing24)
                                .background(
                                    color = GFComposeColor.primary,
                                    shape = CircleShape
                                )
                                .wrapContentSize(),
                            style = typography.caption.asBold().copy(
                                color = GFComposeColor.neutral
                            )
                        )

                        // The description is rendered as HTML with clickable links, and start
                        // padding separates it from the badge.
                        GFHtmlText(
                            modifier = Modifier
                                .padding(
                                    start = Spacing.spacing12,
                                    top = Spacing.spacing6,
                                    bottom = Spacing.spacing6
                                )
                                .fillMaxWidth(),
                            wrapper = desc,
                            textStyle = typography.body
                                .copy(color = GFComposeColor.link),
                            linksClickable = true
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.weight(1f))

        // The button appears only when both the message and the button text are non-null; tapping
        // it passes the message to onShare.
        model.shareAction?.let { action ->
            if (action.message != null && action.buttonText != null) {

                ComposeButton(
                    modifier = Modifier
                        .padding(top = Spacing.spacing12)
                        .fillMaxWidth(),
                    text = action.buttonText,
                    onClick = {
                        onShare.invoke(action.message)
                    }
                )
            }
        }


        // Copying the code into a local val lets the null checks below smart-cast its key and
        // value.
        val code = model.code

        // Both the key and the value must be present, otherwise the copy row is omitted entirely.
        if (code?.key != null && code.value != null) {
            CopyInvitation(
                modifier = Modifier
                    .padding(
                        top = Spacing.spacing4,
                        bottom = Spacing.spacing16
                    )
                    .fillMaxWidth(),
                key = code.key.asString(),
                copyableText = code.value
            ) {
                // Forwards whatever text CopyInvitation reports as copied to the caller's
                // onCopyCode.
                onCopyCode.invoke(it)
            }
        }

    }
}
// endregion

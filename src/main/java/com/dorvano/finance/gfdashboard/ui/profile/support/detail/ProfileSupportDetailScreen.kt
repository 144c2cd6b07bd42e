/*
 * Renders a support FAQ page: a toolbar with a back button above a vertically scrolling list of
 * expandable entries built from the view model's UI state. ProfileSupportDetailScreen reads that
 * state, keeps only the FAQ list of a Success state, and hands it to ExpandableSection, which
 * draws one ExpandableHtmlView per entry. The optional onToggle callback is passed down unchanged
 * to every entry, so toggle events from all entries reach the same caller callback.
 */
package com.dorvano.finance.gfdashboard.ui.profile.support.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileSupportDetailFaqListViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileSupportDetailViewData
import com.dorvano.finance.gfdashboard.ui.profile.support.detail.component.ExpandableHtmlView

@Composable
@Suppress("LongParameterList")
internal fun ProfileSupportDetailScreen(
    modifier: Modifier = Modifier,
    viewModel: ProfileSupportDetailViewModel,
    onToggle: ((id: String?) -> Unit)? = null,
) {

    // collectAsState recomposes the screen whenever the view model emits a new state, so the list
    // below follows each new state.
    val state by viewModel.uiState.collectAsState()

    Column(modifier) {
        GFDefaultToolbar(
            title = localise("GF_SUPPORT_SSS_TITLE"),
            showBackButton = true,
        )
        // Only this inner column scrolls, so the toolbar stays fixed while the entries move;
        // rememberScrollState keeps the position across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = Spacing.spacing8)
                .verticalScroll(rememberScrollState()),
        ) {
            // Any state other than Success yields null here, and orEmpty below turns that into an
            // empty list, so only the toolbar is drawn.
            val data = (state as? GFUIState.Success)?.data

            ExpandableSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16)
                    .padding(bottom = Spacing.spacing16),
                list = data?.faqList.orEmpty(),
                onToggle = onToggle,
            )
        }
    }
}

/**
 * Draws the entries in list order as rounded, surface-coloured cards; an empty list draws an empty
 * column.
 */
@Composable
fun ExpandableSection(
    modifier: Modifier = Modifier,
    list: List<ProfileSupportDetailFaqListViewData>,
    onToggle: ((id: String?) -> Unit)? = null,
) {
    Column(
        modifier = modifier,
    ) {
        list.map { data ->
            ExpandableHtmlView(
                modifier = Modifier
                    .clip(RoundedCornerShape(Spacing.spacing16))
                    .background(color = GFComposeColor.surface),
                title = data.title?.let { fromCharSequence(it) }.orDefaultText(),
                style = typography.bodyMedium.withSemiBold(),
                desc = data.description?.let { fromCharSequence(it) }.orDefaultText(),
                onToggled = onToggle,
            )
            // The spacer follows every entry, including the last, so the list ends with this gap
            // on top of the parent's bottom padding.
            Spacer(Modifier.height(Spacing.spacing16))
        }
    }
}

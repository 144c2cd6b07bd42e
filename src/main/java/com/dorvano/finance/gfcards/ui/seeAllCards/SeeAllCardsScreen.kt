/*
 * Shows a full-screen list of card sections under a toolbar, with an optional add button below the
 * list. SeeAllCardsScreen stacks the toolbar, a lazy list filled by populateCardList and the
 * button. populateCardList adds one SeeAllCardsWithSectionView per section and passes card clicks
 * and URI changes up to the screen's optional callbacks.
 */
package com.dorvano.finance.gfcards.ui.seeAllCards

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcards.domain.model.dashboardMainCards.DashboardMainCardsModel
import com.dorvano.finance.gfcards.domain.model.dashboardMainCards.MainCardListItemModel
import com.dorvano.finance.gfcards.ui.seeAllCards.component.SeeAllCardsWithSectionView
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * All callbacks are nullable; when one is null, its event is ignored.
 */
@Composable
fun SeeAllCardsScreen(
    data: DashboardMainCardsModel,
    onAddClick: (() -> Unit)? = null,
    onCardClick: ((MainCardListItemModel) -> Unit)? = null,
    onUrisChanged: ((List<Uri>) -> Unit)? = null,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFDefaultToolbar(
            modifier = Modifier.fillMaxWidth(),
            pageName = "GF_CARD_STR_MYCARD".localise(),
            showBackButton = true
        )
        // weight(1f) gives the list only the height left after the toolbar and button, so the list
        // scrolls and the button stays at the bottom.
        LazyColumn(modifier = Modifier.weight(1f)) {
            populateCardList(data, onCardClick, onUrisChanged)
        }
        // Comparing with true treats a null flag as false, so the button is hidden.
        if (data.showNextPageIcon == true) {
            ComposeButton(
                text = localise("GF_CARD_NEW_CARD_ADD"),
                modifier = Modifier.fillMaxWidth().padding(Spacing.spacing16)
            ) {
                onAddClick?.invoke()
            }
        }
    }
}

private fun LazyListScope.populateCardList(
    model: DashboardMainCardsModel,
    onCardClick: ((MainCardListItemModel) -> Unit)?,
    onUrisChanged: ((List<Uri>) -> Unit)?,
) {
    // A null section list becomes empty, so the list shows no rows.
    val cards = model.cardSections.orEmpty()
    items(cards.size) { index ->
        SeeAllCardsWithSectionView(
            section = cards[index],
            onCardClick = { onCardClick?.invoke(it) },
            onUrisChanged = { onUrisChanged?.invoke(it) },
        )
    }
}

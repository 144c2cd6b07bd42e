/*
 * Stacks one SeeAllCardItemView for each card of a section in a full-width column, and a null
 * cards list gives an empty column. Card taps reach onCardClicked unchanged, while menu deeplink
 * lists are forwarded through onCardsClicked to onCardsClick.
 */
package com.dorvano.finance.gfcards.ui.seeAllCards.component

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcards.domain.model.dashboardMainCards.MainCardListItemModel
import com.dorvano.finance.gfcards.domain.model.dashboardMainCards.MainCardSectionModel

@Composable
fun SeeAllCardsWithSectionView(
    modifier: Modifier = Modifier,
    data: MainCardSectionModel,
    onCardClicked: ((MainCardListItemModel) -> Unit)? = null,
    onCardsClick: ((List<Uri>) -> Unit)? = null
) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Cards are drawn in list order, and each one gets the same pair of callbacks.
        data.cards?.forEach {
            SeeAllCardItemView(
                data = it,
                onCardClick = onCardClicked,
                onMenuItemClick = { uris -> onCardsClicked(onCardsClick, uris) }
            )
        }
    }
}

/**
 * Does nothing when callback is null, so menu clicks without a handler stop after the item view
 * has sent its analytics.
 */
private fun onCardsClicked(callback: ((List<Uri>) -> Unit)?, it: List<Uri>) {
    callback?.invoke(it)
}

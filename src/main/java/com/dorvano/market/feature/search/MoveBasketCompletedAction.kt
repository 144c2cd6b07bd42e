/*
 * Waits one second, then shows the move-basket tooltip with the message and count. After that the
 * interactor refreshes the search results and sends the completion event with both item lists.
 */
package com.dorvano.market.feature.search

import kotlinx.coroutines.delay

private class MoveBasketCompletedAction(
    private val fragment: MarketSearchTabFragment,
    private val message: String,
    private val count: Int,
    private val firstList: ArrayList<ArrayList<MarketItemBO>>,
    private val secondList: ArrayList<ArrayList<MarketItemBO>>
) {
    suspend fun execute() {
        delay(1000L)
        fragment.showMoveBasketCompletedTooltip(message, count)
        (fragment.mOutput as MarketSearchTabInteractor).also {
            it.refreshSearchResults()
            it.sendMoveBasketCompletedEvent(firstList, secondList)
        }
    }
}

/*
 * Shows the note, do-not-knock and drop-off fields of each non-null order note.
 */
package com.dorvano.food.feature.track

suspend inline fun FoodTrackOrderActivity.collectOrderNote() = getViewModel().getOrderNote().collect {
    it?.let {
        showOrderNote(it.orderNote, it.doNotKnock, it.dropOff)
    }
}

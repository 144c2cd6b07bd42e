/*
 * Receives the events of a card transaction: completed stages with the card UID and optional
 * transaction ID, errors, cancellation, card presence changes and read timeouts.
 */
package com.dorvano.istanbulcard.core.utils

import com.dorvano.istanbulcard.feature.istanbulcard.models.ReturnError

interface ICAction {
    fun onStageCompleted(
        completedStage: Enums.Stage,
        uid: String,
        transactionId: String?
    ): Boolean

    fun onError(error: ReturnError)
    fun onCancelled()
    fun onCardStateChanged(newState: Enums.CardState)
    fun onReadTimeOut(waitedMillis: Long)
}

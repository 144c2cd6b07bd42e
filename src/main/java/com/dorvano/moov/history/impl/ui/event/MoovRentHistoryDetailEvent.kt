/*
 * Events for the rent history detail screen: a loaded detail model, a failure carrying its
 * throwable, or a failure with no cause.
 */
package com.dorvano.moov.history.impl.ui.event

import com.dorvano.moov.history.impl.domain.model.MoovRentHistoryDetailUIModel

internal sealed class MoovRentHistoryDetailEvent {

    data class DataLoaded(val historyDetail: MoovRentHistoryDetailUIModel) : MoovRentHistoryDetailEvent()

    data class Failure(val throwable: Throwable) : MoovRentHistoryDetailEvent()

    data object FailureDefault : MoovRentHistoryDetailEvent()
}

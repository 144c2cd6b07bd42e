/*
 * Closed set of user actions from the history detail screen, so a `when` expression over it must
 * cover each case; actions without data are singletons.
 */
package com.dorvano.moov.history.impl.composable

import com.dorvano.moov.core.domain.model.MoovAlertUIModel

sealed interface HistoryDetailEvent {
    data object OnPayDebtClick : HistoryDetailEvent
    data class OnShowPopup(val popup: MoovAlertUIModel) : HistoryDetailEvent
    data object OnInvoiceButtonClick : HistoryDetailEvent
    data object OnAgreementClick : HistoryDetailEvent
    /**
     * Carries the id of the rent to rate.
     */
    data class OnRateClick(val rentId: String) : HistoryDetailEvent
    data object OnChangeCardClick : HistoryDetailEvent
    data class OnAddPaymentClick(val buttonTitle: String) : HistoryDetailEvent
}

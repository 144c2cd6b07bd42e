/*
 * Follow-up actions that a dialog's positive button can carry; None requests nothing.
 */
package com.dorvano.moov.history.impl.ui

internal sealed interface HistoryDetailAction {
    data object None : HistoryDetailAction
    data object RefreshHistoryDetail : HistoryDetailAction
    data object LinkMasterPassAccountToGetir : HistoryDetailAction
}

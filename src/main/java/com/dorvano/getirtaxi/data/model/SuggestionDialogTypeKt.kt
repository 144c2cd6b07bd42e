/*
 * Picks one suggestion dialog from the flags of a cancelled-call socket message.
 */
package com.dorvano.getirtaxi.data.model

import com.dorvano.getirtaxi.data.model.socket.SocketTaxiCallCancelled

/**
 * A null flag counts as false, so a message with no flag set to true gives NONE.
 */
fun SocketTaxiCallCancelled.getSuggestionDialogType(): SuggestionDialogType {
    return when {
        // The first true flag wins in this order, so if both the taximeter and pre-tip flags are
        // true but openBothSuggestionPopup is not, the result is TAXIMETER.
        openBothSuggestionPopup == true ->
            SuggestionDialogType.BOTH

        openTaximeterOnComeNotFoundPopup == true ->
            SuggestionDialogType.TAXIMETER

        openPreTipPopup == true ->
            SuggestionDialogType.PRE_TIP

        openLargeTaxiSuggestionPopup == true ->
            SuggestionDialogType.LARGE_TAXI

        openLargeTaxiSuggestionFromYellowTaxiPopup == true ->
            SuggestionDialogType.LARGE_TAXI_FROM_YELLOW

        openLargeTaxiSuggestionFromBlackTaxiPopup == true ->
            SuggestionDialogType.LARGE_TAXI_FROM_BLACK

        else -> SuggestionDialogType.NONE
    }
}

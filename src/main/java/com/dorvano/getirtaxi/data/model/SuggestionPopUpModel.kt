/*
 * Groups six nullable, mutable suggestion dialog payloads: two use PreTipDialogContent and the
 * other four use DialogContent.
 */
package com.dorvano.getirtaxi.data.model

data class SuggestionPopUpModel(
    var preTipSuggestion: PreTipDialogContent?,
    var tagSuggestion: DialogContent?,
    var bothSuggestion: PreTipDialogContent?,
    var largeTaxiSuggestion: DialogContent?,
    var largeTaxiSuggestionFromYellowTaxi: DialogContent?,
    var largeTaxiSuggestionFromBlackTaxi: DialogContent?
)

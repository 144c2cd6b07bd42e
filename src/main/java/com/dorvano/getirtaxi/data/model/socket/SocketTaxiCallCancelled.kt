/*
 * Holds seven popup flags for a cancelled taxi call, all nullable Booleans.
 */
package com.dorvano.getirtaxi.data.model.socket

/**
 * Omitted flags default to false, but callers can still pass null explicitly.
 */
data class SocketTaxiCallCancelled(
    val openTaxiNotFoundPopup: Boolean? = false,
    val openTaximeterOnComeNotFoundPopup: Boolean? = false,
    val openBothSuggestionPopup: Boolean? = false,
    val openPreTipPopup: Boolean? = false,
    val openLargeTaxiSuggestionPopup: Boolean? = false,
    val openLargeTaxiSuggestionFromYellowTaxiPopup: Boolean? = false,
    val openLargeTaxiSuggestionFromBlackTaxiPopup: Boolean? = false
)

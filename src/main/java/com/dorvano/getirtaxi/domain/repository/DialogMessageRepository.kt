/*
 * Declares a contract for reading and writing dialog message texts, grouped by kind: driver
 * cancellation, suggestion, pretip, trip ended by system, taxi not found and cancellation, plus
 * one Toast. Each getter has a setter with the same name after get or set, so callers write a kind
 * by name and read it back by the same name. Every text is a nullable String, and the interface
 * itself sets no storage or format.
 */
package com.dorvano.getirtaxi.domain.repository

import com.dorvano.getirtaxi.common.toast.Toast

interface DialogMessageRepository {

    /**
     * Driver cancellation texts come in unfair and tolerated forms, each with Black, Large and
     * Turquoise variants beside the plain one.
     */
    fun getDriverCancellationUnfairMessage(): String?

    fun getDriverCancellationToleratedMessage(): String?

    fun setSuggestionPretip(json: String?)

    fun setSuggestionLargeTaxiFromBlack(json: String?)

    fun setSuggestionBoth(json: String?)

    fun getTaxiNotFoundMessage(): String?

    fun getSuggestionLargeTaxi(): String?

    fun setSuggestionLargeTaxiFromYellow(json: String?)

    fun setDriverCancellationLargeToleratedMessage(json: String?)

    /**
     * The pretip texts are cash to card, add card and update.
     */
    fun getPretipCashToCard(): String?

    fun setCancellationMessage(json: String?)

    fun getDriverCancellationTurquoiseUnfairMessage(): String?

    fun getToast(): Toast?

    fun setDriverCancellationBlackUnfairMessage(json: String?)

    fun getDriverCancellationLargeUnfairMessage(): String?

    fun getSuggestionBoth(): String?

    fun getDriverCancellationBlackToleratedMessage(): String?

    fun setTripEndedBySystemTaximeterMessage(json: String?)

    fun getTripEndedBySystemTaximeterMessage(): String?

    fun setSuggestionTag(json: String?)

    fun setDriverCancellationTurquoiseUnfairMessage(json: String?)

    /**
     * Unlike the other setters, this takes a non-null Toast, while getToast can still return null.
     */
    fun setToast(toast: Toast)

    fun setDriverCancellationLargeUnfairMessage(json: String?)

    fun getSuggestionPretip(): String?

    fun getSuggestionLargeTaxiFromYellow(): String?

    fun setTripEndedBySystemMessage(json: String?)

    fun getDriverCancellationBlackUnfairMessage(): String?

    fun getTripEndedBySystemMessage(): String?

    fun setDriverCancellationToleratedMessage(json: String?)

    fun setPretipAddCard(json: String?)

    fun getCancellationMessage(): String?

    fun setDriverCancellationUnfairMessage(json: String?)

    fun getSuggestionTag(): String?

    fun getSuggestionLargeTaxiFromBlack(): String?

    fun setDriverCancellationTurquoiseToleratedMessage(json: String?)

    fun getPretipUpdate(): String?

    fun setSuggestionLargeTaxi(json: String?)

    fun setPretipUpdate(json: String?)

    fun getPretipAddCard(): String?

    fun setPretipCashToCard(json: String?)

    fun setTaxiNotFoundMessage(json: String?)

    fun setDriverCancellationBlackToleratedMessage(json: String?)

    fun getDriverCancellationTurquoiseToleratedMessage(): String?

    fun getDriverCancellationLargeToleratedMessage(): String?
}

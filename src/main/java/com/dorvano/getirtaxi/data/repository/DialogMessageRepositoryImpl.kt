/*
 * Holds dialog and message texts by forwarding 22 getter and setter pairs to LocalDataSource, each
 * reaching the data-source method of the same name except the toast pair. Setters take a nullable
 * string parameter named json, and getters return nullable strings. Any parsing of that content
 * happens outside this class. Nothing here supplies a default or checks a value. The pairs are
 * scattered rather than grouped, so search by name when adding or changing one.
 */
package com.dorvano.getirtaxi.data.repository

import com.dorvano.getirtaxi.common.toast.Toast
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.getirtaxi.domain.repository.DialogMessageRepository

import javax.inject.Inject

class DialogMessageRepositoryImpl @Inject constructor(private val localDataSource: LocalDataSource) :
    DialogMessageRepository {
    /**
     * Unfair and tolerated driver-cancellation messages exist in a plain form plus Black,
     * Turquoise and Large variants. Each variant is read and written through its own
     * LocalDataSource method, and the caller chooses which one to use.
     */
    override fun getDriverCancellationUnfairMessage(): String? {
        return localDataSource.getDriverCancellationUnfairMessage()
    }

    override fun getDriverCancellationToleratedMessage(): String? {
        return localDataSource.getDriverCancellationToleratedMessage()
    }

    /**
     * The value is passed on as the raw string it arrives as; nothing checks that it is valid JSON
     * or non-null, so a null reaches the data source unchanged.
     */
    override fun setSuggestionPretip(json: String?) {
        localDataSource.setSuggestionPretip(json)
    }

    override fun setSuggestionLargeTaxiFromBlack(json: String?) {
        localDataSource.setSuggestionLargeTaxiFromBlack(json)
    }

    override fun setSuggestionBoth(json: String?) {
        localDataSource.setSuggestionBoth(json)
    }

    /**
     * Returns whatever LocalDataSource gives, including null, and leaves the caller to decide what
     * to show in that case.
     */
    override fun getTaxiNotFoundMessage(): String? {
        return localDataSource.getTaxiNotFoundMessage()
    }

    /**
     * Large-taxi suggestions have a general form plus FromYellow and FromBlack variants. They sit
     * alongside separate Pretip, Both and Tag suggestions, each with its own accessor pair.
     */
    override fun getSuggestionLargeTaxi(): String? {
        return localDataSource.getSuggestionLargeTaxi()
    }

    override fun setSuggestionLargeTaxiFromYellow(json: String?) {
        localDataSource.setSuggestionLargeTaxiFromYellow(json)
    }

    override fun setDriverCancellationLargeToleratedMessage(json: String?) {
        localDataSource.setDriverCancellationLargeToleratedMessage(json)
    }

    /**
     * Pretip texts come in AddCard, CashToCard and Update forms, each stored and read
     * independently.
     */
    override fun getPretipCashToCard(): String? {
        return localDataSource.getPretipCashToCard()
    }

    override fun setCancellationMessage(json: String?) {
        localDataSource.setCancellationMessage(json)
    }

    override fun getDriverCancellationTurquoiseUnfairMessage(): String? {
        return localDataSource.getDriverCancellationTurquoiseUnfairMessage()
    }

    /**
     * The toast pair is the one place where names differ: getToast and setToast reach
     * LocalDataSource's conversation-ended toast methods, and they carry a Toast object rather
     * than a string.
     */
    override fun getToast(): Toast? {
        return localDataSource.getConversationEndedToast()
    }

    override fun setDriverCancellationBlackUnfairMessage(json: String?) {
        localDataSource.setDriverCancellationBlackUnfairMessage(json)
    }

    override fun getDriverCancellationLargeUnfairMessage(): String? {
        return localDataSource.getDriverCancellationLargeUnfairMessage()
    }

    override fun getSuggestionBoth(): String? {
        return localDataSource.getSuggestionBoth()
    }

    override fun getDriverCancellationBlackToleratedMessage(): String? {
        return localDataSource.getDriverCancellationBlackToleratedMessage()
    }

    /**
     * The taximeter form of the trip-ended-by-system message is kept apart from the plain form
     * written by setTripEndedBySystemMessage, and the two must be set separately.
     */
    override fun setTripEndedBySystemTaximeterMessage(json: String?) {
        localDataSource.setTripEndedBySystemTaximeterMessage(json)
    }

    override fun getTripEndedBySystemTaximeterMessage(): String? {
        return localDataSource.getTripEndedBySystemTaximeterMessage()
    }

    override fun setSuggestionTag(json: String?) {
        localDataSource.setSuggestionTag(json)
    }

    override fun setDriverCancellationTurquoiseUnfairMessage(json: String?) {
        localDataSource.setDriverCancellationTurquoiseUnfairMessage(json)
    }

    /**
     * Unlike the string setters, this requires a non-null Toast, yet getToast can still return
     * null.
     */
    override fun setToast(toast: Toast) {
        localDataSource.setConversationEndedToast(toast)
    }

    override fun setDriverCancellationLargeUnfairMessage(json: String?) {
        localDataSource.setDriverCancellationLargeUnfairMessage(json)
    }

    override fun getSuggestionPretip(): String? {
        return localDataSource.getSuggestionPretip()
    }

    override fun getSuggestionLargeTaxiFromYellow(): String? {
        return localDataSource.getSuggestionLargeTaxiFromYellow()
    }

    override fun setTripEndedBySystemMessage(json: String?) {
        localDataSource.setTripEndedBySystemMessage(json)
    }

    override fun getDriverCancellationBlackUnfairMessage(): String? {
        return localDataSource.getDriverCancellationBlackUnfairMessage()
    }

    override fun getTripEndedBySystemMessage(): String? {
        return localDataSource.getTripEndedBySystemMessage()
    }

    override fun setDriverCancellationToleratedMessage(json: String?) {
        localDataSource.setDriverCancellationToleratedMessage(json)
    }

    override fun setPretipAddCard(json: String?) {
        localDataSource.setPretipAddCard(json)
    }

    override fun getCancellationMessage(): String? {
        return localDataSource.getCancellationMessage()
    }

    override fun setDriverCancellationUnfairMessage(json: String?) {
        localDataSource.setDriverCancellationUnfairMessage(json)
    }

    override fun getSuggestionTag(): String? {
        return localDataSource.getSuggestionTag()
    }

    override fun getSuggestionLargeTaxiFromBlack(): String? {
        return localDataSource.getSuggestionLargeTaxiFromBlack()
    }

    override fun setDriverCancellationTurquoiseToleratedMessage(json: String?) {
        localDataSource.setDriverCancellationTurquoiseToleratedMessage(json)
    }

    override fun getPretipUpdate(): String? {
        return localDataSource.getPretipUpdate()
    }

    override fun setSuggestionLargeTaxi(json: String?) {
        localDataSource.setSuggestionLargeTaxi(json)
    }

    override fun setPretipUpdate(json: String?) {
        localDataSource.setPretipUpdate(json)
    }

    override fun getPretipAddCard(): String? {
        return localDataSource.getPretipAddCard()
    }

    override fun setPretipCashToCard(json: String?) {
        localDataSource.setPretipCashToCard(json)
    }

    override fun setTaxiNotFoundMessage(json: String?) {
        localDataSource.setTaxiNotFoundMessage(json)
    }

    /**
     * The Black tolerated message is separate from the Black unfair one; writing one leaves the
     * other untouched.
     */
    override fun setDriverCancellationBlackToleratedMessage(json: String?) {
        localDataSource.setDriverCancellationBlackToleratedMessage(json)
    }

    override fun getDriverCancellationTurquoiseToleratedMessage(): String? {
        return localDataSource.getDriverCancellationTurquoiseToleratedMessage()
    }

    override fun getDriverCancellationLargeToleratedMessage(): String? {
        return localDataSource.getDriverCancellationLargeToleratedMessage()
    }
}

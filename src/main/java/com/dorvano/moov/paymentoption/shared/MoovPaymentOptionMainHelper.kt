/*
 * Helper contract for the payment-option screen. It covers picking the selected card, mapping
 * prompts and error codes to MoovErrorState, building popups and saving the last selected card
 * name. It also exposes the strings, locale, activity classes and key names that the screen reads.
 */
package com.dorvano.moov.paymentoption.shared

import android.content.Context
import com.dorvano.moov.core.api.base.Popup
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPaymentOption
import java.util.Locale

interface MoovPaymentOptionMainHelper {
    fun getSelectedCard(
        cards: List<MoovPaymentOption>?,
        lastSelectedCreditCardName: String?,
    ): MoovPaymentOption?

    fun mapPromptToErrorState(
        promptModelWrapper: Any?,
    ): MoovErrorState

    fun decideMasterPassActivityReason(
        context: Context,
        buttonTitle: String,
    ): Int

    /**
     * Returns a nullable MoovErrorState, whereas mapPromptToErrorState always yields a non-null
     * state.
     */
    fun mapErrorCodeToPrompt(errorCode: Int): MoovErrorState?

    fun createPopup(dialogBO: Any?): Popup?

    fun saveLastSelectedCardName(cardName: String)

    val cardTitle: String

    val confirmButtonText: String

    val currentActiveService: Int

    val defaultCardName: String

    val errorTitle: String

    val errorMessage: String

    val humanizedNamePaymentMethods: String

    val lastSelectedCardNameOrNull: String?

    val locale: Locale

    val masterPassActivityClass: Class<*>

    val masterPassActivityClassAliasKey: String

    val masterPassActivityClassReasonKey: String

    val masterPassActivityClassSourceKey: String

    val paymentOptionItems: List<Any>

    val splashActivityClass: Class<*>
}

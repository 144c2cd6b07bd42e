/*
 * Carries the result of a card limit change, a title, a message box type, buttons and card detail
 * rows, as a Parcelable so it can travel between screens. Buttons and card details are private and
 * reachable only through their getters.
 */
package com.dorvano.finance.gfcards.domain.model.updateCardLimit

import android.os.Parcelable
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfcards.domain.model.ButtonActionModel
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.UpdateCardLimitResultInfoItemModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property, private ones included, so the list element
 * types must be parcelable too.
 */
@Parcelize
data class CardLimitChangeModel(
    val title: String? = null,
    val messageBoxType: MessageBoxType? = null,
    private val buttons: List<ButtonActionModel>? = null,
    private val cardDetails: List<UpdateCardLimitResultInfoItemModel>? = null,
) : Parcelable {
    /**
     * Renamed on the JVM because the title property already generates a getTitle() signature that
     * would clash.
     */
    @JvmName("getTitleValue")
    fun getTitle(): String? = title
    fun getMessageBoxTypeValue(): MessageBoxType? = messageBoxType
    fun getButtonList(): List<ButtonActionModel>? = buttons
    fun getCardDetailList(): List<UpdateCardLimitResultInfoItemModel>? = cardDetails
}

/*
 * Holds the debit card's title, a list of key-value info rows and a card limit read from JSON. It
 * is Parcelable, so it can be passed in an Intent or Bundle.
 */
package com.dorvano.finance.gfcards.data.api.model.virtualDebitCardApplication

import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class VirtualDebitCardInfo(
    @Json(name = "title")
    private val title: String? = null,
    @Json(name = "infos")
    private val infos: List<KeyValueInfo>? = null,
    @Json(name = "cardLimit")
    private val cardLimit: Long? = null
) : Parcelable {
    fun getTitle(): String? = title

    fun getInfos(): List<KeyValueInfo>? = infos

    fun getCardLimit(): Long? = cardLimit
}

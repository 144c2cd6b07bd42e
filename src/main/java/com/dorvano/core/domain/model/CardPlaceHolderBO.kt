/*
 * Hint texts for the card entry fields. Gson fills each one from the JSON key named in its
 * annotation.
 */
package com.dorvano.core.domain.model

import com.google.gson.annotations.SerializedName

data class CardPlaceHolderBO(
    @SerializedName("CARD_NO")
    var cardNoHint: String? = null,
    @SerializedName("CARD_NAME")
    var cardNameHint: String? = null
)

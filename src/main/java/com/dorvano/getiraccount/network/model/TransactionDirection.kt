/*
 * Gson maps the JSON strings "positive" and "negative" to these two constants.
 */
package com.dorvano.getiraccount.network.model

import com.google.gson.annotations.SerializedName

enum class TransactionDirection {
    @SerializedName("positive")
    POSITIVE,

    @SerializedName("negative")
    NEGATIVE
}

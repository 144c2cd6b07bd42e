/*
 * Describes one chat history entry with its sender, text, ordering value and time.
 */
package com.dorvano.getirtaxi.data.model.response.chat.history

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("from")
    val owner: Owner?,
    val payload: Payload?,
    val sorting: Long?,
    val timestamp: String?
) {
    /**
     * Gson reads the lowercase JSON values "rider" and "driver" into these constants.
     */
    enum class Owner {
        @SerializedName("rider")
        RIDER,

        @SerializedName("driver")
        DRIVER
    }
}

/*
 * Carries optional header and input-bar settings for a chat event. Every field is nullable, so a
 * null Boolean means the value was not set, not false.
 */
package com.dorvano.chatbot.main.data.model

import com.google.gson.annotations.SerializedName

data class ChatEventPayload(
    @SerializedName("headerTitle")
    val headerTitle: String? = null,
    @SerializedName("headerIcon")
    val headerIcon: String? = null,
    @SerializedName("inputBarEnabled")
    val inputBarEnabled: Boolean? = null,
    @SerializedName("showSurveyButton")
    val showSurveyButton: Boolean? = null
) {
    fun peekHeaderTitle(): String? = headerTitle

    fun peekHeaderIcon(): String? = headerIcon

    fun peekInputBarEnabled(): Boolean? = inputBarEnabled

    fun peekShowSurveyButton(): Boolean? = showSurveyButton
}

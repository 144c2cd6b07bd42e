/*
 * Mutable result of posting feedback: an optional message and icon URL, both null by default, read
 * and written through text and icon.
 */
package com.dorvano.feedback.domain.model

data class PostFeedbackResponseModel(
    private var message: String? = null,
    private var iconUrl: String? = null
) {
    var text: String?
        get() = message
        set(value) {
            message = value
        }
    var icon: String?
        get() = iconUrl
        set(value) {
            iconUrl = value
        }
}

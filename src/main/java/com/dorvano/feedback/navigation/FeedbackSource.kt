package com.dorvano.feedback.navigation

/**
 * Where the feedback is given from; value is sent as the "source" query of the feedback
 * categories request.
 */
enum class FeedbackSource(val value: Int) {
    RESTAURANT_MENU(1)
}

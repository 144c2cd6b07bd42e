package com.dorvano.analytics.constants

/**
 * Share targets; the label, always lower case, is the value sent.
 */
enum class AppLabels(val label: String) {
    INSTAGRAM("instagram"),
    WHATSAPP("whatsapp"),
    TWITTER("twitter"),
    FACEBOOK("facebook"),
    OTHERS("others")
}

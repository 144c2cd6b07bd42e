package com.dorvano.analytics.constants

/**
 * Fixed values sent with events; each value is the constant's own name.
 */
enum class CommonCons(val value: String) {
    Android("Android"),
    announcements("announcements"),
    loyalties("loyalties"),
    promos("promos"),
    rewards("rewards")
}

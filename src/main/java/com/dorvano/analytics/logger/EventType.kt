package com.dorvano.analytics.logger

/**
 * Kind of a logged analytics entry: a plain event or a screen view.
 */
enum class EventType {
    DEFAULT,
    SCREEN
}

/*
 * Lists the suggestion dialogs that can follow a cancelled taxi call.
 */
package com.dorvano.getirtaxi.data.model

/**
 * Each type carries its own integer code, from 0 for NONE to 6.
 */
enum class SuggestionDialogType(val type: Int) {
    NONE(type = 0),
    TAXIMETER(type = 1),
    PRE_TIP(type = 2),
    BOTH(type = 3),
    LARGE_TAXI(type = 4),
    LARGE_TAXI_FROM_YELLOW(type = 5),
    LARGE_TAXI_FROM_BLACK(type = 6)
}

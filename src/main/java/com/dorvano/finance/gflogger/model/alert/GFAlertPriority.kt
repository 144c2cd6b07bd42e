/*
 * A lower value means a more urgent alert, from CRITICAL at 1 to NONE at 5.
 */
package com.dorvano.finance.gflogger.model.alert

enum class GFAlertPriority(val value: Int) {
    NONE(5),
    LOW(4),
    MEDIUM(3),
    HIGH(2),
    CRITICAL(1)
}

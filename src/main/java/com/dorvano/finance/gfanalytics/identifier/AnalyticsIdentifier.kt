/*
 * Lists the two analytics backends that events can be routed to.
 */
package com.dorvano.finance.gfanalytics.identifier

public enum class AnalyticsIdentifier {
    RUDDERSTACK, ADJUST
}

/*
 * Holds the analytics parameter key names for message box screen events. ArgumentsKey has no
 * members.
 */
package com.dorvano.finance.gfbase.domain.analytics

object CoreAnalyticsParameters {
    object Screen {
        const val MESSAGE = "message"
        const val DOMAIN_CODE = "domainCode"
        const val MESSAGE_CODE = "messageCode"
    }

    object ArgumentsKey
}

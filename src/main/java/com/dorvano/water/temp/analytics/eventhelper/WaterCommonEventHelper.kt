/*
 * Declares the contract for logging a redirection click from a named source.
 */
package com.dorvano.water.temp.analytics.eventhelper

interface WaterCommonEventHelper {
    fun trackRedirectionClicked(
        source: String,
        redirectionId: String
    )

}

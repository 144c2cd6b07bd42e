/*
 * Receives button clicks and tracking events tagged with a source string.
 */
package com.dorvano.moov.profile.shared

import com.dorvano.moov.common.ButtonClickEvent

interface MoovProfileEventHelper {
    fun onButtonClicked(buttonEvent: ButtonClickEvent)
    fun trackEvent(source: String)
}

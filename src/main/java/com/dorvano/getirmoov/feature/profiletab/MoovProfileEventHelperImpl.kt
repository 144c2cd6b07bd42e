/*
 * Forwards the profile module's analytics calls unchanged to MoovEventHelper and keeps no state of
 * its own.
 */
package com.dorvano.getirmoov.feature.profiletab

import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.moov.common.ButtonClickEvent
import com.dorvano.moov.profile.shared.MoovProfileEventHelper
import javax.inject.Inject

/**
 * Implementation of [MoovProfileEventHelper] that delegates to [MoovEventHelper].
 */
class MoovProfileEventHelperImpl @Inject constructor(
    private val eventHelper: MoovEventHelper
) : MoovProfileEventHelper {

    override fun onButtonClicked(buttonEvent: ButtonClickEvent) {
        eventHelper.trackButtonClick(buttonEvent)
    }

    /**
     * The source string is passed straight to showFaqPage.
     */
    override fun trackEvent(source: String) {
        eventHelper.showFaqPage(source)
    }
}

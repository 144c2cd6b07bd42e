/*
 * Adapts the clean module's event callbacks to the app's event helper, with each override
 * forwarding to exactly one tracking call; reset records an exit-button click rather than clearing
 * any state.
 */
package com.dorvano.getirmoov.feature.clean

import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.moov.clean.shared.MoovCleanEventHelper
import javax.inject.Inject

class MoovCleanEventHelperImpl @Inject constructor(
    private val eventHelper: MoovEventHelper,
) : MoovCleanEventHelper {
    override fun sendEvent(source: String) = eventHelper.trackCleaningScreenSeen(source)
    override fun reset() = eventHelper.trackCleaningExitButtonClick()
    override fun submitRating(star: Int, tags: List<String>?) = eventHelper.trackCleanScoreSent(star, tags)
}

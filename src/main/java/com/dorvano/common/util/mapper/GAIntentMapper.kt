/*
 * Builds a GAIntent from IntentData by copying each flag, the index, the data, the extra bundle
 * and the extras into it. A null input gives a fresh default GAIntent, so callers never receive
 * null.
 */
package com.dorvano.common.util.mapper

import com.dorvano.commonfeatures.utils.GAIntent
import com.zaltario.view.basketbutton.IntentData

object GAIntentMapper {

    fun toGAIntent(intent: IntentData?): GAIntent {
        val gaIntent = intent?.let {
            val gAIntent = GAIntent()
            gAIntent.setSilent(it.isBackEnabled)
            gAIntent.setFromCache(it.isHidden)
            gAIntent.setTracked(it.isTopLevel)
            gAIntent.setReportable(it.isVisible)
            gAIntent.setRequestCode(it.index)
            gAIntent.data = it.data
            gAIntent.setExtraBundle(it.extraBundle)
            gAIntent.setAnalyticsEnabled(it.isPersistent)
            // Extras are added only when the source has them.
            it.extras?.let { extras ->
                gAIntent.putExtras(extras)
            }
            return@let gAIntent
        }
        return gaIntent ?: GAIntent()
    }
}

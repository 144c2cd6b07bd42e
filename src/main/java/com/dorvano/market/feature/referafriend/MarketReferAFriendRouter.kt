/*
 * Handles navigation out of the refer-a-friend screen: it opens a URL through the shared
 * BaseRouter, or shares plain text through the system share chooser.
 */
package com.dorvano.market.feature.referafriend

import android.content.Intent
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.providers.logger.loggerapi.Logger
import java.lang.ref.WeakReference

class MarketReferAFriendRouter(
    private val mReferAFriendActivity: WeakReference<MarketReferAFriendActivity>,
    private val baseRouter: BaseRouter,
    private val mLogger: Logger,
) {
    fun openUrl(url: String?) {
        try {
            val intent = GAIntent()
            intent.putExtra("url", url)
            // The url is passed as the "url" extra, even when null. Any exception is logged rather
            // than rethrown, so a failed navigation leaves the screen as it is.
            baseRouter.navigate(28, intent)
        } catch (e: Exception) {
            mLogger.logErrorMessage(e.message)
        }
    }

    fun shareText(text: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"
        // The chooser is created without a title.
        val shareIntent = Intent.createChooser(intent, null)
        // If the activity has already been collected, the share is silently skipped.
        mReferAFriendActivity.get()?.startActivity(shareIntent)
    }
}

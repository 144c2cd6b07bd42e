/*
 * Opens the store listing for a package and starts share intents on behalf of a campaign screen,
 * holding that activity only through a WeakReference. Every method re-reads the reference with
 * get() and does nothing once the activity has been collected, so the router never keeps the
 * screen alive. The public share methods build their intents through createShareIntent, which pins
 * a target app by package name when one is given. Instagram instead uses its own story action with
 * a read-URI grant.
 */
package com.dorvano.food.feature.promodetail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.hasText
import com.zaltario.extensions.ignoreException
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class FoodCampaignRouter(private val mCampaignActivity: WeakReference<FoodCampaignActivity>) {

    /**
     * The market: scheme is tried first; if no activity handles it, the ActivityNotFoundException
     * is swallowed and the same id is opened as an https store page instead.
     */
    fun openInPlayStore(appPackageName: String) {
        try {
            mCampaignActivity.get()?.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            ignoreException(e)
            mCampaignActivity.get()?.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    fun shareToFacebook(imageScreen: Uri?, shareMessage: String) {
        mCampaignActivity.get()?.startActivity(createShareIntent(imageScreen, shareMessage, "com.facebook.katana"))
    }

    fun shareToInstagram(imageScreen: Uri?, attributionLinkUrl: String?) {
        // The image is attached as the intent's data rather than as an extra, and
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read it.
        val shareIntent = Intent("com.instagram.share.ADD_TO_STORY").apply {
            setDataAndType(imageScreen, "image/jpeg")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra("content_url", attributionLinkUrl)
        }
        mCampaignActivity.get()?.apply {
            // The activity is started only if something resolves the intent, so nothing happens
            // when no handler is installed.
            if (packageManager?.resolveActivity(shareIntent, 0) != null) {
                startActivityForResult(shareIntent, 0)
            }
        }
    }

    fun shareToTwitter(imageScreen: Uri?, shareMessage: String) {
        mCampaignActivity.get()?.startActivity(createShareIntent(imageScreen, shareMessage, "com.twitter.android"))
    }

    fun shareToWhatsApp(imageScreen: Uri?, shareMessage: String) {
        mCampaignActivity.get()?.startActivity(createShareIntent(imageScreen, shareMessage, "com.whatsapp"))
    }

    fun shareWithChooser(imageScreen: Uri?, shareMessage: String) {
        mCampaignActivity.get()?.startActivity(
            Intent.createChooser(createShareIntent(imageScreen, shareMessage),
                mCampaignActivity.get()?.getString(R.string.rateorder_shareTitleText))
        )
    }

    /**
     * The type starts as text/plain and becomes image/jpeg only when an image Uri is attached. The
     * package is set only when it passes hasText, so the default null leaves the intent open to
     * any ACTION_SEND handler, as in the chooser.
     */
    private fun createShareIntent(imageScreen: Uri?, shareMessage: String, packageName: String? = null): Intent {
        return Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareMessage)
            type = "text/plain"

            imageScreen?.let {
                putExtra(Intent.EXTRA_STREAM, it)
                type = "image/jpeg"
            }

            packageName?.takeIf { it.hasText() }?.let {
                setPackage(it)
            }
        }
    }

    companion object
}

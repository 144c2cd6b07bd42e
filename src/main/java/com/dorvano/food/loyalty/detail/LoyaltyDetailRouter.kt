package com.dorvano.food.loyalty.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.hasText
import com.zaltario.extensions.ignoreException
import java.lang.ref.WeakReference

/**
 * Share and store routes of the loyalty detail screen. The activity is held weakly, so once it
 * has been collected every call does nothing.
 */
class LoyaltyDetailRouter(private val loyaltyDetailActivity: WeakReference<LoyaltyDetailActivity>) {

    /**
     * The market: link opens only when a store app can handle it; otherwise
     * ActivityNotFoundException switches to the web link.
     */
    fun openApp(packageName: String) {
        try {
            loyaltyDetailActivity.get()?.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            ignoreException(e)
            loyaltyDetailActivity.get()?.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Shares the screenshot as an Instagram story, with the deeplink as its attribution link.
     * Without a handler for the story action the share is skipped.
     */
    fun shareOnInstagram(screenshotUri: Uri?, deeplink: String?) {
        val shareIntent = Intent("com.instagram.share.ADD_TO_STORY").apply {
            setDataAndType(screenshotUri, "image/jpeg")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra("content_url", deeplink)
        }
        loyaltyDetailActivity.get()?.apply {
            if (packageManager?.resolveActivity(shareIntent, 0) != null) {
                startActivityForResult(shareIntent, 0)
            }
        }
    }

    fun shareOnFacebook(screenshotUri: Uri?, text: String?) {
        loyaltyDetailActivity.get()?.startActivity(createShareIntent(screenshotUri, text, "com.facebook.katana"))
    }

    fun shareOnWhatsapp(screenshotUri: Uri?, text: String?) {
        loyaltyDetailActivity.get()?.startActivity(createShareIntent(screenshotUri, text, "com.whatsapp"))
    }

    fun shareOnTwitter(screenshotUri: Uri?, text: String?) {
        loyaltyDetailActivity.get()?.startActivity(createShareIntent(screenshotUri, text, "com.twitter.android"))
    }

    fun shareWithOtherApps(screenshotUri: Uri?, text: String?) {
        loyaltyDetailActivity.get()?.let { activity ->
            activity.startActivity(
                Intent.createChooser(createShareIntent(screenshotUri, text), activity.getString(R.string.rateorder_shareTitleText))
            )
        }
    }

    /**
     * A screenshot switches the type to JPEG; the text still travels as EXTRA_TEXT. A null or
     * blank package leaves the intent open to any ACTION_SEND handler.
     */
    private fun createShareIntent(screenshotUri: Uri?, text: String?, packageName: String? = null): Intent {
        return Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
            screenshotUri?.let {
                putExtra(Intent.EXTRA_STREAM, it)
                type = "image/jpeg"
            }
            packageName?.takeIf { it.hasText() }?.let {
                setPackage(it)
            }
        }
    }
}

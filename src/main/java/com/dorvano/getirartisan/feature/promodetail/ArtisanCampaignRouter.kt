/*
 * Starts the activities the campaign screen leads to: the store page and the share targets. Each
 * method reads the activity from a weak reference and does nothing once it has been collected.
 * Share intents come from buildShareIntent, which either pins a target package or leaves the
 * choice open for the chooser.
 */
package com.dorvano.getirartisan.feature.promodetail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.hasText
import com.zaltario.extensions.ignoreException
import java.lang.ref.WeakReference

class ArtisanCampaignRouter(private val activityRef: WeakReference<ArtisanCampaignActivity>) {
    /**
     * Sends shareMessage as text/plain. A non-null uri is attached as EXTRA_STREAM and switches
     * the type to image/jpeg. The package is set only when appName passes hasText, so the default
     * null gives an untargeted intent.
     */
    private fun buildShareIntent(uri: Uri?, shareMessage: String, appName: String? = null): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        intent.type = "text/plain"
        uri?.let {
            intent.putExtra(Intent.EXTRA_STREAM, it)
            intent.type = "image/jpeg"
        }
        if (appName.hasText()) {
            intent.setPackage(appName)
        }
        return intent
    }

    fun openPlayStore(appPackageName: String) {
        // Tries the market: scheme first. If no app handles it, the catch retries with the https
        // page, and that second start is not guarded.
        try {
            activityRef.get()?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (anfe: ActivityNotFoundException) {
            anfe.ignoreException()
            activityRef.get()?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/apps/details?id=$appPackageName"
                    )
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * The package-targeted share methods don't check that the app is installed. If it is missing,
     * startActivity throws ActivityNotFoundException, which is not caught here.
     */
    fun shareToFacebook(uri: Uri?, shareMessage: String) {
        activityRef.get()?.startActivity(buildShareIntent(uri, shareMessage, "com.facebook.katana"))
    }

    fun shareToInstagramStory(uri: Uri?, attributionLinkUrl: String?) {
        val intent = Intent("com.instagram.share.ADD_TO_STORY")
        intent.setDataAndType(uri, "image/jpeg")
        // Grants read access to uri so the receiving app can open the image.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.putExtra("content_url", attributionLinkUrl)

        // Only launch when some app can handle the story intent
        activityRef.get()?.let {
            if (it.packageManager?.resolveActivity(intent, 0) != null) {
                it.startActivityForResult(intent, 0)
            }
        }
    }

    fun shareChooser(uri: Uri?, shareMessage: String) {
        activityRef.get()?.startActivity(
            Intent.createChooser(
                buildShareIntent(uri, shareMessage),
                activityRef.get()?.getString(R.string.rateorder_shareTitleText)
            )
        )
    }

    fun shareToTwitter(uri: Uri?, shareMessage: String) {
        activityRef.get()?.startActivity(buildShareIntent(uri, shareMessage, "com.twitter.android"))
    }

    fun shareToWhatsApp(uri: Uri?, shareMessage: String) {
        activityRef.get()?.startActivity(buildShareIntent(uri, shareMessage, "com.whatsapp"))
    }

    companion object
}

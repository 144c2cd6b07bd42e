/*
 * Starts actions that lead out of the campaign screen: text or image shares, a story share intent
 * and a store listing. Each method reads the weakly held activity when it is called and does
 * nothing if that activity is gone, so the router never keeps it alive. Every share method except
 * the story share builds its intent with createShareIntent, which picks the MIME type by whether
 * an image uri is given and can pin the target package.
 */
package com.dorvano.water.temp.features.promodetail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.water.temp.R
import com.zaltario.extensions.ignoreException
import java.lang.ref.WeakReference

class WaterCampaignRouter(private val mCampaignActivity: WeakReference<WaterCampaignActivity>) {

    fun shareWithChooser(uri: Uri?, shareMessage: String) {
        mCampaignActivity.get()?.apply {
            this.startActivity(createShareIntent(uri, shareMessage).let {
                // Wrapping the intent in a chooser lets the user pick any app that accepts
                // ACTION_SEND for this type.
                Intent.createChooser(it, mCampaignActivity.get()?.getString(R.string.rateorder_shareTitleText))
            })
        }
    }

    fun shareToWhatsApp(uri: Uri?, shareMessage: String) {
        mCampaignActivity.get()?.apply {
            this.startActivity(createShareIntent(uri, shareMessage, "com.whatsapp"))
        }
    }

    fun shareToFacebook(uri: Uri?, shareMessage: String) {
        mCampaignActivity.get()?.apply {
            this.startActivity(createShareIntent(uri, shareMessage, "com.facebook.katana"))
        }
    }

    fun shareToTwitter(uri: Uri?, shareMessage: String) {
        mCampaignActivity.get()?.apply {
            this.startActivity(createShareIntent(uri, shareMessage, "com.twitter.android"))
        }
    }

    fun shareToInstagram(uri: Uri?, attributionLinkUrl: String?) {
        Intent("com.instagram.share.ADD_TO_STORY").let { shareIntent ->
            shareIntent.setDataAndType(uri, "image/jpeg")
            // The read grant lets the receiving app open the image behind the content uri.
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            shareIntent.putExtra("content_url", attributionLinkUrl)
            mCampaignActivity.get()?.apply {
                // The intent starts only when some activity resolves it, so with no handler for
                // the story action nothing happens.
                this.packageManager?.resolveActivity(shareIntent, 0)?.let {
                    this.startActivityForResult(shareIntent, 0)
                }
            }
        }
    }

    fun openAppStore(appPackageName: String) {
        try {
            mCampaignActivity.get()?.apply {
                this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        } catch (e: android.content.ActivityNotFoundException) {
            e.ignoreException()
            mCampaignActivity.get()?.apply {
                this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    private fun createShareIntent(uri: Uri?, shareMessage: String, appPackageName: String? = null): Intent {
        return Intent()
            .apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareMessage)
                type = "text/plain"
                // Given a uri, the type is overwritten to image/jpeg, so text/plain remains only
                // for text-only shares; the message goes as EXTRA_TEXT in both cases.
                if (uri != null) {
                    putExtra(Intent.EXTRA_STREAM, uri)
                    type = "image/jpeg"
                }
                // The intent is restricted to a package only when the name has text; with the
                // default null the system picks the handler.
                if (appPackageName.hasText())
                    setPackage(appPackageName)
            }
    }

    companion object
}

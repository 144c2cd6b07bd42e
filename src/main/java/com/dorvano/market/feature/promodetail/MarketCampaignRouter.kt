/*
 * Starts every screen change and share action for the campaign detail screen. Internal screens go
 * through BaseRouter.navigate with a numeric code and a GAIntent carrying extras. External apps
 * are started directly from the activity held in a WeakReference. Once that activity has been
 * collected, those direct calls do nothing.
 */
package com.dorvano.market.feature.promodetail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.R
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class MarketCampaignRouter(
    mCampaignActivity: WeakReference<MarketCampaignActivity?>,
    baseRouter: BaseRouter
) {
    private val activityRef: WeakReference<MarketCampaignActivity?>
    private val baseRouter: BaseRouter

    init {
        activityRef = mCampaignActivity
        this.baseRouter = baseRouter
    }

    /**
     * A null url skips navigation; otherwise the url travels under the "url" extra key.
     */
    fun openWebUrl(url: String?) {
        if (url != null) {
            baseRouter.navigate(
                28,
                GAIntent().apply { putExtra("url", url) }
            )
        }
    }

    fun openPlayStore(appPackageName: String) {
        try {
            activityRef.get()?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (anfe: ActivityNotFoundException) {
            // No store app installed, fall back to the web listing
            activityRef.get()?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Sends the product both as its id and as the whole object inside a
     * MarketProductDetailActivityExtraModel under the "marketProductDetailActivity" key, and marks
     * the intent silent.
     */
    fun openProductDetail(
        categoryId: String?,
        source: String?,
        product: MarketProductBO,
        isStarDealsProduct: Boolean
    ) {
        baseRouter.navigate(
            301,
            GAIntent().apply {
                putExtra(
                    "marketProductDetailActivity",
                    MarketProductDetailActivityExtraModel().apply {
                        this.categoryId = categoryId
                        this.source = source
                        this.productId = product.id
                        this.product = product
                        this.isStarDealsProduct = isStarDealsProduct
                    }
                )
                setSilent(true)
            }
        )
    }

    /**
     * The read-URI grant lets the receiving app open the image uri, and assigning flags replaces
     * any flags set before. resolveActivity guards the start, so nothing happens when no app
     * handles the intent or no activity is held. The start uses request code 0.
     */
    fun shareToInstagramStory(uri: Uri?, attributionLinkUrl: String?) {
        val intent = Intent("com.instagram.share.ADD_TO_STORY")
        intent.setDataAndType(uri, "image/jpeg")
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.putExtra("content_url", attributionLinkUrl)
        // Only open the story composer when an app can handle it
        val packageManager: PackageManager? = activityRef.get()?.packageManager
        if (packageManager != null && packageManager.resolveActivity(intent, 0) != null) {
            activityRef.get()?.startActivityForResult(intent, 0)
        }
    }

    fun shareToAny(uri: Uri?, shareMessage: String) {
        shareToPackage(null, uri, shareMessage)
    }


    /**
     * The type starts as text/plain and becomes image/jpeg once a uri is attached as EXTRA_STREAM.
     * A null or empty packageName opens a chooser titled from market_campaign_detail_share_text.
     * Any other value targets that package directly. If nothing in that package handles the
     * intent, startActivity throws ActivityNotFoundException, which is not caught here.
     */
    fun shareToPackage(
        packageName: String? = null,
        uri: Uri?,
        shareMessage: String?
    ) {
        val context: Context? = activityRef.get()
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        shareIntent.type = "text/plain"
        if (uri != null) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.type = "image/jpeg"
        }
        if (packageName.isNullOrEmpty()) {
            context?.startActivity(
                Intent.createChooser(
                    shareIntent,
                    context.getString(R.string.market_campaign_detail_share_text)
                )
            )
        } else {
            shareIntent.`package` = packageName
            context?.startActivity(shareIntent)
        }
    }

    /**
     * Like the two wrappers after it, this fixes the target package name and leaves the rest of
     * the work to shareToPackage.
     */
    fun shareToTwitter(uri: Uri?, shareMessage: String) {
        shareToPackage("com.twitter.android", uri, shareMessage)
    }

    fun shareToFacebook(uri: Uri?, shareMessage: String) {
        shareToPackage("com.facebook.katana", uri, shareMessage)
    }

    fun shareToWhatsApp(uri: Uri?, shareMessage: String) {
        shareToPackage("com.whatsapp", uri, shareMessage)
    }
}

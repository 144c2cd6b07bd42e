/*
 * Shows a refer-a-friend dashboard built from a referral promo object passed in the launching
 * intent under "referralData". onCreate inflates the view binding, sets it as content and then
 * binds the data, so anything that reads the lateinit binding, such as getToolbar, works only
 * after that point. Each count row is filled through bindCountItem only when its item is present.
 * Share and copy taps first report an action to the injected interactor, then share the text
 * through the router or write the code to the clipboard.
 */
package com.dorvano.market.feature.referafriend

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.market.R
import com.dorvano.market.databinding.ActivityMarketReferafriendBinding
import com.dorvano.market.domain.model.business.ReferralPromoBO
import com.dorvano.market.domain.model.business.ReferralPromoDataCountBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MarketReferAFriendActivity : Hilt_MarketReferAFriendActivity(),
    MarketReferAFriendPresenterOutput {

    @Inject lateinit var mReferAFriendRouter: MarketReferAFriendRouter
    @Inject lateinit var mOutput: MarketReferAFriendInteractorInput
    override fun getOutput(): BaseInteractorInput = mOutput
    private lateinit var mBinding: ActivityMarketReferafriendBinding


    private fun bindReferralData() {
        setupToolbar(toolbar, ConfigBuilder().setDisplayNavIcon(true))

        // With no extra, binding stops here and the views keep their layout defaults; the toolbar
        // has already been set up above.
        val referral = intent.getParcelableExtra<ReferralPromoBO>("referralData") ?: return
        with(mBinding) {
            rafDashboardTvTitle.text = referral.title
            rafDashboardTvDescription.text = referral.description

            rafDashboardTvPromoCode.text = referral.code

            rafDashboardTvScoreboardTitle.text = referral.referralTitle

            // The scoreboard info view is made visible only for a non-null status; there is no
            // else branch, so a null status leaves it as laid out.
            when {
                referral.referralStatus != null -> {
                    rafDashboardTvScoreboardInfo.text = referral.referralStatus
                    rafDashboardTvScoreboardInfo.setVisible()
                }
            }

            when {
                // A null unused item, or one with count 0, hides the whole button container; the
                // non-null assertion below is reached only when unused is non-null.
                referral.unused == null || referral.unused?.count == 0 -> rafDashboardLlButtonContainer.setGone()
                else -> bindCountItem(
                    referral.unused!!,
                    rafDashboardIvUnused,
                    rafDashboardTvUnusedCount,
                    rafDashboardTvUnusedDescription,
                )
            }

            // Waiting, available and used are each bound only when non-null, so a missing item
            // keeps its views as laid out.
            referral.waiting?.let { model ->
                bindCountItem(model, rafDashboardIvWaiting, rafDashboardTvWaitingCount, rafDashboardTvWaitingDescription)
            }
            referral.available?.let { model ->
                bindCountItem(model, rafDashboardIvAvailable, rafDashboardTvAvailableCount, rafDashboardTvAvailableDescription)
            }
            referral.used?.let { model ->
                bindCountItem(model, rafDashboardIvUsed, rafDashboardTvUsedCount, rafDashboardTvUsedDescription)
            }

            rafDashboardTvDetails.text = referral.referralDetails

            rafDashboardTvTerms.setOnClickListener { mReferAFriendRouter.openUrl(referral.termsUrl) }
            rafDashboardBtnShare.setOnClickListener {
                // Tracking runs before the share sheet opens; a null code is tracked as an empty
                // string.
                mOutput.trackReferralCodeAction(
                    SegmentSource.ACTION_SHARE.value,
                    referral.code ?: ""
                )
                mReferAFriendRouter.shareText("${referral.messageText} ${referral.shareUrl}")
            }
            rafDashboardLlCopy.setOnClickListener {

                mOutput.trackReferralCodeAction(
                    SegmentSource.ACTION_COPY.value,
                    referral.code ?: ""
                )
                // The clipboard service is cast as nullable, so if it is unavailable the tap only
                // tracks. The listener is added before setPrimaryClip so that this copy's change
                // triggers the message. Its lambda takes no parameter, so `it` here is the tapped
                // view from the click listener.
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
                clipboard?.apply {
                    addPrimaryClipChangedListener {
                        showCopiedMessage(this@with, it, this@MarketReferAFriendActivity)
                    }
                }
                val clip = ClipData.newPlainText(LABEL, referral.code)
                clipboard?.setPrimaryClip(clip)
            }
        }
    }

    // Shows the copied message on the copy button and restores the button text after a second
    private fun showCopiedMessage(
        itemBinding: ActivityMarketReferafriendBinding,
        it: View,
        activity: MarketReferAFriendActivity
    ) {
        // The restore runs on the main dispatcher in the activity's lifecycleScope, so it is
        // cancelled if the activity is destroyed within the 1000 ms delay.
        itemBinding.rafDashboardTvCopy.text = it.resources.getString(R.string.referral_promo_copied_message)
        activity.lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            itemBinding.rafDashboardTvCopy.text = it.resources.getString(R.string.referral_promo_copy_button_text)
        }
    }


    /**
     * Writes one row's count and title and makes its icon, count and description visible; a count
     * of 3 is shown as "3".
     */
    fun bindCountItem(
        model: ReferralPromoDataCountBO,
        iconImageView: ImageView,
        countTextView: TextView,
        descriptionTextView: TextView
    ) {
        with(model) {
            iconImageView.setVisible()
            countTextView.text = count.toString()
            countTextView.setVisible()
            descriptionTextView.text = title
            descriptionTextView.setVisible()
        }
    }

    override fun getToolbar(): GetirToolBar = mBinding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before bindReferralData, which reads it throughout.
        mBinding = ActivityMarketReferafriendBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        bindReferralData()
    }


    companion object {
        /**
         * Label attached to the plain-text clip that holds the promo code.
         */
        private const val LABEL = "label_referral_promo_code"
    }

}

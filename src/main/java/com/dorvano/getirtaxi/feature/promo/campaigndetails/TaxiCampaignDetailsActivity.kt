/*
 * Shows the details of one campaign or announcement that arrives as a parcelable intent extra.
 * onCreate inflates the binding and calls populateContent, which fills the summary image, title
 * and subtitle and the HTML conditions section. It then picks the toolbar title from the content's
 * subtype and sets up the toolbar. After layout, a posted check decides whether the bottom shadow
 * shows. attachBaseContext applies the app's locale, and finish slides the screen out toward the
 * bottom.
 */
package com.dorvano.getirtaxi.feature.promo.campaigndetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.view.isVisible

import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.commonfeatures.utils.BrandNameHelper
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.core.providers.languageapi.LangContextWrapper
import com.dorvano.core.providers.languageapi.getLanguageHelper
import com.dorvano.databinding.ActivityTaxiCampaignDetailsBinding
import com.dorvano.getirtaxi.domain.model.campaignandannouncement.CampaignAndAnnouncementModel
import com.google.android.play.core.splitcompat.SplitCompat
import com.zaltario.extensions.isNotNullOrEmpty
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxiCampaignDetailsActivity : Hilt_TaxiCampaignDetailsActivity() {
    companion object

    var _binding: ActivityTaxiCampaignDetailsBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Being recreated from a saved state: relaunch from the splash screen
        if (savedInstanceState != null) {
            val intent = Intent(this, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // This activity is not finished here, so onCreate goes on to inflate and populate the
            // layout after starting the splash task.
            startActivity(intent)
        }
        _binding = ActivityTaxiCampaignDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        populateContent()
    }

    fun populateContent() {
        // A missing extra, or one that is not DetailedContent, returns before any view or the
        // toolbar is set, leaving the layout's defaults.
        val content = when (val data = intent.getParcelableExtra<Parcelable>("campaignAndAnnouncementModel")) {
            is CampaignAndAnnouncementModel.DetailedContent -> data
            else -> null
        } ?: return

        with(binding) {
            campaignSummaryContainer.imageCampaign.setImageUrl(content.imageUrl)
            campaignSummaryContainer.titleText.text = content.title
            campaignSummaryContainer.descriptionText.text = content.subtitle
            if (content.content.isNotNullOrEmpty()) {
                // The section title shows for every non-empty content except announcements.
                textCampaignContentSectionTitle.visibility =
                    if (content is CampaignAndAnnouncementModel.CampaignAndAnnouncementTabs.Tab.TabItem.Announcement) View.GONE else View.VISIBLE
                textCampaignContentSectionTitle.text = getString(R.string.campaign_conditions)
                textCampaignContentSectionDescription.setHtmlText(content.content)
                // Posting defers the check until after layout; before measurement the
                // description's y and height are still zero.
                campaignContentBottomShadow.post { updateBottomShadow() }
            } else {
                // The section title is not hidden on this path; only the description and shadow
                // are.
                textCampaignContentSectionDescription.setGone()
                campaignContentBottomShadow.setGone()
            }
        }

        // With no else branch, this when compiles only if these three types cover every
        // DetailedContent subtype, so adding a subtype needs a branch here.
        val toolbarTitle = when (content) {
            is CampaignAndAnnouncementModel.CampaignOptionsDuringTrip.SelectableOptions.ApplicableCampaign,
            is CampaignAndAnnouncementModel.CampaignAndAnnouncementTabs.Tab.TabItem.Campaign,
                -> getString(R.string.gt_promotion_detail)
            is CampaignAndAnnouncementModel.CampaignAndAnnouncementTabs.Tab.TabItem.Announcement -> getString(R.string.gt_announcement_detail)
        }

        setupToolbar(toolbarTitle)
    }

    fun updateBottomShadow() {
        binding.campaignContentBottomShadow.isVisible = isDescriptionPartiallyVisible()
    }

    /**
     * True only when the description lies strictly inside the scroll view's drawing rect. For
     * example, with bounds top 0 and bottom 800, a description at y 300 and height 400 ends at
     * 700, so the result is true and the shadow shows.
     */
    fun isDescriptionPartiallyVisible(): Boolean {
        val scrollBounds = Rect()
        binding.nestedScrollViewCampaign.getDrawingRect(scrollBounds)
        val topY = binding.textCampaignContentSectionDescription.y
        val bottomY = topY + binding.textCampaignContentSectionDescription.height
        return topY > scrollBounds.top && bottomY < scrollBounds.bottom
    }

    fun setupToolbar(title: String) {
        val toolbarBinding = binding.toolbar
        // This must come before the supportActionBar calls, which are otherwise skipped because
        // supportActionBar is null.
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close)
            setDisplayShowTitleEnabled(false)
        }
        toolbarBinding.toolbar.setNavigationOnClickListener {
            // Routing the close icon through the back dispatcher lets registered back callbacks
            // run before the default finish.
            onBackPressedDispatcher.onBackPressed()
        }

        toolbarBinding.titleTextView.text = title
    }

    override fun attachBaseContext(newBase: Context?) {
        val temp = GetirApplicationTemp.getInstance()
        // The base context is wrapped with the stored locale before super, so resources resolve in
        // the app's language. SplitCompat is installed afterwards so split-delivered resources can
        // be reached from this activity.
        super.attachBaseContext(LangContextWrapper.wrapContext(newBase, getLanguageHelper(temp).locale))
        SplitCompat.installActivity(this)
    }

    override fun finish() {
        super.finish()
        // API 34+ uses overrideActivityTransition, and older versions use the deprecated call.
        // Both keep the revealed screen still while this one exits downward, with the slower
        // animation when BrandNameHelper.isSony is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.gaactivity_stay_still,
                if (BrandNameHelper.isSony)
                    R.anim.gaactivity_exit_to_bottom_slow
                else
                    R.anim.gaactivity_exit_to_bottom
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(
                R.anim.gaactivity_stay_still,
                if (BrandNameHelper.isSony)
                    R.anim.gaactivity_exit_to_bottom_slow
                else
                    R.anim.gaactivity_exit_to_bottom
            )
        }
    }
}

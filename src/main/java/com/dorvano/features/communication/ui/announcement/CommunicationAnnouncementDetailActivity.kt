/*
 * Shows the details of one announcement passed in through the launching intent: an image, a
 * description, web content and an optional action button. onCreate copies the item into the view
 * model first, because setupToolbar, bindContent and trackScreenView all read it from there
 * afterwards. The web view and the section header stay as the layout sets them until the callback
 * given to PageLoadedWebViewClient makes them visible. Tapping the button hands the item's
 * deeplink action back to the caller as the activity result and closes the screen.
 */
package com.dorvano.features.communication.ui.announcement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.dorvano.common.util.PageLoadedWebViewClient
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.features.communication.ui.R
import com.dorvano.features.communication.ui.base.CommunicationBaseViewModel
import com.dorvano.features.communication.ui.databinding.ActivityCommunicationAnnouncementDetailBinding
import com.dorvano.features.communication.ui.model.notificationcenter.CommunicationAnnouncementItem
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setupToolbar
import com.zaltario.extensions.visible
import com.zaltario.util.GlideSettings
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunicationAnnouncementDetailActivity : Hilt_CommunicationAnnouncementDetailActivity() {

    companion object {
        private const val ARG_ANNOUNCEMENT_ITEM = "arg_announcement_content"
        /**
         * A null item is still put as the extra, so the screen opens with nothing filled in rather
         * than failing.
         */
        fun newIntent(context: Context, item: CommunicationAnnouncementItem?) = Intent(
            context, CommunicationAnnouncementDetailActivity::class.java
        ).apply {
            putExtra(ARG_ANNOUNCEMENT_ITEM, item)
        }
    }

    val announcementViewModel by viewModels<CommunicationAnnouncementDetailViewModel>()
    private lateinit var binding: ActivityCommunicationAnnouncementDetailBinding
    /**
     * The lambda reads binding only when it runs, so it can be built before initViews assigns the
     * lateinit binding.
     */
    private val webViewClient = PageLoadedWebViewClient {
        binding.showContent()
    }

    override fun getToolbar(): GetirToolBar = binding.toolbar

    /**
     * binding must be assigned here before getToolbar, setupToolbar or bindContent touch it, or
     * the lateinit access throws.
     */
    override fun initViews() {
        binding = ActivityCommunicationAnnouncementDetailBinding.inflate(layoutInflater).also { binding ->
            setContentView(binding.root)
        }
    }

    override fun getViewModel(): CommunicationBaseViewModel = announcementViewModel
    /**
     * The caller gets RESULT_OK even when the action is null, and reads the action under the
     * "arg_deep_link_action" key.
     */
    fun returnDeeplinkAction(deepLinkActionBO: DeeplinkActionBO?) {
        setResult(RESULT_OK, Intent().apply {
            putExtra("arg_deep_link_action", deepLinkActionBO)
        })
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, getParcelable gives null and every later read of the item falls
        // back to null, leaving fields empty.
        announcementViewModel.announcementItem = intent?.extras?.getParcelable(ARG_ANNOUNCEMENT_ITEM)
        setupToolbar()
        bindContent()
        announcementViewModel.trackScreenView()
    }

    private fun setupToolbar() {
        setupToolbar(getToolbar(), ConfigBuilder().setNavIcon(R.drawable.ic_communication_cross).setDisplayNavIcon(true).setTitle(getString(R.string.communication_announcement_detail_toolbar_title)))
        binding.toolbar.setNavButtonListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun bindContent() {
        binding.run {
            announcementNestedWebView.webViewClient = webViewClient
            val item = announcementViewModel.announcementItem
            announcementImageView.loadImageFromUrl(this@CommunicationAnnouncementDetailActivity, item?.picUrl, GlideSettings.Builder(true, null).build())
            descriptionTextView.text = item?.descriptionText
            // The web view is given data only when contentUrl is non-null.
            item?.contentUrl?.let { announcementNestedWebView.setData("", it) }
            // The button container appears for any non-null buttonText, even an empty one.
            item?.buttonText?.let {
                announcementButtonContainer.visible()
                announcementButton.text = it
                announcementButton.setOnClickListener {
                    returnDeeplinkAction(item?.dataActionBO)
                }
            }
            // Tapping the header collapses the app bar so more of the content below is in view.
            detailHeaderTextView.setOnClickListener { appBar.setExpanded(false) }
        }
    }

    private fun ActivityCommunicationAnnouncementDetailBinding.showContent() {
        announcementNestedWebView.visible()
        detailSectionHeaderContainer.visible()
    }
}

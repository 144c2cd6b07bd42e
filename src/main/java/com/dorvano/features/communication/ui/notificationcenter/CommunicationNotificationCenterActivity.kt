/*
 * Shows the user's notifications and announcements, built by the view model from a
 * CommunicationConfiguration passed in the launching intent, or an empty-state view when there are
 * none. User actions arrive as events on the view model's clickEvent flow, which this activity
 * collects to track analytics, mark items read and finish with a result. That result carries a
 * deeplink action, item id or empty-list flag for the caller. Announcements open a detail screen
 * through an activity-result launcher, whose OK result is passed straight back as this activity's
 * own result. The permission banner is rebuilt on every resume.
 */
package com.dorvano.features.communication.ui.notificationcenter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.feature.communicationpermissions.CommunicationPermissionsActivity
import com.dorvano.features.communication.model.CommunicationConfiguration
import com.dorvano.features.communication.model.CommunicationContent
import com.dorvano.features.communication.ui.R
import com.dorvano.features.communication.ui.adapter.CommunicationNotificationCenterAdapter
import com.dorvano.features.communication.ui.announcement.CommunicationAnnouncementDetailActivity
import com.dorvano.features.communication.ui.base.CommunicationBaseViewModel
import com.dorvano.features.communication.ui.databinding.ActivityCommunicationNotificationCenterBinding
import com.dorvano.features.communication.ui.event.CommunicationLoadingEvent
import com.dorvano.features.communication.ui.model.notificationcenter.CommunicationAnnouncementItem
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CommunicationNotificationCenterActivity : Hilt_CommunicationNotificationCenterActivity() {
    private val viewModel by viewModels<CommunicationNotificationCenterViewModel>()
    private val adapter = CommunicationNotificationCenterAdapter()
    private lateinit var binding: ActivityCommunicationNotificationCenterBinding

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Only a RESULT_OK from the announcement detail is forwarded;
     * any other result code leaves this screen open.
     */
    private val deepLinkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val deeplinkAction = result.data?.extras?.getParcelable<DeeplinkActionBO>("arg_deep_link_action")
            setResultWithDeeplink(deeplinkAction)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The configuration may be null. It must be assigned before setupViews, which reads it for
        // the empty state and for building the list.
        val configuration = intent.extras?.getParcelable<CommunicationConfiguration>("arg_ui_item")
        viewModel.configuration = configuration
        setupToolbar()
        setupViews()
        initObservers()
        viewModel.trackScreenView()
        viewModel.trackListingResult()
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume rather than once, so the banner reflects permission changes
        // the user made in system settings or the permissions screen before returning.
        updatePermissionBanner()
    }

    override fun initViews() {
        val binding = ActivityCommunicationNotificationCenterBinding.inflate(layoutInflater)
        // binding is lateinit and is read by getToolbar, setupToolbar and setupViews, so it must
        // be assigned before any of them run.
        this.binding = binding
        setContentView(binding.root)
    }

    override fun getToolbar(): GetirToolBar = binding.toolbar

    override fun getViewModel(): CommunicationBaseViewModel = viewModel

    private fun initObservers() {
        observeLoadingState()
        observeClickEventState()
    }

    private fun observeLoadingState() {
        // launchWhenStarted suspends collection while the activity is below STARTED, so loading
        // changes are not applied to a stopped screen.
        lifecycleScope.launchWhenStarted {
            viewModel.loadingState.collect { loadingEvent ->
                when (loadingEvent) {
                    is CommunicationLoadingEvent.Loading -> showLoading()
                    is CommunicationLoadingEvent.Idle -> hideLoading()
                }
            }
        }
    }

    private fun observeClickEventState() {
        lifecycleScope.launchWhenStarted {
            viewModel.clickEvent.collect { clickEvent ->
                when (clickEvent) {
                    is CommunicationNotificationCenterClickEvent.NotificationClick -> {
                        // getContentAt may return null. In that case every field read from item is
                        // null, and the result is sent with a null id and whatever
                        // toDeeplinkAction yields for null data.
                        val item = adapter.getContentAt(clickEvent.position)
                        val deeplinkActionBO = viewModel.toDeeplinkAction(item?.action?.data)
                        // Marked read before setResultWithIdAndDeeplink finishes the activity; the
                        // click is tracked with the same position.
                        adapter.markAsRead(clickEvent.position)
                        viewModel.trackNotificationItemClick(item, clickEvent.position)
                        setResultWithIdAndDeeplink(
                            id = item?.id,
                            deepLinkActionBO = deeplinkActionBO
                        )
                    }
                    is CommunicationNotificationCenterClickEvent.AnnouncementClick -> {
                        val item = adapter.getContentAt(clickEvent.position)
                        viewModel.trackAnnouncementItemClick(item, clickEvent.position)
                        openAnnouncement(item)
                    }
                    is CommunicationNotificationCenterClickEvent.MarketingNotificationBannerClick -> {
                        startActivity(Intent(this@CommunicationNotificationCenterActivity, CommunicationPermissionsActivity::class.java))
                    }
                    is CommunicationNotificationCenterClickEvent.GeneralNotificationBannerClick -> {
                        openAppSettings()
                    }
                }
            }
        }
    }

    private fun setupToolbar() = with(binding) {
        // Inside with(binding) this two-argument call resolves to the imported setupToolbar
        // extension, not to this private method. The navigation button then routes through the
        // back dispatcher, so registered back callbacks still apply.
        setupToolbar(
            getToolbar(),
            ConfigBuilder()
                .setDisplayNavIcon(true)
                .setTitle(getString(R.string.communication_notifications_toolbar_text))
        )
        toolbar.setNavButtonListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupViews() {
        with(binding.notificationRecyclerView) {
            layoutManager = LinearLayoutManager(this@CommunicationNotificationCenterActivity)
            adapter = this@CommunicationNotificationCenterActivity.adapter
        }

        val emptyInfoView = binding.emptyInfoView

        // This is not the final visibility of the button: the label check below runs afterwards
        // and hides the button whenever no label is present.
        if (viewModel.isConfigurationMissing()) {
            emptyInfoView.bottomButton?.setVisible()
        }

        val displayTypeResId = viewModel.configuration?.displayType
        // setBackgroundResource returns Unit, so the let yields non-null only when both
        // displayType and topImageView exist. For example, a null displayType skips the let,
        // giving null, so bottomShowImage is false and the image is hidden.
        val bottomShowImage = displayTypeResId?.let { emptyInfoView.topImageView?.setBackgroundResource(it) } != null
        if (!bottomShowImage) {
            emptyInfoView.topImageView?.setGone()
        }

        emptyInfoView.descriptionTextView?.text = viewModel.configuration?.platform

        val buttonTitle = viewModel.configuration?.label
        if (buttonTitle.isPresent()) {
            emptyInfoView.bottomButton?.text = buttonTitle
        } else {
            emptyInfoView.bottomButton?.setGone()
        }

        // The listener is set even when the button is gone; it only fires if the button is
        // visible.
        emptyInfoView.bottomButton?.setOnClickListener {
            finishWithEmptyListAction()
        }

        val list = viewModel.createNotificationItems()
        // A null or empty list shows the empty view and its shadow. The unable-to-process prompt
        // is shown only when the configuration exists and isEnabled() is true; a null
        // configuration compares as false.
        if (!list.isNullOrEmpty()) {
            adapter.submitList(list)
        } else {
            binding.emptyInfoView.setVisible()
            binding.emptyViewBottomShadow.setVisible()
            if (viewModel.configuration?.isEnabled() == true) {
                onHandlePrompt(viewModel.createUnableToProcessPrompt())
            }
        }
    }

    private fun finishWithEmptyListAction() {
        // This boolean extra lets the caller tell an empty-state button press apart from an item
        // click, which instead returns arg_deep_link_action and arg_id.
        val intent = Intent().apply { putExtra("arg_empty_list_button_action", true) }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun setResultWithIdAndDeeplink(id: String?, deepLinkActionBO: DeeplinkActionBO?) {
        val intent = Intent().apply {
            // Either extra may be null, for example when the clicked position has no content.
            putExtra("arg_deep_link_action", deepLinkActionBO)
            putExtra("arg_id", id)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun setResultWithDeeplink(deepLinkActionBO: DeeplinkActionBO?) {
        val intent = Intent().apply { putExtra("arg_deep_link_action", deepLinkActionBO) }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun openAnnouncement(announcementContent: CommunicationContent?) {
        // Most fields come from the clicked content, but priority and url are taken from the
        // screen's configuration. The button action is converted to a DeeplinkActionBO here, so
        // the detail screen receives it ready to use.
        val announcementCommunicationItem = CommunicationAnnouncementItem(
            id = announcementContent?.id,
            imageUrl = announcementContent?.imageUrl,
            description = announcementContent?.description,
            category = announcementContent?.category,
            buttonText = announcementContent?.button?.text,
            buttonAction = viewModel.toDeeplinkAction(announcementContent?.button?.action?.data),
            priority = viewModel.configuration?.priority,
            deepLink = announcementContent?.deepLink,
            contentType = announcementContent?.contentType,
            title = announcementContent?.title,
            appVersion = announcementContent?.appVersion,
            buttonActionType = announcementContent?.button?.action?.type,
            url = viewModel.configuration?.url
        )

        val intent = CommunicationAnnouncementDetailActivity.newIntent(
            context = this@CommunicationNotificationCenterActivity,
            uiItem = announcementCommunicationItem,
        )
        // Launched for a result so that a deeplink chosen on the detail screen comes back through
        // deepLinkLauncher and closes this screen with it.
        deepLinkLauncher.launch(intent)
    }

    private fun updatePermissionBanner() {
        // Read fresh on each call, so show/hide state, texts and click event always come from the
        // same item.
        val permissionBannerItem = viewModel.getPermissionBannerItem()

        setBannerVisible(permissionBannerItem.shouldShow)

        with(binding) {
            notificationHeaderTextView.text = permissionBannerItem.titleText
            notificationInformationTextView.text = permissionBannerItem.messageText
            notificationContainer.setOnClickListener {
                // The cast assumes the banner's clickEvent is a
                // CommunicationNotificationCenterClickEvent. Emitting it sends the click back
                // through the view model to observeClickEventState, which opens the permissions
                // screen or the app settings.
                viewModel.emitClickEvent(permissionBannerItem.clickEvent as CommunicationNotificationCenterClickEvent)
            }
        }
    }

    private fun setBannerVisible(shouldShow: Boolean) {
        with(binding) {
            bannerGroup.setVisibleOrGoneFlag(shouldShow)
        }
    }

    private fun openAppSettings() {
        // This action string is the system's application-details settings screen. The package URI
        // built from this app's packageName makes it open this app's own page.
        Intent("android.settings.APPLICATION_DETAILS_SETTINGS").also {
            val uri: Uri = Uri.fromParts("package", packageName, null)
            it.data = uri
            startActivity(it)
        }
    }
}

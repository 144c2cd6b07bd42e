/*
 * Shows the user's marketing-consent settings: on creation it asks the view model for the data and
 * records a consent-screen view. Two collectors, active only while the screen is STARTED, react to
 * view-model events. A Success info event fills the header, the consent switch and the footer
 * links, and a Failure shows its prompt. Toggling the switch passes the new value and the links
 * back to the view model, and a marketing-dialog Success event shows its prompt. Footer links open
 * their URL in the in-app web view.
 */
package com.dorvano.core.feature.datamanagement

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.R
import com.dorvano.common.util.Enums
import com.dorvano.commonlibrary.util.GATextStyleHelper
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.domain.model.business.AgreementTypeLinkBO
import com.dorvano.core.domain.model.business.DataManagementInfoBO
import com.dorvano.core.feature.datamanagement.event.GetDataManagementInfoEvent
import com.dorvano.core.feature.datamanagement.event.ShowMarketingConsentDialogEvent
import com.dorvano.core.feature.webview.GAWebViewActivity
import com.dorvano.core.ui.customview.GAPermissionSwitch
import com.dorvano.databinding.ActivityDataManagementBinding
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.extensions.showIfTextExist
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DataManagementActivity : Hilt_DataManagementActivity() {

    /**
     * Scoped to this activity and handed to the base class through getViewModel, so both share one
     * instance.
     */
    private val dataManagementViewModel by viewModels<DataManagementViewModel>()

    override fun getViewModel(): CoreBaseViewModel = dataManagementViewModel

    private lateinit var binding: ActivityDataManagementBinding
    /**
     * getToolbar and every bind method read the lateinit binding, so this inflation must run
     * before any of them or they throw.
     */
    override fun initViews() {
        binding = ActivityDataManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getToolbar(): GetirToolBar = binding.toolbar

    private fun initToolbar() {
        setupToolbar(
            toolbar = getToolbar(),
            configBuilder = ConfigBuilder().setDisplayNavIcon(true)
        )
    }

    // Collects each state while the screen is at least STARTED, printing any uncaught error
    private fun initObservers() {
        lifecycleScope.launch(CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a bind still running when a newer event arrives; each
                // handled event is followed by a view-model reset call.
                dataManagementViewModel.dataManagementInfoState.collectLatest { event ->
                    if (event is GetDataManagementInfoEvent.Success) {
                        bindInfo(event.data)
                        dataManagementViewModel.resetDataManagementInfoState()
                    } else if (event is GetDataManagementInfoEvent.Failure) {
                        onHandlePrompt(event.prompt)
                        dataManagementViewModel.hideMarketingConsentDialog()
                    }
                }
            }
        }
        lifecycleScope.launch(CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only Success is acted on here; other event types pass without effect.
                dataManagementViewModel.marketingConsentDialogState.collectLatest { event ->
                    if (event is ShowMarketingConsentDialogEvent.Success) {
                        onHandlePrompt(event.prompt)
                        dataManagementViewModel.hideMarketingConsentDialog()
                    }
                }
            }
        }
    }

    /** Closes the screen when the error dialog's action is 1. */
    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        super.onRetryError(errorAction, dialog)
        if (errorAction == 1) finish()
    }

    fun requestDataManagementInfo() {
        dataManagementViewModel.getDataManagementInfo()
    }

    /**
     * The URL is put under the "url" extra as given, even when null.
     */
    fun openUrl(url: String?) {
        startActivity(
            Intent(this, GAWebViewActivity::class.java).apply {
                putExtra("url", url)
            }
        )
    }

    fun trackConsentView() {
        dataManagementViewModel.trackProfileConsentView()
    }

    fun bindFooter(footerText: String, links: List<AgreementTypeLinkBO>) {
        // One span is built per link, in list order; the helper below pairs these spans with parts
        // of footerText.
        val clickableLinks: MutableList<ClickableSpan> = mutableListOf()
        links.forEach { link ->
            clickableLinks.add(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        openUrl(link.url)
                    }

                    // The colour is resolved from the theme attribute each time the span is drawn,
                    // overriding the default link colour set by super.
                    override fun updateDrawState(textPaint: TextPaint) {
                        super.updateDrawState(textPaint)
                        textPaint.color = this@DataManagementActivity.resolveColorAttribute(R.attr.colorOnSurfaceAlt)
                    }
                }
            )
        }

        val spannableString = GATextStyleHelper.getClickableSpannable(footerText, clickableLinks)
        binding.marketingFooter.apply {
            text = spannableString
            // Without LinkMovementMethod the spans draw but never receive taps; the transparent
            // highlight hides the pressed-link background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    fun bindMarketingSwitch(data: DataManagementInfoBO, isChecked: Boolean) {
        binding.marketingSwitch.apply {
            // The switch starts at isChecked with permission type TYPE_NONE, and the listener
            // below ignores the permission type it receives.
            setInitialData(data.marketingPref, Enums.PermissionType.TYPE_NONE, isChecked)
            setOnChangeListener(object : GAPermissionSwitch.OnSwitchChangeListener {
                override fun onPermissionSwitchChanged(permissionType: Enums.PermissionType, isEnabled: Boolean) {
                    // The links captured from this binding go with every toggle, so a later
                    // bindInfo call replaces the listener along with the links.
                    dataManagementViewModel.onMarketingConsentToggled(isEnabled, data.links)
                }
            })
        }
        // The group is made visible only after the switch is set up, so it is never shown with an
        // unconfigured switch.
        binding.marketingGroup.setVisible()
    }

    fun bindInfo(data: DataManagementInfoBO) {

        binding.marketingHeader.showIfTextExist(data.header)
        // The switch's starting state comes from marketingConsent, while marketingPref supplies
        // the switch's own data.
        bindMarketingSwitch(data, data.marketingConsent)
        bindFooter(data.footer, data.links)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar is set up before the observers. The info request and view tracking run on
        // every onCreate, including after the activity is recreated.
        initToolbar()
        initObservers()
        requestDataManagementInfo()
        trackConsentView()
    }
}

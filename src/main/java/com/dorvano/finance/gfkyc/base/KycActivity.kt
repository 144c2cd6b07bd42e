/*
 * Hosts the KYC screens in one lazily inflated layout, passing toolbar state and page name to a
 * view model that each subclass supplies. It shows or hides the toolbar on request, and ends any
 * video agent session when the activity is destroyed.
 */
package com.dorvano.finance.gfkyc.base

import android.os.Bundle
import android.view.View
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfkyc.base.common.model.ScreenInformation
import com.dorvano.finance.gfkyc.databinding.GfActivityKycBinding
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
abstract class KycActivity : Hilt_KycActivity() {
    abstract val viewModel: KycViewModel

    /**
     * LazyThreadSafetyMode.NONE skips locking; the first read, in onCreate, inflates the binding
     * through layoutInflater.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { GfActivityKycBinding.inflate(layoutInflater) }

    /**
     * This is lateinit, so reading it before Hilt has injected it throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var videoAgentManager: GFCommonBankContainer.Kyc.VideoAgentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        GFLogger.baseLog(
            level = GFLogLevel.D,
            message = "KycActivity onDestroy"
        )
        // The video agent is ended before super.onDestroy, while the activity's own state is still
        // intact.
        checkCallState()
        super.onDestroy()
    }

    fun checkCallState() {
        GFLogger.baseLog(
            level = GFLogLevel.D,
            message = "KycActivity checkCallState"
        )
        videoAgentManager.endVideoAgent()
    }

    fun hideProgressView() {
        binding.toolbar.visibility = View.GONE
    }

    /**
     * The page name may be null, and it is passed on to the view model unchanged.
     */
    fun applyScreenInformation(screenInformation: ScreenInformation) {
        viewModel.setToolbarState(screenInformation.getToolbarState())
        viewModel.setPageName(screenInformation.getEventPageNameOrNull())
    }

    fun showProgressView() {
        binding.toolbar.visibility = View.VISIBLE
    }
}

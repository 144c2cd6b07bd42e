/*
 * Shows the outcome of a newly created return request and closes the hosting activity with an OK
 * result. The navigation argument's ui model is handed to the view model, and the observer started
 * in initVMObservers fills the code, address, time and info views from each Success event it
 * collects. The toolbar cross, the completed button and system back all lead to closeWithResult,
 * so every exit reports the same result.
 */
package com.dorvano.local.returnorder.ui.fragment.demandresult

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.returnorder.databinding.FragmentArtisanCreateReturnRequestResultBinding
import com.zaltario.extensions.setVisibleOrGone
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
internal class ArtisanCreateReturnRequestResultFragment :
    ArtisanBaseVMFragment<ArtisanCreateReturnRequestResultViewModel, FragmentArtisanCreateReturnRequestResultBinding>(
        FragmentArtisanCreateReturnRequestResultBinding::inflate
    ) {

    val navArgs: ArtisanCreateReturnRequestResultFragmentArgs by navArgs()
    val viewModelInstance: ArtisanCreateReturnRequestResultViewModel by viewModels()

    override fun getViewModel(): ArtisanCreateReturnRequestResultViewModel {
        return viewModelInstance
    }

    override fun setupViews() {
        toolBar?.let { toolBar ->
            setupToolbar(
                toolBar,
                ConfigBuilder().apply {
                    setDisplayNavIcon(true)
                    setNavIcon(R.drawable.ic_artisan_toolbar_cancel_cross)
                    setTitle(getString(R.string.artisan_create_return_request_result_page_title))
                    // Although the icon is a cancel cross, it still reports RESULT_OK through
                    // closeWithResult rather than cancelling.
                    setNavButtonListener { closeWithResult() }
                }
            )
        }
        mViewBinding?.apply {
            returnInfoCardAddress.set8Vertical16HorizontalPadding()
            returnInfoCardTime.set8Vertical16HorizontalPadding()
            completedDemandButton?.setOnClickListener { closeWithResult() }
        }
    }

    override fun initVMObservers() {
        // launchWhenStarted suspends collection while the fragment is below STARTED, so views are
        // only touched while the fragment is visible.
        lifecycleScope.launchWhenStarted {
            viewModelInstance.uiEvent.collect { uiEvent ->
                when (uiEvent) {
                    is ArtisanUIEvent.Success -> {
                        // A Success event without a ui model leaves every view as it was.
                        uiEvent.uiModel?.let { uiModel ->
                            mViewBinding?.textReturnCode?.text = uiModel.returnCodeText
                            mViewBinding?.returnInfoCardAddress?.setCardDesc(uiModel.addressText)

                            mViewBinding?.returnInfoCardTime?.apply {
                                setCardTitle(uiModel.timeSlotTitle)
                                // When timeSlotText is not present, lastDeliverDate is shown
                                // instead, and an empty description if that is null too.
                                setCardDesc(
                                    if (uiModel.timeSlotText.isPresent()) {
                                        uiModel.timeSlotText
                                    } else {
                                        uiModel.lastDeliverDate.orEmpty()
                                    }
                                )
                            }
                            mViewBinding?.textReturnWarning?.text = uiModel.infoText
                            mViewBinding?.textReturnInfo?.text = uiModel.codeDescriptionText

                            // The info icon and the warning text below share one visibility, both
                            // following infoText.
                            mViewBinding?.textReturnInfo?.setVisibleOrGone(uiModel.codeDescriptionText.isPresent())

                            mViewBinding?.infoIcon?.setVisibleOrGone(uiModel.infoText.isPresent())
                            mViewBinding?.textReturnWarning?.setVisibleOrGone(uiModel.infoText.isPresent())
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        // The screen fills only from events the view model emits after this call, so the data
        // comes from the navigation argument.
        viewModelInstance.publishResult(navArgs.uiModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from the start, so back never pops the navigation stack. Registering with this
        // fragment as owner removes the callback when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeWithResult()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Finishes the whole activity with an isReturnUpdated flag set to true, so the caller can
     * refresh after any of the three exits.
     */
    fun closeWithResult() {
        val intent = Intent().apply {
            putExtra("isReturnUpdated", true)
        }

        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }
}

/*
 * Taxi trip rating screen. onCreate wires the comment adapter, starts collecting view-model
 * events, reads the trip id and source screen from the intent, then sets up the toolbar and cancel
 * button. The view model emits loading, page-info, success and failure events, and this activity
 * renders each one. Star taps filter the comment choices and enable sending. Leaving depends on
 * the source: from the trip-history detail screen it broadcasts "taxiRateFinishProcess" and
 * finishes, otherwise it restarts from splash.
 */
package com.dorvano.getirtaxi.feature.rate

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.databinding.ActivityTaxiRateBinding
import com.dorvano.getirtaxi.ui.adapter.rate.TaxiRateCommentSelectionAdapter
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxiRateActivity : Hilt_TaxiRateActivity() {
    // Screen that opened this one; decides whether leaving goes back or restarts from splash
    var sourceScreen: String? = ""
    val viewModel: TaxiRateViewModel by viewModels()

    lateinit var mBinding: ActivityTaxiRateBinding
    /**
     * Assigned only in setupCommentAdapter, which must run before any event or star tap reaches
     * this adapter.
     */
    private lateinit var taxiRateCommentSelectionTripAdapter: TaxiRateCommentSelectionAdapter

    override fun setupContent() {
        mBinding = ActivityTaxiRateBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    private fun setupCommentAdapter() {
        // Comment selection state lives in the view model; the adapter only reports each toggle
        // with its position and checkbox type.
        taxiRateCommentSelectionTripAdapter = TaxiRateCommentSelectionAdapter { position, _checkboxType, isSelected ->
            viewModel.toggleComment(position, _checkboxType, isSelected)
        }
        mBinding.recyclerCommentSelection.adapter = taxiRateCommentSelectionTripAdapter
    }

    private fun initObservers() {
        // Collection is suspended while the activity is below STARTED, so events are rendered only
        // when the screen is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.getState().collect { event ->
                when (event) {
                    is TaxiRateEvent.Loading -> showLoading()
                    is TaxiRateEvent.Idle -> hideLoading()
                    is TaxiRateEvent.RateSentSuccessful -> exitScreen()
                    is TaxiRateEvent.RatePageInfo -> {
                        mBinding.textTripDateTime.text = event.detail.tripDetail?.tripDate
                        mBinding.textAddress.text = event.detail.tripDetail?.arrivalDescription
                        mBinding.rateTripRateSectionTitle.text = event.detail.rateDetailsData?.rateTitle
                        // The adapter keeps its current items when the page info carries no
                        // comment selection list.
                        event.detail.rateDetailsData?.commentArea?.commentSelection?.let {
                            taxiRateCommentSelectionTripAdapter.setItems(it)
                        }
                    }

                    is TaxiRateEvent.Failure -> onHandlePrompt(event.prompt)
                }
            }
        }
    }

    private fun setupToolbar() {
        setupToolbar(
            mBinding.toolbar,
            ConfigBuilder().setTitle(getString(R.string.gtrate_screen_toolbar_title))
                .setDisplayNavIcon(sourceScreen == "TaxiPreviousTripHistoryTripDetailFragment")
                .setNavButtonListener {
                    onBackPressed()
                })

    }

    /**
     * This is the single exit path for a successful send and for back/cancel outside the history
     * flow, and it also runs when the intent has no extras.
     */
    fun exitScreen() {
        if (sourceScreen == "TaxiPreviousTripHistoryTripDetailFragment") {
            Intent("taxiRateFinishProcess").let { intent ->
                LocalBroadcastManager.getInstance(this@TaxiRateActivity).sendBroadcast(intent)
            }
            finish()
        } else {
            appRestarter.restartSplashFrom()
        }

    }

    private fun loadIntentData() {
        // If there are no extras, sourceScreen becomes null, so every check against the
        // history-detail name fails and the restart path is used.
        sourceScreen = intent.extras?.getString("TaxiPreviousTripHistoryDetailTAG", "")
        intent.extras?.getString("tripId", "")?.let {
            viewModel.loadRatePageInfo(it)
        } ?: exitScreen()

        with(mBinding) {
            // The rating starts at zero; the comment field and send button are enabled on the
            // first star tap.
            rateTripGaRateBar.setRate(0)
            rateTripGaRateBar.setRateListener { rate ->
                rateTripCommentEditText.isEnabled = true
                btnSend.isEnabled = true

                with(taxiRateCommentSelectionTripAdapter) {
                    // applyRateStarFilter reports whether any comment choices apply to this
                    // rating; the title and list are shown or hidden together.
                    if (applyRateStarFilter(rate)) {
                        textCommentSelectionTitle.setVisible()
                        recyclerCommentSelection.setVisible()
                    } else {
                        textCommentSelectionTitle.setGone()
                        recyclerCommentSelection.setGone()
                    }
                }
            }

            btnSend.setOnClickListener {
                val text = rateTripCommentEditText.text?.toString()
                // A null comment is sent as an empty string, together with the current star
                // rating.
                viewModel.submitRate(text.orEmpty(), rateTripGaRateBar.getRate(), false)
            }
            btnCancelCheckout.setOnClickListener {
                if (sourceScreen == "TaxiPreviousTripHistoryTripDetailFragment") {
                    onBackPressed()
                } else {
                    exitScreen()
                }

            }
        }
    }

    private fun updateCancelButton() {
        if (sourceScreen == "TaxiPreviousTripHistoryTripDetailFragment") {
            mBinding.btnCancelCheckout.setGone()
        } else {
            mBinding.btnCancelCheckout.setVisible()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only when opened from the history detail screen does back pop normally; otherwise it
        // leaves through exitScreen, like cancel.
        if (sourceScreen == "TaxiPreviousTripHistoryTripDetailFragment") {
            super.onBackPressed()
        } else {
            exitScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter must exist before observers and rate listeners use it, and sourceScreen must
        // be loaded before the toolbar and cancel button read it.
        setupCommentAdapter()
        initObservers()
        loadIntentData()
        setupToolbar()
        updateCancelButton()
    }

    companion object
}

/*
 * Runs a screen where a cancelled taxi trip's reason is picked from a list, an optional comment is
 * written and the choice is sent. onCreate reads the intent extras, wires the view model's two
 * flows, the reason list, the toolbar and the send button, and then asks the view model for the
 * scenario's page data. Results come back only as events, which show or hide loading, render the
 * page, replace the list items, show prompts, or finish the screen with RESULT_OK. A global layout
 * listener works out whether the keyboard is open and reports it to the view model, and the view
 * model's visible flow then scrolls the page.
 */
package com.dorvano.getirtaxi.feature.trip

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.R
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.databinding.ActivityTripCancelBinding
import com.dorvano.getirtaxi.domain.model.objection.CancellationInfoDetail
import com.dorvano.getirtaxi.domain.model.trip.CancelTripScenario
import com.dorvano.getirtaxi.feature.trip.adapter.TaxiCancelTripRecyclerViewAdapter
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setupToolbar
import com.zaltario.util.GlideSettings
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripCancelActivity : Hilt_TripCancelActivity() {

    companion object {}

    lateinit var mBinding: ActivityTripCancelBinding

    private val viewModel : TripCancelViewModel by viewModels()

    /**
     * Stays 0 when the extras are missing; it is only passed on to the two cancellation-dialog
     * loaders.
     */
    private var vehicleType: Int = 0

    lateinit var taxiCancelTripAdapter: TaxiCancelTripRecyclerViewAdapter

    private fun readArguments() {

        scenario = intent.extras?.getParcelable("arg_scenario")
        tripId = intent.extras?.getString("arg_trip_id")
        vehicleType = intent.extras?.getInt("arg_vehicle_type") ?: 0
        cancellationType = intent?.extras?.getString("arg_cancellation_type") ?: null
        if (intent?.extras?.getBoolean("arg_conversation_end") == true) {
            onHandlePrompt(viewModel.getConversationEndedPrompt())
        }
    }

    var scenario: CancelTripScenario? = null
    var tripId: String? = null
    var cancellationType: String? = null
    /**
     * An owner of exactly "RIDER" picks the objection title; any other owner, or a null scenario,
     * picks the by-driver title.
     */
    private val toolbarTitle: String
        get() = if (scenario?.owner == "RIDER")
        getString(R.string.gtcancel_trip_objection_toolbar_title)
        else
        getString(R.string.gtcancel_trip_by_driver_toolbar_title)

    private fun initAdapter() {
        taxiCancelTripAdapter = TaxiCancelTripRecyclerViewAdapter { index ->
            onAdapterItemClick(index)
        }
    }

    private fun onAdapterItemClick(index: Int) {
        // The view model gets the tapped index together with the adapter's current items, so
        // selection state is worked out from what the list shows now.
        viewModel.updateSelectedOption(index,taxiCancelTripAdapter.snapshotItems())
    }

    private fun initClickListeners() {
        mBinding.sendButton.setOnClickListener { onSubmitClicked() }
    }

    private fun onSubmitClicked() {
        val comment = mBinding.editTextCancelTripComment.text.toString()
        val selectedKey = viewModel.findSelectedKey(taxiCancelTripAdapter.snapshotItems())
        // Nothing is sent, and nothing is logged, unless there is a trip id and an option is
        // selected; otherwise the tap does nothing.
        if (tripId != null && selectedKey != null) {
            // The second argument only records whether a comment was typed, not its text.
            viewModel.logObjectionCompleted(selectedKey, comment.isNotEmpty())
            viewModel.submitCancellation(scenario, tripId!!, selectedKey, comment)
        }
    }

    private fun initObservers() {
        // Collection runs only while the activity is at least started, so the lateinit adapter and
        // binding are set before any event arrives, even though initAdapter runs after this call.
        lifecycleScope.launchWhenStarted {
            viewModel.events
                .collect {
                    when (it) {

                        is TripCancelEvent.Loading -> showLoading()

                        is TripCancelEvent.Idle -> hideLoading()

                        is TripCancelEvent.Failure -> onHandlePrompt(it.promptModel)

                        is TripCancelEvent.PageDataLoaded -> showCancellationInfo(it.info)

                        is TripCancelEvent.PageListChanged -> taxiCancelTripAdapter.setItems(it.list)

                        is TripCancelEvent.CancellationInfoSend -> {
                            // Tells the calling screen that the cancellation went through before
                            // this one closes.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        is TripCancelEvent.ShowTaxiUnfairCancellationDialog -> onHandlePrompt(it.promptModel)
                        is TripCancelEvent.ShowTaxiToleratedCancellationStatusDialog -> onHandlePrompt(it.promptModel)
                    }
                }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.visible
                .collect { if (it) mBinding.cancelTripScrollView.smoothScrollTo(0,mBinding.cancelTripScrollView.height) }
        }

    }

    private fun initRecyclerView() {
        mBinding.recyclerCancelReason.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerCancelReason.addItemDecoration(ListDividerItemDecoration(this))
        // Needs initAdapter to have run first, or reading the lateinit property throws.
        mBinding.recyclerCancelReason.adapter = taxiCancelTripAdapter
    }

    private fun initToolbar(){
        setupToolbar(mBinding.toolbar, ConfigBuilder()
            .setTitle(toolbarTitle)
            .setDisplayNavIcon(true)
            .setNavIcon(R.drawable.ic_close)
            .setNavButtonListener { onNavigateBack() }
        )
    }

    private fun onNavigateBack() {
        onBackPressed()
    }

    /**
     * Kept in a field so onDestroy can remove the same listener instance it added.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { onGlobalLayout() }

    // A visible-area gap above 15% of the root height is taken as the soft keyboard being open.
    private fun onGlobalLayout() {
        val r = Rect()

        val activityRoot: View = mBinding.root.rootView
        activityRoot.getWindowVisibleDisplayFrame(r)
        val positions = IntArray(2)
        mBinding.root.getLocationOnScreen(positions)
        val rootViewTopPoint: Int = positions[1]
        // Example: root height 2000, visible frame height 1100 and root top 0 give 900, which is
        // above 300 (15% of 2000), so the keyboard counts as open.
        val heightDiff = activityRoot.rootView.height - r.height() - rootViewTopPoint
        viewModel.setVisible(heightDiff > activityRoot.rootView.height * 0.15)
    }

    override fun setupContent() {
        mBinding = ActivityTripCancelBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    /**
     * A null info changes nothing on screen.
     */
    fun showCancellationInfo(info: CancellationInfoDetail?){
        info?.let {
            // The header is parsed as HTML, and the movement method set next makes its links
            // tappable.
            mBinding.textCancelTripTitle.text =
                Html.fromHtml(it.header, Html.FROM_HTML_MODE_LEGACY)
            mBinding.textCancelTripTitle.movementMethod =
                LinkMovementMethod.getInstance()
            mBinding.imgWarning.loadImageFromUrl(
                this, it.imageURL,
                GlideSettings.Builder().setCenterCrop(false)
                    .setPlaceHolderDrawable(null).build()
            )

            mBinding.textReasonCommentHeaderText.text = it.commentTitle
            it.objectionSection?.let { section ->
                mBinding.textReasonHeaderText.text = section.header
                // These options replace whatever items the adapter held, the same way
                // PageListChanged does.
                section.options?.let { options ->
                    taxiCancelTripAdapter.setItems(options)
                }
            }
            // When present, this title replaces the one set in initToolbar.
            it.modalTitleText?.let { title ->
                mBinding.toolbar.showLogoOrTitle(title)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readArguments()
        initObservers()
        initAdapter()
        initRecyclerView()
        initToolbar()
        initClickListeners()
        // Runs after the observers are registered, so the loading and page events it leads to have
        // a collector.
        viewModel.loadObjectionInfoForScenario(scenario)

        mBinding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        // Only these two exact strings load a dialog; a null or any other value loads none.
        if (cancellationType == "unfair_cancellation") viewModel.loadUnfairCancellationDialog(vehicleType)
        else if (cancellationType == "tolerated_unfair_cancellation") viewModel.loadToleratedCancellationDialog(vehicleType)

    }

    override fun onDestroy() {
        // Removing the listener here stops layout passes from calling into the view model after
        // the activity is gone.
        mBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroy()
    }

}

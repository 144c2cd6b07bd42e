/*
 * Shows the details of one past taxi trip: it reads the trip id from the fragment arguments, asks
 * the trip detail view model to load it, and collects that view model's state to fill each screen
 * section. Loading and idle states switch the loading indicator on the activity-scoped shared view
 * model, and loaded data is bound section by section: location, driver, rating, payment type,
 * campaign, payment detail rows and invoice. An unrated trip opens TaxiRateActivity through a
 * result launcher. A local "taxiRateFinishProcess" broadcast sets a flag so the next onResume
 * reloads the trip. In onViewCreated the id must be read and the list adapter created before the
 * first load and collection start.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.core.feature.webview.GAWebViewActivity
import com.dorvano.databinding.FragmentPreviousTripHistoryTripDetailBinding
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail.CampaignItem
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail.PaymentTypeItem
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail.RatingItem
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail.TaxiPreviousTripDetail
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail.TaxiServiceFeeInvoiceDetail
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail.TripDetailDriverSummary
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail.TripDetailLocationItem
import com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.TaxiPreviousTripHistorySharedViewModel
import com.dorvano.getirtaxi.feature.rate.TaxiRateActivity
import com.dorvano.getirtaxi.ui.adapter.taxiprevioustriphistory.AdapterTaxiPreviousTripDetailPaymentOptions
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxiPreviousTripHistoryTripDetailFragment :
    Hilt_TaxiPreviousTripHistoryTripDetailFragment() {

    /**
     * The companion helpers have no fragment instance of their own, so the fragment is passed in
     * explicitly for each call.
     */
    companion object {
        fun onRateResult(result: ActivityResult) {
            result.resultCode
        }

        /**
         * Opens the invoice link in GAWebViewActivity, passing the link as "url" and the invoice
         * description string as the page title.
         */
        private fun openInvoiceLink(
            fragment: TaxiPreviousTripHistoryTripDetailFragment,
            detail: TaxiServiceFeeInvoiceDetail,
            view: View
        ) {
            fragment.startActivity(
                Intent(fragment.context, GAWebViewActivity::class.java).apply {
                    putExtra("is_promo", true)
                    putExtra(
                        "page_title",
                        fragment.resources.getString(com.dorvano.R.string.invoice_desc)
                    )
                    putExtra("url", detail.link)
                }
            )
        }

        private fun onRateUnratedClick(
            fragment: TaxiPreviousTripHistoryTripDetailFragment,
            view: View
        ) {
            fragment.openRateScreen()
        }
    }

    /**
     * Scoped to the host activity, so the loading state set here is visible to other fragments of
     * that activity.
     */
    private val sharedViewModel by activityViewModels<TaxiPreviousTripHistorySharedViewModel>()
    private val tripDetailViewModel by viewModels<TaxiPreviousTripHistoryTripDetailViewModel>()
    /**
     * Created in setupRecyclerView; bindTripDetail calls it with a safe call, so while it is null
     * no payment rows are set.
     */
    private var paymentOptionsAdapter: AdapterTaxiPreviousTripDetailPaymentOptions? = null
    private var _binding: FragmentPreviousTripHistoryTripDetailBinding? = null
    /**
     * Throws if read before createContentView assigns _binding.
     */
    private val binding get() = _binding!!
    private var tripId: String? = null
    /**
     * Only true triggers a reload in onResume; null and false both skip it.
     */
    private var rateFinished: Boolean? = null
    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment reaches the created state.
     */
    private val rateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRateResult(it)
        }

    // Marks that rating has finished so the trip detail is reloaded on resume.
    private val rateFinishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            rateFinished = true
        }
    }

    private fun readTripIdArgument() {
        arguments?.apply {
            // A missing "tripId" key gives an empty string; without an arguments bundle tripId
            // stays null and getTripHistoryDetail makes no request.
            tripId = getString("tripId", "")
        }
    }

    private fun initObservers() {
        // Collection is bound to the view lifecycle and suspends while the view is below STARTED,
        // so no binding happens on a stopped or destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            tripDetailViewModel.state.collect {
                when (it) {
                    TaxiPreviousTripHistoryTripDetailEvent.Idle ->
                        sharedViewModel.setLoading(false)

                    TaxiPreviousTripHistoryTripDetailEvent.Loading ->
                        sharedViewModel.setLoading(true)

                    is TaxiPreviousTripHistoryTripDetailEvent.DataLoaded -> {
                        // bindTripDetail also makes the root layout visible, so the content
                        // appears before the prompt and invoice are handled.
                        bindTripDetail(it.detailResponse)
                        onHandlePrompt(it.promptModel)
                        bindInvoice(it.taxiServiceFeeInvoiceDetail)
                    }

                    is TaxiPreviousTripHistoryTripDetailEvent.Failure -> it.promptModel.let { prompt -> onHandlePrompt(prompt) }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.previousTripHistoryRecycler.apply {
            val manager = LinearLayoutManager(requireContext())
            layoutManager = manager
            // Draws a vertical-list divider between payment detail rows.
            val itemDecorator = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            addItemDecoration(itemDecorator)
            paymentOptionsAdapter = AdapterTaxiPreviousTripDetailPaymentOptions()
            adapter = paymentOptionsAdapter
        }
    }

    /**
     * Listens only within the app process for the action string that finishes the rating flow.
     */
    private fun registerRateReceiver() {
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(rateFinishReceiver, IntentFilter("taxiRateFinishProcess"))
    }

    /**
     * A null id sends no request, while an empty id read from a bundle without "tripId" is still
     * passed on.
     */
    private fun loadTripDetail() {
        tripId?.let {
            with(tripDetailViewModel) {
                getTripHistoryDetail(it)
            }
        }
    }

    /**
     * Sends the trip id and a tag naming this fragment to TaxiRateActivity; its result arrives in
     * onRateResult.
     */
    private fun openRateScreen() {
        rateLauncher.launch(Intent(requireContext(), TaxiRateActivity::class.java).apply {
            putExtra("tripId", tripId)
            putExtra("TaxiPreviousTripHistoryDetailTAG", "TaxiPreviousTripHistoryTripDetailFragment")
        })
    }

    /**
     * A null campaign hides the campaign group; a non-null one fills image, title and description
     * but does not itself change the group's visibility.
     */
    private fun bindCampaign(campaignItem: CampaignItem?) {
        if (campaignItem == null) {
            binding.campaignSummaryGroup.setGone()
            return
        }
        binding.campaignSummary.imageCampaign.setImageUrl(campaignItem.imageUrl)
        binding.campaignSummary.titleText.text = campaignItem.name
        binding.campaignSummary.descriptionText.text = campaignItem.description
    }

    /**
     * With null data all four texts are set to null, clearing any previous values.
     */
    private fun bindLocation(data: TripDetailLocationItem?) {
        binding.destination.apply {
            txtCurrentLocationDate.text = data?.startDate
            txtCurrentLocationExplanation.text = data?.startAddress
            txtDestinationLocationDate.text = data?.endDate
            txtDestinationLocationExplanation.text = data?.endAddress
        }
    }

    /**
     * Center crop is turned off and the no-courier drawable is used as the placeholder for the
     * driver photo.
     */
    private fun bindDriver(data: TripDetailDriverSummary?) {
        binding.driverSummary.apply {
            driverImage.loadImageFromUrl(
                requireContext(),
                data?.driverImageUrl,
                GlideSettings.Builder()
                    .setCenterCrop(false)
                    .setPlaceHolderDrawable(com.dorvano.R.drawable.ic_no_courier)
                    .build()
            )
            driverNameText.text = data?.driverName
            driverVehicleBrandText.text = data?.driverCarBrand
            driverPlateText.text = data?.driverPlate
            driverRatingBar.rating = data?.driverRating!!
        }
    }

    private fun bindPaymentType(data: PaymentTypeItem?) {
        // The MasterPass icon shows only when the flag is exactly true; null data or a null flag
        // hides it.
        if (data?.isMasterPassIconShown == true) {
            binding.paymentFooter.endIcon.setVisible()
        } else {
            binding.paymentFooter.endIcon.setGone()
        }
        // A null description, including null data, is treated as a cash trip: the cash label is
        // shown and the description line is hidden; otherwise the title and description come from
        // the data.
        if(data?.description == null){
            binding.paymentFooter.titleText.text = resources.getString(com.dorvano.R.string.gt_trip_payed_cash)
            binding.paymentFooter.descriptionText.setGone()
        }else{
            binding.paymentFooter.titleText.text = data.title
            binding.paymentFooter.descriptionText.setVisible()
            binding.paymentFooter.descriptionText.text = data.description
        }
        // paymentIcon is converted to an Int and used as a drawable resource id; when it is null
        // the header icon keeps whatever it showed before.
        data?.paymentIcon?.toInt()?.run(binding.paymentFooter.headerIcon::setImageResource)
    }

    private fun bindInvoice(serviceFeeInvoiceDetail: TaxiServiceFeeInvoiceDetail?) {
        // The invoice section shows only when a link exists; the click listener captures this
        // detail, so a later bind with a new detail replaces it.
        if (serviceFeeInvoiceDetail?.link != null) {
            binding.invoiceGroup.setVisible()
            binding.invoice.textInvoice.text = serviceFeeInvoiceDetail.text
            binding.invoice.serviceFeeClickTv.setOnClickListener {
                openInvoiceLink(this@TaxiPreviousTripHistoryTripDetailFragment, serviceFeeInvoiceDetail, it)
            }
        } else {
            binding.invoiceGroup.setGone()
        }
    }

    private fun bindRating(data: RatingItem?) {
        // ratingType 0 shows the clickable unrated layout, 1 shows the rated layout; null or any
        // other value leaves both layouts as they were.
        when (data?.ratingType) {
            0 -> {
                binding.tripDetailUnratedLayout.setVisible()
                binding.tripDetailRatedLayout.setGone()
                binding.tripDetailUnratedLayout.setOnClickListener {
                    onRateUnratedClick(this, it)
                }
            }

            1 -> {
                binding.tripDetailUnratedLayout.setGone()
                binding.tripDetailRatedLayout.setVisible()
                data?.rate?.let {
                    // The integer rate becomes the bar's float rating, e.g. 4 gives 4.0.
                    binding.driverRatingBar.rating = it.toFloat()
                }
            }
        }
    }

    /**
     * Each sub-binder receives a nullable part, so a null detail still runs every binder with null
     * input.
     */
    private fun bindTripDetail(data: TaxiPreviousTripDetail?) {
        binding.rootLayout.setVisible()
        bindLocation(data?.locationItem)
        bindDriver(data?.driverInformation)
        bindRating(data?.reviewResponse)
        bindPaymentType(data?.paymentType)
        bindCampaign(data?.campaignItem)
        paymentOptionsAdapter?.setItems(data?.paymentDetailItems)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered as the view is created so a rating completed while TaxiRateActivity is in
        // front sets the flag before this fragment resumes.
        registerRateReceiver()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Unregistered in onDestroy.
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(rateFinishReceiver)
        super.onDestroy()
    }

    /**
     * Returning from TaxiRateActivity resumes this fragment; the trip is reloaded once and the
     * flag reset so later resumes do not reload again.
     */
    override fun onResume() {
        super.onResume()
        if (rateFinished == true) {
            loadTripDetail()
            rateFinished = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tripDetailViewModel.openOrderDetail()
        // The trip id must be read before getTripHistoryDetail, or the first load is skipped.
        readTripIdArgument()
        // The adapter must exist before loaded data is bound, or the payment rows are dropped.
        setupRecyclerView()
        loadTripDetail()
        // Started after the load request, and state is collected only once the view is STARTED.
        initObservers()
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // attachToParent is false because the fragment host adds the returned root view to the
        // container itself.
        _binding = FragmentPreviousTripHistoryTripDetailBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }
}

/*
 * Shows the issue reasons for one past trip and lets the user pick one and send it. The trip id
 * comes in through the arguments bundle and drives both the load and the send calls on the view
 * model. The user's checkbox choice becomes a stored issue id. The view model's state flow pushes
 * the loaded items and a prompt for every outcome back into the screen.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.reportissue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.databinding.FragmentTaxiTripReportIssueBinding
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.ReportIssue
import com.dorvano.getirtaxi.ui.adapter.taxiprevioustriphistory.AdapterReportPreviousIssue
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviousTripReportIssueFragment : Hilt_PreviousTripReportIssueFragment() {

    companion object {

        /**
         * The id is stored under "TRIP_ID", the same key that loadTripIdFromArguments reads; a
         * null id is stored as is, and then no load or send happens.
         */
        @JvmStatic
        fun newInstance(tripId: String?): PreviousTripReportIssueFragment {

            return PreviousTripReportIssueFragment().apply {
                val args = Bundle()
                args.putString("TRIP_ID", tripId)

                arguments = args
            }
        }
    }

    private val viewModel by viewModels<PreviousTripReportIssueViewModel>()

    private var _binding: FragmentTaxiTripReportIssueBinding? = null
    /**
     * Throws if it is read before either inflate method has set _binding.
     */
    private val binding get() = _binding!!

    private var tripId: String? = null

    /**
     * Stays 0 until a reason is picked, and 0 is what gets sent if submit is tapped first.
     */
    private var selectedIssueId = 0

    private lateinit var adapterReportIssue: AdapterReportPreviousIssue

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTaxiTripReportIssueBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        _binding = FragmentTaxiTripReportIssueBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before loadIssues, which does nothing while tripId is null.
        loadTripIdFromArguments()

        loadIssues()

        initViewModelObservers()

        setupRecyclerView()
    }

    private fun loadTripIdFromArguments() {
        arguments?.let {
            tripId = it.getString("TRIP_ID")
        }
    }

    private fun setupRecyclerView() = with(binding) {
        adapterReportIssue = AdapterReportPreviousIssue()

        rvTaxiTripReport.layoutManager = LinearLayoutManager(requireContext())
        rvTaxiTripReport.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        rvTaxiTripReport.adapter = adapterReportIssue
        // The view model turns the tapped position in the list into the id that is stored for
        // submit.
        adapterReportIssue.setCheckBoxListener { items, pos -> onReasonSelected(items, pos) }

        btnSendReportIssue.setOnClickListener { onSubmitClicked(it) }
    }

    private fun onReasonSelected(items: List<ReportIssue>, pos: Int) {
        selectedIssueId = viewModel.selectReportIssue(
            taxiList = items,
            position = pos
        )
    }

    /**
     * Sends nothing when no trip id was passed.
     */
    private fun onSubmitClicked(view: View) =
        tripId?.let { viewModel.sendReportIssuesType(it, selectedIssueId) }

    private fun loadIssues() = tripId?.let {
        viewModel.getAllReportIssuesType(
            tripId = it
        )
    }

    /**
     * Collection waits until the view is STARTED, which is after this onViewCreated has finished,
     * so setupRecyclerView has already set adapterReportIssue.
     */
    private fun initViewModelObservers() = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        viewModel.state.collect { event ->
            when (event) {
                is ReportIssueEvent.ReportIssuePageItemGet -> {
                    // The full list replaces the adapter's items before the prompt is shown.
                    adapterReportIssue.setItems(event.result)
                    onHandlePrompt(
                        prompt = event.promptModel
                    )
                }

                is ReportIssueEvent.ReportIssueSend -> {
                    onHandlePrompt(
                        prompt = event.promptModel
                    )
                }

                is ReportIssueEvent.Failure -> {
                    onHandlePrompt(
                        prompt = event.promptModel
                    )
                }

                // Idle needs no UI work.
                ReportIssueEvent.Idle -> Unit
            }
        }
    }
}

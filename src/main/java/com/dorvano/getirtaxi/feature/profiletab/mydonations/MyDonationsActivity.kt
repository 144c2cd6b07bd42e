/*
 * Shows the user's past donations in a list screen. setupContent inflates the layout, sets up the
 * toolbar and list, then collects the view model's state and event flows. Each state hands its
 * pastDonations to the list adapter. Events toggle loading, or for a prompt swap the list for an
 * empty-list view. The binding must be assigned before the flows are collected, since both
 * handlers read it.
 */
package com.dorvano.getirtaxi.feature.profiletab.mydonations

import androidx.activity.viewModels
import com.dorvano.R
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.databinding.ActivityTaxiMyDonationsBinding
import com.dorvano.getirtaxi.base.TaxiBaseActivity
import com.dorvano.getirtaxi.common.extensions.collectFlow
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyDonationsActivity : Hilt_MyDonationsActivity() {

    /**
     * Scoped to this activity, so it survives configuration changes.
     */
    private val viewModel : MyDonationsViewModel by viewModels()
    private lateinit var binding : ActivityTaxiMyDonationsBinding

    override fun setupContent() {
        binding = ActivityTaxiMyDonationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupRecyclerView()

        collectFlow(viewModel.uiState) { render(it) }
        collectFlow(viewModel.events) { event(it) }
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar, ConfigBuilder()
            .setDisplayNavIcon(true)
            .setNavButtonListener { onBackPressedDispatcher.onBackPressed() }
            .setTitle(getString(R.string.profile_donationText)))
    }

    private fun setupRecyclerView() {
        // Render finds this adapter again by casting it back from the RecyclerView.
        binding.recyclerviewTaxiMydonations.adapter = MyDonationsAdapter()
        binding.recyclerviewTaxiMydonations.addItemDecoration(ListDividerItemDecoration(binding.recyclerviewTaxiMydonations.context))
    }

    private val render : suspend (MyDonationsViewModel.UiState) -> Unit = { state ->
        val adapter : MyDonationsAdapter? = binding.recyclerviewTaxiMydonations.adapter as? MyDonationsAdapter
        adapter?.submitList(state.pastDonations)
    }

    private val event : suspend (MyDonationsViewModel.Event) -> Unit = { event ->
        when (event) {
            MyDonationsViewModel.Event.HideLoading -> hideLoading()
            MyDonationsViewModel.Event.ShowLoading -> showLoading()
            is MyDonationsViewModel.Event.ShowPrompt -> {
                // The empty view is shown before the prompt is handled, and nothing in this
                // activity makes the list visible again.
                showEmptyState()
                onHandlePrompt(event.prompt)
            }
        }
    }

    private fun showEmptyState() {
        binding.recyclerviewTaxiMydonations.setGone()
        binding.viewTaxiMydonationsBottomShadow.setGone()
        binding.emptylistinfoviewTaxiMydonations.setVisible()
    }

}

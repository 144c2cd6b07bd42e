/*
 * Shows one carboy's water quality details in a screen that slides in from the bottom and is
 * dismissed back to the bottom. onCreate reads the carboy code from the intent into the view
 * model, builds the toolbar and lists, asks the view model for the carboy info, and then collects
 * its events. Loading events show a progress dialog. Success events fill the filled-date section
 * and the water values list, and Failure events go to the shared exception handler.
 */
package com.dorvano.water.features.carboyinfo.ui.home

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.water.core.ui.base.BaseWaterViewModel
import com.dorvano.water.core.ui.extensions.overrideEnterFromBottomTransition
import com.dorvano.water.core.ui.extensions.overrideExitToBottomTransition
import com.dorvano.water.core.ui.extensions.startGaActivity
import com.dorvano.water.features.carboyinfo.domain.model.FilledDate
import com.dorvano.water.features.carboyinfo.domain.model.WaterValues
import com.dorvano.water.features.carboyinfo.ui.R
import com.dorvano.water.features.carboyinfo.ui.bpainfo.CarboyBpaInfoPopUpActivity
import com.dorvano.water.features.carboyinfo.ui.databinding.ActivityCarboyInfoPopUpBinding
import com.dorvano.water.features.carboyinfo.ui.home.adapter.CarboyJourneyAdapter
import com.dorvano.water.features.carboyinfo.ui.home.adapter.CarboyValuesAdapter
import com.dorvano.water.features.carboyinfo.ui.home.adapter.decoration.CarboyJourneyItemDecoration
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.dorvano.common.util.ListDividerItemDecoration
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Presents carboy water quality information for a carboy id.
 */
@AndroidEntryPoint
class CarboyInfoPopUpActivity : Hilt_CarboyInfoPopUpActivity() {
    /**
     * Assigned in initLayout, and configureToolbar and setupViews both read it, so initLayout must
     * have run before onCreate reaches them.
     */
    private lateinit var binding: ActivityCarboyInfoPopUpBinding
    private val viewModel by viewModels<WaterCarboyInfoViewModel>()

    /**
     * The callback only reports analysis-info clicks to the view model for tracking and does not
     * change what is shown.
     */
    private val valuesAdapter = CarboyValuesAdapter {
        viewModel.trackAnalysisInfoClicked()
    }

    private val journeyAdapter = CarboyJourneyAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before setupViews, which writes viewModel.carboyCode into the carboy id
        // text view.
        readIntentExtras()
        configureToolbar()
        setupViews()
        viewModel.getCarboyInfo()

        observeViewModels()
    }

    private fun readIntentExtras(){
        // A missing extra gives null, which orEmpty turns into an empty code so that
        // isCarboyCodeEmpty can catch it.
        val carboyId = intent.getStringExtra("carboy_id")
        viewModel.carboyCode = carboyId.orEmpty()
        // Without a carboy code there is nothing to show, so leave the screen.
        if (viewModel.isCarboyCodeEmpty()){
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupViews() {
        binding.apply {
            // The cover image URL comes from a string resource rather than from the loaded carboy
            // info.
            mainImageView.setImageUrl(resourceHelper.getString(R.string.water_mp_carboy_info_image_cover))
            carboyIdTextView.text = viewModel.carboyCode

            bpaFreeInfoImageView.setOnClickListener {
                openBpaInfo()
            }

            waterValuesRecyclerView.adapter = valuesAdapter
            waterValuesRecyclerView.addItemDecoration(
                ListDividerItemDecoration(
                    waterValuesRecyclerView.context,
                ),
            )

            journeyRecyclerView.adapter = journeyAdapter
            journeyRecyclerView.addItemDecoration(
                CarboyJourneyItemDecoration(
                    journeyRecyclerView.context,
                ),
            )
            // Journeys are read from the view model once during setup, not from the Success event,
            // so later loads do not refresh this list.
            journeyAdapter.submitList(viewModel.journeys)
        }
    }

    private fun configureToolbar() {
        setupToolbar(
            toolbar = binding.toolbar,
            configBuilder =
            ConfigBuilder()
                .setTitle(getString(R.string.water_mp_carboy_info_toolbar_title))
                .setDisplayNavIcon(true)
                .setNavIcon(R.drawable.ic_close),
        )
    }

    override fun initLayout() {
        binding = ActivityCarboyInfoPopUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override val waterViewModel: BaseWaterViewModel get() {
        return viewModel
    }

    /**
     * The bottom exit transition is applied after super.finish, so every path that finishes this
     * screen slides it down.
     */
    override fun finish() {
        super.finish()
        overrideExitToBottomTransition()
    }

    fun openBpaInfo() {
        // The BPA info screen opens with the matching enter-from-bottom transition, so both
        // pop-ups animate the same way.
        GAIntent().apply {
            setClass(this@CarboyInfoPopUpActivity, CarboyBpaInfoPopUpActivity::class.java)
            startGaActivity(this)
            overrideEnterFromBottomTransition()
        }
    }

    fun showFilledDate(filledDate: FilledDate) {
        // The section is shown only when both the title and the value are present. If only the
        // text is present, for example, the section keeps its layout visibility and the bound
        // views are left untouched.
        if (filledDate.text.isPresent() && filledDate.value.isPresent()) {
            binding.filledDateTitleTextView.text = filledDate.text
            binding.filledDateValueTextView.text = filledDate.value
            binding.filledDateSectionConstraintLayout.setVisible()
        }
    }

    fun showWaterValues(waterValues: List<WaterValues>?) {
        // A null or empty list hides the recycler view. A list with two entries shows it and hands
        // both entries to the adapter.
        binding.waterValuesRecyclerView.isGone = waterValues.isNullOrEmpty()
        valuesAdapter.submitList(waterValues)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's close navigation icon arrives as android.R.id.home. It is handled like a
        // back press and consumed by returning true.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            overrideExitToBottomTransition()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun observeViewModels(){
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.events.collect {
                    when(it){
                        is WaterCarboyInfoViewModel.WaterCarboyInfoEvent.Loading -> showProgressDialog()
                        is WaterCarboyInfoViewModel.WaterCarboyInfoEvent.Success -> {
                            dismissProgressDialog()
                            this@CarboyInfoPopUpActivity.showFilledDate(it.carboyInfoUIModel.filledDate)
                            this@CarboyInfoPopUpActivity.showWaterValues(it.carboyInfoUIModel.waterValues)
                        }
                        is WaterCarboyInfoViewModel.WaterCarboyInfoEvent.Failure -> {
                            dismissProgressDialog()
                            handleException(it.exception)
                        }
                        // Default carries no data, so nothing changes on screen.
                        WaterCarboyInfoViewModel.WaterCarboyInfoEvent.Default -> {}
                    }
                }
            }
        }
    }

    companion object {

    }
}

/*
 * Hosts the rent-finish flow: it reads the rent and vehicle ids from the launching intent into the
 * shared view model, looks up the navigation host, and observes two view-model event flows that
 * toggle a loading indicator or show a prompt dialog. Both dialog buttons feed their action code
 * into onDialogAction, which either restarts finishing on the loading screen or closes the dialog.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.ActivityMoovRentFinishControlBinding
import com.dorvano.getirmoov.feature.rental.dialog.MoovActionDialogFragment
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.event.MoovFinishRentLoadingEvent
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.event.MoovFinishRentLoadingStatusEvent
import dagger.hilt.android.AndroidEntryPoint
import com.dorvano.getirmoov.presentation.base.MoovBaseActivity

@AndroidEntryPoint
class MoovRentFinishControlActivity : Hilt_MoovRentFinishControlActivity() {

    private lateinit var binding: ActivityMoovRentFinishControlBinding
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    private val viewModel by viewModels<MoovRentFinishControlViewModel>()
    /**
     * Holds the most recently shown dialog so onDialogAction can dismiss it; each new prompt
     * replaces it.
     */
    private var actionDialog: MoovActionDialogFragment? = null

    override fun initViews(){
        binding = ActivityMoovRentFinishControlBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras are copied before observers start, and either is null when the intent lacks
        // it.
        viewModel.rentId = intent.getStringExtra("finish_rent_id")
        viewModel.vehicleId = intent.getStringExtra("VEHICLE_ID")
        initNavigation()
        setUpObservers()
    }

    private fun initNavigation() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        navController = navHostFragment.findNavController()
    }

    private fun setUpObservers() {
        // Both collectors pause below STARTED and drive the same loading indicator, so whichever
        // flow emits last decides its state.
        lifecycleScope.launchWhenStarted {
            viewModel.loadingEvent.collect {
                when (it) {
                    MoovFinishRentLoadingEvent.Idle -> hideLoading()
                    MoovFinishRentLoadingEvent.Loading -> showLoading()
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.loadingStatusEvent.collect {
                when (it) {
                    is MoovFinishRentLoadingStatusEvent.Completed -> showPrompt(it.popup)
                    MoovFinishRentLoadingStatusEvent.Idle -> hideLoading()
                    MoovFinishRentLoadingStatusEvent.Loading -> showLoading()
                    // Leaves the loading indicator as it currently is.
                    MoovFinishRentLoadingStatusEvent.WaitingRentFinishInfoResult -> {}
                }
            }
        }
    }

    fun showPrompt(prompt: GetirPrompt?) {
        // A null prompt or a prompt without popup shows nothing.
        prompt?.popup?.let {
            actionDialog = MoovActionDialogFragment.newInstance(
                dialog = it,
                firstAction = prompt.errorAction,
                secondAction = prompt.negativeAction
            )

            actionDialog?.showDialog(
                fragmentManager = supportFragmentManager,
                tag = "moov_action_dialog_tag",
                callback = object : MoovActionDialogFragment.MoovActionDialogButtonListener {
                    // Both buttons forward the dialog's action code, so the code, not the button
                    // pressed, decides the outcome.
                    override fun onPositiveAction(dialog: DialogFragment, action: Int) {
                        onDialogAction(action)
                    }

                    override fun onNegativeAction(dialog: DialogFragment, action: Int) {
                        onDialogAction(action)
                    }
                })
        }
    }

    fun onDialogAction(action: Int) {
        // 3 restarts the finish flow on the loading screen, 4 closes the dialog
        when (action) {
            // The navigate call only works while the current destination defines this action; the
            // dialog is dismissed after the restart steps.
            3 -> {
                viewModel.finishRent(null)
                navController.navigate(R.id.action_moovPhotoUploadFragment_to_moovRentFinishLoadingFragment)
                viewModel.setRentFinishInfo(null)
                actionDialog?.dismiss()
            }
            // Any other action code does nothing and leaves the dialog open.
            4 ->{
                hideLoading()
                actionDialog?.dismiss()
            }
        }
    }

    companion object
}

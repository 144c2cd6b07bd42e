/*
 * Runs the end-of-rental photo check screen, with a toolbar, a list of photo slots, a Compose
 * section for the last parking location, a damage-report launcher and a complete button. All state
 * lives in an activity-scoped MoovRentFinishControlViewModel: the fragment forwards clicks and
 * bottom-sheet results to it and collects its flows to update the photo list, the button and error
 * dialogs. The view binding exists only from createContentView until onDestroyView, so every
 * binding access must fall between those two calls.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.vehicledetail

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dorvano.atlas.AtlasTheme
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.common.MoovNavigator
import com.dorvano.getirmoov.databinding.FragmentMoovRentFinishControlVehicleDetailBinding
import com.dorvano.getirmoov.devtools.MoovDevTools
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.MoovRentFinishControlViewModel
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.ParkingLocationType
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.RentFinishEffect
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.event.MoovImageLabelEvent
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.event.MoovRentControlCompleteButtonEvent
import com.dorvano.getirmoov.ui.adapter.rental.MoovImageLabelListAdapter
import com.dorvano.moov.camera.shared.domain.model.MoovPhotoUploadState
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.damage.shared.MoovDamageCommunicator
import com.dorvano.moov.profile.shared.domain.repository.DebugPreferencesRepository
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoovRentFinishControlVehicleDetailFragment :
    BasePhoenixFragment() {

    companion object {}

    /**
     * Backing field for the binding; it is set in createContentView and nulled in onDestroyView so
     * the destroyed view hierarchy is not retained.
     */
    private var _binding: FragmentMoovRentFinishControlVehicleDetailBinding? = null

    /**
     * Throws a NullPointerException if read before createContentView or after onDestroyView.
     */
    val binding: FragmentMoovRentFinishControlVehicleDetailBinding
        get() = _binding!!

    private lateinit var adapter: MoovImageLabelListAdapter

    @Inject
    lateinit var moovNavigator: MoovNavigator

    @Inject
    lateinit var moovDevTools: MoovDevTools

    @Inject
    lateinit var moovDamageCommunicator: MoovDamageCommunicator

    @Inject
    lateinit var exceptionHandler: MoovExceptionHandler

    @Inject
    lateinit var debugPreferencesRepository: DebugPreferencesRepository

    /**
     * Scoped to the activity, so the camera destination reached from this screen can share this
     * instance and see the photo chosen here.
     */
    private val viewModel: MoovRentFinishControlViewModel by activityViewModels()

    private fun initPhotoList() {
        // A tap on a failed slot retries the upload in place, and a tap on any other slot opens
        // the camera for that slot.
        adapter = MoovImageLabelListAdapter(
            onImageClick = { item ->
                if (item.imageUploadState == MoovPhotoUploadState.Fail) {
                    // A failed item with no local imagePath ignores the tap, because there is
                    // nothing to re-upload.
                    item.imagePath?.let { imagePath ->
                        viewModel.selectPhoto(item)
                        viewModel.retryUpload(imagePath)
                    }
                } else {
                    viewModel.selectPhoto(item)
                    findNavController().navigate(R.id.action_moovPhotoUploadFragment_to_moovTakePhotoFragment)
                }
            },
            onImageDelete = { item ->
                viewModel.deleteImage(item)
            }
        )
        // Stable ids require the adapter to return a unique, unchanging getItemId per slot, or
        // RecyclerView animations and rebinding go wrong.
        adapter.setHasStableIds(true)
        binding.carPhotosRecycler.adapter = adapter
    }

    private fun initToolbar() {
        setupToolbar(
            binding.toolbar, ConfigBuilder()
                .setTitle(getString(R.string.gm_home_photos))
                .setDisplayNavIcon(true)
                .setNavButtonListener {
                    findNavController().popBackStack()
                }
        )
    }

    override fun initViews() {
        binding.finishRentControlButton.setOnClickListener {
            // Reads the current button state at tap time: Initial opens the camera only if
            // canUploadPhoto allows it, Completed finishes the rent, and Disabled ignores the tap.
            when (viewModel.getCurrentCompleteButtonEvent()) {
                is MoovRentControlCompleteButtonEvent.Initial -> {
                    if (viewModel.canUploadPhoto()) {
                        findNavController().navigate(R.id.action_moovPhotoUploadFragment_to_moovTakePhotoFragment)
                    }
                }

                is MoovRentControlCompleteButtonEvent.Completed -> viewModel.completeRent()

                is MoovRentControlCompleteButtonEvent.Disabled -> Unit
            }
        }
        initPhotoList()
        handleInputSection()
        binding.reportDamageButton.setOnClickListener {
            // The damage flow runs in a separate activity whose class and extra keys come from
            // moovDamageCommunicator; it receives the rent data and the "post_rent" feature name.
            val intent = Intent(
                requireActivity(),
                moovDamageCommunicator.entryActivityClass,
            ).apply {
                putExtra(
                    moovDamageCommunicator.entryRoute,
                    viewModel.rentFinishData,
                )
                putExtra(
                    moovDamageCommunicator.featureName,
                    "post_rent"
                )
            }
            startActivity(intent)
        }
    }

    override fun initObservers() {
        // launchWhenStarted pauses this collector while the lifecycle is below STARTED instead of
        // cancelling it.
        lifecycleScope.launchWhenStarted {
            viewModel.imageLabelEvents.collect { event ->
                with(binding) {
                    when (event) {
                        is MoovImageLabelEvent.DataLoaded -> {
                            photoInfoText.text = event.currentFinishRentDetail?.description
                            // A null detail passes a null list to the adapter and sets the
                            // description text to null.
                            adapter.setItems(event.currentFinishRentDetail?.imageTypes)
                        }

                        is MoovImageLabelEvent.Failure,
                        MoovImageLabelEvent.Idle -> Unit
                    }
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.completeButtonEvents.collect { event ->
                binding.finishRentControlButton.text = getString(event.stringRes)
                // With the upload-and-finish label and a disabled state, only the grey background
                // is set and isEnabled is left as it was, so taps still reach the click listener.
                // For example, an enabled event sets the green background and enables the button.
                // A disabled event with any other label keeps the previous background but disables
                // the button.
                if (getString(event.stringRes) == getString(R.string.gm_car_upload_and_finish) && !event.isButtonEnabled) {
                    binding.finishRentControlButton.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_disable_button_rounded)
                } else {
                    if (event.isButtonEnabled) {
                        binding.finishRentControlButton.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_enable_button_rounded)
                    }
                    binding.finishRentControlButton.isEnabled = event.isButtonEnabled
                }
            }
        }
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection on stop and restarts it on each return to
            // STARTED, so an error is not shown while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    if (effect is RentFinishEffect.ShowGenericError) {
                        exceptionHandler.showGenericError(effect.throwable)
                    }
                }
            }
        }
    }

    fun handleInputSection() {
        // Ties the composition to the view tree lifecycle, so it is disposed with the fragment's
        // view and not with the fragment itself.
        binding.rentFinishComposeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.rentFinishComposeView.setContent {
            // collectAsStateWithLifecycle stops collecting the location state while the view
            // lifecycle is below STARTED.
            val lastLocationState by viewModel.getLastLocationUiState().collectAsStateWithLifecycle()
            AtlasTheme(false) {
                LastLocationSection(
                    state = lastLocationState,
                    onEvent = viewModel::onLastLocationEvent,
                    onParkingLotTypeSelect = ::showLocationTypeBottomSheet,
                )
            }
        }

        // Registers the result listener each time the input section is built, replacing any
        // earlier listener for the same request key.
        observeLocationTypeResult()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun observeLocationTypeResult() {
        // The request key and the result key must match the strings the bottom sheet uses; any
        // other value, or a missing one, is ignored.
        setFragmentResultListener("location_type_request") { _, bundle ->
            when (bundle.getString("location_type_result")) {
                "street_parking" -> {
                    viewModel.setLocationType(ParkingLocationType.StreetParkingLot)
                }

                "avm_parking" -> {
                    viewModel.setLocationType(ParkingLocationType.AvmParkingLot)
                }
            }
        }
    }

    fun showLocationTypeBottomSheet() {
        // Shown on parentFragmentManager because setFragmentResultListener listens on that same
        // manager, so the sheet's result reaches observeLocationTypeResult.
        LocationTypeBottomSheetFragment.newInstance()
            .show(parentFragmentManager, "location_type_bottom_sheet")
    }

    override fun createContentView(
        inflater: LayoutInflater, container: ViewGroup?,
    ): View {
        _binding = FragmentMoovRentFinishControlVehicleDetailBinding.inflate(inflater, container, false)
        // The toolbar is set up right after inflation because it needs the binding and needs
        // nothing from the view model.
        initToolbar()
        return binding.root
    }
}

/*
 * Shows a car image with nine area buttons so the user can pick a damage area to report. Tapping a
 * button stores a damage-type key in the activity-scoped MoovReportDamageViewModel and navigates
 * to the add-photo destination. The approve button closes the activity. The fragment also collects
 * damageEventFlow from the same view model. On DamageDataLoaded, it fills per-area texts and
 * redraws the car with reported areas marked. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.dorvano.moov.damage.impl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dorvano.core.designsystem.extensions.Alpha
import com.dorvano.core.designsystem.extensions.getBackgroundColor
import com.dorvano.core.designsystem.extensions.getErrorColor
import com.dorvano.core.designsystem.extensions.withAlpha
import com.dorvano.moov.damage.impl.R
import com.dorvano.moov.damage.impl.databinding.FragmentMoovCurrentDamagesBinding
import com.dorvano.moov.damage.impl.presentation.event.MoovReportDamageEvent
import com.dorvano.moov.damage.impl.presentation.vector.GMDamageCarVectorImage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class MoovCurrentVehicleDamagesFragment : Hilt_MoovCurrentVehicleDamagesFragment() {

    /**
     * Scoped to the host activity, so the selected damage type and the emitted events are shared
     * with every fragment that obtains this view model the same way in that activity.
     */
    private val reportDamageViewModel: MoovReportDamageViewModel by activityViewModels()

    /**
     * Holds the view binding from onCreateView until onDestroyView sets it back to null, so the
     * fragment keeps no view references while its view is gone.
     */
    private var _binding: FragmentMoovCurrentDamagesBinding? = null

    /**
     * Non-null accessor meant only for while the view exists; reading it before onCreateView or
     * after onDestroyView throws NullPointerException.
     */
    private val binding: FragmentMoovCurrentDamagesBinding
        get() = _binding!!

    /**
     * Error color with reduced alpha, used as the overlay in both car images. It is lazy, so it is
     * resolved on first use in setupViews, once a context is attached, and then reused for every
     * redraw.
     */
    private val overlayColor by lazy { requireContext().getErrorColor().withAlpha(Alpha.LVL_60) }

    /**
     * Draws the initial unmarked car and wires the buttons. Each area key set here is also matched
     * against damage labels and passed to isDamageTypeReported in observeViewModel, so renaming a
     * key here means renaming it there too.
     */
    private fun setupViews() {
        binding.vehicleImage.setImageBitmap(
        GMDamageCarVectorImage.imageOfReportDamageOfCar(
            overlayColor,
            requireContext().getBackgroundColor()
                )
        )
        // The type is stored before navigating so it is already set in the shared view model when
        // the next destination opens.
        binding.leftTopButton.setOnClickListener {
            reportDamageViewModel.selectDamageType("driver_front")
            navigateToAddDamagesPhoto()
        }
        binding.middleTopButton.setOnClickListener {
            reportDamageViewModel.selectDamageType("engine")
            navigateToAddDamagesPhoto()
        }
        binding.rightTopButton.setOnClickListener {
            reportDamageViewModel.selectDamageType("passenger_front")
            navigateToAddDamagesPhoto()
        }
        binding.leftMiddleButton.setOnClickListener {
            reportDamageViewModel.selectDamageType("driver_side")
            navigateToAddDamagesPhoto()
        }
        binding.middleMiddleButton.setOnClickListener {
            reportDamageViewModel.selectDamageType("roof")
            navigateToAddDamagesPhoto()
        }
        binding.rightMiddleButton.setOnClickListener {
            reportDamageViewModel.selectDamageType("passenger_side")
            navigateToAddDamagesPhoto()
        }
        binding.leftBottomButton.setOnClickListener {
            reportDamageViewModel.selectDamageType("driver_rear")
            navigateToAddDamagesPhoto()
        }
        binding.middleBottomButton.setOnClickListener {
            reportDamageViewModel.selectDamageType("interior")
            navigateToAddDamagesPhoto()
        }
        binding.rightBottomButton.setOnClickListener {
            reportDamageViewModel.selectDamageType("passenger_rear")
            navigateToAddDamagesPhoto()
        }
        // Finishes the whole host activity rather than popping back, which ends the reporting flow
        // from this screen.
        binding.approveDamageButton.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Collects while the fragment lifecycle is at least CREATED and restarts collection if it
     * drops below that and returns. Empty and Failure events leave the current texts and image
     * unchanged.
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                reportDamageViewModel.damageEventFlow.collect { event ->
                    when (event) {
                        is MoovReportDamageEvent.Empty -> Unit
                        is MoovReportDamageEvent.Failure -> Unit
                        is MoovReportDamageEvent.DamageDataLoaded -> {
                            // Each damage label selects its text view. A label outside the nine
                            // known keys maps to null and the safe call skips it. For example, a
                            // damage labelled "roof" with text "Scratch" sets roofText to
                            // "Scratch". When two damages share a label, the later one in the list
                            // wins. Views whose label is absent keep their previous text.
                            event.damageUIModel.damages.forEach { damage ->
                                when (damage.label) {
                                    "engine" -> binding.engineText
                                    "roof" -> binding.roofText
                                    "driver_front" -> binding.driverFrontText
                                    "passenger_front" -> binding.passengerFrontText
                                    "passenger_rear" -> binding.passengerRearText
                                    "passenger_side" -> binding.passengerSideText
                                    "interior" -> binding.interiorText
                                    "driver_rear" -> binding.driverRearText
                                    "driver_side" -> binding.driverSideText
                                    else -> null
                                }?.run {
                                    text = damage.text
                                }
                            }
                            // Redraw the car, marking each area whose damage type has been reported
                            binding.vehicleImage.setImageBitmap(
                                GMDamageCarVectorImage.reportedDamagesImageOfCar(
                                    overlayColor,
                                    requireContext().getBackgroundColor(),
                                    reportDamageViewModel.isDamageTypeReported("engine"),
                                    reportDamageViewModel.isDamageTypeReported("engine"),
                                    reportDamageViewModel.isDamageTypeReported("passenger_front"),
                                    reportDamageViewModel.isDamageTypeReported("driver_front"),
                                    reportDamageViewModel.isDamageTypeReported("driver_side"),
                                    reportDamageViewModel.isDamageTypeReported("passenger_side"),
                                    reportDamageViewModel.isDamageTypeReported("driver_side"),
                                    reportDamageViewModel.isDamageTypeReported("passenger_side"),
                                    reportDamageViewModel.isDamageTypeReported("roof"),
                                    reportDamageViewModel.isDamageTypeReported("driver_rear"),
                                    reportDamageViewModel.isDamageTypeReported("passenger_rear"),
                                    reportDamageViewModel.isDamageTypeReported("interior"),
                                    reportDamageViewModel.isDamageTypeReported("interior")
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the navigation action to the add-photo destination. findNavController throws unless
     * this fragment is hosted inside a navigation host.
     */
    private fun navigateToAddDamagesPhoto() {
        findNavController().navigate(R.id.action_moovCurrentDamagesFragment_to_moovAddDamagesPhotoFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMoovCurrentDamagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance itself lives on, for example on the back stack.
        _binding = null
    }

    /**
     * setupViews runs first so the plain car image it draws cannot replace a marked image from an
     * event delivered as soon as collection starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }
}

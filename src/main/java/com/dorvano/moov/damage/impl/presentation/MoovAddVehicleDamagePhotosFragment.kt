/*
 * Lets the user attach a photo and a description to the selected vehicle damage and upload it,
 * using a view model shared with the host activity. onCreateView inflates the binding, then
 * onViewCreated wires the click and text listeners before starting four flow collectors. User
 * actions go into the view model: setDescription, uploadDamage, discardPhoto and
 * showWarningPrompt. The view model's flows drive what the screen shows: the selected damage area
 * text, the add button's background and click action, the photo preview and the upload progress or
 * result. On a successful upload the screen resets the view model, pops itself off the back stack
 * and asks for the damages to be reloaded.
 */
package com.dorvano.moov.damage.impl.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dorvano.moov.damage.impl.R
import com.dorvano.moov.damage.impl.databinding.FragmentMoovAddDamagesPhotoBinding
import com.dorvano.moov.damage.impl.presentation.event.MoovReportDamageButtonEvent
import com.dorvano.moov.damage.impl.presentation.event.MoovReportDamagePhotoStatusEvent
import com.dorvano.moov.damage.impl.presentation.event.MoovReportDamageUploadStatusEvent
import com.dorvano.moov.damage.impl.presentation.event.MoovSelectedDamageItemEvent
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoovAddVehicleDamagePhotosFragment : Hilt_MoovAddVehicleDamagePhotosFragment(){
    private var _binding: FragmentMoovAddDamagesPhotoBinding? = null
    /**
     * The getter throws a NullPointerException whenever _binding is null, so it is only usable
     * after onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    /**
     * The view model is scoped to the host activity, so the photo and description survive the trip
     * to the take-photo screen and back. The same instance is also seen by the screen this
     * fragment pops back to.
     */
    private val viewModel: MoovReportDamageViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentMoovAddDamagesPhotoBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initVMObservers()
    }

    private fun initListeners() {
        binding.vehicleDamageImageUploadStatusIcon.setOnClickListener(::onDoneClicked)
        binding.vehicleDamageImage.setOnClickListener(::navigateToTakePhoto)
        // This first listener is replaced as soon as buttonStateFlow emits, because that collector
        // installs its own click handler for the add button.
        binding.vehicleDamageAddButton.setOnClickListener(::onCancelClicked)
        binding.vehicleDamageDescription.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Each edit sends the whole current text to the view model, so it always holds the
            // latest description.
            override fun afterTextChanged(p0: Editable?) {
                viewModel.setDescription(p0.toString())
            }

        })
        binding.carPhotoDelete.setOnClickListener(::onDeletePhotoClicked)
    }

    private fun onDoneClicked(view: View) {
        // The upload starts only when the flag is exactly false. Any other value makes the tap do
        // nothing.
        if(viewModel.getSelectedItemFlag() == false)
        viewModel.uploadDamage()
    }

    private fun navigateToTakePhoto(view: View) {
        findNavController()
            .navigate(R.id.action_moovAddDamagesPhotoFragment_to_moovTakeDamagePhotoFragment)
    }

    private fun onCancelClicked(view: View) {
        viewModel.uploadDamage()
    }

    /**
     * Puts the preview back in its empty state: the image is cleared, the background group is
     * shown, and the delete button and both upload indicators are hidden.
     */
    private fun onDeletePhotoClicked(view: View) {
        viewModel.discardPhoto()
        binding.vehicleDamageImage.setImageBitmap(null)
        binding.vehicleDamageBgGroup.setVisible()
        binding.carPhotoDelete.setGone()
        binding.vehicleDamageImageUploadLoadingProgress.setGone()
        binding.vehicleDamageImageUploadStatusIcon.setGone()
    }

    /**
     * Installed on the add button by the buttonStateFlow collector when the state is Active.
     */
    private fun onActiveButtonClick(view: View){
        viewModel.uploadDamage()
    }

    /**
     * Installed on the add button when the state is Disable, so a tap shows a warning instead of
     * uploading.
     */
    private fun onDisabledButtonClick(view: View){
        viewModel.showWarningPrompt()
    }


    private fun initVMObservers() {
        // Each flow gets its own launch because collectLatest never returns, and collectors in one
        // coroutine would never reach the second flow. repeatOnLifecycle stops collecting below
        // STARTED and restarts it on the next start. collectLatest cancels an unfinished handler
        // when a newer event arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.selectedItemFlow.collectLatest{ event ->
                    when(event){
                        is MoovSelectedDamageItemEvent.DataLoaded -> {
                            // If the item is null or has no selected damage, the label is set to
                            // null, which clears it.
                            val areaText = event.item?.findSelectedDamage()?.text
                            binding.selectedDamageArea.text = areaText
                        }
                        MoovSelectedDamageItemEvent.Idle -> Unit
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.buttonStateFlow.collectLatest { event ->
                    when(event){
                        is MoovReportDamageButtonEvent.Active -> {
                            binding.vehicleDamageAddButton.setBackground(
                                ContextCompat.getDrawable(requireContext(), event.resId))
                            // The click action is swapped together with the background, so the
                            // button's look and behaviour always match the latest state.
                            binding.vehicleDamageAddButton.setOnClickListener { onActiveButtonClick(it) }
                        }
                        is MoovReportDamageButtonEvent.Disable -> {
                            binding.vehicleDamageAddButton.setBackground(
                                ContextCompat.getDrawable(requireContext(), event.resId))
                            binding.vehicleDamageAddButton.setOnClickListener { onDisabledButtonClick(it) }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.photoStatusFlow.collectLatest { event ->
                    when (event) {
                        is MoovReportDamagePhotoStatusEvent.Completed -> {
                            // hasPhotoPath is nullable, so a missing uiModel or selected damage
                            // fails the true check and falls into the empty-state branch.
                            val photoPath =
                                event.uiModel?.findSelectedDamage()?.hasPhotoPath
                            if(photoPath == true) {
                                // Loads the photo with center crop and no placeholder drawable.
                                // The background group is then hidden and the delete button is
                                // shown.
                                binding.vehicleDamageImage.loadImageFromUrl(
                                    requireContext(),
                                    event.uiModel?.findSelectedDamage()?.photoPath,
                                    GlideSettings.Builder()
                                        .setCenterCrop(true)
                                        .setPlaceHolderDrawable(null)
                                        .build()
                                )
                                binding.vehicleDamageBgGroup.setGone()
                                binding.carPhotoDelete.setVisible()
                            }else{
                                binding.vehicleDamageBgGroup.setVisible()
                                binding.carPhotoDelete.setGone()
                            }
                        }
                        MoovReportDamagePhotoStatusEvent.Idle -> Unit
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uploadStatusFlow.collectLatest { uploadStatus ->
                    when (uploadStatus) {
                        MoovReportDamageUploadStatusEvent.Idle -> {}
                        // While loading, the progress view takes the place of the status icon.
                        MoovReportDamageUploadStatusEvent.Loading -> {
                            binding.vehicleDamageImageUploadStatusIcon.setGone()
                            binding.vehicleDamageImageUploadLoadingProgress.setVisible()
                        }
                        MoovReportDamageUploadStatusEvent.Success -> {
                            binding.vehicleDamageImageUploadLoadingProgress.setGone()
                            binding.vehicleDamageImageUploadStatusIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    binding.vehicleDamageImageUploadLoadingProgress.context,
                                    R.drawable.moov_upload_success_icon
                                )
                            )
                            binding.vehicleDamageImageUploadStatusIcon.setVisible()
                            // resetState runs before the screen is left. Because the view model is
                            // activity-scoped, loadVehicleDamages still acts on the instance the
                            // previous screen observes, even after popBackStack.
                            viewModel.resetState()
                            findNavController().popBackStack()
                            viewModel.loadVehicleDamages()
                        }
                        // On failure the screen stays open and shows the fail icon. Tapping that
                        // icon goes through onDoneClicked, which can start the upload again.
                        MoovReportDamageUploadStatusEvent.Fail -> {
                            binding.vehicleDamageImageUploadLoadingProgress.setGone()
                            binding.vehicleDamageImageUploadStatusIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    binding.vehicleDamageImageUploadLoadingProgress.context,
                                    R.drawable.moov_upload_fail_icon
                                )
                            )
                            binding.vehicleDamageImageUploadStatusIcon.setVisible()
                        }
                    }
                }
            }
        }
    }

}

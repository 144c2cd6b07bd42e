/*
 * Drives the driving-licence step of registration. It renders agreement text, titles and front and
 * back photo slots from flows on a view model shared with the host activity, and sends taps back
 * to that view model. The view model holds the step's state, button mode and photo list, while the
 * fragment only binds views and forwards intents. Slot taps and the primary button emit a camera
 * navigation event through the view model. Agreement links open a web view activity carrying
 * either a link or inline HTML.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.getirmoov.common.MoovNavigator
import com.dorvano.getirmoov.databinding.FragmentUpdateLicenceBinding
import com.dorvano.getirmoov.devtools.MoovDevTools
import com.dorvano.getirmoov.domain.model.completeregistration.MoovDrivingLicenseInfoUIModel
import com.dorvano.getirmoov.domain.model.completeregistration.MoovLicenceImageUIModel
import com.dorvano.getirmoov.feature.profiletab.event.MoovCompleteRegisterButtonEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovDriverLicenceInfoEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovDrivingLicenceResponseEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovLicenceImageStatusEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovRegisterNavigationControlEvent
import com.dorvano.moov.core.domain.model.MoovHtmlContentUIModel
import com.dorvano.moov.profile.shared.domain.repository.DebugPreferencesRepository
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator
import com.zaltario.extensions.handleUrlClicks
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoovUpdateLicenceFragment : MoovCompleteRegisterContentFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = MoovUpdateLicenceFragment()
    }

    @Inject
    lateinit var moovNavigator: MoovNavigator

    @Inject
    lateinit var webViewCommunicator: MoovWebViewCommunicator

    @Inject
    lateinit var moovDevTools: MoovDevTools

    @Inject
    lateinit var debugPreferencesRepository: DebugPreferencesRepository

    private lateinit var binding: FragmentUpdateLicenceBinding
    /**
     * Scoped to the activity, so the registration state outlives this fragment and is shared with
     * any other fragment in the same activity.
     */
    private val viewModel: MoovCompleteRegistrationViewModel by activityViewModels()

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = FragmentUpdateLicenceBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the shared progress bar and primary area are set for
        // this step each time it is shown.
        viewModel.updateBarPositions(0)
        viewModel.setProgressBarVisible(true)
        viewModel.setPrimaryVisible(true)
    }

    override fun initObservers() {
        // The first three collectors follow the fragment's lifecycle, and the last follows the
        // view lifecycle, so only the last stops when the view is destroyed.
        lifecycleScope.launch {
            viewModel.licenceImageStatusFlow.collect {
                if (it is MoovLicenceImageStatusEvent.DataLoaded) {
                    bindLicenceImages(it.uiModel)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.completeRegisterButtonEvents.collect {
                // The view model decides both the label and the enabled state, so the button
                // always mirrors the current button event.
                binding.nextPageButton.text = getString(it.stringRes)
                binding.nextPageButton.isEnabled = it.isButtonEnabled
            }
        }

        lifecycleScope.launch {
            viewModel.driverLicenceInfoFlow.collect {
                if(it is MoovDriverLicenceInfoEvent.DataLoaded) {
                    bindDrivingLicenseInfo(it.licenceInfo)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only failures need handling here: a failure shows its prompt, and a loaded response
            // or the idle state changes nothing on screen.
            viewModel.drivingLicenceResponseFlow.collect { event ->
                when (event) {
                    is MoovDrivingLicenceResponseEvent.DataLoaded -> Unit
                    is MoovDrivingLicenceResponseEvent.Failure -> onHandlePrompt(event.prompt)
                    MoovDrivingLicenceResponseEvent.Idle -> Unit
                }
            }
        }
    }

    fun bindDrivingLicenseInfo(data: MoovDrivingLicenseInfoUIModel) {
        // A null agreement message becomes empty text instead of failing. Legacy mode parses HTML
        // tags such as links into clickable spans.
        binding.textAgreementMessage.text = HtmlCompat.fromHtml(data.agreementMessage ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The clicked URL string is used as a key to find matching agreement content, not opened
        // directly.
        binding.textAgreementMessage.handleUrlClicks {
            onAgreementLinkClick(data, it)
        }
        binding.textLicenceInfoTitle.text = data.title
        binding.textDescriptionMessage.text = data.description
        binding.textCheckboxAgreement.text = data.checkboxMessage
        // The listener captures this data, so a later bind replaces it with the newer popup.
        binding.updateLicenceInfoIcon.setOnClickListener { onInfoPopupClick(data, it) }
    }

    fun bindLicenceImages(uiModel: MoovLicenceImageUIModel) {
        // Position 0 fills the front slot and position 1 the back slot. Extra items are ignored,
        // and a slot with no matching item keeps its current views.
        uiModel.list.forEachIndexed { index, moovLicenceImage ->
            when(index) {
                0 -> {
                    if (moovLicenceImage.isImageAvailable) {
                        binding.updateLicenceLicenceFrontText.setGone()
                        // Center crop with no placeholder, so the slot stays blank until the image
                        // loads. The hint text is hidden and the delete icon is shown.
                        binding.imageLicencePhotoFront.loadImageFromUrl(requireContext(), moovLicenceImage.imagePath, GlideSettings.Builder().setCenterCrop(true).setPlaceHolderDrawable(null).build())
                        binding.icLicenceFrontPhotoDelete.setVisible()
                    }
                    else {
                        // Clearing the bitmap removes an earlier photo when the view model reports
                        // the side as missing again, for example after a delete.
                        binding.imageLicencePhotoFront.setImageBitmap(null)
                        binding.updateLicenceLicenceFrontText.setVisible()
                        binding.icLicenceFrontPhotoDelete.setGone()
                    }
                }
                1 -> {
                    if (moovLicenceImage.isImageAvailable) {
                        binding.updateLicenceLicenceBackText.setGone()
                        binding.imageLicencePhotoBack.loadImageFromUrl(requireContext(), moovLicenceImage.imagePath, GlideSettings.Builder().setCenterCrop(true).setPlaceHolderDrawable(null).build())
                        binding.icLicenceBackPhotoDelete.setVisible()
                    }
                    else {
                        binding.imageLicencePhotoBack.setImageBitmap(null)
                        binding.updateLicenceLicenceBackText.setVisible()
                        binding.icLicenceBackPhotoDelete.setGone()
                    }
                }
            }
        }
    }

    override fun initViews() {
        binding.nextPageButton.setOnClickListener {
            onCompleteRegisterClick(it)
        }
        binding.updateLicenceCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreementCheckedChange(buttonView, isChecked)
        }
        binding.updateLicenceLicencePhotoHolder.setOnClickListener {
            onTakeFrontPhotoClick(it)
        }
        binding.updateLicenceLicencePhotoHolderBack.setOnClickListener {
            onTakeBackPhotoClick(it)
        }
        binding.icLicenceFrontPhotoDelete.setOnClickListener {
            onDeleteFrontPhotoClick(it)
        }
        binding.icLicenceBackPhotoDelete.setOnClickListener {
            onDeleteBackPhotoClick(it)
        }
    }

    private fun onCompleteRegisterClick(view: View) {
        // The action depends on the button state stored in the view model, the same state that
        // sets the label in the button collector.
        when (viewModel.completeRegisterButtonState) {
            is MoovCompleteRegisterButtonEvent.TakePhoto -> {
                // Chooses the side to capture before the camera opens, so the navigation event
                // finds a selected item.
                viewModel.selectFirstAvailableItem()
                viewModel.emitNavigationControl(MoovRegisterNavigationControlEvent.NavigateToCamera)
            }
            is MoovCompleteRegisterButtonEvent.UploadPhotos -> {
                // When both photos are ready, the same button uploads them, and upload failures
                // arrive through the driving-licence response flow.
                viewModel.uploadPhotos()
            }
        }
    }

    private fun onAgreementCheckedChange(buttonView: CompoundButton, isChecked: Boolean) {
        // The checkbox value goes to the view model, which can then emit a new button event that
        // enables or disables the next button.
        viewModel.setAgreementChecked(isChecked)
    }

    private fun onTakeFrontPhotoClick(view: View) {
        // Tapping a slot that already holds a photo does nothing. It must be cleared with the
        // delete icon before it can be retaken.
        if (viewModel.isLicenceFrontMissing()) {
            // Side 0 is the front, matching index 0 in the image list. The back uses side 1.
            viewModel.setVisibleSide(0)
            viewModel.emitNavigationControl(MoovRegisterNavigationControlEvent.NavigateToCamera)
        }
    }

    private fun onTakeBackPhotoClick(view: View) {
        if (viewModel.isLicenceBackMissing()) {
            viewModel.setVisibleSide(1)
            viewModel.emitNavigationControl(MoovRegisterNavigationControlEvent.NavigateToCamera)
        }
    }

    private fun onDeleteFrontPhotoClick(view: View) {
        // Only the view model is updated here. The slot is cleared when a new image status event
        // arrives and the bind method runs again.
        viewModel.deleteImageAt(0)
    }

    private fun onDeleteBackPhotoClick(view: View) {
        viewModel.deleteImageAt(1)
    }

    private fun onAgreementLinkClick(uiModel: MoovDrivingLicenseInfoUIModel, url: String) {
        // Null agreements become an empty list, so the lookup finds nothing and no screen opens.
        openHtmlContent(uiModel.agreements.orEmpty(), url)
    }

    private fun onInfoPopupClick(data: MoovDrivingLicenseInfoUIModel, view: View) {
        onHandlePrompt(viewModel.mapAlertToPrompt(data.infoPopup))
    }

    private fun openHtmlContent(htmlContents: List<MoovHtmlContentUIModel>, key: String) {
        // Matches the clicked URL against each content key. If several keys match, only the first
        // is used, and no match ignores the click.
        val contentModel = htmlContents.firstOrNull { it.key == key }
        if (contentModel != null) {
            val intent = Intent(requireActivity(), webViewCommunicator.activityClass)
            // A non-empty link is preferred over inline HTML. If both are empty, the web view
            // activity still starts, but with neither extra.
            when {
                contentModel.link.isNotEmpty() -> intent.putExtra(webViewCommunicator.interfaceName, contentModel.link)
                contentModel.htmlContent.isNotEmpty() -> intent.putExtra(webViewCommunicator.scriptName, contentModel.htmlContent)
            }
            startActivity(intent)
        }
    }
}

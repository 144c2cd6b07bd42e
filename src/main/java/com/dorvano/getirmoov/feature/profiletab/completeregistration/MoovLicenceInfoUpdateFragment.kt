/*
 * Shows the licence and personal details for a registration update, filling the form from the
 * activity-scoped MoovCompleteRegistrationViewModel and writing edits back to it. Collectors set
 * up in initObservers render licence photos, fill the fields once licence data loads, toggle the
 * next button, and turn registration and re-invite results into prompts. Text watchers copy each
 * typed value into the view model's upload model, while the two date fields change only through a
 * date picker whose choice goes to the view model and comes back through its date flows. Link taps
 * and agreement links open the web view activity supplied by MoovWebViewCommunicator, and prompt
 * error actions trigger a re-invite or finish the activity.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.common.MoovNavigator
import com.dorvano.getirmoov.databinding.FragmentMoovLicenceInfoUpdateBinding
import com.dorvano.getirmoov.domain.model.completeregistration.MoovUploadDrivingLicenceUIModel
import com.dorvano.getirmoov.feature.profiletab.event.MoovDrivingLicenceResponseEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovLicenceImageStatusEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovUpdateRegistrationResultEvent
import com.dorvano.getirmoov.feature.profiletab.event.ReInviteEvent
import com.dorvano.getirmoov.presentation.base.MoovBaseFragment
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.core.domain.model.MoovHtmlContentUIModel
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator
import com.zaltario.extensions.handleUrlClicks
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoovLicenceInfoUpdateFragment : Hilt_MoovLicenceInfoUpdateFragment() {

    /**
     * Scoped to the hosting activity, so this instance and its flows are shared with any other
     * fragment of that activity that requests it; onViewCreated relies on this to drive shared
     * progress state.
     */
    private val viewModel: MoovCompleteRegistrationViewModel by activityViewModels()
    private var _binding: FragmentMoovLicenceInfoUpdateBinding? = null
    /**
     * Throws if read before createContentView sets _binding, so view access belongs only in
     * callbacks that run after inflation.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var moovNavigator: MoovNavigator

    @Inject
    lateinit var exceptionHandler: MoovExceptionHandler

    /**
     * Provides the activity class and the extra keys that both onLinkClicked and openHtmlContent
     * use to launch web content.
     */
    @Inject
    lateinit var webViewCommunicator: MoovWebViewCommunicator
    /**
     * Watchers are attached before the listeners; the checkbox forwards its state to the view
     * model, and the next button only triggers updateRegistration, whose outcome arrives later on
     * updateRegistrationStatus.
     */
    override fun initViews() {
        addTextWatchers()

        binding.updateLicenceCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setDrivingLicenceChecked(isChecked)
        }

        binding.nextPageButton.setOnClickListener {
            viewModel.updateRegistration()
        }
    }

    /**
     * Only the clicked key is used: it is sent as the web view's interface extra when it is
     * non-null and passes isPresent, otherwise the click is ignored. The HTML context, URL and
     * dialog arguments are not touched.
     */
    override fun onLinkClicked(linkHtmlContext: String?, linkHtmlUrl: String?, clickedLinkKey: String?, dialog: DialogFragment) {
        clickedLinkKey?.let { key ->
            if (key.isPresent()) {
                val intent = Intent(requireActivity(), webViewCommunicator.activityClass)
                intent.putExtra(webViewCommunicator.interfaceName, key)
                startActivity(intent)
            }
        }
    }

    /**
     * Picks the first content whose key matches; with no match nothing starts. A non-empty link
     * wins over htmlContent, so a model with both opens the link, and with both empty the activity
     * is still started with no content extra.
     */
    private fun openHtmlContent(htmlContents: List<MoovHtmlContentUIModel>, key: String) {
        val content = htmlContents.firstOrNull { it.key == key }
        content?.let { model ->
            val intent = Intent(requireActivity(), webViewCommunicator.activityClass)
            if (model.link.isNotEmpty()) {
                intent.putExtra(webViewCommunicator.interfaceName, model.link)
            } else if (model.htmlContent.isNotEmpty()) {
                intent.putExtra(webViewCommunicator.scriptName, model.htmlContent)
            }
            startActivity(intent)
        }
    }

    override fun initObservers() {
        // Maps photo entries by position: index 0 fills the front image view and index 1 the back,
        // further entries are ignored, and an entry whose image is not available leaves its view
        // unchanged. Example: a list with one available image loads only the front.
        lifecycleScope.launchWhenStarted {
            viewModel.licenceImageStatusFlow.collect { event ->
                when (event) {
                    is MoovLicenceImageStatusEvent.DataLoaded -> {
                        event.uiModel.list.forEachIndexed { index, driverLicenceImageUIModel ->
                            when (index) {
                                0 -> {
                                    if (driverLicenceImageUIModel.isImageAvailable) {
                                        binding.licencePhotoFront.loadImageFromUrl(
                                            requireContext(),
                                            driverLicenceImageUIModel.imagePath,
                                            GlideSettings.Builder()
                                                .setCenterCrop(true)
                                                .setPlaceHolderDrawable(null)
                                                .build()
                                        )
                                    }
                                }
                                1 -> {
                                    if (driverLicenceImageUIModel.isImageAvailable) {
                                        binding.licencePhotoBack.loadImageFromUrl(
                                            requireContext(),
                                            driverLicenceImageUIModel.imagePath,
                                            GlideSettings.Builder()
                                                .setCenterCrop(true)
                                                .setPlaceHolderDrawable(null)
                                                .build()
                                        )
                                    }
                                }
                            }
                        }
                    }
                    MoovLicenceImageStatusEvent.Idle -> {}
                }
            }
        }

        // Fills the form each time loaded licence data arrives; every other event type is ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.drivingLicenceResponseFlow.collect { event ->
                if (event is MoovDrivingLicenceResponseEvent.DataLoaded) {
                    populateFields(event.uiModel)
                }
            }
        }

        // Whether the next button is enabled is decided entirely by the view model.
        lifecycleScope.launchWhenStarted {
            viewModel.buttonEnabledFlow.collect { isEnabled ->
                binding.nextPageButton.isEnabled = isEnabled
            }
        }

        // Success and failure are handled identically, by showing the carried prompt through
        // onHandlePrompt, so the prompt decides what the user sees next.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.updateRegistrationStatus.collect { event ->
                when (event) {
                    is MoovUpdateRegistrationResultEvent.DataLoaded -> {
                        onHandlePrompt(event.prompt)
                    }
                    is MoovUpdateRegistrationResultEvent.Failure -> {
                        onHandlePrompt(event.prompt)
                    }
                    MoovUpdateRegistrationResultEvent.Idle -> {}
                }
            }
        }

        // The picker listener never writes text itself; the visible birth date and issue date come
        // only from these two flows.
        lifecycleScope.launchWhenStarted {
            viewModel.birthDateFlow.collect { formatted ->
                binding.layoutPersonalInfoView.textFieldBirthDate.setText(formatted)
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.issueDateFlow.collect { formatted ->
                binding.layoutPersonalInfoView.textFieldLicenceGivenDate.setText(formatted)
            }
        }

        // Exceptions thrown in this collector are printed instead of propagated. A Result without
        // a popup shows nothing; with one, the popup becomes the fourth argument of an otherwise
        // empty GetirPrompt. Failures go to the injected generic error handler.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.reInviteFlow.collect { event ->
                    when (event) {
                        ReInviteEvent.Idle -> {}
                        is ReInviteEvent.Result -> {
                            event.popup?.let { popup ->
                                onHandlePrompt(GetirPrompt(null, null, null, popup, null))
                            }
                        }
                        is ReInviteEvent.Failure -> {
                            exceptionHandler.showGenericError(event.exception)
                        }
                    }
                }
            }
        }
    }

    /**
     * The base handling runs first; dismissing a prompt with error action 110 re-invites with
     * false, and any other action adds nothing here.
     */
    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {
        super.onDismissError(errorAction, dialog)
        if (errorAction == 110) {
            viewModel.reInviteUser(false)
        }
    }

    /**
     * After the base handling, action 17 returns RESULT_OK to the caller and finishes the host
     * activity, while 110 re-invites with true; any other value, including null, does nothing
     * more.
     */
    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        super.onRetryError(errorAction, dialog)
        when (errorAction) {
            17 -> {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
            110 -> {
                viewModel.reInviteUser(true)
            }
        }
    }

    /**
     * Missing fields become empty text. A placeholder is shown only when its field exists and
     * isEditable is false: false gives visible, while true or a null field gives hidden. Because
     * setText is used, any text watcher already attached also fires and writes the value back
     * through updateUploadModel.
     */
    private fun populateFields(uiModel: MoovUploadDrivingLicenceUIModel) {
        with(binding.layoutPersonalInfoView) {
            textFieldEmail.setText(uiModel.email?.text ?: "")
            placeholderEmail.isVisible = uiModel.email?.isEditable?.not() ?: false

            textFieldName.setText(uiModel.firstName?.text ?: "")
            placeholderName.isVisible = uiModel.firstName?.isEditable?.not() ?: false

            textFieldSurname.setText(uiModel.lastName?.text ?: "")
            placeholderSurname.isVisible = uiModel.lastName?.isEditable?.not() ?: false

            // Birth date and issue date get no placeholder visibility change; their editability is
            // checked at tap time in the listeners below.
            textFieldBirthDate.setText(uiModel.birthDate?.text ?: "")

            textFieldIdentityNumber.setText(uiModel.identityNumber?.text ?: "")
            placeholderIdentityNumber.isVisible = uiModel.identityNumber?.isEditable?.not() ?: false

            textFieldLicenceNumber.setText(uiModel.licenceNumber?.text ?: "")
            placeholderLicenceNumber.isVisible = uiModel.licenceNumber?.isEditable?.not() ?: false

            textFieldLicenceGivenDate.setText(uiModel.issueDate?.text ?: "")

            // Country is always set from the fixed string resource, whatever the loaded model
            // holds.
            textFieldCountry.setText(getString(R.string.gm_completeRegistrationActivity_countryName))

            // These listeners capture this uiModel and are replaced on every load; a null or false
            // isEditable makes the tap do nothing.
            placeholderBirthDate.setOnClickListener {
                if (uiModel.birthDate?.isEditable == true) openDatePicker(0)
            }
            placeholderGivenDate.setOnClickListener {
                if (uiModel.issueDate?.isEditable == true) openDatePicker(1)
            }
        }
        val agreementText = binding.updateLicenceAgreementText
        // The agreement message is parsed as HTML in legacy mode, and each tapped URL is used as a
        // key into checkboxAgreements rather than opened directly.
        agreementText.setText(HtmlCompat.fromHtml(uiModel.checkboxAgreementMessage, HtmlCompat.FROM_HTML_MODE_LEGACY))
        agreementText.handleUrlClicks { url ->
            openHtmlContent(uiModel.checkboxAgreements, url)
        }
    }

    /**
     * Each watcher rebuilds the upload model from the view model's current copy with one field's
     * text replaced, then passes it to updateUploadModel. If that field is null in the model, the
     * safe call keeps it null and the typed text is dropped. Dates have no watcher and change only
     * through setDate.
     */
    private fun addTextWatchers() {
        with(binding.layoutPersonalInfoView) {
            // Only afterTextChanged does any work; the other two callbacks are required by
            // TextWatcher and stay empty.
            textFieldEmail.addTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateUploadModel(
                        viewModel.uploadDrivingLicenceUIModel.copy(
                            email = viewModel.uploadDrivingLicenceUIModel.email?.copy(text = s.toString())
                        )
                    )
                }
            })
            textFieldName.addTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateUploadModel(
                        viewModel.uploadDrivingLicenceUIModel.copy(
                            firstName = viewModel.uploadDrivingLicenceUIModel.firstName?.copy(text = s.toString())
                        )
                    )
                }
            })
            textFieldSurname.addTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateUploadModel(
                        viewModel.uploadDrivingLicenceUIModel.copy(
                            lastName = viewModel.uploadDrivingLicenceUIModel.lastName?.copy(text = s.toString())
                        )
                    )
                }
            })
            textFieldIdentityNumber.addTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateUploadModel(
                        viewModel.uploadDrivingLicenceUIModel.copy(
                            identityNumber = viewModel.uploadDrivingLicenceUIModel.identityNumber?.copy(text = s.toString())
                        )
                    )
                }
            })
            textFieldLicenceNumber.addTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateUploadModel(
                        viewModel.uploadDrivingLicenceUIModel.copy(
                            licenceNumber = viewModel.uploadDrivingLicenceUIModel.licenceNumber?.copy(text = s.toString())
                        )
                    )
                }
            })
        }
    }

    // dateType 0 is the birth date, 1 the licence issue date
    private fun openDatePicker(dateType: Int) {
        // The dialog reports a 0-based monthOfYear, which is passed on unchanged along with
        // dateType.
        val datePickerListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            viewModel.setDate(dateType, year, monthOfYear, dayOfMonth)
        }
        // The parts are destructured as day, month, year and reordered into the dialog's year,
        // month, day arguments; changing the destructuring order would seed the picker with the
        // wrong values.
        val (day, month, year) = viewModel.getDateParts(dateType)
        showDatePickerDialog(
            year = year,
            monthOfYear = month,
            dayOfMonth = day,
            datePickerListener = datePickerListener,
            dateType = dateType
        )
    }

    private fun showDatePickerDialog(
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
        datePickerListener: DatePickerDialog.OnDateSetListener,
        dateType: Int) {
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            R.style.MoovCalendarTheme,
            datePickerListener,
            year,
            monthOfYear,
            dayOfMonth
        )
        // Birth dates cannot go past minBirthDateMillis and issue dates cannot go past
        // todayMillis; for example, dateType 1 caps the picker at today. No minimum date is set.
        datePickerDialog.datePicker.maxDate = if (dateType == 0) viewModel.minBirthDateMillis else viewModel.todayMillis
        datePickerDialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Updates the shared activity-level step state each time the view is created: bar position
        // 1, with the progress bar and the primary element made visible.
        viewModel.updateBarPositions(1)
        viewModel.setProgressBarVisible(true)
        viewModel.setPrimaryVisible(true)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Stores the binding before its root is returned, which makes the binding getter usable
        // from then on; attachToRoot is false, so the view is not added to the container here.
        _binding = FragmentMoovLicenceInfoUpdateBinding.inflate(inflater,container,false)
        return binding.root
    }
}

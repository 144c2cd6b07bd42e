/*
 * Drives a screen for creating or editing a corporate invoice. Intent extras seed both the view
 * model and the form fields. Text watchers and dropdown clicks then turn user input into
 * CorporateInvoiceEvent values for the view model. Flows collected while the activity is STARTED
 * render field state, the save button, loading, the location picker and completion. On submit,
 * field lengths are checked first, then the tax number, before an update or create event is sent.
 * Back presses go through one callback that may ask to save first.
 */
package com.dorvano.moov.invoice.impl.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.activity.viewModels
import com.dorvano.moov.core.api.AlertDialogHelper
import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.api.LoadingHelper
import com.dorvano.moov.core.api.ToastHelper
import com.dorvano.moov.core.api.ToastUI
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.core.ui.ViewState
import com.dorvano.moov.core.ui.createLocalizedContext
import com.dorvano.moov.invoice.impl.R
import com.dorvano.moov.invoice.impl.databinding.ActivityUpsertCorporateInvoiceBinding
import com.dorvano.moov.invoice.impl.di.getMainHelper
import com.dorvano.moov.invoice.impl.domain.ext.hasCityName
import com.dorvano.moov.invoice.impl.domain.ext.hasDistrictName
import com.dorvano.moov.invoice.impl.domain.ext.hasValidFieldLengths
import com.dorvano.moov.invoice.impl.domain.ext.isValid
import com.dorvano.moov.invoice.impl.domain.ext.orDefault
import com.dorvano.moov.invoice.impl.presentation.event.CorporateInvoiceEvent
import com.dorvano.moov.invoice.impl.presentation.location_picker.LocationPickerFragment
import com.dorvano.moov.invoice.impl.presentation.state.ButtonState
import com.dorvano.moov.invoice.impl.presentation.state.InvoiceCompleteEvent
import com.dorvano.moov.invoice.impl.presentation.util.KeyboardStateListener
import com.dorvano.moov.invoice.impl.presentation.view.DropdownView
import com.dorvano.moov.invoice.shared.MoovInvoiceMainHelper
import com.dorvano.moov.invoice.shared.model.InvoiceUiState
import com.dorvano.moov.invoice.shared.model.LocationType
import com.zaltario.extensions.hideKeyboard
import com.zaltario.extensions.setupToolbar
import com.zaltario.extensions.spamProtectedClick
import com.zaltario.util.theme.ThemePreferenceProvider
import com.zaltario.util.theme.ThemePreferenceProviderImpl
import com.zaltario.view.GATextInputLayout
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class UpsertInvoiceActivity : Hilt_UpsertInvoiceActivity() {

    /**
     * Inflated on first access, which happens at setContentView in onCreate.
     */
    private val binding by lazy {
        ActivityUpsertCorporateInvoiceBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in setupKeyboardListener during onCreate and stopped in onDestroy, so onDestroy
     * relies on onCreate having reached setupViews.
     */
    private lateinit var keyboardStateListener: KeyboardStateListener

    @Inject
    lateinit var themePreferenceProvider: ThemePreferenceProvider

    @Inject
    lateinit var mainHelper: MoovInvoiceMainHelper

    @Inject
    lateinit var toastHelper: ToastHelper

    @Inject
    lateinit var loadingHelper: LoadingHelper

    @Inject
    lateinit var dialogHelper: AlertDialogHelper

    @Inject
    lateinit var exceptionHandler: MoovExceptionHandler

    /**
     * Scoped to this activity through the viewModels delegate, so it outlives configuration-change
     * recreation of the activity.
     */
    private val viewModel: UpsertInvoiceViewModel by viewModels()

    override fun attachBaseContext(newBase: Context) {
        // Injected fields are not set yet at this point, so the locale comes from getMainHelper on
        // the incoming context.
        super.attachBaseContext(newBase.createLocalizedContext(getMainHelper(newBase).locale))
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate so the style is applied before any view is inflated; it
        // cannot use the injected provider because injection has not happened yet.
        setupTheme()

        super.onCreate(savedInstanceState)

        // A non-null bundle means the activity is being recreated from saved state; in that case
        // the whole task is restarted at the splash screen. The remaining setup below still runs.
        if (savedInstanceState != null) {
            navigateToSplash()
        }

        setContentView(binding.root)
        // Runs before setupViews, so fillForm writes text before any text watcher is attached; the
        // prefilled values reach the view model only through OnLoadExistingInvoice, not as
        // per-field input events.
        loadIntentData()
        setupViews()
        observeViewModel()
        registerBackCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the listener that setupKeyboardListener started.
        keyboardStateListener.stopListening()
    }

    private fun setupViews() {
        setupToolbar()
        setupInputFields()
        setupDropdowns()
        setupKeyboardListener()
    }

    private fun setupTheme() {
        themePreferenceProvider = ThemePreferenceProviderImpl(applicationContext)
        // applyStyle with force set to true lets the chosen style override attributes already
        // present in the theme.
        theme.applyStyle(
            themePreferenceProvider.getTheme(
                R.style.Theme_Getir,
                false
            ), true
        )
    }

    private fun navigateToSplash() {
        // CLEAR_TASK together with NEW_TASK starts the splash screen in a fresh task;
        // finishAffinity also finishes this activity and the ones below it with the same affinity.
        val splashIntent = Intent(this, mainHelper.splashActivityClass).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(splashIntent)
        finishAffinity()
    }

    private fun loadIntentData() {
        // The extra may be null, and let is called without a safe call, so this block always runs;
        // orDefault is applied to the same nullable value for both the view model and the form.
        IntentCompat.getParcelableExtra(intent, KEY_INVOICE_PARAMS, InvoiceUiState::class.java).let { invoiceUiState ->

            viewModel.onEvent(
                CorporateInvoiceEvent.OnLoadExistingInvoice(
                    invoiceUiState.orDefault()
                )
            )

            fillForm(
                invoiceUiState = invoiceUiState.orDefault()
            )
        }
        // When the extra is present, the message becomes info text, which observeUiState later
        // shows in layoutInfo.
        intent?.getStringExtra(KEY_INVOICE_UPSERT_MESSAGE)
            ?.let { message ->
                viewModel.onEvent(
                    CorporateInvoiceEvent.OnInfoChange(message)
                )
            }
    }

    private fun fillForm(invoiceUiState: InvoiceUiState) {
        binding.textInputAddressName.setText(invoiceUiState.addressName)
        // The tax number is held in a wrapper, and only its value string goes into the field.
        binding.textInputTaxNo.setText(invoiceUiState.taxNo.value)
        binding.textInputCompanyName.setText(invoiceUiState.companyName)
        binding.textInputTaxOffice.setText(invoiceUiState.taxOffice)
        binding.textInputStreet.setText(invoiceUiState.street)
    }

    private fun setupToolbar() {
        setupToolbar(
            toolbar = binding.toolbar,
            configBuilder = ConfigBuilder()
                .setDisplayNavIcon(true)
                .setTitle(getString(R.string.corporateInvoiceTitle))
                .setNavButtonListener(::onToolbarBack)
        )
    }

    /**
     * Goes through the dispatcher so the callback from registerBackCallback handles the toolbar
     * arrow exactly like a system back press.
     */
    private fun onToolbarBack(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun setupInputFields() {
        // Each field maps its current text to one input event; the mapping lambdas are run by the
        // addTextWatcher extension below.
        with(binding) {
            textInputAddressName.addTextWatcher {
                CorporateInvoiceEvent.InputEvent.OnAddressNameChange(it)
            }

            textInputTaxNo.addTextWatcher {
                CorporateInvoiceEvent.InputEvent.OnTaxNoChange(it)
            }

            textInputCompanyName.addTextWatcher {
                CorporateInvoiceEvent.InputEvent.OnCompanyNameChange(it)
            }

            textInputTaxOffice.addTextWatcher {
                CorporateInvoiceEvent.InputEvent.OnTaxOfficeChange(it)
            }

            textInputStreet.addTextWatcher {
                CorporateInvoiceEvent.InputEvent.OnStreetChange(it)
            }

            // Save goes through submitInvoice, which validates before anything is sent for saving.
            buttonSave.spamProtectedClick { submitInvoice() }

            // scroll the street field into view once it gains focus
            textInputStreet.setFocusListener { hasFocus ->
                scrollOnFocus(binding, hasFocus)
            }
        }
    }

    private fun scrollOnFocus(binding: ActivityUpsertCorporateInvoiceBinding, hasFocus: Boolean) {
        // Losing focus does nothing; only gaining focus schedules a scroll.
        if (!hasFocus) return

        // The scroll waits KEYBOARD_DELAY (350 ms) so it measures positions after the keyboard has
        // appeared, then scrolls to the bottom edge of the street field.
        binding.scrollView.postDelayed({ scrollToBottom(binding) }, KEYBOARD_DELAY)
    }

    private fun scrollToBottom(binding: ActivityUpsertCorporateInvoiceBinding) {
        binding.scrollView.smoothScrollTo(0, binding.textInputStreet.bottom)
    }

    private fun setupKeyboardListener() {
        keyboardStateListener = KeyboardStateListener(this)
        keyboardStateListener.startListening(::onKeyboardStateChange)
    }

    /**
     * A false state clears focus from every text field and scrolls back to the top; a true state
     * does nothing.
     */
    private fun onKeyboardStateChange(state: Boolean) = when (state) {
        true -> Unit
        false -> clearInputFocus()
    }

    /**
     * City is always clickable. The view named district opens Township locations and is gated on a
     * city name. The view named neighbourhood opens District locations and is gated on a district
     * name.
     */
    private fun setupDropdowns() {
        with(binding) {
            setupDropdown(dropdownViewCity, LocationType.City)
            setupDropdown(dropdownViewDistrict, LocationType.Township, ::isTownshipEnabled)
            setupDropdown(dropdownViewNeighbourhood, LocationType.District, ::isDistrictEnabled)
        }
    }

    /**
     * Reads the state value at click time, not when the listener was registered.
     */
    private fun isTownshipEnabled() = viewModel.getInvoiceState().value.hasCityName()

    private fun isDistrictEnabled() = viewModel.getInvoiceState().value.hasDistrictName()

    private fun setupDropdown(
        dropdownView: DropdownView,
        locationType: LocationType,
        isEnabled: () -> Boolean = { true }
    ) = dropdownView.setCustomListener {
        // Each click re-evaluates isEnabled through onDropdownSelected.
        onDropdownSelected(dropdownView, isEnabled, locationType)
    }

    private fun onDropdownSelected(
        dropdownView: DropdownView,
        isEnabled: () -> Boolean,
        locationType: LocationType
    ) {
        // The keyboard is hidden on every click, even when the dropdown is disabled and no picker
        // request follows.
        dropdownView.hideKeyboard()
        if (isEnabled())
            // The request carries the view model's current townshipId and cityId, so the list can
            // depend on earlier selections.
            viewModel.selectLocationType(locationType, viewModel.townshipId, viewModel.cityId)
    }

    /**
     * Callers pass a lambda, so they reach this extension; the object passed inside is a
     * TextWatcher, so that call resolves to the layout's own addTextWatcher.
     */
    private fun GATextInputLayout.addTextWatcher(
        toEvent: (String) -> CorporateInvoiceEvent
    ) {
        addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every character change; null text is sent as an empty string.
                viewModel.onEvent(toEvent(s?.toString().orEmpty()))
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    /**
     * The title defaults to empty; the icon is always the local warning drawable, with an empty
     * icon URL.
     */
    private fun showToast(
        message: String,
        title: String = "",
    ) {
        toastHelper.show(
            ToastUI(
                title = title,
                message = message,
                iconUrl = "",
                iconId = R.drawable.ic_moov_dialog_warning,
            )
        )
    }

    private fun submitInvoice() {
        with(binding) {
            // CleanInputs is sent before the state is read below, so the checks see whatever
            // onEvent has applied by the time it returns.
            viewModel.onEvent(CorporateInvoiceEvent.CleanInputs)

            root.hideKeyboard()

            // Only the first failing branch runs. For example, a company name of "AB" shows the
            // length toast and marks fields, and the tax number is not checked on that attempt
            // even if it is invalid.
            viewModel.getInvoiceState().value.let { invoiceState ->
                return@submitInvoice when {
                    !invoiceState.hasValidFieldLengths() -> {
                        showToast(getString(R.string.fieldMinLengthError))
                        validateFields(invoiceState)
                    }

                    !invoiceState.taxNo.value.isValid() -> {
                        showToast(getString(R.string.invalidTCKNError))
                        // Only the tax number field is marked here; other fields keep whatever
                        // error state they already had.
                        binding.textInputTaxNo.setErrorState(true)
                    }

                    else -> {
                        // An existing corporate invoice is updated; otherwise a new one is
                        // created. The result arrives later through getCompleteEvents.
                        when (viewModel.isCorporateInvoice()) {
                            true -> viewModel.onEvent(CorporateInvoiceEvent.OnUpdate)
                            false -> viewModel.onEvent(CorporateInvoiceEvent.OnCreate)
                        }
                    }
                }
            }
        }
    }

    /**
     * The string the dialog passes in is ignored; saving from the dialog runs the same validation
     * as the save button.
     */
    private fun onSaveAfterDialog(it: String) = submitInvoice()

    private fun clearInputFocus() = with(binding) {
        listOf(
            textInputStreet,
            textInputTaxOffice,
            textInputCompanyName,
            textInputTaxNo,
            textInputAddressName
        ).forEach {
            it.clearFocus()
        }
        // Scrolls back to the top after focus is cleared, undoing the scroll done by
        // scrollOnFocus.
        scrollView.smoothScrollTo(0, 0)
    }

    private fun registerBackCallback() {
        // This enabled callback receives every back press, so leaving the screen happens only
        // through the finish() calls in handleBackPress.
        onBackPressedDispatcher.addCallback {
            handleBackPress()
        }
    }

    /**
     * When isFormValid is true, a non-dismissible dialog offers Save, which runs submitInvoice, or
     * Cancel, which finishes and drops the edits. Otherwise the screen closes at once.
     */
    private fun handleBackPress() = when {
        viewModel.isFormValid() -> dialogHelper.showError(
            error = DialogError(
                message = getString(R.string.editDialogMessage),
                positiveAction = DialogError.PositiveAction(
                    text = getString(R.string.save),
                    onClick = ::onSaveAfterDialog
                ),
                title = getString(R.string.editDialogTitle),
                fallbackImageResource = R.drawable.ic_moov_dialog_warning,
                negativeAction = DialogError.NegativeAction(
                    text = getString(R.string.cancel),
                    onClick = { finish() }
                ),
                isDismissible = false
            )
        )

        else -> finish()
    }

    /**
     * Each field is marked when shorter than 3 characters and unmarked otherwise. For example,
     * "AB" (length 2) sets the error and "ABC" clears it.
     */
    private fun validateFields(invoiceState: InvoiceUiState) = with(binding) {
        textInputAddressName.setErrorState(invoiceState.addressName.length < 3)
        textInputTaxNo.setErrorState(invoiceState.taxNo.value.length < 3)
        textInputCompanyName.setErrorState(invoiceState.companyName.length < 3)
        textInputTaxOffice.setErrorState(invoiceState.taxOffice.length < 3)
        textInputStreet.setErrorState(invoiceState.street.length < 3)
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarted when it starts again.
            // Each flow runs in its own child coroutine, so the suspending collectors run side by
            // side instead of one after another.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeUiState() }
                launch { observeButtonState() }
                launch { observeLoadingState() }
                launch { observeInvoiceCompleteEvent() }
                launch { observeLocations() }
            }
        }
    }

    private suspend fun observeLoadingState() {
        // True shows the shared loading indicator and false hides it.
        viewModel.loadingState.collectLatest {
            when (it) {
                true -> loadingHelper.showLoading()
                false -> loadingHelper.hideLoading()
            }
        }
    }

    private suspend fun observeButtonState() {
        binding.buttonSave.let { button ->
            viewModel.getButtonState().collectLatest { buttonState ->
                button.isEnabled = buttonState is ButtonState.Enabled
                button.setBackgroundResource(
                    when (buttonState) {
                        is ButtonState.Enabled -> buttonState.resId
                        is ButtonState.Disabled -> buttonState.resId
                    }
                )
            }
        }
    }

    private suspend fun observeInvoiceCompleteEvent() {
        // Uses collect, so every completion event is handled in turn.
        viewModel.getCompleteEvents().collect { event ->
            when (event) {
                is InvoiceCompleteEvent.Failure -> {
                    exceptionHandler.showGenericError(event.throwable)
                }

                is InvoiceCompleteEvent.OnSuccessfulToast -> {

                    // A missing extra or null intent counts as false. Started from outside, the
                    // screen opens InvoiceListActivity and hands it the toast. Otherwise the toast
                    // goes back to the caller as a RESULT_OK result. Both paths then finish this
                    // screen.
                    when (intent?.getBooleanExtra(KEY_IS_NAVIGATION_FROM_OUTSIDE, false) == true) {
                        true -> {
                            // This local intent shadows the activity's intent inside this branch
                            // only.
                            val intent = Intent(
                                this@UpsertInvoiceActivity,
                                InvoiceListActivity::class.java
                            )
                            intent.putExtra(KEY_UPSERT_TOAST, event.toast)
                            startActivity(intent)
                        }

                        false -> {
                            val resultIntent = Intent().apply {
                                putExtra(KEY_UPSERT_TOAST, event.toast)
                            }
                            setResult(Activity.RESULT_OK, resultIntent)
                        }
                    }

                    finish()
                }
            }
        }
    }

    private suspend fun observeLocations() {
        viewModel.getLocations().collectLatest {
            when (it) {
                is ViewState.Idle -> Unit
                is ViewState.Success -> {
                    // A Success opens the picker bottom sheet. The picked location's type chooses
                    // the event: City becomes OnCityChange, Township becomes OnDistrictChange, and
                    // District becomes OnNeighbourhoodChange.
                    LocationPickerFragment.newInstance(
                        locations = it.data,
                        locationType = viewModel.getLocationType(),
                        townshipId = viewModel.townshipId,
                        cityId = viewModel.cityId,
                        onLocationSelected = { selectedLocation ->
                            val event = when (selectedLocation.type) {
                                LocationType.City ->
                                    CorporateInvoiceEvent.LocationEvent.OnCityChange(selectedLocation)

                                LocationType.Township ->
                                    CorporateInvoiceEvent.LocationEvent.OnDistrictChange(
                                        selectedLocation
                                    )

                                LocationType.District ->
                                    CorporateInvoiceEvent.LocationEvent.OnNeighbourhoodChange(
                                        selectedLocation
                                    )
                            }

                            viewModel.onEvent(event)
                        }
                    ).show(supportFragmentManager, TAG_LOCATION_PICKER_BOTTOM_SHEET)
                }

                is ViewState.Failure -> exceptionHandler.showGenericError(it.throwable)
            }

            // Every Success or Failure is followed by resetLocations; Idle values skip both the
            // handling above and this call.
            if (it != ViewState.Idle) {
                viewModel.resetLocations()
            }
        }
    }

    private suspend fun observeUiState() {
        viewModel.getInvoiceState().collectLatest {
            // The enabled flags here match the checks in isTownshipEnabled and isDistrictEnabled,
            // so the look and the click gating follow the same state.
            binding.dropdownViewDistrict.isEnabled = it.hasCityName()
            binding.dropdownViewNeighbourhood.isEnabled = it.hasDistrictName()
            binding.dropdownViewCity.setText(it.city.name)
            binding.dropdownViewDistrict.setText(it.township.name)
            binding.dropdownViewNeighbourhood.setText(it.district.name)
            binding.layoutInfo.infoText.text = it.info
        }
    }

    companion object {
        /**
         * Intent extra keys read by this screen; callers have to use the same strings for their
         * values to be found.
         */
        private const val KEY_INVOICE_PARAMS = "KEY_INVOICE_PARAMS"
        private const val KEY_INVOICE_UPSERT_MESSAGE = "KEY_INVOICE_UPSERT_MESSAGE"
        private const val KEY_IS_NAVIGATION_FROM_OUTSIDE = "KEY_IS_NAVIGATION_FROM_OUTSIDE"
        /**
         * Used both as the result extra and as the extra forwarded to InvoiceListActivity, so both
         * receivers read the toast under one key.
         */
        private const val KEY_UPSERT_TOAST = "KEY_UPSERT_TOAST"
        private const val TAG_LOCATION_PICKER_BOTTOM_SHEET = "TAG_LOCATION_PICKER_BOTTOM_SHEET"
        /**
         * Milliseconds that scrollOnFocus waits before scrolling.
         */
        private const val KEYBOARD_DELAY = 350L
    }
}

/*
 * Runs a form that adds new invoice details or edits an existing entry. onCreate sets up the
 * toolbar, which calls loadInitialData to read the intent extras into the view model, wire the
 * tabs, field listeners and save button, and prefill fields in edit mode. After that,
 * initObservers collects the view model's loading, UI-state and error flows and turns each event
 * into view updates. Screen state such as taxOffice, invoiceType and isAddressSelected lives in
 * the view model, and the activity reads and writes it directly. The screen closes with an
 * "action" result extra: 1 carries the added invoice, and 2 is sent for both delete and update.
 */
package com.dorvano.core.feature.invoiceadd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.extensions.orFalse
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.domain.model.business.InvoiceBO
import com.dorvano.core.domain.model.dto.InvoiceCountryDTO
import com.dorvano.core.feature.invoiceadd.event.InvoiceAddErrorEvent
import com.dorvano.core.feature.invoiceadd.event.InvoiceAddUiState
import com.dorvano.core.feature.invoicecountryoptions.InvoiceCountryPopUpActivity
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.ui.customview.GAFormLayout
import com.dorvano.core.ui.model.InvoiceAddFormData
import com.dorvano.databinding.ActivityInvoiceaddBinding
import com.zaltario.extensions.closeKeyboard
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Acts as the click listener for the country field and as the submit callback for the save button
 * of the form layout.
 */
@AndroidEntryPoint
class InvoiceAddActivity : Hilt_InvoiceAddActivity(), View.OnClickListener, GAFormLayout.SubmitCallback {

    /**
     * Holds the shared form state that this activity reads and changes directly, as well as the
     * network-facing calls.
     */
    val invoiceAddViewModel by viewModels<InvoiceAddViewModel>()
    /**
     * Assigned only in initViews, so any code that touches binding must run after initViews has
     * inflated the layout.
     */
    private lateinit var binding: ActivityInvoiceaddBinding

    /**
     * Maps a country code to a display-name resource and a flag resource for the country row.
     */
    @Inject
    lateinit var languageHelper: LanguageHelper

    override fun getViewModel(): CoreBaseViewModel = invoiceAddViewModel

    /**
     * Starts three collectors, each with a handler that prints the stack trace, so a failure in
     * one collector is logged rather than rethrown.
     */
    private fun initObservers() {
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // Collection stops when the screen stops and restarts when it starts again, so loading
            // and UI-state events are handled only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels unfinished handling of the previous value when a new
                // loading state arrives.
                invoiceAddViewModel.loadingState.collectLatest { isLoading ->
                    if (isLoading) setupObservers() else setupViews()
                }
            }
        }

        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                invoiceAddViewModel.uiState.collectLatest { uiState ->
                    when (uiState) {
                        is InvoiceAddUiState.HandleToolbar -> setToolbarTitle(uiState.screenTitle)
                        is InvoiceAddUiState.SetErrorStatesToInvoiceInfoFormFields -> {
                            // Each flag sets or clears the error state of its matching field; the
                            // county and state values share a single field, which gets
                            // isCountyNotValid.
                            setVknError(uiState.statuses.isVknNotValid)
                            setTitleError(uiState.statuses.isTitleNotValid)
                            setAddressError(uiState.statuses.isAddressNotValid)
                            setTaxOfficeError(uiState.statuses.isTaxOfficeNotValid)
                            setStateError(uiState.statuses.isCountyNotValid)
                            setCityError(uiState.statuses.isCityNotValid)
                        }
                        InvoiceAddUiState.OnShowSearchProgress -> showSearchProgress()
                        InvoiceAddUiState.OnHideSearchProgress -> hideSearchProgress()
                        is InvoiceAddUiState.GotCheckVknResult -> onVknCheckResult(uiState.invoiceBO)
                        is InvoiceAddUiState.OnFormSubmittedForAdd -> onInvoiceSubmittedForAdd(uiState.invoiceBO)
                        // An update finishes with the same action-2 result that a delete produces.
                        InvoiceAddUiState.OnFormSubmittedForUpdate -> onInvoiceSubmittedForUpdate()
                        is InvoiceAddUiState.GotCountries -> onCountriesReceived(uiState.countries)
                        is InvoiceAddUiState.HandleCurrentAddress -> onCurrentAddressReceived(uiState.addressBO)
                        InvoiceAddUiState.ClearCurrentAddress -> clearAddressField()
                        InvoiceAddUiState.OnInvoiceInfoDeleted -> onInvoiceInfoDeleted()
                        is InvoiceAddUiState.HandleFormGroupVisibility -> updateFormGroupVisibility(uiState.isInitialCheck)
                        // Idle needs no view change.
                        InvoiceAddUiState.Idle -> Unit
                    }
                }
            }
        }

        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // Error events use CREATED rather than STARTED, so they are still collected while the
            // screen is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only the Error subtype shows a prompt; any other error event is dropped.
                invoiceAddViewModel.errorEvents.collectLatest { errorEvent ->
                    if (errorEvent is InvoiceAddErrorEvent.Error) onHandlePrompt(errorEvent.getirPrompt)
                }
            }
        }
    }

    fun onInvoiceInfoDeleted() {
        finishWithDelete()
    }

    /**
     * toggle() fires the checkbox listener set in loadInitialData, which calls
     * updateCurrentAddress again. Because the box is then already checked, a second delivery of
     * this event does not toggle it again.
     */
    fun onCurrentAddressReceived(addressBO: AddressBO) {
        binding.invoiceaddAddressTextInputLayout.setText(addressBO.toString())
        if (!binding.invoiceaddAddressCheckBox.isChecked) binding.invoiceaddAddressCheckBox.toggle()
    }

    /**
     * The stored list is what the country picker filters later. The first country is picked
     * automatically only for a new entry with a non-empty list, so edit mode keeps its saved
     * country and an empty list selects nothing.
     */
    fun onCountriesReceived(countries: List<InvoiceCountryDTO>) {
        invoiceAddViewModel.invoiceCountries = countries
        if (!invoiceAddViewModel.isAddressSelected && countries.isNotEmpty()) onCountrySelected(countries.first())
    }

    fun onInvoiceSubmittedForAdd(invoiceBO: InvoiceBO) {
        finishWithResult(invoiceBO)
    }

    fun onInvoiceSubmittedForUpdate() {
        finishWithDelete()
    }

    /**
     * A null result hides the form group, clears lastVknInput and sets isInvoiceTypeSelected to
     * false. A non-null result stores its VKN and isGibUser flag for the next submit.
     */
    fun onVknCheckResult(invoiceBO: InvoiceBO?) {
        invoiceAddViewModel.run {
            isFormGroupVisible = invoiceBO != null
            lastVknInput = invoiceBO?.vkn.orEmpty()
            updateCurrentAddress()
            updateFormGroupVisibility(false)

            isInvoiceTypeSelected = invoiceBO?.isGibUser.orFalse()
        }

        // The title is copied only when the result carries one, and any exception while setting it
        // is swallowed.
        try {
            if (invoiceBO?.title.isPresent()) binding.invoiceaddTitleTextInputLayout.setText(invoiceBO?.title)
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    /**
     * Action 1 tells the caller a new invoice was added; a null invoiceBO puts a null
     * "invoiceData" extra.
     */
    fun finishWithResult(invoiceBO: InvoiceBO?) {
        val dataIntent =
            Intent().putExtra("action", 1)
                .putExtra("invoiceData", invoiceBO as Parcelable?)
        setResult(Activity.RESULT_OK, dataIntent)
        finish()
    }

    /**
     * Action 2 carries no invoice data.
     */
    fun finishWithDelete() {
        val dataIntent =
            Intent().putExtra("action", 2)
        setResult(Activity.RESULT_OK, dataIntent)
        finish()
    }

    override fun getToolbar(): GetirToolBar = binding.toolbar

    /**
     * Inflates the layout and fills binding; nothing else may touch binding before this runs.
     */
    override fun initViews() {
        binding = ActivityInvoiceaddBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Loads the initial data right after the toolbar config, because loadInitialData sets up the
     * toolbar action button and title.
     */
    private fun setupToolbar() {
        setupToolbar(getToolbar(), ConfigBuilder().setDisplayNavIcon(true))
        loadInitialData()
    }

    fun setToolbarTitle(title: String) {
        getToolbar().showLogoOrTitle(title)
    }

    /**
     * The model is updated first so that showCountry, the hints and the visibility check all read
     * the new taxOffice. With a null country the model keeps its previous values while the row
     * shows resources for a null code.
     */
    fun onCountrySelected(country: InvoiceCountryDTO?) {
        applyCountryToModel(country)
        showCountry(country?.countryCode)

        invoiceAddViewModel.updateCurrentAddress()
        binding.invoiceaddVknNumberTextInputLayout.setVisible()

        updateFormGroupVisibility(false)
        updateNameHint()
        updateFieldHints()
    }

    /**
     * taxOffice stores the country code. A null requiresVknVerification or requiresState flag
     * becomes false.
     */
    fun applyCountryToModel(country: InvoiceCountryDTO?) {
        invoiceAddViewModel.run {
            country?.let {
                taxOffice = it.countryCode
                isVknCheckEnabled = it.requiresVknVerification.orFalse()
                isFormFieldsEnabled = it.requiresState.orFalse()
            }
        }
    }

    fun showCountry(countryCode: String?) {
        binding.countryTextView.setText(languageHelper.getCountryNameRes(countryCode))

        binding.countryFlagImageView.setVisible()
        binding.countryFlagImageView.setImageResource(languageHelper.getCountryFlagRes(countryCode))
    }

    /**
     * invoiceType 2 is the tag of the corporate tab section, so it gets the company-name hint;
     * every other value, including 0, gets the full-name hint.
     */
    fun updateNameHint() {
        if (invoiceAddViewModel.invoiceType == 2) {
            binding.invoiceaddTitleTextInputLayout.setHintText(getString(R.string.invoice_company_name))
        } else {
            binding.invoiceaddTitleTextInputLayout.setHintText(getString(R.string.invoice_full_name))
        }
    }

    /**
     * Only the exact code "US" switches to the US VKN hint and to the state label on the shared
     * county field.
     */
    fun updateFieldHints() {
        if (invoiceAddViewModel.taxOffice == "US") {
            binding.invoiceaddVknNumberTextInputLayout.setHintText(getString(R.string.us_invoiceadd_vknNumberEditTextHint))
            binding.invoiceaddCountyTextInputLayout.setHintText(getString(R.string.invoice_state))
        } else {
            binding.invoiceaddVknNumberTextInputLayout.setHintText(getString(R.string.invoiceadd_vknNumberEditTextHint))
            binding.invoiceaddCountyTextInputLayout.setHintText(getString(R.string.invoiceadd_countyEditTextHint))
        }
    }

    /**
     * Retry action 8 comes from the delete prompt and deletes the current invoice by its id, which
     * may be null.
     */
    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        super.onRetryError(errorAction, dialog)
        if (errorAction != null && errorAction == ERROR_ACTION_RETRY)
            invoiceAddViewModel.deleteInvoiceInfo(invoiceAddViewModel.currentInvoice?.id)
    }

    /**
     * Shows the extra fields when the VKN is longer than the limit and a valid result marked the
     * group visible, or when the country is not "TR" and taxOffice passes isPresent. For example,
     * with an individual type the limit is 10: length 11 with isFormGroupVisible true shows the
     * group, but length 10 does not. A country of "DE" shows the group at any length. The tax
     * office field appears only for type 2.
     */
    fun updateFormGroupVisibility(isInitialCheck: Boolean) {
        // Clones the current constraints and starts the delayed transition before any change, so
        // the new visibility animates with a 300 ms overshooting ChangeBounds.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.invoiceaddGaFormLayout)
        TransitionManager.beginDelayedTransition(
            binding.invoiceaddGaFormLayout,
            ChangeBounds().setInterpolator(OvershootInterpolator()).setDuration(300)
        )
        val vknLimitLength = if (invoiceAddViewModel.invoiceType == 2) 9 else 10
        // The initial check uses the stored VKN because the text field may not reflect it yet;
        // other calls read the live text length.
        val vknLength = if (isInitialCheck) invoiceAddViewModel.lastVknInput?.length.orZero() else binding.invoiceaddVknNumberTextInputLayout.text.length

        if ((vknLength > vknLimitLength && invoiceAddViewModel.isFormGroupVisible)
            || (invoiceAddViewModel.taxOffice != "TR" && invoiceAddViewModel.taxOffice.isPresent())
        ) {
            constraintSet.setVisibility(binding.invoiceaddFormGroup.id, View.VISIBLE)
            constraintSet.setVisibility(
                binding.invoiceaddTaxOfficeTextInputLayout.id, if (invoiceAddViewModel.invoiceType ==
                    2
                ) View.VISIBLE else View.GONE
            )
        } else {
            constraintSet.setVisibility(binding.invoiceaddFormGroup.id, View.GONE)
            constraintSet.setVisibility(binding.invoiceaddTaxOfficeTextInputLayout.id, View.GONE)
        }

        // Nothing changes on screen until the edited constraint set is applied.
        constraintSet.applyTo(binding.invoiceaddGaFormLayout)
    }

    fun loadInitialData() {
        invoiceAddViewModel.run {
            intent.extras?.apply {
                // This flag is later passed to filterCountries when the picker opens.
                isSubmitting = getBoolean("shouldLimitCountriesToUserCountry", false)
                // The safe cast turns a non-InvoiceBO extra into null, which leaves
                // isAddressSelected false and the screen in add mode.
                if (containsKey("invoiceData")) {
                    currentInvoice = getParcelable<Parcelable>("invoiceData") as? InvoiceBO
                    isAddressSelected = currentInvoice != null
                }
            }

            // Index 0 is the corporate section (tag 2) and index 1 is the individual section (tag
            // 1); the edit-mode tab selection below relies on this order.
            val sectionList = arrayListOf(
                binding.campaignTabView.createSectionViewModel(
                    2,
                    getString(com.dorvano.R.string.invoiceadd_corporateSectionTitleText)
                ),
                binding.campaignTabView.createSectionViewModel(
                    1,
                    getString(com.dorvano.R.string.invoiceadd_individualSectionTitleText)
                )
            )

            binding.invoiceaddGaFormLayout.setSubmitButtonWCallback(this@InvoiceAddActivity, binding.invoiceaddSaveButton)

            binding.invoiceaddCountryTextInputLayout.setOnClickListener(this@InvoiceAddActivity)

            binding.campaignTabView.setSections(sectionList)
            // A tab tag becomes the invoiceType, and the visibility and name hint are then
            // recomputed for that type.
            binding.campaignTabView.setTabClickListener { groupTag ->
                invoiceType = groupTag
                updateFormGroupVisibility(false)
                updateNameHint()
            }

            // Edit mode copies the passed invoice into the model and every form field.
            if (isAddressSelected) {
                // Set country field
                taxOffice = currentInvoice?.countryCode
                showCountry(taxOffice)
                updateFieldHints()

                // Handle state/county field based on country
                val stateOrCounty = if (taxOffice == "US") {
                    currentInvoice?.state
                } else {
                    currentInvoice?.county
                }
                binding.invoiceaddCountyTextInputLayout.setText(stateOrCounty)

                // Show and set VKN
                binding.invoiceaddVknNumberTextInputLayout.setVisible()
                binding.invoiceaddVknNumberTextInputLayout.setText(currentInvoice?.vkn)

                // Set other fields
                binding.run {
                    invoiceaddAddressTextInputLayout.setText(currentInvoice?.address)
                    invoiceaddTitleTextInputLayout.setText(currentInvoice?.title)
                    invoiceaddTaxOfficeTextInputLayout.setText(currentInvoice?.taxOffice)
                    invoiceaddCityTextInputLayout.setText(currentInvoice?.city)
                }

                // These are set before updateFormGroupVisibility(true) so that the initial check
                // measures the saved VKN and can show the group.
                lastVknInput = currentInvoice?.vkn
                isFormGroupVisible = true
                // A null type becomes 0, which selects the individual section at index 1.
                invoiceType = currentInvoice?.invoiceType.orZero()

                val selectedSection = sectionList[if (invoiceType == 2) 0 else 1]
                binding.campaignTabView.selectSection(selectedSection)

                // Update form visibility
                updateFormGroupVisibility(true)
                // The delete action appears only when isSelected is exactly false. Tapping it
                // emits a prompt whose retry action is handled in onRetryError.
                if (currentInvoice?.isSelected == false) {
                    getToolbar().setActionButton(R.drawable.ic_toolbar_delete)
                    getToolbar().setActionButtonListener { emitPromptError() }
                }
            } else {
                // A new entry starts on the corporate section with no delete action.
                binding.campaignTabView.selectSection(sectionList.first())
                getToolbar().hideActionButton()
            }

            updateToolbarTitle(isAddressSelected)
            // The VKN field accepts only digits, so its length is a count of digits.
            binding.invoiceaddVknNumberTextInputLayout.setDigits("0123456789")
            binding.invoiceaddVknNumberTextInputLayout.addTextWatcher(textWatcher)
            // Checking the box requests the current address; unchecking it restores the field
            // through clearAddressField.
            binding.invoiceaddAddressCheckBox.setOnCheckedChangeListener { _, checked ->
                if (checked) updateCurrentAddress()
                else clearAddressField()
            }
        }
    }

    /**
     * In edit mode, clearing restores the saved address instead of leaving the field blank.
     */
    fun clearAddressField() {
        binding.invoiceaddAddressTextInputLayout.setText(if (invoiceAddViewModel.isAddressSelected) invoiceAddViewModel.currentInvoice?.address else "")
    }

    /**
     * Builds the form data from the field texts and the model state. The shared county field goes
     * into state when isFormFieldsEnabled is set or the country is "US", and into county
     * otherwise. A null taxOffice becomes an empty countryCode.
     */
    override fun onSubmit(buttonTag: Int) {
        val invoiceInfoFormData = InvoiceAddFormData(
            vkn = binding.invoiceaddVknNumberTextInputLayout.text,
            taxOffice = binding.invoiceaddTaxOfficeTextInputLayout.text,
            title = binding.invoiceaddTitleTextInputLayout.text,
            address = binding.invoiceaddAddressTextInputLayout.text,
            city = binding.invoiceaddCityTextInputLayout.text,
            invoiceType = invoiceAddViewModel.invoiceType,
            isGibUser = invoiceAddViewModel.isInvoiceTypeSelected
        ).apply {
            countryCode = invoiceAddViewModel.taxOffice.orEmpty()
            if (invoiceAddViewModel.isFormFieldsEnabled || invoiceAddViewModel.taxOffice == "US")
                state = binding.invoiceaddCountyTextInputLayout.text
            else
                county = binding.invoiceaddCountyTextInputLayout.text
        }

        // Edit mode attaches the existing id and takes the update path; otherwise the entry is
        // submitted as new.
        if (invoiceAddViewModel.isAddressSelected) {
            invoiceInfoFormData.invoiceInfoId = invoiceAddViewModel.currentInvoice?.id
            invoiceAddViewModel.handleUpdateInvoiceForSubmit(invoiceInfoFormData)
        } else invoiceAddViewModel.handleAddInvoiceForSubmit(invoiceInfoFormData)
    }

    /**
     * Request code 3010 is the value that onActivityResult matches to read the chosen country.
     */
    fun openCountryPicker(countries: ArrayList<InvoiceCountryDTO>) {
        startActivityForResult(
            Intent(this, InvoiceCountryPopUpActivity::class.java).also { intent ->
                intent.putExtra("extra_country_list", countries)
            },
            3010
        )
        applyEnterTransition()
    }

    /**
     * Only a successful result for request 3010 with data applies the returned "country" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 3010) {
            data?.let { onCountrySelected(it.getParcelableExtra("country")) }
        }
    }

    /**
     * Only the country field opens the picker; the keyboard is closed first so it does not cover
     * the picker.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.invoiceadd_countryTextInputLayout) {
            view.closeKeyboard()
            with(invoiceAddViewModel) {
                // The list is filtered with the isSubmitting flag read from the intent before it
                // is passed to the picker.
                openCountryPicker(filterCountries(invoiceCountries, isSubmitting))
            }
        }
    }

    fun setVknError(hasError: Boolean) {
        binding.invoiceaddVknNumberTextInputLayout.setErrorState(hasError)
    }

    fun setTitleError(hasError: Boolean) {
        binding.invoiceaddTitleTextInputLayout.setErrorState(hasError)
    }

    fun setTaxOfficeError(hasError: Boolean) {
        binding.invoiceaddTaxOfficeTextInputLayout.setErrorState(hasError)
    }

    fun setAddressError(hasError: Boolean) {
        binding.invoiceaddAddressTextInputLayout.setErrorState(hasError)
    }

    /**
     * The same field shows either the state or the county, so one error covers both.
     */
    fun setStateError(hasError: Boolean) {
        binding.invoiceaddCountyTextInputLayout.setErrorState(hasError)
    }

    fun setCityError(hasError: Boolean) {
        binding.invoiceaddCityTextInputLayout.setErrorState(hasError)
    }

    /**
     * Shown and hidden by view-model events around a VKN search.
     */
    fun showSearchProgress() {
        binding.invoiceaddGAMiniProgressView.setVisible()
    }

    fun hideSearchProgress() {
        binding.invoiceaddGAMiniProgressView.setGone()
    }

    /**
     * setupToolbar runs first so that listeners and prefilled fields exist before the observers
     * deliver any events.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    /**
     * Each VKN edit is passed to the view model with limits of 9 and 10, the same corporate and
     * individual limits used in updateFormGroupVisibility.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            // VKN length limits for corporate and individual invoices
            invoiceAddViewModel.onVknTextChanged(
                text,
                9,
                10
            )
        }

        override fun afterTextChanged(s: Editable) {}
    }

    companion object {
        /**
         * The error action that onRetryError treats as confirmation to delete the current invoice.
         */
        const val ERROR_ACTION_RETRY = 8
    }
}

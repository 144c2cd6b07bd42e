/*
 * Runs the registration screen: it fetches the agreement links, keeps the register button usable
 * only while the form is valid, submits a RegisterRequest and moves on to the OTP screen when
 * registration succeeds. The view model is built in onCreateView, and onViewCreated then attaches
 * both observers, starts the agreement request, wires the listeners and fills in any preset user
 * data. While an agreement checkbox is unchecked, touching it opens ContractActivity instead of
 * ticking it. The box is ticked in onActivityResult only when that activity returns RESULT_OK,
 * matched by request code 100 or 101. Every text or checkbox change re-runs updateRegisterButton,
 * which decides the button's colour and clickability.
 */
package com.dalvobex.multipaysdk.ui.authentication.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.checkbox.MaterialCheckBox
import com.dalvobex.multipaysdk.MultiPaySdk
import com.dalvobex.multipaysdk.R
import com.dalvobex.multipaysdk.base.BaseFragment
import com.dalvobex.multipaysdk.data.model.EventObserver
import com.dalvobex.multipaysdk.data.model.Resource
import com.dalvobex.multipaysdk.data.model.request.RegisterRequest
import com.dalvobex.multipaysdk.data.model.singleton.MultiPayUser
import com.dalvobex.multipaysdk.data.model.type.OtpDirectionFrom
import com.dalvobex.multipaysdk.databinding.FragmentRegisterMultipaySdkBinding
import com.dalvobex.multipaysdk.repository.AuthenticationRepository
import com.dalvobex.multipaysdk.ui.authentication.contract.ContractActivity
import com.dalvobex.multipaysdk.ui.authentication.otp.OtpFragment
import com.dalvobex.multipaysdk.ui.authentication.otp.OtpNavigationArgs
import com.dalvobex.multipaysdk.util.Formatter
import com.dalvobex.multipaysdk.util.Validator
import com.dalvobex.multipaysdk.util.addAfterTextChanged
import com.dalvobex.multipaysdk.util.addOnTextChanged
import com.dalvobex.multipaysdk.util.removeTrailingSpace
import com.dalvobex.multipaysdk.util.replaceFragment
import com.dalvobex.multipaysdk.util.setToolbarTitleRes
import com.dalvobex.multipaysdk.util.setupBackButton
import com.dalvobex.multipaysdk.util.showError
import com.dalvobex.multipaysdk.util.showToolbar
import com.dalvobex.multipaysdk.view.listener.PhoneNumberTextWatcher
import com.dalvobex.multipaysdk.view.listener.SimpleTextWatcher

internal class RegisterFragment : BaseFragment<FragmentRegisterMultipaySdkBinding>() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so the observers and the
     * agreement request always find it set.
     */
    private lateinit var viewModel: RegisterViewModel

    /**
     * Set on every register click and read with !! by the success handler, so a registration
     * success that arrives before any click in this instance would throw.
     */
    private var registerRequest: RegisterRequest? = null

    /**
     * Created in setupTextListeners and attached to the GSM field for input masking.
     */
    private lateinit var maskWatcher: PhoneNumberTextWatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The repository is built over the SDK-wide API service held by MultiPaySdk.instance.
        val viewModelFactory = RegisterViewModelFactory(
            AuthenticationRepository(
                MultiPaySdk.instance.network.apiService
            )
        )
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[RegisterViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRegisterMultipaySdkBinding {
        // The binding is not attached to the container here, because the fragment machinery adds
        // the returned root view itself.
        return FragmentRegisterMultipaySdkBinding.inflate(inflater, container, false)
    }

    /**
     * Toolbar state is reapplied on every resume, so it is restored whenever this screen comes
     * back into view, for example after ContractActivity closes.
     */
    override fun onResume() {
        super.onResume()
        showToolbar()
        setupBackButton()
        setToolbarTitleRes(R.string.register_header_multipay_sdk)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The agreements observer is attached before the request starts, so the Loading state and
        // the result update this screen.
        observeAgreements()
        viewModel.requestAgreements()
        observeRegister()
        setupTextListeners()
        // setOnClickListener makes the button clickable, so updateRegisterButton must run after it
        // to restore the state the validation calls for.
        requireBinding().registerButton.setOnClickListener { onRegisterClick(it) }
        updateRegisterButton()
        // This runs after the listeners are attached, so the preset text passes through the mask
        // and trimming watchers and re-runs validation.
        fillPresetData()
    }

    fun fillPresetData() {
        // Without a preset user, the fields stay as they are.
        val preset = MultiPayUser.preset ?: return
        requireBinding().apply {
            textInputEditNameMultipaySdk.setText(preset.nameValue)
            textInputEditSurnameMultipaySdk.setText(preset.surnameValue)
            textInputEditEmailMultipaySdk.setText(preset.emailValue)
            // An empty preset GSM leaves the field untouched rather than clearing it.
            if (!preset.gsmValue.isNullOrEmpty())
                textInputEditGsmMultipaySdk.setText(preset.gsmValue)
        }
    }

    fun setupTextListeners() {
        // As the user types in the name and surname fields, each change goes through
        // removeTrailingSpace.
        requireBinding().textInputEditNameMultipaySdk.addOnTextChanged { editText, text ->
            editText.removeTrailingSpace(text)
        }
        requireBinding().textInputEditSurnameMultipaySdk.addOnTextChanged { editText, text ->
            editText.removeTrailingSpace(text)
        }
        requireBinding().textInputEditNameMultipaySdk.addAfterTextChanged { updateRegisterButton() }
        requireBinding().textInputEditSurnameMultipaySdk.addAfterTextChanged { updateRegisterButton() }
        requireBinding().textInputEditEmailMultipaySdk.addAfterTextChanged { updateRegisterButton() }
        requireBinding().textInputEditGsmMultipaySdk.addAfterTextChanged { updateRegisterButton() }
        requireBinding().textInputEditEmailMultipaySdk.addAfterTextChanged { updateRegisterButton() }
        // Programmatic changes to isChecked from onActivityResult also fire these listeners, so
        // ticking a box after the contract is accepted re-runs validation.
        requireBinding().checkboxGdprMultipaySdk.setOnCheckedChangeListener { _, _ -> updateRegisterButton() }
        requireBinding().checkboxUserAgreementMultipaySdk.setOnCheckedChangeListener { _, _ ->
            updateRegisterButton()
        }
        // The mask watcher is given an empty SimpleTextWatcher, so it adds no callback of its own
        // beyond masking.
        maskWatcher = PhoneNumberTextWatcher(requireBinding().textInputEditGsmMultipaySdk, object : SimpleTextWatcher {})
        requireBinding().textInputEditGsmMultipaySdk.addTextChangedListener(maskWatcher)
    }

    private fun onRegisterClick(view: View) {
        val name = requireBinding().textInputEditNameMultipaySdk.text.toString().trim()
        val surname = requireBinding().textInputEditSurnameMultipaySdk.text.toString().trim()
        val email = requireBinding().textInputEditEmailMultipaySdk.text.toString().trim()
        // Validation checks the raw masked GSM text, but the request receives the value returned
        // by Formatter.
        val gsm = Formatter.instance.format(requireBinding().textInputEditGsmMultipaySdk.text.toString().trim())
        // The notification choice is sent with the request but plays no part in enabling the
        // button.
        val acceptedNotification = requireBinding().notificationCheckBox.isChecked
        val registerRequest =
            RegisterRequest(name, surname, email, gsm, acceptedNotification)
        this.registerRequest = registerRequest
        viewModel.submitRegister(registerRequest)
    }

    fun observeAgreements() {
        viewModel.agreementsResult.observe(viewLifecycleOwner, EventObserver { resource ->
            when (resource) {
                is Resource.Loading -> {
                    setProgressVisibility(View.VISIBLE)
                }
                is Resource.Success -> {
                    setProgressVisibility(View.GONE)
                    // Both agreement boxes are made clickable here only after agreements load
                    // successfully; a failure leaves their clickability unchanged.
                    requireBinding().checkboxUserAgreementMultipaySdk.isClickable = true
                    requireBinding().checkboxGdprMultipaySdk.isClickable = true
                    // If the success carries no data, no contract links are bound. Request code
                    // 101 (user agreement) and 100 (GDPR) must match the branches in
                    // onActivityResult.
                    resource.peekData()?.run {
                        with(requireBinding().checkboxUserAgreementMultipaySdk) {
                            bindContractLink(
                                101,
                                this,
                                getString(R.string.register_contract_multipay_sdk),
                                userAgreementUrlAlias
                            )
                        }
                        with(requireBinding().checkboxGdprMultipaySdk) {
                            bindContractLink(
                                100,
                                this,
                                getString(R.string.register_kvkk_header_label_multipay_sdk),
                                gdprUrlAlias
                            )
                        }
                    }
                }
                is Resource.Failure -> {
                    // On failure the error message is shown and the progress bar hidden, with no
                    // retry.
                    showError(resource.peekError().message)
                    setProgressVisibility(View.GONE)
                }
            }
        })
    }

    fun observeRegister() {
        viewModel.registerResult.observe(viewLifecycleOwner, EventObserver { resource ->
            when (resource) {
                is Resource.Loading -> setProgressVisibility(View.VISIBLE)
                is Resource.Success -> {
                    // The OTP screen gets the GSM, verification code and remaining time from the
                    // response, plus the stored request, with direction REGISTER, and replaces
                    // this fragment in the SDK container.
                    resource.peekData()?.run {
                        replaceFragment(
                            OtpFragment.newInstance(
                                gsm = gsmValue!!,
                                otpNavigationArgs = OtpNavigationArgs(
                                    verificationCode = verificationCodeValue,
                                    gsm = gsmValue,
                                    remainingTime = remainingTimeValue
                                ),
                                registerRequest = registerRequest!!,
                                otpDirectionFrom = OtpDirectionFrom.REGISTER
                            ),
                            R.id.layout_container_multipay_sdk
                        )
                        // This runs only when the success carries data; with null data the
                        // progress bar stays visible.
                        setProgressVisibility(View.GONE)
                    }
                }
                is Resource.Failure -> {
                    showError(resource.peekError().message)
                    setProgressVisibility(View.GONE)
                }
            }
        })
    }

    fun bindContractLink(
        requestCode: Int,
        checkBox: MaterialCheckBox,
        title: String,
        url: String,
        closeButtonVisibility: Boolean = true
    ) {
        // While unchecked, a touch opens the contract instead of toggling the box
        checkBox.setOnTouchListener { view, event ->
            if (!checkBox.isChecked) {
                // The contract opens only on ACTION_UP, so one tap starts one activity, not one
                // per touch event.
                if (event?.action == MotionEvent.ACTION_UP) {
                    startActivityForResult(
                        ContractActivity.createIntent(
                            requireContext(),
                            title,
                            url,
                            closeButtonVisibility
                        ), requestCode
                    )
                }
                // Returning true consumes every touch event on an unchecked box, so the user
                // cannot tick it directly.
                true
            } else {
                // Once checked, the touch is not consumed, so the box's normal handling can
                // uncheck it.
                false
            }
        }
    }

    /**
     * A result other than RESULT_OK, such as a closed or cancelled contract, leaves the box
     * unchecked. Unknown request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    requireBinding().checkboxGdprMultipaySdk.isChecked = true
                }
            }
            101 -> {
                if (resultCode == Activity.RESULT_OK) {
                    requireBinding().checkboxUserAgreementMultipaySdk.isChecked = true
                }
            }
        }
    }

    private fun setProgressVisibility(visibility: Int) {
        // The progress bar lives in the included registerProgress layout.
        requireBinding().registerProgress.progressBar.visibility = visibility
    }

    private fun updateRegisterButton() {
        // Name and surname need at least two characters after trimming; for example, " A " trims
        // to "A" (length 1) and is rejected.
        val isValidName = requireBinding().textInputEditNameMultipaySdk.text.toString().trim().length >= 2
        val isValidSurname = requireBinding().textInputEditSurnameMultipaySdk.text.toString().trim().length >= 2
        // Email is judged by Validator on the untrimmed text.
        val isValidGsm = Validator.isValidGsm(requireBinding().textInputEditGsmMultipaySdk.text.toString())
        val isValidEmail = Validator.isValidEmail(requireBinding().textInputEditEmailMultipaySdk.text.toString())
        // All six conditions must hold: four valid fields and both agreement boxes checked.
        if (isValidName &&
            isValidSurname &&
            isValidGsm &&
            isValidEmail &&
            requireBinding().checkboxGdprMultipaySdk.isChecked &&
            requireBinding().checkboxUserAgreementMultipaySdk.isChecked
        ) {
            // The colour signals the state, and the button is turned on or off through isClickable
            // rather than isEnabled.
            requireBinding().registerButton.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.keppel_multipay_sdk
                )
            )
            requireBinding().registerButton.isClickable = true
        } else {
            requireBinding().registerButton.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.shadow_green_multipay_sdk
                )
            )
            requireBinding().registerButton.isClickable = false
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all input comes from the user,
         * MultiPayUser.preset and the view model.
         */
        fun newInstance() = RegisterFragment()
    }
}

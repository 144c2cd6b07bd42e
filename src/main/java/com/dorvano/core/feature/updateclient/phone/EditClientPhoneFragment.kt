/*
 * Screen for changing a client's phone number, driven by a view model shared through the hosting
 * activity. When the view is created it sets up the digit-only input, the country-code tap and the
 * save button, starts two state collectors, and asks the view model for country data. Phone states
 * set the country code, flag and input length, enable or disable saving, and move on to OTP
 * verification. Email states only show or hide a verification caption. Saving pushes the number,
 * country code and combined string into the view model before the OTP request.
 */
package com.dorvano.core.feature.updateclient.phone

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
import com.dorvano.R
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.core.feature.updateclient.UpdateClientInfoViewModel
import com.dorvano.core.feature.updateclient.email.EditClientEmailUiState
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.databinding.FragmentEditClientPhoneBinding
import com.zaltario.extensions.setVisibleOrGoneFlag
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditClientPhoneFragment : Hilt_EditClientPhoneFragment() {

    /**
     * Set in onCreateView and nulled in onDestroy. getActiveBinding throws if it is reached
     * outside that span.
     */
    private var binding: FragmentEditClientPhoneBinding? = null
    private val viewModel: UpdateClientInfoViewModel by activityViewModels()
    private val inputTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        // Runs after every edit with the whole current text. A null Editable is validated as an
        // empty string. The save button is set only by SaveButtonEnabled states, not here.
        override fun afterTextChanged(inputText: Editable?) {
            viewModel.validatePhoneInput(inputText?.toString() ?: "")
        }
    }

    @Inject
    lateinit var resourceHelper: ResourceHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditClientPhoneBinding.inflate(inflater, container, false)
        return getActiveBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this point any call to getActiveBinding fails.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        initObservers()
        // Asked for after both collectors are launched. Their collection starts only once the
        // fragment reaches STARTED.
        viewModel.fetchPhoneCountryData()
    }

    private fun initObservers() {
        // A failure in either collector is printed, so it does not propagate out of the coroutine.
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            e.printStackTrace()
        }
        viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            // Collection stops when the fragment drops below STARTED and starts again when it
            // returns. collectLatest cancels handling of an older state when a newer one arrives.
            this@EditClientPhoneFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.phoneUiState.collectLatest { uiState ->
                    when (uiState) {
                        is EditClientPhoneUiState.GotCountryData -> {
                            applyCountry(uiState.data)
                        }

                        is EditClientPhoneUiState.SendOtpSuccess -> {
                            viewModel.showOtpVerify()
                        }

                        is EditClientPhoneUiState.SaveButtonEnabled -> {
                            getActiveBinding().saveNewPhoneButton.isEnabled = uiState.isEnabled
                        }

                        else -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            this@EditClientPhoneFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.emailUiState.collectLatest { uiState ->
                    when (uiState) {
                        is EditClientEmailUiState.GotEmailData -> {
                            // The caption shows only when isEmailVerified is exactly false. Both
                            // true and null hide it.
                            getActiveBinding().emailVerifyCaption.setVisibleOrGoneFlag(uiState.isEmailVerified == false)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun updateFlag(flag: String) {
        val drawableItem = getActiveBinding().countryCodeFlagImage
        // The flag name is resolved to a drawable id by resourceHelper. A country with no flag
        // passes an empty name.
        val drawableId = resourceHelper.getDrawableId(flag)
        drawableItem.setImageDrawable(ContextCompat.getDrawable(drawableItem.context, drawableId))
    }

    private fun collectPhoneInput() {
        val binding = getActiveBinding()

        val pureCountryCode: String = binding.countryCodeText.text.toString()

        // Example: code text "+44" and input "7700900123" give newPhone "+44 7700900123" and
        // country code "44". The number sent to setPhoneNumber comes from getPhoneNumberText, not
        // from the raw text used here.
        val newPhone = "${binding.countryCodeText.text} ${binding.phoneTextInputLayout.text}"
        viewModel.setPhoneNumber(binding.phoneTextInputLayout.getPhoneNumberText())
        viewModel.setCountryCode(pureCountryCode.replace("+", ""))
        viewModel.setOtp(newPhone)
    }

    private fun initialize() {
        val binding = getActiveBinding()
        // Only numeric characters are accepted in the phone input
        binding.phoneTextInputLayout.setDigits("0123456789")
        binding.phoneTextInputLayout.addTextWatcher(inputTextWatcher)
        // Tapping the country code area opens the country list.
        binding.countryCodeLayout.setOnClickListener { onCancelClick() }
        binding.saveNewPhoneButton.setOnClickListener { onContinueClick() }
    }

    fun getActiveBinding(): FragmentEditClientPhoneBinding {
        return binding!!
    }

    fun onCancelClick() {
        viewModel.showCountryList()
    }

    fun onContinueClick() {
        // The inputs must reach the view model before sendOtpRequest, so the request uses what is
        // currently on screen.
        collectPhoneInput()
        viewModel.sendOtpRequest()
        viewModel.sendSaveChangesClickedEvent(SegmentSource.PHONE_NUMBER_UPDATE)
    }

    fun applyCountry(country: EditPhoneCountryUiModel) {
        val activeBinding = getActiveBinding()
        activeBinding.countryCodeText.text = country.code
        updateFlag(country.flag ?: "")
        // A limit of zero or less falls back to the resource default length. For example, limit 0
        // uses default_maximum_character_for_phone, while limit 10 allows 10.
        if (country.limit <= 0) {
            activeBinding.phoneTextInputLayout.setPhoneNumberFormat(
                resources.getInteger(R.integer.default_maximum_character_for_phone),
                country.key, country.trunkPrefix
            )
        } else {
            activeBinding.phoneTextInputLayout.setPhoneNumberFormat(
                country.limit,
                country.key, country.trunkPrefix
            )
        }
    }
}

/*
 * Runs the phone-number step of onboarding, where the user picks a country, types digits and
 * continues to request an OTP. The country chosen in PhoneLoginViewModel sets the input's length
 * limit, key and trunk prefix, and Continue copies the number into the activity-scoped
 * OnboardingViewModel before asking it to send the OTP. Two collectors of otpEventsFlow react to
 * the outcome: one hands failure prompts to the shared model or navigates on success, and the
 * other shows failure toasts. When the input gains focus, a global layout listener watches for the
 * soft keyboard and resizes contentView, and the listener is removed when the keyboard closes and
 * in onDestroyView.
 */
package com.dorvano.core.feature.onboarding.fragments

import android.animation.LayoutTransition
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.R
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.commonlibrary.extensions.hideSoftInput
import com.dorvano.commonlibrary.toast.Toast
import com.dorvano.commonlibrary.ui.dialog.GetirToastFragment
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.feature.onboarding.enums.NavigationClicks
import com.dorvano.core.feature.onboarding.model.CountryUiModel
import com.dorvano.core.feature.onboarding.model.GetOtpUiModel
import com.dorvano.core.feature.onboarding.viewmodels.OnboardingViewModel
import com.dorvano.core.feature.onboarding.viewmodels.PhoneLoginViewModel
import com.dorvano.databinding.FragmentOnboardingPhoneLoginBinding
import com.zaltario.extensions.updateVisibility
import com.zaltario.view.GATextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhoneLoginFragment : Hilt_PhoneLoginFragment(), GATextInputLayout.OnEdittextFocusListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; every access goes through ?. so the
     * delayed click, the layout listener and the text watcher do nothing once the view is gone.
     */
    private var binding: FragmentOnboardingPhoneLoginBinding? = null

    /**
     * Scoped to the activity, so the phone hints, navigation clicks and OTP events written here
     * are shared with the other onboarding screens.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    private val phoneLoginViewModel: PhoneLoginViewModel by viewModels()

    /**
     * Computed on each focus gain and used as the content size while the keyboard is open; if it
     * is null, 125dp is used instead.
     */
    private var openKeyboardHeight: Int? = null
    /**
     * Kept in a field so the exact instance that was added can be removed later.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingPhoneLoginBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root ?: inflater.inflate(
            R.layout.fragment_onboarding_phone_login,
            container,
            false
        )
    }

    override fun onDestroyView() {
        // Runs before binding is nulled, because the scroll view's observer is only reachable
        // through the binding.
        binding?.scrollView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen is tracked again.
        phoneLoginViewModel.trackContinueWithPhoneScreen(onboardingViewModel.source, onboardingViewModel.getLoginSourceName())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is not returned here; it arrives through selectedCountry, which
        // setViewModelObservers collects.
        phoneLoginViewModel.getCountries()

        binding?.apply {
            // Animates the shift of neighbouring views when a child disappears, for example when
            // clearText is hidden.
            scrollView.layoutTransition.enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
            setViewModelObservers()
            setupContentView()

            phoneInputLayout.setDigits("0123456789")
            phoneInputLayout.addTextWatcher(phoneTextWatcher)

            clearText.setOnClickListener { onClearClick(this, it) }
            continueButton.setOnClickListener(::onContinueClick)
            cancelButton.setOnClickListener(::onCancelClick)
            countryLayout.setOnClickListener(::onCountryListClick)
            phoneInputLayout.setFocusListener(this@PhoneLoginFragment)

            // Click the phone input after a short delay.
            Handler(Looper.getMainLooper()).postDelayed({ clickPhoneInput(binding = this) }, 300L)
        }
    }

    /**
     * Empties the input, drops focus and hides the soft keyboard, which leaves the screen as it
     * was before typing.
     */
    private fun onClearClick(binding: FragmentOnboardingPhoneLoginBinding, view: View) {
        binding.phoneInputLayout.clearAndReset()
        binding.phoneInputLayout.clearFocus()
        view.context.hideSoftInput(view)
    }

    private fun onContinueClick(view: View) {
        // The hints are written first so they are already set on the shared model when
        // sendOtpRequest runs.
        savePhoneNumber()
        onboardingViewModel.sendOtpRequest()
    }

    private fun onCancelClick(view: View) {
        onboardingViewModel.setNavigationClick(NavigationClicks.PHONE_LOGIN_CANCEL)
    }

    private fun onCountryListClick(view: View) {
        onboardingViewModel.setNavigationClick(NavigationClicks.COUNTRY_LIST)
    }

    private fun clickPhoneInput(binding: FragmentOnboardingPhoneLoginBinding) {
        with(binding.phoneInputLayout) { performClick() }
    }

    /**
     * A new listener is built on each call and the field keeps only the latest one.
     */
    private fun addGlobalLayoutListener() {
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            checkKeyboardVisibility()
        }
        binding?.scrollView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun checkKeyboardVisibility() {
        // Layout passes that happen while the fragment is hidden are ignored.
        if (isVisible.not()) return
        val rect = Rect()
        binding?.apply {
            root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = root.rootView.height

            // rect.bottom is the position above soft keypad or device button.
            // If keypad is shown, the rect.bottom is smaller than that before.
            val keypadHeight = screenHeight - rect.bottom
            updateLayoutForKeyboard(keypadHeight > screenHeight * 0.15)
            root.getWindowVisibleDisplayFrame(rect)
        }
    }

    private fun setViewModelObservers() {
        // The first two collectors run only while the view is at least STARTED and restart each
        // time it is started again.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                phoneLoginViewModel.selectedCountry.collect {
                    // A null selection is skipped, so the last bound country stays on screen.
                    it?.let(::bindCountry)
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                onboardingViewModel.otpEventsFlow.collect {
                    when (it) {
                        is GetOtpUiModel.Failure -> {
                            // A failure without a prompt model is not passed to the shared model
                            // here.
                            it.promptModel?.let { promptModel ->
                                onboardingViewModel.setPrompt(promptModel)
                            }
                        }
                        is GetOtpUiModel.Success -> {
                            hideKeyboard()
                            onboardingViewModel.setNavigationClick(NavigationClicks.OTP)
                        }
                    }
                }
            }
        }

        // Bound to the view's scope but repeated on the fragment's CREATED state, so failure
        // toasts are collected even while the view is stopped; any exception is printed instead of
        // crashing.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            this@PhoneLoginFragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                onboardingViewModel.otpEventsFlow.collect {
                    when (it) {
                        is GetOtpUiModel.Failure -> {
                            val prompt = phoneLoginViewModel.convertPrompt(it.promptModel)
                            onHandlePrompt(prompt)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun showToast(toast: Toast) {
        // Each toast is shown as its own dialog in the child fragment manager under the same tag.
        GetirToastFragment.fromToast(toast)
            .show(childFragmentManager, "getir_toast_tag")
    }

    private fun onHandlePrompt(promptModel: GetirPrompt?) {
        // A null prompt or null toast list shows nothing.
        promptModel?.toasts?.forEach { showToast(it) }
    }

    private fun bindCountry(countryUiModel: CountryUiModel) {
        binding?.apply {
            countryCode.text = countryUiModel.code
            setFlagImage(countryUiModel.flag ?: "")

            // A limit of zero or less falls back to the default maximum from resources; a positive
            // limit such as 10 is used as given.
            if (countryUiModel.limit <= 0) {
                phoneInputLayout.setPhoneNumberFormat(
                    resources.getInteger(R.integer.default_maximum_character_for_phone),
                    countryUiModel.key,
                    countryUiModel.trunkPrefix
                )
            } else {
                phoneInputLayout.setPhoneNumberFormat(
                    countryUiModel.limit,
                    countryUiModel.key,
                    countryUiModel.trunkPrefix
                )
            }
        }
    }

    private fun setFlagImage(flag: String) {
        try {
            // Uses reflection to read the static int field named by the flag string on R.drawable;
            // an unknown name throws, which is caught below, and the flag image is left unchanged.
            val drawableId = R.drawable::class.java.getField(flag).getInt(null)
            binding?.countryFlag?.apply {
                setImageDrawable(ContextCompat.getDrawable(context, drawableId))
            }
        } catch (e: Exception) {
            Log.d("flag error", "Failure to get drawable id.")
        }
    }

    private fun setupContentView() {
        binding?.apply {
            contentView.fillData(onboardingViewModel.welcomeScreenContent.contentType,
                onboardingViewModel.welcomeScreenContent.contentURL)
        }
    }

    private fun savePhoneNumber() {
        // Save the entered phone number and country code in the shared view model
        binding?.apply {
            // The hint joins the country code and the input text with a space, for example "+90"
            // and the typed digits.
            val phoneNumberHint = "${countryCode.text} ${phoneInputLayout.text}"
            onboardingViewModel.phoneNumberHint = phoneNumberHint
            onboardingViewModel.otpHint = phoneInputLayout.getPhoneNumberText()
            // Stores the country code with every '+' removed, so "+90" becomes "90".
            onboardingViewModel.pendingEmail = countryCode.text.toString().replace("+", "")
        }
    }

    override fun onFocusStateChanged(hasFocus: Boolean) {
        if (hasFocus) {
            binding?.apply {
                // If the title and the description each fit on one line, the content gets the full
                // gap between cancelButton and keyboardGuideline; otherwise the description's
                // height is taken off. Example: guideline y 900, cancel y 600 and a description
                // height of 120 give 300 or 180.
                openKeyboardHeight = if (descText.lineCount <= 1 && titleText.lineCount <= 1) {
                    (keyboardGuideline.y - cancelButton.y).toInt()
                } else {
                    (keyboardGuideline.y - cancelButton.y).toInt() - descText.height
                }
            }
            // Only focus gains register the listener; losing focus leaves it in place until the
            // keyboard is seen as closed.
            addGlobalLayoutListener()
        }
    }

    /**
     * Shrinks contentView and brightens the description while the keyboard is open, and restores
     * both when it closes.
     */
    private fun updateLayoutForKeyboard(isKeyboardOpen: Boolean) {
        binding?.apply {
            if (isKeyboardOpen) {
                descText.setTextColor(requireContext().resolveColorAttribute(R.attr.colorOnSurface))
                (contentView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    val contentHeight = openKeyboardHeight ?: 125.dpToPx()
                    height = contentHeight
                    width = contentHeight
                    contentView.layoutParams = this
                }
            } else {
                // Removing the listener here stops further keyboard checks until the next focus
                // gain adds a new one.
                scrollView.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
                phoneInputLayout.clearFocus()
                // The description stays bright when a number has been entered and dims only when
                // the input is empty.
                if (phoneInputLayout.text.isNullOrEmpty()) {
                    descText.setTextColor(requireContext().resolveColorAttribute(R.attr.colorOnSurfaceDark))
                }
                (contentView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = 220.dpToPx()
                    width = 220.dpToPx()
                    contentView.layoutParams = this
                }
            }
        }
    }

    private val phoneTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            binding?.apply {
                // "12" leaves Continue disabled, while "123" or anything longer enables it.
                continueButton.isEnabled = s.toString().length > 2
                // The clear button is visible only while there is text to clear.
                clearText.updateVisibility(s.toString().isNotEmpty())
            }
        }
    }

    companion object
}

/*
 * Runs the registration step of onboarding. The screen has name, surname and email inputs, consent
 * checkboxes whose layout is picked by a test scenario, and a create-account button. Each input's
 * text watcher copies its text into the activity-scoped OnboardingViewModel, and leaving an empty
 * field shows its error. onViewCreated restores saved values, wires the listeners and picks the
 * consent layout. It then starts collectors that render the promo and terms texts and react to
 * sign-up states from RegisterOnboardingViewModel. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.dorvano.core.feature.onboarding.fragments

import android.animation.LayoutTransition
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.R
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.util.GATextStyleHelper
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.feature.onboarding.abtest.NotificationConsentVariant
import com.dorvano.core.feature.onboarding.abtest.RegisterScreenTypeScenario
import com.dorvano.core.feature.onboarding.activities.base.OnboardingBaseActivity
import com.dorvano.core.feature.onboarding.enums.ConsentDataOptions
import com.dorvano.core.feature.onboarding.enums.NavigationClicks
import com.dorvano.core.feature.onboarding.model.PromoEmailTexts
import com.dorvano.core.feature.onboarding.model.SignUpUiModel
import com.dorvano.core.feature.onboarding.model.TermsTexts
import com.dorvano.core.feature.onboarding.viewmodels.OnboardingViewModel
import com.dorvano.core.feature.onboarding.viewmodels.RegisterOnboardingViewModel
import com.dorvano.core.util.helper.PermissionHelper
import com.dorvano.databinding.FragmentOnboardingRegisterBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.updateVisibility
import com.zaltario.view.GATextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterOnboardingFragment : Hilt_RegisterOnboardingFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the view tree is not held after the
     * view is gone.
     */
    private var _binding: FragmentOnboardingRegisterBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, including
     * from callbacks that outlive the view.
     */
    val binding: FragmentOnboardingRegisterBinding get() = _binding!!
    /**
     * Scoped to this fragment; owns the sign-up call, the text flows and the tracking.
     */
    val registerViewModel by viewModels<RegisterOnboardingViewModel>()
    /**
     * Scoped to the host activity, so field values, tokens and navigation clicks outlive this
     * fragment's view.
     */
    val activityViewModel by activityViewModels<OnboardingViewModel>()

    @Inject
    lateinit var permissionHelper: PermissionHelper

    /**
     * Marketing consent flag; onContinueClicked recomputes it from both checkboxes before sign-up,
     * so the toggles only keep it current in between.
     */
    private var consentChecked: Boolean = false
    /**
     * Null unless a one- or two-checkbox consent layout was chosen, which resets it to false. In
     * the default layout it reaches signUp as null.
     */
    private var notificationConsent: Boolean? = null

    @Inject
    lateinit var notificationConsentScenario: NotificationConsentVariant

    @Inject
    lateinit var registerScreenTypeScenario: RegisterScreenTypeScenario

    /**
     * Kept as fields so each input gets one listener instance for the fragment's lifetime.
     */
    private val nameFocusListener = GATextInputLayout.OnEdittextFocusListener { hasFocus -> onNameFocusChanged(hasFocus) }
    private val surnameFocusListener = GATextInputLayout.OnEdittextFocusListener { hasFocus -> onSurnameFocusChanged(hasFocus) }
    private val emailFocusListener = GATextInputLayout.OnEdittextFocusListener { hasFocus -> onEmailFocusChanged(hasFocus) }

    // Typing in the name field resets the surname field's error state, and vice versa.
    private val nameTextWatcher = object : TextWatcher {
        // Runs after the edit, so the view model ends with the new text. For example, typing "A"
        // into an empty field shows the clear icon and hides the error text.
        override fun afterTextChanged(s: Editable?) {
            activityViewModel.setFirstName(s.toString())
            binding.clearTextName.updateVisibility(s.toString().isNotEmpty())
            binding.nameErrorText.updateVisibility(s.toString().isEmpty())
        }

        // Gets the text as it was before the edit, so this stores the old value; afterTextChanged
        // then overwrites it with the new one.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            binding.profileSurnameEt.setErrorState(false)
            binding.surnameErrorText.setGone()

            activityViewModel.setFirstName(s.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private val surnameTextWatcher = object : TextWatcher {
        // Same handling as the name field: the clear icon shows for non-empty text and the error
        // text shows for empty text.
        override fun afterTextChanged(s: Editable?) {
            activityViewModel.setSurname(s.toString())
            binding.clearTextSurname.updateVisibility(s.toString().isNotEmpty())
            binding.surnameErrorText.updateVisibility(s.toString().isEmpty())
        }

        // Stores the pre-edit surname; afterTextChanged replaces it with the final text.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            binding.profileNameEt.setErrorState(false)
            binding.nameErrorText.setGone()
            activityViewModel.setSurname(s.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private val emailTextWatcher = object : TextWatcher {
        // Mirrors the email into the view model and toggles the clear icon and error text by
        // emptiness.
        override fun afterTextChanged(s: Editable?) {
            activityViewModel.setEmail(s.toString())
            binding.clearTextEmail.updateVisibility(s.toString().isNotEmpty())
            binding.emailErrorText.updateVisibility(s.toString().isEmpty())
        }

        // Unlike the name and surname watchers, this resets no other field's error state.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            activityViewModel.setEmail(s.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * The listener sits on the notification text, not the box, so tapping the text flips the
     * checkbox by hand and reports the new state for tracking.
     */
    private fun onFirstCheckboxClicked(binding: FragmentOnboardingRegisterBinding, view: View) {
        binding.notifCheckbox.isChecked = !binding.notifCheckbox.isChecked
        consentChecked = binding.notifCheckbox.isChecked
        registerViewModel.trackMarketingCommunicationsChecked(consentChecked)
    }

    /**
     * Tapping the consent text in the single-checkbox layout sets both the marketing flag and
     * notificationConsent from the flipped box.
     */
    private fun onSingleConsentClicked(binding: FragmentOnboardingRegisterBinding, view: View) {
        binding.consentCheckbox.isChecked = !binding.consentCheckbox.isChecked
        consentChecked = binding.consentCheckbox.isChecked
        notificationConsent = binding.consentCheckbox.isChecked
    }

    /**
     * The checkbox toggles itself on tap, so this only reads its new state.
     */
    private fun onSingleConsentChanged(binding: FragmentOnboardingRegisterBinding, view: View){
        notificationConsent = binding.consentCheckbox.isChecked
    }

    /**
     * Text tap in the two-checkbox layout; flips the second box and copies its state into
     * notificationConsent.
     */
    private fun onSecondConsentClicked(binding: FragmentOnboardingRegisterBinding, view: View) {
        binding.consentCheckboxSecond.isChecked = !binding.consentCheckboxSecond.isChecked
        notificationConsent = binding.consentCheckboxSecond.isChecked
    }
    /**
     * Checkbox tap on the second box, which has already toggled itself.
     */
    private fun onSecondConsentChanged(binding: FragmentOnboardingRegisterBinding, view: View) {
        notificationConsent = binding.consentCheckboxSecond.isChecked
    }

    /**
     * Same toggle as onFirstCheckboxClicked but without tracking; used when the two-checkbox
     * layout shows the first group.
     */
    private fun onFirstCheckboxToggled(binding: FragmentOnboardingRegisterBinding, view: View) {
        binding.notifCheckbox.isChecked = !binding.notifCheckbox.isChecked
        consentChecked = binding.notifCheckbox.isChecked
    }

    /**
     * The clear icons route here; clearFocusAndHideKeyboard resets the field and drops focus.
     */
    private fun onEmailClicked(binding: FragmentOnboardingRegisterBinding, view: View) {
        clearFocusAndHideKeyboard(binding.profileEmailEt)
    }

    private fun onSurnameClicked(binding: FragmentOnboardingRegisterBinding, view: View) {
        clearFocusAndHideKeyboard(binding.profileSurnameEt)
    }

    private fun onNameClicked(binding: FragmentOnboardingRegisterBinding, view: View) {
        clearFocusAndHideKeyboard(binding.profileNameEt)
    }

    /**
     * The back button does not pop the stack; it posts CONTINUE_WITH_PHONE for the activity to act
     * on.
     */
    private fun onPhoneClicked(view: View) {
        activityViewModel.setNavigationClick(NavigationClicks.CONTINUE_WITH_PHONE)
    }

    /**
     * Marketing consent is true if either the notification box or the single consent box is
     * checked. Missing phone and country values become empty strings, while the tokens and
     * notificationConsent may be null.
     */
    private fun onContinueClicked(binding: FragmentOnboardingRegisterBinding, view: View) {
        consentChecked = binding.notifCheckbox.isChecked || binding.consentCheckbox.isChecked
        registerViewModel.signUp(
            name = binding.profileNameEt.text,
            surName = binding.profileSurnameEt.text,
            email = binding.profileEmailEt.text,
            marketingAllowed = consentChecked,
            phoneNumber = activityViewModel.otpHint ?: "",
            countryCode = activityViewModel.pendingEmail ?: "",
            facebookIdToken = activityViewModel.facebookAccessToken,
            googleIdToken = activityViewModel.googleIdToken,
            isSearchRecoCheckboxClicked = notificationConsent
        )
    }


    /**
     * Each focus handler passes its own input and error text to updateErrorVisibility.
     */
    private fun onSurnameFocusChanged(hasFocus: Boolean) {
        updateErrorVisibility(
            input = binding.profileSurnameEt,
            errorTextView = binding.surnameErrorText,
            hasFocus = hasFocus
        )
    }

    private fun onNameFocusChanged(hasFocus: Boolean) {
        updateErrorVisibility(
            input = binding.profileNameEt,
            errorTextView = binding.nameErrorText,
            hasFocus = hasFocus
        )
    }

    private fun onEmailFocusChanged(hasFocus: Boolean) {
        updateErrorVisibility(
            input = binding.profileEmailEt,
            errorTextView = binding.emailErrorText,
            hasFocus = hasFocus
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentOnboardingRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Binding is dropped before the stored field values are cleared, so a recreated view has
        // nothing to restore in onViewCreated.
        _binding = null
        activityViewModel.clearUserInputs()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the background records another screen view.
        registerViewModel.trackRegisterScreen(source = activityViewModel.getLoginSourceName())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors only run while the view is STARTED, so they do not emit before the listeners
        // below are wired.
        setViewModelObservers()
        // Captures the non-null binding once; the click lambdas below use this copy.
        val binding = binding

        // When no hint is stored, sentToText keeps its layout text; otherwise the hint fills the
        // string's format argument and the HTML is rendered.
        activityViewModel.phoneNumberHint?.let {
            binding.sentToText.text = HtmlCompat.fromHtml(
                getString(R.string.onboarding_register_text, it),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        // The watcher is added before setText, so restoring a saved value runs it and updates the
        // clear icon, the error text and the view model.
        binding.profileNameEt.apply {
            setSingleLine()
            setErrorState(false)
            addTextWatcher(nameTextWatcher)
            setFocusListener(nameFocusListener)

            // An empty stored name is not restored, which leaves the field's initial state as it
            // is.
            if (activityViewModel.getFirstName().isNotEmpty()) {
                setText(activityViewModel.getFirstName())
            }
        }

        binding.profileSurnameEt.apply {
            setSingleLine()
            setErrorState(false)
            addTextWatcher(surnameTextWatcher)
            setFocusListener(surnameFocusListener)

            if (activityViewModel.getSurname().isNotEmpty()) {
                setText(activityViewModel.getSurname())
            }
        }

        binding.profileEmailEt.apply {
            setSingleLine()
            setErrorState(false)
            addTextWatcher(emailTextWatcher)
            setFocusListener(emailFocusListener)

            if (activityViewModel.email.isNotEmpty()) {
                setText(activityViewModel.email)
            }
        }

        (binding.contentScrollView.layoutTransition).apply {
            // Animates the sibling layout changes when a child such as an error text becomes GONE
            // inside the scroll view.
            enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
        }
        binding.backButton.setOnClickListener { onPhoneClicked(it) }

        // The scenario's resolved value is mapped to one of three consent layouts.
        setConsentOptions(ConsentDataOptions.fromValue(registerScreenTypeScenario.resolve()))

        binding.clearTextEmail.setOnClickListener { onEmailClicked(binding, it) }
        binding.clearTextName.setOnClickListener { onNameClicked(binding, it) }
        binding.clearTextSurname.setOnClickListener { onSurnameClicked(binding, it) }
        binding.createAccButton.setOnClickListener { onContinueClicked(binding, it) }
    }

    private fun setViewModelObservers() {
        // Each flow is collected in its own child launch because collect suspends; a single
        // sequential collect would never reach the later flows.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    registerViewModel.promoEmailTextsFlow.collect(::setEmailAgreementText)
                }
                launch {
                    registerViewModel.termsTextsFlow.collect(::setPrivacyText)
                }
                launch {
                    registerViewModel.signUpUiFlow.collect { model ->
                        when (model) {
                            is SignUpUiModel.Nothing -> {}
                            is SignUpUiModel.Loading -> showLoading()
                            is SignUpUiModel.Success -> {
                                hideLoading()
                                // The checkbox states are read from the views at success time, not
                                // from consentChecked or notificationConsent.
                                registerViewModel.trackSignUpSuccessful(
                                    source = activityViewModel.getLoginSourceName(),
                                    marketingAllowed = model.client?.isEmailAllowed ?: false,
                                    isCommsCheckboxClicked = binding.consentCheckbox.isChecked,
                                    isSearchRecoCheckboxClicked = binding.consentCheckboxSecond.isChecked
                                )
                                registerViewModel.trackAppsFlyerClientAndDate()

                                // Goes to the notification permission step when the activity
                                // reports back press as handled, otherwise restarts.
                                activityViewModel.setNavigationClick(
                                    if((activity as OnboardingBaseActivity).isBackPressHandled()){
                                        NavigationClicks.NOTIFICATION_PERMISSION
                                    }else{
                                        NavigationClicks.RESTART
                                    })
                            }
                            is SignUpUiModel.IncorrectFields -> {
                                hideLoading()
                                // A null promptModel means no prompt is shown and no failure event
                                // is tracked, though the field errors still display.
                                model.promptModel?.let {
                                    activityViewModel.setPrompt(it)
                                    registerViewModel.trackSignUpFailed(it.code.toString(), activityViewModel.getLoginSourceName())
                                }
                                showIncorrectFields(model)
                                // Stays disabled until fieldsIsEnabled emits again and re-runs
                                // the form check.
                                binding.createAccButton.isEnabled = false
                            }
                            is SignUpUiModel.Failure -> {
                                hideLoading()
                                model.promptModel?.let {
                                    activityViewModel.setPrompt(it)
                                    registerViewModel.trackSignUpFailed(it.code.toString(), activityViewModel.getLoginSourceName())
                                }
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs in its own lifecycle-bound coroutine, separate from the sign-up collectors.
                activityViewModel.fieldsIsEnabled.collect {
                    // Re-evaluated only when fieldsIsEnabled emits, not on each keystroke; both
                    // the form check and the emitted flag must be true.
                    binding.createAccButton.isEnabled = activityViewModel.isFormValid(
                        nameHasError = binding.profileNameEt.isErrorState(),
                        surnameHasError = binding.profileSurnameEt.isErrorState(),
                        emailHasError = binding.profileEmailEt.isErrorState()
                    ) && it
                }
            }
        }
    }

    fun setEmailAgreementText(promoEmailTexts: PromoEmailTexts) {
        // Without a URL, every literal backslash-pipe pair is removed from the text;
        // String.replace with a String argument is not a regex. This changes the passed object in
        // place.
        if (promoEmailTexts.url.isNullOrEmpty()) {
            promoEmailTexts.text = promoEmailTexts.text?.replace("\\|", "")
        }
        val spannable =
            CommonHelperImpl.generateSpannedText(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The span stays clickable even without a URL, but a tap then does nothing.
                    if (promoEmailTexts.url.isPresent()) {
                        (activity as? OnboardingBaseActivity)?.onboardingRouter?.openUrl(
                            promoEmailTexts.url!!
                        )
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the default link underline and uses the theme's primary color.
                    ds.isUnderlineText = false
                    ds.color =
                        binding.registerNotificationText.context.getPrimaryColor()
                }
            }, promoEmailTexts.text)

        binding.registerNotificationText.apply {
            text = spannable
            // LinkMovementMethod is required for a ClickableSpan to receive taps, and the
            // transparent highlight hides the press background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    fun setPrivacyText(termsTexts: TermsTexts) {
        val spans = ArrayList<ClickableSpan>()
        // Builds one span per URL in list order, for buildSpannedText to place in the terms text;
        // a blank URL gives a span that does nothing.
        termsTexts.urls.forEach { targetUrl ->
            spans.add(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (targetUrl.isPresent()) {
                        (activity as? OnboardingBaseActivity)?.onboardingRouter?.openUrl(
                            targetUrl
                        )
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color =
                        binding.registerPrivacyTermsText.context.getPrimaryColor()
                }
            })
        }
        val spannable = GATextStyleHelper.buildSpannedText(
            text = termsTexts.text,
            spans = spans
        )

        binding.registerPrivacyTermsText.apply {
            text = spannable
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Used by the clear icons: resets the field, drops focus and hides the soft keyboard if an
     * activity is attached.
     */
    fun clearFocusAndHideKeyboard(input: GATextInputLayout) {
        input.run {
            clearAndReset()
            clearFocus()
            activity?.hideKeyboard()
        }
    }

    fun updateErrorVisibility(
        input: GATextInputLayout,
        errorTextView: TextView,
        hasFocus: Boolean
    ) {
        // An error is set only on focus loss with empty text. For example, leaving an empty email
        // field sets its error state and shows the text. Focusing again hides the text but leaves
        // the input's error state as it was.
        if (!hasFocus && input.text.isEmpty()) {
            input.setErrorState(true)
            errorTextView.setVisible()
        } else {
            errorTextView.setGone()
        }
    }

    /**
     * Each input's error state and error text follow the flags in the IncorrectFields model.
     */
    fun showIncorrectFields(model: SignUpUiModel.IncorrectFields) {
        val binding = binding
        binding.profileNameEt.setErrorState(model.isClientNameNotValid)
        binding.nameErrorText.updateVisibility(model.isClientNameNotValid)
        binding.profileSurnameEt.setErrorState(model.isClientNameNotValid)
        binding.surnameErrorText.updateVisibility(model.isClientNameNotValid)
        binding.profileEmailEt.setErrorState(model.isClientMailNotValid)
        binding.emailErrorText.updateVisibility(model.isClientMailNotValid)
    }

    /**
     * All three groups are hidden first, then the chosen option shows its own.
     * CONSENT_TWO_CHECKBOX shows groupThird and groupFirst together.
     */
    fun setConsentOptions(option: ConsentDataOptions){
        val binding = binding
        binding.groupFirst.visibility=View.GONE
        binding.groupSecond.visibility=View.GONE
        binding.groupThird.visibility=View.GONE
        when(option){

            ConsentDataOptions.DEFAULT_REGISTER_SCREEN -> {
                binding.groupFirst.visibility=View.VISIBLE
               binding.registerNotificationText.setOnClickListener { onFirstCheckboxClicked(binding, it) }
            }
            ConsentDataOptions.CONSENT_SINGLE_CHECK_BOX -> {
                binding.groupSecond.visibility=View.VISIBLE
                notificationConsent = false
                binding.registerConsentText.setOnClickListener{ onSingleConsentClicked(binding, it) }
                binding.consentCheckbox.setOnClickListener { onSingleConsentChanged(binding, it) }
            }
            ConsentDataOptions.CONSENT_TWO_CHECKBOX -> {
                binding.groupThird.visibility=View.VISIBLE
                notificationConsent = false
                binding.registerConsentTextSecond.setOnClickListener { onSecondConsentClicked(binding, it) }
                binding.consentCheckboxSecond.setOnClickListener { onSecondConsentChanged(binding, it) }

                binding.groupFirst.visibility=View.VISIBLE
                binding.registerNotificationText.setOnClickListener { onFirstCheckboxToggled(binding, it) }

            }
        }
    }

    /**
     * Uses a safe cast, so nothing happens if the host activity is not a GABaseActivity.
     */
    fun showLoading() {
        (activity as? GABaseActivity)?.onLoadingStarted()
    }

    /**
     * Ends the loading state shown by showLoading; it is called on every sign-up result except
     * Nothing.
     */
    fun hideLoading() {
        (activity as? GABaseActivity)?.onLoadingEnded()
    }
}

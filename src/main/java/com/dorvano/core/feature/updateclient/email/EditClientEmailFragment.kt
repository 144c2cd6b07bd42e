/*
 * Lets the user edit the client's email and shows whether it is verified. The fragment shares a
 * view model with its activity. Each keystroke hides the verification widgets and sends the text
 * to the view model for checks. The view model's email UI state is collected while the fragment is
 * started and drives the verified icon, the verify button, its caption and whether the save button
 * is enabled. After the two one-time display states are applied, the fragment calls
 * resetEmailState.
 */
package com.dorvano.core.feature.updateclient.email

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.core.feature.updateclient.UpdateClientInfoViewModel
import com.dorvano.databinding.FragmentEditClientEmailBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditClientEmailFragment : Hilt_EditClientEmailFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy. Code that reaches it through getBinding fails
     * outside that window, while the text watcher uses a safe call instead.
     */
    private var binding: FragmentEditClientEmailBinding? = null

    /**
     * Scoped to the activity, so any fragment of the same activity that asks for this view model
     * class gets the same instance.
     */
    private val viewModelLazy = activityViewModels<UpdateClientInfoViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditClientEmailBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeUiState()
    }

    private val inputTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // On any edit, hides the verified icon, verify button and caption. Later UI states decide
        // whether they come back.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding?.apply {
                emailVerifiedIcon.setGone()
                verifyEmailButton.setGone()
                emailVerifyCaption.setGone()
            }
        }

        // A null Editable is passed on as an empty string. The verification state is updated
        // before the input is validated.
        override fun afterTextChanged(editable: Editable?) {
            getViewModel().apply {
                updateEmailVerificationState(editable?.toString().orEmpty())
                validateEmailInput(editable?.toString().orEmpty())
            }
        }
    }

    private fun observeUiState() {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }

        val emailUiState = getViewModel().emailUiState
        viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            // The collection starts each time the fragment reaches STARTED and stops below it.
            // collectLatest cancels handling of an older state when a newer one arrives.
            this@EditClientEmailFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                emailUiState.collectLatest { uiState ->
                    when (uiState) {
                        is EditClientEmailUiState.GotEmailData -> showEmailData(uiState.clientEmail, isEmailVerified = uiState.isEmailVerified)
                        is EditClientEmailUiState.ShowVerifyEmailButton -> {
                            showVerifyButton(uiState.text)
                            // Called only after the button has been shown. The verified-icon case
                            // below does the same.
                            getViewModel().resetEmailState()
                        }
                        is EditClientEmailUiState.SaveButtonEnabled -> getBinding().saveButton.isEnabled = uiState.isEnabled
                        EditClientEmailUiState.ShowEmailVerifiedIcon -> {
                            getBinding().emailVerifiedIcon.setVisible()
                            getViewModel().resetEmailState()
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        getBinding().apply {
            emailTextInputLayout.addTextWatcher(inputTextWatcher)
            saveButton.setOnClickListener { saveEmail() }
            verifyEmailButton.setOnClickListener { sendVerificationEmail() }
        }
    }

    /**
     * Throws a NullPointerException if called before onCreateView or after onDestroy.
     */
    fun getBinding() = binding!!
    fun getViewModel() = viewModelLazy.value

    /**
     * For a verified email, the icon is visible and the button and caption are gone. For an
     * unverified email, it is the other way round.
     */
    fun showEmailData(name: String, isEmailVerified: Boolean) {
        getBinding().apply {
            emailTextInputLayout.setText(name)
            emailVerifiedIcon.setVisibleOrGoneFlag(isEmailVerified)
            verifyEmailButton.setVisibleOrGoneFlag(!isEmailVerified)
            emailVerifyCaption.setVisibleOrGoneFlag(!isEmailVerified)
        }
    }

    fun sendVerificationEmail() {
        getViewModel().resendEmailVerification()
    }

    fun saveEmail() {
        // Leading and trailing whitespace is trimmed before the email is sent. The analytics event
        // is sent after the update call.
        getViewModel().updateClientEmail(email = getBinding().emailTextInputLayout.text.trim().toString())
        getViewModel().sendSaveChangesClickedEvent(SegmentSource.EMAIL_UPDATE)
    }

    fun showVerifyButton(buttonText: String?) {
        getBinding().apply {
            emailVerifyCaption.setVisible()
            verifyEmailButton.setVisible()
            // A null text keeps the button's current label.
            buttonText?.let { verifyEmailButton.text = buttonText }
        }
    }

}

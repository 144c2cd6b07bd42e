/*
 * Shows the one-time-code entry screen for activating an account and forwards user actions to the
 * injected interactor input. On creation it passes the phone number extra for display and the
 * sign-up flag, which decides whether a code is requested at once. Submitting a code locks the
 * entry field and detaches the resend click handler until onActivationComplete unlocks both, so
 * only one check runs at a time.
 */
package com.dorvano.core.feature.activation

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.dorvano.R
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.core.ui.customview.GAOTPEditText
import com.dorvano.databinding.ActivityActivationBinding
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ActivationActivity : Hilt_ActivationActivity(), ActivationPresenterOutput, View.OnClickListener {

    @Inject
    lateinit var output: ActivationInteractorInput

    @Inject
    lateinit var activationRouter: ActivationRouter

    private lateinit var codeGAOTPEditText: GAOTPEditText
    private lateinit var resendCodeLinearLayout: LinearLayout
    private lateinit var binding: ActivityActivationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        // The extra is only a fallback behind the client's stored number, and a missing extra
        // arrives as null.
        output.submitActivationCode(intent.getStringExtra("activationPhoneNumber"))
        output.updateActivationStatus(intent.getBooleanExtra("activationComingFromSignUp", false))
    }

    private fun setupViews() {
        setupToolbar(getToolbar(), ConfigBuilder().setDisplayNavIcon(true).setNavIcon(R.drawable.ic_close))

        codeGAOTPEditText = binding.includeOnetimepassword.codeEditText
        resendCodeLinearLayout = binding.includeOnetimepassword.resendCodeLayout
        codeGAOTPEditText.setCodeEnterCallback { code: String -> this.submitCode(code) }
        resendCodeLinearLayout.setOnClickListener(this)
    }

    override fun onActivationComplete() {
        // Re-arms the code field and the resend handler that submitCode removed, letting the user
        // try another code.
        codeGAOTPEditText.resetAndSetEnabled(true)
        resendCodeLinearLayout.setOnClickListener(this)
        showKeyboard(codeGAOTPEditText)
    }

    override fun getToolbar(): GetirToolBar = binding.toolbar

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        output.start()
    }

    override fun getOutput(): BaseInteractorInput = output

    override fun showMaskedPhoneNumber(clientMaskedNumber: String) {
        binding.includeOnetimepassword.infoTextView.text =
            resources.getString(R.string.onetimepassword_infoText, clientMaskedNumber)
    }

    override fun onPromptShown() {
        activationRouter.openSignIn()
    }

    override fun closeScreen() {
        finish()
    }

    private fun submitCode(code: String) {
        // Disabling the field before the check keeps a second code from being submitted while the
        // first is pending, and clearing the resend listener below likewise blocks a resend during
        // the check.
        codeGAOTPEditText.resetAndSetEnabled(false)
        hideKeyboardFromFocus()
        output.checkActivationCode(code)
        resendCodeLinearLayout.setOnClickListener(null)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.onetimepassword_resendCodeLinearLayout) {
            output.requestActivationCode()
        }
    }

    companion object
}

/*
 * Runs a one-time-code screen that returns a verified token to its caller. onCreate starts the
 * view-model observers, sets up the toolbar, starts an SMS listener that fills the code field, and
 * asks the view model to send a code. Once a code is entered, input is locked and the code is sent
 * for verification. On success the token goes back with RESULT_OK and the screen closes. On error,
 * input is unlocked and the error goes to handleError. Resend requests a new code, and the home
 * button closes with RESULT_CANCELED.
 */
package com.dorvano.getiraccount.features.otp.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.account.base.BaseActivity
import com.dorvano.account.base.BaseViewModel
import com.dorvano.account.di.component.DaggerGetirAccountComponent
import com.dorvano.account.extensions.setClickListener
import com.dorvano.account.extensions.showKeyboard
import com.dorvano.account.features.otp.state.SendOtpUiState
import com.dorvano.account.features.otp.state.VerifyOtpUiState
import com.dorvano.account.features.otp.viewmodel.GetirAccountOTPViewModel
import com.dorvano.account.navigation.GoDestination
import com.dorvano.core.utils.AnimationHelper
import com.dorvano.databinding.ActivityGetirAccountOtpBinding
import com.dorvano.sms.SmsListener
import com.dorvano.sms.SmsReceiver
import kotlinx.coroutines.flow.collect

class GetirAccountOTPActivity : BaseActivity() {

    private lateinit var binding: ActivityGetirAccountOtpBinding

    /**
     * Set in startSmsRetrieval during onCreate, then read by onActivityResult and onDestroy.
     */
    private var smsRetriever: SmsReceiver? = null

    private val viewModel: GetirAccountOTPViewModel by viewModels { getViewModelFactory() }

    /**
     * Callbacks handed to the SmsReceiver. A received code is written straight into the OTP field.
     * A received Intent is launched for a result under request code 1299, and that result comes
     * back through onActivityResult to the receiver.
     */
    private val smsListener =
        object : SmsListener {
            override fun onCodeReceived(code: String) {
                binding.otpLayout.otpEditText.setOtpCode(code)
            }

            override fun onIntentReceived(intent: Intent) {
                ActivityCompat.startActivityForResult(
                    this@GetirAccountOTPActivity,
                    intent,
                    1299,
                    null
                )
            }
        }

    override val baseViewModel: BaseViewModel
        get() = viewModel

    override fun bindLayout() {
        binding = ActivityGetirAccountOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun injectDependencies() {
        val builder = DaggerGetirAccountComponent.builder()
        builder.coreComponent(GetirApplication.getInstance().coreComponent)
        builder.build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeViewModel()
        initViews()
        setupResendButton()

        // onOtpRequested is called before every send, both here and in the resend handler.
        viewModel.onOtpRequested()
        viewModel.sendOtp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded first, so the receiver sees the result of the intent it launched before the
        // base class handles it.
        smsRetriever?.onActivityResult(requestCode, resultCode, data)

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Any exception from unregistering is printed and swallowed, so super.onDestroy still
        // runs.
        try {
            unregisterReceiver(smsRetriever)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button cancels the flow and consumes the event instead of passing it on.
        if (item.itemId == android.R.id.home) {
            cancelAndExit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initViews() {
        setupToolbar()
        startSmsRetrieval()
    }

    private fun setupToolbar() = binding.toolbarLayout.run {
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            o(true)
            r(R.drawable.ic_close)
            t(true)
            p(false)
        }
        titleTextView.text = getString(R.string.fintech_otp_toolbar_title)
    }

    private fun startSmsRetrieval() {
        val retriever = SmsReceiver()
        retriever.startListening(this, smsListener)
        smsRetriever = retriever

        binding.otpLayout.otpEditText.apply {
            setPlaceHolder("000000")

            // Locks input and hides the keyboard before verifying, so nothing else can be typed
            // while the request runs. setupOtpInput unlocks the field again after a verification
            // error.
            setCodeEnterCallback { enteredCode ->
                binding.otpLayout.otpEditText.setInputEnabled(false)
                hideKeyboard()
                viewModel.verifyOtp(enteredCode)
            }

            focusInput()

            showKeyboard()
        }
    }

    private fun observeViewModel() {
        lifecycleScope.c {
            // On verification success the screen finishes with the token. On error the spinner is
            // hidden, input is re-armed, and the error's prompt action, mapped through
            // GoDestination.fromValue, decides where handleError leads.
            viewModel.verifyOtpState.collect { state ->
                when (state) {
                    is VerifyOtpUiState.Loading -> showLoading()
                    is VerifyOtpUiState.Success -> {
                        returnCreatedToken(state.token)
                        hideLoading()
                    }
                    is VerifyOtpUiState.Error -> {
                        hideLoading()
                        setupOtpInput()
                        handleError(
                            state.error,
                            GoDestination.fromValue(state.error.promptModel?.getErrorAction())
                        )
                    }
                    else -> Unit
                }
            }
        }

        lifecycleScope.c {
            // A failed send or resend always sends handleError back to the previous page, unlike a
            // failed verification, whose destination comes from the error.
            viewModel.sendOtpState.collect { state ->
                when (state) {
                    is SendOtpUiState.Loading -> showLoading()
                    is SendOtpUiState.Success -> {
                        hideLoading()
                    }
                    is SendOtpUiState.Error -> {
                        hideLoading()
                        handleError(
                            state.error,
                            GoDestination.GO_BACK_TO_PREVIOUS_PAGE
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun setupResendButton() {
        binding.otpLayout.resendLayout.setClickListener {
            viewModel.onOtpRequested()
            viewModel.resendOtp()
        }
    }

    /**
     * Re-enables the field and installs the same verify callback that startSmsRetrieval set,
     * restoring the state from before the code was submitted.
     */
    private fun setupOtpInput() {
        binding.otpLayout.otpEditText.apply {
            setInputEnabled(true)
            setCodeEnterCallback { enteredCode ->
                binding.otpLayout.otpEditText.setInputEnabled(false)
                hideKeyboard()
                viewModel.verifyOtp(enteredCode)
            }
        }
    }

    private fun cancelAndExit() {
        // Sets RESULT_CANCELED with an empty Intent as the result data.
        setResult(Activity.RESULT_CANCELED, Intent())
        hideKeyboard()
        exitScreen()
    }

    private fun returnCreatedToken(token: String) {
        val intent = Intent().apply {
            // The caller reads the verified token under this extra key.
            putExtra("createWalletOtpTokenKey", token)
        }

        setResult(Activity.RESULT_OK, intent)
        hideKeyboard()
        exitScreen()
    }

    private fun exitScreen() {
        finish()
        // After finishing, the screen below stays still while this one exits downward, using the
        // slow variant when AnimationHelper asks for it.
        overridePendingTransition(getStayAnimation(), getExitAnimation())
    }

    private fun getStayAnimation(): Int {
        return R.anim.gaactivity_stay_still
    }

    private fun getExitAnimation(): Int {
        return if (AnimationHelper.shouldUseSlowAnimation()) {
            R.anim.gaactivity_exit_to_bottom_slow
        } else {
            R.anim.gaactivity_exit_to_bottom
        }
    }
}

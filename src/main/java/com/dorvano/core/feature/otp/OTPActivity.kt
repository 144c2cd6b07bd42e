/*
 * Runs the one-time-password screen. It reads the country code and phone number from the launching
 * intent, listens for the SMS code, and sends entered codes to the presenter for verification.
 * While verification runs, input and the resend link are off; the presenter calls enableResend to
 * restore them or onSignInSuccess to route onward. The SMS consent screen is started for a result,
 * and that result goes back to the retriever helper.
 */
package com.dorvano.core.feature.otp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.base.ui.BaseActivity
import com.dorvano.common.base.ui.BasePresenter
import com.dorvano.common.util.Enums
import com.dorvano.databinding.ActivityOtpBinding
import com.dorvano.sms.SmsListener
import com.dorvano.sms.SmsRetrieverHelper
import javax.inject.Inject

class OTPActivity : BaseActivity(), OTPView, View.OnClickListener {
    private lateinit var binding: ActivityOtpBinding
    private var smsRetrieverHelper: SmsRetrieverHelper? = null
    private var countryCode: String? = null
    private var phoneNumber: String? = null
    /**
     * Puts a received code into the code view. When the helper needs user consent, it hides the
     * loading indicator and opens the consent screen.
     */
    private val smsListener: SmsListener = object : SmsListener {

        override fun onCodeReceived(code: String) {
            binding.otpLayout.codeView.setOtpCode(code)
        }

        override fun onConsentIntent(intent: Intent) {
            hideLoading()
            // 1299: request code of the SMS consent screen
            ActivityCompat.startActivityForResult(this@OTPActivity, intent, 1299, null)
        }
    }

    @Inject
    lateinit var output: OTPPresenter

    @Inject
    lateinit var router: OTPRouter

    private fun startSmsListener() {
        smsRetrieverHelper = SmsRetrieverHelper().also { it.startListening(this, smsListener) }
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.o(true)
        supportActionBar?.t(true)
        supportActionBar?.p(false)
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.toolbarLayout.titleText.text = resources.getString(R.string.activation_toolbarTitleText)
        binding.otpLayout.run {
            codeView.setCodeEnterCallback {
                // Clearing the resend listener here stops a resend request while a code is being
                // verified.
                codeView.isInputEnabled = false
                showLoading()
                output.verifyOtp(countryCode, phoneNumber, it)
                resendCodeLayout.setOnClickListener(null)
            }
            resendCodeLayout.setOnClickListener(this@OTPActivity)
        }
    }

    override fun onCloseClicked() {
        router.close()
    }

    override fun enableResend() {
        binding.otpLayout.codeView.isInputEnabled = true
        binding.otpLayout.resendCodeLayout.setOnClickListener(this)
    }

    override fun getPresenter(): BasePresenter? {
        return output
    }

    override fun onSignInSuccess(flow: Int) {
        router.openMainScreen(flow)
        g.p.a.a.b(this).d(Intent("signInOrSingUpSuccessful"))
    }

    override fun showInfoText(phone: String?, isoCountryCode: String) {
        // US users get the info text without the phone number. Other countries get it with the
        // number as a format argument.
        if (isoCountryCode == Enums.AvailableCountries.US.iso) {
            binding.otpLayout.infoText.text = resources.getString(R.string.onetimepassword_infoText)
        } else {
            binding.otpLayout.infoText.text = resources.getString(R.string.onetimepassword_infoText, phone)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result goes to the helper first, which is how the consent screen's result
        // reaches it.
        smsRetrieverHelper?.handleActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only the resend layout's id starts a resend. Other clicks are ignored.
            R.id.onetimepassword_resendCodeLinearLayout -> {
                showLoading()
                output.resendOtp(countryCode, phoneNumber)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so output and router are set before the base class
        // runs. getPresenter returns output.
        DaggerOtpComponent.builder()
                .coreComponent(GetirApplication.getInstance().coreComponent)
                .otpModule(OTPModule(this))
                .build()
                .inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        startSmsListener()
        setupViews()
        countryCode = intent.getStringExtra("activationCountryCode")
        phoneNumber = intent.getStringExtra("activationPhoneNumber")
        // The two parts are joined with no separator, so "44" and "7700900000" give
        // "447700900000".
        output.initWithPhone("${countryCode}${phoneNumber}")
    }

    override fun onDestroy() {
        // Any exception from unregistering is printed and caught, so super.onDestroy still runs.
        try {
            unregisterReceiver(smsRetrieverHelper)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}

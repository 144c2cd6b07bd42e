/*
 * Runs the account-creation screen: an image pager with tabs, two agreement links, a country code
 * and a phone input, and a continue button that opens an OTP screen for result code 5400. The
 * token returned from that screen is handed to the view model. Two flows from the view model drive
 * the UI. Account states toggle progress, choose a destination from the source page id and send a
 * local broadcast on success. Country emissions fill in the flag, the code and the input limits.
 * onCreate starts those observers, builds the views, stores the source page id from the intent and
 * then asks the view model for initial data.
 */
package com.dorvano.getiraccount.features.create.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.util.GAIntent
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.dto.CountryDTO
import com.dorvano.databinding.ActivityCreateGetirAccountBinding
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
import com.dorvano.getiraccount.base.BaseActivity
import com.dorvano.getiraccount.base.BaseViewModel
import com.dorvano.getiraccount.destination.GoDestination
import com.dorvano.getiraccount.di.component.ActivityComponent
import com.dorvano.getiraccount.features.create.adapter.ImagePagerAdapter
import com.dorvano.getiraccount.features.create.state.AccountState
import com.dorvano.getiraccount.features.create.viewmodel.CreateGetirAccountViewModel
import com.dorvano.getiraccount.features.otp.activities.GetirAccountOTPActivity
import com.dorvano.getiraccount.features.webview.activities.GetirAccountWebViewActivity
import com.dorvano.getiraccount.navigation.Navigator
import kotlinx.coroutines.flow.FlowCollector

class CreateGetirAccountActivity : BaseActivity() {

    // 1. Properties ve ViewModel Tanımźmlarź
    private lateinit var binding: ActivityCreateGetirAccountBinding

    /**
     * Created lazily on first access with the factory from getViewModelFactory, so that factory
     * must be usable before anything reads viewModel.
     */
    private val viewModel: CreateGetirAccountViewModel by viewModels { getViewModelFactory() }

    /**
     * Ülke bandźralarźnź kaynaklardan dinamik olarak alźr.
     * @param drawableResourceName "tr" gibi kareş yapźlandźrma koduna karźžźlżk gelen kaynak adźdźr.
     * @return Kareş bandźra (Drawable).
     */
    @SuppressLint("DiscouragedApi")
    private fun getFlagDrawable(drawableResourceName: String) = ContextCompat.getDrawable(
        this,
        resources.getIdentifier(drawableResourceName, "drawable", packageName)
    )

    /**
     * Clears the phone input's own loading indicator, which is separate from the
     * showProgress/hideProgress pair used for account states.
     */
    private fun hideLoading() {
        binding.content.phoneInput.hideLoading()
    }

    // 3. Setup Metodlarź
    private fun setupViews() {
        // launchWhenStarted in observeViewModel defers collection until the activity reaches
        // STARTED, so the fetch started by loadCountries here is only collected after onCreate
        // returns; hideLoading runs last, once the fields are filled.
        setupToolbar()

        setupDetails()

        setupAgreementLinks()

        setupClickListeners()
        loadCountries()

        setupSummaryText()

        setupInputField()


        hideLoading()
    }

    private fun setupToolbar() {
        // The title is hidden and a custom back arrow is shown; a tap on it arrives in
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        binding.appBar.logo.apply {
            setImageDrawable(ContextCompat.getDrawable(
                this@CreateGetirAccountActivity,
                R.drawable.ic_getir_money)
            )
            show()
        }
    }

    private fun setupDetails() {
        // With no activation detail, the pager, tabs and button text keep their layout defaults,
        // but the tab visibility below is still applied.
        viewModel.getActivationDetail()?.let { activationDetail ->
            binding.content.imagePager.apply {
                setAdapter(ImagePagerAdapter(activationDetail.imageUrls.orEmpty(), supportFragmentManager))
                startAutoScroll()
                setInterval(5000L)
                setScrollDurationFactor(3.0)
            }
            binding.content.campaignTab.apply {
                // Binding the tabs to the pager makes them follow page changes; a null ripple
                // color removes the press ripple on the tabs.
                setupWithViewPager(binding.content.imagePager)
                tabRippleColor = null
            }
            binding.continueButton.text = activationDetail.buttonText
        }
        // The when covers both ViewState values as a statement, so a new value would need its own
        // branch; visibility is decided apart from activationDetail.
        when (viewModel.getViewState()) {
            CreateGetirAccountViewModel.ViewState.VISIBLE -> binding.content.campaignTab.show()
            CreateGetirAccountViewModel.ViewState.GONE -> binding.content.campaignTab.hide()
        }

    }

    private fun openOtpScreen() {
        val intent = Intent(this, GetirAccountOTPActivity::class.java)
        // Request code 5400 must match the check in onActivityResult, or the returned token is
        // never saved.
        Navigator.navigateForResult(this, intent, 5400)
        Navigator.applyExitTransition(this)
    }

    // 2. ViewModel Gƶzlemleri
    private fun observeViewModel() {
        // Loading shows progress. Success hides it, navigates by source page and then broadcasts.
        // Error hides it and navigates to a target resolved from the error.
        lifecycleScope.launchWhenStarted {
            viewModel.accountStates().collect(object : FlowCollector<AccountState> {
                override suspend fun emit(value: AccountState) {
                    when (value) {
                        is AccountState.Loading -> {
                            showProgress()
                        }
                        is AccountState.Success -> {
                            hideProgress()

                            // The id is read when Success arrives. For example, an intent extra of
                            // 7 leads to GO_MARKET_CHECKOUT, while a missing extra gives 0 and
                            // falls to the dashboard branch.
                            when (viewModel.getSourcePage()) {
                                1 -> {
                                    // Profile payment'a git
                                    navigateTo(value.data, GoDestination.GO_PROFILE_PAYMENT)
                                }
                                7 -> {
                                    // Market checkout'a git
                                    navigateTo(value.data, GoDestination.GO_MARKET_CHECKOUT)
                                }
                                113 -> {
                                    // Food checkout'a git
                                    navigateTo(value.data, GoDestination.GO_FOOD_CHECKOUT)
                                }
                                else -> {
                                    // Default: Dashboard'a git
                                    navigateTo(value.data, GoDestination.GO_GETIR_ACCOUNT_DASHBOARD)
                                }
                            }

                            // Sent after navigateTo, so only receivers registered in this process
                            // with LocalBroadcastManager for the "getirMoneyAccountCreated" action
                            // see it.
                            LocalBroadcastManager.getInstance(this@CreateGetirAccountActivity)
                                .sendBroadcast(Intent("getirMoneyAccountCreated"))
                        }
                        is AccountState.Error -> {
                            hideProgress()
                            val error = value.error
                            // When prompt() returns null, resolve receives null as the
                            // errorAction.
                            val target = GoDestination.DeactivationNavigationTarget.resolve(error.prompt()?.errorAction)
                            showErrorAndNavigate(error, target)
                        }
                    }
                }
            })
        }

        lifecycleScope.launchWhenStarted {
            viewModel.countries().collect(object : FlowCollector<CountryDTO?> {
                override suspend fun emit(value: CountryDTO?) {
                    // Null emissions are skipped, so the flag, code and limits from an earlier
                    // country stay on screen.
                    value?.let { country ->
                        val flagDawable = getFlagDrawable(country.flag)
                        binding.content.flag.setImageDrawable(flagDawable)

                        // This overwrites the text set by setupInputField whenever a country is
                        // emitted.
                        binding.content.countryCode.text =
                            getString(R.string.countrycodespopup_codeFormat, country.code)

                        // The country's length limit and key go to the phone input; the third
                        // argument is always null here.
                        binding.content.phoneInput.setCountryInfo(
                            country.limit,
                            country.key,
                            null
                        )
                    }
                }
            })
        }
    }

    // 4. Click Listeners
    private fun setupClickListeners() {
        // The method reference fits View.OnClickListener because onContinueClicked takes a single
        // View.
        binding.continueButton.setOnClickListener(::onContinueClicked)
    }

    // 5. Click Handlers
    private fun onContinueClicked(view: View) {
        // The OTP screen is started before the click is tracked; the button passes no input from
        // this screen to it.
        openOtpScreen()
        viewModel.trackContinueClick()
    }

    private fun setupInputField() {
        // Sets the initial code text and pixel size; a later country emission replaces the text
        // but not the size.
        val countryCodeText = viewModel.getCountryCodeText()
        binding.content.countryCode.apply {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.gaEditTextTextSize)
            )
            text = countryCodeText
        }
    }

    // 6. Countries ile ilgili iĢlemler
    private fun loadCountries() {
        // The result is not returned here; it arrives through viewModel.countries() in
        // observeViewModel.
        viewModel.fetchCountries()
    }

    private fun setupSummaryText() {
        val hintPhoneText = viewModel.getPhoneHint()
        // The phone hint from the view model is set as the input's text rather than as a hint.
        binding.content.phoneInput.setText(hintPhoneText)
    }


    private fun setupAgreementLinks() {

        // On a tap it tracks the click, then opens the web view with the agreement URL under
        // "create_wallet_agreement_key". updateDrawState drops the underline and paints the link
        // in the primary color.
        val getirAccountFirstAgreementClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                viewModel.trackAgreementClick()
                // The agreement is read again at tap time; if it is null by then, only the
                // tracking call happens.
                viewModel.getAgreement()?.let { agreement ->
                    val webIntent = GAIntent()
                    webIntent.putExtra("create_wallet_agreement_key", agreement.url)
                    webIntent.setClass(this@CreateGetirAccountActivity, GetirAccountWebViewActivity::class.java)

                    Navigator.navigateTo(this@CreateGetirAccountActivity, webIntent)
                }
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = false // ALT ÇİZGİYİ KALDIR
                textPaint.color = ContextCompat.getColor(this@CreateGetirAccountActivity, R.color.colorPrimary)
            }
        }

        // Mirrors the first span but tracks and opens the second agreement.
        val getirAccountSecondAgreementClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                viewModel.trackSecondAgreementClick()
                viewModel.getSecondAgreement()?.let { agreement ->
                    val webIntent = GAIntent()
                    webIntent.putExtra("create_wallet_agreement_key", agreement.url)
                    webIntent.setClass(this@CreateGetirAccountActivity, GetirAccountWebViewActivity::class.java)

                    Navigator.navigateTo(this@CreateGetirAccountActivity, webIntent)
                }
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = false // ALT ÇİZGİYİ KALDIR
                textPaint.color = ContextCompat.getColor(this@CreateGetirAccountActivity, R.color.colorPrimary)
            }
        }


        // Each link is filled only when its agreement exists. LinkMovementMethod is what lets
        // ClickableSpan receive taps, and the transparent highlight hides the tap background.
        viewModel.getAgreement()?.let { agreement ->
            val spannable = CommonHelperImpl.generateSpannedText(getirAccountFirstAgreementClickableSpan, agreement.text)
            binding.content.agreementOne.apply {
                text = spannable
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
        }

        viewModel.getSecondAgreement()?.let { agreement ->
            val spannable = CommonHelperImpl.generateSpannedText(getirAccountSecondAgreementClickableSpan, agreement.text)
            binding.content.agreementTwo.apply {
                text = spannable
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
        }
    }

    // BaseActivity implementasyonu
    override fun inflateBinding() {
        // binding is lateinit, so any access before this assignment throws
        // UninitializedPropertyAccessException.
        binding = ActivityCreateGetirAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun injectDependencies() {
        // Builds the activity component from the application's core component and injects into
        // this instance.
        ActivityComponent.builder()
            .coreComponent(GetirApplication.getInstance().coreComponent)
            .build()
            .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OTP results with RESULT_OK are handled. A cancelled result, another request code or
        // a missing token extra leaves the view model untouched.
        if (requestCode == 5400 && resultCode == Activity.RESULT_OK) {
            val tokenKey = "createWalletOtpTokenKey"
            val retrievedToken = data?.getStringExtra(tokenKey)
            retrievedToken?.let {
                viewModel.saveCreatedToken(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are launched before setupViews, and setSourcePageId comes before
        // loadInitialData, so the id is stored before initial data is requested.
        observeViewModel()
        setupViews()

        // 0 is the fallback when the extra is absent, which later selects the dashboard
        // destination.
        val sourcePageId = intent.getIntExtra("fintechCreateWalletSourcePageId", 0)
        viewModel.setSourcePageId(sourcePageId)

        viewModel.loadInitialData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow is routed to Navigator.navigateUp; other menu items go to the
        // superclass.
        return if (item.itemId == android.R.id.home) {
            Navigator.navigateUp(this)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}

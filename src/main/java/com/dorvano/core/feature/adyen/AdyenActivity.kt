/*
 * Hosts a card-entry screen. On creation it injects its dependencies and reads an int screen
 * reason from the launching intent. Only a value of 0 inflates the add-card layout, swaps which
 * input set is visible, fills the expiry spinners and tells mOutput the screen is ready. mOutput
 * then drives the screen through the AdyenView callbacks: showTermsAndCountries wires the terms
 * link, hints, country spinner and continue button, and the set*Error methods flag fields.
 * selectedCountryIndex is shared by the spinner listener and the continue handler and decides
 * which country goes to mOutput.addCard; redirects with the adyencheckout scheme are forwarded to
 * mOutput.
 */
package com.dorvano.core.feature.adyen

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.base.ui.common.BaseActivity
import com.dorvano.base.ui.common.BasePresenter
import com.dorvano.base.util.ViewUtils
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.AdyenCountryBO
import com.dorvano.core.feature.adyen.adapter.CountrySpinnerAdapter
import com.dorvano.core.ui.customview.GAPaymentInputLayout
import com.dorvano.shared.ui.adapter.PaymentSpinnerAdapter
import com.zaltario.view.GATextInputLayout
import java.util.Locale
import javax.inject.Inject

class AdyenActivity : BaseActivity(), AdyenView {

    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null

    private var contentFrame: FrameLayout? = null

    //Add card views
    private var addCardView: ConstraintLayout? = null
    private var countrySpinner: Spinner? = null
    private var termsCheckBox: CheckBox? = null
    private var termsTextView: TextView? = null
    private var continueButton: Button? = null

    private var bottomInfoLayout: ConstraintLayout? = null

    private var cardNameInput: GAPaymentInputLayout? = null
    private var cardNumberInput: GAPaymentInputLayout? = null
    private var expMonthInput: GAPaymentInputLayout? = null
    private var expYearInput: GAPaymentInputLayout? = null
    private var cvvInput: GAPaymentInputLayout? = null
    private var countryLayout: ConstraintLayout? = null
    private var postalCodeInput: GATextInputLayout? = null

    @Inject
    lateinit var mOutput: AdyenOutput

    /**
     * Defaults to -1 when the intent has no extra; any value other than 0 leaves addCardView null,
     * so contentFrame stays empty.
     */
    private var screenReason = -1
    @Inject
    lateinit var mAdyenRouter: AdyenRouter

    /**
     * Index into the country list from showTermsAndCountries, set by preselection and by the
     * spinner listener and read by the continue handler; it starts at 0 if no country is flagged
     * selected.
     */
    private var selectedCountryIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the lateinit mOutput and mAdyenRouter are
        // assigned before anything can call getPresenter; reading a lateinit property before
        // assignment throws.
        val componentBuilder = ArtisanProductComponentFactory.builder()
        componentBuilder.coreComponent(GetirApplication.getInstance().coreComponent)
        componentBuilder.adyenModule(AdyenModule(this))
        componentBuilder.build().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_adyen)
        initViews()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or data is ignored, and only URIs whose string starts with the
        // adyencheckout scheme are passed on; any other deep link is dropped.
        if (intent != null) {
            val data = intent.data
            if (data != null) {
                if (data.toString().startsWith("adyencheckout://")) {
                    mOutput.handleRedirect(data.toString())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        CommonHelperImpl.switch3DHandlerActivityAlias(packageManager, packageName, AdyenActivity::class.java.simpleName)
    }

    private fun initViews() {
        toolbar = findViewById(R.id.ga_toolbar)
        toolbarTitle = findViewById(R.id.ga_toolbar_titleTextView)
        contentFrame = findViewById(R.id.adyen_frameLayout)
        // The action bar is installed only when the layout contains the toolbar id.
        toolbar?.let {
            setSupportActionBar(it)
            supportActionBar?.o(true)
            supportActionBar?.t(true)
            supportActionBar?.p(false)
        }
        screenReason = intent.getIntExtra(screenReasonKey, -1)
        val inflater: LayoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        if (screenReason == 0) {
            toolbarTitle?.text = getString(R.string.addCard_title)

            // Inflated without a parent, so the view is attached to contentFrame only afterwards,
            // and bindViews must run after this assignment because it looks up every child through
            // addCardView.
            addCardView = inflater.inflate(R.layout.register_dialog, null) as ConstraintLayout
            bindViews()
            // Called after bindViews so that the input fields already exist when the presenter
            // responds, for example with showTermsAndCountries.
            mOutput.onAddCardScreenReady()
        }

        addCardView?.let {
            contentFrame!!.addView(it)
        }
    }

    fun bindViews() {
        // Each lookup is a safe call followed by a non-null cast, so a missing id or a null
        // addCardView throws here rather than yielding a null field.
        val infoTextView = addCardView?.findViewById<TextView>(R.id.addcard_infoTextView) as TextView
        val providerLogoImageView = addCardView?.findViewById<ImageView>(R.id.addcard_providerLogoImageView) as ImageView
        val cardTypeImageView = addCardView?.findViewById<ImageView>(R.id.addcard_troyIconImageView) as ImageView
        val cardNameGAMfsInputLayout = addCardView?.findViewById<GAPaymentInputLayout>(R.id.addcard_cardNameGAMfsInputLayout) as GAPaymentInputLayout
        val cardNoGAMfsInputLayout = addCardView?.findViewById<GAPaymentInputLayout>(R.id.addcard_cardNoGAMfsInputLayout) as GAPaymentInputLayout
        val expMonthMfsInputLayout = addCardView?.findViewById<GAPaymentInputLayout>(R.id.addcard_expMonthMfsInputLayout) as GAPaymentInputLayout
        val expYearMfsInputLayout = addCardView?.findViewById<GAPaymentInputLayout>(R.id.addcard_expYearMfsInputLayout) as GAPaymentInputLayout
        val expMonthSpinner = addCardView?.findViewById<AppCompatSpinner>(R.id.expiryMonth) as AppCompatSpinner
        val expYearSpinner = addCardView?.findViewById<AppCompatSpinner>(R.id.expiryYear) as AppCompatSpinner

        bottomInfoLayout = addCardView?.findViewById<ConstraintLayout>(R.id.addcard_infoHolderBottomConstraintLayout) as ConstraintLayout
        cardNameInput = addCardView?.findViewById<GAPaymentInputLayout>(R.id.addcard_cardNameGAAdyenInputLayout) as GAPaymentInputLayout
        cardNumberInput = addCardView?.findViewById<GAPaymentInputLayout>(R.id.addcard_cardNoGAAdyenInputLayout) as GAPaymentInputLayout
        expMonthInput = addCardView?.findViewById<GAPaymentInputLayout>(R.id.addcard_expMonthAdyenInputLayout) as GAPaymentInputLayout
        expYearInput = addCardView?.findViewById<GAPaymentInputLayout>(R.id.addcard_expYearAdyenInputLayout) as GAPaymentInputLayout
        cvvInput = addCardView?.findViewById<GAPaymentInputLayout>(R.id.addcard_cardCVVGAAdyenInputLayout) as GAPaymentInputLayout
        countryLayout = addCardView?.findViewById<ConstraintLayout>(R.id.addcard_countryConstraintLayout) as ConstraintLayout
        postalCodeInput = addCardView?.findViewById<GATextInputLayout>(R.id.addcard_postalCodeTextInputLayout) as GATextInputLayout

        countrySpinner = addCardView?.findViewById<AppCompatSpinner>(R.id.country) as AppCompatSpinner
        termsCheckBox = addCardView?.findViewById<CheckBox>(R.id.checkTerms) as CheckBox
        termsTextView = addCardView?.findViewById<TextView>(R.id.addcard_termsTextView) as TextView
        continueButton = addCardView?.findViewById<Button>(R.id.addcard_continueButton) as Button

        infoTextView.text = getString(R.string.adyen_addCardInfoText)
        providerLogoImageView.setImageResource(R.drawable.ic_adyen_logo)
        // The layout holds two sets of card inputs; the ones with Mfs ids are hidden and the ones
        // with Adyen ids, plus the country block, are shown.
        cardTypeImageView.visibility = View.GONE
        cardNameGAMfsInputLayout.visibility = View.GONE
        cardNoGAMfsInputLayout.visibility = View.GONE
        expMonthMfsInputLayout.visibility = View.GONE
        expYearMfsInputLayout.visibility = View.GONE
        cardNameInput?.visibility = View.VISIBLE
        cardNumberInput?.visibility = View.VISIBLE
        expMonthInput?.visibility = View.VISIBLE
        expYearInput?.visibility = View.VISIBLE
        cvvInput?.visibility = View.VISIBLE
        countryLayout?.visibility = View.VISIBLE

        // The string array is spread into a mutable list, and each adapter takes a hint colour and
        // a text colour for its rows.
        val monthArrayList = ArrayList(listOf(*resources.getStringArray(R.array.months)))
        val monthsSpinnerArrayAdapter = PaymentSpinnerAdapter(this, R.layout.row_paymentspinner, monthArrayList, R.color.gaEditTextHint, R.color.ga_gray_950)
        val yearArrayList = ArrayList(listOf(*resources.getStringArray(R.array.years)))
        val yearsSpinnerArrayAdapter = PaymentSpinnerAdapter(this, R.layout.row_paymentspinner, yearArrayList, R.color.gaEditTextHint, R.color.ga_gray_950)
        expMonthSpinner.adapter = monthsSpinnerArrayAdapter
        expYearSpinner.adapter = yearsSpinnerArrayAdapter
    }

    private fun setupCountrySpinner(countries: ArrayList<AdyenCountryBO>) {
        // The callback fires only when a country is flagged selected; otherwise
        // selectedCountryIndex keeps its previous value.
        val autoSelectedCountries = selectPreselectedCountry(countries) {
            selectedCountryIndex = it
        }
        val arrayAdapter = CountrySpinnerAdapter(this, autoSelectedCountries)
        countrySpinner?.adapter = arrayAdapter

        // The listener is installed before setSelection so that the selection the spinner reports,
        // including the initial one, goes through it and applies that country's postal settings.
        countrySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The view is force-unwrapped, so a selection reported without a row view throws.
                // Row 0 gets the hint colour and every other row the normal text colour.
                val countrySpinnerTextView = view!!.findViewById<View>(R.id.countryspinner_textView) as TextView
                if (position != 0) countrySpinnerTextView.setTextColor(ContextCompat.getColor(this@AdyenActivity, R.color.ga_gray_950)) else countrySpinnerTextView.setTextColor(
                    ContextCompat.getColor(
                        this@AdyenActivity,
                        R.color.gaHintText
                    )
                )
                postalCodeInput?.let { postalCodeInput ->
                    ViewUtils.setVisible(postalCodeInput, countries[position].isPostCodeNeeded)
                }
                // Example: a countryCode of "us" matches Locale.US.country case-insensitively, so
                // the postal field takes numbers and shows the zip-code hint; "gb" matches
                // Locale.UK.country and gets text input with the postal-code hint.
                applyPostalInputMode(countries[position].countryCode.equals(Locale.US.country, ignoreCase = true))
                applyCountryPostalHint(countries[position].countryCode)
                selectedCountryIndex = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        countrySpinner?.setSelection(selectedCountryIndex)
    }

    // Reports the index of the first country flagged as selected
    fun selectPreselectedCountry(countries: ArrayList<AdyenCountryBO>, autoSelectionDetermined: (Int) -> Unit): ArrayList<AdyenCountryBO> {
        // indexOf returns the first element equal to this country, which is this one unless an
        // earlier element compares equal. The same list is returned unchanged.
        for (country in countries) {
            if (country.isSelected) {
                autoSelectionDetermined(countries.indexOf(country))
                break
            }
        }
        return countries
    }

    private fun applyCountryPostalHint(countryCode: String) {
        when {
            // Locale.UK.country is "GB", so the UK hint needs a GB code in any letter case; codes
            // other than GB and US get the generic hint.
            countryCode.equals(Locale.UK.country, ignoreCase = true) -> {
                postalCodeInput?.setHintText(getString(R.string.addCard_postalCode))
            }
            countryCode.equals(Locale.US.country, ignoreCase = true) -> {
                postalCodeInput?.setHintText(getString(R.string.addCard_zipCode))
            }
            else -> postalCodeInput?.setHintText(getString(R.string.addCard_postalCodeEditTextHint))
        }
    }

    private fun applyPostalInputMode(isUnitedStates: Boolean) {
        if (isUnitedStates) postalCodeInput?.setEdittextInputType(InputType.TYPE_CLASS_NUMBER) else postalCodeInput?.setEdittextInputType(InputType.TYPE_CLASS_TEXT)
        // Any error shown on the postal field is cleared on each country change, because the
        // expected format may have changed.
        postalCodeInput?.setErrorState(false)
    }

    fun clearErrors() {
        // Run before every addCard so that the presenter's set*Error calls begin from a state with
        // no field flagged.
        cardNumberInput?.setErrorState(false)
        cardNameInput?.setErrorState(false)
        expMonthInput?.setErrorState(false)
        expYearInput?.setErrorState(false)
        cvvInput?.setErrorState(false)
        postalCodeInput?.setErrorState(false)
    }

    /**
     * Holds the activity so that a tap can open the URL through its router; an empty URL makes the
     * tap do nothing.
     */
    private class TermsClickableSpan internal constructor(private val termsUrl: String, val activity: AdyenActivity) : ClickableSpan() {
        override fun onClick(textView: View) {
            if (!TextUtils.isEmpty(termsUrl)) {
                activity.mAdyenRouter.openUrl(termsUrl)
            }
        }

        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            // Removes the underline and uses the primary colour; if either step throws, the
            // exception is printed and the paint keeps whatever super set.
            try {
                textPaint.isUnderlineText = false
                textPaint.color = activity.resources.getColor(R.color.colorPrimary)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCardAddFinished() {
        // The loading indicator is hidden before the router closes the screen.
        hideLoading()
        mAdyenRouter.close()
    }

    override fun getPresenter(): BasePresenter {
        return mOutput
    }

    override fun showTermsAndCountries(
        termsAndConditionsText: String,
        termsAndConditionsUrl: String,
        cardNumberEditTextHint: String?,
        cardNameEditTextHint: String?,
        countries: ArrayList<AdyenCountryBO>
    ) {
        val termsClickableSpan = TermsClickableSpan(termsAndConditionsUrl, this)
        val termsTextView = termsTextView
        // LinkMovementMethod is what routes taps on the text to the span's onClick; without it the
        // link is inert.
        termsTextView?.text = CommonHelperImpl.generateSpannedText(termsClickableSpan, termsAndConditionsText)
        if (termsTextView != null) {
            termsTextView.movementMethod = LinkMovementMethod.getInstance()
        }
        // Hints are replaced only when non-empty, so null or empty values keep the layout's own
        // hints.
        if (!TextUtils.isEmpty(cardNumberEditTextHint)) {
            cardNumberInput?.setHintText(cardNumberEditTextHint.orEmpty())
        }
        if (!TextUtils.isEmpty(cardNameEditTextHint)) {
            cardNameInput?.setHintText(cardNameEditTextHint.orEmpty())
        }
        setupCountrySpinner(countries)
        // When the bottom info block is visible, the checkbox toggles whether continue is enabled
        // and the button's starting state comes from the layout; when it is hidden, continue is
        // enabled at once.
        if (bottomInfoLayout?.visibility == View.VISIBLE) {
            termsCheckBox?.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean -> continueButton?.isEnabled = isChecked }
        } else {
            continueButton?.isEnabled = true
        }
        continueButton?.setOnClickListener { v: View? ->
            val isContinueAvailable: Boolean = if (bottomInfoLayout?.visibility == View.VISIBLE) termsCheckBox?.isChecked ?: false else true
            if (isContinueAvailable) {
                clearErrors()
                // Field texts may be null if the views were never bound, and the country code and
                // postcode flag come from the list entry at selectedCountryIndex.
                mOutput.addCard(
                    cardNameInput?.text,
                    cardNumberInput?.text,
                    expMonthInput?.text,
                    expYearInput?.text,
                    cvvInput?.text,
                    countries[selectedCountryIndex].countryCode,
                    countries[selectedCountryIndex].isPostCodeMandatory,
                    postalCodeInput?.getText(),
                    null
                )
            }
        }
    }

    override fun setContinueClickable(clickable: Boolean) {
        // Changes only clickability, separately from the enabled state the terms checkbox
        // controls.
        continueButton?.isClickable = clickable
    }

    override fun setCardNumberError(error: Boolean) {
        // Each set*Error method forwards the presenter's flag to one field; clearErrors resets
        // them all together before a new attempt.
        cardNumberInput?.setErrorState(error)
    }

    override fun setCardNameError(error: Boolean) {
        cardNameInput?.setErrorState(error)
    }

    override fun setExpMonthError(error: Boolean) {
        expMonthInput?.setErrorState(error)
    }

    override fun setExpYearError(error: Boolean) {
        expYearInput?.setErrorState(error)
    }

    override fun setCvvError(error: Boolean) {
        cvvInput?.setErrorState(error)
    }

    override fun setPostalCodeError(error: Boolean) {
        postalCodeInput?.setErrorState(error)
    }

    override fun onAddCardSuccess() {
        // The broadcast has no extras and goes through LocalBroadcastManager, so only receivers in
        // this process that registered for that action string get it.
        val broadCastIntent = Intent("adyenAddCardSuccess")
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadCastIntent)
        onCardAddFinished()
    }

    companion object {
        /**
         * Read in initViews as an int extra; a launcher must put 0 under this key to get the
         * add-card screen.
         */
        val screenReasonKey = "screenReason"
        val screenAliasKey = "screenAlias"
    }
}

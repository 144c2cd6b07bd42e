/*
 * Renders one checkout payment row with the ideal logo drawable, a title, a subtitle naming the
 * chosen issuer or asking the user to choose a bank, and a Change link. bindIssuers stores the
 * listener and the first issuer flagged as selected, then setData fills the row; selectIssuer
 * replaces the issuer and refreshes the row without notifying anyone. A tap on the row either
 * reports a payment option built from the stored issuer, through setSelectedPaymentOption, or asks
 * the listener for a change. The selectedIssuer field is the shared state that decides the
 * subtitle, the visibility of Change and which branch a tap takes.
 */
package com.dorvano.getirmarket.feature.checkout.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dorvano.GetirApplicationTemp as GetirApplication
import com.dorvano.R
import com.dorvano.common.utils.StringUtils
import com.dorvano.common.utils.ViewUtils
import com.dorvano.core.domain.model.business.IssuerBO
import com.dorvano.core.domain.model.business.IssuerModelBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.IdealOptionBinding
import com.zaltario.view.ForegroundConstraintLayout

class GAIdealOptionView(context: Context, attrs: AttributeSet?) : ForegroundConstraintLayout(context, attrs) {

    /**
     * Callbacks to the host: a chosen option when the row is confirmed, and a request to pick an
     * issuer when none is stored or Change is tapped.
     */
    interface PaymentOptionListener {
        fun onPaymentOptionSelected(paymentOption: PaymentOptionBO)
        fun onChangeRequested()
    }

    private lateinit var binding: IdealOptionBinding
    /**
     * Null until an issuer is bound or selected; while null, the row shows the choose-bank prompt
     * and hides Change.
     */
    private var selectedIssuer: IssuerBO? = null
    private var listener: PaymentOptionListener? = null

    init {
        // The two-argument inflate attaches the layout's views directly to this view.
        binding = IdealOptionBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        foreground = ContextCompat.getDrawable(context, R.drawable.ga_selectable_item_background)
    }

    private fun getSubtitleText(issuerName: String?): String {
        // The argument is only read when an issuer is stored; with issuer name X, the subtitle is
        // the via string, a space, then X.
        return if (selectedIssuer != null) {
            "${resources.getString(R.string.paymentoptions_via)} $issuerName"
        } else {
            resources.getText(R.string.paymentoptions_chooseBank).toString()
        }
    }

    /**
     * A non-null option first rebuilds the stored issuer and is then reported as it is; a null
     * option is rebuilt from the stored issuer instead, giving null fields and a false selected
     * flag if no issuer is stored.
     */
    fun setSelectedPaymentOption(paymentOption: PaymentOptionBO? = null) {
        paymentOption?.let { selectedOption ->
            selectedIssuer = IssuerBO().apply {
                isSelected = selectedOption.isSelected
                name = selectedOption.name
                logo = selectedOption.logoUrl
                id = selectedOption.id
            }
        }

        val selectedPaymentOption = paymentOption ?: PaymentOptionBO(
            selectedIssuer?.id,
            selectedIssuer?.name,
            selectedIssuer?.logo,
            "ideal",
            14,
            selectedIssuer?.isSelected ?: false
        )

        // The radio button is marked even when no listener is set.
        listener?.onPaymentOptionSelected(selectedPaymentOption)
        binding.layoutidealpaymentoptionGaRadioButton.isSelected = true
    }

    /**
     * A null option keeps the previous issuer. setData(null) leaves the current title, because
     * empty names are skipped, but refreshes the subtitle and Change.
     */
    fun selectIssuer(paymentOption: PaymentOptionBO?) {
        paymentOption?.let {
            selectedIssuer = IssuerBO().apply {
                isSelected = it.isSelected
                name = it.name
                logo = it.logoUrl
                id = it.id
            }
        }
        setData(null)
        binding.layoutidealpaymentoptionGaRadioButton.isSelected = true
    }

    fun bindIssuers(issuerModel: IssuerModelBO, listener: PaymentOptionListener?) {
        // Only the first flagged issuer is kept; with none flagged, selectedIssuer becomes null
        // even if one was set earlier.
        val selectedIssuers = issuerModel.issuers.filter { it.isSelected }
        selectedIssuer = selectedIssuers.firstOrNull()

        // Click handlers read this field when they fire, so a later bindIssuers with another
        // listener redirects them.
        this.listener = listener
        ViewUtils.setVisible(binding.root)
        setData(issuerModel.name)
    }

    fun setData(bankName: String? = null) {
        // Icon
        ViewUtils.setVisible(binding.layoutidealpaymentoptionIconImageView)
        Glide.with(GetirApplication.getInstance().applicationContext).load(R.drawable.ic_ideal_logo)
            .into(binding.layoutidealpaymentoptionIconImageView)

        // Radio button
        ViewUtils.setVisible(binding.layoutidealpaymentoptionGaRadioButton)

        // Title
        ViewUtils.setVisible(binding.layoutidealpaymentoptionNameTextView)
        // A null or empty name leaves the previous title in place.
        if (StringUtils.isNotNullOrEmpty(bankName)) {
            binding.layoutidealpaymentoptionNameTextView.text = bankName
        }
        binding.layoutidealpaymentoptionNameTextView.setTextColor(ContextCompat.getColor(context, R.color.ga_gray_950))

        // Change text
        binding.layoutidealpaymentoptionChangeTextView.text = resources.getString(R.string.paymentoptions_itemButtonChangeCardText)
        binding.layoutidealpaymentoptionChangeTextView.visibility = if (selectedIssuer == null) View.GONE else View.VISIBLE
        binding.layoutidealpaymentoptionChangeTextView.setOnClickListener { listener?.onChangeRequested() }

        // Subtitle
        ViewUtils.setVisible(binding.layoutidealpaymentoptionNoTextView)
        binding.layoutidealpaymentoptionNoTextView.text = getSubtitleText(selectedIssuer?.name)

        // Right arrow
        ViewUtils.setGone(binding.layoutidealpaymentoptionRightArrowImageView)

        // Select the option, or ask for an issuer if none is chosen
        binding.root.setOnClickListener {
            // Both checks must pass: Change is visible, as decided from selectedIssuer at the last
            // setData, and an issuer is still stored. Then the stored issuer is reported;
            // otherwise the host is asked to pick one.
            if (binding.layoutidealpaymentoptionChangeTextView.visibility == View.VISIBLE && selectedIssuer != null) {
                setSelectedPaymentOption(null)
            } else {
                listener?.onChangeRequested()
            }
        }
    }

    /**
     * Only the radio state is cleared; the stored issuer and texts stay, so a later tap can
     * reselect.
     */
    fun clearSelection() {
        binding.layoutidealpaymentoptionGaRadioButton.isSelected = false
    }
}

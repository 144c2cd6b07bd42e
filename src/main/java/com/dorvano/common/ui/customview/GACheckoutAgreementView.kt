/*
 * Displays an agreement line made of a checkbox and a text that may hold a clickable link. User
 * check changes and taps on the plain part of the text are reported through an optional
 * OnAgreementClickListener as onAgreementChanged, and link taps from setAgreementText are reported
 * as onLinkClicked. setClickableText instead runs a caller-supplied lambda for its span. While the
 * view is not shown, isChecked reports true.
 */
package com.dorvano.common.ui.customview

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.dorvano.R
import com.dorvano.common.util.SpamProtectedClickableSpan
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.LayoutAgreementviewBinding
import com.zaltario.extensions.setGone

class GACheckoutAgreementView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(
    context, attrs
) {
    private val binding: LayoutAgreementviewBinding
    private var listener: OnAgreementClickListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutAgreementviewBinding.inflate(inflater, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A tap on the text itself goes through handleTextClick, which tells plain-text taps apart
        // from link taps.
        binding.agreementTextView.setOnClickListener(OnClickListener { view: View -> onAgreementTextClick(view) })
        binding.agreementCheckBox.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { view: CompoundButton, check: Boolean ->
            onAgreementCheckChanged(
                view,
                check
            )
        })
    }

    private fun onAgreementTextClick(view: View) {
        handleTextClick(view as TextView)
    }

    private fun onAgreementCheckChanged(view: CompoundButton, check: Boolean) {
        // isPressed is true only while the user presses the checkbox, so setChecked,
        // setCheckedAndDisabled and setAgreementInitialCheckStatus change the box without
        // notifying the listener.
        if (view.isPressed && listener != null) {
            listener!!.onAgreementChanged(check)
        }
    }

    fun getListener(): OnAgreementClickListener? {
        return listener
    }

    /**
     * When this view or any ancestor is hidden, the agreement counts as accepted, so a caller that
     * requires the box checked is not blocked by an invisible agreement.
     */
    val isChecked: Boolean
        get() = if (isShown) {
            binding.agreementCheckBox.isChecked
        } else {
            true
        }

    fun setAgreementInitialCheckStatus(initialCheckStatus: Boolean) {
        binding.agreementCheckBox.isChecked = !initialCheckStatus
    }

    fun setAgreementText(agreementText: String?) {
        // The span's onClick notifies onLinkClicked only when agreementText is non-empty and a
        // listener is set. updateDrawState draws the link in the primary colour without an
        // underline.
        val spanText = CommonHelperImpl.generateSpannedText(object : SpamProtectedClickableSpan() {
            override fun onClick(textView: View) {
                if (!agreementText.isNullOrEmpty() && listener != null) listener!!.onLinkClicked()
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = false
                textPaint.color = context.getPrimaryColor()
            }
        }, agreementText)
        binding.agreementTextView.text = spanText
        // LinkMovementMethod is what lets a ClickableSpan receive taps; the transparent highlight
        // stops the tapped link from being tinted.
        binding.agreementTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementTextView.highlightColor = Color.TRANSPARENT
    }

    fun setChecked(check: Boolean) {
        binding.agreementCheckBox.isChecked = check
    }

    fun setCheckedAndDisabled() {
        binding.agreementCheckBox.isChecked = true
        binding.agreementCheckBox.isEnabled = false
    }

    fun setClickListener(clickListener: OnAgreementClickListener) {
        listener = clickListener
    }

    fun setClickableText(fullText: String, clickableText: String, clickAgreementText: () -> Unit) {
        val text = SpannableString(fullText)

        text.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickAgreementText()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = context.resolveColorAttribute(R.attr.colorPrimary)
                    ds.isUnderlineText = false
                    ds.bgColor = Color.TRANSPARENT
                }

            },
            fullText.indexOf(clickableText),
            fullText.indexOf(clickableText) + clickableText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.agreementTextView.text = text
        binding.agreementTextView.highlightColor = Color.TRANSPARENT
        binding.agreementTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setListener(listener: OnAgreementClickListener?) {
        this.listener = listener
    }

    /**
     * Applies the semibold font, the colorOnPrimaryContainerAlt colour and a pixel size read from
     * a dimension resource, so the size is not scaled again as sp.
     */
    fun setTextAttr() {
        binding.agreementTextView.typeface =
            ResourcesCompat.getFont(binding.agreementTextView.context, R.font.opensans_semibold)
        binding.agreementTextView.setTextColor(
            binding.agreementTextView.context.resolveColorAttribute(
                R.attr.colorOnPrimaryContainerAlt
            )
        )
        binding.agreementTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            binding.agreementTextView.resources.getDimension(R.dimen.gafoodcheckbox_textSize)
        )
    }

    fun hideCheckBox() {
        binding.agreementCheckBox.setGone()
    }

    /**
     * LinkMovementMethod selects a link's range when it is touched, so a tap that leaves a
     * selection is treated as a link tap. Any other tap toggles the checkbox and reports the new
     * state.
     */
    private fun handleTextClick(view: TextView) {
        val start = view.selectionStart
        val end = view.selectionEnd
        // -1 for both ends means no selection, which is the plain-text case.
        val linkClicked = start != -1 || end != -1
        if (!linkClicked) {
            binding.agreementCheckBox.isChecked = !binding.agreementCheckBox.isChecked
            if (listener != null) {
                listener!!.onAgreementChanged(binding.agreementCheckBox.isChecked)
            }
        }
    }

    interface OnAgreementClickListener {
        fun onAgreementChanged(isSelected: Boolean)
        fun onLinkClicked()
    }
}

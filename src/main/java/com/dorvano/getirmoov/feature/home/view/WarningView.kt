package com.dorvano.getirmoov.feature.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorvano.getirmoov.databinding.LayoutMoovHomeWarningBinding
import com.zaltario.extensions.setVisibleOrGone

/**
 * The home screen's warning banner (missing profile info or debt). A tap reports the warning's
 * source to the listener when the warning has a call to action.
 */
class WarningView : FrameLayout {

    private var listener: CustomListener? = null

    fun setCustomListener(listener: CustomListener) {
        this.listener = listener
    }

    interface CustomListener {
        fun onWarningAction(source: SOURCE)
    }

    enum class SOURCE {
        MISSING_INFO,
        DEBT
    }

    data class Data(
        val source: SOURCE,
        val action: String,
        val title: String,
        val subTitle: String,
        val isCtaExist: Boolean
    )

    private val binding = LayoutMoovHomeWarningBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    fun setData(data: Data) {
        with(binding) {
            titleTextView.text = data.title
            messageTextView.text = data.subTitle
            arrowImageView.setVisibleOrGone(data.isCtaExist)
            if (data.isCtaExist) {
                root.setOnClickListener { listener?.onWarningAction(data.source) }
            } else {
                root.setOnClickListener(null)
            }
        }
    }
}

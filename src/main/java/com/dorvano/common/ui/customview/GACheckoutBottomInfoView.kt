/*
 * A ConstraintLayout that inflates the bottom info layout into itself and forwards taps on
 * masterpassImageView to an optional OnInfoClickListener, which can be set through the public
 * listener property or through setClickListener.
 */
package com.dorvano.common.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.databinding.LayoutBottominfoviewBinding

@Deprecated(
    replaceWith = ReplaceWith("com.zaltario.view.GACheckoutBottomInfoView"),
    message = "The same class exists in uilibrary module"
)
class GACheckoutBottomInfoView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: LayoutBottominfoviewBinding

    var listener: OnInfoClickListener? = null

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)

        binding = LayoutBottominfoviewBinding.inflate(inflater, this)
        // Width fills the parent and height wraps the content; a parent that adds this view with
        // its own params replaces these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.masterpassImageView.setOnClickListener {
            // The listener is read at tap time, so one set after construction still gets clicks,
            // and a tap does nothing while it is null.
            listener?.onClicked()
        }
    }

    fun setClickListener(clickListener: OnInfoClickListener) {
        listener = clickListener
    }

    interface OnInfoClickListener {
        fun onClicked()
    }

}

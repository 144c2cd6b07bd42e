/*
 * A swipe-to-dismiss notification panel that inflates its layout into itself, fills the icon,
 * title and message from setDialogData, and reports each show and dismiss to an optional listener
 * along with the message text. The close button and an upward swipe both go through dismiss. show
 * calls dismiss first when the panel is already visible.
 */
package com.dorvano.food.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.databinding.LayoutRemindertoastBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.slideFromTopVisibility

class SwipeDialog(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding: LayoutRemindertoastBinding =
        LayoutRemindertoastBinding.inflate(LayoutInflater.from(context), this, true)

    private var dialogListener: SwipeDialogListener? = null

    init {
        binding.toastCloseImageView.setOnClickListener { dismiss() }
        binding.root.setOnTouchListener(OnSwipeTouchListener(context, scrollToTop = {
            dismiss()
        }))
    }

    /**
     * Each null argument hides its view through setGone without clearing it. A null description
     * therefore leaves the earlier message text in place, and the listener callbacks still receive
     * that text.
     */
    fun setDialogData(resourceId: Int?, title: String?, description: String?) {
        if (resourceId != null) {
            binding.toastIconImageView.setVisible()
            binding.toastIconImageView.setImageResource(resourceId)
        } else {
            binding.toastIconImageView.setGone()
        }

        if (title != null) {
            binding.toastTitleTextView.setVisible()
            binding.toastTitleTextView.text = title
        } else {
            binding.toastTitleTextView.setGone()
        }

        if (description != null) {
            binding.toastMessageTextView.setVisible()
            binding.toastMessageTextView.text = description
        } else {
            binding.toastMessageTextView.setGone()
        }
    }

    fun setDialogListener(listener: SwipeDialogListener) {
        dialogListener = listener
    }

    fun dismiss() {
        // Acts only while VISIBLE, so dismissing a hidden panel fires no onDismissed.
        if (visibility == VISIBLE) {
            dialogListener?.onDismissed(binding.toastMessageTextView.text.toString())
            slideFromTopVisibility(false)
        }
    }

    fun show() {
        // A visible panel is dismissed first, so the listener gets onDismissed and then onShown
        // with the same message text.
        if (visibility == VISIBLE) dismiss()
        dialogListener?.onShown(binding.toastMessageTextView.text.toString())
        slideFromTopVisibility(true)
    }
}

package com.dorvano.core.ui.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import com.dorvano.databinding.LayoutLateTooltipBinding
import java.lang.ref.WeakReference

/**
 * Popup with the late-order text, anchored to the late icon. hasUpTriangle shows it below the icon
 * with the top pointer, otherwise above it with the bottom pointer. A spotlighted tooltip dims the
 * screen behind it by the theme's dialog dim amount. The icon is held weakly; show does nothing
 * once it is gone.
 */
class LateTooltip(
    private val imageView: WeakReference<ImageView>,
    private val tooltipText: String,
    private val isSpotlighted: Boolean,
    private val hasUpTriangle: Boolean
) {

    interface OnDismissListener {
        fun onDismiss()
    }

    var popupWindow: PopupWindow? = null
        private set
    private var onDismissListener: OnDismissListener? = null

    fun setOnDismissListener(listener: OnDismissListener?) {
        onDismissListener = listener
    }

    fun show() {
        val anchor = imageView.get() ?: return
        val binding = LayoutLateTooltipBinding.inflate(LayoutInflater.from(anchor.context))
        binding.tooltipTextView.text = tooltipText
        binding.tooltipTopPointerImageView.visibility = if (hasUpTriangle) View.VISIBLE else View.GONE
        binding.tooltipBottomPointerImageView.visibility = if (hasUpTriangle) View.GONE else View.VISIBLE

        val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        binding.closeImageView.setOnClickListener { popup.dismiss() }

        // The popup closes together with its anchor.
        val attachListener = TooltipAttachListener(this)
        anchor.addOnAttachStateChangeListener(attachListener)
        popup.setOnDismissListener {
            anchor.removeOnAttachStateChangeListener(attachListener)
            popupWindow = null
            onDismissListener?.onDismiss()
        }
        popupWindow = popup

        if (hasUpTriangle) {
            popup.showAsDropDown(anchor)
        } else {
            binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            popup.showAsDropDown(anchor, 0, -(anchor.height + binding.root.measuredHeight))
        }

        if (isSpotlighted) {
            dimBehind(popup, anchor.context)
        }
    }

    private fun dimBehind(popup: PopupWindow, context: Context) {
        val container = popup.contentView.rootView
        val params = container.layoutParams as? WindowManager.LayoutParams ?: return
        val dimAmount = context.obtainStyledAttributes(intArrayOf(android.R.attr.backgroundDimAmount))
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = dimAmount.getFloat(0, params.dimAmount)
        dimAmount.recycle()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.updateViewLayout(container, params)
    }
}

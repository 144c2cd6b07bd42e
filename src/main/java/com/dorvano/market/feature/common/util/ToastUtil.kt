/*
 * Shows a long-duration custom toast whose view is an inflated bottom-toast layout showing the
 * given message.
 */
package com.dorvano.market.feature.common.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.market.databinding.LayoutInfoBottomToastBinding

object ToastUtil {

    fun showBottomToast(context: Context, layoutInflater: LayoutInflater, errorMessage: String) {
        val binding = LayoutInfoBottomToastBinding.inflate(layoutInflater)
        // The toast is built on the application context rather than the caller's context.
        Toast(context.applicationContext).apply {
            // The toast spans the full width at the bottom, offset upward by 86 dp converted to
            // pixels.
            setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 86.dpToPx())
            duration = Toast.LENGTH_LONG
            binding.messageTextView.text = errorMessage
            view = binding.root
            show()
        }
    }

}

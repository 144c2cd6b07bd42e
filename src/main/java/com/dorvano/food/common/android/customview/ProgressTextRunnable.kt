/*
 * Defers adding one progress label: when run, it passes its index, icon view and the progress text
 * and text color to LoyaltyProgressView.addProgressText, sending null for both when progress is
 * null.
 */
package com.dorvano.food.common.android.customview

import android.widget.ImageView
import com.dorvano.commonfeatures.model.business.LoyaltyProgress

internal class ProgressTextRunnable(private val progressView: LoyaltyProgressView,
                                    private val index: Int,
                                    private val progress: LoyaltyProgress?,
                                    private val iconView: ImageView
) : Runnable {

    override fun run() {
        progressView.addProgressText(index, progress?.text, progress?.textColor, iconView)
    }
}

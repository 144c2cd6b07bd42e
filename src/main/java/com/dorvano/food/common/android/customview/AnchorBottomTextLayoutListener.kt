/*
 * Places a label centered under an icon after the observed view's layout changes. When the
 * listener belongs to the last item, it tells the LoyaltyProgressView to finish layout and start
 * its progress animation.
 */
package com.dorvano.food.common.android.customview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvano.core.designsystem.extensions.dpToPx

class AnchorBottomTextLayoutListener(
    private val textView: TextView,
    private val iconView: ImageView,
    private val progressView: LoyaltyProgressView,
    private val position: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    )
    {
        // Removes itself first, so the placement runs only once for this view.
        view.removeOnLayoutChangeListener(this)
        val marginEnd = textView.width / 2
        textView.y = iconView.y + progressView.iconHeight + 2.dpToPx
        // Centers the text on the icon; for example, icon x 100, icon width 40 and text width 60
        // give 100 + 20 - 30 = 90.
        textView.x = iconView.x + progressView.iconWidth / 2 - marginEnd
        if (position == progressView.itemCount - 1) {
            progressView.finishLayout()
            progressView.animateProgress()
        }
    }
}

/*
 * Draws a small bar at the bottom centre of a PDFView that works as a jump-to-end button and
 * reports whether the reader has reached the bottom. setupLayout attaches the handle only if
 * scrollControlEnabled is already true, adds the Compose bar and sets the first visibility from
 * the page count. After that, setScroll recomputes visibility on each scroll update and passes the
 * bottom state to onBottomReachListener. A click stops any fling, resets zoom, moves to the end
 * offset and snaps to a page.
 */
package com.dorvano.finance.gfcomponents.components.document

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.addCompose
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.ScrollHandle
import com.github.barteksc.pdfviewer.util.Util

class GFScrollHandle(
    context: Context,
) : FrameLayout(context), ScrollHandle {

    private val composeView: ComposeView = ComposeView(context)
    private var pdfView: PDFView? = null

    /**
     * Called with true at the bottom or for a single page, both from setupLayout and on every
     * setScroll.
     */
    var onBottomReachListener: ((isBottom: Boolean) -> Unit)? = null

    /**
     * Must be set before setupLayout runs; while false, setupLayout attaches nothing and setScroll
     * keeps the handle GONE.
     */
    var scrollControlEnabled: Boolean = false

    // Detaches this handle from the PDF view it was added to
    override fun destroyLayout() {
        pdfView?.removeView(this)
    }

    override fun setupLayout(pdfView: PDFView) {
        if (scrollControlEnabled.not()) return
        isClickable = true
        isFocusable = true

        val align = RelativeLayout.LayoutParams(
            Util.getDP(context, WRAP_CONTENT),
            Util.getDP(context, 40),
        )

        // The 36dp bottom margin and the two rules keep the 40dp-high handle centred just above
        // the bottom edge of the PDF view.
        align.setMargins(0, 0, 0, Util.getDP(context, 36))
        align.addRule(RelativeLayout.CENTER_HORIZONTAL)
        align.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        pdfView.addView(this, align)
        addView(composeView)
        composeView.addCompose {
            ScrollHandle()
        }
        // Stored only after a successful setup, so hasPages and resetPosition do nothing when the
        // handle was never attached.
        this.pdfView = pdfView

        setOnClickListener {
            resetPosition()
        }

        val hasMorePage = pdfView.pageCount != 1 && scrollControlEnabled // Check the page count to decide the visibility
        visibility = if (hasMorePage) VISIBLE else GONE
        onBottomReachListener?.invoke(!hasMorePage)
    }

    override fun hideDelayed() = Unit

    // Whether the handle is currently visible
    override fun shown(): Boolean = visibility == VISIBLE

    override fun show() = Unit

    override fun hide() = Unit

    private fun hasPages(): Boolean = pdfView?.pageCount?.let { it > 0 } ?: false

    override fun setScroll(position: Float) {
        GFLogger.baseLog(GFLogLevel.D, tag = GFScrollHandle::class.java.simpleName, message = "setScroll: $position")
        // Example: with 10 pages, position 0.95 counts as bottom, so the handle hides and the
        // listener gets true; at 0.5 it shows and the listener gets false.
        val isAtBottom = hasPages() && (pdfView?.pageCount == 1 || position >= 0.9f) // A single page or a position near the end counts as the bottom
        visibility = if (scrollControlEnabled.not() || hasPages().not() || isAtBottom) GONE else VISIBLE // Hidden when disabled, without pages or at the bottom
        onBottomReachListener?.invoke(isAtBottom)
    }

    override fun setPageNum(pageNum: Int) = Unit

    private fun resetPosition() {
        pdfView?.stopFling()
        pdfView?.resetZoom()
        // An offset of 1 moves to the end of the document, and the following snap aligns the page
        // there.
        pdfView?.setPositionOffset(1f, true)
        pdfView?.performPageSnap()
    }

    /**
     * Taking every touch keeps them from the Compose child, so taps reach this layout's click
     * listener.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true

    companion object {
        private const val WRAP_CONTENT = -2
    }
}

@Composable
private fun ScrollHandle() {
    // The bar is 46dp by 6dp, inside the 40dp-high touch area set in setupLayout.
    val boxWidth: Int = 46
    val boxHeight: Float = 6f

    Box(
        modifier = Modifier
            .size(width = boxWidth.dp, height = boxHeight.dp)
            .background(
                color = GFComposeColor.overlayColor,
                shape = RoundedCornerShape(
                    size = Spacing.spacing2,
                ),
            ),
    )
}

/*
 * Scroll listener for the full-screen image list that reports the first visible item to the
 * indicator's internal page listener. The last reported position lives in a shared IntRef, so its
 * owner and this listener see the same value and the indicator is told only when the position
 * changes.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.FragmentArtisanProductBinding
import kotlin.jvm.internal.Ref

/**
 * Keeps the full-screen image indicator in sync with the first visible image.
 */
class FullScreenImageScrollListener(
    private val binding: FragmentArtisanProductBinding,
    private val selectedPosition: Ref.IntRef,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only a LinearLayoutManager can report positions here; with any other layout manager, or
        // none, the scroll is ignored.
        when (val layoutManager = binding.fullImageList.layoutManager) {
            is LinearLayoutManager -> {
                // For example, scrolling from image 2 to image 3 makes 3 first visible, so
                // onPageSelected(3) fires and 3 is stored; further scrolling within image 3 does
                // nothing.
                when (val position = layoutManager.findFirstVisibleItemPosition()) {
                    selectedPosition.element -> {}
                    else -> {
                        binding.fullImageIndicator.mInternalPageChangeListener.onPageSelected(position)
                        selectedPosition.element = position
                    }
                }
            }
        }
    }
}

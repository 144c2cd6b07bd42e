/*
 * Forwards page changes from the full-screen image list to its indicator; lastPage is a mutable
 * holder shared with the creator, so both read the same last reported page.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.FragmentArtisanRetailProductBinding
import kotlin.jvm.internal.Ref

// Keeps the page indicator in sync with the first visible full-screen image.
class FullScreenImageScrollListener(
    private val binding: FragmentArtisanRetailProductBinding,
    private val lastPage: Ref.IntRef
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = binding.fullImageList.layoutManager as? LinearLayoutManager
        // Stops without doing anything when the list has no LinearLayoutManager.
        val firstVisible = layoutManager?.findFirstVisibleItemPosition() ?: return

        // Notifies only on a change: many onScrolled calls while page 2 stays first visible cause
        // one onPageSelected(2).
        if (firstVisible != lastPage.element) {
            binding.fullImageIndicator.mInternalPageChangeListener.onPageSelected(firstVisible)
            lastPage.element = firstVisible
        }
    }
}

/*
 * Binds the next-shelf indicator row, whose whole surface forwards taps to the listener given at
 * construction.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowNextShelfIndicatorBinding
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.adapter.ShelfProductAdapter

class ShelfNextSectionViewHolder(private val binding: RowNextShelfIndicatorBinding, private val nextShelfClickListener: ShelfProductAdapter.ArtisanNextShelfClickListener?) : RecyclerView.ViewHolder(binding.root) {
    fun setClickListener() {
        // Each bind replaces the previous click handler; with a null listener a tap does nothing.
        binding.root.setOnClickListener {
            nextShelfClickListener?.onNextShelfClicked()
        }
    }
}

/*
 * Holds a placeholder category row whose binding may be one of three shimmer layouts, and stops
 * its shimmer animation when asked.
 */
package com.dorvano.common.feature.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dorvano.databinding.HomeCategoryItemsDummyG10Binding
import com.dorvano.databinding.HomeCategoryItemsDummyGmoreBinding
import com.dorvano.databinding.HomeCategoryItemsDummyRedesignGmoreBinding

class HomeDummyCategoryViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun stopShimmer() {
        // Checks the binding's concrete type to reach its shimmer layout. Any other binding type
        // is ignored.
        when (binding) {
            is HomeCategoryItemsDummyG10Binding -> binding.rootShimmerLayout.stopShimmer()
            is HomeCategoryItemsDummyGmoreBinding -> binding.rootShimmerLayout.stopShimmer()
            is HomeCategoryItemsDummyRedesignGmoreBinding -> binding.rootShimmerLayout.stopShimmer()
        }
    }
}

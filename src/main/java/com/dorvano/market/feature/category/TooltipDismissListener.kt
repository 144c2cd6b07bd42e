/*
 * Handles tooltip dismissal on the category screen by notifying the view model, re-enabling
 * product list scrolling and sending the tooltip-closed event.
 */
package com.dorvano.market.feature.category

import androidx.lifecycle.lifecycleScope
import com.dorvano.market.databinding.FragmentSinglemergecategoryBinding
import com.zaltario.view.tooltipfeature.TooltipDialog
import kotlinx.coroutines.launch

internal class TooltipDismissListener(
    private val fragment: CategoryFragment,
    private val binding: FragmentSinglemergecategoryBinding
) : TooltipDialog.OnTooltipDismissListener {

    override fun onDismiss() {
        fragment.viewModel.onTooltipClosed()
        binding.productRecyclerView.setScrollable(true)
        // The suspend send runs in the fragment's lifecycleScope, so it is cancelled if the
        // fragment is destroyed before it finishes.
        fragment.lifecycleScope.launch {
            fragment.sendTooltipClosed()
        }
    }

}

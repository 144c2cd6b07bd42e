/*
 * Renders a step-progress strip from the StatusFlowData held by the base layout. It marks the
 * first and last item views, then styles each step relative to the one whose key matches
 * activeItemKey: earlier steps as completed, the matching step as in progress, and later steps as
 * uncompleted.
 */
package com.dorvano.local.ui.customview.statusflow

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.children
import com.dorvano.local.ui.R
import com.dorvano.local.ui.customview.BaseConstraintLayout
import com.dorvano.local.ui.customview.statusflow.StatusFlowItemView.Style
import com.dorvano.local.ui.databinding.ViewStatusFlowBinding
import com.zaltario.extensions.setVisible

class StatusFlowView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseConstraintLayout<StatusFlowData, ViewStatusFlowBinding>(
  context, attrs, defStyleAttr, ViewStatusFlowBinding::inflate
) {

  override fun setViewData() {
    super.setViewData()

    val viewData = mViewData ?: return

    // no more than six steps are rendered
    if (viewData.items.size > 6) return

    // If no key matches, this is -1, so the range 0..-1 is empty and every step falls to
    // UNCOMPLETED. Example: with four items and the active key at index 2, indices 0 and 1 are
    // completed with the check icon, 2 is in progress and 3 is uncompleted.
    val activeItemIndex = viewData.items.indexOfFirst { it.key == viewData.activeItemKey }

    (mViewBinding?.root?.children.orEmpty())
      .filterIsInstance<StatusFlowItemView>()
      .take(viewData.items.count())
      .apply {
        firstOrNull()?.setAsFirstItem()
        lastOrNull()?.setAsLastItem()

        forEachIndexed { index, flowItem ->
          flowItem.setVisible()
          flowItem.setData(viewData.items[index])

          when (index) {
            in 0..activeItemIndex -> {
              if (index < activeItemIndex) {
                flowItem.style = Style.COMPLETED
                flowItem.icon = R.drawable.ic_status_flow_completed
              } else if (index == activeItemIndex) {
                flowItem.style = Style.IN_PROGRESS
              }
            }
            else -> {
              flowItem.style = Style.UNCOMPLETED
            }
          }
        }
      }
  }

}

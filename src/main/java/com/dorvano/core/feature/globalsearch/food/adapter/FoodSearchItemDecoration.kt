/*
 * Draws dividers and a bottom shadow over a food search RecyclerView after its children are drawn.
 * onDrawOver walks the attached children in pairs and uses getAdapterType to classify each one by
 * its adapter view type. It draws a row divider under a product or restaurant row whenever the row
 * below it is a product. The last attached child gets the shadow drawable instead. The divider
 * drawables and padding are read from resources once, at construction; the shadow is loaded again
 * on each draw.
 */
package com.dorvano.core.feature.globalsearch.food.adapter

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.feature.globalsearch.common.AdapterType

class FoodSearchItemDecoration(
  private val context: Context
) : RecyclerView.ItemDecoration() {

  private val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.shape_divider)
  private val rowDivider = ContextCompat.getDrawable(context, R.drawable.search_row_divider)
  /**
   * Starts as the row divider padding dimension, but resetDividerState sets it to 0 before each
   * divider is drawn, so dividers get no horizontal inset.
   */
  private var dividerPadding: Int =
    context.resources.getDimensionPixelSize(R.dimen.row_addressListItemDividerHorizontalPadding)

  private fun drawShadowBelow(canvas: Canvas, parent: RecyclerView, lastView: View) {
    val shadowDrawable = ContextCompat.getDrawable(context, R.drawable.shape_shadow_below)
      ?: return

    val layoutParams = lastView.layoutParams as RecyclerView.LayoutParams
    // Spans the parent's inner width. The top sits below the child's bottom margin, and the bottom
    // adds the gaBelowShadowHeight offset and the shadow's intrinsic height to the child's bottom.
    shadowDrawable.setBounds(
      parent.paddingLeft,
      lastView.bottom + layoutParams.bottomMargin,
      parent.width - parent.paddingRight,
      lastView.bottom + context.resources.getDimensionPixelOffset(R.dimen.gaBelowShadowHeight) + shadowDrawable.intrinsicHeight
    )

    shadowDrawable.draw(canvas)
  }

  /**
   * Falls back to TYPE_NONE when no adapter is attached, so such rows never get a divider.
   */
  private fun getAdapterType(parent: RecyclerView, view: View): AdapterType {
    return parent.adapter?.getItemViewType(parent.getChildAdapterPosition(view))
      ?.let { AdapterType.fromViewType(it) }
      ?: AdapterType.TYPE_NONE
  }

  private fun drawDivider(canvas: Canvas, parent: RecyclerView, child: View, isProduct: Boolean) {
    if (dividerDrawable == null) {
      return
    }

    if (rowDivider == null) {
      return
    }

    val layoutParams = child.layoutParams as RecyclerView.LayoutParams
    if (isProduct) {
      rowDivider.setBounds(
        parent.paddingLeft + dividerPadding,
        child.bottom + layoutParams.bottomMargin,
        parent.width - parent.paddingRight - dividerPadding,
        child.bottom + layoutParams.bottomMargin + rowDivider.intrinsicHeight
      )
      rowDivider.draw(canvas)
    } else {
      dividerDrawable.setBounds(
        parent.paddingLeft + dividerPadding,
        child.bottom + layoutParams.bottomMargin,
        parent.width - parent.paddingRight - dividerPadding,
        child.bottom + layoutParams.bottomMargin + dividerDrawable.intrinsicHeight
      )
      dividerDrawable.draw(canvas)
    }
  }

  private fun resetDividerState() {
    val divider = rowDivider ?: return
    val wrappedDrawable = DrawableCompat.wrap(divider)
    DrawableCompat.setTint(
      wrappedDrawable,
      context.resolveColorAttribute(R.attr.colorOnPrimary)
    )
    dividerPadding = 0
  }

  override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    if (dividerDrawable == null) {
      return
    }

    // Example: attached rows restaurant, product, product, other get dividers under the restaurant
    // and the first product, none under the second product, and a shadow under the last row.
    for (position in 0 until parent.childCount) {
      val view = parent.getChildAt(position) ?: return

      if (position == parent.childCount - 1) {
        drawShadowBelow(canvas, parent, view)
        // Returning here ends the loop, because the last child has no row after it to compare
        // with.
        return
      }

      val nextView = parent.getChildAt(position + 1) ?: return
      val lastView = parent.getChildAt(position)
      val lastType = getAdapterType(parent, lastView)
      val nextType = getAdapterType(parent, nextView)
      when (lastType) {
        AdapterType.TYPE_PRODUCT -> when (nextType) {
          AdapterType.TYPE_PRODUCT -> {
            resetDividerState()
            drawDivider(canvas, parent, view, true)
          }
          else -> Unit
        }
        AdapterType.TYPE_RESTAURANT -> when (nextType) {
          AdapterType.TYPE_PRODUCT -> {
            resetDividerState()
            drawDivider(canvas, parent, view, true)
          }
          else -> Unit
        }
        else -> Unit
      }
    }
  }
}

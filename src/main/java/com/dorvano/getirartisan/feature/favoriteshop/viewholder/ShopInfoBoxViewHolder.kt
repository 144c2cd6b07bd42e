/*
 * Binds an info box row: it shows the first message's text in bold or hides it, shows a close
 * button that reports the row position, loads the first message's icon with Glide, and sets a
 * rounded two-layer background built from the item's stroke and background colors. All of these
 * steps run in one try block whose exception is ignored, so a failure at any step skips the steps
 * after it. The item is stored as the row's tag after the try, so the tag is set even when binding
 * fails.
 */
package com.dorvano.getirartisan.feature.favoriteshop.viewholder

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.databinding.RowInfoBoxBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.favoriteshop.adapter.ArtisanFavoritesRecyclerViewAdapter
import com.zaltario.extensions.ignoreException

class ShopInfoBoxViewHolder(val binding: RowInfoBoxBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindView(dashboardItem: ArtisanDashboardItemBO, position: Int, mOnItemClickListener: ArtisanFavoritesRecyclerViewAdapter.OnItemClickListener?) {
        try {
            // The text counts as present only when messages and its first element are non-null and
            // the text is not empty; otherwise the label is removed from layout with GONE.
            if (dashboardItem.messages?.get(0)?.text.isNullOrEmpty().not()) {
                binding.ownDeliveryText.visibility = View.VISIBLE
                binding.ownDeliveryText.text = CommonHelperImpl.generateBoldText(dashboardItem.messages?.get(0)?.text)
            } else {
                binding.ownDeliveryText.visibility = View.GONE
            }

            if (dashboardItem.closeButton) {
                binding.closeImage.visibility = View.VISIBLE
                // The click reports the position passed to bindView, not a position looked up at
                // click time.
                binding.closeImage.setOnClickListener { view -> notifyItemClick(mOnItemClickListener, position, view) }
            }
            Glide.with(binding.ownDeliveryImage.context).load(dashboardItem.messages[0].icon).into(binding.ownDeliveryImage)

            val cornerRadius = CommonHelperImpl.getPixelValueOfDp(8.0f).toFloat()
            // Each corner takes an x and a y radius, so eight values give an 8dp radius on all
            // four corners.
            val outerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            val innerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            // The stroke layer is padded so the fill layer on top leaves a thin border visible
            val strokeDrawable = ShapeDrawable(RoundRectShape(outerRadii, null, innerRadii))
            // A strokeColor string that cannot be parsed throws here, the catch swallows it, and
            // the background stays as it was.
            strokeDrawable.paint.color = Color.parseColor(dashboardItem.strokeColor)
            strokeDrawable.paint.style = Paint.Style.FILL
            val strokeSize = CommonHelperImpl.getPixelValueOfDp(1.0f)
            // With LayerDrawable's default nested padding, this 1dp pads the fill layer in from
            // every side, so the stroke color shows as a 1dp border.
            strokeDrawable.setPadding(strokeSize, strokeSize, strokeSize, strokeSize)

            val fillDrawable = ShapeDrawable(RoundRectShape(outerRadii, null, innerRadii))
            fillDrawable.paint.color = Color.parseColor(dashboardItem.bgColor)
            fillDrawable.paint.style = Paint.Style.FILL
            fillDrawable.paint.isAntiAlias = true

            val layers = arrayOf<Drawable>(strokeDrawable, fillDrawable)

            // This padding adds to the layer padding the view takes from its background, so
            // deliveryLayout gets 1dp on the top, left and right and 1 + 16 = 17dp at the bottom.
            fillDrawable.setPadding(0, 0, 0, CommonHelperImpl.getPixelValueOfDp(16.0f))

            binding.deliveryLayout.background = LayerDrawable(layers)

        } catch (e: Exception) {
            e.ignoreException()
        }
        itemView.tag = dashboardItem

    }

    private fun notifyItemClick(listener: ArtisanFavoritesRecyclerViewAdapter.OnItemClickListener?, position: Int, view: View) {
        // When no listener is given, the click does nothing.
        if (listener != null) {
            listener.onPositionSelected(position)
        }
    }
}

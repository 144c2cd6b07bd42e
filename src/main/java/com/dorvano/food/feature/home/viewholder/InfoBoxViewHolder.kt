/*
 * Binds a dashboard info-box row: up to two messages, each a bold text line with a Glide-loaded
 * icon, an optional close button that reports the row position, and a rounded two-colour
 * background. The background is a LayerDrawable. Its lower layer is filled with the stroke colour,
 * and its upper layer, inset by the lower layer's 1 dp padding, is filled with the background
 * colour, so the stroke shows as a thin rounded border. Any exception inside bind is swallowed,
 * leaving whatever was set before it in place.
 */
package com.dorvano.food.feature.home.viewholder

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
import com.dorvano.core.designsystem.extensions.getDimensionPx
import com.dorvano.databinding.RowInfoBoxBinding
import com.dorvano.getirfood.R
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.feature.home.OnItemClickListener
import com.zaltario.extensions.ignoreException

class InfoBoxViewHolder(val binding: RowInfoBoxBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(dashboardItemBO: DashboardItemBO, position: Int, onItemClickListener: OnItemClickListener) {
        try {
            // messages[0] must exist: an empty list throws here, and the catch then skips the
            // whole rest of the binding. A null or empty text hides the line instead of showing it
            // blank.
            if (dashboardItemBO.messages[0].text != null && dashboardItemBO.messages[0].text.isNotEmpty()) {
                binding.ownDeliveryText.visibility = View.VISIBLE
                binding.ownDeliveryText.text = CommonHelperImpl.generateBoldText(dashboardItemBO.messages[0].text)
            } else {
                binding.ownDeliveryText.visibility = View.GONE
            }
            Glide.with(binding.ownDeliveryImage.context).load(dashboardItemBO.messages[0].icon)
                .into(binding.ownDeliveryImage)
            // The second message is bound only when there are exactly two; with one message the
            // restaurant views keep their previous contents and visibility.
            if (dashboardItemBO.messages.size == 2) {
                if (dashboardItemBO.messages[1].text != null && dashboardItemBO.messages[1].text.isNotEmpty()) {
                    binding.restaurantDeliveryText.visibility = View.VISIBLE
                    binding.restaurantDeliveryText.text = CommonHelperImpl.generateBoldText(dashboardItemBO.messages[1].text)
                } else {
                    binding.restaurantDeliveryText.visibility = View.GONE
                }
                Glide.with(binding.restaurantDeliveryImage.context).load(dashboardItemBO.messages[1].icon)
                    .into(binding.restaurantDeliveryImage)
            }

            // The close image is only ever made visible here; when closeButton is false its
            // visibility stays as the layout or a previous bind left it. The listener captures the
            // position passed to this bind.
            if (dashboardItemBO.closeButton) {
                binding.closeImage.visibility = View.VISIBLE
                binding.closeImage.setOnClickListener {
                    onItemClickListener.onPositionClick(position)
                }
            }
            val radius: Int = CommonHelperImpl.getPixelValueOfDp(8f)
            // Eight values are the x and y radii of the four corners, all 8 dp.
            val outerR = floatArrayOf(
                radius.toFloat(), radius.toFloat(), radius.toFloat(),
                radius.toFloat(), radius.toFloat(), radius.toFloat(),
                radius.toFloat(), radius.toFloat()
            )
            val borderDrawable = ShapeDrawable(RoundRectShape(outerR, null, outerR))
            // Color.parseColor throws on an unparseable colour string, which ends the binding
            // through the catch.
            borderDrawable.paint.color = Color.parseColor(dashboardItemBO.strokeColor)
            borderDrawable.paint.style = Paint.Style.FILL
            // you can change value of border from here
            val inset = CommonHelperImpl.getPixelValueOfDp(1f)
            // LayerDrawable insets each following layer by the padding of the layers before it, so
            // this 1 dp padding exposes the border colour around the content layer.
            borderDrawable.setPadding(inset, inset, inset, inset)

            val contentDrawable = ShapeDrawable(RoundRectShape(outerR, null, outerR))
            contentDrawable.paint.color = Color.parseColor(dashboardItemBO.bgColor) // your can change background color of your shape from here
            contentDrawable.paint.style = Paint.Style.FILL
            contentDrawable.paint.isAntiAlias = true

            val drawable: Array<Drawable> = arrayOf(borderDrawable, contentDrawable) // add your child drawables

            // you can change value of border from here
            contentDrawable.setPadding(
                0, 0, 0,
                CommonHelperImpl.getPixelValueOfDp(
                    binding.root.context.getDimensionPx(R.dimen.spacing_xx_large)
                )
            )
            val layerDrawable = LayerDrawable(drawable)

            binding.deliveryLayout.background = layerDrawable
        } catch (ex: Exception) {
            ex.ignoreException()
        }
        // Set outside the try, so the item is attached to the view even when binding failed
        // partway.
        itemView.tag = dashboardItemBO
    }
}

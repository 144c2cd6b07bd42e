/*
 * A constraint layout that inflates the status badge layout into itself and fills it from a badge
 * model: an icon loaded from a URL, the title text, and a rounded outline shape. The model's text
 * and background colors are parsed with the theme's dark on-surface color as the default, and the
 * border reuses the text color at reduced alpha.
 */
package com.dorvano.water.temp.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.core.designsystem.extensions.Alpha
import com.dorvano.core.designsystem.extensions.getDimensionPx
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.core.designsystem.extensions.withAlpha
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.LayoutStatusBadgeBinding
import com.dorvano.water.temp.domain.model.previousorder.StatusBadgeUIModel
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setShape

class WaterStatusBadgeView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the badge views become children of this view as
     * soon as it is constructed.
     */
    val binding: LayoutStatusBadgeBinding =
        LayoutStatusBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(badge: StatusBadgeUIModel) {
        binding.apply {
            imageIcon.setImageUrl(badge.icon)
            textStatus.text = badge.title

            // Parsed once and reused for both the title and the border so the two always match.
            val textColor = badge.textColor.parseColorOrDefault(context.getOnSurfaceDarkColor())
            textStatus.setTextColor(textColor)
            val cornerRadius =
                context.getDimensionPx(R.dimen.radius_x_small)
            // The qualified this is needed because inside binding.apply the receiver is the
            // binding, not the view; the border is 0.5 dp wide.
            this@WaterStatusBadgeView.setShape(
                cornerRadius,
                badge.backgroundColor.parseColorOrDefault(context.getOnSurfaceDarkColor()),
                textColor.withAlpha(Alpha.LVL_20),
                dpToPx(0.5)
            )
        }
    }
}

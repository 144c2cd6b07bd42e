/*
 * Binds a PredictionWithBadgeUIModel into a search prediction row: the name is rendered as HTML,
 * the badge shows its title and colours, and a tap on the row runs the model's clickAction.
 */
package com.dorvano.market.feature.search.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.market.R
import com.dorvano.market.databinding.RowMarketPredictionWithBadgeBinding
import com.dorvano.market.ui.model.PredictionWithBadgeUIModel
import com.zaltario.extensions.setHtmlText

class PredictionWithBadgeViewHolder(
	private val binding: RowMarketPredictionWithBadgeBinding
) : BaseViewHolder<UIModel>(binding) {

	override fun bind(model: UIModel) {
		// Throws ClassCastException for any other UIModel; after it, model is smart-cast.
		model as PredictionWithBadgeUIModel
		binding.apply {
			marketPredictionTv.setHtmlText(model.displayName)
			// The badge background is tinted only if it is a GradientDrawable and is otherwise
			// left as is; colour strings that fail to parse fall back to the theme's
			// colorSecondary for the background and colorPrimary for the text.
			badgeText.text = model.badge.title
			(badgeText.background as? GradientDrawable)?.setColor(model.badge.backgroundColor.parseColorOrDefault(badgeText.context.resolveColorAttribute(R.attr.colorSecondary)))
			badgeText.setTextColor(
				model.badge.textColor.parseColorOrDefault(
					badgeText.context.resolveColorAttribute(
						R.attr.colorPrimary
					)
				)
			)

			root.setOnClickListener { onItemClick(model, it) }
		}
	}

	private companion object {
		fun onItemClick(model: PredictionWithBadgeUIModel, view: View) {
			model.clickAction.invoke()
		}
	}
}

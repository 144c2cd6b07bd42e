/*
 * Binds a PredictionUIModel into a search prediction row: the display name is rendered as HTML
 * text, and a tap on the row runs the model's clickAction.
 */
package com.dorvano.market.feature.search.adapter

import android.view.View
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.market.databinding.RowMarketPredictionBinding
import com.dorvano.market.ui.model.PredictionUIModel
import com.zaltario.extensions.setHtmlText

class PredictionViewHolder(
	private val binding: RowMarketPredictionBinding
) : BaseViewHolder<UIModel>(binding) {

	override fun bind(model: UIModel) {
		// The cast throws ClassCastException if any other UIModel is routed here; after it, model
		// is smart-cast.
		model as PredictionUIModel

		binding.apply {
			marketPredictionTv.setHtmlText(model.displayName)
			root.setOnClickListener { onItemClick(model, it) }
		}
	}

	private companion object {
		fun onItemClick(model: PredictionUIModel, view: View) {
			model.clickAction.invoke()
		}
	}
}

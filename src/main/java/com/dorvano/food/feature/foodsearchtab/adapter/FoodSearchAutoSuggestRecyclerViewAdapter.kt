/*
 * Shows search auto-suggestions in a RecyclerView, one row per Suggestion, and replaces the whole
 * list through setItems. onCreateViewHolder inflates a row binding, and onBindViewHolder passes
 * the suggestion and the shared click callback to the holder. The holder picks the row's look from
 * isMerchant and wires both the row and its remove button to that one callback.
 */
package com.dorvano.food.feature.foodsearchtab.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirfood.api.model.Suggestion
import com.dorvano.getirfood.databinding.RowFoodAutosuggestBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

/**
 * This adapter builds the displaying ui for search auto-suggestion result.
 */
class FoodSearchAutoSuggestRecyclerViewAdapter(
	private var items: List<Suggestion>,
	val itemClickListener: (item: Suggestion, position: Int) -> Unit
) : RecyclerView.Adapter<FoodSearchAutoSuggestRecyclerViewAdapter.AutoSuggestRowViewHolder>() {
	
	override fun getItemCount(): Int = items.size
	
	override fun onBindViewHolder(holder: AutoSuggestRowViewHolder, position: Int) {
		holder.bind(items[position], itemClickListener)
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoSuggestRowViewHolder {
		return AutoSuggestRowViewHolder(
			RowFoodAutosuggestBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
		)
	}
	
	/**
	 * The list reference is swapped and every row is redrawn, because no diff is computed; the
	 * lint warning about a full refresh is suppressed.
	 */
	@SuppressLint("NotifyDataSetChanged")
	fun setItems(suggestions: List<Suggestion>) {
		items = suggestions
		notifyDataSetChanged()
	}
	
	class AutoSuggestRowViewHolder(val binding: RowFoodAutosuggestBinding) : RecyclerView.ViewHolder(binding.root) {
		
		private val displayTextView: TextView = binding.historyTextView
		private val imageView: ImageView = binding.autoSuggestImage
		
		/**
		 * Binds the auto-suggested item on a click listener.
		 * @param suggestion [Suggestion]
		 * @param clickListener is the click listener  that sends an [Suggestion], at the selected position.
		 */
		fun bind(suggestion: Suggestion, clickListener: (item: Suggestion, position: Int) -> Unit) {
			// Merchant suggestions show the image card and hide the remove button, and other
			// suggestions do the reverse; both branches set both views because holders are reused
			// across rows of either kind.
			if (suggestion.isMerchant) {
				imageView.setImageUrl(suggestion.imageUrl)
				binding.imageCard.setVisible()
				binding.removeImageButton.setGone()
			} else {
				binding.imageCard.setGone()
				binding.removeImageButton.setVisible()
			}
			// displayText is parsed as HTML, so markup in it is rendered as styling rather than
			// shown as literal tags.
			displayTextView.text = Html.fromHtml(suggestion.displayText, Html.FROM_HTML_MODE_COMPACT)
			// bindingAdapterPosition is read when the click happens, not when the row is bound, so
			// it gives the row's position at that moment.
			itemView.setOnClickListener {
				clickListener(suggestion, bindingAdapterPosition)
			}
			// The remove button calls the same callback with the same arguments as a tap on the
			// row, so the receiver cannot tell the two apart from its arguments.
			binding.removeImageButton.setOnClickListener {
				clickListener(suggestion, bindingAdapterPosition)
			}
		}
	}
}

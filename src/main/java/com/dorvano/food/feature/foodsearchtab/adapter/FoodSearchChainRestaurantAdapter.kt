/*
 * Lists chain restaurants, each row showing a name and an image, with both the list and the click
 * callback set from outside. Because the holder is an inner class, it reads the adapter's current
 * chainList and listener when a click happens. A later setListener therefore also applies to rows
 * that already exist. setChainList only swaps the reference and makes no notify call, so visible
 * rows change only when something else causes a rebind.
 */
package com.dorvano.food.feature.foodsearchtab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowChainRestaurantItemsBinding
import com.dorvano.getirfood.domain.model.business.ChainRestaurantBO
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings

class FoodSearchChainRestaurantAdapter : RecyclerView.Adapter<FoodSearchChainRestaurantAdapter.ChainRestaurantRowItemViewHolder>() {

	/**
	 * While this is null, the safe call in the click handler makes taps do nothing.
	 */
	private var listener: ((chain: ChainRestaurantBO, position: Int, chainList: ArrayList<ChainRestaurantBO>?, chainListSize: Int) -> Unit)? = null
	/**
	 * Starts empty, so getItemCount returns 0 until setChainList is called.
	 */
	private var chainList: ArrayList<ChainRestaurantBO> = arrayListOf()

	override fun getItemCount() = chainList.size

	override fun onBindViewHolder(holder: ChainRestaurantRowItemViewHolder, position: Int) {
		with(holder) {
			bind(chainList[position])
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChainRestaurantRowItemViewHolder {
		val binding = RowChainRestaurantItemsBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)
		return ChainRestaurantRowItemViewHolder(binding)
	}

	/**
	 * The adapter keeps the caller's list object itself, so later changes the caller makes to that
	 * list are seen here.
	 */
	fun setChainList(chainList: ArrayList<ChainRestaurantBO>){
		this.chainList = chainList
	}

	fun setListener(listener: ((chain: ChainRestaurantBO, position: Int, chainList: ArrayList<ChainRestaurantBO>?, chainListSize: Int) -> Unit)?) {
		this.listener = listener
	}

	inner class ChainRestaurantRowItemViewHolder(val binding: RowChainRestaurantItemsBinding) : RecyclerView.ViewHolder(binding.root) {

		init {
			// The click handler is attached once per holder rather than on each bind. It passes
			// the clicked item, its absolute position, the full list and the list's size.
			itemView.setOnClickListener {
				listener?.invoke(
					chainList[absoluteAdapterPosition],
					absoluteAdapterPosition,
					chainList,
					chainList.size
				)
			}
		}

		fun bind(currentItem: ChainRestaurantBO){
			with(binding){
				chainRestaurantNameTextView.text = currentItem.chainsName
				// The Glide settings turn center crop off for the chain image.
				chainRestaurantImageView.loadImageFromUrl(
					context = chainRestaurantImageView.context,
					imageSource = currentItem.chainsImage,
					glideSettings = GlideSettings.Builder()
						.setCenterCrop(false)
						.build()
				)
			}
		}
	}
}

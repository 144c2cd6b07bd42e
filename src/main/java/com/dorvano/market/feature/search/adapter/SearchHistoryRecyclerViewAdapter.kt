/*
 * Keeps search history keywords in a mutable list and shows one row per keyword, each with a
 * remove button. replaceItems and clearHistory change mList in place and notify RecyclerView.
 * Clicks go to an optional OnSearchItemClickListener. The adapter has no single-item removal, so
 * removing one keyword is left to that listener, which receives only a row position.
 */
package com.dorvano.market.feature.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.RowMarketsearchhistoryBinding

class SearchHistoryRecyclerViewAdapter(val mList: ArrayList<String> = arrayListOf()) : RecyclerView.Adapter<SearchHistoryRecyclerViewAdapter.SearchHistoryViewHolder>() {

	private var onSearchItemClickListener: OnSearchItemClickListener? = null

	override fun getItemCount(): Int {
		return mList.size
	}

	/**
	 * Reads the size before clearing so notifyItemRangeRemoved reports how many rows went away. On
	 * an empty list the range is zero.
	 */
	fun clearHistory() {
		val itemCount = mList.size
		mList.clear()
		notifyItemRangeRemoved(0, itemCount)
	}

	override fun onBindViewHolder(holder: SearchHistoryViewHolder, position: Int) {
		if (position == RecyclerView.NO_POSITION) return
		val keyword = mList[position]
		holder.bindKeyword(keyword, onSearchItemClickListener, position)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryViewHolder {
		val viewBinding = RowMarketsearchhistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return SearchHistoryViewHolder(viewBinding)
	}

	/**
	 * Copies the given entries into mList rather than keeping the reference. It then redraws every
	 * row, because no diff is computed.
	 */
	fun replaceItems(list: ArrayList<String>) {
		mList.clear()
		mList.addAll(list)
		notifyDataSetChanged()
	}

	/**
	 * Each holder captures the listener in bindKeyword, so only rows bound after this call see the
	 * new one. Null turns clicks into no-ops.
	 */
	fun setOnSearchItemClickListener(mItemClickListener: OnSearchItemClickListener?) {
		this.onSearchItemClickListener = mItemClickListener
	}

	interface OnSearchItemClickListener {
		fun onKeywordClick(keyword: String, position: Int)
		fun onRemoveClick(position: Int)
	}

	class SearchHistoryViewHolder(val binding: RowMarketsearchhistoryBinding) : RecyclerView.ViewHolder(binding.root) {
		/**
		 * Both click listeners capture the keyword and position from this bind. They replace
		 * whatever an earlier bind of this recycled holder set.
		 */
		fun bindKeyword(keyword: String, listener: OnSearchItemClickListener?, position: Int) {
			binding.textView.text = keyword
			binding.root.setOnClickListener { onKeywordClicked(listener, keyword, position, it) }
			binding.removeImageButton.setOnClickListener { onRemoveClicked(listener, position, it) }
		}

		private companion object {
			fun onKeywordClicked(listener: OnSearchItemClickListener?, keyword: String, position: Int, view: View) {
				listener?.onKeywordClick(keyword, position)
			}

			fun onRemoveClicked(listener: OnSearchItemClickListener?, position: Int, view: View) {
				listener?.onRemoveClick(position)
			}
		}
	}
}

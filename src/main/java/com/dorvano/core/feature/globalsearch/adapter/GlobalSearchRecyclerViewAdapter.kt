/*
 * Shows search-history keywords in a RecyclerView, with one inflated history row per string. Each
 * row is bound with its keyword, its position and the shared click listener. The list can be
 * replaced wholesale or cleared in place, and the adapter is notified in both cases.
 */
package com.dorvano.core.feature.globalsearch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.feature.globalsearch.viewholder.GlobalSearchHistoryViewHolder

class GlobalSearchRecyclerViewAdapter(private var mList: ArrayList<String> = ArrayList()) : RecyclerView.Adapter<GlobalSearchHistoryViewHolder>() {

    private var itemClickListener: OnSearchItemClickListener? = null

    /**
     * Callback handed to every bound row; it receives the row's keyword and its adapter position.
     */
    interface OnSearchItemClickListener {
        fun onSearchItemClick(keyword: String, position: Int)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits the caller makes show up
     * only after another notify.
     */
    fun setSearchHistory(list: ArrayList<String>) {
        this.mList = list
        notifyDataSetChanged()
    }

    /**
     * The size is read before clearing so the removed range covers every former row; an empty list
     * notifies a range of zero.
     */
    fun clearHistory() {
        val count = mList.size
        mList.clear()
        notifyItemRangeRemoved(0, count)
    }

    override fun onBindViewHolder(holder: GlobalSearchHistoryViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val item = mList[position]
        holder.bind(item, itemClickListener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalSearchHistoryViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_globalsearchhistory, parent, false)
        return GlobalSearchHistoryViewHolder(itemView)
    }

    fun setItemClickListener(mItemClickListener: OnSearchItemClickListener?) {
        this.itemClickListener = mItemClickListener
    }
}

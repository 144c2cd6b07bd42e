/*
 * Adapts the PointUiModel list built by GABaseOrderStatusView into that view's RecyclerView,
 * picking a first, last or middle row layout for each item. getItemViewType reads the item's
 * flags. onCreateViewHolder inflates the matching binding into the general holder types, and
 * onBindViewHolder passes the item to that holder. Each holder gets this adapter, through which
 * statusView can be reached.
 */
package com.dorvano.getirfood.ui.customview.orderstatus.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowOrderStatusPointBinding
import com.dorvano.databinding.RowOrderStatusPointFirstBinding
import com.dorvano.databinding.RowOrderStatusPointLastBinding
import com.dorvano.getirfood.ui.customview.orderstatus.FirstStatusViewHolder
import com.dorvano.getirfood.ui.customview.orderstatus.LastStatusViewHolder
import com.dorvano.getirfood.ui.customview.orderstatus.StatusViewHolder

@StabilityInferred(parameters = 0)
class PointsAdapter(val statusView: GABaseOrderStatusView,
                    private val items: ArrayList<PointUiModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * isFirst takes precedence over isLast, so the single point of a one-stage timeline, which is
     * only flagged first anyway, uses the first layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].isFirst) {
            VIEW_TYPE_FIRST
        } else if (items[position].isLast) {
            VIEW_TYPE_LAST
        } else {
            VIEW_TYPE_POINT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_FIRST -> {
                // Inflating with attachToParent set to false leaves attaching the row to the
                // RecyclerView.
                val binding = RowOrderStatusPointFirstBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FirstStatusViewHolder(this, binding)
            }
            VIEW_TYPE_LAST -> {
                val binding = RowOrderStatusPointLastBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LastStatusViewHolder(this, binding)
            }
            else -> {
                val binding = RowOrderStatusPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                StatusViewHolder(this, binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (holder) {
            is FirstStatusViewHolder -> holder.bind(item)
            is LastStatusViewHolder -> holder.bind(item)
            is StatusViewHolder -> holder.bind(item)
        }
    }

    /**
     * Only distinctness matters: these numbers are returned by getItemViewType and matched back in
     * onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_FIRST = 1
        private const val VIEW_TYPE_LAST = 2
        private const val VIEW_TYPE_POINT = 3
    }
}

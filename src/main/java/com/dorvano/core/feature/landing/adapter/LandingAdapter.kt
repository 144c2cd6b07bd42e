/*
 * Renders a fixed list of service items in a RecyclerView. Each item's gridType is used as its
 * view type, so onCreateViewHolder can choose one of five row layouts and the matching view
 * holder. onBindViewHolder hands the item, the selection listener and the sizing flags to
 * whichever holder class it receives. tooltipCheck runs every time a row is attached to the
 * window.
 */
package com.dorvano.core.feature.landing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.feature.landing.customview.GAServicePicker
import com.dorvano.core.feature.landing.viewholder.Grid1xViewHolder
import com.dorvano.core.feature.landing.viewholder.Grid2xViewHolder
import com.dorvano.core.feature.landing.viewholder.Grid4xViewHolder
import com.dorvano.core.feature.landing.viewholder.Grid6xViewHolder
import com.dorvano.core.feature.landing.viewholder.Grid8xHrViewHolder
import com.dorvano.core.feature.landing.viewholder.Grid8xViewHolder
import com.dorvano.databinding.RowServiceGrid1xBinding
import com.dorvano.databinding.RowServiceGrid2xBinding
import com.dorvano.databinding.RowServiceGrid4xBinding
import com.dorvano.databinding.RowServiceGrid8xBinding
import com.dorvano.databinding.RowServiceGrid8xhrBinding

/**
 * mDataList is only read here. shouldDecreaseGridSizes goes to every bind call, and
 * shouldShowNewGridRule goes only to Grid4xViewHolder.
 */
internal class LandingAdapter(
    private val mDataList: List<GetirServiceBO>,
    private val listener: GAServicePicker.OnServiceSelectedListener,
    private val shouldDecreaseGridSizes: Boolean,
    private val tooltipCheck: () -> Unit,
    private val shouldShowNewGridRule: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onViewAttachedListener: ((View) -> Unit)? = null

    fun setViewAttachedListener(listener: ((View) -> Unit)?) {
        onViewAttachedListener = listener
    }

    /**
     * gridType doubles as the view type, so items with the same gridType share recycled holders.
     */
    override fun getItemViewType(position: Int): Int {
        return mDataList[position].gridType
    }

    override fun getItemCount(): Int = mDataList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Codes that share a branch share a layout: 2025 and 2020 both give Grid4xViewHolder, and
        // 4025 and 4020 both give Grid8xHrViewHolder.
        return when (viewType) {
            1010 -> {
                val binding = RowServiceGrid1xBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Grid1xViewHolder(binding)
            }
            2010 -> {
                val binding = RowServiceGrid2xBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Grid2xViewHolder(binding)
            }
            2025, 2020 -> {
                val binding = RowServiceGrid4xBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Grid4xViewHolder(binding)
            }
            4025, 4020 -> {
                val binding = RowServiceGrid8xhrBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Grid8xHrViewHolder(binding)
            }
            2040 -> {
                val binding = RowServiceGrid8xBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Grid8xViewHolder(binding)
            }
            else -> {
                // Any gridType not listed above falls back to the 1x row, so an unknown code still
                // renders.
                val binding = RowServiceGrid1xBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Grid1xViewHolder(binding)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Runs once per attach, including when recycled rows re-enter the window, so it can fire
        // many times while scrolling.
        tooltipCheck.invoke()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards against NO_POSITION before indexing mDataList, where an index of -1 would throw.
        if (position == RecyclerView.NO_POSITION) return

        // The runtime holder class decides which bind call is made. A holder that matches none of
        // these branches is left unbound.
        if (holder is Grid1xViewHolder) {
            holder.bind(mDataList[position], listener, shouldDecreaseGridSizes)
        } else if (holder is Grid2xViewHolder) {
            holder.bind(mDataList[position], listener, shouldDecreaseGridSizes)
        } else if (holder is Grid4xViewHolder) {
            holder.bind(mDataList[position], listener, shouldDecreaseGridSizes, shouldShowNewGridRule)
        } else if (holder is Grid6xViewHolder) {
            holder.bind(mDataList[position], listener, shouldDecreaseGridSizes)
        } else if (holder is Grid8xHrViewHolder) {
            holder.bind(mDataList[position], listener, shouldDecreaseGridSizes)
        } else if (holder is Grid8xViewHolder) {
            holder.bind(mDataList[position], listener, shouldDecreaseGridSizes)
        }
    }
}

/*
 * Binds a list of nullable dashboard items into carousel rows that show an image and a name, and
 * sends row taps to up to two optional listeners. The list comes from the constructor or is
 * swapped whole through setDashboardItems, which rebinds every row. Each holder keeps the item it
 * last bound, and its click handler reads that item together with the row's absolute adapter
 * position, so taps report what is on screen now and not what was bound at creation.
 */
package com.dorvano.food.feature.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.util.DefaultPlaceholder
import com.dorvano.getirfood.databinding.RowCuisinesCarouselItemBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.feature.home.OnItemClickListener
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible

class CuisinesCarouselRecyclerAdapter(dashboardItemArrayList: ArrayList<DashboardItemBO?>) :
    RecyclerView.Adapter<CuisinesCarouselRecyclerAdapter.ItemViewHolder>(), DefaultPlaceholder {
    /**
     * Callback that receives the tapped item and its absolute adapter position.
     */
    interface CategoryClickListener {
        fun onCategoryClick(categoryName: DashboardItemBO, position: Int)
    }

    private var dashboardItems: ArrayList<DashboardItemBO?>
    private var onItemClickListener: OnItemClickListener? = null
    private var categoryClickListener: CategoryClickListener? = null

    init {
        this.dashboardItems = dashboardItemArrayList
    }

    override fun getItemCount(): Int {
        return dashboardItems.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = dashboardItems[position]
        // The holder's item is always overwritten, even with null, so a tap on a row bound to a
        // null entry calls no listener.
        holder.item = dashboardItems[position]
        if (item != null) {
            // A null URL leaves the image view untouched, while an empty one hides it with
            // setInvisible so the row keeps its size.
            if (item.imageURL != null) {
                if (item.imageURL!!.length > 0) {
                    holder.binding.imageView.setImageUrl(item.imageURL)
                    holder.binding.imageView.setVisible()
                } else {
                    holder.binding.imageView.setInvisible()
                }
            }
            // The name follows the same rule: null changes nothing, and empty hides the text but
            // keeps its space.
            if (item.name != null) {
                if (item.name!!.length > 0) {
                    holder.binding.textView.text = item.name
                    holder.binding.textView.setVisible()
                } else {
                    holder.binding.textView.setInvisible()
                }
            }
            // The bound item is also stored as the row view's tag, so code that holds only the
            // view can read it.
            holder.itemView.tag = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            RowCuisinesCarouselItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The list is stored by reference and every row is rebound, so later changes to the same list
     * show only after another rebind.
     */
    fun setDashboardItems(dashboardItemBOArrayList: ArrayList<DashboardItemBO?>) {
        dashboardItems = dashboardItemBOArrayList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setCategoryClickListener(listener: CategoryClickListener?) {
        categoryClickListener = listener
    }

    inner class ItemViewHolder(val binding: RowCuisinesCarouselItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()), View.OnClickListener {
        var item: DashboardItemBO? = null

        init {
            // Only the constraint layout listens for taps, so the whole row is clickable through
            // it.
            binding.constraintLayout.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // When both listeners are set, the OnItemClickListener runs first and then the
            // CategoryClickListener, each with the same item and position.
            if (item != null) {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onCategoryClick(item!!, absoluteAdapterPosition)
                }
                if (categoryClickListener != null) {
                    categoryClickListener!!.onCategoryClick(item!!, absoluteAdapterPosition)
                }
            }
        }
    }
}

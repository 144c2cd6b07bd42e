/*
 * Shows navigation buttons as a list of rows, where each row holds a nested RecyclerView with its
 * own FoodNavigationButtonsRowAdapter laid out as a grid. setNavigationButtonsData supplies the
 * row lists and the column count, and it has to run before the first bind. A tap in any row
 * adapter is forwarded to listener, and listener is read at the moment of the tap. Because of
 * that, a listener set after the rows are bound still receives the clicks.
 */
package com.dorvano.food.feature.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowNavigationButtonsBinding
import com.dorvano.getirfood.domain.model.business.NavigationButtons

class FoodNavigationButtonsMainAdapter : RecyclerView.Adapter<FoodNavigationButtonsMainAdapter.NavigationButtonsMainViewHolder>() {
    var navigationButtonsList = arrayListOf<ArrayList<NavigationButtons>>()
    private var rowCount = 0
    private var rowItemCount = 0
    var listener: ((NavigationButtons) -> Unit)? = null

    override fun getItemCount(): Int {
        return navigationButtonsList.size
    }

    override fun onBindViewHolder(holder: NavigationButtonsMainViewHolder, position: Int) {
        holder.bindButtonsRow(navigationButtonsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationButtonsMainViewHolder {
        val binding = RowNavigationButtonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NavigationButtonsMainViewHolder(binding)
    }

    fun createRowAdapter(navigationButtonList: ArrayList<NavigationButtons>): RecyclerView.Adapter<*>? {
        return FoodNavigationButtonsRowAdapter { items ->
            listener?.invoke(items)
        }.apply { setNavigationButtons(navigationButtonList) }
    }

    inner class NavigationButtonsMainViewHolder(val binding: RowNavigationButtonsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindButtonsRow(navigationButtonsList: ArrayList<NavigationButtons>) {
            // rowItemCount becomes the grid's span count. GridLayoutManager rejects a span count
            // below 1, so the default of 0 must be replaced through setNavigationButtonsData
            // before any row binds.
            binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, rowItemCount)
            // Every bind builds a fresh row adapter, so a recycled holder never keeps buttons from
            // the row it showed earlier.
            binding.recyclerView.adapter = createRowAdapter(navigationButtonsList)
        }
    }

    fun setOnNavigationButtonClickListener(listener: (NavigationButtons) -> Unit) {
        this.listener = listener
    }

    /**
     * Only stores the references and does not notify. The visible rows reflect the new data only
     * after the caller notifies the adapter or attaches it.
     */
    fun setNavigationButtonsData(navigationButtonsList: ArrayList<ArrayList<NavigationButtons>>, rowCount: Int, rowItemCount: Int) {
        this.navigationButtonsList = navigationButtonsList
        this.rowCount = rowCount
        this.rowItemCount = rowItemCount
    }
}

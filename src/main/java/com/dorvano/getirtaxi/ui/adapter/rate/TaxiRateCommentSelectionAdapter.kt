/*
 * Shows rating comment options as checkboxes, limited to those whose maxStarCount reaches the
 * chosen star rating. setItems keeps the full list in allItems, and filterItems copies the
 * matching entries into filteredItems, which is the only list the RecyclerView reads. Until
 * minRateStar is set, filteredItems stays empty, so nothing is displayed. Each checkbox change is
 * reported to the constructor callback with the option's id, type and checked state.
 */
package com.dorvano.getirtaxi.ui.adapter.rate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirtaxi.data.model.rate.CommentSelection
import com.dorvano.getirtaxi.databinding.RowTaxiCommentSelectionBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

internal class TaxiRateCommentSelectionAdapter(
    private val checkboxClickListener: (id: Int, type: String, checked: Boolean) -> Unit
) : RecyclerView.Adapter<TaxiRateCommentSelectionAdapter.TaxiCommentSelectionViewHolder>() {

    /**
     * Minimum star rating an option must reach; null means no star has been picked yet.
     */
    var minRateStar: Int? = null
    private val allItems = mutableListOf<CommentSelection>()
    private val filteredItems = mutableListOf<CommentSelection>()

    class TaxiCommentSelectionViewHolder(private val binding: RowTaxiCommentSelectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            checkboxClickListener: (id: Int, type: String, checked: Boolean) -> Unit,
            commentSelection: CommentSelection,
            minRateStar: Int?
        ) {
            // This repeats the filter's test, so an option hides itself when no rating is set or
            // when its star limit is below the rating.
            if (minRateStar != null)
                if ((commentSelection.maxStarCount ?: 0) >= minRateStar)
                    binding.commentLayout.setVisible()
                else
                    binding.commentLayout.setGone()
            else
                binding.commentLayout.setGone()

            // A null id or type is replaced with a default so the callback always gets non-null
            // values.
            binding.checkboxCommentSelection.setOnCheckedChangeListener { _, isChecked ->
                checkboxClickListener.invoke(commentSelection.id ?: 0, commentSelection.type ?: "", isChecked)
            }
            binding.textCommentSelection.text = commentSelection.message
        }
    }

    fun setItems(list: List<CommentSelection>) {
        allItems.clear()
        allItems.addAll(list)

        // If a rating is already set, the new list is filtered against it right away.
        filterItems()

        notifyDataSetChanged()
    }

    // Filtering only happens once a rate star has been chosen
    fun filterItems() {
        // An option with a null maxStarCount counts as 0, so it matches only a rating of 0 or
        // below. For example, maxStarCount 3 matches ratings 1 to 3 but not 4.
        minRateStar?.let {
            filteredItems.clear()
            filteredItems.addAll(allItems.filter { commentSelection ->
                (commentSelection.maxStarCount ?: 0) >= it
            })
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxiCommentSelectionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowTaxiCommentSelectionBinding.inflate(layoutInflater, parent, false)
        return TaxiCommentSelectionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun onBindViewHolder(holder: TaxiCommentSelectionViewHolder, position: Int) {
        holder.bind(checkboxClickListener, filteredItems[position], minRateStar)
    }

    /**
     * Returns false when no option allows the given rating, so the caller can tell that the list
     * is now empty.
     */
    fun applyRateStarFilter(rateStar: Int): Boolean {
        this.minRateStar = rateStar
        filterItems()

        return filteredItems.size > 0
    }
}

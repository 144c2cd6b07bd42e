/*
 * Shows a list of text rows, each with a read-more link that appears once the laid-out text
 * reaches four lines; tapping the link expands the text and hides the link. Each holder writes its
 * measured line count into the adapter's lineCount field, so all holders share that one value.
 */
package com.dorvano.food.feature.restaurantmenu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowFoodadditionalinfoBinding
import com.zaltario.extensions.expandToFullText

class RestaurantAboutAdditionalInfoRecyclerViewAdapter(
    private val additionalInfo: ArrayList<String>
) : RecyclerView.Adapter<RestaurantAboutAdditionalInfoRecyclerViewAdapter.AdditionalInfoViewHolder>() {

    /**
     * Overwritten by every row's post callback, so it holds only the count of the most recently
     * measured row.
     */
    private var lineCount = 0

    override fun getItemCount(): Int {
        return additionalInfo.size
    }

    override fun onBindViewHolder(holder: AdditionalInfoViewHolder, position: Int) {
        holder.bind(additionalInfo[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalInfoViewHolder {
        val binding = RowFoodadditionalinfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdditionalInfoViewHolder(binding)
    }

    inner class AdditionalInfoViewHolder(private val binding: RowFoodadditionalinfoBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(restaurantAboutAdditionalInfo: String) {
            binding.restaurantAboutAdditionalInfoTextView.text = restaurantAboutAdditionalInfo

            // Line count is only known after layout
            binding.restaurantAboutAdditionalInfoTextView.post {
                showReadMoreIfTruncated()
            }
        }

        private fun showReadMoreIfTruncated() {
            lineCount = binding.restaurantAboutAdditionalInfoTextView.lineCount
            // For example, three lines leave the link as it was, while four or more make it
            // visible.
            if (lineCount >= 4) {
                binding.restaurantAboutAdditionalInfoReadMoreTextView.visibility = View.VISIBLE

                // The method reference fits View.OnClickListener, so the tapped link itself is
                // passed in as the view.
                binding.restaurantAboutAdditionalInfoReadMoreTextView.setOnClickListener(::onReadMoreClicked)
            }
        }

        private fun onReadMoreClicked(view: View) {
            binding.restaurantAboutAdditionalInfoTextView.expandToFullText()
            // This view is the read-more link, because the listener is set only on it.
            view.visibility = View.GONE
        }
    }
}

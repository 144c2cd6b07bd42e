/*
 * Shows each string as a toggleable text view. A tap adds or removes that string in one shared
 * selection list, flips the view's selected state and reports the list to selectListener.
 * Selection is kept by text value, so equal strings share membership, and remove drops only the
 * first equal entry.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirfood.databinding.SearchFeedbackItemBinding

class SearchFeedbackAdapter(
    private val itemList: List<String>,
    private val selectListener: (selectedItems: List<String>) -> Unit
) : RecyclerView.Adapter<SearchFeedbackAdapter.SearchFeedbackViewHolder>() {

    private val selectedItems = mutableListOf<String>()
    /**
     * Returns the live mutable list typed as read-only, so the caller sees later taps.
     */
    fun getSelectedItems(): List<String> = selectedItems

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: SearchFeedbackViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchFeedbackViewHolder {
        val binding = SearchFeedbackItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchFeedbackViewHolder(binding)
    }

    inner class SearchFeedbackViewHolder(val binding: SearchFeedbackItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String) {
            binding.feedbackTextView.apply {
                this.text = text
                setOnClickListener {
                    if (isSelected) {
                        selectedItems.remove(text)
                    } else {
                        selectedItems.add(text)
                    }
                    isSelected = !isSelected
                    // Passes the same mutable list each time, not a snapshot.
                    selectListener(selectedItems)
                }
            }
        }
    }
}

/*
 * A profile section view that shows a title above a vertical list of ability rows taken from a
 * summary item model. Setting item builds a new adapter, configures the RecyclerView and loads the
 * item's abilities. addAbility forwards to that adapter and does nothing before item is set.
 * updateEmptyState shows or hides the root layout from the item's ability list once loading ends.
 */
package com.dorvano.getirjobs.ui.customview.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.getirjobs.domain.model.job.create.JobsAbilityUIModel
import com.dorvano.getirjobs.domain.model.profile.JobsProfileSummaryItemUIModel
import com.dorvano.jobs.databinding.JobsItemBinding
import com.dorvano.jobs.ui.profile.adapter.JobsSkillAdapter
import com.dorvano.common.util.ListDividerItemDecoration
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
class JobsSkillItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    var title: String? = null
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var item: JobsProfileSummaryItemUIModel? = null
        set(value) {
            field = value
            binding.titleText.text = value?.title
            // A new adapter is created on every assignment, discarding abilities added earlier
            // through addAbility.
            setupRecyclerView()
        }

    private val binding = JobsItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var adapter: JobsSkillAdapter? = null

    private fun setupRecyclerView() {
        adapter = JobsSkillAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The list scrolls with its parent rather than independently.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(ListDividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        binding.recyclerView.adapter = adapter
        adapter?.setAbilities(this.item?.abilities)
    }

    fun addAbility(model: JobsAbilityUIModel) {
        adapter?.addAbility(model)
    }

    /**
     * Visibility depends only on item.abilities. For example, an item with an empty list stays
     * hidden even after addAbility adds a row.
     */
    fun updateEmptyState(isLoading: Boolean) {
        if (!isLoading) {
            this.item?.abilities?.let {
                if (it.isEmpty()) {
                    binding.rootConstraintLayout.hide()
                } else {
                    binding.rootConstraintLayout.show()
                }
            } ?: kotlin.run {
                binding.rootConstraintLayout.hide()
            }
        }
    }
}

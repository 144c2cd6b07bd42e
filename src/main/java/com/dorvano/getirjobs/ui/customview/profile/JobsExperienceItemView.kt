/*
 * Displays a titled list of work experiences from a profile summary item, inside the layout
 * inflated from JobsItemBinding and attached to this view. The item setter writes the title and
 * creates a JobsExperienceAdapter loaded with item's experiences. After that, addExperience
 * appends single entries. updateEmptyState collapses or reveals the root layout depending on
 * whether experiences exist.
 */
package com.dorvano.getirjobs.ui.customview.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.getirjobs.domain.model.job.create.JobsExperienceUIModel
import com.dorvano.getirjobs.domain.model.profile.JobsProfileSummaryItemUIModel
import com.dorvano.jobs.databinding.JobsItemBinding
import com.dorvano.jobs.ui.adapter.profile.JobsExperienceAdapter
import com.dorvano.common.util.ListDividerItemDecoration
import com.zaltario.extensions.gone
import com.zaltario.extensions.visible
class JobsExperienceItemView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private var binding: JobsItemBinding
    private var experienceAdapter: JobsExperienceAdapter? = null

    init {
        binding = JobsItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A new adapter is created on each item assignment, and its contents come only from item's
     * experiences.
     */
    private fun JobsItemBinding.setupRecyclerView() {
        experienceAdapter = JobsExperienceAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(ListDividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        // The adapter is attached before setItems, so the data is delivered to an adapter the
        // RecyclerView already uses.
        recyclerView.adapter = experienceAdapter
        experienceAdapter?.setItems(item?.experiences)
    }

    /**
     * The adapter is still null before item is set, so this call does nothing in that state.
     */
    fun addExperience(experience: JobsExperienceUIModel?) {
        experienceAdapter?.addItem(experience)
    }

    var title: String? = null
        set(value) {
            field = value
            binding.titleTextView.text = value
        }

    var item: JobsProfileSummaryItemUIModel? = null
        set(value) {
            field = value
            binding.titleTextView.text = value?.title
            binding.setupRecyclerView()
        }

    /**
     * Only a false argument changes visibility: null item or experiences, or an empty list, gives
     * gone, and at least one experience gives visible.
     */
    fun updateEmptyState(isShow: Boolean) {
        if (!isShow) {
            item?.experiences?.let {
                if (it.isEmpty()) {
                    binding.rootConstraintLayout.gone()
                } else {
                    binding.rootConstraintLayout.visible()
                }
            } ?: binding.rootConstraintLayout.gone()
        }
    }
}

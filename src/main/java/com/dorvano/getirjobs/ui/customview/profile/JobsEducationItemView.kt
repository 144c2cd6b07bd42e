/*
 * Shows a titled list of schools from a profile summary item, using the layout inflated from
 * JobsItemBinding into this view. Assigning item sets the title and creates a new
 * JobsEducationAdapter filled with item's schools. addEducation then appends through that adapter.
 * updateEmptyState uses the schools list to hide or show the root layout.
 */
package com.dorvano.getirjobs.ui.customview.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.getirjobs.domain.model.job.create.JobsSchoolUIModel
import com.dorvano.getirjobs.domain.model.profile.JobsProfileSummaryItemUIModel
import com.dorvano.jobs.databinding.JobsItemBinding
import com.dorvano.jobs.ui.adapter.profile.JobsEducationAdapter
import com.dorvano.common.util.ListDividerItemDecoration
import com.zaltario.extensions.gone
import com.zaltario.extensions.visible
class JobsEducationItemView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private var binding: JobsItemBinding
    private var educationAdapter: JobsEducationAdapter? = null

    init {
        binding = JobsItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Called from the item setter, so each new item gets a new adapter; the list starts from
     * item's schools alone.
     */
    private fun JobsItemBinding.setupRecyclerView() {
        educationAdapter = JobsEducationAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(ListDividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        recyclerView.adapter = educationAdapter
        // Reads item after the setter has stored it, which is why the setter assigns field before
        // calling this.
        educationAdapter?.setItems(item?.schools)
    }

    /**
     * A safe call on a null adapter means schools added before item is set are ignored.
     */
    fun addEducation(education: JobsSchoolUIModel?) {
        educationAdapter?.addItem(education)
    }

    /**
     * Writes the same TextView as the item setter, so whichever of title or item is assigned last
     * decides the text shown.
     */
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
     * With isShow false, a null item or null or empty schools hides the root; for example, two
     * schools make it visible. With isShow true, the method does nothing.
     */
    fun updateEmptyState(isShow: Boolean) {
        if (!isShow) {
            item?.schools?.let {
                if (it.isEmpty()) {
                    binding.rootConstraintLayout.gone()
                } else {
                    binding.rootConstraintLayout.visible()
                }
            } ?: binding.rootConstraintLayout.gone()
        }
    }
}

/*
 * Renders a titled list of languages from a profile summary item, using the JobsItemBinding layout
 * inflated into this view. Setting item updates the title and rebuilds the list with a new
 * JobsLanguageAdapter holding item's languages. addLanguage appends to the current adapter, so it
 * depends on item having been set. updateEmptyState toggles the root layout from the languages
 * list.
 */
package com.dorvano.getirjobs.ui.customview.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.getirjobs.domain.model.job.create.JobsLanguageUIModel
import com.dorvano.getirjobs.domain.model.profile.JobsProfileSummaryItemUIModel
import com.dorvano.jobs.databinding.JobsItemBinding
import com.dorvano.jobs.ui.adapter.profile.JobsLanguageAdapter
import com.dorvano.common.util.ListDividerItemDecoration
import com.zaltario.extensions.gone
import com.zaltario.extensions.visible
class JobsLanguageItemView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private var binding: JobsItemBinding
    private var languageAdapter: JobsLanguageAdapter? = null

    init {
        binding = JobsItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each call creates a new adapter, so the languages shown are taken from item again rather
     * than kept from the earlier adapter.
     */
    private fun JobsItemBinding.setupRecyclerView() {
        languageAdapter = JobsLanguageAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(ListDividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        recyclerView.adapter = languageAdapter
        languageAdapter?.setItems(item?.languages)
    }

    /**
     * Silently skipped while no item has been set, because languageAdapter is null until then.
     */
    fun addLanguage(language: JobsLanguageUIModel?) {
        languageAdapter?.addItem(language)
    }

    var title: String? = null
        set(value) {
            field = value
            binding.titleTextView.text = value
        }

    /**
     * Setting item overrides any text assigned through title, because both write titleTextView.
     */
    var item: JobsProfileSummaryItemUIModel? = null
        set(value) {
            field = value
            binding.titleTextView.text = value?.title
            binding.setupRecyclerView()
        }

    /**
     * When isShow is false, an empty or null languages list hides the root and a non-empty one
     * shows it; when isShow is true, the current visibility is left as it is.
     */
    fun updateEmptyState(isShow: Boolean) {
        if (!isShow) {
            item?.languages?.let {
                if (it.isEmpty()) {
                    binding.rootConstraintLayout.gone()
                } else {
                    binding.rootConstraintLayout.visible()
                }
            } ?: binding.rootConstraintLayout.gone()
        }
    }
}

/*
 * Renders a profile header with name, phone and email rows, a location and education line, an
 * avatar and a horizontal list of summary items. Each property setter stores its value and pushes
 * it straight into the bound views. Phone, email and summary data hide their row or list when null
 * or empty. The edit button forwards clicks to a replaceable callback, and setSummaryInEditMode
 * toggles the button's visibility.
 */
package com.dorvano.getirjobs.ui.customview.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.getirjobs.domain.model.profile.JobsSummaryItem
import com.dorvano.jobs.databinding.JobsProfileSummaryBinding
import com.dorvano.jobs.ui.adapter.profile.JobsSummaryAdapter
import com.zaltario.extensions.gone
import core.ui.extensions.loadImage
import com.zaltario.extensions.visible
import core.ui.image.options.ImageLoadOptions

class JobsProfileSummaryView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private var binding: JobsProfileSummaryBinding

    private var summaryAdapter: JobsSummaryAdapter? = null

    init {
        binding = JobsProfileSummaryBinding.inflate(LayoutInflater.from(context), this, true)
        // The lambda reads onEditButtonClickListener at click time. A listener registered later is
        // therefore used, and that property, declared below init, is initialized by then.
        binding.editButtonView.setOnClickListener {
            onEditButtonClickListener()
        }
        // Runs after summaryAdapter's null initializer above, so the adapter created here
        // survives. summaryData depends on that adapter.
        setupSummaryList()
    }

    /**
     * Calling this again installs a new empty adapter, so summaryData must be assigned again to
     * refill the list.
     */
    fun setupSummaryList() {
        binding.basicSummaryRecyclerView.apply {
            summaryAdapter = JobsSummaryAdapter()
            layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            adapter = summaryAdapter
        }
    }

    var name: String? = null
        set(value) {
            field = value
            binding.nameTextView.text = field
        }

    var phone: String? = null
        set(value) {
            field = value
            binding.phoneTextView.text = field
            // Hides the whole phone row, not just its text, when the number is null or empty.
            if (field.isNullOrEmpty()) {
                binding.phoneConstraintLayout.gone()
            } else {
                binding.phoneConstraintLayout.visible()
            }
        }

    var email: String? = null
        set(value) {
            field = value
            binding.emailTextView.text = field
            if (field.isNullOrEmpty()) {
                binding.emailConstraintLayout.gone()
            } else {
                binding.emailConstraintLayout.visible()
            }
        }

    var locationEducation: String? = null
        set(value) {
            field = value
            binding.locationEducationTextView.text = field
        }

    /**
     * A null URL skips loading, so any avatar loaded before stays on screen.
     */
    var imageUrl: String? = null
        set(value) {
            field = value
            field?.let {
                binding.avatarImageView.loadImage(
                    binding.avatarImageView.context,
                    it,
                    ImageLoadOptions(true).build()
                )
                // Limits drawing of the avatar to the view's outline.
                binding.avatarImageView.clipToOutline = true
            }
        }

    fun setSummaryInEditMode(isInEditMode: Boolean) {
        if (isInEditMode) {
            binding.editButtonView.visible()
        } else {
            binding.editButtonView.gone()
        }
    }

    /**
     * This no-op default means clicks before a listener is registered do nothing.
     */
    private var onEditButtonClickListener: () -> Unit = {
        // No action by default
    }

    fun setOnEditButtonClickListener(listener: () -> Unit) {
        onEditButtonClickListener = listener
    }

    var summaryData: List<JobsSummaryItem>? = null
        set(value) {
            field = value
            // Null or empty only hides the list and leaves the adapter's old items in place. A
            // later non-empty list replaces them through setItems and shows the list again.
            if (field.isNullOrEmpty()) {
                binding.basicSummaryRecyclerView.gone()
            } else {
                summaryAdapter?.setItems(field)
                binding.basicSummaryRecyclerView.visible()
            }
        }
}

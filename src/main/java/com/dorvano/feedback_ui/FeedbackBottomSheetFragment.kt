/*
 * Shows a dialog where the user picks one feedback category from a list of chips and sends it.
 * newInstance converts the domain model into a parcelable UI model and stores it in the arguments.
 * onViewCreated reads it back and passes it to bindData, which fills the header texts, builds the
 * chips and wires the two buttons. The adapter reports each selection change to
 * onCategoriesChanged, which keeps the latest list and switches the send button's look and the
 * hasSelection flag. Sending hands the selected category to the listener from
 * setCategorySelectedListener, and cancelling dismisses the dialog.
 */
package com.dorvano.feedback_ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.dorvano.commonlibrary.toast.Toast
import com.dorvano.commonlibrary.ui.dialog.GetirToastFragment
import com.dorvano.feedback.domain.model.GetFeedbackCategoriesModel
import com.dorvano.feedback_ui.adapter.FeedbackBottomSheetAdapter
import com.dorvano.feedback_ui.databinding.FragmentFeedbackBottomsheetBinding
import com.dorvano.feedback_ui.model.FeedbackCategories
import com.dorvano.feedback_ui.model.FeedbackCategoriesModel
import com.dorvano.feedback_ui.model.FeedbackCategory
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackBottomSheetFragment : Hilt_FeedbackBottomSheetFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is destroyed.
     */
    private var _binding: FragmentFeedbackBottomsheetBinding? = null
    private var categorySelectedListener: ((FeedbackCategory) -> Unit)? = null
    /**
     * Holds the adapter's list from the latest selection change. It stays empty until the first
     * change, so sending does nothing before then.
     */
    private var categories: List<FeedbackCategory> = mutableListOf()
    /**
     * Tracks whether any entry in categories is selected, and gates onSubmitClick.
     */
    private var hasSelection: Boolean = false

    private fun bindHeader(reportCategories: FeedbackCategoriesModel?) {
        binding.run {
            toggleSectionTextView.text = reportCategories?.title
            cancelButton.text = reportCategories?.closeButtonTitle
            sendButton.text = reportCategories?.positiveButtonTitle
        }
    }

    /**
     * For example, a list with one selected chip passes true, which gives the active background
     * and sets the flag to true. A list with none selected restores the default background and
     * sets it to false.
     */
    private fun updateSubmitButton(hasSelection: Boolean) {
        when (hasSelection) {
            true -> {
                binding.sendButton.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.bg_feedback_button_active
                )
                this@FeedbackBottomSheetFragment.hasSelection = true
            }
            else -> {
                binding.sendButton.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.bg_feedback_button_default
                )
                this@FeedbackBottomSheetFragment.hasSelection = false
            }
        }
    }

    /**
     * A null model still runs every step: the header texts become null and the chip list is empty.
     */
    private fun bindData(data: FeedbackCategoriesModel?) {
        bindHeader(data)
        val categories = data?.feedbackCategories
        setupChips(categories)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.run {
            sendButton.setOnClickListener(this@FeedbackBottomSheetFragment::onSubmitClick)
            cancelButton.setOnClickListener(this@FeedbackBottomSheetFragment::onCloseClick)
        }
    }

    private fun setupChips(categories: List<FeedbackCategories>?) {
        // Lays the chips out in rows from the start edge, so they wrap onto new lines instead of
        // scrolling sideways.
        val flexboxLayoutManager = FlexboxLayoutManager(binding.root.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.chipsRecyclerView.apply {
            layoutManager = flexboxLayoutManager
            // A null category list produces an adapter with no items.
            adapter = FeedbackBottomSheetAdapter(categories.mapToCategories())

            (adapter as FeedbackBottomSheetAdapter).setOnSelectionChangedListener {
                onCategoriesChanged(it)
            }
        }
    }

    /**
     * Only the first selected category is forwarded. The sheet stays open, and if no listener is
     * set, nothing happens.
     */
    private fun onSubmitClick(view: View) {
        if (hasSelection) {
            val category = (categories.firstOrNull { it.isSelected })
            category?.let { categorySelectedListener?.invoke(it) }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * A null receiver yields an empty list. Each entry copies only id, name and eventName.
     */
    private fun List<FeedbackCategories>?.mapToCategories(): ArrayList<FeedbackCategory> {
        val list = arrayListOf<FeedbackCategory>()
        this?.forEach {
            list += FeedbackCategory(id = it.id, name = it.name, eventName = it.eventName)
        }
        return list
    }

    /**
     * Both the stored list and the button state come from the same list, so they cannot disagree.
     */
    private fun onCategoriesChanged(list: List<FeedbackCategory>) {
        categories = list
        updateSubmitButton(list.any { it.isSelected })
    }

    fun setCategorySelectedListener(categorySelectedListener: (FeedbackCategory) -> Unit) {
        this.categorySelectedListener = categorySelectedListener
    }

    fun showToast(message: String?, iconUrl: String?, fragmentManager: FragmentManager) {
        val toast = Toast(iconUrl = iconUrl, message = message)
        showToastFragment(toast, fragmentManager)
    }

    private fun showToastFragment(toast: Toast, fragmentManager: FragmentManager) {
        (activity?.supportFragmentManager ?: fragmentManager).let {
            GetirToastFragment.fromToast(toast = toast).show(it, "getir_toast_tag")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style applies before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.GABottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFeedbackBottomsheetBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null if the arguments or the key are missing.
        val categoriesModel =
            arguments?.getParcelable<FeedbackCategoriesModel>(BOTTOM_SHEET_EXTRA_DATA)
        bindData(categoriesModel)
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentFeedbackBottomsheetBinding
        get() = _binding!!

    companion object {

        const val BOTTOM_SHEET_EXTRA_DATA = "bottom_sheet_extra_data"

        @JvmStatic
        fun newInstance(reportCategories: GetFeedbackCategoriesModel?): FeedbackBottomSheetFragment =
            FeedbackBottomSheetFragment().apply {
                // A null domain model stores null under the key, which leads to empty content.
                arguments = bundleOf(
                    BOTTOM_SHEET_EXTRA_DATA to reportCategories?.toCategoriesModel()
                )
            }

        /**
         * Renames fields one to one, for example categoryId to id and eventTitle to eventName, and
         * keeps the category order.
         */
        private fun GetFeedbackCategoriesModel.toCategoriesModel(): FeedbackCategoriesModel {
            return FeedbackCategoriesModel(
                title = this.headerTitle,
                feedbackCategories = this.categories.map {
                    FeedbackCategories(
                        id = it.categoryId,
                        name = it.categoryName,
                        eventName = it.eventTitle
                    )
                },
                closeButtonTitle = this.closeTitle,
                positiveButtonTitle = this.positiveTitle
            )
        }
    }

}

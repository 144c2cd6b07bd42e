/*
 * Shows a bottom sheet of feedback options laid out as centred, wrapping rows, plus a free-text
 * field. Send passes the selected options and the typed text to sendFeedbackListener and then
 * dismisses the sheet, while skip and close only dismiss it. The binding exists from onCreateView
 * until onDestroy, and every helper reads it through requireBinding. The adapter's select callback
 * recomputes whether the send button is enabled.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvano.getirfood.databinding.FragmentRestaurantSearchFeedbackBottomSheetBinding
import com.dorvano.getirfood.domain.model.business.SearchFeedbackSectionBO
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.extensions.ignoreException

class RestaurantSearchFeedbackBottomSheetFragment(
    val searchFeedbackSectionInfo: SearchFeedbackSectionBO,
    val sendFeedbackListener: (
        selectedReview: List<String>,
        freeTypeInput: String,
    ) -> Unit
) : BottomSheetDialogFragment() {
    private var binding: FragmentRestaurantSearchFeedbackBottomSheetBinding? = null
    /**
     * The !! throws NullPointerException if this is read before inflateContentView runs or after
     * onDestroy clears the binding.
     */
    val requireBinding get() = binding!!
    private var adapter: SearchFeedbackAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateContentView(inflater, container)
    }

    fun inflateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        return FragmentRestaurantSearchFeedbackBottomSheetBinding.inflate(
            inflater, container, false
        ).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Only attaches the close button's click listener and does not dismiss anything at this
        // point.
        closeBottomSheet()
    }

    private fun closeBottomSheet() {
        requireBinding.closeButton.setOnClickListener {
            // An IllegalStateException from dismiss is passed to ignoreException instead of
            // propagating out of the click handler.
            try {
                dismiss()
            } catch (e: IllegalStateException) {
                ignoreException(e)
            }
        }
    }

    fun setupViews() {
        setupFeedbackList()
        setupClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun setupFeedbackList() {
        // When the popup has no items, adapter stays null, the list gets no adapter, and send
        // reports nothing.
        adapter = searchFeedbackSectionInfo.feedbackPopup.items?.let {
            SearchFeedbackAdapter(
                itemList = it,
                selectListener = {
                    updateSubmitEnabled()
                }
            )
        }
        requireBinding.feedbackRecyclerView.apply {
            // FlexboxLayoutManager with ROW direction wraps the option views onto new lines as
            // needed, and CENTER centres each line.
            layoutManager = FlexboxLayoutManager(requireBinding.root.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
            }
            adapter = this@RestaurantSearchFeedbackBottomSheetFragment.adapter
        }
    }

    private fun setupClickListeners() {
        requireBinding.skipButton.setOnClickListener {
            dismiss()
        }
        requireBinding.sendButton.setOnClickListener {
            // With an adapter, the listener is called even when no option is selected; without one
            // it is skipped, and the sheet closes in both cases.
            adapter?.getSelectedItems()?.let {
                sendFeedbackListener(it, requireBinding.feedbackFreeTextInput.text.toString())
            }
            dismiss()
        }
    }

    fun updateSubmitEnabled() {
        // Send is enabled when any option is selected, otherwise only when the free text is
        // non-empty. Within this class it runs only from the adapter's select callback.
        val isEnabled = if (adapter?.getSelectedItems().isNullOrEmpty()) {
            requireBinding.feedbackFreeTextInput.text.toString().isNotEmpty()
        } else true
        requireBinding.sendButton.isEnabled = isEnabled
    }
}

/*
 * Shows a bottom sheet built from a ReorderBottomSheetBO and reports the user's choice through two
 * callback properties. newInstance stores the data in the arguments bundle. onViewCreated reads it
 * back and passes it to renderBottomSheetData, which either fills the views or dismisses the sheet
 * when the data is null. Each close path (cancel, positive, negative, cross) calls onReorderClosed
 * with a flag and an action name. The flag is true only for the positive button. A tap on a
 * suggested restaurant goes to onRestaurantSelected and leaves the sheet open. The callbacks live
 * only in properties, not in the arguments bundle, so the caller must assign them on the instance
 * it shows.
 */
package com.dorvano.food.feature.foodorderlist

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvano.R
import com.dorvano.food.domain.model.ReorderBottomSheetBO
import com.dorvano.food.domain.model.ReorderClosedActionName
import com.dorvano.food.feature.foodorderlist.adapter.SuggestedRestaurantAdapter
import com.dorvano.getirfood.databinding.FragmentReorderBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class ReorderBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws.
     */
    private var _binding: FragmentReorderBottomSheetBinding? = null
    private val binding get() = _binding!!

    /**
     * Receives the tapped suggested restaurant's id and its adapter position.
     */
    var onRestaurantSelected: ((String, Int) -> Unit)? = null
    var onReorderClosed: ((Boolean, ReorderClosedActionName) -> Unit)? = null
    var dismissible: Boolean = true

    companion object {
        /**
         * A null argument is still stored. The sheet then dismisses itself once its view is
         * created.
         */
        fun newInstance(reorderBottomSheetData: ReorderBottomSheetBO? = null): ReorderBottomSheetFragment {
            val fragment = ReorderBottomSheetFragment()
            val args = Bundle()
            args.putParcelable(
                "reorder_bottom_sheet_data",
                reorderBottomSheetData
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CoreBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReorderBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 33 and above, the typed getParcelable is used. Older versions use the deprecated
        // untyped call with a safe cast, so a value of the wrong type becomes null and leads to
        // dismissal.
        val reorderBottomSheetBO: ReorderBottomSheetBO? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("reorder_bottom_sheet_data", ReorderBottomSheetBO::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("reorder_bottom_sheet_data") as? ReorderBottomSheetBO
        }
        renderBottomSheetData(reorderBottomSheetBO)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Every cancellation of the dialog is reported as SWIPE with false, before the default cancel
     * handling runs.
     */
    override fun onCancel(dialog: DialogInterface) {
        onReorderClosed?.invoke(false, ReorderClosedActionName.SWIPE)
        super.onCancel(dialog)
    }

    /**
     * Needs the view to exist, because renderBottomSheet reads binding.
     */
    fun renderBottomSheetData(bottomSheetData: ReorderBottomSheetBO?) {
        bottomSheetData?.let {
            renderBottomSheet(it)
        } ?: dismiss()
    }

    /**
     * Each optional field decides whether its view shows: a null value hides the view, and a
     * present value shows it with that text.
     */
    private fun renderBottomSheet(bottomSheetData: ReorderBottomSheetBO) = binding.run {
        bottomSheetTitle.text = bottomSheetData.bottomSheetTitle
        bottomSheetData.restaurantName?.let {
            restaurantTitle.text = it
        } ?: restaurantTitle.setGone()
        bottomSheetData.negativeButtonTitle?.let { title ->
            negativeButton.setVisible()
            negativeButton.text = title
        } ?: negativeButton.setGone()
        bottomSheetData.positiveButtonTitle?.let { title ->
            positiveButton.setVisible()
            positiveButton.text = title
        } ?: positiveButton.setGone()
        // The description block shows only when informationTitle passes isPresent().
        // informationMessage is then shown as is, even if it is null.
        if (bottomSheetData.informationTitle.isPresent()) {
            descriptionContainer.setVisible()
            messageTitle.text = bottomSheetData.informationTitle
            messageDescription.text = bottomSheetData.informationMessage
        } else {
            descriptionContainer.setGone()
        }
        val restaurantClosedData = bottomSheetData.restaurantClosed
        // The suggestions section needs a non-null, non-empty list. Each render creates a new
        // adapter and attaches it to the RecyclerView.
        if (restaurantClosedData?.suggestedRestaurants.isNullOrEmpty().not()) {
            restaurantClosedContainer.setVisible()
            suggestedTitle.text = restaurantClosedData?.suggestedRestaurantsTitle
            val adapter =
                SuggestedRestaurantAdapter().also { binding.suggestedRestaurants.adapter = it }
            adapter.updateRestaurants(restaurantClosedData?.suggestedRestaurants)

            // Taps are forwarded with the restaurant id and position, and the sheet does not
            // dismiss itself here.
            adapter.itemClickListener = { restaurantId, position ->
                onSuggestedRestaurantClick(restaurantId = restaurantId, position = position)
            }
        } else {
            restaurantClosedContainer.setGone()
        }
        val outOfLocationData = bottomSheetData.outOfLocation
        // Whether the out-of-location section shows depends only on selectedAddressTitle. The
        // address text and icon URL are used as given.
        if (outOfLocationData?.selectedAddressTitle != null) {
            outOfAddressContainer.setVisible()
            selectedAddressTitle.text = outOfLocationData.selectedAddressTitle
            selectedAddress.text = outOfLocationData.selectedAddress
            selectedAddressIcon.setImageUrl(outOfLocationData.selectedAddressIconUrl, true)
        } else {
            outOfAddressContainer.setGone()
        }
        // Click listeners are set again on each render, replacing the earlier ones.
        negativeButton.setOnClickListener { onNegativeButtonClick(it) }
        positiveButton.setOnClickListener { onPositiveButtonClick(it) }
        icCloseLayout.setOnClickListener { onCrossButtonClick(it) }
    }

    private fun onPositiveButtonClick(view: View) {
        // dismiss() does not trigger onCancel, so each button reports its own close before
        // dismissing. Without this call, the close would go unreported.
        onReorderClosed?.invoke(true, ReorderClosedActionName.POSITIVE_BUTTON)
        dismiss()
    }

    private fun onCrossButtonClick(view: View) {
        onReorderClosed?.invoke(false, ReorderClosedActionName.CROSS_BUTTON)
        dismiss()
    }

    private fun onSuggestedRestaurantClick(restaurantId: String, position: Int) {
        // This only forwards the selection, so closing the sheet is left to the callback's owner.
        onRestaurantSelected?.invoke(restaurantId, position)
    }

    private fun onNegativeButtonClick(view: View) {
        onReorderClosed?.invoke(false, ReorderClosedActionName.NEGATIVE_BUTTON)
        dismiss()
    }

}

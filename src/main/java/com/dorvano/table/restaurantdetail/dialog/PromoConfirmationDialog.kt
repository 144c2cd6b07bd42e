/*
 * Shows a promo confirmation bottom sheet and reports the user's choice to the caller as a
 * fragment result. The caller builds it with newInstance, which stores a Parcelable params object
 * in the arguments. The params getter reads that object back on each access and throws if it is
 * absent. After inflation, setupViews fills the texts, loads the image with Glide and wires the
 * buttons, each of which sets confirmed before dismissing. Every dismissal, including a back press
 * or an outside tap, ends in onDismiss, which publishes confirmed.
 */
package com.dorvano.table.restaurantdetail.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.bumptech.glide.Glide
import com.dorvano.table.restaurantdetail.R
import com.dorvano.table.restaurantdetail.databinding.DialogPromoConfirmationBinding
import com.dorvano.table.restaurantdetail.model.ConfirmationStep
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromoConfirmationDialog : Hilt_PromoConfirmationDialog() {

    companion object {

        /** Dialog creation method.
         *
         * @return a [PromoConfirmationDialog] object with the given [params]
         */
        fun newInstance(params: ConfirmationStep.Promo.Params) = PromoConfirmationDialog().apply {
            // Arguments are saved with the fragment, so the params survive recreation; the params
            // getter requires this key to be present.
            arguments = bundleOf(ARG_PARAMS to params)
        }

        private const val ARG_PARAMS = "PromoConfDialog_ARG_PARAMS"

        /** Confirmation result key. */
        const val RESULT_KEY = "+promo_conf_res_"

        /** Confirm click result key in result bundle. */
        const val RESULT_K = "+pcr_result_k_"
    }

    /** Binding class instance. */
    private var _binding: DialogPromoConfirmationBinding? = null

    /** Whether the user confirmed the promo. */
    private var confirmed = false

    /** Non-null holder for view binding access. */
    private val binding get() = checkNotNull(_binding)

    /** Parameter object. */
    private val params: ConfirmationStep.Promo.Params
        get() = arguments?.getParcelable(ARG_PARAMS)
            ?: throw IllegalArgumentException("Use newInstance method to create this dialog")

    private fun bindParams(params: ConfirmationStep.Promo.Params) {
        binding.tvTitle.text = params.title
        binding.tvPromoName.text = params.promoName
        binding.tvPromoDescription.text = params.promoDescription
        binding.tvPromoWarning.text = params.promoWarningText
        binding.buttonPositive.text = params.positiveButtonText
        binding.buttonNegative.text = params.negativeButtonText
    }

    private fun bindListeners() = binding.run {
        buttonNegative.setOnClickListener {
            confirmed = false
            dismiss()
        }

        buttonPositive.setOnClickListener {
            confirmed = true
            dismiss()
        }
    }

    private fun loadImage(imageUrl: String?) {
        Glide.with(requireContext())
            .load(imageUrl)
            .into(binding.promoImage)
    }

    private fun setupViews() {
        // The params getter reads the arguments bundle on every call, so the bundle is read twice
        // here.
        bindParams(params)
        loadImage(params.promoImageUrl)
        bindListeners()
    }

    override fun getTheme() = R.style.GABottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPromoConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This releases the destroyed view hierarchy; any later binding access fails the
        // checkNotNull with IllegalStateException.
        _binding = null
    }

    /**
     * Listeners register on RESULT_KEY and read RESULT_K as a Boolean, which is false unless the
     * positive button was the last one pressed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult(RESULT_KEY, bundleOf(RESULT_K to confirmed))
    }

}

/*
 * Shows a lottery result in a dialog, either as a QR image loaded with Glide or as a text discount
 * code, depending on the model's type. The model travels from newInstance as a Parcelable argument
 * and is read and bound in onViewCreated. The view binding lives only between onCreateView and
 * onDestroyView. Each resume makes the dialog full width and non-cancelable, so only the positive
 * button closes it.
 */
package com.dorvano.core.ui.customview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.common.util.TextUtils
import com.dorvano.core.api.model.GetirLotteryModel
import com.dorvano.core.api.model.LotteryType
import com.dorvano.databinding.FragmentLotteryDialogBinding
import com.zaltario.extensions.updateVisibility

class GetirLotteryDialogFragment : DialogFragment() {

    /**
     * Set to null in onDestroyView so the fragment keeps no view references after its view is
     * gone.
     */
    private var binding: FragmentLotteryDialogBinding? = null

    companion object {
        private const val lotteryDialogArgKey = "lottery_dialog_arg_key"

        @JvmStatic
        fun newInstance(lotteryModel: GetirLotteryModel): GetirLotteryDialogFragment {
            val fragment = GetirLotteryDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(lotteryDialogArgKey, lotteryModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun getBinding(): FragmentLotteryDialogBinding {
        // Throws if it is called before onCreateView or after onDestroyView.
        return binding ?: throw IllegalStateException("Binding cannot be null")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLotteryDialogBinding.inflate(layoutInflater)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Clears the dim flag on the host activity's window, not on the dialog's window.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val attributes = dialog?.window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The cast needs a non-null attributes value, so the dialog and its window must exist by
        // onResume.
        dialog?.window?.attributes = attributes as WindowManager.LayoutParams
        dialog?.window?.setBackgroundDrawableResource(R.drawable.getir_lottery_dialog_bg)
        // Back presses and outside touches no longer dismiss, leaving btnPositive as the only way
        // out.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the parcel are missing, nothing is bound, not even the button
        // listener.
        arguments?.getParcelable<GetirLotteryModel>(lotteryDialogArgKey)?.let { bindLottery(it) }

    }

    private fun bindLottery(lotteryModel: GetirLotteryModel) {
        getBinding().btnPositive.setOnClickListener {
            dismiss()
        }
        
        // Any other type leaves the inflated layout as it is, with only the button wired.
        when (lotteryModel.type) {
            LotteryType.TYPE_QR -> {
                showQrCode(lotteryModel)
            }
            LotteryType.TYPE_DISCOUNT,
            LotteryType.TYPE_OTHER_DISCOUNT -> {
                showDiscountCode(lotteryModel)
            }
            else -> {}
        }
    }

    private fun showDiscountCode(lotteryModel: GetirLotteryModel) {
        setPromoVisibility(false)
        // Visibility has already switched, so if the code or message is empty the text views keep
        // the layout's content.
        if (!TextUtils.isEmpty(lotteryModel.discountCode) && !TextUtils.isEmpty(lotteryModel.message)) {
            getBinding().promoCodeText.text = lotteryModel.discountCode
            getBinding().messageText.text = lotteryModel.message
        }
    }

    private fun showQrCode(lotteryModel: GetirLotteryModel) {
        setPromoVisibility(true)
        if (!TextUtils.isEmpty(lotteryModel.qrImageUrl) && !TextUtils.isEmpty(lotteryModel.message)) {
            Glide.with(requireContext())
                .load(lotteryModel.qrImageUrl)
                .into(getBinding().qrCodeImage)
            getBinding().messageText.text = lotteryModel.message
        }
    }

    /**
     * Exactly one of the promo text and the QR image stays visible.
     */
    private fun setPromoVisibility(isQr: Boolean) {
        getBinding().promoCodeText.updateVisibility(!isQr)
        getBinding().qrCodeImage.updateVisibility(isQr)
    }
}

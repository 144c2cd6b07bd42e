/*
 * Shows a timed redirection dialog whose animation, header and sub-text depend on `targetService`,
 * with a dot animation and a progress bar running together. `onViewCreated` builds both animation
 * helpers and starts them. The progress helper's finishing lambda calls `completeCallback`. Every
 * exit path (cancel button, back press, outside touch) goes through `dismissPopup`, which stops
 * both animations before calling `dismissCallback`. The window is resized in `onStart`, once the
 * dialog window exists.
 */
package com.dorvano.market.ui.customview.getirmarketredirection

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

import com.dorvano.market.R
import com.dorvano.market.databinding.GetirMarketRedirectionPopupDialogFragmentBinding
import com.dorvano.market.ui.customview.getirmarketredirection.animation.RedirectionPopupDotsAnimationHelper
import com.dorvano.market.ui.customview.getirmarketredirection.animation.RedirectionPopupProgressBarAnimationHelper
import com.zaltario.extensions.setHtmlText
import kotlin.math.max

class GetirMarketRedirectionPopUpDialogFragment(
    private val targetService: Int,
    private val deliveryTime: String?,
    private val popupDuration: Int,
) : DialogFragment() {
    /**
     * Nullable so `onDestroyView` can drop the view references while the fragment instance lives
     * on.
     */
    private var binding: GetirMarketRedirectionPopupDialogFragmentBinding? =
        null
    var dismissCallback: (() -> Unit)? = null
    var completeCallback: (() -> Unit)? = null
    /**
     * Assigned only in `onViewCreated`, so `dismissPopup` and `onDestroyView` assume that method
     * has already run.
     */
    lateinit var redirectionPopupProgressBarAnimationHelper: RedirectionPopupProgressBarAnimationHelper
    lateinit var redirectionPopupDotsAnimationHelper: RedirectionPopupDotsAnimationHelper

    /**
     * Animations are stopped before dismissing, so the progress helper cannot go on to report
     * completion after the user has left.
     */
    fun dismissPopup() {
        redirectionPopupDotsAnimationHelper.cancelDotAnimators()
        redirectionPopupProgressBarAnimationHelper.cancel()
        dismiss()
        dismissCallback?.invoke()
    }

    fun applyWindowLayout() {
        val dialog = dialog ?: return
        val window = dialog.window ?: return

        val horizontalMargin =
            resources.getDimensionPixelSize(R.dimen.spacing_xx_large)
        // Leaves an equal margin on each side; for example, a 1080 px screen with a 48 px margin
        // gives 984 px.
        val width = resources.displayMetrics.widthPixels - horizontalMargin * 2

        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawableResource(R.drawable.bg_getir_market_redirection_popup)
    }

    /**
     * Because outside touches are allowed to cancel, they also end up here and fire
     * `dismissCallback`.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissPopup()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            GetirMarketRedirectionPopupDialogFragmentBinding.inflate(
                inflater,
                container,
                false
            )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Animators are cancelled before `binding` is cleared, so they stop driving views that are
        // being released.
        redirectionPopupDotsAnimationHelper.cancelDotAnimators()
        redirectionPopupProgressBarAnimationHelper.cancel()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        applyWindowLayout()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setCanceledOnTouchOutside(true)

        // Any other value leaves the animation, header and sub-text as the layout defines them.
        when (targetService) {
            3 -> {
                binding?.lottieAnimation?.setAnimation("getir10_to_getirmore_redirection_lottie.json")
                binding?.headerText?.text = getString(R.string.redirection_to_gmore_popup_header_text)
                binding?.subText?.setHtmlText(getString(R.string.redirection_popup_sub_text, deliveryTime))
            }

            6 -> {
                binding?.lottieAnimation?.setAnimation("getir_market_to_locals_redirection_lottie.json")
                binding?.headerText?.text = getString(R.string.redirection_to_locals_popup_header_text)
                binding?.subText?.visibility = View.GONE
            }
        }
        // Matches the 1000 passed to `startProgress`, so a full run fills the bar exactly.
        binding?.progressBar?.max = 1000
        binding?.cancelButton?.text = getString(R.string.redirection_popup_cancel_button_text)
        binding?.cancelButton?.setOnClickListener {
            dismissPopup()
        }
        binding?.dotText?.let {
            redirectionPopupDotsAnimationHelper = RedirectionPopupDotsAnimationHelper(
                it,
                it.currentTextColor
            )
        }

        binding?.progressBar?.let { redirectionPopupProgressBarAnimationHelper = RedirectionPopupProgressBarAnimationHelper(it) }
        redirectionPopupDotsAnimationHelper.startDotsAnimation()
        // Enforces a floor of 25; for example, a `popupDuration` of 10 runs for 25.
        val timerDuration = max(popupDuration, 25)
        redirectionPopupProgressBarAnimationHelper.startProgress(timerDuration.toLong(), 1000) { completeCallback?.invoke() }
    }

    companion object
}

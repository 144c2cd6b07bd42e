/*
 * Transparent, full-size, non-cancelable dialog that plays a Lottie loading animation. show()
 * marks the dialog as loading and starts the animation once onCreate has inflated the layout.
 * dismiss() clears the loading flag and drops the binding.
 */
package com.dorvano.finance.gfcomponents.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.databinding.GfDialogLoadingBinding

class LoadingDialog(context: Context) : Dialog(context) {
    private var binding: GfDialogLoadingBinding? = null
    private var showing = false
    val isLoading: Boolean
        get() = showing

    init {
        if (context is Activity) {
            setOwnerActivity(context)
        }

        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(R.style.AlphaAnimation)
        }

        // Outside taps and back presses do not cancel the dialog; a back press is handled in
        // onBackPressed instead.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun dismiss() {
        showing = false
        binding = null
        super.dismiss()
    }

    override fun onBackPressed() {
        // Closes the dialog first and then passes the back press on to the owning activity, so one
        // press both hides the loader and lets the activity react.
        dismiss()
        ownerActivity?.onBackPressed()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GfDialogLoadingBinding.inflate(LayoutInflater.from(context)).apply {
            setContentView(this.root)
        }
    }

    override fun show() {
        // On the first show, super.show() runs onCreate, so the binding exists before the
        // animation is set.
        super.show()
        showing = true
        playLoadingAnimation()
    }

    fun playLoadingAnimation() {
        // Does nothing while the binding is null, for example after dismiss.
        binding?.let { binding ->
            binding.lottieAnimationView?.setAnimation("gf_lottie_loading_getir.json")
        }
    }

    companion object
}

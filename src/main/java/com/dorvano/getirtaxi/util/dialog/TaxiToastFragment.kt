/*
 * Shows a short message as a dialog pinned to the top of the window, which dismisses itself after
 * a delay. The factory methods put a TaxiToastModel, and for newInstance a dim flag, into the
 * arguments. onViewCreated binds the model and starts the dismiss timer, but only when a model is
 * present. onDestroyView cancels that timer and dismisses.
 */
package com.dorvano.getirtaxi.util.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.databinding.FragmentTaxiToastBinding
import com.dorvano.getirtaxi.domain.model.TaxiToastModel
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings

class TaxiToastFragment : DialogFragment() {

    private var binding: FragmentTaxiToastBinding? = null

    /**
     * Resolved once, on first access, which onCreateView triggers right after inflating, so it
     * holds the first inflated binding.
     */
    private val requireBinding: FragmentTaxiToastBinding by lazy { binding!! }
    private lateinit var handler: Handler
    /**
     * One shared Runnable instance lets removeCallbacks cancel exactly what was posted.
     * dismissAllowingStateLoss doesn't throw when the state has already been saved.
     */
    private val dismissRunnable = Runnable { dismissAllowingStateLoss() }
    /**
     * Overwritten from the arguments in onViewCreated, before onResume reads it.
     */
    private var dimEnabled = true


    /**
     * iconUrl is applied after iconRes, so a URL load replaces the resource drawable when both are
     * given.
     */
    fun bindModel(model: TaxiToastModel) {
        with(requireBinding) {
            model.iconRes?.takeIf { it > 0 }?.let {
                icon.setImageDrawable(ContextCompat.getDrawable(icon.context, it))
                icon.visibility = View.VISIBLE
            }

            model.iconUrl?.let {
                icon.loadImageFromUrl(
                    icon.context,
                    it,
                    GlideSettings.Builder().setCenterCrop(false).setPlaceHolderDrawable(null).build()
                )
                icon.visibility = View.VISIBLE
            }
            model.messageText?.let {
                message.text = it
                message.visibility = View.VISIBLE
            }
            model.titleText?.let {
                title.text = it
                title.visibility = View.VISIBLE
            }
        }
    }

    fun scheduleDismiss() {
        handler = Handler(Looper.getMainLooper())
        // The toast dismisses itself 5000 ms later on the main thread.
        handler.postDelayed(dismissRunnable, 5000)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val layoutParams = dialog?.window?.attributes
        // Sets the dialog window's enter and exit animations to the TaxiToastTheme style.
        layoutParams?.windowAnimations = R.style.TaxiToastTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTaxiToastBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Cancels the pending dismiss so it can't run after the view is gone.
        handler.removeCallbacks(dismissRunnable)
        dismissAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        dialog?.setCanceledOnTouchOutside(false)
        val layoutParams = dialog?.window?.attributes

        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT

        // With dimming on, the flags are replaced outright, not added to. DIM_BEHIND is set with
        // dimAmount 0, so nothing visibly darkens. NOT_FOCUSABLE leaves input focus with the
        // window behind.
        if (dimEnabled) {
            layoutParams?.dimAmount = 0f
            layoutParams?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }

        dialog?.window?.apply {
            attributes = layoutParams
            setGravity(android.view.Gravity.TOP)
            setBackgroundDrawableResource(R.drawable.taxi_dialog_bg)

            // With dimming off, the flags above are left alone and only DIM_BEHIND is removed.
            if (!dimEnabled) {
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model: TaxiToastModel? = arguments?.getParcelable("taxi_toast_arg_key")
        // Bundle.getBoolean returns false for a missing key, so the ?: true fallback applies only
        // when there are no arguments at all.
        dimEnabled = arguments?.getBoolean("taxi_toast_dim_arg_key") ?: true
        model?.let {
            bindModel(it)
            scheduleDismiss()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(toast: ToastBO, dimEnabled: Boolean = true): TaxiToastFragment = TaxiToastFragment().apply {
            arguments = bundleOf(
                "taxi_toast_arg_key" to TaxiToastModel(
                    titleText = toast.title,
                    messageText = toast.message,
                    iconUrl = toast.iconUrl,
                    iconRes = toast.iconId
                ),
                "taxi_toast_dim_arg_key" to dimEnabled
            )
        }

        /**
         * This factory writes no dim key, so per onViewCreated dimEnabled ends up false.
         */
        @JvmStatic
        fun createFromModel(toastModel: TaxiToastModel): TaxiToastFragment = TaxiToastFragment().apply {
            arguments = bundleOf(
                "taxi_toast_arg_key" to toastModel
            )
        }
    }
}

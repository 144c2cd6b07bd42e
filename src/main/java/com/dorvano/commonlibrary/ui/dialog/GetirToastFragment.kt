/*
 * Shows a toast-style dialog pinned to the top of the screen, with an optional icon, title and
 * message, and dismisses it after a delay. Either companion factory stores a GetirToastModel in
 * the arguments under one key. onViewCreated reads that model back, fills the views and posts a
 * dismiss runnable on a main-looper handler. onResume reshapes the window to full width, content
 * height, top gravity and no visible dim. onDestroyView cancels the pending dismiss before it
 * closes the dialog.
 */
package com.dorvano.commonlibrary.ui.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.dorvano.commonlibrary.R
import com.dorvano.commonlibrary.databinding.FragmentGetirToastBinding
import com.dorvano.commonlibrary.model.GetirToastModel
import com.dorvano.commonlibrary.toast.Toast
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings

class GetirToastFragment : DialogFragment() {

    companion object {

        @JvmStatic
        fun fromModel(toastModel: GetirToastModel): GetirToastFragment = GetirToastFragment().apply {
            arguments = Bundle().apply {
                putParcelable("getir_toast_arg_key", toastModel)
            }
        }

        @JvmStatic
        fun fromToast(toast: Toast): GetirToastFragment = GetirToastFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "getir_toast_arg_key", GetirToastModel(
                        toast.title, toast.message, toast.iconUrl, toast.iconId,
                        toast.isClickClosed, toast.displayTime
                    )
                )
            }
        }
    }

    private var binding: FragmentGetirToastBinding? = null

    /**
     * One shared instance, so that removeCallbacks in onDestroyView matches the runnable that was
     * posted; dismissAllowingStateLoss lets it close even after the host has saved its state.
     */
    private val hideRunnable = Runnable { dismissAllowingStateLoss() }

    /**
     * Assigned only in scheduleDismiss, which runs only when the arguments hold a model.
     */
    private lateinit var handler: Handler

    private fun bindModel(toastModel: GetirToastModel) {
        binding?.apply {
            // The drawable is used only for ids above zero. Null, zero or negative ids leave the
            // icon as the layout defines it.
            toastModel.iconRes?.let {
                if (it > 0) {
                    iconImage.apply {
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                this.context,
                                it
                            )
                        )
                        visibility = View.VISIBLE
                    }
                }
            }
            // This runs after the resource branch, so when both are set the URL image request
            // comes last.
            toastModel.iconUrl?.let { url ->
                iconImage.loadImageFromUrl(
                    iconImage.context,
                    url,
                    GlideSettings.Builder()
                        .setCenterCrop(false)
                        .setPlaceHolderDrawable(null)
                        .build()
                )
                iconImage.visibility = View.VISIBLE
            }
            // A null title or message leaves that view at its layout visibility.
            toastModel.messageText?.let {
                messageText.apply {
                    text = it
                    visibility = View.VISIBLE
                }
            }
            toastModel.titleText?.let {
                titleText.apply {
                    text = it
                    visibility = View.VISIBLE
                }
            }
        }
    }

    private fun scheduleDismiss(displayTime: Long?) {
        handler = Handler(Looper.getMainLooper())
        // A null displayTime falls back to 5000 ms.
        handler.postDelayed(hideRunnable, displayTime ?: 5000L)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.GetirToastTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGetirToastBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Stops the timer from firing after the view is gone.
        handler.removeCallbacks(hideRunnable)
        dismissAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // Outside taps never close it; only the timer, or a tap on the view when isClickClosed is
        // set, does.
        dialog?.setCanceledOnTouchOutside(false)
        val attrs = dialog?.window?.attributes
        attrs?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // With zero dim, FLAG_DIM_BEHIND darkens nothing behind the toast.
            dimAmount = 0F
            // This replaces every existing window flag with just these two. FLAG_NOT_FOCUSABLE
            // also lets touches outside the toast reach the screen behind it.
            flags = (
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                )
        }
        dialog?.window?.apply {
            attributes = attrs as WindowManager.LayoutParams
            setGravity(Gravity.TOP)
            setBackgroundDrawableResource(R.drawable.getir_dialog_bg)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a model under this key, nothing is bound and no dismiss is scheduled.
        arguments?.getParcelable<GetirToastModel>("getir_toast_arg_key")?.let { data ->
            bindModel(data)
            scheduleDismiss(data.displayTime)
            if (data.isClickClosed) {
                view.setOnClickListener { dismissAllowingStateLoss() }
            }
        }
    }
}

/*
 * Shows a short-lived, toast-like dialog pinned to the top of the screen, built from a parcelable
 * WaterToastModel in the fragment arguments. The factories either map a ToastBO or store a given
 * model. The readArguments override reads that model back into a field. The onDialogStart override
 * then binds it to the views and starts a timed dismissal. Unlike the blocking dialog, this one
 * also closes when the user touches outside it.
 */
package com.dorvano.water.core.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.water.core.ui.R
import com.dorvano.water.core.ui.base.BaseDialogFragment
import com.dorvano.water.core.ui.databinding.FragmentWaterToastBinding
import com.dorvano.water.core.ui.model.WaterToastModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class WaterToastFragment : BaseDialogFragment<FragmentWaterToastBinding>(FragmentWaterToastBinding::inflate) {

    /**
     * Null until readArguments runs, or when the argument is missing; in that case bindViews
     * changes nothing.
     */
    private var toastModel: WaterToastModel? = null

    companion object {
        private const val WaterToastFragmentArgKey = "WaterToastFragmentArgKey"

        // Bridges a [ToastBO] into the [WaterToastModel] this fragment consumes.
        @JvmStatic
        fun create(toast: ToastBO): WaterToastFragment {
            // Only title, message and icon URL are copied here; iconRes is not set by this path.
            val fragment = WaterToastFragment()
            val bundle = Bundle()
            bundle.putParcelable(
                WaterToastFragmentArgKey,
                WaterToastModel(
                    titleText = toast.title,
                    messageText = toast.message,
                    iconUrl = toast.iconUrl
                )
            )
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun createFromModel(toastModel: WaterToastModel): WaterToastFragment {
            val fragment = WaterToastFragment()
            val bundle = Bundle()
            bundle.putParcelable(WaterToastFragmentArgKey, toastModel)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun readArguments() {
        super.readArguments()

        toastModel = arguments?.getParcelable(WaterToastFragmentArgKey)
    }

    override fun onDialogStart() {
        super.onDialogStart()

        // Sets the window animation style; this, the binding and a new dismissal timer happen on
        // each dialog start.
        dialog?.window?.attributes?.windowAnimations = R.style.GetirToastTheme

        bindViews()
        scheduleDismiss()
    }

    private fun bindViews() {
        toastModel?.let { model ->
            model.iconRes?.let {
                with(binding.toastIconImageView) {
                    setImageDrawable(ContextCompat.getDrawable(context, it))
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                    }
                }
            }
            // Runs after the resource icon, so when both are present the image Glide loads from
            // the URL replaces it.
            model.iconUrl?.let {
                with(binding.toastIconImageView) {
                    Glide
                        .with(context)
                        .load(it)
                        .into(this)
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                    }
                }
            }
            model.messageText?.let {
                with(binding.toastMessageTextView) {
                    text = it
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                    }
                }
            }
            model.titleText?.let {
                with(binding.toastTitleTextView) {
                    text = it
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    // Dismisses the toast after five seconds.
    private fun scheduleDismiss() {
        // lifecycleScope cancels the delay if the fragment is destroyed first, and
        // dismissAllowingStateLoss does not throw when state has already been saved.
        lifecycleScope.launch {
            delay(5000)
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()

        // Lets an outside touch close the toast before the timer fires.
        dialog?.setCanceledOnTouchOutside(true)

        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.dimAmount = 0f

        // Assigning flags replaces all existing window flags with FLAG_DIM_BEHIND alone; with
        // dimAmount 0 the content behind is not darkened.
        params?.flags = android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND

        dialog?.window?.let { window ->
            window.attributes = params as android.view.WindowManager.LayoutParams
            // Top gravity together with the full width places the toast as a banner across the top
            // of the screen.
            window.setGravity(Gravity.TOP)
            window.setBackgroundDrawableResource(R.drawable.shape_gatoast_shadow)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Same plain add-and-commit as the blocking dialog; commit throws if the manager has
        // already saved its state.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }

}

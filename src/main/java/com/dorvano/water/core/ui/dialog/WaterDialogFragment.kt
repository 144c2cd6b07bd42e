/*
 * Shows a blocking, full-width dialog built from a parcelable WaterDialogModel kept in the
 * fragment arguments. The factories either map a DialogBO into that model or store a given model
 * as is, and keep an optional positive-click lambda on the instance. Once the view exists, the
 * model's fields are bound to the views. Both buttons then report the model's error action, error
 * code and data to the host activity, which acts as the button listener. The buttons do not
 * dismiss the dialog themselves; the listener receives the fragment so it can do that.
 */
package com.dorvano.water.core.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.water.core.ui.R
import com.dorvano.water.core.ui.base.BaseDialogFragment
import com.dorvano.water.core.ui.base.BaseWaterActivity
import com.dorvano.water.core.ui.databinding.FragmentWaterDialogBinding
import com.dorvano.water.core.ui.model.WaterDialogModel
import com.dorvano.water.core.ui.model.WaterErrorActionType

internal class WaterDialogFragment : BaseDialogFragment<FragmentWaterDialogBinding>(FragmentWaterDialogBinding::inflate) {

    /**
     * Set from the attached context and cleared in onDestroyView, so a click after the view is
     * gone reaches no activity callback.
     */
    private var buttonListener: WaterDialogButtonListener? = null
    /**
     * Held only on this instance and not in the arguments bundle; on a positive click it runs
     * after the activity callback.
     */
    private var positiveClickListener: (() -> Unit)? = null

    companion object {
        /**
         * Single key under which both factories store the model and onViewCreated reads it back.
         */
        private const val WaterDialogFragmentArgKey = "WaterDialogFragmentArgKey"

        /**
         * Both callbacks get the model's errorAction, the fragment itself so the receiver can
         * dismiss it, and the optional errorCode and data.
         */
        interface WaterDialogButtonListener {
            fun onClickPositiveDialogButton(
                errorAction: Int?,
                dialog: DialogFragment,
                errorCode: Int? = null,
                data: Any? = null
            )

            fun onClickNegativeDialogButton(
                errorAction: Int?,
                dialog: DialogFragment,
                errorCode: Int? = null,
                data: Any? = null
            )
        }

        /**
         * Creates a [WaterDialogFragment] from a [DialogBO].
         */
        @JvmStatic
        fun create(
            dialog: DialogBO,
            errorAction: Int? = null,
            errorCode: Int? = null,
            data: Any? = null,
            positiveClickListener: (() -> Unit)? = null
        ): WaterDialogFragment {
            val fragment = WaterDialogFragment()
            fragment.positiveClickListener = positiveClickListener

            val bundle = Bundle()
            // A null errorAction becomes WaterErrorActionType.NO_ACTION.value, so create(dialog)
            // yields a model with that action and with null errorCode and data; button texts come
            // from the DialogBO's positive and negative buttons.
            bundle.putParcelable(
                WaterDialogFragmentArgKey,
                WaterDialogModel(
                    titleText = dialog.title,
                    messageText = dialog.message,
                    iconUrl = dialog.imageUrl,
                    positiveButtonText = dialog.positiveButton.text,
                    negativeButtonText = dialog.negativeButton.text,
                    errorAction = errorAction ?: WaterErrorActionType.NO_ACTION.value,
                    errorCode = errorCode,
                    data = data
                )
            )
            fragment.arguments = bundle

            return fragment
        }

        /**
         * Unlike create, stores the caller's model unchanged, including any resource-id fields and
         * its own errorAction.
         */
        @JvmStatic
        fun createFromModel(
            dialogModel: WaterDialogModel,
            positiveClickListener: (() -> Unit)? = null
        ): WaterDialogFragment {
            val fragment = WaterDialogFragment()
            fragment.positiveClickListener = positiveClickListener

            val bundle = Bundle()
            bundle.putParcelable(WaterDialogFragmentArgKey, dialogModel)
            fragment.arguments = bundle

            return fragment
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must be a BaseWaterActivity; any other context makes this cast throw
        // ClassCastException at attach time.
        buttonListener = context as BaseWaterActivity
    }

    override fun onDestroyView() {
        buttonListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this argument nothing is bound and neither button gets a click handler, so the
        // layout's defaults stay as they are.
        val parcel = arguments?.getParcelable<WaterDialogModel>(WaterDialogFragmentArgKey)
        parcel?.let { dialogModel ->
            bindDialogModel(dialogModel)
        }
    }

    // Resource values are applied first; string values, when present, override them.
    private fun bindDialogModel(dialogModel: WaterDialogModel) {
        binding.run {
            dialogModel.apply {
                iconRes?.let { iconResId ->
                    dialogImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconResId))
                    dialogImage.visibility = View.VISIBLE
                }
                // Runs after the resource icon, so when both are set the image Glide loads from
                // the URL replaces the resource drawable.
                iconUrl?.let { iconUrlValue ->
                    Glide
                        .with(requireContext())
                        .load(iconUrlValue)
                        .into(dialogImage)

                    dialogImage.visibility = View.VISIBLE
                }
                titleTextRes?.let { titleTextRes ->
                    dialogTitle.text = getString(titleTextRes)
                    dialogTitle.visibility = View.VISIBLE
                }
                titleText?.let { titleTextValue ->
                    dialogTitle.text = titleTextValue
                    dialogTitle.visibility = View.VISIBLE
                }
                messageTextRes?.let { messageTextResId ->
                    dialogMessage.text = getString(messageTextResId)
                    dialogMessage.visibility = View.VISIBLE
                }
                messageText?.let { messageTextValue ->
                    dialogMessage.text = messageTextValue
                    dialogMessage.visibility = View.VISIBLE
                }
                positiveButtonTextRes?.let { posButtonTextResId ->
                    buttonPositive.text = getString(posButtonTextResId)
                    buttonPositive.visibility = View.VISIBLE
                }
                positiveButtonText?.let { posButtonTextValue ->
                    buttonPositive.text = posButtonTextValue
                    buttonPositive.visibility = View.VISIBLE
                }
                negativeButtonTextRes?.let { negButtonTextResId ->
                    buttonNegative.text = getString(negButtonTextResId)
                    buttonNegative.visibility = View.VISIBLE
                }
                negativeButtonText?.let { negButtonTextValue ->
                    buttonNegative.text = negButtonTextValue
                    buttonNegative.visibility = View.VISIBLE
                }

                // The activity callback is called first, then the lambda given to the factory;
                // neither call here closes the dialog.
                buttonPositive.setOnClickListener {
                    buttonListener?.onClickPositiveDialogButton(
                        dialogModel.errorAction,
                        this@WaterDialogFragment,
                        dialogModel.errorCode,
                        dialogModel.data
                    )
                    positiveClickListener?.invoke()
                }

                buttonNegative.setOnClickListener {
                    buttonListener?.onClickNegativeDialogButton(
                        dialogModel.errorAction,
                        this@WaterDialogFragment,
                        dialogModel.errorCode,
                        dialogModel.data
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Clears dimming on the host activity's window, not on the dialog's own window.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Reassigning the attributes applies the new size: MATCH_PARENT width with WRAP_CONTENT
        // height gives a full-width dialog sized to its content.
        dialog?.window?.attributes = params as WindowManager.LayoutParams

        dialog?.window?.setBackgroundDrawableResource(R.drawable.water_dialog_bg)
        // Back presses and outside touches do not close it, so it stays open until code dismisses
        // it, for example the button listener.
        dialog?.setCancelable(false)
    }

    /**
     * Adds the fragment through a plain transaction; commit throws IllegalStateException if the
     * manager has already saved its state.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().let {
            it.add(this, tag)
            it.commit()
        }
    }
}

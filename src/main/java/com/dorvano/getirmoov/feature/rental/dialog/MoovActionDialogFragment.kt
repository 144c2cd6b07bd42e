/*
 * Shows a full-width dialog whose icon, title, message and two buttons are filled from a
 * GetirDialogModel kept in the fragment arguments. A companion factory builds that model from a
 * Popup, action codes and a cancelable flag. showDialog then registers the button listener and
 * shows the fragment. onViewCreated applies the model to the views, onResume sizes and styles the
 * window and sets cancelability, and each button click passes the model's action code to the
 * listener.
 */
package com.dorvano.getirmoov.feature.rental.dialog

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorvano.commonlibrary.R
import com.dorvano.commonlibrary.model.GetirDialogModel
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.ui.dialog.GetirDialogFragment
import com.dorvano.getirmoov.databinding.FragmentMoovActionDialogBinding
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings

class MoovActionDialogFragment : DialogFragment() {

    private var binding: FragmentMoovActionDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * that span.
     */
    private val viewBinding get() = binding!!

    /**
     * Only showDialog sets this and onDestroyView clears it; while it is null, button clicks
     * report nothing.
     */
    private var buttonListener: MoovActionDialogButtonListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMoovActionDialogBinding.inflate(layoutInflater)

        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping both references lets the views and the caller's listener be released once the
        // view is gone.
        binding = null
        buttonListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This clears dimming on the host activity's window, not on the dialog's own window.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The attributes are edited and then set back so the window picks up full width and
        // content height.
        val widthParams = dialog?.window?.attributes
        widthParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        widthParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setAttributes(widthParams as WindowManager.LayoutParams)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.getir_dialog_bg)
        // Read again on every resume; missing arguments or a missing flag leave the dialog
        // non-cancelable.
        dialog?.setCancelable(arguments?.getBoolean(MOOV_ACTION_DIALOG_IS_CANCELABLE_ARG_KEY, false) ?: false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            val dialogModel = BundleCompat.getParcelable(args, MOOV_ACTION_DIALOG_ARG_KEY, GetirDialogModel::class.java)
            // Without a model, the inflated layout is left unchanged.
            dialogModel?.let { applyDialogModel(dialogModel) }
        }
    }

    private fun applyDialogModel(dialogModel: GetirDialogModel) {

        // Each element is set from its resource id first and then from its plain text, so the text
        // wins when both exist. For example, a valid titleTextRes plus titleText "Hi" ends with
        // "Hi" shown. For the icon, title and buttons, resource ids of zero or less are skipped.
        dialogModel.iconRes?.takeIf { it > 0 }?.let {
            viewBinding.imgDialog.setImageDrawable(ContextCompat.getDrawable(requireContext(), it))
            viewBinding.imgDialog.setVisible()
        }
        // Loaded through Glide without center crop or placeholder, replacing any drawable set from
        // iconRes.
        dialogModel.iconUrl?.let {
            viewBinding.imgDialog.loadImageFromUrl(
                context = requireContext(),
                imageSource = it,
                glideSettings = GlideSettings.Builder()
                    .setCenterCrop(false)
                    .setPlaceHolderDrawable(null)
                    .build()
            )
            viewBinding.imgDialog.setVisible()
        }
        dialogModel.titleTextRes?.takeIf { it > 0 }?.let {
            viewBinding.dialogTitle.text = getString(it)
            viewBinding.dialogTitle.setVisible()
        }
        dialogModel.titleText?.let {
            viewBinding.dialogTitle.text = it
            viewBinding.dialogTitle.setVisible()
        }
        dialogModel.messageTextRes?.let {
            viewBinding.dialogMessage.text = getString(it)
            viewBinding.dialogMessage.setVisible()
        }
        dialogModel.messageText?.let {
            // The message is parsed as HTML in legacy mode, and LinkMovementMethod makes its links
            // tappable.
            viewBinding.dialogMessage.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            viewBinding.dialogMessage.movementMethod = LinkMovementMethod.getInstance()
            viewBinding.dialogMessage.setVisible()
        }
        dialogModel.positiveButtonTextRes?.takeIf { it > 0 }?.let {
            viewBinding.buttonFirst.text = getString(it)
            viewBinding.buttonFirst.setVisible()
        }
        dialogModel.positiveButtonText?.let {
            viewBinding.buttonFirst.text = it
            viewBinding.buttonFirst.setVisible()
        }
        dialogModel.negativeButtonTextRes?.takeIf { it > 0 }?.let {
            viewBinding.buttonSecondary.text = getString(it)
            viewBinding.buttonSecondary.setVisible()
        }
        dialogModel.negativeButtonText?.let {
            viewBinding.buttonSecondary.text = it
            viewBinding.buttonSecondary.visibility = View.VISIBLE
        }
        // Passes this fragment so the listener can dismiss it, and sends 0 when the model has no
        // action code.
        viewBinding.buttonFirst.setOnClickListener {
            buttonListener?.onPositiveAction(this, dialogModel.positiveAction ?: 0)
        }
        viewBinding.buttonSecondary.setOnClickListener {
            buttonListener?.onNegativeAction(this, dialogModel.negativeAction ?: 0)
        }
    }

    fun showDialog(
        fragmentManager: FragmentManager,
        tag: String,
        callback: MoovActionDialogButtonListener
    ) {
        // The listener is stored before showing, so it is in place before any button can be
        // clicked.
        buttonListener = callback
        super.show(fragmentManager, tag)
    }

    interface MoovActionDialogButtonListener {
        fun onPositiveAction(dialog: DialogFragment, action: Int)
        fun onNegativeAction(dialog: DialogFragment, action: Int)
    }

    companion object {
        private const val MOOV_ACTION_DIALOG_ARG_KEY = "moov_action_dialog_arg_key"
        private const val MOOV_ACTION_DIALOG_IS_CANCELABLE_ARG_KEY = "moov_action_dialog_is_cancelable_arg_key"

        @JvmStatic
        fun newInstance(dialog: Popup, firstAction: Int? = null, secondAction: Int? = null, isCancelable: Boolean? = null) =
            MoovActionDialogFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(
                    MOOV_ACTION_DIALOG_ARG_KEY,
                    GetirDialogModel(
                        titleText = dialog.title,
                        messageText = dialog.message,
                        loadingFile = dialog.loadingFile,
                        iconUrl = dialog.iconUrl,
                        positiveAction = firstAction ?: 0,
                        negativeAction = secondAction ?: 0,
                        iconRes = dialog.iconId,
                        positiveButtonText = dialog.positiveButton?.text,
                        negativeButtonText = dialog.negativeButton?.text
                    )
                )
                bundle.putBoolean(MOOV_ACTION_DIALOG_IS_CANCELABLE_ARG_KEY, isCancelable ?: false)
                arguments = bundle
            }

        @JvmStatic
        fun newInstance(
            dialogModel: GetirDialogModel,
            isCancelable: Boolean? = null
        ): GetirDialogFragment =
            GetirDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(MOOV_ACTION_DIALOG_ARG_KEY, dialogModel)
                    putBoolean(MOOV_ACTION_DIALOG_IS_CANCELABLE_ARG_KEY, isCancelable ?: false)
                }
            }
    }
}

package com.dorvano.finance.getirfinance.ui.splash

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.dorvano.finance.getirfinance.databinding.GfDialogUpdateBinding
import com.dorvano.finance.getirfinance.domain.model.VersionAction
import com.dorvano.finance.getirfinance.domain.model.VersionMessage
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType

/**
 * Shows a version message (title, message, image) from gf_dialog_update. The first action goes on
 * the primary button and the second on the secondary one; a button without an action is hidden.
 * A URL action leaves the dialog open, every other action closes it before [onAction] runs.
 */
class UpdateDialog(
    context: Context,
    private val model: VersionMessage,
    private val onAction: (VersionAction) -> Unit,
) : Dialog(context) {

    init {
        setCancelable(model.cancellable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = GfDialogUpdateBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.tvTitle.text = model.title
        binding.tvMessage.text = model.message
        binding.ivIcon.isVisible = model.image != null
        model.image?.let { binding.ivIcon.setImageResource(it) }
        listOf(binding.btnPrimary, binding.btnSecondary).forEachIndexed { index, button ->
            val action = model.actions?.getOrNull(index)
            button.isVisible = action != null
            button.text = action?.text
            button.setOnClickListener {
                action ?: return@setOnClickListener
                if (action.actionType != MessageBoxActionType.URL) dismiss()
                onAction(action)
            }
        }
    }
}

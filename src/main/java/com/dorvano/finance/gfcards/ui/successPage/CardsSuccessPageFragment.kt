/*
 * Renders the success page content in Compose: the fragment reads a SuccessPageModel stored as a
 * serializable under a fixed key in the host activity's intent extras and, when it carries a
 * message box, shows it and sends each chosen action to onActionSelected. Back presses are
 * consumed here as well as in the activity.
 */
package com.dorvano.finance.gfcards.ui.successPage

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import com.dorvano.finance.gfbase.ui.messagebox.screen.messageBoxMessageView
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcore.extensions.getBundleSerializable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CardsSuccessPageFragment : Hilt_CardsSuccessPageFragment() {
    //region [Lifecycle]
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val successPageModel = requireActivity().intent.extras?.let { bundle ->
            bundle.getBundleSerializable("cards_success_page_model", SuccessPageModel::class.java)
        }

        successPageModel?.messageBox?.let {
            // Nothing is drawn when the extras, the model or its message box is null, and
            // dismissing the box does nothing.
            messageBoxMessageView(
                messageBox = it,
                onAction = { action -> onActionSelected(null, action) },
                onDismiss = { }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Swallow back presses on the success page
        activity?.onBackPressedDispatcher?.addCallback { }
    }
    //endregion
}

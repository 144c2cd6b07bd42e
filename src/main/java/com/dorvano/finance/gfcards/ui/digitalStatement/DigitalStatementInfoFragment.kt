/*
 * Shows a full-screen message box with an information animation, a localised statement info
 * message and two actions. Continue maps an add-email deeplink and performs it, while the
 * text-styled back action dispatches a back press. Action clicks go to onMessageBoxAction with a
 * null first argument, and dismissing does nothing.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.ui.fragment.GFComposeFragment
import com.dorvano.finance.gfbase.ui.messagebox.screen.MessageBoxMessageView
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalStatementInfoFragment : Hilt_DigitalStatementInfoFragment() {

    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) {
        // Every value below is built inside the composable lambda, so each recomposition creates a
        // fresh MessageBox and action list.
        return {

            val image = "gf_lottie_information.json".normalizeLottieAsset()
            val screenType = MessageBoxScreenType.FULLSCREEN
            val title = fromCharSequence(stringLocalise("GF_CARD_CS_CHOICE_STATEMENT_INFO"))

            // If DeeplinkObjectMapper.map returns null for the ADD_EMAIL deeplink, Continue does
            // nothing, because performDeepLink is reached only through the safe call.
            val dynamicActions = listOf(
                MessageBoxAction(
                    text = localise("GF_GENERAL_BUTTON_CONTINUE"),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    handler = {
                        Deeplink(FunctionCodes.ADD_EMAIL)
                            .let(DeeplinkObjectMapper::map)
                            ?.let(::performDeepLink)
                    },
                ),
                MessageBoxAction(
                    text = fromCharSequence("Geri Dön"),
                    uiStyle = MessageBoxActionUIStyle.TEXT,
                    handler = {
                        dispatchOnBackPressed()
                    },
                )
            )

            // onDismiss is an empty lambda, so a dismiss request neither closes nor changes this
            // screen.
            MessageBoxMessageView(
                messageBox = MessageBox(
                    screenType = screenType,
                    message = title,
                    image = image,
                    dynamicActions = dynamicActions,
                ),
                onActionClick = { onMessageBoxAction(null, it) },
                onDismiss = {},
            )
        }
    }
}

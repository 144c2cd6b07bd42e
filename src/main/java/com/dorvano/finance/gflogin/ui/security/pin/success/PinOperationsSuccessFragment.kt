/*
 * Renders a PIN-operation success screen from optional navigation arguments; pressing it continues
 * to the next pending deep link or, if none, finishes the host activity.
 */
package com.dorvano.finance.gflogin.ui.security.pin.success

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.navArgs
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PinOperationsSuccessFragment : Hilt_PinOperationsSuccessFragment() {

    /**
     * Each text argument may be absent and then reaches the screen as null.
     */
    private val args by navArgs<PinOperationsSuccessFragmentArgs>()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        PinOperationsSuccessScreen(
            subTitleText = args.subTitle?.toTextWrapper(),
            messageText = args.message?.toTextWrapper(),
            buttonLabel = args.button?.toTextWrapper(),
            onActionSelected = {
                onActionSelected(null, it)
            },
            onPress = {
                if (hasDeepLinks()) {
                    performNextDeepLink()
                } else {
                    // Finishing the activity ends the whole flow rather than only leaving this
                    // fragment.
                    requireActivity().finish()
                }
            },
        )
    }
}

/*
 * A composable wrapper draws OtpInputDecorationBox from the current pin text, plus options, colors
 * and border width that are fixed when the wrapper is built.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import com.misalix.gfsdk.api.component.sms.OtpInputDecorationBox
import com.misalix.gfsdk.api.component.util.FibaPinInputOptions

internal class OtpDecorationBoxContent(
    private val options: FibaPinInputOptions,
    private val textColor: ULong,
    private val backgroundColor: ULong,
    private val borderWidth: Dp,
    private val pinState: State<String>,
) {
    @Composable
    fun Content(content: @Composable () -> Unit) {
        // pinState.value is read during composition, so this box recomposes whenever the pin state
        // changes.
        OtpInputDecorationBox(pinState.value, options, textColor, backgroundColor, borderWidth)
    }
}

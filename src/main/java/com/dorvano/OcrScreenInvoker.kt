/*
 * Wraps a call to forwardPermissionResult as a function object that takes a Boolean and returns
 * Unit, so it can be passed where a (Boolean) -> Unit is expected.
 */
package com.dorvano

import android.content.Context
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfkyc.base.ocr.main.screen.forwardPermissionResult
import kotlin.jvm.internal.Ref

class OcrScreenInvoker(
    val firstAction: (Any?) -> Unit,
    val secondAction: (Any?) -> Unit,
    val objectRef: Ref.ObjectRef<Any?>,
    val thirdAction: (Any?) -> Unit,
    val uiStateHandler: UIStateHandler,
    val fourthAction: (Any?) -> Unit,
    val context: Context
) : kotlin.jvm.functions.Function1<kotlin.Boolean, kotlin.Unit> {
    override fun invoke(value: kotlin.Boolean) {
        // Each call passes the captured values in constructor order, with the received boolean
        // appended last. objectRef is handed over by reference, so any writes through it are seen
        // by whoever else holds it.
        return forwardPermissionResult(
            firstAction,
            secondAction,
            objectRef,
            thirdAction,
            uiStateHandler,
            fourthAction,
            context,
            value
        )
    }
}

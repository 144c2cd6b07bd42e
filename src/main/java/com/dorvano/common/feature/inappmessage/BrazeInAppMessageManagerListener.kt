/*
 * Holds one shared display decision that Braze reads before showing any in-app message. It starts
 * as DISPLAY_LATER, so messages stay deferred until setOperation switches it, and it then applies
 * to every later message.
 */
package com.dorvano.common.feature.inappmessage

import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener

public object BrazeInAppMessageManagerListener : IInAppMessageManagerListener {
    private var operation: InAppMessageOperation = InAppMessageOperation.DISPLAY_LATER

    public fun setOperation(inAppMessageOperation: InAppMessageOperation) {
        operation = inAppMessageOperation
    }

    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
        return operation
    }
}

/*
 * Names two anchor states, Start then End, in declaration order.
 */
package com.dorvano.finance.gfcomponents.components.notification

public enum class GFNotificationDragAnchors {
    Start,
    End
}

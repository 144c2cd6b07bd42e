/*
 * Base exception that holds an ErrorType, a debug message, a priority and the message boxes to
 * show. One constructor builds the Throwable from a cause and the other from the debug message.
 * Both default to General, NONE and one default error box.
 */
package com.dorvano.finance.gfbase.exception

import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.defaultErrorMessageBox
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority

open class GFException : Throwable {

    val errorType: ErrorType
    val debugMessage: String?
    val priority: Priority
    val messageBoxes: List<MessageBox>?

    constructor(
        errorType: ErrorType = ErrorType.General,
        cause: Throwable?,
        debugMessage: String? = null,
        priority: Priority = Priority.NONE,
        messageBoxes: List<MessageBox>? = listOf(MessageBox.defaultErrorMessageBox()),
    ) : super(cause) {
        this.errorType = errorType
        this.debugMessage = debugMessage
        this.priority = priority
        // The list is copied, so later changes to the caller's list do not show up here, and
        // passing null explicitly leaves the boxes null instead of using the default.
        this.messageBoxes = messageBoxes?.toMutableList()
    }

    constructor(
        errorType: ErrorType = ErrorType.General,
        debugMessage: String? = null,
        priority: Priority = Priority.NONE,
        messageBoxes: List<MessageBox>? = listOf(MessageBox.defaultErrorMessageBox()),
    ) : super(debugMessage) {
        this.errorType = errorType
        this.debugMessage = debugMessage
        this.priority = priority
        this.messageBoxes = messageBoxes?.toMutableList()
    }

    /**
     * A lower number means more urgent: CRITICAL is 1 and NONE is 5.
     */
    enum class Priority(val priority: Int) {
        NONE(priority = 5),
        LOW(priority = 4),
        MEDIUM(priority = 3),
        HIGH(priority = 2),
        CRITICAL(priority = 1);

        companion object {
            /**
             * Any value outside 1 to 4 gives NONE, so 5, 0 and 7 all give NONE.
             */
            fun fromValue(priority: Int): Priority =
                when (priority) {
                    1 -> CRITICAL
                    2 -> HIGH
                    3 -> MEDIUM
                    4 -> LOW
                    else -> NONE
                }
        }

        /**
         * Maps each constant one-to-one to the alert priority with the same name.
         */
        fun toAlertPriority(): GFAlertPriority =
            when (this) {
                NONE -> GFAlertPriority.NONE
                LOW -> GFAlertPriority.LOW
                MEDIUM -> GFAlertPriority.MEDIUM
                HIGH -> GFAlertPriority.HIGH
                CRITICAL -> GFAlertPriority.CRITICAL
            }
    }
}

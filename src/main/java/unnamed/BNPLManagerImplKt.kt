/*
 * Error codes that startCheckout matches against SDK checkout errors.
 */
package unnamed

internal const val BNPL_DIALOG_OPERATION_CANCELED = "USER_CANCELED"
internal const val BNPL_DIALOG_INITIALIZATION_ERROR = "INITIALIZATION"
internal const val BNPL_DIALOG_SYSTEM_ERROR = "SYSTEM_ERROR"

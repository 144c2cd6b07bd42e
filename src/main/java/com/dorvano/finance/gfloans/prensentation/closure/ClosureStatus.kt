/*
 * Enumerates closure kinds, each carrying a lowercase string value.
 */
package com.dorvano.finance.gfloans.prensentation.closure

enum class ClosureStatus(val value: String) {
    Cancel("cancel"),
    Closure("closure"),
    Early("early_closure")
}

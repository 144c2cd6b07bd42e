/*
 * Singleton no-argument action whose invoke returns without doing anything.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

object DoNothingAction {
    operator fun invoke() {}
}

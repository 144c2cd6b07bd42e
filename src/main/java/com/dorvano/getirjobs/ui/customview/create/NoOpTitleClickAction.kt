/*
 * The default title click action, which does nothing until a listener is set.
 */
package com.dorvano.getirjobs.ui.customview.create

internal object NoOpTitleClickAction : () -> Unit {
    override fun invoke() = Unit
}

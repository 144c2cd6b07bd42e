/*
 * A text listener that does nothing, used until a real one is set.
 */
package com.dorvano.getirjobs.ui.customview.create

internal object NoOpTextChangeListener : (String) -> Unit {
    override fun invoke(input: String) = Unit
}

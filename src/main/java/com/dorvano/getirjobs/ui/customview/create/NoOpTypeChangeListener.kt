/*
 * The default type listener, which ignores every type change it receives.
 */
package com.dorvano.getirjobs.ui.customview.create

internal object NoOpTypeChangeListener : (JobsCreateTypeView.CreateType) -> Unit {
    override fun invoke(input: JobsCreateTypeView.CreateType) = Unit
}

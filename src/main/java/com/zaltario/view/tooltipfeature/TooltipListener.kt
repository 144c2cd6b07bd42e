/*
 * Callbacks the tooltip layout fires to navigate, skip or finish steps.
 */
package com.zaltario.view.tooltipfeature

interface TooltipListener {
    fun onNext()
    fun onClose()
    fun onPrevious()
    fun onComplete()
}

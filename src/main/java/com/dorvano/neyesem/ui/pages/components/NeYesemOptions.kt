/*
 * Combines button specs with inner and outer shadow specs, either of which may be null.
 */
package com.dorvano.neyesem.ui.pages.components

data class NeYesemOptions(
    val buttonSpecs: NeYesemButtonSpecs,
    val innerShadowSpecs: NeYesemButtonInnerShadowSpecs?,
    val outerShadowSpecs: NeYesemButtonOuterShadowSpecs?,
)

/*
 * Carries the on/off flag and the optional integer arrays that showGrid receives.
 */
package com.dorvano.core.feature.landing

data class DynamicGrids(
   var isDynamicGridEnabled: Boolean = false,
   val dynamicGridValues: ArrayList<Array<Int>>? = null
)

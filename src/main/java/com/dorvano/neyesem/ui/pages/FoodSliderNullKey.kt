/*
 * Key lambda that ignores its argument and always returns null.
 */
package com.dorvano.neyesem.ui.pages

val FoodSliderNullKey: (Any?) -> Nothing? = { null }

/*
 * A non-null tip section ready for display, with a flag that says whether to show it at all.
 */
package com.dorvano.core.domain.model.business

data class CourierTipDisplayBO(
        val showComponent: Boolean,
        val title: String,
        val message: String,
        val customAmount: CustomAmountBO,
        val amounts: List<CourierTipDisplayAmountBO>)

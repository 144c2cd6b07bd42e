/*
 * Wraps a VerticalDetailCategoryViewHolder as a no-argument function, and calling it shows that
 * holder's tooltip.
 */
package com.dorvano.getirartisan.feature.verticals.viewholder

import kotlin.jvm.internal.FunctionReferenceImpl

internal class VerticalDetailCategoryStartAnimation(viewHolder: VerticalDetailCategoryViewHolder) :
    FunctionReferenceImpl(
        0, viewHolder, VerticalDetailCategoryViewHolder::class.java,
        "showTooltip", "showTooltip()V", 0
    ), () -> Unit {
    /**
     * Casts the stored receiver back to the holder passed to the constructor and calls its
     * showTooltip.
     */
    override fun invoke() {
        (this.receiver as VerticalDetailCategoryViewHolder).showTooltip()
    }
}

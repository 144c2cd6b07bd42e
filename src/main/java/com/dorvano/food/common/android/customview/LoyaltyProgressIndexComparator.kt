/*
 * Orders LoyaltyProgress items by ascending index, using compareValues so progress steps can be
 * sorted into place.
 */
package com.dorvano.food.common.android.customview

import com.dorvano.commonfeatures.model.business.LoyaltyProgress

class LoyaltyProgressIndexComparator : Comparator<LoyaltyProgress> {
    override fun compare(first: LoyaltyProgress, second: LoyaltyProgress): Int {
        return compareValues(first.index, second.index)
    }
}

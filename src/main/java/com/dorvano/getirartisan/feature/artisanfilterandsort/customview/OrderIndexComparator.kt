package com.dorvano.getirartisan.feature.artisanfilterandsort.customview

// Orders section views by the order index of their bound model.
class OrderIndexComparator<T> : Comparator<T?> {
    /**
     * Throws if either element is null or is not a BaseFilterSectionView.
     */
    override fun compare(t1: T?, t2: T?): Int {
        return compareValues((t1 as BaseFilterSectionView?)!!.baseModel.orderIndex, (t2 as BaseFilterSectionView?)!!.baseModel.orderIndex)
    }
}

/*
 * Holds skeleton placeholder lambdas for the promotion content list while it loads. Because each
 * lambda is a single stored value, every lazy-list slot that uses one gets the same instance
 * instead of a new lambda on each composition.
 */
package com.dorvano.local.features.promotion.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorvano.promotion.util.LoyaltySkeleton
import com.dorvano.promotion.util.ParentListItemSkeleton
import com.dorvano.promotion.util.carouselSkeleton
import com.dorvano.promotion.util.textSkeleton

// Skeleton item lambdas used by the promotion content list.
internal object ComposableSingletonsPromoContentListKt {
  /**
   * The Int receiver argument is the item index from an items(count) call and is ignored, so every
   * index draws the same skeleton.
   */
  val loyaltySkeletonItems: @Composable LazyItemScope.(Int) -> Unit = {
    LoyaltySkeleton()
  }

  val carouselSkeletonItem: @Composable LazyItemScope.() -> Unit = {
    carouselSkeleton(10)
  }

  val loyaltySkeletonItem: @Composable LazyItemScope.() -> Unit = {
    LoyaltySkeleton()
  }

  val textSkeletonItem: @Composable LazyItemScope.() -> Unit = {
    textSkeleton()
  }

  val parentListItemSkeletonItems: @Composable LazyItemScope.(Int) -> Unit = {
    ParentListItemSkeleton()
  }
}

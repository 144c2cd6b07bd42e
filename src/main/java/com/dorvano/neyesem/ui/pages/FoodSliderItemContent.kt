/*
 * Renders one entry of a mixed list of products and restaurants inside a lazy Compose list,
 * picking the card type from each item's runtime type. The class holds the item list, both click
 * callbacks and a Context. renderLazyItem is called with an index from a LazyItemScope. Products
 * use the Compose sliding card. Restaurants use an inflated View layout that the AndroidView
 * factory creates and its update block fills from the restaurant's fields.
 */
package com.dorvano.neyesem.ui.pages

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.food.core.models.neyesem.ItemType
import com.food.core.models.neyesem.Product
import com.food.core.models.neyesem.Restaurant
import com.dorvano.getirfood.databinding.RestaurantCardCarouselViewBinding
import com.dorvano.neyesem.ui.pages.components.productcards.slidingCard
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class FoodSliderItemContent(
    private val items: List<ItemType>,
    private val onProductClick: (Product) -> Unit,
    private val onRestaurantClick: (ItemType) -> Unit,
    private val context: Context,
) {
    @Composable
    fun LazyItemScope.renderLazyItem(
        index: Int,
    ) {
        // The index must be within the bounds of items, or the lookup throws. Items that are
        // neither Product nor Restaurant render nothing.
        items[index].let { item ->
            when (item) {
                is Product -> {
                    slidingCard(
                        productData = item,
                        onClick = onProductClick,
                    )
                }
                is Restaurant -> {
                    Box(modifier = Modifier.wrapContentSize()) {
                        // The factory inflates the card and attaches the click listener. The
                        // update block then refills the existing view, both after creation and on
                        // later recompositions.
                        AndroidView(
                            factory = { context ->
                                RestaurantCardCarouselViewBinding.inflate(LayoutInflater.from(context), null, false).apply {
                                    // The listener captures the item seen when the view was
                                    // inflated.
                                    root.setOnClickListener { onRestaurantClick(item) }
                                }.root
                            },
                            modifier = Modifier
                                .width(204.dp)
                                .wrapContentWidth(),
                            update = { restaurantView ->
                                RestaurantCardCarouselViewBinding.bind(restaurantView).run {
                                    nameTextView.text = item.name
                                    // This context is the constructor's Context, since the
                                    // factory's parameter of the same name is not in scope here.
                                    imageView.setImageUrl(item.imageURL, false, context)
                                    imageView.setVisible()

                                    val sponsoredText = item.sponsoredText
                                    // The sponsored label appears only when the text is non-null;
                                    // otherwise it is removed from layout.
                                    if (sponsoredText != null) {
                                        sponsoredTextView.run {
                                            this.text = sponsoredText
                                            this.setVisible()
                                        }
                                    } else {
                                        sponsoredTextView.setGone()
                                    }

                                    // A rating view is shown only when a badge exists. A null
                                    // badge leaves its visibility unchanged.
                                    item.ratingBadge?.let {
                                        ratingCardView.setRatingView(it)
                                        ratingCardView.setVisible()
                                    }

                                    badgesRecyclerView.apply {
                                        setTagList(item.tags)
                                        // With animations and nested scrolling off, the tag list
                                        // lays out statically inside the card.
                                        itemAnimator = null
                                        isNestedScrollingEnabled = false
                                        layoutAnimation = null
                                    }.setVisible()

                                    // At most two delivery badges are shown. Three badges fill the
                                    // first and second slots and drop the third. One badge fills
                                    // the first slot and hides the second. An empty list hides
                                    // both. A null list leaves both as they were.
                                    item.deliveryBadges?.let { deliveryBadges ->
                                        if (deliveryBadges.isNotEmpty()) {
                                            deliveryBadges.firstOrNull()?.let {
                                                restaurantCardListDeliveryOptionsFirst.run {
                                                    setData(it)
                                                    setVisible()
                                                }
                                            }

                                            if (deliveryBadges.size > 1) {
                                                restaurantCardListDeliveryOptionsSecond.run {
                                                    setData(deliveryBadges[1])
                                                    setVisible()
                                                }
                                            } else {
                                                restaurantCardListDeliveryOptionsSecond.setGone()
                                            }
                                        } else {
                                            restaurantCardListDeliveryOptionsSecond.setGone()
                                            restaurantCardListDeliveryOptionsFirst.setGone()
                                        }
                                    } // Check if the delivery badges are available

                                    // The distance view is always set from locationBadge and made
                                    // visible, whatever that badge holds.
                                    restaurantCardCarouselDistanceCardView.setDistanceView(item.locationBadge)
                                    restaurantCardCarouselDistanceCardView.setVisible()
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}

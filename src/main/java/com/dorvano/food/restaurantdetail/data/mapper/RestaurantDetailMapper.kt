/*
 * Turns a RestaurantDetailResponse into a Restaurant domain object plus the ordered list of
 * MainRecyclerViewItem rows for the detail screen. mapRestaurant first null-guards and flattens
 * the top-level fields, hands tags, category picker, rating, about, delivery info and the
 * min-basket bar to the injected mappers, and builds the Restaurant. It then walks the response
 * sections in order and dispatches each SectionData subtype to one of the map helpers here. Each
 * helper wraps sub-mapper output with the section title and a fixed integer for its item type. The
 * finished list is attached through the Restaurant's mutable sectionList after the loop.
 */
package com.dorvano.food.restaurantdetail.data.mapper

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.food.restaurantdetail.common.model.DeliveryOption
import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem
import com.dorvano.food.restaurantdetail.common.model.ReorderItem
import com.dorvano.food.restaurantdetail.common.model.Restaurant
import com.dorvano.food.restaurantdetail.common.model.RestaurantDetailPromotion
import com.dorvano.food.restaurantdetail.data.model.DeliveryOptionResponse
import com.dorvano.food.restaurantdetail.data.model.InfoResponse
import com.dorvano.food.restaurantdetail.data.model.ProductResponse
import com.dorvano.food.restaurantdetail.data.model.RestaurantDetailResponse
import com.dorvano.food.restaurantdetail.data.model.SectionData
import com.dorvano.food.restaurantdetail.data.model.SubInfoResponse
import javax.inject.Inject

/**
 * Holds only injected sub-mappers and no per-call state, so each result depends solely on the
 * arguments passed in.
 */
class RestaurantDetailMapper @Inject constructor(
    val subInfoMapper: SubInfoMapper,
    val productMapper: ProductMapper,
    val tagMapper: TagMapper,
    val categoryPickerMapper: CategoryPickerMapper,
    val infoMapper: InfoMapper,
    val aboutMapper: AboutMapper,
    val ratingMapper: RatingMapper,
    val deliveryOptionMapper: DeliveryOptionMapper,
    val minBasketBarDataMapper: MinBasketBarDataMapper
) {


    /**
     * Maps each about entry through SubInfoMapper in its original order; an empty list yields an
     * About row with no entries.
     */
    fun mapAbout(data: List<SubInfoResponse>, sectionTitle: String?): MainRecyclerViewItem.About {
        return MainRecyclerViewItem.About(
            aboutData = data.map { subInfoMapper.mapSubInfo(it) },
            sectionText = sectionTitle,
            1
        )
    }

    fun mapClosedInfo(data: SubInfoResponse, sectionTitle: String?): MainRecyclerViewItem.ClosedInfo {
        return MainRecyclerViewItem.ClosedInfo(
            closedInfoData = subInfoMapper.mapSubInfo(data),
            sectionText = sectionTitle,
            3
        )
    }

    /**
     * The two flags are computed by the caller from the already built Restaurant and are stored
     * alongside the mapped options.
     */
    fun mapDeliveryTypes(data: List<DeliveryOptionResponse>, sectionTitle: String?, hasExtraInfo: Boolean, isClosed: Boolean): MainRecyclerViewItem.DeliveryTypes {
        val deliveryOption = DeliveryOption(
            deliveryOptions = data.map { deliveryOptionMapper.mapDeliveryOption(it) },
            hasExtraInfo = hasExtraInfo,
            isClosed = isClosed
        )
        return MainRecyclerViewItem.DeliveryTypes(
            deliveryTypeData = deliveryOption,
            sectionText = sectionTitle,
            4
        )
    }

    fun mapLoyaltyInfo(data: CampaignBO?, sectionTitle: String?): MainRecyclerViewItem.LoyaltyInfo {
        return MainRecyclerViewItem.LoyaltyInfo(data, sectionTitle, 5)
    }

    fun mapPaymentInfo(data: SubInfoResponse, sectionTitle: String?): MainRecyclerViewItem.PaymentInfo {
        return MainRecyclerViewItem.PaymentInfo(
            paymentData = subInfoMapper.mapSubInfo(data),
            sectionText = sectionTitle,
            2
        )
    }


    /**
     * Expands one products section into several rows: a SectionTitle carrying the product count,
     * then one ProductItem per product. For three products the result has four rows, with the
     * title first.
     */
    fun mapProductSection(data: List<ProductResponse>, sectionTitle: String?): List<MainRecyclerViewItem> {
        return mutableListOf<MainRecyclerViewItem>().apply {
            add(MainRecyclerViewItem.SectionTitle(data.size, sectionTitle, 98))
            val productData = data.map {
                // Products here are mapped with the flag false, unlike mapSlidingProducts, which
                // passes true; a null title reaches ProductMapper as an empty string.
                MainRecyclerViewItem.ProductItem(
                    it.id, productMapper.map(it, false, sectionTitle.orEmpty()), sectionTitle, 99
                )
            }
            addAll(productData)
        }
    }

    fun mapPromoInfo(data: RestaurantDetailPromotion?, sectionTitle: String?): MainRecyclerViewItem.PromoInfo {
        return MainRecyclerViewItem.PromoInfo(
            promo = data,
            sectionText = sectionTitle,
            101
        )
    }

    /**
     * Chooses the row type by list size. Two or more promotions become a PromoList, while one
     * promotion, an empty list or null fall through to a single PromoInfo holding the first
     * element or null.
     */
    fun mapPromotions(data: List<RestaurantDetailPromotion>?, sectionTitle: String?): MainRecyclerViewItem {
        return if (data != null && data.size > 1) {
            MainRecyclerViewItem.PromoList(
                campaignList = data,
                sectionText = sectionTitle,
                8
            )
        } else {
            mapPromoInfo(data?.firstOrNull(), sectionTitle)
        }
    }

    fun mapReorder(data: List<ReorderItem>, sectionTitle: String?): MainRecyclerViewItem.Reorder {
        return MainRecyclerViewItem.Reorder(
            data = data,
            sectionText = sectionTitle,
            9
        )
    }

    fun mapRestaurantInfo(data: InfoResponse, sectionTitle: String?): MainRecyclerViewItem.RestaurantInfo {
        return MainRecyclerViewItem.RestaurantInfo(
            infoData = infoMapper.mapInfo(data),
            sectionText = sectionTitle,
            0
        )
    }

    fun mapSlidingProducts(data: List<ProductResponse>, sectionTitle: String?): MainRecyclerViewItem.SlidingProducts {
        return MainRecyclerViewItem.SlidingProducts(
            slidingProductsData = data.map { productMapper.map(it, true, sectionTitle.orEmpty()) },
            sectionText = sectionTitle,
            6
        )
    }

    fun mapRestaurant(response: RestaurantDetailResponse): Restaurant {
        // A missing data payload aborts the whole mapping with IllegalArgumentException; every
        // field read below relies on data being non-null.
        val data = response.data ?: throw IllegalArgumentException("Required value was null.")
        // Null lists become empty and null entries are dropped, so the maps and the loop below
        // never see null elements.
        val tags = data.tags?.filterNotNull() ?: listOf()
        val categoryPicker = data.categoryPicker?.filterNotNull() ?: listOf()
        val sections = data.sections?.filterNotNull() ?: listOf()
        val restaurantId = data.id.orEmpty()
        val restaurantImage = data.restaurantImage.orEmpty()
        val shareLinkValue = data.shareLink.orEmpty()
        val restaurantNameValue = data.restaurantName.orEmpty()
        val mappedTags = tags.map { tagMapper.mapTag(it) }
        val minBasketBarData = minBasketBarDataMapper.map(data.minBasketBarData)

        // Every picker entry receives the index of the last picker entry as firstProductIndex, not
        // its own. With entries indexed 0, 4 and 9, all three are mapped with 9. An empty picker
        // list skips the lookup, since last() would throw on it.
        val mappedCategoryPicker = if (categoryPicker.isNotEmpty()) {
            val shouldShowPickerLastIndex = categoryPicker.last().index
            categoryPicker.map { categoryPickerMapper.map(response = it, firstProductIndex = shouldShowPickerLastIndex) }
        } else {
            listOf()
        }
        // Review availability defaults to false when the field is absent.
        val feedbackEnabled = data.isReviewEnabled ?: false
        val detail = ratingMapper.mapRatingDetail(data.ratingDetails)
        val about = aboutMapper.mapAbout(data.about)
        val closedText = data.closedText.orEmpty()
        val isFavorite = data.isFavorite
        val restaurantDetailEventFields = data.restaurantDetailEventFields
        val additionalInfo = deliveryOptionMapper.mapAdditionalInfo(data.additionalInfo, data.additionalBottomSheetInfo)
        val restaurantClickEventFields = data.restaurantClickEventFields
        val suggestedRestaurantBottomSheet = data.suggestedRestaurantsBottomSheet

        // The Restaurant must exist before the section loop, because the delivery-types branch
        // reads its additionalInfo and closedText.
        val restaurant = Restaurant(
            id = restaurantId,
            image = restaurantImage,
            name = restaurantNameValue,
            shareLink = shareLinkValue,
            tag = mappedTags,
            categoryPicker = mappedCategoryPicker,
            isReviewAvailable = feedbackEnabled,
            about = about,
            ratingDetails = detail,
            eventFields = restaurantDetailEventFields,
            clickEventFields = restaurantClickEventFields,
            isFavourite = isFavorite,
            closedText = closedText,
            minBasketBarData = minBasketBarData,
            additionalInfo = additionalInfo,
            suggestedRestaurantsBottomSheet = suggestedRestaurantBottomSheet
        )

        val dataList = mutableListOf<MainRecyclerViewItem>()

        // Rows are appended in the order the sections arrive, so screen order follows the
        // response. Each subtype adds one row except products, which adds a title plus one row per
        // product.
        for (sectionData in sections) {
            when (sectionData) {
                is SectionData.SectionRestaurantInfo -> {
                    dataList.add(mapRestaurantInfo(sectionData.data, sectionData.title))
                }

                is SectionData.SectionPayment -> {
                    dataList.add(mapPaymentInfo(sectionData.data, sectionData.title))
                }

                is SectionData.SectionReorder -> {
                    // A null reorder list still produces a Reorder row, just with no items.
                    val reorderData = sectionData.data ?: mutableListOf()
                    dataList.add(mapReorder(reorderData, sectionData.title))
                }

                is SectionData.SectionAbout -> {
                    dataList.add(mapAbout(sectionData.data, sectionData.title))
                }

                is SectionData.SectionClosedInfo -> {
                    dataList.add(mapClosedInfo(sectionData.data, sectionData.title))
                }

                is SectionData.SectionDeliveryTypes -> {
                    // Extra info counts only when additionalInfo and its extraInfo are both
                    // non-null and isPresent holds; any null along the chain yields false. The
                    // restaurant is treated as closed when the mapped closedText is present.
                    val hasAnyExtraInfo = restaurant.additionalInfo?.extraInfo?.isPresent() ?: false
                    val isClosed = restaurant.closedText.isPresent()
                    dataList.add(mapDeliveryTypes(sectionData.data, sectionData.title, hasAnyExtraInfo, isClosed))
                }

                is SectionData.SectionSlidingProducts -> {
                    dataList.add(mapSlidingProducts(sectionData.data, sectionData.title))
                }

                is SectionData.LoyaltyInfo -> {
                    dataList.add(mapLoyaltyInfo(sectionData.data, sectionData.title))
                }

                is SectionData.PromoList -> {
                    dataList.add(mapPromotions(sectionData.data, sectionData.title))
                }

                is SectionData.SectionProducts -> {
                    dataList.addAll(mapProductSection(sectionData.data, sectionData.title))
                }
            }
        }

        // sectionList is assigned after construction, so the returned Restaurant carries the
        // complete list of rows.
        restaurant.sectionList = dataList

        return restaurant
    }
}

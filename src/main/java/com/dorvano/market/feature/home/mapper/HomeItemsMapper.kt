/*
 * Turns market home domain responses into flat, ordered lists of UI items for the home screen, and
 * also maps banners and the ready-basket section. The recipe and recommendation builders switch to
 * the injected IO dispatcher. They delegate each section's model to a shared list mapper, then put
 * a heading before it, and between recommendation sections they can also add a divider. All
 * margins are dimension resources looked up by name through the resource provider, and they are
 * fetched again each time spacing is built. Banner and ready-basket mapping run synchronously and
 * copy fields while handling nulls.
 */
package com.dorvano.market.feature.home.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.banners.api.BannerDeepLinkActionModel
import com.dorvano.banners.api.BannerDeeplinkActionData
import com.dorvano.banners.api.BannerListModel
import com.dorvano.banners.api.BannerModel
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.GetirResourceProvider
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.domain.model.MarketHomeRecommendationSegmentModel
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.dto.RecommendationResponse
import com.dorvano.core.ui.model.Spacing
import com.dorvano.market.api.model.RecipeResponseModel
import com.dorvano.market.common.mapper.RecipeListUIModelMapper
import com.dorvano.market.common.mapper.RecommendationListUIModelMapper
import com.dorvano.market.feature.home.model.RecommendedItemListActionData
import com.dorvano.market.feature.home.readybasket.HomeReadyBasketBO
import com.dorvano.market.feature.recipe.data.RecipeBO
import com.dorvano.market.ui.model.DividerItem
import com.dorvano.market.ui.model.Heading
import com.dorvano.market.ui.model.HeadingWithAction
import com.dorvano.market.ui.model.RecommendedItemListUIModel
import com.dorvano.market.ui.model.RouteData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Suppress("TooManyFunctions")
@StabilityInferred(parameters = 0)
class HomeItemsMapper @Inject constructor(
    private val recommendationListMapper: RecommendationListUIModelMapper,
    private val recipeListMapper: RecipeListUIModelMapper,
    private val resourceProvider: GetirResourceProvider,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Resolves a dimension by its resource name and returns whatever the provider yields for that
     * name.
     */
    private fun getResourceId(resourceName: String) = resourceProvider.getDimensionByName(resourceName)

    @Suppress("MagicNumber")
    suspend fun getRecipeListItems(
        recipeResponse: RecipeResponseModel,
        onRecipeItemClicked: (recipeDetailRoute: String, index: Int) -> Unit,
        onRecipeFullyVisible: ((recipe: RecipeBO, index: Int, ingredients: List<String>, tabs: String) -> Unit)? = null
    ): List<Any> = withContext(dispatcher) {
        val items = mutableListOf<Any>()
        // A null or empty recipe list gives an empty result, so a heading never appears without
        // recipes under it.
        recipeResponse.recipes?.let {
            if (it.isNotEmpty()) {
                val recipeUIModel = recipeListMapper.toUIModel(
                    recipeResponse = recipeResponse,
                    onRecipeItemClicked = onRecipeItemClicked,
                    onRecipeFullyVisible = onRecipeFullyVisible
                )
                // The heading goes before the model so the section title renders above the
                // recipes, and it reuses the title the list mapper produced.
                items.add(Heading(recipeUIModel.title, getDefaultSpacing()))
                items.add(recipeUIModel)
            }
        }
        // Returns a read-only view of the result instead of the mutable builder list.
        items.toList()
    }

    /**
     * Each ranking response becomes one section: a heading and then the mapped list model.
     * Sections after the first may get a divider before the heading.
     * startIndexForRecommendationList shifts positions so that lists built across several calls
     * keep counting. For example, a start of 2 with three responses gives positions 2, 3 and 4,
     * and none of them gets first-section treatment.
     */
    @Suppress("LongParameterList")
    suspend fun getRecommendationListItems(
        startIndexForRecommendationList: Int = 0,
        rankingResponseList: List<RecommendationResponse>,
        isDblGradientBackgroundDesignEnabled: Boolean,
        seeAllButtonClickAction: (routeData: RouteData) -> Unit,
        clickAction: (RecommendedItemListActionData) -> Unit,
        basketAction: (RecommendedItemListActionData, position: Boolean) -> Unit
    ) = withContext(dispatcher) {
        val items = mutableListOf<Any>()

        rankingResponseList.forEachIndexed { index, rankingResponse ->
            val itemPosition = index + startIndexForRecommendationList
            // The shifted position, not the local index, goes to the list mapper, so the models
            // carry global positions.
            val rankingResponseUIModel = recommendationListMapper.toUIModel(
                index = itemPosition,
                list = rankingResponse,
                clickAction = clickAction,
                basketAction = basketAction
            )
            val spacing = getDefaultSpacing()
            // Add divider item between recommended products
            when (itemPosition) {
                // Only global position 0 takes this branch. It gets no divider, and its heading's
                // bottom margin uses spacing_x_large instead of the default spacing_huge.
                0 -> {
                    items.add(
                        createHeadingItem(
                            rankingResponseUIModel = rankingResponseUIModel,
                            spacing = spacing.copy(bottomMargin = getResourceId("spacing_x_large")),
                            seeAllButtonClickAction = seeAllButtonClickAction
                        )
                    )
                }

                else -> {
                    // When the gradient background design is enabled, dividers are left out, so
                    // later sections are just a heading followed by the model.
                    if (isDblGradientBackgroundDesignEnabled.not()) {
                        items.add(
                            DividerItem(spacing)
                        )
                    }

                    items.add(
                        createHeadingItem(
                            rankingResponseUIModel = rankingResponseUIModel,
                            spacing = spacing,
                            seeAllButtonClickAction = seeAllButtonClickAction
                        )
                    )
                }
            }
            // Added after the heading in every branch, so each model directly follows its own
            // heading.
            items.add(rankingResponseUIModel)
        }

        items.toList()
    }

    /**
     * The model's shouldShowSeeAllButton flag decides between a plain heading and one with a
     * button. The button's lambda builds the route only when it is tapped, using the model
     * captured here.
     */
    private fun createHeadingItem(
        rankingResponseUIModel: RecommendedItemListUIModel,
        spacing: Spacing,
        seeAllButtonClickAction: (RouteData) -> Unit
    ): Any {
        return when {
            rankingResponseUIModel.shouldShowSeeAllButton -> {
                HeadingWithAction(
                    title = rankingResponseUIModel.name,
                    spacing = spacing,
                    actionButtonTitle = rankingResponseUIModel.seeAllButtonText,
                    action = {
                        seeAllButtonClickAction(
                            createRecommendedItemRoute(rankingResponseUIModel = rankingResponseUIModel)
                        )
                    }
                )
            }

            else -> Heading(
                title = rankingResponseUIModel.name,
                spacing = spacing
            )
        }
    }

    /**
     * The route targets a fixed page id. Its intent carries a source name, the list's product ids
     * as an ArrayList, a toolbar title, and a segment model built from the list's id, name, model
     * name and version, and placement, so the target screen can show and attribute the same list.
     */
    @Suppress("MagicNumber")
    private fun createRecommendedItemRoute(rankingResponseUIModel: RecommendedItemListUIModel) = RouteData(
        pageId = 305,
        intent = GAIntent().apply {
            // The intent is marked silent before any extras are added.
            silent = true
            putExtra("sourceName", "Recommended Item List")
            putExtra("productIds", ArrayList(rankingResponseUIModel.allProductsIds))
            putExtra("toolbarTitle", rankingResponseUIModel.name)
            putExtra(
                "recommendedItemListModel",
                MarketHomeRecommendationSegmentModel(
                    dblId = rankingResponseUIModel.id,
                    dblName = rankingResponseUIModel.name,
                    modelVersion = rankingResponseUIModel.modelVersion,
                    modelName = rankingResponseUIModel.modelName,
                    placement = rankingResponseUIModel.placement
                )
            )
        }
    )

    /**
     * Default margins are x_large on top, huge on the bottom, and medium at the start and end.
     * Callers copy and override single fields, as position 0 does for the bottom margin.
     */
    private fun getDefaultSpacing() = Spacing(
        topMargin = getResourceId("spacing_x_large"),
        bottomMargin = getResourceId("spacing_huge"),
        startMargin = getResourceId("spacing_medium"),
        endMargin = getResourceId("spacing_medium")
    )

    /**
     * Copies each banner field by field into the banners API model and keeps the list's order and
     * size. A null action stays null, and a non-null action whose data is null is mapped with null
     * data.
     */
    fun mapBannerList(miniBannerList: List<BannerBO>): BannerListModel {
        return BannerListModel(
            bannerList = miniBannerList.map {
                BannerModel(
                    picUrl = it.picUrl,
                    id = it.id,
                    type = it.type,
                    campaignName = it.campaignName,
                    priority = it.priority,
                    promoIdList = it.promoIdList,
                    adId = it.adId,
                    adType = it.adType,
                    action = it.action?.let { actionData ->
                        BannerDeepLinkActionModel(
                            id = actionData.id,
                            type = actionData.type,
                            data = actionData.data?.let { actionDataBO ->
                                BannerDeeplinkActionData(
                                    url = actionDataBO.url,
                                    playStoreUrl = actionDataBO.playStoreUrl,
                                    foodDeepLinkId = actionDataBO.foodDeepLinkId,
                                    redirectToBrowser = actionDataBO.redirectToBrowser,
                                    g10RedirectionComponentClickedSource = actionDataBO.g10RedirectionComponentClickedSource
                                )
                            },
                            source = actionData.source,
                            ownerService = actionData.ownerService,
                            isNotifCenter = actionData.isNotifCenter
                        )
                    }
                )
            }
        )
    }

    /**
     * Only the first response is used. It returns null when the list is empty or when that
     * response has a null or empty product list, so there is no basket without products.
     */
    fun mapReadyBasket(recommendationResponse: List<RecommendationResponse>): HomeReadyBasketBO? {
        val response = recommendationResponse.firstOrNull() ?: return null
        val products = response.products.orEmpty()
        if (products.isEmpty()) return null
        // Missing text fields become empty. showAnimation is true unless hasDisplayed is exactly
        // true, so a null value counts as not yet shown.
        return HomeReadyBasketBO(
            title = response.name.orEmpty(),
            description = response.description.orEmpty(),
            picURL = response.picURL.orEmpty(),
            productCount = response.productCount ?: products.size,
            productList = products,
            showAnimation = response.hasDisplayed != true
        )
    }
}

/*
 * Turns a banner deeplink action into either a started screen or an ArtisanBannerWorkerData result
 * handed to a BannerWorkerCallBack. handleIntent pulls the action out of an Intent and passes it
 * to handleDeeplink. handleDeeplink stores the context and the current shop, chain and vertical
 * ids in fields, then branches on the action's numeric type. Some types start an activity through
 * the route helpers, which read the stored context rather than taking it as a parameter. Other
 * types report a result tagged with one of the companion's action strings. The stored state lasts
 * for one dispatch only, because clearState runs at the end of every handleDeeplink call.
 */
package com.dorvano.getirartisan.feature.banner.worker

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.util.TextUtils
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.getirartisan.feature.artisansearch.ArtisanSearchActivity
import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.ArtisanSearchMode
import com.dorvano.getirartisan.feature.banner.worker.model.ArtisanBannerWorkerData
import com.dorvano.getirartisan.feature.promodetail.ArtisanCampaignActivity
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailActivity
import com.dorvano.getirartisan.feature.shoplist.ShopListActivity
import com.dorvano.getirartisan.feature.verticals.ArtisanVerticalDetailListActivity
import com.dorvano.local.api.LocalApi
import com.dorvano.local.ui.extension.overrideForwardTransition
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * The route helpers depend on handleDeeplink having filled contextRef and the id fields first,
 * since they take nothing from their callers but the extras to send.
 */
class ArtisanBannerWorker @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val localApi: LocalApi,
    val customerSupportApi: CustomerSupportApi
)  {
    /**
     * Set by handleDeeplink and nulled by clearState. Being a WeakReference, it does not keep the
     * context reachable, and once the context is collected startActivityWithIntent has nothing to
     * start from.
     */
    private var contextRef: WeakReference<Context>? = null
    /**
     * These hold the ids of the screen the user is on and are compared against deeplink targets by
     * the isSame checks. A null field means there is no current screen of that kind, so every
     * target counts as different.
     */
    private var shopId: String? = null
    private var chainId: String? = null
    private var verticalId: String? = null

    /**
     * Drops the context and ids after each dispatch so nothing from one banner click carries into
     * the next. clear() also empties the WeakReference object the caller passed in, because the
     * field holds that same object.
     */
    private fun clearState() {
        contextRef?.clear()
        contextRef = null
        shopId = null
        chainId = null
        verticalId = null
    }

    fun getActivityClass(): Class<*> {
        return localApi.getBasketPopUpActivity()
    }

    /**
     * A null stored vertical never matches, so with verticalId null a type 69 action always takes
     * the click-category branch. With a stored "a" and an incoming "a", it reports the
     * same-vertical result instead.
     */
    private fun isSameVertical(id: String?) = verticalId != null && verticalId == id

    /**
     * Same rule as isSameVertical: a null stored chainId always yields false, which lets type 67
     * route to the chain's shop detail.
     */
    private fun isSameChain(id: String?) = chainId != null && chainId == id

    /**
     * A null stored shopId always yields false, so type 60 routes to shop detail rather than
     * reporting the same-shop result.
     */
    private fun isSameShop(id: String?) = shopId != null && shopId == id

    /**
     * Returns without starting anything when no context is stored or it has been collected. The
     * forward transition override is applied only when the context is an Activity.
     */
    private fun startActivityWithIntent(intent: Intent) {
        val context = contextRef?.get() ?: return
        context.startActivity(intent)
        if (context is Activity) {
            context.overrideForwardTransition()
        }
    }

    /**
     * Used for type 15. isOnlyId is always true and source is fixed to "Banner". The source name
     * can be null here, because type 15 passes source?.sourceName directly instead of the
     * empty-string fallback computed in handleDeeplink.
     */
    private fun routeToCampaignPage(promoId: String?, sourceName: String?) {
        Intent(contextRef?.get(), ArtisanCampaignActivity::class.java).run {
            putExtra("campaignId", promoId)
            putExtra("isOnlyId", true)
            putExtra("sourceName", sourceName)
            putExtra("source", "Banner")
            startActivityWithIntent(this)
        }
    }

    /**
     * Type 66 path. Nothing starts unless filterType passes hasText, while chainId is sent under
     * "id" even when it is null.
     */
    private fun routeToShopListPage(filterType: String?, chainId: String?) {
        if (filterType.hasText()) {
            Intent(contextRef?.get(), ShopListActivity::class.java).run {
                putExtra("type", filterType)
                putExtra("id", chainId)
                startActivityWithIntent(this)
            }
        }
    }

    /**
     * Type 67 path, reached when the target chain differs from the current one. The chain id goes
     * under "chainShopId". The product and shelf extras are added only when non-null, so absent
     * values leave their keys unset rather than null-valued.
     */
    private fun routeToShopDetailPage(chainId: String?, productId: String?, masterProductId: Int?, shelfId: String?, subShelfId: String?) {
        if (chainId.hasText()) {
            Intent(contextRef?.get(), ShopDetailActivity::class.java).run {
                putExtra("chainShopId", chainId)
                productId?.let { putExtra("productId", it) }
                masterProductId?.let { putExtra("masterProductId", it) }
                shelfId?.let { putExtra("shelfId", it) }
                subShelfId?.let { putExtra("subShelfId", it) }
                startActivityWithIntent(this)
            }
        }
    }

    /**
     * Public, but it builds the intent from the context stored by handleDeeplink, which clearState
     * empties after each dispatch. The sourceName parameter is not put into the intent.
     */
    fun routeToSearchPage(keyword: String? = null, sourceName: String? = null) {
        keyword.ifNotEmptyOrNull {
            Intent(contextRef?.get(), ArtisanSearchActivity::class.java).run {
                putExtra("search mode", ArtisanSearchMode.ArtisanGeneralSearch)
                putExtra("search keyword", keyword)
                startActivityWithIntent(this)
            }
        }
    }

    /**
     * The shop ids are copied into an ArrayList so they can be put as a serializable extra. Like
     * the other helpers, it relies on the stored context.
     */
    fun routeToPromotionShopList(campaignId: String?, shops: List<String>) {
        Intent(contextRef?.get(), localApi.getPromosShopListActivity()).run {
            putExtra("promotion_id", campaignId)
            putExtra("promotion_shop_ids", ArrayList(shops))
            startActivityWithIntent(this)
        }
    }

    /**
     * Type 60 path. Unlike routeToShopDetailPage, this sends the id under "shopId" and carries
     * search tracking: the transaction id, the row index under "productShopIndex" and the index
     * list under "productIndex".
     */
    private fun routeToShopDetailWithSearch(shopId: String?, productId: String?, masterProductId: Int?, shelfId: String?, subShelfId: String?,
        searchTransactionId: String?, searchRowIndex: String?, searchProductIndexList: ArrayList<Int?>?,
        funnelStartFrom: String?, keyword: String?
    ) {
        if (shopId.hasText()) {
            Intent(contextRef?.get(), ShopDetailActivity::class.java).run {
                putExtra("shopId", shopId)
                putExtra("searchTransactionId", searchTransactionId)
                putExtra("productShopIndex", searchRowIndex)
                // The list is empty when either search row index was missing in type 60, so the
                // "productIndex" key is left out entirely.
                if (!searchProductIndexList.isNullOrEmpty()) {
                    putExtra("productIndex", searchProductIndexList)
                }
                productId?.let { putExtra("productId", it) }
                masterProductId?.let { putExtra("masterProductId", it) }
                shelfId?.let { putExtra("shelfId", it) }
                subShelfId?.let { putExtra("subShelfId", it) }
                // The search keyword travels under the "searchKeywordId" key.
                keyword?.let { putExtra("searchKeywordId", it) }

                // When the funnel origin does not pass isPresent, the dashboard humanized name is
                // sent instead, so "artisanFunnelStartedFrom" is always set.
                if(funnelStartFrom.isPresent()) {
                    putExtra("artisanFunnelStartedFrom", funnelStartFrom)
                } else {
                    putExtra(
                        "artisanFunnelStartedFrom",
                        HumanizedNames.NAME_ARTISAN_DASHBOARD.value
                    )
                }
                startActivityWithIntent(this)
            }
        }
    }

    /**
     * Uses one source in priority order: a non-empty id list first, then the category id, then the
     * tag id. The title is sent only with the category or tag forms. For example, an empty list,
     * null seeAllId and tagId "t" take the tag branch. When all three are absent, nothing starts.
     */
    private fun routeToShopListWithSeeAll(shopIdList: ArrayList<*>?, seeAllId: String?, title: String?, tagId: String?) { // Shoplist with id list
        if (!shopIdList.isNullOrEmpty()) {
            Intent(contextRef?.get(), ShopListActivity::class.java).run {
                putExtra("ids", shopIdList)
                startActivityWithIntent(this)
            }
        } else if (seeAllId != null) { // Shoplist with category id
            Intent(contextRef?.get(), ShopListActivity::class.java).run {
                putExtra("category", seeAllId)
                putExtra("title", title)
                startActivityWithIntent(this)
            }
        } else if (tagId != null) { // Shoplist with tag Id
            Intent(contextRef?.get(), ShopListActivity::class.java).run {
                putExtra("tag", tagId)
                putExtra("title", title)
                startActivityWithIntent(this)
            }
        }
    }

    /**
     * The funnel is fixed to "Banner", and verticalName and cuisineId are sent even when null.
     * Nothing starts unless the ifNotEmptyOrNull guard on verticalId runs its block.
     */
    fun routeToVerticalDetailPage(verticalId: String? = null, verticalName: String? = null, cuisineId: String? = null) {
        verticalId.ifNotEmptyOrNull {
            Intent(contextRef?.get(), ArtisanVerticalDetailListActivity::class.java).run {
                putExtra("verticalId", verticalId)
                putExtra("verticalName", verticalName)
                putExtra("cuisineId", cuisineId)
                putExtra("funnel", "Banner")
                startActivityWithIntent(this)
            }
        }
    }

    /**
     * With a null intent, this returns without calling handleDeeplink, so no state is stored or
     * cleared. An intent lacking a "deeplink" extra gives handleDeeplink a null action, which only
     * stores and then clears state.
     */
    fun handleIntent(
        context: WeakReference<Context>,
        intent: Intent? = null,
        callBack: BannerWorkerCallBack? = null,
        shopId: String? = null,
        chainId: String? = null,
        verticalId: String? = null
    ) {
        if (intent != null) {
            val deeplinkAction = intent.getParcelableExtra<DeeplinkActionBO>("deeplink")
            handleDeeplink(context, deeplinkAction, callBack, shopId, chainId, verticalId)
        }
    }

    /**
     * Opens the screen for the deeplink or reports it to the callback; the ids passed in
     * describe the current screen and are cleared together with the context afterwards.
     */
    fun handleDeeplink(
        context: WeakReference<Context>,
        deeplinkAction: DeeplinkActionBO? = null,
        callBack: BannerWorkerCallBack? = null,
        shopId: String? = null,
        chainId: String? = null,
        verticalId: String? = null
    ) {
        // State must be stored before branching, because the route helpers read these fields
        // instead of receiving the context.
        contextRef = context
        this.shopId = shopId
        this.chainId = chainId
        this.verticalId = verticalId
        deeplinkAction?.run {
            // Exceptions thrown anywhere in the dispatch are caught and discarded, so clearState
            // below still runs and the caller sees no error.
            try {
                // An action owned by a service other than the active one is not routed. The whole
                // action is reported as BANNER_ACTION_CHANGE_SERVICE.
                if (configurationRepository.getCurrentActiveService() == deeplinkAction.ownerService) {
                    // This is the empty string when the action has no source; otherwise it is the
                    // source's sourceName, which may itself be null.
                    val sourceName = if (deeplinkAction.source != null) deeplinkAction.source?.sourceName else ""
                    // return@run leaves only the run block, so clearState after it still executes.
                    if (data == null) {
                        return@run
                    } else {
                        // Types not listed here match no branch and have no effect beyond the
                        // state being stored and cleared.
                        when (deeplinkAction.type) {
                            // Type 3 reports a tab jump. tabId falls back to -1 when the data has
                            // no pageId.
                            3 -> {
                                callBack?.onWorkerResult(
                                    ArtisanBannerWorkerData(
                                        actionType = BANNER_ACTION_JUMP_TAB,
                                        tabId = deeplinkAction.data?.pageId ?: -1,
                                        sourceName = sourceName,
                                        searchClickedType = deeplinkAction.data?.clickType
                                    )
                                )
                            }

                            // Type 7 reports a search with the keyword and click data instead of
                            // opening the search screen here.
                            7 -> {
                                callBack?.onWorkerResult(
                                    ArtisanBannerWorkerData(
                                        actionType = BANNER_ACTION_SEARCH,
                                        sourceName = sourceName,
                                        keyword = data?.keyword,
                                        g10ToGLocalsComponentClicked = data?.g10RedirectionComponentClickedSource,
                                        searchClickedType = deeplinkAction.data?.clickType
                                    )
                                )
                            }

                            // Type 20 hands the whole action to the callback as a chat request.
                            20 -> {
                                callBack?.onWorkerResult(
                                    ArtisanBannerWorkerData(
                                        actionType = BANNER_ACTION_CHAT,
                                        deeplinkAction = deeplinkAction
                                    )
                                )
                            }

                            // Type 69 compares the target vertical with the current one. A
                            // different or unset current vertical gives the click-category result;
                            // a match gives the same-vertical result. Both carry clickCategory as
                            // cuisineId.
                            69 -> {
                                if (!isSameVertical(data?.verticalId)) {
                                    callBack?.onWorkerResult(
                                        ArtisanBannerWorkerData(
                                            actionType = BANNER_ACTION_CLICK_CATEGORY,
                                            cuisineId = deeplinkAction.data?.clickCategory,
                                            verticalId = deeplinkAction.data?.verticalId
                                        )
                                    )
                                } else {
                                    callBack?.onWorkerResult(
                                        ArtisanBannerWorkerData(
                                            actionType = BANNER_ACTION_SAME_VERTICAL,
                                            cuisineId = deeplinkAction.data?.clickCategory,
                                            verticalId = deeplinkAction.data?.verticalId
                                        )
                                    )
                                }
                            }

                            // Type 15 is routed directly to the campaign screen by its promo id.
                            15 -> {
                                routeToCampaignPage(
                                    deeplinkAction.data?.promoId,
                                    deeplinkAction.source?.sourceName
                                )
                            }

                            // Type 80 reports which campaign tab to select.
                            80 -> {
                                callBack?.onWorkerResult(
                                    ArtisanBannerWorkerData(
                                        actionType = BANNER_ACTION_CAMPAIGN_TAB,
                                        campaignSelectedTab = deeplinkAction.data?.campaignSelectedTab
                                    )
                                )
                            }

                            // Type 60 acts only when the shop id is non-empty by
                            // TextUtils.isEmpty. A shop different from the current one opens shop
                            // detail with search tracking; the current shop instead reports
                            // BANNER_ACTION_SAME_SHOP with the full action.
                            60 -> {
                                if (!TextUtils.isEmpty(data?.shop)) {
                                    if (data != null) {
                                        if (!isSameShop(data!!.shop)) {
                                            val searchProductShopIndexList: ArrayList<Int?> = ArrayList()
                                            // Both row indices must be present to fill the list.
                                            // For example, a shop row index of 3 and a product row
                                            // index of 1 give [3, 1]; if either is missing, the
                                            // list stays empty.
                                            if (data!!.shopSearchRowIndex.isPresent() && data!!.productSearchRowIndex.isPresent()) {
                                                searchProductShopIndexList.add(data!!.shopSearchRowIndex?.toInt())
                                                searchProductShopIndexList.add(data!!.productSearchRowIndex?.toInt())
                                            }
                                            routeToShopDetailWithSearch(
                                                data!!.shop,
                                                data!!.shopProductId,
                                                data!!.shopMasterProductId,
                                                data!!.shopShelf,
                                                data!!.shopSubShelf,
                                                data!!.searchTransactionId,
                                                data!!.searchRowIndex,
                                                searchProductShopIndexList,
                                                deeplinkAction.source?.analyticsSourceName,
                                                data!!.keyword
                                            )
                                        } else {
                                            callBack?.onWorkerResult(
                                                ArtisanBannerWorkerData(
                                                    actionType = BANNER_ACTION_SAME_SHOP,
                                                    deeplinkAction = deeplinkAction
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                            // Type 71 reports the promotion's shop ids to the callback rather than
                            // routing here.
                            71 -> {
                                callBack?.onWorkerResult(
                                    ArtisanBannerWorkerData(
                                        actionType = BANNER_ACTION_PROMOTION_SHOP_LIST,
                                        promoListShopIds = deeplinkAction.data?.shops
                                    )
                                )
                            }

                            // Type 61 opens a shop list from the id list, the see-all category or
                            // the tag, in that priority.
                            61 -> {
                                routeToShopListWithSeeAll(
                                    data?.shops,
                                    data?.seeAllId,
                                    data?.pageTitle,
                                    data?.tagId
                                )
                            }

                            // Type 66 opens a filtered shop list.
                            66 -> {
                                routeToShopListPage(data?.filterShops, data?.chainId)
                            }

                            // Type 67 acts only when the chain id is non-empty. A chain different
                            // from the current one opens its shop detail; the current chain
                            // reports BANNER_ACTION_SAME_CHAIN with the full action.
                            67 -> {
                                if (!TextUtils.isEmpty(data?.chainId)) {
                                    if (data != null) {
                                        if (!isSameChain(data!!.chainId)) {
                                            routeToShopDetailPage(
                                                data!!.chainId,
                                                data!!.shopProductId,
                                                data!!.shopMasterProductId,
                                                data!!.shopShelf,
                                                data!!.shopSubShelf
                                            )
                                        } else {
                                            callBack?.onWorkerResult(
                                                ArtisanBannerWorkerData(
                                                    actionType = BANNER_ACTION_SAME_CHAIN,
                                                    deeplinkAction = deeplinkAction
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    callBack?.onWorkerResult(
                        ArtisanBannerWorkerData(
                            actionType = BANNER_ACTION_CHANGE_SERVICE,
                            deeplinkAction = deeplinkAction
                        )
                    )
                }
            } catch (_: Exception) {
            }
        }
        // This runs on every path, including a null action, a mismatched service, missing data and
        // caught exceptions.
        clearState()
    }

    /**
     * Each callback result's actionType holds one of these strings, naming which branch of
     * handleDeeplink produced it.
     */
    companion object BannerRouteActionType {
        const val BANNER_ACTION_JUMP_TAB = "jumpTab"
        const val BANNER_ACTION_SEARCH = "search"
        const val BANNER_ACTION_CHAT = "showCustomerChat"
        const val BANNER_ACTION_CLICK_CATEGORY = "clickCategory"
        const val BANNER_ACTION_SAME_VERTICAL = "sameVertical"
        const val BANNER_ACTION_CAMPAIGN_TAB = "campaignSelectTab"
        const val BANNER_ACTION_SAME_SHOP = "sameShop"
        const val BANNER_ACTION_PROMOTION_SHOP_LIST = "promotionShopList"
        const val BANNER_ACTION_SAME_CHAIN = "sameChain"
        const val BANNER_ACTION_CHANGE_SERVICE = "changeActiveService"
    }
}

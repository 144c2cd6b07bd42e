/*
 * Builds the dashboard's view-data flows by taking each data source's flow and running it through
 * the matching map extension. The card, account, loan and BNPL flows also keep a small summary of
 * each mapped result in the products cache. When one of those flows starts being collected, it
 * first emits a loading placeholder built from the summary left by the previous collection, so a
 * known product's slot can be drawn before the network answers. The init flow stores the shortcut
 * count in the same cache. The comm-area, history and FX flows only map their results and touch no
 * cache.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxViewData
import com.dorvano.finance.gfcomponents.components.dashboard.history.viewdata.DashboardHistoryViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcore.di.GFClientConfigManager
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardAccountRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardAllOrderedCommAreaRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardBNPLRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardCardRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardCommAreaRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardLeadMessageBoxesRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardLoanRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardOtherCommAreaRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardOtherCommAreaResponse
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard.DashboardAccountDataSource
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard.DashboardAllOrderedCommAreaDataSource
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard.DashboardBNPLDataSource
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard.DashboardCardDataSource
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard.DashboardCommAreaDataSource
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard.DashboardFxDataSource
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard.DashboardInitDataSource
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard.DashboardLoanDataSource
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard.DashboardLoginInfoDataSource
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.DashboardProductDetailWrapper
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.DashboardProductsCacheModel
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardInitViewData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardLeadMessageBoxesViewData
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardProductsCacheDataSource
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Hilt keeps one instance per activity-retained component, so the same repository and its injected
 * cache data source serve every collection made while that component lives, across configuration
 * changes.
 */
@ActivityRetainedScoped
class DashboardRepositoryImpl @Inject constructor(
    private val dashboardProductsCacheDataSource: DashboardProductsCacheDataSource,
    private val dashboardCardDataSource: DashboardCardDataSource,
    private val dashboardAccountDataSource: DashboardAccountDataSource,
    private val dashboardFxDataSource: DashboardFxDataSource,
    private val dashboardLoanDataSource: DashboardLoanDataSource,
    private val dashboardBNPLDataSource: DashboardBNPLDataSource,
    private val dashboardInitDataSource: DashboardInitDataSource,
    private val dashboardCommAreaDataSource: DashboardCommAreaDataSource,
    private val dashboardAllOrderedCommAreaDataSource: DashboardAllOrderedCommAreaDataSource,
    private val dashboardLoginInfoDataSource: DashboardLoginInfoDataSource,
    internal val clientConfigManager: GFClientConfigManager,
) : DashboardRepository {


    /**
     * Entries with a null messageCode are dropped from the request. A null list gives a null
     * messageBoxCodes rather than an empty list. The full original list, nulls included, still
     * goes to the mapper alongside the response.
     */
    override fun getLeadMessageBoxes(messageBoxes: List<MessageBoxResponse>?): Flow<GFData<MainDashboardLeadMessageBoxesViewData>> =
        dashboardCommAreaDataSource.getLeadMessageBoxes(
            req = DashboardLeadMessageBoxesRequest(
                messageBoxCodes = messageBoxes?.mapNotNull { it.messageCode }
            )
        ).mapLeadMessageBoxes(
            messageBoxes = messageBoxes
        )

    /**
     * Operator order matters. onStart sits downstream of onEach, so the placeholder it emits never
     * passes through onEach and is never written to the cache. Only mapped network results are
     * cached. The repository itself is handed to the mapper.
     */
    override fun getCardDetail(req: DashboardCardRequest): Flow<GFData<DashboardProductDetailWrapper>> =
        dashboardCardDataSource.getMainDashboardCards(
            req = req
        ).mapMainDashboardCard(
            repository = this,
        ).onEach {
            // Each mapped emission replaces the card summary. hasProduct is true only when the
            // mapped detail carries a product type. A result with null data or null detail stores
            // hasProduct false with every other field null, and the next collection then shows no
            // placeholder for this slot.
            dashboardProductsCacheDataSource.setCardCache(
                DashboardProductsCacheModel(
                    hasProduct = it.data?.detail?.productType != null,
                    deeplink = it.data?.detail?.deeplink,
                    productType = it.data?.detail?.productType?.value,
                    productId = it.data?.detail?.productId
                )
            )
        }.onStart {
            // Reads the summary saved by an earlier collection, before any upstream value arrives.
            val cache = dashboardProductsCacheDataSource.getCardCache()
            // No summary yet, as on the first collection, gives a generic credit-card loading
            // card. For example, on a fresh start this branch emits the CREDIT_CARD loading view
            // with null extras and null error.
            if (cache == null) {
                emit(
                    GFData(
                        data = DashboardProductDetailWrapper(
                            DashboardProductDetailViewData.getLoadingViewDataByType(
                                productType = DashboardProductType.CREDIT_CARD,
                            ),
                            null,
                            null
                        ),
                        null
                    )
                )
            } else if (cache.hasProduct == true) {
                // The product type was stored as its value, so it is turned back into the enum
                // here. The same type drives both the loading layout and the copied productType
                // field.
                val type = DashboardProductType.getByValue(cache.productType)
                // The loading card is built with generatedAtClient false. The cached deeplink and
                // productId are copied onto it, so the placeholder points at the same product as
                // the last real result.
                emit(
                    GFData(
                        data = DashboardProductDetailWrapper(
                            DashboardProductDetailViewData.getLoadingViewDataByType(
                                productType = type,
                                generatedAtClient = false,
                            ).copy(
                                deeplink = cache.deeplink,
                                productId = cache.productId,
                                productType = type
                            ),
                            null,
                            null
                        ),
                        null
                    )
                )
            }
        }

    /**
     * Follows the same cache-then-network pattern as the card flow, but reads and writes the
     * account summary slot and stores results from the account mapper.
     */
    override fun getAccountDetail(req: DashboardAccountRequest): Flow<GFData<DashboardProductDetailWrapper>> =
        dashboardAccountDataSource.getMainDashboardAccount(
            req = req,
        ).mapMainDashboardAccount(
            repository = this
        ).onEach {
            // Overwrites the account summary on every mapped emission, including ones without a
            // product. A missing productType therefore hides the placeholder on the next start.
            dashboardProductsCacheDataSource.setAccountCache(
                DashboardProductsCacheModel(
                    hasProduct = it.data?.detail?.productType != null,
                    deeplink = it.data?.detail?.deeplink,
                    productType = it.data?.detail?.productType?.value,
                    productId = it.data?.detail?.productId
                )
            )
        }.onStart {
            // A missing account summary falls back to the ACCOUNT loading card. A summary with
            // hasProduct false or null emits nothing before upstream data.
            val cache = dashboardProductsCacheDataSource.getAccountCache()
            if (cache == null) {
                emit(
                    GFData(
                        data = DashboardProductDetailWrapper(
                            DashboardProductDetailViewData.getLoadingViewDataByType(
                                productType = DashboardProductType.ACCOUNT,
                            ),
                            null,
                            null
                        ),
                        null
                    )
                )
            } else if (cache.hasProduct == true) {
                // This branch rebuilds the loading card from the cached type, deeplink and
                // productId, the same way the card flow does.
                val type = DashboardProductType.getByValue(cache.productType)
                emit(
                    GFData(
                        data = DashboardProductDetailWrapper(
                            DashboardProductDetailViewData.getLoadingViewDataByType(
                                productType = type,
                                generatedAtClient = false,
                            ).copy(
                                deeplink = cache.deeplink,
                                productId = cache.productId,
                                productType = type
                            ),
                            null,
                            null
                        ),
                        null
                    )
                )
            }
        }

    /**
     * Applies the same placeholder and caching rules to loans, using the loan summary slot and the
     * loan mapper.
     */
    override fun getLoanDetail(req: DashboardLoanRequest): Flow<GFData<DashboardProductDetailWrapper>> =
        dashboardLoanDataSource.getMainDashboardLoans(
            req = req
        ).mapMainDashboardLoan(
            repository = this
        ).onEach {
            // Stores a summary of each mapped loan result. hasProduct follows whether a product
            // type was present.
            dashboardProductsCacheDataSource.setLoanCache(
                DashboardProductsCacheModel(
                    hasProduct = it.data?.detail?.productType != null,
                    deeplink = it.data?.detail?.deeplink,
                    productType = it.data?.detail?.productType?.value,
                    productId = it.data?.detail?.productId
                )
            )
        }.onStart {
            // A missing loan summary gives the LOAN loading card. A summary whose hasProduct is
            // not true gives no early emission.
            val cache = dashboardProductsCacheDataSource.getLoanCache()
            if (cache == null) {
                emit(
                    GFData(
                        data = DashboardProductDetailWrapper(
                            DashboardProductDetailViewData.getLoadingViewDataByType(
                                productType = DashboardProductType.LOAN,
                            ),
                            null,
                            null
                        ),
                        null
                    )
                )
            } else if (cache.hasProduct == true) {
                // The type, deeplink and productId come from the last cached loan result, not from
                // the request.
                val type = DashboardProductType.getByValue(cache.productType)
                emit(
                    GFData(
                        data = DashboardProductDetailWrapper(
                            DashboardProductDetailViewData.getLoadingViewDataByType(
                                productType = type,
                                generatedAtClient = false,
                            ).copy(
                                deeplink = cache.deeplink,
                                productId = cache.productId,
                                productType = type
                            ),
                            null,
                            null
                        ),
                        null
                    )
                )
            }
        }


    /**
     * The BNPL flow writes and reads the products cache through setCurrentCache and
     * getCurrentCache rather than a BNPL-named pair. Its placeholder therefore reflects whatever
     * was last stored through that pair.
     */
    override fun getBnplDetail(req: DashboardBNPLRequest): Flow<GFData<DashboardProductDetailWrapper>> =
        dashboardBNPLDataSource.getMainDashboardBNPL(
            req = req
        ).mapMainDashboardBnpl(
            repository = this
        ).onEach {
            // Each mapped BNPL emission replaces that summary. onStart-generated placeholders
            // never reach it.
            dashboardProductsCacheDataSource.setCurrentCache(
                DashboardProductsCacheModel(
                    hasProduct = it.data?.detail?.productType != null,
                    deeplink = it.data?.detail?.deeplink,
                    productType = it.data?.detail?.productType?.value,
                    productId = it.data?.detail?.productId
                )
            )
        }.onStart {
            // A missing summary gives the BNPL loading card. A summary whose hasProduct is not
            // true skips the placeholder.
            val cache = dashboardProductsCacheDataSource.getCurrentCache()
            if (cache == null) {
                emit(
                    GFData(
                        data = DashboardProductDetailWrapper(
                            DashboardProductDetailViewData.getLoadingViewDataByType(
                                productType = DashboardProductType.BNPL,
                            ),
                            null,
                            null
                        ),
                        null
                    )
                )
            } else if (cache.hasProduct == true) {
                // The cached type picks the loading layout. The copy then restores the cached
                // deeplink, productId and the same type.
                val type = DashboardProductType.getByValue(cache.productType)
                emit(
                    GFData(
                        data = DashboardProductDetailWrapper(
                            DashboardProductDetailViewData.getLoadingViewDataByType(
                                productType = type,
                                generatedAtClient = false,
                            ).copy(
                                deeplink = cache.deeplink,
                                productId = cache.productId,
                                productType = type
                            ),
                            null,
                            null
                        ),
                        null
                    )
                )
            }
        }

    /**
     * No placeholder is emitted here. The flow only records the shortcut count for each mapped
     * init result, and the repository is passed to the mapper.
     */
    override fun getMainDashboardInit(): Flow<GFData<MainDashboardInitViewData>> =
        dashboardInitDataSource.getDashboardInit(
        ).mapDashboardInit(
            repository = this,
        ).onEach {
            // Each emission must carry non-null data, because the assertion throws inside onEach
            // and ends the flow otherwise. When the shortcuts or their item list are null, the
            // stored count is null rather than zero.
            dashboardProductsCacheDataSource.setCacheCount(
                it.data!!.shortcutsViewData?.getItemList()?.size
            )
        }


    /**
     * Maps the comm-area response with no caching and no early emission, so collectors see only
     * mapped upstream values.
     */
    override fun getCommAreaInfo(req: DashboardCommAreaRequest): Flow<GFData<DashboardInfoModelList>> =
        dashboardCommAreaDataSource.getCommArea(
            req = req
        ).mapDashboardCommArea()

    /**
     * Maps the other-comm-area response. Like the comm-area flow, it uses neither cache nor
     * placeholder.
     */
    override fun getOtherCommArea(req: DashboardOtherCommAreaRequest): Flow<GFData<DashboardOtherCommAreaResponse>> =
        dashboardCommAreaDataSource.getOtherCommArea(
            req = req,
        ).mapOtherCommArea()

    /**
     * Uses its own data source, separate from the comm-area one. The result is still a
     * DashboardInfoModelList, the same type the comm-area flow returns.
     */
    override fun getAllOrderedCommAreaInfo(req: DashboardAllOrderedCommAreaRequest): Flow<GFData<DashboardInfoModelList>> =
        dashboardAllOrderedCommAreaDataSource.getAllOrderedCommArea(
            req = req,
        ).mapDashboardAllOrderedCommArea()

    /**
     * The history view data is derived from the login-info data source's response. This method
     * takes no request and uses no cache.
     */
    override fun getHistory(): Flow<GFData<DashboardHistoryViewData>> =
        dashboardLoginInfoDataSource.getLoginInfo(
        ).mapLoginInfo()

    /**
     * Maps the FX response directly. There is no request parameter and no cached state.
     */
    override fun getFxData(): Flow<GFData<DashboardFxViewData>> =
        dashboardFxDataSource.getDashboardFx(
        ).mapFx()
}

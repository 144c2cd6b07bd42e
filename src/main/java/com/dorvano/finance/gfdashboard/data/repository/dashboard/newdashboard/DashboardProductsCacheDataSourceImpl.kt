/*
 * Keeps a cached snapshot of which dashboard products the customer holds and turns it into view
 * data, so the dashboard can show product slots before fresh data arrives. A shortcut count and
 * four product entries (account, card, loan, BNPL) are held in delegated properties, each built by
 * a companion factory around the injected storage manager and its own key. Setters write entries,
 * getProductList reads all four in a fixed order, and onSessionReset clears the product entries.
 * If nothing usable is cached, the list falls back to four loading placeholders.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductListViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.DashboardProductsCacheModel
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardProductsCacheDataSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Marked as a singleton, so all injection sites share one instance and the same five delegated
 * properties.
 */
@Singleton
class DashboardProductsCacheDataSourceImpl @Inject constructor(
    storageManager: GFStorageManager
) : DashboardProductsCacheDataSource {

    /**
     * Each of these properties reads and writes through a delegate from the companion object,
     * bound to a distinct storage key with StorageType.REGULAR. The count is held as a String, and
     * the product entries are nullable models.
     */
    private var _shortcutCount by shortcutCountV2(storageManager)
    private var _customerAccountCache by customerAccountCache(storageManager)
    private var _customerCardCache by customerCardCache(storageManager)
    private var _customerLoanCache by customerLoanCache(storageManager)
    private var _customerBNPLCache by customerBNPLCache(storageManager)

    /**
     * Nulls only the four product entries; the shortcut count is left as it is. Afterwards
     * getProductList returns the four placeholders until a setter stores a new entry.
     */
    override suspend fun onSessionReset() {
        _customerAccountCache = null
        _customerCardCache = null
        _customerLoanCache = null
        _customerBNPLCache = null
    }

    /**
     * Builds the list in a fixed order: account, card, loan, then BNPL. An entry is included only
     * when it exists and its hasProduct is exactly true, so a null or false flag skips it. For
     * example, an account with true, a card with false, no loan and a BNPL with true gives a
     * two-item list of account then BNPL.
     */
    override fun getProductList(): DashboardProductListViewData {
        val productList = mutableListOf<DashboardProductViewData>()

        // The product type comes from the stored raw productType through getByValue. The detail is
        // a loading view with generatedAtClient = false, copied to carry the cached deeplink,
        // productId and resolved type, so the slot stays linked while it loads.
        _customerAccountCache?.let {
            if (it.hasProduct == true) {
                val type = DashboardProductType.getByValue(it.productType)
                productList.add(
                    DashboardProductViewData(
                        false,
                        detail = DashboardProductDetailViewData.getLoadingViewDataByType(
                            productType = type,
                            generatedAtClient = false
                        ).copy(
                            deeplink = it.deeplink,
                            productId = it.productId,
                            productType = type
                        ),
                        productType = type,
                        deeplink = it.deeplink,
                        false,
                        null
                    )
                )
            }
        }

        // Same mapping as the account block, applied to the card entry.
        _customerCardCache?.let {
            if (it.hasProduct == true) {
                val type = DashboardProductType.getByValue(it.productType)
                productList.add(
                    DashboardProductViewData(
                        false,
                        detail = DashboardProductDetailViewData.getLoadingViewDataByType(
                            productType = type,
                            generatedAtClient = false
                        ).copy(
                            deeplink = it.deeplink,
                            productId = it.productId,
                            productType = type
                        ),
                        productType = type,
                        deeplink = it.deeplink,
                        false,
                        null
                    )
                )
            }
        }

        // Same mapping as the account block, applied to the loan entry.
        _customerLoanCache?.let {
            if (it.hasProduct == true) {
                val type = DashboardProductType.getByValue(it.productType)
                productList.add(
                    DashboardProductViewData(
                        false,
                        detail = DashboardProductDetailViewData.getLoadingViewDataByType(
                            productType = type,
                            generatedAtClient = false
                        ).copy(
                            deeplink = it.deeplink,
                            productId = it.productId,
                            productType = type
                        ),
                        productType = type,
                        deeplink = it.deeplink,
                        false,
                        null
                    )
                )
            }
        }

        // Same mapping as the account block, applied to the BNPL entry; this is the slot written
        // by setCurrentCache.
        _customerBNPLCache?.let {
            if (it.hasProduct == true) {
                val type = DashboardProductType.getByValue(it.productType)
                productList.add(
                    DashboardProductViewData(
                        false,
                        detail = DashboardProductDetailViewData.getLoadingViewDataByType(
                            productType = type,
                            generatedAtClient = false
                        ).copy(
                            deeplink = it.deeplink,
                            productId = it.productId,
                            productType = type
                        ),
                        productType = type,
                        deeplink = it.deeplink,
                        false,
                        null
                    )
                )
            }
        }
        // Nothing cached yet: show loading placeholders for every product type
        return if (productList.isEmpty()) {
            // This branch is reached both when no entry is cached and when every cached entry has
            // hasProduct other than true. Placeholders use getLoadingViewDataByType without
            // generatedAtClient and carry no deeplink, so unlike cached items they have no link or
            // productId.
            DashboardProductListViewData(
                listOf(
                    DashboardProductViewData(
                        false,
                        detail = DashboardProductDetailViewData.getLoadingViewDataByType(
                            productType = DashboardProductType.ACCOUNT
                        ),
                        productType = DashboardProductType.ACCOUNT,
                        deeplink = null,
                        false,
                        null
                    ),
                    DashboardProductViewData(
                        false,
                        detail = DashboardProductDetailViewData.getLoadingViewDataByType(
                            productType = DashboardProductType.CREDIT_CARD
                        ),
                        productType = DashboardProductType.CREDIT_CARD,
                        deeplink = null,
                        false,
                        null
                    ),
                    DashboardProductViewData(
                        false,
                        detail = DashboardProductDetailViewData.getLoadingViewDataByType(
                            productType = DashboardProductType.LOAN
                        ),
                        productType = DashboardProductType.LOAN,
                        deeplink = null,
                        false,
                        null
                    ),
                    DashboardProductViewData(
                        false,
                        detail = DashboardProductDetailViewData.getLoadingViewDataByType(
                            productType = DashboardProductType.BNPL
                        ),
                        productType = DashboardProductType.BNPL,
                        deeplink = null,
                        false,
                        null
                    )
                )
            )
        } else {
            // Only the cached products are returned here; product types with no usable entry get
            // no placeholder slot.
            DashboardProductListViewData(productList)
        }
    }

    /**
     * The count is stored as text, so a missing value or text that isn't an integer both come back
     * as null; a stored "5" returns 5.
     */
    override fun getCacheCount(): Int? = _shortcutCount?.toIntOrNull()

    /**
     * Passing null writes null through the delegate rather than skipping the write.
     */
    override fun setCacheCount(count: Int?) {
        _shortcutCount = count?.toString()
    }

    /**
     * Stores a new model built from exactly the four fields hasProduct, deeplink, productType and
     * productId, rather than the passed instance itself.
     */
    override fun setAccountCache(account: DashboardProductsCacheModel) {
        _customerAccountCache = DashboardProductsCacheModel(
            hasProduct = account.hasProduct,
            deeplink = account.deeplink,
            productType = account.productType,
            productId = account.productId
        )
    }

    /**
     * Returns whatever the delegate yields for this key, which is null after onSessionReset until
     * the next setAccountCache.
     */
    override fun getAccountCache(): DashboardProductsCacheModel? = _customerAccountCache

    override fun setCardCache(card: DashboardProductsCacheModel) {
        _customerCardCache = DashboardProductsCacheModel(
            hasProduct = card.hasProduct,
            deeplink = card.deeplink,
            productType = card.productType,
            productId = card.productId
        )
    }

    override fun getCardCache(): DashboardProductsCacheModel? = _customerCardCache

    override fun setLoanCache(loan: DashboardProductsCacheModel) {
        _customerLoanCache = DashboardProductsCacheModel(
            hasProduct = loan.hasProduct,
            deeplink = loan.deeplink,
            productType = loan.productType,
            productId = loan.productId
        )
    }

    override fun getLoanCache(): DashboardProductsCacheModel? = _customerLoanCache

    /**
     * Despite the method and parameter names, this writes the BNPL entry, the one getProductList
     * reads last.
     */
    override fun setCurrentCache(loan: DashboardProductsCacheModel) {
        _customerBNPLCache = DashboardProductsCacheModel(
            hasProduct = loan.hasProduct,
            deeplink = loan.deeplink,
            productType = loan.productType,
            productId = loan.productId
        )
    }

    /**
     * Reads the BNPL entry, matching setCurrentCache.
     */
    override fun getCurrentCache(): DashboardProductsCacheModel? = _customerBNPLCache

    /**
     * The factories create the delegates used at the property declarations. Each key string names
     * one storage slot, so changing a key stops reading anything saved under the old key.
     */
    private companion object {
        /**
         * The count delegate uses the key "shortcutCountV2" and stores the count as a String, as
         * getCacheCount and setCacheCount convert.
         */
        fun shortcutCountV2(storageManager: GFStorageManager) = ShortcutCountProperty(
            storageManager = storageManager,
            key = "shortcutCountV2",
            type = StorageType.REGULAR
        )

        /**
         * The four product delegates follow the same pattern with their own key each; all use
         * StorageType.REGULAR.
         */
        fun customerAccountCache(storageManager: GFStorageManager) = AccountCacheProperty(
            storageManager = storageManager,
            key = "customerAccountCache",
            type = StorageType.REGULAR
        )

        fun customerCardCache(storageManager: GFStorageManager) = CardCacheProperty(
            storageManager = storageManager,
            key = "customerCardCache",
            type = StorageType.REGULAR
        )

        fun customerLoanCache(storageManager: GFStorageManager) = LoanCacheProperty(
            storageManager = storageManager,
            key = "customerLoanCache",
            type = StorageType.REGULAR
        )

        fun customerBNPLCache(storageManager: GFStorageManager) = BnplCacheProperty(
            storageManager = storageManager,
            key = "customerBNPLCache",
            type = StorageType.REGULAR
        )
    }
}

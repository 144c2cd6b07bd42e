/*
 * Declares an in-memory style holder for the dashboard's loan, account, card and current product
 * models, plus a nullable count. It extends SessionDependant, which ties it to that contract as
 * well.
 */
package com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard

import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductListViewData
import com.dorvano.finance.gfcore.commons.SessionDependant
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.DashboardProductsCacheModel

/**
 * Each getter returns null when nothing has been stored for that slot.
 */
interface DashboardProductsCacheDataSource : SessionDependant {
    /**
     * No setter for the product list is declared here.
     */
    fun getProductList(): DashboardProductListViewData?
    fun setLoanCache(loan: DashboardProductsCacheModel)
    fun getLoanCache(): DashboardProductsCacheModel?
    fun setCurrentCache(loan: DashboardProductsCacheModel)
    fun getAccountCache(): DashboardProductsCacheModel?
    fun getCacheCount(): Int?
    fun setAccountCache(account: DashboardProductsCacheModel)
    fun getCardCache(): DashboardProductsCacheModel?
    fun setCardCache(card: DashboardProductsCacheModel)
    fun getCurrentCache(): DashboardProductsCacheModel?
    fun setCacheCount(count: Int?)
}

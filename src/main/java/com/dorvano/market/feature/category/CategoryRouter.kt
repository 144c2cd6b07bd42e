/*
 * Forwards category-screen navigation to BaseRouter, passing a RouteData's pageId and intent on to
 * navigate.
 */
package com.dorvano.market.feature.category

import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.market.ui.model.RouteData

import javax.inject.Inject

class CategoryRouter @Inject constructor(private val baseRouter: BaseRouter) {

    fun navigateBack() = baseRouter.restartApp()

    fun navigateToRoute(routeData: RouteData) = baseRouter.navigate(routeData.pageId, routeData.intent)
}

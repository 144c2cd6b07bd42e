/*
 * Sits between the interactor and the view: it receives the interactor's results as
 * FavoriteShopInteractorOutput and forwards each one unchanged to the view, leaving the shared
 * presenter work to BasePresenter.
 */
package com.dorvano.getirartisan.feature.favoriteshop

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import java.lang.ref.WeakReference
import java.util.ArrayList

class FavoriteShopPresenter constructor(mainThread: MainThread,
                                        baseOutput: WeakReference<BasePresenterOutput>,
                                        mOutput: WeakReference<FavoriteShopPresenterOutput>,
                                        promptFactory: PromptFactory,
                                        resourceHelper: ResourceHelper,
                                        logger: Logger) : BasePresenter(mainThread, baseOutput, promptFactory, resourceHelper, logger), FavoriteShopInteractorOutput {

    /**
     * Held weakly so the presenter does not keep the view alive; once the view is collected, get()
     * returns null and both forwards silently do nothing.
     */
    private val viewRef: WeakReference<FavoriteShopPresenterOutput> = mOutput

    override fun hideLoading() {
        viewRef.get()?.hideLoading()
    }

    override fun showFavoriteShops(favoritedShops: ArrayList<ArtisanDashboardItemBO>) {
        viewRef.get()?.showFavoriteShops(favoritedShops)
    }

}

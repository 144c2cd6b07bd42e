/*
 * Presenter for the refer-a-friend screen. It declares no members of its own, so all its behaviour
 * comes from BasePresenter. It also implements MarketReferAFriendInteractorOutput, which lets the
 * module hand it to the interactor.
 */
package com.dorvano.market.feature.referafriend

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import java.lang.ref.WeakReference

class MarketReferAFriendPresenter(
    val mainThread: MainThread,
    val baseOutput: WeakReference<BasePresenterOutput>,
    val promptFactory: PromptFactory,
    val resourceHelper: ResourceHelper,
    val logger: Logger,
) : BasePresenter(mainThread, baseOutput, promptFactory, resourceHelper, logger),
    MarketReferAFriendInteractorOutput

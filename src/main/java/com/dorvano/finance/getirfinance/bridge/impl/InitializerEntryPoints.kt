/*
 * Hilt entry point on the singleton component, giving code outside injection access to these
 * objects through Hilt's EntryPoints lookup; the session worker returned is the same @Singleton
 * instance the injected graph uses.
 */
package com.dorvano.finance.getirfinance.bridge.impl

import com.dorvano.finance.gfanalytics.GFAnalyticsContainer
import com.dorvano.finance.gfanalytics.impl.provider.adjust.AdjustProvider
import com.dorvano.finance.gfnotification.impl.domain.manager.GFRemoteMessageDecryptor
import com.dorvano.finance.gfnotification.impl.domain.usecase.PNDeliveredUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface InitializerEntryPoints {
    fun getPnDeliveredUseCase(): PNDeliveredUseCase
    fun getBackgroundSessionWorker(): GetirFinanceBackgroundSessionWorker
    fun getRemoteMessageDecryptor(): GFRemoteMessageDecryptor
    fun getAnalyticsContainer(): GFAnalyticsContainer
    fun getAdjustProvider(): AdjustProvider
}

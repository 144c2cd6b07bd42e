/*
 * Returns LanguageHelper's current locale, read inside withContext on the injected IO dispatcher,
 * so suspending callers get it without doing the read on their own dispatcher.
 */
package com.dorvano.market.domain.usecase.common

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.providers.languageapi.LanguageHelper
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetLocaleUseCase @Inject constructor(
    private val languageHelper: LanguageHelper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend fun getLocale(): Locale = withContext(dispatcher) {
        languageHelper.locale
    }
}

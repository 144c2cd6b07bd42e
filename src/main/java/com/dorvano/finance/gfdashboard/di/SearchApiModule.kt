/*
 * Provides the search feature's API and repository binding in the activity-retained component, and
 * enrolls SearchHistoryDataSource into the SessionDependant set so that code iterating that set
 * reaches it.
 */
package com.dorvano.finance.gfdashboard.di

import com.dorvano.finance.gfcore.commons.SessionDependant
import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gfdashboard.data.api.SearchApi
import com.dorvano.finance.gfdashboard.data.datasource.search.SearchHistoryDataSource
import com.dorvano.finance.gfdashboard.data.repository.search.SearchRepositoryImpl
import com.dorvano.finance.gfdashboard.domain.repository.search.SearchRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import dagger.multibindings.IntoSet
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
interface SearchApiModule {

    /**
     * Since this contribution lives in the activity-retained component, a Set<SessionDependant>
     * injected there includes it along with the application-level entries, but the set requested
     * at singleton scope does not.
     */
    @Binds
    @IntoSet
    fun bindSearchHistoryDataSourceSessionDependant(impl: SearchHistoryDataSource): SessionDependant

    @Binds
    fun bindSearchRepository(impl: SearchRepositoryImpl): SearchRepository

    companion object {
        @Provides
        @ActivityRetainedScoped
        fun provideSearchApi(@GetirFinanceCore retrofit: Retrofit): SearchApi {
            return retrofit.create(SearchApi::class.java)
        }
    }
}

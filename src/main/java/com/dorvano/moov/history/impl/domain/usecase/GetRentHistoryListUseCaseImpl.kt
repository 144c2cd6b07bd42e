/*
 * Builds a Paging pipeline over the rental history: a Pager creates a
 * MoovRentHistoryListPagingSource from the repository, each loaded item is mapped to a UI model,
 * and the upstream work runs on the injected dispatcher.
 */
package com.dorvano.moov.history.impl.domain.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import com.dorvano.moov.history.impl.data.model.response.toUiModel
import com.dorvano.moov.history.impl.data.paging.MoovRentHistoryListPagingSource
import com.dorvano.moov.history.impl.domain.repository.HistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class GetRentHistoryListUseCaseImpl @Inject constructor(
    private val repository: HistoryRepository,
    private val dispatcher: CoroutineDispatcher,
) : GetRentHistoryListUseCase {

    /**
     * The factory builds a new source on every call because Paging replaces an invalidated source
     * rather than reusing it; flowOn moves only the pager and mapping above it onto the
     * dispatcher.
     */
    override operator fun invoke() = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { MoovRentHistoryListPagingSource(repository) }
    ).flow
        .map { pagingData -> pagingData.map { it.toUiModel() } }
        .flowOn(dispatcher)
}

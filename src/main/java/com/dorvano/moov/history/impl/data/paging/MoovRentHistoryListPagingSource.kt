/*
 * Loads the user's rent history forward only, ten items per page, with zero-based page indexes as
 * keys. load turns a page index into a skip offset for the repository, and getRefreshKey picks the
 * page nearest the anchor position to reload on refresh.
 */
package com.dorvano.moov.history.impl.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvano.moov.history.impl.data.model.response.MoovRentHistoryResponse
import com.dorvano.moov.history.impl.domain.repository.HistoryRepository
import javax.inject.Inject

class MoovRentHistoryListPagingSource @Inject constructor(
    private val repository: HistoryRepository
) : PagingSource<Int, MoovRentHistoryResponse>() {

    override fun getRefreshKey(state: PagingState<Int, MoovRentHistoryResponse>): Int? {
        // prevKey is always null here, so when the anchored page is the last one (nextKey null)
        // this returns null and refresh starts again at page 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1) ?: state
                .closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MoovRentHistoryResponse> {
        return try {
            // Start refresh at page 0 if undefined.
            val page = params.key ?: 0
            // For example, page 2 becomes skip 20 and limit 10.
            val response = repository.getRentHistoryList(skip = page * pageSize, limit = pageSize).getOrNull()
            if(response != null) {
                val data = response.data?.histories ?: emptyList()
                // A page with fewer than ten items ends paging. A full page of ten always asks for
                // one more page, which may come back empty.
                LoadResult.Page(
                    data = data,
                    nextKey = if (data.size < pageSize) null else page+1,
                    prevKey = null
                )
            } else {
                // A failed repository result becomes an error with no cause attached.
                LoadResult.Error(Throwable())
            }
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    companion object {
        private const val pageSize = 10
    }
}

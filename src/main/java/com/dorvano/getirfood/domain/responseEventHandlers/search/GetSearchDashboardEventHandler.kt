/*
 * Maps a search dashboard Resource into a ResponseEventGetSearchDashboard. Loading becomes
 * StartLoading. A Success is converted to a prompt model whose code decides between a mapped
 * Success and a Failure. A Failure without an error code is reported with -203.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.search

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.SearchDashboardResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.search.ResponseEventGetSearchDashboard

object GetSearchDashboardEventHandler : FoodResponseEventHandler<Resource<out SearchDashboardResponseModel>, ResponseEventGetSearchDashboard>() {
    override suspend fun invoke(data: Resource<out SearchDashboardResponseModel>): ResponseEventGetSearchDashboard {
        return when (data) {
            is Resource.Loading -> ResponseEventGetSearchDashboard.StartLoading
            is Resource.Success -> {
                // toPromptModel is evaluated once and reused in both outcomes, so the Success and
                // Failure events carry the same prompt model taken from the response's result
                // block.
                data.data.result.toPromptModel().let { model ->
                    if (model.code == 0) {
                        ResponseEventGetSearchDashboard.Success(ResponseModelMapper.mapSearchDashboard(data.data), model)
                    } else {
                        ResponseEventGetSearchDashboard.Failure(model)
                    }
                }
            }
            is Resource.Failure -> ResponseEventGetSearchDashboard.FailureByErrorCode(
                    data.error.code ?: -203
            )
        }
    }
}

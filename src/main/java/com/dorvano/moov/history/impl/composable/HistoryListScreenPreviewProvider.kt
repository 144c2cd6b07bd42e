/*
 * Supplies sample paging data for the history list preview. The data is one flow that emits a
 * single fixed PagingData holding three rental rows with a divider among them. Previews can
 * collect it into LazyPagingItems to render HistoryListScreen without a real data source.
 */
package com.dorvano.moov.history.impl.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.paging.PagingData
import com.dorvano.moov.history.impl.domain.model.MoovRentHistoryUIModel
import com.dorvano.moov.history.impl.ui.RentHistoryItem
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class HistoryListScreenPreviewProvider : PreviewParameterProvider<Flow<PagingData<RentHistoryItem>>> {

    /**
     * The sequence has a single element, so the preview renders once with this sample list.
     */
    override val values: Sequence<Flow<PagingData<RentHistoryItem>>>
        get() = sequenceOf(createSampleFlow())

    companion object {
        // Each call generates new random stableIds. Keys therefore change between calls but stay
        // unique within one list, which LazyColumn requires of item keys.
        fun createSampleFlow(): Flow<PagingData<RentHistoryItem>> {
            val dataItems = listOf(
                RentHistoryItem.RentHistoryUiItem(
                    stableId = UUID.randomUUID().toString(),
                    uiModel = MoovRentHistoryUIModel(
                        id = "1",
                        startDate = "01 Mar 2025",
                        endDate = "05 Mar 2025",
                        vehicleName = "Toyota Corolla",
                        totalPaid = "$120.00",
                        code = "RENT-1001",
                        isCompleted = false
                    )
                ),
                RentHistoryItem.RentHistoryUiItem(
                    stableId = UUID.randomUUID().toString(),
                    data = MoovRentHistoryUIModel(
                        id = "2",
                        startDate = "10 Mar 2025",
                        endDate = "15 Mar 2025",
                        vehicleName = "Honda Civic",
                        totalPaid = "$150.00",
                        code = "RENT-1002",
                        isCompleted = true
                    )
                ),
                RentHistoryItem.DividerItem(
                    stableId = UUID.randomUUID().toString()
                ),
                RentHistoryItem.RentHistoryUiItem(
                    stableId = UUID.randomUUID().toString(),
                    data = MoovRentHistoryUIModel(
                        id = "3",
                        startDate = "15 Mar 2025",
                        endDate = "20 Mar 2025",
                        vehicleName = "Tesla Model 3",
                        totalPaid = "$350.00",
                        code = "RENT-1003",
                        isCompleted = false
                    )
                )
            )
            // flowOf emits this one PagingData and completes. The fixed list gives the preview
            // nothing more to page in.
            return flowOf(PagingData.from(dataItems))
        }
    }
}

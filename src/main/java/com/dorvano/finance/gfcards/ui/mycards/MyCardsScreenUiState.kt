/*
 * Holds, as one immutable value, everything the my-cards screen shows: the current card and card
 * list, the three-dot menu, segment and option tabs, transaction sections, the last statement with
 * its period dates, banners and header data. Every property is a val, so any change means building
 * a new instance, and each field keeps its default until a caller sets it. Loading flags start
 * true, so a freshly built state reports transactions and the last statement as still loading.
 */
package com.dorvano.finance.gfcards.ui.mycards

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.dorvano.finance.gfcards.data.api.model.statements.PeriodDate
import com.dorvano.finance.gfcards.domain.model.statements.LastStatementModel
import com.dorvano.finance.gfcards.domain.model.statements.SegmentTabModel
import com.dorvano.finance.gfcards.domain.model.statements.TransactionSectionModel
import com.dorvano.finance.gfcomponents.components.cardbanner.CardBanner
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.GFCardDetailItemViewData
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitemlist.GFCardDetailListData
import com.dorvano.finance.gfcomponents.components.dashboard.animation.AnimationProperties
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleAppBarOption

/**
 * headerDataMap is the only mutable field. Kotlin's copy() is shallow, so every copy shares the
 * same SnapshotStateMap unless a new map is passed, and writes to that map reach Compose snapshot
 * readers without a new state object. cardDetailList defaults to a GFCardDetailListData built with
 * null rather than to null, while optionTabIndex starts at 1 and selectedIndex at 0.
 */
data class MyCardsScreenUiState(
    val threeDotUiState: ThreeDotUiState? = null,
    val threeDotVisible: Boolean = false,
    val cardIdToMove: String? = null,
    val segmentTypeDefaultIndex: String? = null,
    val transactionSectionModel: TransactionSectionModel? = null,
    val transactionSectionsLoading: Boolean = true,
    val segmentTabs: List<SegmentTabModel>? = null,
    val options: List<GFToggleAppBarOption>?= null,
    val optionTabIndex: Int = 1,
    val bottomSheetHeight: Int = 1,
    val isCreditCardStatement: Boolean = false,
    val isShowNoTransaction: Boolean = false,
    val isShowNoTransactionStatement: Boolean = false,
    val changeToDefault: Boolean = true,
    val currentCard: GFCardDetailItemViewData? = null,
    val commAreaList: List<CardBanner>? = null,
    val secondaryCommArea: GenericInfoModelViewData? = null,
    val lastStatementModel: LastStatementModel? = null,
    val lastStatementLoading: Boolean = true,
    val selectedPeriodDate: PeriodDate? = null,
    val periodDates: List<PeriodDate>? = null,
    val cardDetailList: GFCardDetailListData? = GFCardDetailListData(null),
    val isCheckCardOnWay: Boolean = false,
    val updateCurrentCard: Boolean = false,
    val transactionAreaMessage: String? = null,
    val requestedCardId: String? = null,
    val headerDataMap: SnapshotStateMap<Int, DashboardProductViewData> = mutableStateMapOf(),
    val isFromDashboard: Boolean = false,
    val animationProperties: AnimationProperties? = null,
    val selectedIndex: Int = 0,
    val isFromCommArea: String? = null
)

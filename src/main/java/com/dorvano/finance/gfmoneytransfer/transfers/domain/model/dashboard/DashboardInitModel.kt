/*
 * Holds the values a dashboard starts from: two drawer pickers, one for kolas types and one for
 * swift types, the frequent and full registered receiver lists, a search input text, and flags for
 * the all-receivers button and for editing.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.dashboard

import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.domain.model.DashboardDrawerTypesModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.KolasType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.SwiftType

/**
 * Each default drawer is built by calling localise for its header, with a fixed option order:
 * phone, national identity, email for kolas, and IBAN, swift code, between GF for swift. The
 * receiver lists and the search text default to null, not to empty lists.
 */
data class DashboardInitModel(
    val kolasDrawerTypes: DashboardDrawerTypesModel<KolasType> = DashboardDrawerTypesModel(
        localise("GF_MONEYTRANSFER_KOLAS_TYPES_PICKER_HEADER"),
        listOf(
            KolasType.KOLAS_WITH_PHONE,
            KolasType.KOLAS_WITH_NATIONAL_IDENTITY,
            KolasType.KOLAS_WITH_EMAIL,
        )
    ),
    val swiftDrawerTypes: DashboardDrawerTypesModel<SwiftType> = DashboardDrawerTypesModel(
        localise("GF_MONEYTRANSFER_SWIFT_MENU_HEADER"),
        listOf(
            SwiftType.SWIFT_WITH_IBAN,
            SwiftType.SWIFT_WITH_SWIFT_CODE,
            SwiftType.SWIFT_WITH_BETWEEN_GF
        )
    ),
    val frequentRegisteredTransfer: List<GFRegisteredReceiverContentItemData>? = null,
    val allRegisteredTransfer: List<GFRegisteredReceiverContentItemData>? = null,
    val showAllReceiverButton: Boolean = false,
    val searchInputLocaliseKey: TextWrapper? = null,
    val isEditable: Boolean = false
)

/*
 * Models a titled group of dashboard payment items and passes its title, list style and items to
 * the shared group list base; the order number, reference type and search-load flag are kept only
 * here.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.DashboardGroupListModel
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.ListStyle
import kotlinx.parcelize.Parcelize

/**
 * A null title goes through orDefaultText and reaches the base both as that text and as its string
 * form, and a null item list reaches the base as an empty list.
 */
@Parcelize
data class DashboardPaymentGroupModel(
    val title: TextWrapper? = null,
    val orderNo: Int = 0,
    val listStyle: ListStyle = ListStyle.WHITE,
    val referenceType: DashboardReferenceType = DashboardReferenceType.DASHBOARD,
    val showOnSearchLoad: Boolean = false,
    val searchDetailItem: List<DashboardPaymentItemModel>? = null
) : DashboardGroupListModel(
    title.orDefaultText().toString(),
    title.orDefaultText(),
    listStyle,
    searchDetailItem.orEmpty()
), Parcelable

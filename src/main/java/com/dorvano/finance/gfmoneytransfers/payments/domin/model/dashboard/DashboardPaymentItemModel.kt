/*
 * Holds one dashboard payment row as an immutable value that Android can parcel between
 * components. Its own fields feed the list base class: referenceId becomes the list id,
 * menuGroupNo the group and orderNo the position in that group. Its keywords serve as the search
 * tokens.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard

import android.net.Uri
import android.os.Parcelable
import com.dorvano.finance.gfcore.extensions.SearchableItem
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.DashboardListModel
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.DashboardSwipeType
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an instance built with no arguments is valid. A null referenceId
 * reaches the base as an empty id, and isSwipe and swipeType are passed through unchanged.
 */
@Parcelize
data class DashboardPaymentItemModel(
    val referenceId: String? = null,
    val referenceType: DashboardReferenceType = DashboardReferenceType.DASHBOARD,
    val orderNo: Int = 0,
    val avatar: DashboardPaymentAvatarModel? = null,
    val leftText: TextWrapper? = null,
    val leftSubText: TextWrapper? = null,
    val leftUnderText: TextWrapper? = null,
    val rightText: TextWrapper? = null,
    val rightSubText: TextWrapper? = null,
    val rightUnderText: TextWrapper? = null,
    val rightIcon: ImageWrapper? = null,
    val valuesId: List<String>? = null,
    val categoryId: String? = null,
    val isRegisteredBill: Boolean = false,
    val menuDeepLink: List<Uri>? = null,
    val keywords: List<String> = emptyList(),
    val menuGroupNo: Int = 0,
    val mixPanelReferenceType: String? = null,
    val deeplinkCode: String? = null,
    val badgeText: TextWrapper? = null,
    override val isSwipe: Boolean = false,
    override val swipeType: DashboardSwipeType = DashboardSwipeType.NONE,
) : DashboardListModel(
    id = referenceId.orEmpty(),
    groupNo = menuGroupNo,
    groupOrderNo = orderNo,
    isSwipe = isSwipe,
    swipeType = swipeType,
), SearchableItem, Parcelable {

    /**
     * Search matches only keywords and never the displayed texts, so the default empty list gives
     * no tokens.
     */
    override fun searchTokens(): List<String> = keywords
}

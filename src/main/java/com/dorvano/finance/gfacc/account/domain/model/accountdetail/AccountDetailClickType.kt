/*
 * Models each user action on an account detail screen as one sealed type, so a handler can branch
 * over every case with an exhaustive when. Actions without input are singleton objects, and the
 * rest carry what the action needs.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountdetail

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Adding a subclass makes every exhaustive when over this type fail to compile until the new case
 * is handled.
 */
sealed class AccountDetailClickType {
    data class OnShareClicked(val textWrapper: TextWrapper) : AccountDetailClickType()

    data object OnBackClick : AccountDetailClickType()

    data object OnThreeDotClicked : AccountDetailClickType()

    data object OnSearchClicked : AccountDetailClickType()

    data class OnFilterClicked(val text: String?) : AccountDetailClickType()

    data class OnTransactionClicked(
        val accNumber: String,
        val item: GFCardTransactionItemData,
        ) : AccountDetailClickType()

    data class OnInterestToggleStateChanged(val newState: Boolean) : AccountDetailClickType()

    /**
     * Holds a TextFieldValue rather than a String, so the selection and composition state travel
     * with the query text.
     */
    data class OnSearchQueryChanged(val newQuery: TextFieldValue) : AccountDetailClickType()

    data object OnSearchBackButtonClicked : AccountDetailClickType()

    data class OnMessageBoxAction(val messageBoxAction: MessageBoxAction) : AccountDetailClickType()

    data object OnCallEvent : AccountDetailClickType()

    data class OnButtonClick(val deeplink: List<Uri>) : AccountDetailClickType()

    /**
     * Here and in SendScreenEvent, deeplink defaults to null, so an analytics event can be sent
     * without links; null stays distinct from an empty list.
     */
    data class SendTrackEvent(val event: AnalyticsEvent.Track, val deeplink: List<Uri>? = null) : AccountDetailClickType()

    data class SendScreenEvent(val event: AnalyticsEvent.Screen, val deeplink: List<Uri>? = null) : AccountDetailClickType()
}

/*
 * Shows a profile's documents: ProfileDocumentsScreen collects the view model's document state,
 * draws a toolbar and passes the documents to DocumentList only when the state is a success that
 * carries them. DocumentList turns each document into a quick-transaction item for display. When
 * an item is selected, it finds the matching document again and passes that document to the
 * caller's callback.
 */
package com.dorvano.finance.gfdashboard.ui.profile.document.list

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.QuickTransactionsViewData
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.quickTransactionsView
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItem
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentItemViewData

@Composable
fun DocumentList(documentList: List<ProfileDocumentItemViewData>, callback : (item: ProfileDocumentItemViewData?) -> Unit) {
    Column(
        modifier =
            Modifier
                .wrapContentSize()
                .animateContentSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Spacing.S2, vertical = Spacing.S1)
        , verticalArrangement = Arrangement.Top
        , horizontalAlignment = Alignment.Start
    ) {
        // Each item's id is the document id, or the category id when there is none; the title
        // becomes the main text and the operation date the bottom text.
        val viewData = documentList.map {
            QuickTransactionItem(id = it.docId ?: it.categoryId, text = it.title, bottomText = it.operationDate)
        }.let(::QuickTransactionsViewData)

        // Items are matched by document id, or by category id when the document has none
        val onItemSelected = remember(documentList, callback) { { item: QuickTransactionItem? ->
                run {
                    // find returns the first document whose id matches. If two documents share an
                    // id, the later one can never be returned. The callback receives null when
                    // nothing matches.
                    callback(documentList.find { item?.id == (it.docId ?: it.categoryId) })
                }
            } }

        // Title text is Open Sans with the theme text color.
        quickTransactionsView(viewData = viewData, quickTransactionTitleTextStyle = typography.titleStyle.withOpenSansFont().copy(color = GFComposeColor.textColor), onItemSelectedCompose = onItemSelected)


    }
}

@Composable
fun ProfileDocumentsScreen(
    modifier: Modifier = Modifier,
    model: ProfileDocumentsViewModel,
    callback: (item: ProfileDocumentItemViewData?) -> Unit
){
    // Each new state from the flow triggers recomposition, so the list appears once loading
    // succeeds.
    val state by model.documentState.collectAsState()

    Column(
        modifier = modifier.background(GFComposeColor.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Uses the title from the arguments only when it is non-null and non-empty, otherwise the
        // localised header.
        GFDefaultToolbar(title = model.getTitle()?.takeIf { !it.isNullOrEmpty() }?.fromCharSequence() ?: localise("GF_DOCUMENTS_HEADER"))

        (state as? GFUIState.Success)?.data?.documents?.let { dataList->
            DocumentList(dataList, callback)
        }

    }

}

/*
 * Shows the account types from the view model's init state and, when one is chosen, sends its
 * currency code both to the caller and to the view model's account-change request. The screen
 * observes initState and passes it to GFComponentUIState. In the success content it draws a
 * toolbar and one row per tab.
 */
package com.dorvano.finance.gfcards.ui.setdefaultaccount.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.AccountChangeInitModel
import com.dorvano.finance.gfcards.ui.setdefaultaccount.AccountConnectionTypeViewModel
import com.dorvano.finance.gfcards.ui.setdefaultaccount.component.AccountTypeItemView
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

/**
 * The modifier argument is applied only to the tab list, not to the surrounding column or the
 * toolbar.
 */
@Composable
fun AccountConnectionTypeScreen(
    modifier: Modifier = Modifier,
    onAccountTypeSelected: (String) -> Unit,
    viewModel: AccountConnectionTypeViewModel
) {
    // Collecting here makes the screen recompose whenever initState emits, so the success content
    // is rebuilt from the newest model.
    val componentUIState = viewModel.initState.collectAsState()
    GFComponentUIState(
        uiState = componentUIState.value,
        onSuccess = { pageObject: AccountChangeInitModel ->
            Column {
                GFDefaultToolbar(
                    modifier = Modifier.fillMaxWidth(),
                    title = pageObject.pageTitle?.fromCharSequence(),
                    color = ToolbarColor.WHITE,
                    hasBackIcon = true,
                )
                Spacer(modifier = Modifier.height(Spacing.spacing8))
                // When tabs is null, nothing is drawn below the spacer, leaving only the toolbar;
                // an empty list gives an empty LazyColumn.
                pageObject.tabs?.let {
                    LazyColumn(
                        modifier = modifier
                            .padding(horizontal = Spacing.spacing16),
                    ) {
                        // On selection, the caller's callback runs before the view model request,
                        // and both get the same currencyCode.
                        items(it) { tab ->
                            AccountTypeItemView(
                                title = tab.title,
                                description = tab.description,
                                imageUrl = tab.imageUrl,
                                onSelectionChange = {
                                    onAccountTypeSelected(tab.currencyCode)
                                    viewModel.requestAccountChange(
                                        currenyType = tab.currencyCode
                                    )
                                }
                            )
                            // A spacer follows every row, including the last, so the list ends
                            // with extra space.
                            Spacer(Modifier.height(Spacing.spacing16))
                        }
                    }
                }
            }
        }
    )
}

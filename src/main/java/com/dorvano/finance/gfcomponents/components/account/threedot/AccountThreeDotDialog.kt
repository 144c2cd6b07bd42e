/*
 * Shows a bottom sheet whose Compose content is AccountThreeDotView, built from nullable view
 * data, and routes its edit, option and deeplink actions to optional caller callbacks. Each action
 * first dismisses the sheet, then calls the matching callback, skipping it when none was given.
 */
package com.dorvano.finance.gfcomponents.components.account.threedot

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog

class AccountThreeDotDialog(
    context: Context,
    private val data: AccountThreeDotViewData?,
    val onOptionsClicked: ((item: ThreeDotOptionsItem) -> Unit)? = null,
    val onEditClicked: ((deepLinkUris: List<Uri>?) -> Unit)? = null,
    val onDetailButtonClicked: ((deepLinkUris: List<Uri>) -> Unit)? = null
) : BaseBottomSheetDialog(context) {

    override val collapsedHeightRatio: Double
        get() = 0.8

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContentView {
            AccountThreeDotView(
                data = data,
                onEditClick = { dismissAndNotifyEdit() },
                onOptionSelected = { dismissAndNotifyOptions(it) },
                onDeeplinkClick = { dismissAndNotifyDetail(it) }
            )
        }
        // Tapping outside closes the sheet without calling any of the callbacks.
        setCanceledOnTouchOutside(true)
    }

    private fun dismissAndNotifyEdit() {
        dismiss()
        // The edit callback gets null when data, its edit button or that button's deeplink is
        // null, so callers must handle null.
        onEditClicked?.invoke(data?.editProductTitleButton?.deeplink)
    }

    private fun dismissAndNotifyOptions(item: ThreeDotOptionsItem) {
        dismiss()
        onOptionsClicked?.invoke(item)
    }

    private fun dismissAndNotifyDetail(list: List<Uri>) {
        dismiss()
        onDetailButtonClicked?.invoke(list)
    }

    companion object
}

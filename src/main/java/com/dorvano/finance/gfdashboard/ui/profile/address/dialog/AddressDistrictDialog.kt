/*
 * Shows a searchable single-select list of districts in a bottom sheet and hands the chosen value
 * to the caller. Selecting an item calls onDistrictSelected first and then dismisses the sheet, so
 * the caller gets the value before the sheet closes; a dismiss listener registered separately
 * forwards closing to onDismiss.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.dialog

import android.content.Context
import android.os.Bundle

import com.dorvano.finance.gfcommon.common.domain.screen.SingleDialogScreen
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Every argument except context may be null: a null list is shown as an empty list, and null
 * callbacks are simply not called.
 */
internal class AddressDistrictDialog(
    context: Context, private val districtList: List<String>? = null,
    val selectedDistrict: String? = null,
    val onDistrictSelected: ((String) -> Unit)? = null,
    private val onDismiss: (() -> Unit)? = null
) : BaseBottomSheetDialog(context) {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setScrollableComposeContentView {
            SingleDialogScreen(
                title = TextWrapper.Localise("GF_ADD_ADDRESS_DETAIL_DISTRICT".localise()),
                isSearchEnabled = true,
                isMultiSelect = false,
                isFullScreen = false,
                dataList = districtList ?: emptyList(),
                selectedItem = selectedDistrict,
                onSelect = { selectedItem ->
                    onDistrictSelected?.invoke(selectedItem)
                    dismiss()
                }
            )
        }

        withDismissListener { onDialogDismissed(it) }
    }

    /**
     * The dialog interface passed in is not used; only the optional onDismiss callback runs.
     */
    private fun onDialogDismissed(it: GFDialogInterface) {
        onDismiss?.invoke()
    }

}

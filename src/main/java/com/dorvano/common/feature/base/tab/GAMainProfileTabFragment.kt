/*
 * Base for profile tabs that shows popups through a dialog fragment reporting button presses back
 * to this fragment, and forwards loading start and end to the host activity. Among the dialog
 * callbacks, only retry acts, by dismissing the dialog.
 */
package com.dorvano.common.feature.base.tab

import androidx.fragment.app.DialogFragment
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.ui.dialog.GetirDialogFragment
import com.dorvano.commonlibrary.util.dialog.GetirDialogButtonListener
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.customersupport_api.CustomerSupportApi
import javax.inject.Inject

abstract class GAMainProfileTabFragment : GAMainTabFragment(), GetirDialogButtonListener {
    @Inject lateinit var resourceHelper: ResourceHelper
    @Inject lateinit var customerSupportApi: CustomerSupportApi
    fun isSupportAvailable(): Boolean {
        return true
    }

    fun openCustomerSupport() {
        // requireContext throws if the fragment is not attached.
        customerSupportApi.initialize(requireContext())
    }

    abstract fun onActiveServiceChanged(currentActiveService: Int)

    fun showDialog(dialog: Popup, errorAction: Int?) {
        // Passing this as the listener routes the dialog's buttons to the overrides below, under
        // one fixed tag.
        GetirDialogFragment.newInstance(dialog, errorAction).showDialog(parentFragmentManager, "getir_dialog_tag", this)
    }

    override fun onConfirmError(errorAction: Int?, dialog: DialogFragment) {}
    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        dialog.dismiss()
    }

    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {}
    override fun onLinkClicked(
        linkHtmlContext: String?,
        linkHtmlUrl: String?,
        clickedLinkKey: String?,
        dialog: DialogFragment
    ) {
    }

    override fun onInputConfirmed(inputText: String, dialog: DialogFragment) {}
    /**
     * Does nothing while detached (activity null), but throws if the host is not a GABaseActivity.
     */
    fun showLoading() {
        (activity as GABaseActivity?)?.onLoadingStarted()
    }

    fun hideLoading() {
        (activity as GABaseActivity?)?.onLoadingEnded()
    }
}

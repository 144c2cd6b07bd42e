/*
 * Abstract base view model shared by KYC screens. It keeps the toolbar state, an optional page
 * name and an optional KYC requester as read-only StateFlows, backed by private mutable flows that
 * only the three setters change. The KYC URL is read from the environment manager on every access
 * and is not cached. A block of plain mutable properties carries data between screens: they start
 * empty, with isEnabled true and a FORGOTTEN_PASSWORD confirmation flow type that subclasses may
 * override.
 */
package com.dorvano.finance.gfkyc.base

import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfkyc.base.common.model.KycRequester
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class KycViewModel(
    private val environmentManager: GFEnvironmentManager
) : GFBaseViewModel() {

    /**
     * Starts with an empty title and white color; the two flags true and false are passed by
     * position, so their meaning follows ToolbarState's parameter order.
     */
    private val initialToolbarState = ToolbarState(
        title = String.emptyString().fromCharSequence(),
        ToolbarColor.WHITE,
        true,
        false
    )
    private val mutableToolbarState = MutableStateFlow(initialToolbarState)
    val toolbarState: StateFlow<ToolbarState> = mutableToolbarState.asStateFlow()

    private val mutablePageName = MutableStateFlow<String?>(null)
    /**
     * Null until setPageName is called, and set back to null when a screen's information has no
     * event page name.
     */
    val pageNameState = mutablePageName.asStateFlow()

    private val mutableKycRequester = MutableStateFlow<KycRequester?>(null)
    /**
     * Null until setKycRequester is called; the setter takes a non-null requester, so the value
     * cannot be cleared back to null.
     */
    val kycRequesterState = mutableKycRequester.asStateFlow()

    val kycUrl: String
        get() = environmentManager.getEnvironment().kycUrl

    /*
        Navigation Data Holder Properties
     */
    open var confirmationFlowType: ConfirmationFlowType = ConfirmationFlowType.FORGOTTEN_PASSWORD
    var extraText = String.emptyString()
    var isEnabled = true
    var titleText = String.emptyString()
    var subtitleText = String.emptyString()
    var helpText = String.emptyString()
    var buttonText = String.emptyString()
    var errorText = String.emptyString()
    var hintText = String.emptyString()
    var footerText = String.emptyString()

    fun setPageName(pageName: String?) {
        mutablePageName.value = pageName
    }

    fun setToolbarState(toolbarState: ToolbarState) {
        mutableToolbarState.value = toolbarState
    }

    fun setKycRequester(kycRequester: KycRequester) {
        mutableKycRequester.value = kycRequester
    }
}

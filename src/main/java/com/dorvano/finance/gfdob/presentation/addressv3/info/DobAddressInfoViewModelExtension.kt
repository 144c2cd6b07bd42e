/*
 * Supplies the DOB flow behaviour for the address info view model, which delegates
 * DOBApplicationFlow to it. Its only real work is updateHeader, which replaces headerState with
 * one fixed-layout header.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info

import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfdob.base.DOBApplicationFlowImpl
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.DOBStepperModel
import javax.inject.Inject

class DobAddressInfoViewModelExtension @Inject constructor() : DOBApplicationFlowImpl() {
    /**
     * Overwrites the whole header each call. The stepper is fixed at 3 for both application types,
     * the close button shows exactly when back is hidden, and ignoreShowAsRoot is always true.
     */
    fun updateHeader(
        backVisible: Boolean,
        title: TextWrapper,
    ) {
        headerState.value =
            DOBHeaderModel(
                stepper =
                    DOBStepperModel(
                        accountApplicationStep = 3,
                        creditCardApplicationStep = 3,
                    ),
                toolbar =
                    ToolbarState(
                        title = title,
                        backVisible = backVisible,
                        closeVisible = !backVisible,
                        colorToolbar = ToolbarColor.WHITE,
                    ),
                ignoreShowAsRoot = true,
            )
    }

    /**
     * Does no setup; the header is set only when updateHeader is called.
     */
    override fun initialize() {
    }
}

/*
 * A zero-argument callback that, through launchOnResume in the view lifecycle scope, opens the
 * change-address drawer when the StartKycProcessModel it carries asks for the bottom sheet.
 */
package com.dorvano.finance.gfdob.presentation.address

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfdob.domain.model.StartKycProcessModel

internal class ChangeAddressDrawerAction(
    private val handler: UIStateHandler,
    private val value: Any?,
    private val visible: Boolean,
    private val fragment: AddressPageFragment
) : () -> Unit {


    override fun invoke() {
        launchFlowCollection()
    }

    private fun launchFlowCollection() {
        handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
            // The value must be a non-null StartKycProcessModel, or the cast throws inside the
            // launched block.
            val model = value as StartKycProcessModel
            // A null shouldShowBottomSheet counts as false, and a null duration text reaches the
            // drawer as an empty string.
            if (model.shouldShowBottomSheet.orFalse()) {
                fragment.showChangeAddressDrawer(model.durationInDaysText.orEmpty())
            }
        }
    }
}

/*
 * Forwards each non-null DobProductInitAddressViewData from a flow to the fragment's viewModel
 * through updateInitAddress, and drops null emissions without any call.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

private class ObserversLaunchAndCollectCollector(
    private val scope: CoroutineScope,
    private val fragment: CardApplicationAddAddressFragment
) : FlowCollector<DobProductInitAddressViewData?> {
    override suspend fun emit(value: DobProductInitAddressViewData?) {
        value?.let { fragment.viewModel.updateInitAddress(it) }
    }
}

package com.dorvano.finance.gfacc.account.ui.qrwithdrawal

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QRPermissionViewModelTest {

    private fun viewModel() = QRPermissionViewModel(SavedStateHandle(mapOf("accountId" to "ACC-1", "amount" to "250,00")))

    @Test
    fun theWithdrawalCanGoOnOnlyWhileBothApprovalsAreGiven() {
        val vm = viewModel()
        assertEquals("ACC-1" to "250,00", vm.getAccountId() to vm.getAmount())
        assertFalse(vm.enabledState.value)

        vm.setChecked(true)
        assertFalse(vm.enabledState.value)
        vm.setConfirmed(true)
        assertTrue(vm.checkedState.value && vm.confirmedState.value && vm.enabledState.value)

        // taking either approval back disables it again
        vm.setChecked(false)
        assertFalse(vm.enabledState.value)
        vm.setChecked(true)
        vm.setConfirmed(false)
        assertFalse(vm.enabledState.value)
    }
}

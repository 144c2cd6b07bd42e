package com.dorvano.finance.gfmoneytransfer.transfers.presentation

import android.os.Bundle
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.databinding.GfActivityTransferDashboardBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the transfer flow (transfer_nav_graph), opened for Route.TransferDashboard. Built like its
 * sibling PaymentDashboardActivity.
 */
@AndroidEntryPoint
class TransferDashboardActivity : Hilt_TransferDashboardActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) { GfActivityTransferDashboardBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupNavController(binding.fragmentContainer, savedInstanceState == null, R.navigation.transfer_nav_graph)
    }
}

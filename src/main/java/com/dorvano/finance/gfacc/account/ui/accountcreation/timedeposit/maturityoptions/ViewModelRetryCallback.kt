package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions

// Callback from the fragment's observers that forwards to its view model
internal class ViewModelRetryCallback(private val fragment: TimeDepositMaturityOptionsFragment) : () -> Unit {
	override fun invoke() {
		callViewModel()
	}

	/**
	 * The viewModel is read on each call, not at construction.
	 */
	private fun callViewModel() = fragment.viewModel.retry()
}

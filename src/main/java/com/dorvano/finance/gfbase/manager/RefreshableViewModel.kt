package com.dorvano.finance.gfbase.manager

/** Contract for ViewModels capable of refreshing their data. Implement this interface when your screen needs a refresh action. */
interface RefreshableViewModel {

  /** Suspend refresh hook implemented by the ViewModel. */
  suspend fun checkRefresh()

  /** Triggers a refresh; [showLoader] tells whether a loader is shown. */
  fun onRefresh(showLoader: Boolean = false)
}

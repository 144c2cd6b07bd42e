/*
 * Base fragment whose view and setup hooks throw NotImplementedError unless a subclass overrides
 * them. It also offers a non-cancelable progress dialog through showProgressDialog and
 * dismissProgressDialog. The dialog is created once, on the first show, from the caller's view
 * model.
 */
package com.dorvano.core.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvano.common.ui.controller.prompt.GAProgressDialog
import com.dorvano.commonlibrary.ui.base.GetirBaseFragment

open class CoreBaseFragment : GetirBaseFragment() {

    var progressDialog: GAProgressDialog? = null
    /**
     * All three base hooks throw when called, so every subclass must override createView,
     * setupViews and setupObservers.
     */
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = throw NotImplementedError("Subclasses must override bindView")

    override fun setupViews(): Unit = throw NotImplementedError("Subclasses must override initUI")

    override fun setupObservers(): Unit =
        throw NotImplementedError("Subclasses must override initVMObservers")


    /**
     * Any failure while dismissing is swallowed silently.
     */
    open fun dismissProgressDialog() {
        try {
            if (progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * requireContext throws when the fragment is detached; that failure and any other are caught
     * and printed. The progress preset comes from the host activity's intent, and show is skipped
     * while the dialog is already visible.
     */
    open fun showProgressDialog(viewModel: CoreBaseViewModel) {
        try {
            if (progressDialog == null) {
                progressDialog = GAProgressDialog(
                    requireContext(),
                    viewModel.dependencyProvider.configurationRepository,
                    viewModel.dependencyProvider.keyValueDataStore
                )
                val extras = activity?.intent?.extras
                if (extras != null && extras.containsKey("progress")) {
                    progressDialog?.setProgress(extras.getInt("progress"))
                }
                progressDialog?.setCancelable(false)
            }
            if (progressDialog?.isShowing != true) {
                progressDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

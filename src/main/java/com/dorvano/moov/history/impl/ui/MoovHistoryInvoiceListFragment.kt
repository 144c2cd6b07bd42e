/*
 * Shows a Compose list of documents passed in through navigation arguments and turns a tap on an
 * item into an Intent for the web view activity supplied by the injected communicator. The
 * isAgreementDocuments argument picks which of two click lambdas the list receives. Both lambdas
 * drop a tap whose payload is null. Otherwise they start the activity with the payload plus extras
 * keyed by communicator properties. The toolbar title also comes from the arguments and is set on
 * the host activity once the view exists.
 */
package com.dorvano.moov.history.impl.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.history.impl.R
import com.dorvano.moov.history.impl.composable.HistoryInvoiceScreen
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoovHistoryInvoiceListFragment: Hilt_MoovHistoryInvoiceListFragment() {

  private val navArgs: MoovHistoryInvoiceListFragmentArgs by navArgs()
  @Inject lateinit var webViewCommunicator: MoovWebViewCommunicator

  /**
   * Both lambdas match the list's click signature, so either can be handed to HistoryInvoiceScreen
   * unchanged.
   */
  private val onShareClick = { jsonPayload: String?, handlerName: String? ->
    shareInvoice(jsonPayload, handlerName)
  }

  private val onViewClick = { jsonPayload: String?, handlerName: String? ->
    openInvoiceView(jsonPayload, handlerName)
  }

  private fun openInvoiceView(jsonPayload: String?, handlerName: String?) {
    if (jsonPayload == null) return
    Intent(
      requireActivity(),
      webViewCommunicator.activityClass
    ).apply {
      putExtra(webViewCommunicator.interfaceName, jsonPayload)
      putExtra(webViewCommunicator.baseUrl, true)
    }.also {
      startActivity(it)
    }
  }

  private fun shareInvoice(jsonPayload: String?, handlerName: String?) {
    if (jsonPayload == null) return
    Intent(
      requireActivity(),
      webViewCommunicator.activityClass
    ).apply {
      putExtra(webViewCommunicator.interfaceName, jsonPayload)
      // The share title is resolved from resources at tap time, so it follows the current locale.
      putExtra(webViewCommunicator.jsonPayload, getString(R.string.gm_webview_invoice_share_title))
      putExtra(webViewCommunicator.handlerName, handlerName)
    }.also {
      startActivity(it)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.fragment_moov_history_invoice_list, container, false)

    view.findViewById<ComposeView>(R.id.invoiceListComposeView).apply {
        // Ties the composition to the fragment's view lifecycle, so it is released when the view
        // is destroyed even while the fragment stays in the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
          AtlasTheme {
            // With no document list in the arguments nothing is composed and the screen stays
            // empty.
            navArgs.documentList?.asList()?.let {
              HistoryInvoiceScreen(
                  items = it,
                  // Agreement documents open in the viewer, invoices open with sharing
                  onClick = if (navArgs.isAgreementDocuments) onViewClick else onShareClick
              )
            }
          }
        }
      }
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // If the fragment is no longer attached, activity is null and the title is left unchanged.
    activity?.title = navArgs.toolbarTitle
  }
}

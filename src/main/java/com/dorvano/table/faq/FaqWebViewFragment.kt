/*
 * Shows a FAQ page in the web view that is this fragment's root layout, sending the user token and
 * an API version header with the request. onViewCreated shows a loading indicator, then configures
 * the web view with a client whose callback hides it, and loads the URL taken from the arguments
 * bundle. The binding exists only between onCreateView and onDestroyView, so the loading helpers
 * must run while the view is alive.
 */
package com.dorvano.table.faq

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dorvano.table.commonui.components.LoadingComponent
import com.dorvano.table.di.UserToken
import com.dorvano.table.faq.client.FaqWebViewClient
import com.dorvano.table.faq.databinding.FragmentFaqBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * A simple [Fragment] subclass.
 * Use the [FaqWebViewFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class FaqWebViewFragment : Hilt_FaqWebViewFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no view after it is
     * gone.
     */
    private var binding: FragmentFaqBinding? = null

    @Inject
    lateinit var faqWebViewClientFactory: FaqWebViewClient.Factory

    @Inject
    lateinit var loadingComponent: LoadingComponent

    @UserToken
    @Inject
    internal lateinit var userToken : Provider<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.fade_in_out)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFaqBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden again by the callback given to the web view client.
        loadingComponent.show()
        loadFaq()
    }

    private fun loadFaq() {
        // Client and settings are applied before loadUrl so the first request uses them.
        configureWebView()
        val faqUrl = getFaqUrl()
        val headers = getRequestHeaders()
        binding!!.root.loadUrl(faqUrl, headers)
    }

    private fun getRequestHeaders(): HashMap<String, String> {
      return hashMapOf(
            "token" to userToken.get(), "x-api-version" to "2"
        )
    }

    private fun getFaqUrl(): String {
        // With the empty-string default, a bundle lacking the key yields an empty URL; the
        // exception only fires when no arguments bundle is set.
        return requireNotNull(arguments?.getString(ARG_FAQ_URL, "")) { "Use new instance method to show faq fragment" }
    }

    private fun configureWebView() {
        binding!!.root.apply {
            webViewClient = faqWebViewClientFactory.create {
                loadingComponent.hide()
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
    }

    companion object {

        /**
         * Stores the URL under ARG_FAQ_URL, which getFaqUrl reads back.
         */
        fun newInstance(faqUrl: String) = FaqWebViewFragment().apply {
            arguments = bundleOf(ARG_FAQ_URL to faqUrl)
        }
    }
}

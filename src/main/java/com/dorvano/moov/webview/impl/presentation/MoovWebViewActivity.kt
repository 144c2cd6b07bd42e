/*
 * Shows either supplied HTML or a URL in a WebView inside a toolbar screen, configured entirely
 * from intent extras read in onCreate. onCreate loads the content first, then reads the
 * back-handling and PDF extras, then builds the toolbar. The toolbar's nav button and the hardware
 * back key both go through handleBack. When a PDF URL is supplied, the toolbar's share action
 * downloads that PDF into the cache directory on an IO coroutine and offers it through the system
 * share sheet via a FileProvider URI.
 */
package com.dorvano.moov.webview.impl.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.FileProvider

import com.dorvano.moov.core.ui.createLocalizedContext
import com.dorvano.moov.webview.impl.R
import com.dorvano.moov.webview.impl.databinding.ActivityMoovWebviewBinding
import com.dorvano.moov.webview.impl.di.getMainHelper
import com.dorvano.moov.webview.shared.MoovWebViewMainHelper
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setupToolbar
import com.zaltario.util.SpamProtectedClickListener
import com.zaltario.view.toolbar.ConfigBuilder

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.nio.channels.Channels
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
@AndroidEntryPoint
class MoovWebViewActivity : Hilt_MoovWebViewActivity() {

    @JvmField
    var title: String? = null
    private var pdfUrl: String? = null
    private var isUrlPdfRedirect = false
    private var isCustomBackHandling = false
    private var hasShareButton = false
    private lateinit var binding: ActivityMoovWebviewBinding
    @Inject lateinit var helper: MoovWebViewMainHelper

    private fun initBinding() {
        binding = ActivityMoovWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupToolbar(title: String?) {
        val configBuilder = ConfigBuilder()
        configBuilder
                .setTitle(title)
                .setMainLogo(R.drawable.ic_getir_drive)
                .setNavIcon(R.drawable.ic_arrow_back)
                .setDisplayNavIcon(true)
        // hasShareButton is set in onCreate from pdfUrl before this runs, so the share action
        // appears only when a PDF URL extra was given.
        if (hasShareButton) {
            configBuilder
                    .setActionIcon(R.drawable.ic_share_button)
                    .setActionButtonListener(object : SpamProtectedClickListener() {
                        override fun onClick(v: View) {
                            super.onClick(v)
                            pdfUrl?.let {
                                startPDFShareActivity(it)
                            }
                        }
                    })
        }
        // Routing the nav button to handleBack keeps the toolbar arrow consistent with the
        // hardware back key handled in onKeyDown.
        this.setupToolbar(binding.toolbar, configBuilder.setNavButtonListener { handleBack() })
    }

    companion object {}

    private fun loadUrl(url: String) {
        // URL pages get the non-HTML settings: pages may open windows automatically and support
        // multiple windows, and mixed content runs in compatibility mode.
        configureWebView(false)
        val createExtraHeaders =
            HashMap<String, String>().apply { put(helper.cookieDomain, helper.pageUrl) }
        binding.webView.loadUrl(url, createExtraHeaders)
    }

    private fun configureWebView(isHtmlContent: Boolean) {
        binding.webView.webViewClient = WebViewClient()
        // This replaces the plain client assigned just above. Returning true means the WebView
        // never navigates on its own: links are reloaded into the same view, without the extra
        // headers, or, when isUrlPdfRedirect is set, handed to an external app while this screen
        // closes.
        binding.webView.webViewClient = object : android.webkit.WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let {
                    when {
                        isUrlPdfRedirect && view != null -> openInExternalBrowser(view, it)
                        else -> view?.loadUrl(it)
                    }
                }
                return true
            }
        }

        when {
            // HTML content only gets DOM storage; the window and mixed-content settings apply to
            // URL loads.
            isHtmlContent -> {
                binding.webView.settings.domStorageEnabled = true
            }
            else -> {
                binding.webView.settings.apply {
                    javaScriptCanOpenWindowsAutomatically = true
                    setSupportMultipleWindows(true)
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
            }
        }
        // JavaScript is enabled for both HTML and URL content.
        binding.webView.settings.javaScriptEnabled = true
    }

    /**
     * With custom back handling, back steps through WebView history and closes the screen once
     * there is none left; otherwise the dispatcher's default behaviour applies.
     */
    private fun handleBack() {
        when {
            isCustomBackHandling && binding.webView.canGoBack() -> binding.webView.goBack()
            isCustomBackHandling -> finish()
            else -> onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun createPdfFile(storageDir: File, fileName: String? = null): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // createTempFile inserts generated characters between the prefix and ".pdf", so two files
        // created within the same second still get distinct names.
        return File.createTempFile(fileName ?: "Invoice_ExampleRide_${timeStamp}_", ".pdf", storageDir)
    }

    private fun openInExternalBrowser(view: WebView, url: String) {
        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        // The screen closes after the external app is started, so returning does not land on a
        // blank redirect page.
        finish()
    }

    private fun loadHtml(htmlData: String) {
        configureWebView(true)
        binding.webView.loadDataWithBaseURL(
            "",
            htmlData,
            helper.pageTitle,
            helper.authToken,
            ""
        )
    }

    private fun startPDFShareActivity(pdfUrl: String) {
        val cacheDir = cacheDir
        // The target file is created on the calling thread, before the download coroutine starts.
        val shareFile = createPdfFile(cacheDir)
        val pdfUri = URL(pdfUrl)
        // Downloads the PDF into the cache file, then offers it through the share sheet.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The whole stream is copied into the file by channel transfer starting at
                // position 0, with Long.MAX_VALUE as the upper bound on the byte count.
                FirebasePerfUrlConnection.openStream(pdfUri).use { input ->
                    Channels.newChannel(input).use { rbc ->
                        FileOutputStream(shareFile).use { fos ->
                            fos.channel.transferFrom(rbc, 0, Long.MAX_VALUE)
                        }
                    }
                }

                // A zero-length file means nothing was downloaded, so no share sheet is shown.
                if (shareFile.length() != 0L) {
                    // The authority string must match a FileProvider declared for this package, or
                    // getUriForFile throws.
                    val shareFileUri: Uri = FileProvider.getUriForFile(
                        applicationContext,
                        packageName + ".provider",
                        shareFile
                    )
                    this@MoovWebViewActivity.shareFile(shareFileUri, title.orEmpty())
                }
            } catch (fileNotFoundException: FileNotFoundException) {
                // Download failures are swallowed, so the user simply sees no share sheet.
                fileNotFoundException.ignoreException()
            } catch (ioException: IOException) {
                ioException.ignoreException()
            }
        }
    }

    private fun Activity.shareFile(
        fileUri: Uri?,
        title: String
    ) {
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_STREAM, fileUri)
        // The read grant lets the receiving app open the content URI without file permissions of
        // its own.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        share.type = "application/pdf"
        startActivity(Intent.createChooser(share, title))
    }

    override fun attachBaseContext(newBase: Context) {
        // The locale comes from a helper looked up from newBase, because the injected helper field
        // is only set during onCreate, after this call.
        super.attachBaseContext(newBase.createLocalizedContext(getMainHelper(newBase).locale))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()

        // HTML is loaded first; if a URL extra is also present, the URL load below runs afterwards
        // and reconfigures the WebView.
        intent.getStringExtra("KEY_HTML")?.let { htmlData ->
            loadHtml(htmlData)
        }

        // The flag can be read after loading starts because it is consulted only when a navigation
        // is intercepted.
        isUrlPdfRedirect = intent.getBooleanExtra("KEY_IS_URL_PDF_REDIRECT", false)

        intent.getStringExtra("KEY_URL")?.let { url ->
            loadUrl(url)
        }

        title = intent.getStringExtra("KEY_TITLE")

        isCustomBackHandling = intent.getBooleanExtra("KEY_ENABLE_CUSTOM_BACK_HANDLING", false)

        pdfUrl = intent.getStringExtra("KEY_PDF_URL")

        hasShareButton = pdfUrl.isPresent()

        setupToolbar(title)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the back key's down event is consumed here; other keys fall through to the default
        // handling.
        return if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}

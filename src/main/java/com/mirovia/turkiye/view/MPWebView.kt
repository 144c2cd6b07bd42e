/*
 * Hosts the web pages of a 3D Secure payment flow and a digital loan flow, and turns the pages
 * they reach into listener callbacks. Each loadUrl overload checks its inputs, stores a listener,
 * increments startedJobs and loads an address built from a configured base URL. The WebViewClient
 * installed by initialize then checks each finished page URL against the configured fail and
 * success prefixes. On a match it reads the query parameters, reports to the 3D listener or the
 * loan listener, and decrements startedJobs. Separately, the loan return URL is watched on
 * resource loads and page starts, and fires onPost once.
 */
package com.mirovia.turkiye.view

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RestrictTo

import com.mirovia.SdkConstants
import com.mirovia.ErrorMessageFormatter
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.LoanUrlListener
import com.mirovia.turkiye.listener.PageLoadListener
import com.mirovia.turkiye.listener.Transaction3DListener
import com.mirovia.turkiye.models.threeD.Status3D
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.response.ServiceResponse
import com.mirovia.turkiye.results.ValidateTransaction3DResult

/**
 * All four constructors call initialize after super, so the client and settings are installed
 * whether the view is created in code or inflated from layout.
 */
class MPWebView : WebView {
    var callback: Transaction3DListener? = null
    var loanCallback: LoanUrlListener? = null
    var pageLoadListener: PageLoadListener? = null
    /**
     * Counts flows that have started but not yet reached a result page. onPageFinished ignores
     * result URLs while this is zero. For example, after one loadUrl call it is 1, and the success
     * page brings it back to 0, so a reload of that page reports nothing.
     */
    var startedJobs = 0
    /**
     * Set only by the digital loan overload. An empty value means the client does not watch for
     * onPost.
     */
    private var returnUrl = ""
    /**
     * These defaults are read from SdkConstants once, when the view is constructed. The client
     * compares finished URLs against whatever values these fields hold at that moment.
     */
    var url3d = SdkConstants.url3d
    var url3dSuccess = SdkConstants.url3dSuccess
    var url3dFail = SdkConstants.url3dFail
    var loanUrl = SdkConstants.loanUrl
    var loanFail = SdkConstants.loanFail
    var loanSuccess = SdkConstants.loanSuccess

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initialize()
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun loadUrl(callback: LoanUrlListener) {
        // An empty url3d reports an internal error and returns before the callback is stored or a
        // job is counted.
        if (url3d.length == 0) {
            val errorMessage = ErrorMessageFormatter.formatErrorMessage(MPError.ThreeDUrlIsEmpty, "")
            Loggable.pushLog(errorMessage)
            callback.onInternalError(errorMessage)
            return
        }
        loanCallback = callback
        startedJobs++
        if (url3dSuccess.length > 0) {
            // Appends the success URL as a query parameter. This assumes url3d already has a query
            // string: base "p?a=1" with success "s" gives "p?a=1&mobileReturnUrl=s".
            this.loadUrl("$url3d&mobileReturnUrl=$url3dSuccess")
            Loggable.pushLog("Webview Loan Success")
        } else {
            this.loadUrl(url3d)
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun loadUrl(returnUrl: String?, callback: Transaction3DListener) {
        if (url3d.length == 0) {
            val errorMessage = ErrorMessageFormatter.formatErrorMessage(MPError.ThreeDUrlIsEmpty, "")
            Loggable.pushLog(errorMessage)
            callback.onInternalError(errorMessage)
            return
        }
        this.callback = callback
        startedJobs++
        if (url3d.length > 0) {
            // A null returnUrl loads url3d unchanged. Otherwise mobileReturnUrl is appended in the
            // same way as in the loan overload.
            this.loadUrl(if (returnUrl != null) "$url3d&mobileReturnUrl=$returnUrl" else url3d)
            Loggable.pushLog("Webview 3D Success")
        } else {
            this.loadUrl(url3d)
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun loadUrl(jToken: String, returnUrl: String, callback: LoanUrlListener) {
        val jwtToken = jToken
        // The inputs are checked in order: loan URL, token, then return URL. Only the first empty
        // one is reported, and nothing is stored or counted in that case.
        if (loanUrl.length == 0) {
            val errorMessage = ErrorMessageFormatter.formatErrorMessage(MPError.DigitalLoanUrlIsEmpty, "")
            Loggable.pushLog(errorMessage)
            callback.onInternalError(errorMessage)
        } else if (jwtToken.length == 0) {
            val errorMessage = ErrorMessageFormatter.formatErrorMessage(MPError.DigitalLoanIFrameSignatureIsEmpty, "")
            Loggable.pushLog(errorMessage)
            callback.onInternalError(errorMessage)
        } else if (returnUrl.length == 0) {
            val errorMessage = ErrorMessageFormatter.formatErrorMessage(MPError.DigitalLoanReturnUrlIsEmpty, "")
            Loggable.pushLog(errorMessage)
            callback.onInternalError(errorMessage)
        } else {
            // Storing returnUrl together with loanCallback arms the onPost watch. The client
            // relies on this pairing when it dereferences loanCallback with !!.
            this.returnUrl = returnUrl
            this.loanCallback = callback
            this.startedJobs++
            val sb = SdkConstants.loanUrl + "&jwttoken=" + jwtToken + "&returnUrl=" + returnUrl
            Loggable.pushLog("Webview digital loan url = $sb")
            this.loadUrl(sb)
        }
    }

    private fun initialize() {
        webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView, url: String) {
                // Any sub-resource whose URL starts with the return URL triggers onPost. Clearing
                // returnUrl afterwards limits this to one call per armed flow.
                if (returnUrl.isNotEmpty() && url.startsWith(returnUrl)) {
                    loanCallback!!.onPost()
                    returnUrl = ""
                } else {
                    super.onLoadResource(view, url)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning false lets the WebView follow every navigation itself, so redirects to
                // result URLs still reach onPageStarted and onPageFinished.
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // A match returns before onPageStartLoad and super, so the listener gets no start
                // notice for the return page.
                if (returnUrl.isNotEmpty() && url != null && url.startsWith(returnUrl)) {
                    loanCallback!!.onPost()
                    returnUrl = ""
                    return
                }
                pageLoadListener?.onPageStartLoad()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The finish notice is sent for every page, including when no job is pending.
                pageLoadListener?.onPageFinishLoad()

                if (startedJobs == 0) {
                    return
                }

                // The checks run in a fixed order: 3D fail, 3D success, loan fail, loan success.
                // The first matching prefix wins. For example, "fail?responseCode=7&mdStatus=0"
                // sets mdStatus to "0" and formats the description with "7".
                if (url3dFail.isNotEmpty() && url.startsWith(url3dFail)) {
                    val uri = Uri.parse(url)
                    val responseCode = uri.getQueryParameter("responseCode")
                    val serviceError = ServiceError()
                    if (responseCode != null && responseCode.isNotEmpty()) {
                        serviceError.responseCode = MPError.Validation3dError
                        serviceError.mdStatus = uri.getQueryParameter("mdStatus")
                        serviceError.mdErrorMsg = uri.getQueryParameter("mdErrorMsg")
                    } else {
                        serviceError.responseCode = MPError.Validation3dError
                    }
                    serviceError.responseDesc =
                        ErrorMessageFormatter.formatErrorMessage(MPError.Validation3dError, responseCode ?: "")
                    callback?.onServiceError(serviceError)
                    startedJobs--
                    return
                }

                if (url3dSuccess.isNotEmpty() && url.startsWith(url3dSuccess)) {
                    val uri = Uri.parse(url)
                    val responseCode = uri.getQueryParameter("responseCode")
                    val mobileToken = uri.getQueryParameter("token")
                    val responseDesc = uri.getQueryParameter("message")
                    // The token is stored in the shared SdkConstants.token, so other code that
                    // reads it sees the new value.
                    mobileToken?.let { SdkConstants.token = it }

                    // These response codes are reported as a service response instead of a success
                    if (responseCode.equals("5001", ignoreCase = true) || responseCode.equals("5002", ignoreCase = true) || responseCode.equals("5007", ignoreCase = true) || responseCode.equals("5008", ignoreCase = true)) {
                        val serviceResponse = ServiceResponse(null, mobileToken, responseCode, responseDesc)
                        callback?.onServiceResponse(serviceResponse)
                    } else {
                        // A missing responseCode compares unequal to all four codes, so it is
                        // reported here as a success.
                        val validateTransactionResult = ValidateTransaction3DResult(mobileToken)
                        callback?.onSuccess(validateTransactionResult)
                    }
                    // Each handled result page decrements the counter once and returns, so the
                    // later prefix checks are skipped.
                    startedJobs--
                    return
                }

                if (loanFail.isNotEmpty() && url.startsWith(loanFail)) {
                    val uri = Uri.parse(url)
                    val responseCode = uri.getQueryParameter("responseCode")
                    val serviceError = ServiceError()
                    if (responseCode != null && responseCode.isNotEmpty()) {
                        serviceError.responseCode = MPError.ValidationLoanError
                        serviceError.mdStatus = uri.getQueryParameter("mdStatus")
                        serviceError.mdErrorMsg = uri.getQueryParameter("mdErrorMsg")
                    } else {
                        serviceError.responseCode = MPError.ValidationLoanError
                    }
                    // String concatenation turns a missing parameter into "null". For example,
                    // responseCode "12" with no mdErrorMsg gives "12null".
                    serviceError.responseDesc = ErrorMessageFormatter.formatErrorMessage(MPError.ValidationLoanError,
                        responseCode + uri.getQueryParameter("mdErrorMsg"))
                    loanCallback?.onServiceError(serviceError)
                    startedJobs--
                    return
                }

                if (loanSuccess.isNotEmpty() && url.startsWith(loanSuccess)) {
                    val uri = Uri.parse(url)
                    val mobileToken = uri.getQueryParameter("token")
                    mobileToken?.let { SdkConstants.token = it }
                    // Loan success always reports the fixed status "1000". The page's responseCode
                    // is not read.
                    val status3D = Status3D("1000", "Loan Success")
                    loanCallback?.onSuccess(status3D)
                    startedJobs--
                    return
                }
                pageLoadListener?.onPageFinishLoad()
                super.onPageFinished(view, url)
            }
        }
        // JavaScript is enabled and windows may open without a user gesture, which the pages
        // loaded here may need.
        settings.javaScriptEnabled = true
        settings.setGeolocationEnabled(true)
        settings.javaScriptCanOpenWindowsAutomatically = true
        // An empty WebChromeClient subclass keeps the default behaviour of every chrome callback.
        webChromeClient = object : WebChromeClient() {}
    }

    /**
     * This has the same effect as assigning pageLoadListener directly. Only the latest listener is
     * kept.
     */
    fun setPageLoadCallback(pageLoadCallback: PageLoadListener) {
        this.pageLoadListener = pageLoadCallback
    }
}

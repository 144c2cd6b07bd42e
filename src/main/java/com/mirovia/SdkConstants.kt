package com.mirovia

/**
 * Values kept between MasterPass requests: the verify URLs and token saved by VerifyUrlStore, the
 * transaction reference and session token of the OTP steps, and the loan page URLs of MPWebView.
 * All start empty.
 */
object SdkConstants {
    var contentLocation: String = ""
    var token: String = ""
    var url3d: String = ""
    var url3dSuccess: String = ""
    var url3dFail: String = ""
    var urlIFrame: String = ""
    var urlIFrameSuccess: String = ""
    var urlIFrameFail: String = ""
    var txnRef: String = ""
    var sessionToken: String = ""
    var loanUrl: String = ""
    var loanSuccess: String = ""
    var loanFail: String = ""
}

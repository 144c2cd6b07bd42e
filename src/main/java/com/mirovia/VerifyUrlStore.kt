/*
 * Copies the content-location header and the token, 3D and iframe URLs from a verify response into
 * shared SdkConstants fields. Any null is replaced with an empty string, so later readers see
 * either a value or "". Each call overwrites all eight fields, clearing any that this response
 * lacks.
 */
package com.mirovia

import com.mirovia.turkiye.models.validateflow.VerifyResponse
import com.mirovia.turkiye.mp.Loggable
import okhttp3.Headers

abstract class VerifyUrlStore {

    companion object {

        fun saveVerifyUrls(headers: Headers, verifyResponse: VerifyResponse) {
            // OkHttp header lookup ignores case, and the value is logged only when the header is
            // present.
            val contentLocation: String? = headers["content-location"]?.also {
                Loggable.pushLog(it)
            }
            SdkConstants.contentLocation = contentLocation ?: ""

            SdkConstants.token = verifyResponse.token ?: ""
            SdkConstants.url3d = verifyResponse.url3d ?: ""
            SdkConstants.url3dSuccess = verifyResponse.url3dSuccess ?: ""
            SdkConstants.url3dFail = verifyResponse.url3dFail ?: ""
            SdkConstants.urlIFrame = verifyResponse.urlIFrame ?: ""
            SdkConstants.urlIFrameSuccess = verifyResponse.urlIFrameSuccess ?: ""
            SdkConstants.urlIFrameFail = verifyResponse.urlIFrameFail ?: ""
        }
    }
}

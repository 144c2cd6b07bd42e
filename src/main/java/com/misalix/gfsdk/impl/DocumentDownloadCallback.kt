/*
 * Turns a callback-style download report into the result of a suspended coroutine. When a file is
 * reported, it is stored in manager.fileState. The waiting continuation is then resumed with a
 * DocumentContent built from the reported document's metadata plus the id and version given at
 * construction. Because the state is written first, code that resumes after the suspension already
 * sees the file.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.exception.ExceptionPriority
import com.misalix.gfsdk.api.exception.FibaException
import com.misalix.gfsdk.api.model.DocumentContent
import io.codevo.misalix.sealmfa.DocumentDownloadReporter
import io.codevo.misalix.sealmfa.DocumentDownloadResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DocumentDownloadCallback(
    private val continuation: CancellableContinuation<DocumentContent?>,
    private val manager: TransactionAuthFlow,
    private val id: Int,
    private val version: Int
) : DocumentDownloadReporter {
    override fun report(documentDownloadResult: DocumentDownloadResult) {
        // A null file fails the wait with a FibaException, and the early return skips building any
        // content.
        val contentResult = documentDownloadResult.file ?: return continuation.resumeWithException(
            FibaException(
                code = "SEAL-AUTH-04",
                message = "2008",
                priority = ExceptionPriority.MEDIUM
            )
        )
        manager.fileState.value = contentResult
        val isMandatory = documentDownloadResult.document.isRequired
        val title = documentDownloadResult.document.title
        val subtitle = documentDownloadResult.document.subtitle
        val content = DocumentContent(
            id = id,
            isMandatory = isMandatory,
            title = title,
            subTitle = subtitle,
            version = version
        )
        continuation.resume(value = content)
    }

}

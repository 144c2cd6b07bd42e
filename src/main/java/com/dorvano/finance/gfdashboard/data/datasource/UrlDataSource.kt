/*
 * Downloads a document from a remote URL and turns it into PDF view data wrapped in GFData.
 * getDocument runs fetchDocumentBytes inside a flow. fetchDocumentBytes builds an OkHttp request
 * from the item's URL and headers and executes it through the Firebase Performance wrapper. The
 * body bytes are Base64-encoded, passed through the decode extension and handed to
 * PdfContent.ByteArray. Any exception is logged and turned into a result with no data and one
 * error message box.
 */
package com.dorvano.finance.gfdashboard.data.datasource

import android.util.Base64
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.document.PdfContent
import com.dorvano.finance.gfcore.extensions.decode
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.model.profile.DocumentDetailViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import okhttp3.Request

class UrlDataSource @Inject constructor(
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The flow is cold, so the download runs only when it is collected, and again on each new
     * collection.
     */
    fun getDocument(docUrlItem: ProfileDocumentUrlItemViewData?): Flow<GFData<DocumentDetailViewData>> =
        flow {
            // Failures while fetching or encoding are caught below, so the collector gets an error
            // value rather than an exception.
            try {
                val bytes = fetchDocumentBytes(docUrlItem)
                val encode = Base64.encodeToString(bytes, Base64.DEFAULT)
                val decode = encode.decode()

                // No file name is set; the document is given only as in-memory bytes.
                val documentDetail = DocumentDetailViewData(
                    fileName = null,
                    pdfContent = PdfContent.ByteArray(decode),
                )

                val data: GFData<DocumentDetailViewData> =
                    GFData(documentDetail, null)
                emit(data)
            } catch (exception: Exception) {
                GFLogger.baseLog(GFLogLevel.E, exception, null, null, null)
                // The null-data result is cast to the non-null type so both branches emit the same
                // flow type; collectors must check the data before use.
                emit(
                    GFData<DocumentDetailViewData?>(
                        null,
                        listOf(
                            MessageBox(
                                messageType = MessageBoxType.ERROR,
                                message = localise("GF_GENERAL_UNKNOWN_ERROR"),
                                messageBoxAction = listOf(
                                    MessageBoxAction(
                                        text = localise("GF_GENERAL_BUTTON_OK"),
                                        uiStyle = MessageBoxActionUIStyle.BUTTON
                                    )
                                )
                            )
                        )
                    ) as GFData<DocumentDetailViewData>
                )
            }
        }

    /**
     * Blocks the calling thread and returns the body bytes, or null when the response has no body.
     */
    @Throws(IOException::class)
    fun fetchDocumentBytes(docUrlItem: ProfileDocumentUrlItemViewData?): ByteArray? {
        val request = Request.Builder().url(docUrlItem?.docUrl.orEmpty())

        // Headers with a null or empty key are skipped, and a null value is sent as empty. Because
        // header() replaces earlier values, the last duplicate key wins.
        docUrlItem?.docHeader?.forEach { hdr ->
            val newHdr = hdr.key?.takeIf { it.isNotEmpty() }
            if (newHdr != null) {
                request.header(newHdr, hdr.value.orEmpty())
            }
        }

        val withPerfRequest = request.build()
        // A new OkHttpClient is made for each call, and FirebasePerfOkHttpClient.execute records a
        // network trace around the synchronous execute.
        return FirebasePerfOkHttpClient.execute(
            OkHttpClient()
                .newCall(withPerfRequest)
        ).body?.bytes()
    }
}

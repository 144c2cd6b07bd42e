/*
 * Loads an account QR payload for the IBAN in the navigation arguments and renders it as a
 * shareable image. On creation the view model runs the use case, which publishes its states into
 * the state flow and, on success, stores the model in uiState. generateQrBitmap reads that stored
 * model, so it belongs after loading succeeds. It paints the encoded matrix, then
 * composeQrWithLogo adds a centred logo and the customer name. toPngBytes turns the finished
 * bitmap into PNG bytes.
 */
package com.dorvano.finance.gfacc.account.ui.qrsharing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.domain.model.qrsharing.AccountQRCreationModel
import com.dorvano.finance.gfacc.account.domain.usecase.AccountQRCreationUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.extensions.vectorToBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class QRSharingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val accountQRCreationUseCase: AccountQRCreationUseCase
) : GFBaseViewModel() {
    private val args: QRSharingFragmentArgs = QRSharingFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val _stateFlow: MutableStateFlow<GFUIState<AccountQRCreationModel?>> = MutableStateFlow(GFUIState.EMPTY)
    val stateFlow: StateFlow<GFUIState<AccountQRCreationModel?>> = _stateFlow.asStateFlow()
    val uiState = QRSharingUIState()

    init {
        loadQRCreation()
    }

    private fun loadQRCreation() {
        // Within this class, the success callback is the only place uiState.qrCode is set. Bitmap
        // generation reads it from there.
        accountQRCreationUseCase.run(AccountQRCreationUseCase.Params(args.iban), _stateFlow, true, onSuccess = {
            uiState.qrCode = it
        })
    }

    /**
     * Returns the currencyCode navigation argument unchanged, which may be null.
     */
    fun getQRPayload(): String? = args.currencyCode

    // Places the QR code on a wider canvas, the logo in its centre and the customer name below it.
    fun composeQrWithLogo(
        context: Context,
        qrBitmap: Bitmap,
        logoBitmap: Bitmap?
    ): Bitmap {
        val qrSize = qrBitmap.width
        val padding = 150
        val topTextHeight = 100

        // The canvas is 150 px wider and 100 px taller than the QR. For a 600x600 QR this gives
        // 750x700, with the QR drawn at x = 75.
        val finalWidth = qrSize + padding
        val finalHeight = qrBitmap.height + topTextHeight

        val finalBitmap = Bitmap.createBitmap(finalWidth, finalHeight, qrBitmap.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(finalBitmap)

        canvas.drawColor(GFComposeColor.background.toArgb())

        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        canvas.drawBitmap(qrBitmap, (finalBitmap.width - qrSize) / 2f, 0f, paint)

        logoBitmap?.let { logo ->
            val centerX = (finalBitmap.width - logo.width) / 2f
            // The vertical centre uses the QR height, not the canvas height, so the logo sits in
            // the middle of the code rather than the whole image.
            val centerY = (qrBitmap.height - logo.height) / 2f
            canvas.drawBitmap(logo, centerX, centerY, null)
        }

        val textPaint = Paint().apply {
            color = GFComposeColor.black.toArgb()
            isAntiAlias = true
            textSize = 38f
            typeface = ResourcesCompat.getFont(context, R.font.open_sans_bold) ?: Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }

        val customerName = uiState.qrCode?.customerName.orEmpty()
        // The baseline sits 48 px below the QR, inside the 100 px strip reserved under it.
        val textY = (qrBitmap.height + 48).toFloat()
        canvas.drawText(customerName, finalBitmap.width / 2f, textY, textPaint)

        return finalBitmap
    }
    fun toPngBytes(bitmap: Bitmap?): ByteArray? {
        val stream = java.io.ByteArrayOutputStream()
        // With a null bitmap nothing is written, so an empty array is returned rather than null.
        // PNG is lossless, so the quality value has no effect.
        bitmap?.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    fun generateQrBitmap(context: Context): Bitmap {
        val writer = QRCodeWriter()
        val matrix = writer.encode(uiState.qrCode?.qrCode, BarcodeFormat.QR_CODE, 600, 600)

        val width = matrix.width
        val height = matrix.height
        // RGB_565 has no alpha channel. composeQrWithLogo copies this config to the final bitmap.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

        for (x in 0 until width) {
            for (y in 0 until height) {
                // Set modules are painted in the primary colour and unset ones in the background
                // colour, one pixel at a time.
                bitmap.setPixel(x, y, if (matrix.get(x, y)) GFComposeColor.primary.toArgb() else GFComposeColor.background.toArgb())
            }
        }
        val logo = context.vectorToBitmap(R.drawable.gf_ic_getirfinans_logo_black)
        return composeQrWithLogo(context, bitmap, logo)
    }

    companion object
}

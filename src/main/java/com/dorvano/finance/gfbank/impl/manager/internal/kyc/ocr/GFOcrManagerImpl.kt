/*
 * Drives an ID-card detection fragment for KYC scanning. initOcr creates the fragment only when
 * the provider type is FIBA, setCardType and startCardScan configure it, and stopOcr or releaseOcr
 * end capture or drop it. The fragment field is the shared state, and every other call reaches it
 * through a null-safe access, so calls made before initOcr, after releaseOcr or for another
 * provider do nothing. startCardScan installs a callback that encodes a detected image to Base64,
 * switches the hint to its captured colour, stops capture and reports to the caller's
 * GFOcrListener, which is held only weakly.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.kyc.ocr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import androidx.fragment.app.Fragment
import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager
import com.dorvano.finance.gfbank.impl.utils.CardDetectionFailMapper
import com.dorvano.finance.gfbank.listener.GFOcrListener
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.CardDetectionFailType
import com.dorvano.finance.gfbank.model.GFCardType
import com.dorvano.finance.gfbase.extensions.scaleToHeight
import com.dorvano.finance.gfbase.extensions.toBase64
import com.dorvano.finance.gfcore.manager.ProviderType
import com.calratec.detection.idcard.IDCardDetectionBaseFragment
import com.calratec.detection.idcard.model.CardDetectionErrorsModel
import com.calratec.detection.idcard.model.CardType
import com.calratec.detection.idcard.model.OcrResultModel
import com.calratec.detection.idcard.ocr.OcrListener
import com.calratec.detection.idcard.util.IDCardDetectionConfiguration
import dagger.hilt.android.scopes.ActivityRetainedScoped
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * One instance is shared within the activity-retained scope, so the fragment reference outlives a
 * single activity instance in that scope.
 */
@ActivityRetainedScoped
class GFOcrManagerImpl @Inject constructor(
    private val bankProviderManager: GFBankProviderManager,
    private val cardDetectionFailMapper: CardDetectionFailMapper
) : GFCommonBankContainer.Kyc.OcrManager {

    /**
     * Null until initOcr runs for a FIBA provider, and null again after releaseOcr; getOcrFragment
     * hands out this same reference for the host to display.
     */
    private var fragment: IDCardDetectionBaseFragment? = null

    override fun getOcrFragment(): Fragment? {
        return fragment
    }

    override fun releaseOcr() {
       fragment = null
    }

    override fun initOcr(context: Context) {
        fragment = when (bankProviderManager.providerType) {
            ProviderType.FIBA ->
                IDCardDetectionBaseFragment.create(context)
            else -> null
        }
    }

    override fun startCardScan(cardType: GFCardType, listener: GFOcrListener) {
        // The listener is held weakly, so the detection callbacks do not keep it alive; once it is
        // collected, results and failures are dropped.
        val listenerRef = WeakReference(listener)

        // Only FIBA starts a capture; for any other provider the listener never receives a
        // callback.
        when (bankProviderManager.providerType) {
            ProviderType.FIBA -> {
                this.startCaptureWithListener(cardType, listenerRef)
            }
        }

    }

    /**
     * Uses the base configuration with the hint hidden and a stroke capture style; unlike
     * startCardScan it installs no listener and does not start capture.
     */
    override fun setCardType(cardType: GFCardType) {
        val internalCardType = cardType.toCardType()

        val config = createConfiguration(internalCardType)
        config.capturedStyle = Paint.Style.STROKE
        config.isHintHidden = true
        config.hintColor = -1951945
        fragment?.setConfiguration(config)
    }

    override fun stopOcr() {
        fragment?.stopCapture()
    }

    private fun startCaptureWithListener(
        cardType: GFCardType,
        listenerRef: WeakReference<GFOcrListener>
    ) {

        val internalCardType = cardType.toCardType()

        fragment?.apply {
            // Capture starts with the uncaptured hint colour, and the listener is installed before
            // startCapture runs.
            setConfiguration(createUncapturedHintConfiguration(internalCardType))
            setListener(object : OcrListener {
                override fun cardDetected(image: Bitmap?, cardTypeToIDCardType: CardType) {
                    // A non-null image is scaled to a height of 360 and Base64-encoded; a null
                    // image leaves image64 null and falls to the NO_CARD_DETECT branch.
                    image?.scaleToHeight(360)?.toBase64().let {image64 ->
                        if (image64 != null) {
                            // On success the hint switches to the captured colour and capture
                            // stops before the caller is told, so one scan yields at most one
                            // onCardCaptured from this path.
                            fragment?.setConfiguration(
                                createCapturedHintConfiguration(
                                    internalCardType
                                )
                            )

                            fragment?.stopCapture()
                            val listener = listenerRef.get()
                            if (listener != null) {
                                listener.onCardCaptured(image64, cardType)
                            } else {
                                listenerRef.get()
                                    ?.onCardDetectionFailed(CardDetectionFailType.NO_CARD_DETECT)
                            }
                        } else {
                            listenerRef.get()
                                ?.onCardDetectionFailed(CardDetectionFailType.NO_CARD_DETECT)
                        }
                    }

                }

                // A present error model is translated by the mapper together with the requested
                // card type; a null model is reported as UNKNOWN.
                override fun cardDetectionFailed(cardDetectionErrorsModel: CardDetectionErrorsModel?) {
                    cardDetectionErrorsModel?.let { error ->
                        listenerRef.get()?.let { list ->
                            list.onCardDetectionFailed(cardDetectionFailMapper.map(error, internalCardType))
                        }
                    } ?:listenerRef.get()?.onCardDetectionFailed(CardDetectionFailType.UNKNOWN)
                }

                // Left empty; the base configuration sets isDoOcr to false.
                override fun cardOcrCompleted(ocrResultModel: OcrResultModel?) {}
            })
            startCapture()
        }

    }

    /**
     * Same base configuration as every other path, differing only in hintColor, which marks the
     * hint once a card has been captured.
     */
    private fun createCapturedHintConfiguration(cardType: CardType): IDCardDetectionConfiguration {
        val config = createConfiguration(cardType)
        config.hintColor = -14845923
        return config
    }

    private fun createUncapturedHintConfiguration(cardType: CardType): IDCardDetectionConfiguration {
        val config = createConfiguration(cardType)
        config.hintColor = -1951945
        return config
    }

    /**
     * Builds a fresh configuration on each call, so the callers that change hintColor or hint
     * visibility never alter one another's copy. Only the single requested card type is listed,
     * and capture and uncaptured colours are both 0.
     */
    private fun createConfiguration(
        cardType: CardType
    ): IDCardDetectionConfiguration {
        val config = IDCardDetectionConfiguration()
        config.cardTypeList = listOf(cardType)
        config.hintStrokeWidth = 8f
        config.capturedStrokeWidth = 0f
        config.eligibleFocusScoreCount = 3
        config.captureOnlyInHintMargin = 0.1
        config.focusScoreThreshold = 0.85f
        config.minFocusScore = 0.7f
        config.cardDetectionMargin = 0.025f
        config.minImageCorrectionScore = 1.01f
        config.overlayBackgroundColor = -1090519040
        config.capturedColor = 0
        config.uncapturedColor = 0
        config.dynamicCapturedHintColor = -14845923
        config.dynamicUncapturedHintColor = -1951945
        config.isHintHidden = false
        config.isCaptureOnlyInHint = false
        config.isDynamicHintColorWithCapture = true
        config.turnIfReverse = true
        config.isDoOcr = false
        config.focusScoreThresholdActive = false
        config.disableFourPointTransformation = false
        config.isTrademarkLogoOn = false
        return config
    }

}

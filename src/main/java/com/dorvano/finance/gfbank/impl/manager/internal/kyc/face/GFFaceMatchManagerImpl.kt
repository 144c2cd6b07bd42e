/*
 * Creates the face-capture fragment from the face SDK for KYC face matching.
 * createFaceMatchFragment picks behavior settings by provider type, wraps the caller's listener in
 * a weak reference and hands an anonymous FaceRecognizer to FaceCameraFragment in Register mode.
 * The SDK pulls credentials from the recognizer, built from the configuration and behavior
 * settings. SDK callbacks go back to the listener: a taken photo marks the face visible, while a
 * result or a failure marks it hidden and then reports success or failure. Failures are also
 * logged as low-priority Face alerts.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.kyc.face

import android.os.Parcel
import androidx.fragment.app.Fragment
import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager
import com.dorvano.finance.gfbank.listener.GFFaceMatchListener
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.GFFaceMatchConfigurationModel
import com.dorvano.finance.gfbank.util.DefaultKycConfigs
import com.dorvano.finance.gfcore.manager.ProviderType
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.talviren.android.face.FaceRecognizerCredentials
import io.talviren.android.face.activities.FaceCameraFragment
import io.talviren.android.face.activities.FaceRecognizer
import io.talviren.android.face.activities.Method
import io.talviren.android.face.model.FaceIDMessage
import java.lang.ref.WeakReference
import javax.inject.Inject

@ActivityRetainedScoped
internal class GFFaceMatchManagerImpl @Inject constructor(
    private val bankProviderManager: GFBankProviderManager
) : GFCommonBankContainer.Kyc.FaceMatchManager {

    override fun createFaceMatchFragment(
        faceMatchConfiguration: GFFaceMatchConfigurationModel,
        listener: GFFaceMatchListener
    ): Fragment {

        // Both branches yield the FIBA face-match behavior model, so every provider type gets the
        // same autoTake, delay, timeout, blink and eye-threshold settings.
        val sdkBehaviorModel = when (bankProviderManager.providerType) {
            ProviderType.FIBA -> {
                DefaultKycConfigs.FIBA.FACEMATCH.behaviorModel
            }

            else -> {
                DefaultKycConfigs.FIBA.FACEMATCH.behaviorModel
            }
        }

        // The recognizer lives on inside the fragment, so holding the listener weakly lets it be
        // garbage collected; once it is cleared, every callback below reaches no one.
        val weakListener = WeakReference(listener)

        val faceRecognizer = object : FaceRecognizer {
            // Built anew each time the SDK asks, from values captured when the fragment was
            // created; the transaction id fills both transactionID and userID.
            override fun getCredentials(): FaceRecognizerCredentials {
                return FaceRecognizerCredentials.Builder()
                    .transactionID(faceMatchConfiguration.transactionId)
                    .serverURL(faceMatchConfiguration.kycUrl)
                    .userID(faceMatchConfiguration.transactionId)
                    .autoTake(sdkBehaviorModel.autoTake)
                    .errorDelay(sdkBehaviorModel.errorDelay)
                    .successDelay(sdkBehaviorModel.successDelay)
                    .runInBackground(sdkBehaviorModel.runInBackground)
                    .blinkDetectionEnabled(sdkBehaviorModel.blinkDetectionEnabled)
                    .requestTimeout(sdkBehaviorModel.requestTimeout)
                    .eyesOpenThreshold(sdkBehaviorModel.eyesOpenThreshold)
                    .build()
            }

            // The result message is not passed on; visibility is set to false before onSuccess, so
            // the listener sees the face hidden first.
            override fun onResult(result: FaceIDMessage?) {
                weakListener.get()?.onFaceVisibilityChanged(false)
                weakListener.get()?.onSuccess()
            }

            override fun onFailure(error: String?) {
                // A fresh Throwable supplies a stack trace, and the error text with a "FACE:"
                // prefix fills both message fields; a null error gives "FACE:null".
                GFLogger.baseLog(
                    GFLogLevel.X,
                    Throwable(),
                    "FACE:"+error.toString(),
                    "FACE:"+error.toString(),
                    null,
                    GFAlertPriority.LOW,
                    GFAlertCode.Face
                )
                weakListener.get()?.onFaceVisibilityChanged(false)
                weakListener.get()?.onFail()
            }

            override fun onSelfieTaken(selfie: String?) {
            }

            // This is the only callback that reports the face as visible.
            override fun onPhotoTaken() {
                weakListener.get()?.onFaceVisibilityChanged(true)
            }

            // Part of the Parcelable contract; 0 means the contents hold no special objects such
            // as file descriptors.
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
            }

        }

        // The cast makes the SDK fragment usable through the AndroidX Fragment return type.
        return FaceCameraFragment.newInstance(Method.Register, faceRecognizer) as Fragment
    }


}

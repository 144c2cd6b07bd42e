package com.dorvano.finance.gfbank.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.nfc.Tag
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.listener.GFFaceMatchListener
import com.dorvano.finance.gfbank.listener.GFNfcListener
import com.dorvano.finance.gfbank.listener.GFOcrListener
import com.dorvano.finance.gfbank.listener.GFVideoAgentListener
import com.dorvano.finance.gfbank.model.AnomalyData
import com.dorvano.finance.gfbank.model.GFAuthModel
import com.dorvano.finance.gfbank.model.GFCardType
import com.dorvano.finance.gfbank.model.GFConfirmationModel
import com.dorvano.finance.gfbank.model.GFDocumentSignModel
import com.dorvano.finance.gfbank.model.GFFaceMatchConfigurationModel
import com.dorvano.finance.gfbank.model.GFOtpModel
import com.dorvano.finance.gfbank.model.GFTransactionSignModel
import com.dorvano.finance.gfbank.model.NFCReaderLocation
import com.dorvano.finance.gfbank.model.videoagent.AgentAttachData
import com.dorvano.finance.gfcore.manager.ProviderType
import com.dorvano.finance.gfcore.wrapper.GFEvent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for the shared bank container. Non-injected callers reach it through the entry point
 * below rather than through constructor injection.
 */
interface GFCommonBankContainer {

    /**
     * Installed in SingletonComponent, so EntryPoints.get must be given the application context,
     * not an Activity.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GFCommonBankContainerEntryPoint {
        val container: GFCommonBankContainer
    }

    /**
     * fetchToken may return null and saveToken accepts null, so callers must handle an absent
     * token in both directions.
     */
    interface GFUserBasedTokenManager {
        /**
         * Fetches the stored token.
         */
        suspend fun fetchToken(isPermanentToken: Boolean): String?

        /**
         * Persists the provided token.
         */
        fun saveToken(token: String?)

        /**
         * Clears the stored token.
         */
        fun clear()
    }

    /**
     * Being a StateFlow, this always holds a value and replays the latest anomaly event to each
     * new collector.
     */
    val anomalyEvents: StateFlow<GFEvent<AnomalyData>>
    fun hasAnomaly(): Boolean

    /**
     * Manager for managing user authentication and related operations.
     */
    interface AuthManager {
        /**
         * The model inside a result is nullable, so a successful result can still carry no auth
         * model.
         */
        val authState: Flow<GFBankResult<GFAuthModel?>>
        val authModel: Flow<GFBankResult<GFAuthModel>>

        /**
         * Refresh the authentication.
         */
        fun refreshAuth(): Flow<GFBankResult<GFAuthModel>>

        /**
         * Return a flow that requests an OTP for the provided identification number.
         */
        fun requestOtp(identificationNumber: String): Flow<GFBankResult<GFOtpModel>>

        /**
         * Confirm an authentication action.
         */
        fun confirmAuth(): Flow<GFBankResult<Unit>>

        /**
         * Cancel an in-progress authentication flow.
         */
        fun cancelAuth(): Flow<GFBankResult<Unit>>

        /**
         * Observe the authentication.
         */
        fun observeAuth(): Flow<GFBankResult<GFAuthModel>>

        /**
         * Observe the authentication status.
         */
        fun observeAuthStatus(): Flow<GFBankResult<GFAuthModel?>>

        /**
         * Clear authentication state and stored tokens.
         */
        suspend fun logout()
    }

    /**
     * Manager for managing user confirmation and related operations.
     */
    interface ConfirmationManager {

        /**
         * As with auth, a successful result may hold a null confirmation model.
         */
        val confirmationModel: Flow<GFBankResult<GFConfirmationModel?>>

        /**
         * Return a flow that requests an OTP for the provided identification, phone number and birth date.
         */
        fun requestConfirmation(
            identificationNumber: String,
            phoneNumber: String?,
            birthDate: String?,
            flowType: FlowType
        ): Flow<GFBankResult<GFOtpModel>>

        /**
         * Confirm a confirmation action.
         */
        fun confirm(): Flow<GFBankResult<Unit>>

        /**
         * Fetch confirmation token for the provided identification number.
         */
        fun fetchConfirmationToken(
            identificationNumber: String
        ): Flow<GFBankResult<String>>

        /**
         * Enum representing different types of confirmation flows.
         */
        enum class FlowType {
            FORGOTTEN_PASSWORD,
            REMOVE_SIM_CARD_BLOCK,
            UPDATE_PHONE_NUMBER
        }
    }

    interface DobManager {
        /**
         * Verify the date of birth with the provided activation token.
         */
        fun verifyDob(
            activationToken: String
        ): Flow<GFBankResult<Unit>>
    }

    /**
     * Both the update token and the restriction list may be null.
     */
    interface PinManager {

        /**
         * Set new pin value.
         */
        fun updatePin(
            pinUpdateToken: String?,
            restrictionList: MutableList<Pair<String, String>>?
        ): Flow<GFBankResult<Unit>>

        /**
         * Reset existing pin value.
         */
        fun resetPin(): Flow<GFBankResult<Unit>>
    }

    /**
     * Fragment factories differ in nullability: agent and OCR fragments may be null, while face
     * match and NFC fragments are always returned.
     */
    interface Kyc {
        /**
         * Manager for handling Video Agent operations.
         */
        interface VideoAgentManager {
            /**
             * Create an Agent fragment for handling Agent-related operations.
             */
            fun createAgentFragment(
                activity: Activity?,
                agentAttachData: AgentAttachData,
                listener: GFVideoAgentListener
            ): Fragment?

            /**
             * Send an event to the Agent system.
             */
            fun sendAgentEvent(eventData: Map<String, String>)

            /**
             * End the video agent.
             */
            fun endVideoAgent()
        }

        /**
         * Manager for handling Face Match operations.
         */
        interface FaceMatchManager {
            /**
             * Create a Face Match fragment for handling Face Match operations.
             */
            fun createFaceMatchFragment(
                faceMatchConfiguration: GFFaceMatchConfigurationModel,
                listener: GFFaceMatchListener
            ): Fragment
        }

        /**
         * Interface for handling NFC reader location finding operations.
         */
        interface NfcReaderLocationFinder {
            /**
             * Find the location of the NFC reader on the device.
             */
            suspend fun findReaderLocation(): NFCReaderLocation?
        }

        /**
         * Manager for handling OCR (Optical Character Recognition) operations.
         */
        interface OcrManager {

            /**
             * Initialize the OCR manager with the provided context.
             */
            fun initOcr(context: Context)

            /**
             * Start the card scanning process for the specified card type.
             */
            fun startCardScan(cardType: GFCardType, listener: GFOcrListener)

            /**
             * Set the type of card to be scanned.
             */
            fun setCardType(cardType: GFCardType)

            /**
             * Get the OCR fragment for performing OCR operations.
             */
            fun getOcrFragment(): Fragment?

            /**
             * Stop the OCR manager.
             */
            fun stopOcr()

            /**
             * Release resources used by the OCR manager.
             */
            fun releaseOcr()
        }

        /**
         * Manager for handling NFC operations.
         */
        interface NfcManager {

            fun isNfcAvailable(): Boolean

            /**
             * Allow NFC reading for the current activity or fragment.
             */
            fun allowNFCReading()

            /**
             * Stop NFC reading for the current activity or fragment.
             */
            fun stopNfcReading()

            /**
             * Handle the NFC intent to retrieve tag information.
             */
            fun handleNfcIntent(intent: Intent?)

            /**
             * Create an NFC fragment for handling NFC operations.
             */
            fun createNfcFragment(
                fragmentFactory: FragmentFactory,
                listener: GFNfcListener
            ): Fragment
        }
    }

    interface TransactionAuthorizationManager {

        /**
         * Nullable. Both authorize calls also default their id to null, so callers may omit it.
         */
        val transactionId: String?

        /**
         * Authorize a transaction.
         */
        fun authorizeTransaction(transactionId: String? = null): Flow<GFBankResult<GFTransactionSignModel>>

        /**
         * Authorize a document.
         */
        fun authorizeDocument(transactionId: String? = null): Flow<GFBankResult<GFDocumentSignModel>>

        /**
         * Acquisition, release and tag reading all suspend, so they must run inside a coroutine.
         */
        suspend fun handleAcquisition(acquired: Boolean)
        suspend fun releaseTransaction()
        /**
         * The callback receives Int progress values while the tag is being read.
         */
        suspend fun readTagForTransaction(tag: Tag, progressCallback: (Int) -> Unit)
    }

    /**
     * Initialize the container.
     */
    suspend fun initialize(context: Context)

    /**
     * This is the one writable property on the container.
     */
    var providerType: ProviderType

    /**
     * initialize suspends, while this is a plain property that callers can poll without
     * suspending.
     */
    val isReady: Boolean

    fun setActive(active: Boolean)

    fun reset()

    /**
     * Both token and reference may be null.
     */
    val token: String?

    val reference: String?
}

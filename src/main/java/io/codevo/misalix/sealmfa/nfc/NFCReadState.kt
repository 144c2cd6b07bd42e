/*
 * Models NFC read outcomes as one sealed hierarchy: errors split into identity-document and
 * payment-card kinds, plus success stages. Each companion maps a library value one-to-one onto its
 * enum's constants, translating tapauth ReadError, emvauth ReadError.Type and
 * OnProgressUpdateListener.Action into NFCReadState.
 */
package io.codevo.misalix.sealmfa.nfc

import io.codevo.misalix.sealmfa.Internal
import io.codevo.misalix.tapauth.nfc.OnProgressUpdateListener
import io.codevo.misalix.tapauth.nfc.ReadError

@Internal
sealed interface NFCReadState {

    /**
     * Both error enums implement this, so a handler can match Error once or switch on the concrete
     * enum.
     */
    @Internal
    sealed interface Error : NFCReadState {

        @Internal
        enum class IdentityDocument : Error {
            GENERAL_ERROR,
            TAG_LOST,
            ACCESS_CONTROL_FAILED,
            BAD_CHALLENGE;

            companion object {
                /**
                 * The when has no else branch, so every ReadError value needs a case here for this
                 * to compile.
                 */
                fun fromReadError(e: ReadError): Error =
                    when (e) {
                        ReadError.GENERAL_ERROR -> GENERAL_ERROR
                        ReadError.TAG_LOST -> TAG_LOST
                        ReadError.ACCESS_CONTROL_FAILED -> ACCESS_CONTROL_FAILED
                        ReadError.BAD_CHALLENGE -> BAD_CHALLENGE
                    }
            }
        }

        @Internal
        enum class PaymentCard : Error {
            UNABLE_TO_CONNECT_TO_TAG,
            TAG_LOST,
            TRANSCEIVE_FAILED,
            GENERAL_ERROR,
            BAD_CHALLENGE,
            TAG_NOT_SUPPORTED,
            NOT_A_PAYMENT_CARD,
            INACTIVE_CARD;

            companion object {
                /**
                 * Maps on e.type rather than e itself; for example, Type.INACTIVE_CARD becomes
                 * INACTIVE_CARD.
                 */
                fun fromEmvReadError(e: io.codevo.misalix.emvauth.sdk.ReadError): Error =
                    when (e.type) {
                        io.codevo.misalix.emvauth.sdk.ReadError.Type.UNABLE_TO_CONNECT_TO_TAG -> UNABLE_TO_CONNECT_TO_TAG
                        io.codevo.misalix.emvauth.sdk.ReadError.Type.TAG_LOST -> TAG_LOST
                        io.codevo.misalix.emvauth.sdk.ReadError.Type.TRANSCEIVE_FAILED -> TRANSCEIVE_FAILED
                        io.codevo.misalix.emvauth.sdk.ReadError.Type.GENERAL_ERROR -> GENERAL_ERROR
                        io.codevo.misalix.emvauth.sdk.ReadError.Type.BAD_CHALLENGE -> BAD_CHALLENGE
                        io.codevo.misalix.emvauth.sdk.ReadError.Type.TAG_NOT_SUPPORTED -> TAG_NOT_SUPPORTED
                        io.codevo.misalix.emvauth.sdk.ReadError.Type.NOT_A_PAYMENT_CARD -> NOT_A_PAYMENT_CARD
                        io.codevo.misalix.emvauth.sdk.ReadError.Type.INACTIVE_CARD -> INACTIVE_CARD
                    }
            }
        }
    }

    @Internal
    enum class Success : NFCReadState {
        ACCESSING,
        READING_DATA,
        READING_IMAGE,
        AUTHENTICATING,
        COMPLETED;

        /**
         * Each enum constant is a single instance, so this starts at 0.0 and a value set on
         * READING_DATA, say 0.5, is seen by every holder of READING_DATA.
         */
        var progress: Double = 0.0

        companion object {
            /**
             * COMPLETED has no Action counterpart, so it is never returned here.
             */
            fun fromAction(action: OnProgressUpdateListener.Action): Success =
                when (action) {
                    OnProgressUpdateListener.Action.ACCESSING -> ACCESSING
                    OnProgressUpdateListener.Action.READING_DATA -> READING_DATA
                    OnProgressUpdateListener.Action.READING_IMAGE -> READING_IMAGE
                    OnProgressUpdateListener.Action.AUTHENTICATING -> AUTHENTICATING
                }
        }
    }
}

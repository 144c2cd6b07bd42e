package io.codevo.misalix.sealmfa

import io.codevo.misalix.sealmfa.pin.Captcha
import io.codevo.misalix.sealmfa.pin.CaptchaAnswer
import io.codevo.misalix.sealmfa.pin.PinStatus
import io.codevo.misalix.sealmfa.pin.UserPin
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * A default implementation of [PinClient] for Seal's PIN and CAPTCHA handling.
 *
 * You can pass your own [HashAlgorithm] and [Encoding] to customize how PINs are encoded and hashed.
 */
class SealPinManager(
    private val hashAlgorithm: HashAlgorithm = HashAlgorithm.SHA256,
    private val encoding: Encoding = Encoding.UTF_8
) : PinClient {

    /**
     * Parses either a raw CAPTCHA string or a [SealCaptchaJson], and exposes
     * it as a typed [Captcha.Raw] or [Captcha.Seal], capturing the challengeToken.
     */
    override fun requestCaptcha(
        raw: String?,
        isEncrypted: Boolean,
        challengeRef: AtomicReference<String?>,
    ): Captcha? = raw?.let {
        if (isEncrypted) {
            try {
                val wrapper = JsonFormats.json.decodeFromString<SealCaptchaJson>(raw)
                // The token is stored only after a successful decode. On a parse failure the
                // reference keeps whatever value it held before.
                challengeRef.set(wrapper.challengeToken)
                Captcha.Seal(
                    base64Image = wrapper.data.b64CaptchaImage,
                    imageFormat = wrapper.data.imageFormat
                )
            } catch (cause: Throwable) {
                // Any failure, such as malformed JSON or missing fields, yields a null captcha
                // instead of throwing.
                CryptoLog.logError("\$PUI1\$", cause)
                null
            }
        } else {
            // Unencrypted input is passed through unparsed and leaves challengeRef untouched.
            Captcha.Raw(it)
        }
    }

    /**
     * Maps a backend error to a [PinStatus] by its message.
     * Returns the matching status if the message is known; otherwise [PinStatus.PIN_OPERATION_FAILED].
     */
    override fun resolvePinStatus(error: ErrorResponseDTO?): PinStatus {
        // A null error or a null message both count as a generic failure.
        val errorMessage = error?.message ?: return PinStatus.PIN_OPERATION_FAILED

        // Matching is exact string equality against the decoded values, checked top to bottom, so
        // the first match wins.
        return when (errorMessage) {
            StringDecoder.decodeSerialized(
                SealedStringSetA.B.value,
                SealedStringSetA.B.mode
            ) -> PinStatus.INVALID

            StringDecoder.decodeSerialized(
                SealedStringSetA.C.value,
                SealedStringSetA.C.mode
            ) -> PinStatus.INSECURE

            StringDecoder.decodeSerialized(
                SealedStringSetA.D.value,
                SealedStringSetA.D.mode
            ) -> PinStatus.LOCKED

            StringDecoder.decodeSerialized(
                SealedStringSetA.E.value,
                SealedStringSetA.E.mode
            ) -> PinStatus.PREVIOUSLY_USED_PIN

            StringDecoder.decodeSerialized(
                SealedStringSetA.F.value,
                SealedStringSetA.F.mode
            ) -> PinStatus.DEVICE_LOCKED

            StringDecoder.decodeSerialized(
                SealedStringSetA.A.value,
                SealedStringSetA.A.mode
            ) -> PinStatus.INVALID_CAPTCHA

            else -> PinStatus.PIN_OPERATION_FAILED
        }
    }

    /**
     * Builds the CAPTCHA answer for the given PIN; a Seal answer is serialized together
     * with the captured challengeToken.
     */
    override fun submitPin(userPin: UserPin, challengeRef: AtomicReference<String?>): String? =
        userPin.captchaAnswer?.let { answer ->
            when (answer) {
                is CaptchaAnswer.Seal -> {
                    try {
                        // challengeToken is null if no encrypted captcha was parsed beforehand.
                        val wrapper =
                            SealCaptchaAnswer(
                                answerData = answer.answer,
                                challengeToken = challengeRef.get()
                            )
                        JsonFormats.json.encodeToString(wrapper)
                    } catch (cause: Throwable) {
                        // A serialization failure sends no answer (null) rather than throwing.
                        CryptoLog.logError("\$PUI0\$", cause)
                        null
                    }
                }

                is CaptchaAnswer.Raw -> answer.answer
            }
        }

    /** Hashes the PIN and clears the given array afterwards. */
    override fun encryptPin(userPin: CharArray?): PinHash {
        // A null PIN returns an empty PinHash instead of failing; there is no array to clear.
        if (userPin == null) return PinHash()

        val plainText = userPin.concatToString()
        // The bytes depend on the configured encoding, so changing the encoding or the hash
        // algorithm changes the hash of every PIN.
        val bytes = plainText.toByteArray(encoding.encoding)
        val myHash = DigestUtil.digest(bytes, hashAlgorithm)
        // The caller's array is wiped only after it has been copied into a String and hashed. The
        // String copy itself is not cleared.
        userPin.fill('\u0000')
        return PinHash(myHash)
    }
}

/*
 * Sends one command APDU over IsoDep and returns the parsed reply, logging both sides in hex and
 * handing command and reply to Util.checkResponse before returning. Errors reach callers as
 * CardServiceException, except TagLostException, which passes through unchanged.
 */
package io.codevo.misalix.tapauth.nfc

import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.util.Log
import org.spongycastle.util.encoders.Hex

object ApduCommandUtil {

    @Throws(CardServiceException::class)
    fun transceive(capdu: CommandAPDU, isoDep: IsoDep): ResponseAPDU {
        try {
            // IsoDep timeouts are in milliseconds, so this allows 50 seconds.
            isoDep.apply { isoDep.timeout = 50000 }
            val commandBytes = capdu.toBytes()
            Log.d("TapAuthSdk",  "transceive sent ${commandBytes.size} bytes : ${Hex.h(commandBytes)}")

            val responseBytes = isoDep.transceive(commandBytes)
            // Two bytes is the minimum that can hold the SW1 and SW2 status bytes.
            if (responseBytes == null || responseBytes.size < 2) {
                throw CardServiceException(("Failed Response"))
            }
            Log.d("TapAuthSdk",  "transceive received ${responseBytes.size} bytes")
            val rapdu = ResponseAPDU(responseBytes)
            Log.d("TapAuthSdk",  "transceive received rapdu sw1: ${Hex.h(byteArrayOf(rapdu.sw1.toByte()))} " +
                    "sw2: ${Hex.h(byteArrayOf(rapdu.sw2.toByte()))}")

            Util.checkResponse(capdu, rapdu)
            return ResponseAPDU(responseBytes)
        } catch (e: TagLostException) {
            throw e
        } catch (e: CardServiceException) {
            throw e
        } catch (e: Exception) {
            throw CardServiceException((e.localizedMessage))
        }
    }

}

/*
 * Wraps command APDUs in secure-messaging form and checks and decrypts the protected responses
 * over an IsoDep link. protectApdu and unprotectResponse each advance the shared counter ssc
 * before putting it into the MAC input, so each protected command must be followed by unprotecting
 * its own response, in order. The cipher, mac and the session keys ksEnc and ksMac are shared and
 * re-initialised on every call. transmitChecked, readFileHeader and readRemainingDataOfFile chain
 * protectApdu, ApduCommandUtil.transceive, a 90 00 status check and unprotectResponse.
 */
package io.codevo.misalix.tapauth.nfc

import android.nfc.tech.IsoDep
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.SecretKey
import org.spongycastle.util.encoders.Hex

/**
 * ssc carries the counter across calls; each protected command and each unprotected response adds
 * one to it.
 */
class SecureMessagingHelper(var cipher: Cipher, var mac: Mac, var ksEnc: SecretKey?, var ksMac: SecretKey?, var ssc: Long = 0, var isoDep: IsoDep) {
    fun transmitChecked(apdu: CommandAPDU) {
        val pretransmit = protectApdu(apdu)
        // The decrypted response is discarded, but unprotectResponse still runs so ssc stays in
        // step and the MAC is checked, throwing on mismatch.
        val response = ApduCommandUtil.transceive(pretransmit, isoDep)
        // Status bytes are compared as bytes because getSw1 returns a sign-extended Int.
        if(!(response.getSw1().toByte() == 0x90.toByte() && response.getSw2().toByte() == 0.toByte())) {
            throw IllegalStateException("unexpected value of sw1 and sw2:  sw1:  "+ response.getSw1() + "   sw2:  " + response.getSw2())
        }
        unprotectResponse(response.getBytes())
    }

    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    fun protectApdu(command: CommandAPDU, expectedLength: Int = 0): CommandAPDU {
        ssc = ssc.inc()
        val ft = ByteArrayOutputStream()
        // OR-ing 0x0C into the class byte marks the command as secure messaging, e.g. CLA 0x00
        // becomes 0x0C; this header goes both into the MAC input and onto the returned command.
        val cHeader = byteArrayOf(((command.getCla().toByte().toInt()) or 0x0C).toByte(), (command.getIns()).toByte(), (command.getP1()).toByte(), (command.getP2()).toByte())
        var paddedLe: ByteArray = ByteArray(0)
        val cLE = command.getNe()
        // Builds DO'97: 256 is sent as one zero byte (97 01 00), 65536 as two (97 02 00 00), other
        // values as one byte, e.g. 4 gives 97 01 04. For INS 0x22 only values below 256 add DO'97;
        // expectedLength 0 adds none.
        if (expectedLength > 0) {
            if (command.getIns() != 0x22) { // 0x22 = MANAGE SE
                if (expectedLength == 256 || expectedLength == 65536) {
                    paddedLe = if (expectedLength > 256) {
                        byteArrayOf(0x97.toByte(), 0x02.toByte(), 0x00.toByte(), 0x00.toByte())
                    } else {
                        byteArrayOf(0x97.toByte(), 0x01.toByte(), 0x00.toByte())
                    }
                } else {
                    paddedLe = byteArrayOf(0x97.toByte(), 0x01.toByte(), expectedLength.toByte())
                }
            } else if (expectedLength < 256) {
                paddedLe = byteArrayOf(0x97.toByte(), 0x01.toByte(), expectedLength.toByte())
            }
        }

        val paddedHeader = Util.pad(cHeader, 0, 4, 8)
        val cData = command.getData()
        var paddedData: ByteArray? = null
        if (cData != null) {
            paddedData = Util.pad(cData, 0, cData.size, 8)
        }

        // Re-initialised on each call with ksEnc and zeroIv, so no chaining state carries over
        // from an earlier command or response.
        cipher.init(Cipher.ENCRYPT_MODE, ksEnc, zeroIv)

        // The encrypted command data becomes DO'87's value behind a 0x01 marker byte, which is why
        // the encoded length is size + 1.
        val maskedHeader = cipher.doFinal(paddedData)
        ft.write(0x87)
        ft.write(Util.encodeLength(maskedHeader.size + 1))
        ft.write(0x01)
        ft.write(maskedHeader, 0, maskedHeader.size)

        val DO87 = ft.toByteArray()
        ft.reset()

        // MAC input order: ssc bytes, padded header, DO'87, then DO'97 (empty if none); it is
        // padded again with block size 8 below.
        ft.write(Util.longToBytes(ssc))
        ft.write(paddedHeader)
        ft.write(DO87)
        ft.write(paddedLe)

        val nPaddedData = ft.toByteArray()
        val paddedNdata: ByteArray = Util.pad(nPaddedData, 0, ft.toByteArray().size, 8)
        mac.init(ksMac)

        val maccedData = mac.doFinal(paddedNdata);
        var macLength = maccedData.size

        // If length exceeds this value, it will be truncated from the right.
        if (macLength != 8) {
            macLength = 8
        }

        ft.reset()
        // DO'8E is 8E 08 followed by the first 8 MAC bytes.
        ft.write(0x8E)
        ft.write(macLength)
        ft.write(maccedData, 0, macLength)

        val DO8E = ft.toByteArray()

        ft.reset()
        // The command body is DO'87, DO'97, DO'8E; the header travels as CLA, INS, P1, P2 instead.
        ft.write(DO87)
        ft.write(paddedLe)
        ft.write(DO8E)

        try {
            ft.close()
        } catch (e: IOException) {
            throw IOException("wrong protecting")
        }

        val resulting = ft.toByteArray()
        // Short Le (Ne 256) when the original Ne is at most 256 and the body fits in 255 bytes,
        // else extended (Ne 65536); e.g. Ne 4 with a 30-byte body gives 256.
        return if (cLE <= 256 && resulting.size <= 255) {
            CommandAPDU(cHeader[0].toInt(), cHeader[1].toInt(), cHeader[2].toInt(), cHeader[3].toInt(), resulting, 256)
        } else if (cLE <= 256 && resulting.size <= 255) {
            CommandAPDU(cHeader[0].toInt(), cHeader[1].toInt(), cHeader[2].toInt(), cHeader[3].toInt(), resulting, 256)
        } else {
            CommandAPDU(cHeader[0].toInt(), cHeader[1].toInt(), cHeader[2].toInt(), cHeader[3].toInt(), resulting, 65536)
        }
    }

    fun readFileHeader(): ResponseAPDU {
        // READ BINARY at offset 0 for 4 bytes; 4 serves both as Ne and as the DO'97 length.
        val readBinary08 = protectApdu(CommandAPDU(0x00, 0xB0, 0x00, 0x00, ByteArray(0), 4), 4)
        val response = ApduCommandUtil.transceive(readBinary08, this.isoDep)
        if (!(response.getSw1().toByte() == 0x90.toByte() && response.getSw2().toByte() == 0.toByte())) {
            throw IllegalArgumentException(
                "Unexpected response status:   sw1: " + response.getSw1().toByte() + "    sw2:  " + response.getSw2().toByte()
            )
        }
        return unprotectResponse(response.getBytes())
    }

    /**
     * Default offset 0x0004 continues right after the 4 bytes readFileHeader reads; length is both
     * Ne and the DO'97 value.
     */
    fun readRemainingDataOfFile(length: Int, offsetMSB: Byte = 0x00, offsetLSB: Byte = 0x04): ResponseAPDU {
        val readCommand = protectApdu(CommandAPDU(0x00, 0xB0, offsetMSB.toInt(), offsetLSB.toInt(), ByteArray(0), length), length)
        val readResponse = ApduCommandUtil.transceive(readCommand, isoDep)
        if(!(readResponse.getSw1().toByte() == 0x90.toByte() && readResponse.getSw2().toByte() == 0.toByte())) {
            throw IllegalArgumentException("Unexpected response status:   sw1: " + Hex.h(byteArrayOf(readResponse.getSw1().toByte(), readResponse.getSw2().toByte())))
        }


        return unprotectResponse(readResponse.getBytes())
    }

    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    fun unprotectResponse(rapduBytes: ByteArray): ResponseAPDU {
        if(rapduBytes.size < 2) {
            throw IllegalArgumentException("Invalid response APDU")
        }

        // Advanced before the MAC is checked, so a response that fails the check still moves ssc
        // on.
        ssc = ssc.inc()
        cipher.init(Cipher.DECRYPT_MODE, ksEnc, zeroIv)

        var sw: Short = 0x0
        var DO8EValue: ByteArray = byteArrayOf()
        var responseDataObject: ByteArray = byteArrayOf()
        var reachedMac = false
        DataInputStream(ByteArrayInputStream(rapduBytes)).use { inputStream ->
            while(!reachedMac) {
                when(inputStream.readByte()) {
                    // DO'87 carries the 0x01 marker byte before its cryptogram, DO'85 does not.
                    0x87.toByte() -> { responseDataObject = decryptDataObject(inputStream, false) }
                    0x85.toByte() -> { responseDataObject = decryptDataObject(inputStream, true) }
                    0x99.toByte() -> {
                        // 0x00 or x is just x, so this requires the length byte to be 2.
                        if (0x02 != 0x00 or inputStream.readUnsignedByte()) {
                            throw IllegalStateException("DO\'99 wrong length") // SB length is fixed at 2
                        } else {
                            sw = (inputStream.readByte().toInt() shl 8 or inputStream.readUnsignedByte()).toShort()
                        }
                    }
                    0x8E.toByte() -> {
                        // retrieve the length of the DO8E value
                        val maybeDO8ELc = 0x00 or inputStream.readUnsignedByte()
                        // check the length of do8E ist 8 or 16.
                        if (maybeDO8ELc != 8 && maybeDO8ELc != 16) {
                            throw IllegalStateException("DO\'8E wrong length for MAC: $maybeDO8ELc")
                        }
                        DO8EValue = ByteArray(maybeDO8ELc)
                        inputStream.readFully(DO8EValue)
                        // break out of the while loop
                        reachedMac = true
                    }
                }
            }
        }

        try {
            val bOut = ByteArrayOutputStream()
            val ft = DataOutputStream(bOut)
            // MAC input: SSC followed by the padded response data objects
            ft.write(Util.longToBytes(ssc))
            // Leaves out the last 12 bytes: 8E, 08, eight MAC bytes and the two trailing status
            // bytes.
            val nPaddedData = Util.pad(rapduBytes, 0, rapduBytes.size - 12, 8)
            ft.write(nPaddedData, 0 , nPaddedData.size)
            ft.flush()
            ft.close()

            mac.init(ksMac)
            var maccedData: ByteArray
            maccedData = mac.doFinal(bOut.toByteArray())

            // When the card sent 8 MAC bytes and the computed MAC is longer, only its first 8
            // bytes are compared.
            if (maccedData.size > 8 && DO8EValue.size == 8) {
                val result = ByteArray(8)
                System.arraycopy(maccedData, 0, result, 0, 8)
                maccedData = result
            }

            return if (DO8EValue.contentEquals(maccedData)) {
                // Rebuilds a plain response: decrypted data, then the DO'99 status bytes; without
                // DO'99, sw stays 0 and the status word is 0x0000.
                val responseOutputStream = ByteArrayOutputStream()
                responseOutputStream.write(responseDataObject, 0, responseDataObject.size)
                // write keeps the low 8 bits: sw 0x9000 is the Short -28672, shr 8 gives -112,
                // written as 0x90; the next line writes 0x00.
                responseOutputStream.write(sw.toInt() shr 8)
                responseOutputStream.write(sw.toByte().toInt())

                ResponseAPDU(responseOutputStream.toByteArray())
            } else {
                throw IllegalStateException("Invalid MAC")
            }
        } catch (e: IOException) {
            throw IOException("Exception checkin MAC")
        }
    }

    @Throws(IOException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    fun decryptDataObject(inputStream: DataInputStream, without001: Boolean): ByteArray {
        // Short form below 0x80; otherwise the low 7 bits count the length bytes that follow, e.g.
        // 81 A0 gives 160 and 82 01 10 gives 272. For DO'87 the 0x01 marker is counted in length,
        // hence length - 1 below.
        var length: Int = inputStream.readUnsignedByte()
        if (length and 0x80 == 0x80) {
            length = length and 0x7F
            var lengthValue = 0x00
            for (i in 0 until length) {
                lengthValue = 0x00 or (lengthValue shl 8) or inputStream.readUnsignedByte()
            }
            length = lengthValue
            if (!without001 && 0x01 != inputStream.readUnsignedByte()) {
                error("DO\'87 expected 0x01 marker")
            }
        } else if (!without001) {
            val onec = inputStream.readUnsignedByte()
            if (onec != 0x01) {
                error("DO\'87 expected 0x01 marker, found " + Integer.toHexString(onec and 0xFF))
            }
        }

        val valueLength = if (!without001) length - 1 else length
        // available() here is the bytes left in the array, so a length running past the end is
        // rejected before readFully.
        if (valueLength < 0 || valueLength > inputStream.available()) {
            error("DO\'87 invalid length: $length")
        }
        val val87 = ByteArray(valueLength)
        inputStream.readFully(val87)
        // Relies on unprotectResponse having put cipher into DECRYPT_MODE first; the plaintext
        // goes through Util.unpad.
        return Util.unpad(cipher.doFinal(val87))
    }
}

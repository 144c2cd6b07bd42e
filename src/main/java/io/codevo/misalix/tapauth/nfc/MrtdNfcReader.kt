/*
 * Reads an electronic travel document chip over NFC and collects its files and authentication
 * answers into one AuthRequestModel. readDocument opens the IsoDep link and runs four steps in
 * order: select the applet, run BAC to set up session keys, read the COM file and the data groups
 * it lists, then authenticate the chip. BAC writes the session keys and counter into the shared
 * SecureMessagingHelper, which every later protected command depends on. Chip authentication
 * finishes through a CountDownLatch, either directly via the DG15 path or after the data request
 * listener calls back with server data for the DG14 path.
 */
package io.codevo.misalix.tapauth.nfc

import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.util.Base64
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.jce.provider.BouncyCastleProvider

/**
 * The tag is only used to build the IsoDep handle; all chip traffic for one read goes through that
 * handle and the secure messaging helper built on it.
 */
class MrtdNfcReader(
    tag: Tag?,
) {
    /**
     * Source of the terminal nonce rndIFD and the terminal key material keyIFD that doBAC
     * generates fresh on every call.
     */
    protected val random = SecureRandom()
    
    /**
     * Progress and step callbacks with empty default bodies, so a subclass overrides only the ones
     * it needs; progress values are cumulative fractions built from the step weights below.
     */
    abstract class OnOperationStepCompleteHandler {
        open fun onProgress(progress: Double) {}
        open fun onFileStarted(tag: Short, isImage: Boolean) {}
        open fun onFileRead(tag: Short, isImage: Boolean, data: ByteArray?, progress: Double) {}
        open fun onSodRead(sodFile: ByteArray?, progress: Double) {}
        open fun onStepStarted() {}
    }

    var stepCompleteHandler: OnOperationStepCompleteHandler? = null
    /**
     * Set by readDocument; when it is null, the DG14 chip authentication request goes nowhere and
     * readDocument only returns after its latch wait times out.
     */
    private var dataRequestListener: OnDataRequestListener? = null
    /**
     * Triple DES in CBC mode without padding, used with the zero IV below; performMutualAuth only
     * passes it 32-byte inputs, a whole number of 8-byte blocks.
     */
    private val cipher = Cipher.getInstance("DESede/CBC/NoPadding")
    /**
     * Caller's filter: null means every file and the SOD are included, and an empty list stops
     * reading right after the COM file. Containing 0x011D decides whether the SOD is added to the
     * request.
     */
    var tagList: List<Short>? = null
    /**
     * Retail MAC from the BouncyCastle provider; its inputs are first padded to 8-byte blocks by
     * MRZUtil.padToBlock.
     */
    private val mac = Mac.getInstance("ISO9797Alg3Mac", BouncyCastleProvider())
    private val iv = IvParameterSpec(ByteArray(8))
    private var mrzInfo: MrzInfo? = null
    private var encKey: SecretKey? = null
    private var macKey: SecretKey? = null
    /**
     * Set by doBAC from both nonces and then copied into secureMessaging; changing this field
     * afterwards does not reach the helper.
     */
    private var sendSequenceCounter: Long = 0
    /**
     * Recreated by each readDocument call with a count of one, so the first countDown from either
     * authentication path releases the wait.
     */
    private lateinit var countDownLatch: CountDownLatch
    /**
     * Set from the COM file list in readAllAvailableFiles and read by authenticateChip, so the
     * files must be read before authentication.
     */
    private var hasDg15 = false
    private var hasDg14 = false
    private val appletAid: ByteArray = byteArrayOf(
        0xA0.toByte(),
        0x00,
        0x00,
        0x02,
        0x47,
        0x10,
        0x01
    );
    
    private var progress: Double = 0.0;
    /**
     * If IsoDep.get returns null for this tag, assigning it to this non-null property fails while
     * the reader is being constructed.
     */
    private val isoDep: IsoDep = IsoDep.get(tag);

    /**
     * Built when the keys are still null and the counter is zero, because property initializers
     * run before doBAC. Kotlin passes the values, not the fields, so doBAC must also write ksEnc,
     * ksMac and ssc into the helper directly.
     */
    private val secureMessaging = SecureMessagingHelper(
        cipher,
        mac,
        encKey,
        macKey,
        sendSequenceCounter,
        isoDep
    );

    /**
     * The three weights add up to 0.8, which is where progress stands once reading is done.
     */
    private val bacStepWeight = 0.1; // 10%
    private val sodStepWeight = 0.1; // 10%
    private val filesStepWeight = 0.6; // 60%


    /**
     * One instance per reader: readDocument adds to its dataGroupList and returns the same object,
     * so a second read on this reader adds to the earlier entries.
     */
    private val authRequest: AuthRequestModel = AuthRequestModel();


    /**
     * The seed is the caller's challenge from readDocument. Both branches can run when the COM
     * file lists both DG15 and DG14.
     */
    private fun authenticateChip(seed: ByteArray) {

        // With DG15 the challenge is signed by the chip through an internal authenticate
        if (hasDg15) {
            // Holds the same monitor as the @Synchronized doBAC, so the internal authenticate
            // cannot interleave with a BAC rerun.
            synchronized(this) {
                stepCompleteHandler?.onStepStarted()
                val command = CommandAPDU(0x00, 0x88, 0x00, 0x00, seed, 256)
                val responseAPDU = ApduCommandUtil.transceive(secureMessaging.protectApdu(command, 256), isoDep)

                // The status is checked on the protected response as received, before
                // unprotectResponse unwraps it.
                if (responseAPDU.sw1.toByte() != 0x90.toByte() || responseAPDU.sw2.toByte() != 0x00.toByte()) {
                    throw IllegalArgumentException("Unexpected response  " + responseAPDU.sw1 + "  " + responseAPDU.sw2)
                }

                // Only the unwrapped data is kept, Base64-encoded without line breaks.
                val challengeResponse =  secureMessaging.unprotectResponse(responseAPDU.bytes)
                authRequest.challengeResponse = Base64.encodeToString(challengeResponse.data, Base64.NO_WRAP)
                countDownLatch.countDown()
            }
        }

        // With DG14 the chip authentication data is requested from the listener
        if (hasDg14) {
            var dg14 : String? = null;

            // Entries are keyed by the tag names taken from the COM file, so DG14 is found here
            // only if the read loop stored it. With an empty tagList no DG14 entry exists and this
            // step is skipped.
            for (data in authRequest.dataGroupList) {
                if (data.first.contentEquals("DG14")) {
                    dg14 = data.second
                    break
                }
            }

            if (dg14 != null) {
                requestChipAuthentication(dg14);
            }
        }
    }

    /**
     * Reads the COM file, then the SOD, then every data group the COM file lists, adding each to
     * authRequest and raising progress as it goes.
     */
    private fun readAllAvailableFiles() {
        // File id 0x011E is selected and its header must begin with tag 0x60. The second header
        // byte is taken as the length, and length - 2 further bytes complete the file.
        val fileSelectComFile = CommandAPDU(0x00, 0xA4, 0x02, 0x0C, Util.fileIdBytes(0x011E))
        secureMessaging.transmitChecked(fileSelectComFile)
        val metaData = secureMessaging.readFileHeader()

        if (metaData.bytes[0] != 0x60.toByte()) throw IllegalStateException("wrong tag for com file")
        val length = metaData.bytes[1].toInt()
        val response = secureMessaging.readRemainingDataOfFile(length - 2)
        val comFile = COMFile().apply {
            parse(metaData.data!!, response.data!!)
        }

        // These flags are set before the empty-tagList return, so authenticateChip still sees
        // which groups the chip has.
        hasDg15 = comFile.tagList != null && comFile.tagList!!.contains("DG15")
        hasDg14 = comFile.tagList != null && comFile.tagList!!.contains("DG14")

        if (tagList?.isEmpty() == true) {
            return
        }

        val sodFileSelectCommand = CommandAPDU(0x00,
            0xA4,
            0x02,
            0x0C,
            byteArrayOf(0x01, 0x1D)
        )
        val sodData = readFileData(sodFileSelectCommand)

        // Progress moves by the SOD share even when the SOD is left out of the request by tagList.
        progress += sodStepWeight
        stepCompleteHandler?.onSodRead(sodData, progress)

        if (tagList == null || tagList!!.contains(0x011D.toShort())) {
            authRequest.dataGroupList.add(Pair("SOD", Base64.encodeToString(sodData, Base64.NO_WRAP)))
        }



        // The sorter receives this reader; 0x0102, the file treated as an image below, is then
        // moved to the end so it is read last. remove returns true only if it was present, so it
        // is never added when the chip lacks it.
        comFile.tagList?.sortWith(TagOrderSorter(this))

        if (comFile.tagList?.remove(Util.fileNameFor(0x0102)) == true) {
            comFile.tagList!!.add(Util.fileNameFor(0x0102))
        }


        // Iterates the COM file list itself, not tagList, so every listed group is read once the
        // list is not empty.
        for (tag in comFile.tagList.orEmpty()) {

            Log.d("TapAuthSdk",  "tagList identifier: $tag");
            val fileName = Util.fileIdFor(tag)
            val isImage = fileName == 0x102.toShort();

            stepCompleteHandler?.onFileStarted(fileName, isImage)

            val fileSelectCommand = CommandAPDU(0x00,
                0xA4,
                0x02,
                0x0C,
                Util.fileIdBytes(fileName)
            )
            val startTime = System.nanoTime()
            val fileData = readFileData(fileSelectCommand)
            Log.d("TapAuthSdk", "Reading $tag took " + (System.nanoTime() - startTime) / 1000 / 1000 + " ms.")
            authRequest.dataGroupList.add(Pair(tag, Base64.encodeToString(fileData, Base64.NO_WRAP)))


            // Each file gets an equal slice of the files weight: with four files each adds 0.6 / 4
            // = 0.15, taking progress from 0.2 to 0.8.
            progress += filesStepWeight/comFile.tagList!!.size;
            stepCompleteHandler?.onFileRead(fileName, isImage, fileData, progress);

        }

        // Make sure the reading steps end at their full share of the progress
        val filesDoneProgress = bacStepWeight + sodStepWeight + filesStepWeight
        // Floating-point sums can land just under 0.8, and an empty COM list adds nothing. A final
        // onFileRead with id 0 and null data then reports the exact end of the reading step.
        if (progress < filesDoneProgress) {
            progress = filesDoneProgress
            stepCompleteHandler?.onFileRead(0, false, null, filesDoneProgress)
        }

    }

    /**
     * Sent unprotected because no session keys exist yet at this point; the response status is not
     * examined.
     */
    private fun sendSelectApplet() {
        synchronized(this) {
            val selectAppletCommand = CommandAPDU(0x00, 0xA4, 0x04, 0x0C, appletAid);
            ApduCommandUtil.transceive(selectAppletCommand, isoDep)
        }
    }

    /**
     * Callback handed to the data request listener. It runs MSE Set AT and General Authenticate
     * with the server's key, then sends the server-built command APDU as given, without wrapping
     * it in secure messaging.
     */
    private fun performChipAuthentication(chipAuthData: ChipAuthenticationResponseModel) {
        doChipAuthentication(chipAuthData.oid, chipAuthData.keyId, chipAuthData.serverPublicKey);
        val command = CommandAPDU(Base64.decode(chipAuthData.commandApdu, Base64.NO_WRAP))
        val responseAPDU = ApduCommandUtil.transceive(command, isoDep)


        if (responseAPDU.sw1.toByte() != 0x90.toByte() || responseAPDU.sw2.toByte() != 0x00.toByte()) {
            throw IllegalArgumentException("Unexpected response  " + responseAPDU.sw1 + "  " + responseAPDU.sw2)
        }

        // Storing the answer and counting down the latch lets a waiting readDocument return with
        // caResponse filled.
        authRequest.caResponse = Base64.encodeToString(responseAPDU.data, Base64.NO_WRAP)
        countDownLatch.countDown();
    }

    /**
     * The steps must stay in this order: BAC needs the applet selected, reading needs the session
     * keys, and authentication needs the DG14/DG15 flags and the DG14 data found while reading.
     */
    fun readDocument(accessControlModel: MrzInfo, challenge: ByteArray, dataRequestListener: OnDataRequestListener?): AuthRequestModel {
        this.dataRequestListener = dataRequestListener;
        mrzInfo = accessControlModel
        countDownLatch = CountDownLatch(1);
        isoDep.connect()
        // use closes the IsoDep connection when the block returns or throws.
        isoDep.use { isoDep ->


            var startTime = System.nanoTime()
            sendSelectApplet()
            Log.d("TapAuthSdk", "Select Applet took " + (System.nanoTime() - startTime) / 1000 / 1000 + " ms.")


            startTime = System.nanoTime()
            doBAC(accessControlModel);
            Log.d("TapAuthSdk", "Basic Access Control took " + (System.nanoTime() - startTime) / 1000 / 1000 + " ms.")


            startTime = System.nanoTime()
            readAllAvailableFiles()
            Log.d("TapAuthSdk", "Reading Files took " + (System.nanoTime() - startTime) / 1000 / 1000 + " ms.")

            startTime = System.nanoTime()
            authenticateChip(challenge)
            Log.d("TapAuthSdk", "Authentication took " + (System.nanoTime() - startTime) / 1000 / 1000 + " ms.")

            // The boolean result of await is ignored: after 10 seconds with no countDown,
            // authRequest is returned without the authentication answer.
            countDownLatch.await(10, TimeUnit.SECONDS);

            return authRequest;
        }
    }


    /**
     * The listener receives the Base64 DG14 content and performChipAuthentication as the callback
     * that continues the exchange.
     */
    private fun requestChipAuthentication(dg14: String) {
        stepCompleteHandler?.onStepStarted()
        dataRequestListener?.onDataRequest(dg14, ::performChipAuthentication)
    }



    /**
     * Builds the MSE Set AT data from the OID and an optional key id and sends it under secure
     * messaging.
     */
    private fun sendMseSetAt(oid: String?, keyId: Int?) {
        var oidBytes: ByteArray? = null
        try {
            // The OID is DER-encoded and parsed back so that only its value bytes, without tag and
            // length, get rewrapped under tag 0x80.
            val oidAsn1 = ASN1ObjectIdentifier(oid)
            val out = ByteArrayInputStream(oidAsn1.encoded)
            val oidBytesStruct = DerTlvReader(out)
            oidBytesStruct.readTag()
            check(oidBytesStruct.length.atStart) { "Not at start of length" }



            /* read length */
            var len = oidBytesStruct.input.readUnsignedByte()
            var lenSize = 1
            // Handles the long length form: for the bytes 0x82 0x01 0x23, lenSize_ is 2 and len
            // becomes 0x0123 = 291, with lenSize 3 counting the first byte.
            if (len and 0x80 != 0) {
                val lenSize_ = len and 0x7f
                len = 0
                for (i in 0 until lenSize_) {
                    len = len shl 8
                    len = len or oidBytesStruct.input.readUnsignedByte()
                    lenSize += 1
                }
            }
            oidBytesStruct.length.setLength(len, lenSize)
            oidBytes = oidBytesStruct.readValue()
            oidBytesStruct.input.close()
            oidBytes = Util.wrapTlv(0x80, oidBytes)
        } catch (ioe: IOException) {
            throw IllegalArgumentException("Illegal OID: $oid (${ioe.message})")
        }
        var keyIdBytes: ByteArray? = null
        // A key id is added only when it is positive; it is cut down to one byte and wrapped under
        // tag 0x84.
        if (keyId != null && keyId > 0) {
            val keyIdData = ByteArray(1)
            keyIdData[0] = keyId.toByte()
            keyIdBytes = Util.wrapTlv(0x84, keyIdData)
        }
        val mseData = ByteArrayOutputStream()
        try {
            if (oidBytes != null) {
                mseData.write(oidBytes)
            }
            if (keyIdBytes != null) {
                mseData.write(keyIdBytes)
            }
        } catch (ioe: IOException) {
            throw IllegalArgumentException("Illegal OID or key bytes)")
        }
        val commandApdu = CommandAPDU(0x00,
            0x22,
            0x41,
            0xA4,
            mseData.toByteArray(),
            256)
        // Protected with an expected length of 0, and the unwrapped response is discarded after
        // the status check.
        val responseAPDU = ApduCommandUtil.transceive(secureMessaging.protectApdu(commandApdu, 0), isoDep)

        if (responseAPDU.sw1.toByte() != 0x90.toByte() || responseAPDU.sw2.toByte() != 0x00.toByte()) {
            throw IllegalArgumentException("Unexpected response  " + responseAPDU.sw1 + "  " + responseAPDU.sw2)
        }

        secureMessaging.unprotectResponse(responseAPDU.bytes)

    }


    /**
     * Chip authentication is sent only for algorithms whose name starts with AES.
     */
    private fun doChipAuthentication(oid: String?, keyId: Int?, serverPublicKeyBytes: String) {
        val cipherAlg = ChipAuthenticationUtil.toCipherAlgorithm(oid)
        val serverPublicKeyRawBytes = Base64.decode(serverPublicKeyBytes, Base64.NO_WRAP)
        try {
            if (!cipherAlg.startsWith("DESede") && cipherAlg.startsWith("AES")) {
                sendMseSetAt(oid, keyId)
                sendGeneralAuthenticate(serverPublicKeyRawBytes)
            }
        } catch (e: CardServiceException) {
            // The session keys are no longer accepted: redo BAC and try again
            if (e.localizedMessage == "SM DATA OBJECTS INCORRECT") {
                doBAC(mrzInfo!!)
                doChipAuthentication(oid, keyId, serverPublicKeyBytes)
            }
        }
    }

    /**
     * The raw server public key is wrapped under tag 0x80 and then inside a 0x7C template; if
     * wrapping yields null, nothing is sent.
     */
    private fun sendGeneralAuthenticate(serverPublicKeyRawBytes: ByteArray) {
        val publicKeyBytes = Util.wrapTlv(0x80, serverPublicKeyRawBytes)
        val wrappedKeyBytes = Util.wrapTlv(0x7C, publicKeyBytes)
        if (wrappedKeyBytes != null) {
            val apdu = CommandAPDU(0x00,
                0x86,
                0,
                0,
                wrappedKeyBytes,
                256)
            val responseAPDU = ApduCommandUtil.transceive(secureMessaging.protectApdu(apdu, 256), isoDep)

            if (responseAPDU.sw1.toByte() != 0x90.toByte() || responseAPDU.sw2.toByte() != 0x00.toByte()) {
                throw IllegalArgumentException("Unexpected response  " + responseAPDU.sw1 + "  " + responseAPDU.sw2)
            }

            secureMessaging.unprotectResponse(responseAPDU.bytes)
        }
    }

    /**
     * Returns the header bytes followed by the file body, so callers get the whole file as stored.
     */
    private fun readFileData(command: CommandAPDU): ByteArray {
        secureMessaging.transmitChecked(command)
        val header = secureMessaging.readFileHeader()
        val output = ByteArrayOutputStream()
        // Short files are completed with one read of length - 2 bytes and mid-size ones with
        // length - 1, matching how much the header read already used.
        var length = Util.fileLength(header.data!!)

        when {
            length <= 127 -> {
                output.write(secureMessaging.readRemainingDataOfFile(length - 2).data!!)
            }
            length in 128..256 -> {
                output.write(secureMessaging.readRemainingDataOfFile(length - 1).data!!)
            }
            else -> {
                // Larger files are read in chunks of 216 bytes starting at offset 4
                var offset = 4
                // For a length of 500, reads 216 bytes at offset 4, 216 at offset 220, then the
                // last 68 at offset 436. The offset is split into high and low bytes for the read
                // command.
                while (length > 0) {
                    if (length <= 216) {
                        output.write(secureMessaging.readBinary(length, ((0xFF00 and offset) shr 8).toByte(), (offset and 0xFF).toByte()).data!!)
                        break
                    }
                    output.write(secureMessaging.readBinary(216, ((0xFF00 and offset) shr 8).toByte(), (offset and 0xFF).toByte()).data!!)
                    offset += 216
                    length -= 216
                }
            }
        }

        val fileContent = output.toByteArray()
        output.reset()
        require(header.data != null) { "Missing available file tag" }
        output.write(header.data!!)
        output.write(fileContent)
        return output.toByteArray()
    }
    

    /**
     * Shares this reader's monitor with performMutualAuth and the synchronized blocks, and may run
     * again from doChipAuthentication.
     */
    @Synchronized
    fun doBAC(accessControlModel: MrzInfo) {

        // All three MRZ fields must be non-empty because they seed both BAC keys.
        if (!(accessControlModel.documentNumber.isNotEmpty() && accessControlModel.expireDate.isNotEmpty() && accessControlModel.birthDate.isNotEmpty())) throw IllegalArgumentException(
            "missing parameter"
        )

        val mrzInfo = Util.computeSeedKey(accessControlModel);

        // Mode 1 derives the encryption key and mode 2 the MAC key from the same seed; the session
        // keys below use the same split.
        val keyEnc = Util.deriveKey(
            mrzInfo, keyLength = 128, mode = 1
        );


        val keyMac = Util.deriveKey(
            mrzInfo, keyLength = 128, mode = 2
        );

        // Requests an 8-byte challenge from the chip. The status is not checked; missing data is
        // rejected below.
        val response = ApduCommandUtil.transceive(CommandAPDU(
            0,
            0x84,
            0,
            0,
            8
        ), isoDep);

        val rndICC: ByteArray? = response.data?.clone();
        val rndIFD = ByteArray(8)
        random.nextBytes(rndIFD)
        val keyIFD = ByteArray(16)
        random.nextBytes(keyIFD)
        if (rndICC == null) {
            throw IllegalStateException("challenge data must not be null")
        }
        val response_ = performMutualAuth(rndIFD, rndICC, keyIFD, keyEnc, keyMac)


        val kIFD = ByteArray(16)
        // Bytes 16 to 31 of the decrypted response carry the chip's key material.
        System.arraycopy(response_, 16, kIFD, 0, 16)

        val kSeed = ByteArray(16)
        // Each seed byte is the XOR of both sides' bytes, for example 0x0F xor 0xF0 = 0xFF.
        for (i in 0..15) {
            kSeed[i] = (keyIFD.get(i).toInt() xor kIFD[i].toInt()).toByte()
        }

        encKey = Util.deriveKey(kSeed, keyLength = 128, mode = 1)
        macKey = Util.deriveKey(kSeed, keyLength = 128, mode = 2)
        sendSequenceCounter = Util.computeSsc(rndICC, rndIFD)

        // Writing into the helper is what makes later protected commands use the new keys and
        // counter.
        secureMessaging.ksEnc = encKey
        secureMessaging.ksMac = macKey;
        secureMessaging.ssc = sendSequenceCounter;


        progress += bacStepWeight;
        stepCompleteHandler?.onProgress(progress);


    }

    /**
     * Sends the encrypted and MACed nonces, checks the chip's MAC and echoed nonces, and returns
     * the 32-byte decrypted answer.
     */
    @Synchronized
    private fun performMutualAuth(
        rndIFD: ByteArray,
        rndICC: ByteArray,
        kIFD: ByteArray,
        keyEnc: SecretKey,
        keyMac: SecretKey
    ): ByteArray {



        try {
            cipher.init(Cipher.ENCRYPT_MODE, keyEnc, iv)
            // The plaintext is rndIFD, rndICC and kIFD in that order, 8 + 8 + 16 = 32 bytes, so no
            // padding is needed.
            val plaintext = ByteArray(32)
            System.arraycopy(rndIFD, 0, plaintext, 0, 8)
            System.arraycopy(rndICC, 0, plaintext, 8, 8)
            System.arraycopy(kIFD, 0, plaintext, 16, 16)
            val ciphertext = cipher.doFinal(plaintext)
            if (ciphertext.size != 32) error("Cryptogram wrong length " + ciphertext.size)
            mac.init(keyMac)
            val k = mac.doFinal(MRZUtil.padToBlock(ciphertext, 0, ciphertext.size, 8))


            // The command data is the 32-byte cryptogram followed by the first 8 bytes of the MAC,
            // 40 bytes in all.
            val cmdData = ByteArray(40)
            System.arraycopy(ciphertext, 0, cmdData, 0, 32)
            System.arraycopy(k, 0, cmdData, 32, 8)




            val command = CommandAPDU(0,
                0x82,
                0,
                0,
                cmdData,
                40)
            var result = ApduCommandUtil.transceive(command, isoDep)
            var dataOut = result.data;
            var sw = result.statusWord.toShort();

            if (dataOut == null) throw CardServiceException(
                "Mutual authentication failed, received empty data in response APDU",
                sw
            )
            // Retry once without an expected response length
            if (sw != ISO7816.sw9000) {
                result = ApduCommandUtil.transceive(CommandAPDU(
                    0,
                    0x82,
                    0,
                    0,
                    cmdData,
                    0
                ), isoDep)
                dataOut = result.data;
                sw = result.statusWord.toShort();

                if (dataOut == null) throw CardServiceException(
                    "Mutual authentication failed, received empty data in response APDU",
                    sw
                )

                val totalLength = 32 + 8 + 2;
                if (result.bytes.size != totalLength) throw IllegalArgumentException(
                    "Mutual authentication failed: expected length: 40 + 2, actual length: " + result.data?.size + '2'
                )
            }

            // result.bytes ends with an 8-byte MAC and a 2-byte status word: a 42-byte answer
            // leaves a 32-byte cryptogram, with the MAC at bytes 32 to 39.
            val cryptogramLength = result.bytes.size - 10
            if (cryptogramLength < 0) {
                throw CardServiceException("Mutual authentication failed, response too short",
                    result.statusWord.toShort()
                )
            }
            val responseMac = result.bytes.copyOfRange(cryptogramLength, cryptogramLength + 8)
            mac.init(keyMac)
            val expectedMac = mac.doFinal(MRZUtil.padToBlock(result.bytes, 0, cryptogramLength, 8))
            // Compared with MessageDigest.isEqual, and before decrypting, so a response with a bad
            // MAC is never decrypted.
            if (!MessageDigest.isEqual(expectedMac, responseMac)) {
                throw CardServiceException("Mutual authentication failed, response MAC does not match",
                    result.statusWord.toShort()
                )
            }

            cipher.init(Cipher.DECRYPT_MODE, keyEnc, iv)
            val response = cipher.doFinal(result.bytes, 0, cryptogramLength)
            if (response.size != 32) {
                throw CardServiceException("Cryptogram wrong length, was expecting 32, found " + response.size,
                    result.statusWord.toShort()
                )
            }
            // The chip puts its own nonce first, so the order is rndICC then rndIFD, the reverse
            // of what was sent.
            if (!MessageDigest.isEqual(response.copyOfRange(0, 8), rndICC) ||
                !MessageDigest.isEqual(response.copyOfRange(8, 16), rndIFD)
            ) {
                throw CardServiceException("Mutual authentication failed, nonces do not match",
                    result.statusWord.toShort()
                )
            }
            return response
        } catch (gse: GeneralSecurityException) {
            throw CardServiceException(
                gse.localizedMessage?.plus("  ") + "Security exception during mutual auth"
            )

        } catch (e: Exception) {
            Log.d("progress:: ",e.toString());
            throw e;
        }
    }

}

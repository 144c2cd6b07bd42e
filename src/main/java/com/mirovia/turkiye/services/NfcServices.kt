/*
 * Reads a payment card over NFC through the native l2paycorekernel library and reports the result
 * to an MpNfcListener. nfcMasterpass initializes TapPassID, copies CAK and RDOL configuration from
 * assets via initConfig, then runs one blocking read on a worker thread. handleCardResult turns
 * the kernel's result code and TLV data into an NfcCard and stores the parsed tags in the shared
 * companion field tlvList.
 */
package com.mirovia.turkiye.services

import android.content.Context
import com.example.l2paycorekernel.CardTransactionResult
import com.example.l2paycorekernel.DecisionMap
import com.example.l2paycorekernel.TLVParser
import com.example.l2paycorekernel.TapPassID
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.MpNfcListener
import com.mirovia.turkiye.models.nfc.NfcCard
import com.mirovia.turkiye.nfc.AssetReader
import com.mirovia.turkiye.nfc.CakFileLoader
import com.mirovia.turkiye.nfc.ReturnDataObjectListLoader
import com.mirovia.turkiye.response.ServiceError
import java.io.IOException
import java.util.concurrent.Executors

class NfcServices {
    companion object {
        /**
         * Runs once, on first access to the companion; a missing native library becomes a
         * RuntimeException, so no kernel call runs without it.
         */
        init {
            try {
                System.loadLibrary("l2paycorekernel")
            } catch (e: UnsatisfiedLinkError) {
                throw RuntimeException("Failed to load native library: ${e.message}")
            }
        }
        /**
         * Parsed TLV tags of the last accepted read, keyed by tag hex; shared across calls and
         * replaced on each accepted result.
         */
        private var tlvList: Map<String, ByteArray>? = null

        /**
         * Upper-case hex with two digits per byte, negative bytes included: bytes 0x0A, 0xFF give
         * "0AFF".
         */
        private fun byteArrayToHexString(data: ByteArray): String {
            val sb = StringBuilder()
            for (b in data) {
                sb.append(String.format("%02X", b))
            }
            return sb.toString()
        }
        /**
         * Inputs of four characters or fewer come back unchanged: "ABCDEF" gives "ABCD", "AB"
         * gives "AB".
         */
        private fun getFirstFourCharacters(input: String): String {
            return if (input.length > 4) input.substring(0, 4) else input
        }
        private fun handleCardResult(result: Int, cardTransactionResult: CardTransactionResult): NfcCard {
            // Only result codes 0xA1, 0xA2 and 0xA5 count as a card read; any other code yields an
            // invalid NfcCard with empty fields.
            if (result == 0xA1 || result == 0xA2 || result == 0xA5) {
                tlvList = TLVParser.parseTLV(cardTransactionResult.data)
                //****************ANALYZE**********************************
                val cardTransactionAnalysisResult = TapPassID.Analysis(result, cardTransactionResult)
                DecisionMap.getMessage(result)
                cardTransactionAnalysisResult.isTransactionSuccess
                // A missing "5A" or "5F24" tag throws here, and the catch in nfcMasterpass reports
                // that through onFailed.
                val cardNo = byteArrayToHexString(tlvList!!["5A"]!!)
                val BINKey: ByteArray = tlvList!!["5F24"]!!
                val binKeyStr = byteArrayToHexString(BINKey)
                var desiredValue = getFirstFourCharacters(binKeyStr)

                return NfcCard(true, cardNo, desiredValue);
            } else {
                return NfcCard(false, "", "");
            }
        }
        fun initConfig(appContext: Context) {
            // Each config block has its own try, so a bad cakfiles.json still lets rdol.json load;
            // errors are printed and swallowed, never rethrown.
            try {
                val jsonString = AssetReader.readAssetFile(appContext, "cakfiles.json")
                val cakFiles = CakFileLoader.loadCakFilesFromJsonString(jsonString)
                for (cakFile in cakFiles) {
                    cakFile.saveToFile(appContext)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val jsonString = AssetReader.readAssetFile(appContext, "rdol.json")
                val returnDataObjectLists = ReturnDataObjectListLoader.loadReturnDataObjectListsFromJsonString(jsonString)
                for (returnDataObjectList in returnDataObjectLists) {
                    returnDataObjectList.saveToFile(appContext)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        fun nfcMasterpass(
            context: Context,
            mpNfcListener: MpNfcListener
        ) {
            val tapPassID = TapPassID(context)
            tapPassID.init()
            initConfig(context)
            // A new single-thread executor per call keeps the blocking read off the calling
            // thread.
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                try {
                    val cardTransactionResult = CardTransactionResult()
                    // Blocks the worker thread until the kernel returns; the listener is then
                    // called from this thread, not the caller's.
                    val errorCode: Int = tapPassID.start(60000, 1000, cardTransactionResult)
                    val mpToken = handleCardResult(errorCode, cardTransactionResult)
                    if (mpToken.isValid) {
                        // NFC success
                        mpNfcListener.onSuccess(mpToken)
                        tapPassID.stop()
                    } else {
                        // NFC failed
                        mpNfcListener.onFailed(
                            ServiceError(
                                MPError.ResponseDecodeFailure,
                                "Card Read Failed"
                            )
                        )
                    }
                } catch (e: Exception) {
                    mpNfcListener.onFailed(ServiceError(MPError.ResponseDecodeFailure, e.message))
                }
            }
        }
    }
}

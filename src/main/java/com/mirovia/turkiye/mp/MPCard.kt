/*
 * Holds a card's input fields and exposes their raw values internally; getOpenCard releases the
 * open-text values only when the stored secret key decrypts to the merchant id.
 */
package com.mirovia.turkiye.mp

import com.mirovia.RsaCipher
import com.mirovia.turkiye.MasterPass
import com.mirovia.turkiye.models.nfc.NfcCard
import com.mirovia.turkiye.view.MPCheckBox
import com.mirovia.turkiye.view.MPText

data class MPCard(
    var cardNo: MPText,
    var cvv: MPText?,
    var cardHolder: String?,
    var date: String,
    var checkBox: MPCheckBox?
) {
    internal fun getCardNo(): String = cardNo.rawText()

    internal fun getCvv(): String? = cvv?.rawText()

    internal fun getCardHolder(): String? = cardHolder

    internal fun getDate(): String = date

    internal fun setCardHolder(holder: String) {
        cardHolder = holder
    }

    internal fun setDate(date: String) {
        this.date = date
    }

    /**
     * Returns null when the key is null or empty, when decryption yields anything other than the
     * merchant id as a string, or when any step throws; a missing open card number becomes an
     * empty string.
     */
    fun getOpenCard(): OpenCard? {
        return try {
            val s = MasterPass.mSecretKey
            val m = MasterPass.merchantId.toString()
            if (!s.isNullOrEmpty() && RsaCipher.decryptWithPrivateKey(s) == m) OpenCard(
                cardNo = cardNo.openCardText ?: "",
                cvv = cvv?.openCardText,
                cardHolder = cardHolder,
                date = date
            ) else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Copies the NFC card number into the field's nfcText and the expiry into date; the holder and
     * CVV are left unchanged.
     */
    fun setNfcDatas(card: NfcCard) {
        cardNo.nfcText = card.cardNo
        setDate(card.cardExpire)
    }
}

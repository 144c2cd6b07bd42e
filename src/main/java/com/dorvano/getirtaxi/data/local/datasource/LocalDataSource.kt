/*
 * Declares a key-value settings store for tokens, device details, message texts and a few numeric
 * limits. Most entries are raw Strings kept as getter and setter pairs, several taking a parameter
 * named json, while some device fields are write-only. Two entries, the unread-message info and
 * the conversation-ended toast, are typed objects instead, and the unread info can also be
 * observed as a Flow.
 */
package com.dorvano.getirtaxi.data.local.datasource

import com.dorvano.getirtaxi.common.toast.Toast
import com.dorvano.getirtaxi.domain.model.chat.message.UnreadMessageInfo
import kotlinx.coroutines.flow.Flow

interface LocalDataSource {
    fun getGetirToken(): String?

    fun setGetirToken(token: String?)

    fun getGetirId(): String?

    fun setGetirId(getirId: String?)

    /**
     * Takes a non-null String, unlike most setters here, so null cannot be passed through this
     * method.
     */
    fun getProfilePreferences(): String?

    fun setProfilePreferences(jsonModel: String)

    /**
     * Device type, model, OS, SDK version, build number, app version and unique id are set-only:
     * this interface declares no getter for any of them.
     */
    fun setDeviceType(deviceType: String?)

    fun getDeviceId(): String?

    fun setDeviceId(deviceId: String?)

    fun setDeviceModel(deviceModel: String?)

    fun setDeviceOs(deviceOs: String?)

    fun getDeviceLanguage(): String?

    fun setDeviceLanguage(language: String?)

    fun setPretipPreference(preference: String?)

    fun setSdkVersion(sdkVersion: String?)

    fun setBuildNumber(buildNumber: String?)

    fun getTaxiToken(): String?

    fun setTaxiToken(token: String?)

    fun getTaxiBaseUrl(): String?

    fun setTaxiBaseUrl(baseURL: String?)

    fun getPretipPreference(): String?

    fun getPretipCashToCard(): String?

    fun setPretipCashToCard(json: String?)

    fun getPretipAddCard(): String?

    fun setPretipAddCard(json: String?)

    fun getPretipAmount(): String?

    fun setPretipAmount(amount: String?)

    fun getPretipUpdate(): String?

    fun setPretipUpdate(json: String?)

    /**
     * Clears the store as a whole; there is no per-entry remove here, so clearing a single value
     * has to go through its own setter.
     */
    fun clearPreferences()

    fun setAppVersion(appVersion: String?)

    fun getCancellationMessage(): String?

    fun setCancellationMessage(json: String?)

    /**
     * Numeric getters take their fallback from the caller instead of fixing a default in the
     * interface, and their setters accept null.
     */
    fun getDriverInterval(defValue: Int): Int

    fun setDriverInterval(interval: Int?)

    /**
     * Suggestion entries are handed over and returned as raw Strings; turning them into models is
     * not part of this interface.
     */
    fun getSuggestionPretip(): String?

    fun setSuggestionPretip(json: String?)

    fun getSuggestionLargeTaxi(): String?

    fun setSuggestionLargeTaxi(json: String?)

    fun getSuggestionLargeTaxiFromBlack(): String?

    fun setSuggestionLargeTaxiFromBlack(json: String?)

    fun getSuggestionLargeTaxiFromYellow(): String?

    fun setSuggestionLargeTaxiFromYellow(json: String?)

    fun getSuggestionBoth(): String?

    fun setSuggestionBoth(json: String?)

    fun getSuggestionTag(): String?

    fun setSuggestionTag(json: String?)

    fun getTaxiNotFoundMessage(): String?

    fun setTaxiNotFoundMessage(json: String?)

    fun getTripEndedBySystemMessage(): String?

    fun setTripEndedBySystemMessage(json: String?)

    fun getTripEndedBySystemTaximeterMessage(): String?

    fun setTripEndedBySystemTaximeterMessage(json: String?)

    fun getDriverCancellationToleratedMessage(): String?

    fun setDriverCancellationToleratedMessage(json: String?)

    fun getDriverCancellationTurquoiseToleratedMessage(): String?

    fun setDriverCancellationTurquoiseToleratedMessage(json: String?)

    fun getDriverCancellationBlackToleratedMessage(): String?

    fun setDriverCancellationBlackToleratedMessage(json: String?)

    fun getDriverCancellationLargeToleratedMessage(): String?

    fun setDriverCancellationLargeToleratedMessage(json: String?)

    fun getDriverCancellationUnfairMessage(): String?

    fun setDriverCancellationUnfairMessage(json: String?)

    fun getDriverCancellationTurquoiseUnfairMessage(): String?

    fun setDriverCancellationTurquoiseUnfairMessage(json: String?)

    fun getDriverCancellationBlackUnfairMessage(): String?

    fun setDriverCancellationBlackUnfairMessage(json: String?)

    fun getDriverCancellationLargeUnfairMessage(): String?

    fun setDriverCancellationLargeUnfairMessage(json: String?)

    fun getDriverLocationInterval(defValue: Int): Int

    fun setDriverLocationInterval(interval: Int?)

    fun getUnFairCancellationMinDuration(defValue: Int): Int

    fun setUnFairCancellationMinDuration(minDuration: Int?)

    fun getUnFairCancellationFee(defValue: Float): Float

    fun setUnFairCancellationFee(fee: Float?)

    fun setDeviceUniqueId(deviceUniqueId: String?)

    /**
     * The setter takes a non-null Toast while the getter returns Toast?, so reads must handle
     * absence even though writes cannot pass null.
     */
    fun setConversationEndedToast(toast: Toast)

    fun setUnreadMessageCount(unreadMessageInfo: UnreadMessageInfo?)

    /**
     * Gives the unread info as a Flow of nullable values, next to the one-shot
     * getUnreadMessageInfo below.
     */
    fun getUnreadMessageCountFlow(): Flow<UnreadMessageInfo?>

    fun getUnreadMessageInfo(): UnreadMessageInfo?

    fun getConversationEndedToast(): Toast?
}

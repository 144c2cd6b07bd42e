/*
 * Backs every LocalDataSource entry with one literal key in an injected PreferenceProvider, so
 * each method is a single delegation call with no caching or logic of its own. String entries go
 * through getString and putString, and numbers go through getInt/setInt and getFloat/setFloat. The
 * two object entries use setObject, getObjectFromJson and observeValue. A getter and its setter
 * only meet because they repeat the same key string, and the unread-message key is shared by three
 * methods. Renaming any key leaves values written under the old name unreachable.
 */
package com.dorvano.getirtaxi.data.local.datasource

import com.dorvano.getirtaxi.common.toast.Toast
import com.dorvano.getirtaxi.data.preference.PreferenceProvider
import com.dorvano.getirtaxi.domain.model.chat.message.UnreadMessageInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of LocalDataSource interface.It provides the main implementation of settings
 * store.  It's for preference data.
 */
class LocalDataSourceImpl @Inject constructor(
    private val preferenceProvider: PreferenceProvider
) : LocalDataSource {
    /**
     * Same key as setGetirToken below; keys are plain case-sensitive strings, so both literals
     * must stay identical for a stored token to be read back.
     */
    override fun getGetirToken(): String? {
        return preferenceProvider.getString("getir_token")
    }

    override fun setGetirToken(token: String?) {
        preferenceProvider.putString("getir_token", token)
    }

    override fun getGetirId(): String? {
        return preferenceProvider.getString("getir_id")
    }

    override fun setGetirId(getirId: String?) {
        preferenceProvider.putString("getir_id", getirId)
    }

    override fun getProfilePreferences(): String? {
        return preferenceProvider.getString("profile_preferences")
    }

    /**
     * Stored verbatim under profile_preferences; any decoding of jsonModel is left to whoever
     * reads getProfilePreferences.
     */
    override fun setProfilePreferences(jsonModel: String) {
        preferenceProvider.putString("profile_preferences", jsonModel)
    }

    /**
     * PascalCase key, unlike the snake_case keys of the getter pairs; nothing in this class reads
     * DeviceType back, so only code using this exact key on the provider can see it.
     */
    override fun setDeviceType(deviceType: String?) {
        preferenceProvider.putString("DeviceType", deviceType)
    }

    override fun getDeviceId(): String? {
        return preferenceProvider.getString("device_id")
    }

    override fun setDeviceId(deviceId: String?) {
        preferenceProvider.putString("device_id", deviceId)
    }

    override fun setDeviceModel(deviceModel: String?) {
        preferenceProvider.putString("DeviceModel", deviceModel)
    }

    /**
     * DeviceOS is spelled with a capital OS; writing it with any other case would create a
     * separate entry.
     */
    override fun setDeviceOs(deviceOs: String?) {
        preferenceProvider.putString("DeviceOS", deviceOs)
    }

    /**
     * DeviceLanguage is the one PascalCase device key that also has a getter in this class.
     */
    override fun getDeviceLanguage(): String? {
        return preferenceProvider.getString("DeviceLanguage")
    }

    override fun setDeviceLanguage(language: String?) {
        preferenceProvider.putString("DeviceLanguage", language)
    }

    /**
     * Written here and read by getPretipPreference further down; the two methods sit apart in the
     * file but share the pretip_preference key.
     */
    override fun setPretipPreference(preference: String?) {
        preferenceProvider.putString("pretip_preference", preference)
    }

    /**
     * Stored under the short key SDK, and this class has no getter for it.
     */
    override fun setSdkVersion(sdkVersion: String?) {
        preferenceProvider.putString("SDK", sdkVersion)
    }

    override fun setBuildNumber(buildNumber: String?) {
        preferenceProvider.putString("BuildNumber", buildNumber)
    }

    override fun getTaxiToken(): String? {
        return preferenceProvider.getString("taxi_token")
    }

    override fun setTaxiToken(token: String?) {
        preferenceProvider.putString("taxi_token", token)
    }

    /**
     * The base URL is kept as a plain String under taxi_base_url, with no format check before
     * storing.
     */
    override fun getTaxiBaseUrl(): String? {
        return preferenceProvider.getString("taxi_base_url")
    }

    override fun setTaxiBaseUrl(baseURL: String?) {
        preferenceProvider.putString("taxi_base_url", baseURL)
    }

    override fun getPretipPreference(): String? {
        return preferenceProvider.getString("pretip_preference")
    }

    override fun getPretipCashToCard(): String? {
        return preferenceProvider.getString("pretip_cash_to_card")
    }

    override fun setPretipCashToCard(json: String?) {
        preferenceProvider.putString("pretip_cash_to_card", json)
    }

    override fun getPretipAddCard(): String? {
        return preferenceProvider.getString("pretip_add_card")
    }

    override fun setPretipAddCard(json: String?) {
        preferenceProvider.putString("pretip_add_card", json)
    }

    /**
     * The amount is stored as a String rather than through setFloat, so any numeric conversion
     * happens outside this class.
     */
    override fun getPretipAmount(): String? {
        return preferenceProvider.getString("pretip_amount")
    }

    override fun setPretipAmount(amount: String?) {
        preferenceProvider.putString("pretip_amount", amount)
    }

    override fun getPretipUpdate(): String? {
        return preferenceProvider.getString("pretip_update")
    }

    override fun setPretipUpdate(json: String?) {
        preferenceProvider.putString("pretip_update", json)
    }

    /**
     * Hands the whole wipe to PreferenceProvider.clearAll; which keys it removes is decided there,
     * not by a list kept here.
     */
    override fun clearPreferences() {
        preferenceProvider.clearAll()
    }

    override fun setAppVersion(appVersion: String?) {
        preferenceProvider.putString("AppVersion", appVersion)
    }

    override fun getCancellationMessage(): String? {
        return preferenceProvider.getString("cancellation_message")
    }

    override fun setCancellationMessage(json: String?) {
        preferenceProvider.putString("cancellation_message", json)
    }

    /**
     * defValue is passed to getInt together with the key, for example getDriverInterval(5000)
     * hands 5000 to getInt for driver_interval.
     */
    override fun getDriverInterval(defValue: Int): Int {
        return preferenceProvider.getInt("driver_interval", defValue)
    }

    /**
     * The Int? is forwarded unchanged; what a null does to driver_interval is up to setInt.
     */
    override fun setDriverInterval(interval: Int?) {
        preferenceProvider.setInt("driver_interval", interval)
    }

    /**
     * Suggestion and message setters take a parameter named json but store it as an opaque String;
     * no parsing or validation happens in this class.
     */
    override fun getSuggestionPretip(): String? {
        return preferenceProvider.getString("suggestion_pretip")
    }

    override fun setSuggestionPretip(json: String?) {
        preferenceProvider.putString("suggestion_pretip", json)
    }

    override fun getSuggestionLargeTaxi(): String? {
        return preferenceProvider.getString("suggestion_large_taxi")
    }

    override fun setSuggestionLargeTaxi(json: String?) {
        preferenceProvider.putString("suggestion_large_taxi", json)
    }

    /**
     * Large-taxi suggestions use three separate keys, plain, from_black and from_yellow, and each
     * getter reads only its own.
     */
    override fun getSuggestionLargeTaxiFromBlack(): String? {
        return preferenceProvider.getString("suggestion_large_taxi_from_black")
    }

    override fun setSuggestionLargeTaxiFromBlack(json: String?) {
        preferenceProvider.putString("suggestion_large_taxi_from_black", json)
    }

    override fun getSuggestionLargeTaxiFromYellow(): String? {
        return preferenceProvider.getString("suggestion_large_taxi_from_yellow")
    }

    override fun setSuggestionLargeTaxiFromYellow(json: String?) {
        preferenceProvider.putString("suggestion_large_taxi_from_yellow", json)
    }

    override fun getSuggestionBoth(): String? {
        return preferenceProvider.getString("suggestion_both")
    }

    override fun setSuggestionBoth(json: String?) {
        preferenceProvider.putString("suggestion_both", json)
    }

    override fun getSuggestionTag(): String? {
        return preferenceProvider.getString("suggestion_tag")
    }

    override fun setSuggestionTag(json: String?) {
        preferenceProvider.putString("suggestion_tag", json)
    }

    override fun getTaxiNotFoundMessage(): String? {
        return preferenceProvider.getString("taxi_not_found_message")
    }

    override fun setTaxiNotFoundMessage(json: String?) {
        preferenceProvider.putString("taxi_not_found_message", json)
    }

    override fun getTripEndedBySystemMessage(): String? {
        return preferenceProvider.getString("trip_ended_by_system_message")
    }

    override fun setTripEndedBySystemMessage(json: String?) {
        preferenceProvider.putString("trip_ended_by_system_message", json)
    }

    override fun getTripEndedBySystemTaximeterMessage(): String? {
        return preferenceProvider.getString("trip_ended_by_system_taximeter_message")
    }

    override fun setTripEndedBySystemTaximeterMessage(json: String?) {
        preferenceProvider.putString("trip_ended_by_system_taximeter_message", json)
    }

    override fun getDriverCancellationToleratedMessage(): String? {
        return preferenceProvider.getString("driver_cancellation_tolerated_message")
    }

    override fun setDriverCancellationToleratedMessage(json: String?) {
        preferenceProvider.putString("driver_cancellation_tolerated_message", json)
    }

    /**
     * Tolerated and unfair cancellation messages each have four variants, default, turquoise,
     * black and large, and every variant has its own key, so one can be set without touching the
     * others.
     */
    override fun getDriverCancellationTurquoiseToleratedMessage(): String? {
        return preferenceProvider.getString("driver_cancellation_turquoise_tolerated_message")
    }

    override fun setDriverCancellationTurquoiseToleratedMessage(json: String?) {
        preferenceProvider.putString(
            "driver_cancellation_turquoise_tolerated_message", json
        )
    }

    override fun getDriverCancellationBlackToleratedMessage(): String? {
        return preferenceProvider.getString("driver_cancellation_black_tolerated_message")
    }

    override fun setDriverCancellationBlackToleratedMessage(json: String?) {
        preferenceProvider.putString(
            "driver_cancellation_black_tolerated_message", json
        )
    }

    override fun getDriverCancellationLargeToleratedMessage(): String? {
        return preferenceProvider.getString("driver_cancellation_large_tolerated_message")
    }

    override fun setDriverCancellationLargeToleratedMessage(json: String?) {
        preferenceProvider.putString(
            "driver_cancellation_large_tolerated_message", json
        )
    }

    override fun getDriverCancellationUnfairMessage(): String? {
        return preferenceProvider.getString("driver_cancellation_unfair_message")
    }

    override fun setDriverCancellationUnfairMessage(json: String?) {
        preferenceProvider.putString("driver_cancellation_unfair_message", json)
    }

    override fun getDriverCancellationTurquoiseUnfairMessage(): String? {
        return preferenceProvider.getString("driver_cancellation_turquoise_unfair_message")
    }

    override fun setDriverCancellationTurquoiseUnfairMessage(json: String?) {
        preferenceProvider.putString(
            "driver_cancellation_turquoise_unfair_message", json
        )
    }

    override fun getDriverCancellationBlackUnfairMessage(): String? {
        return preferenceProvider.getString("driver_cancellation_black_unfair_message")
    }

    override fun setDriverCancellationBlackUnfairMessage(json: String?) {
        preferenceProvider.putString(
            "driver_cancellation_black_unfair_message", json
        )
    }

    override fun getDriverCancellationLargeUnfairMessage(): String? {
        return preferenceProvider.getString("driver_cancellation_large_unfair_message")
    }

    override fun setDriverCancellationLargeUnfairMessage(json: String?) {
        preferenceProvider.putString(
            "driver_cancellation_large_unfair_message", json
        )
    }

    /**
     * Separate key from driver_interval above, so the two intervals are stored and defaulted
     * independently.
     */
    override fun getDriverLocationInterval(defValue: Int): Int {
        return preferenceProvider.getInt("driver_location_interval", defValue)
    }

    override fun setDriverLocationInterval(interval: Int?) {
        preferenceProvider.setInt("driver_location_interval", interval)
    }

    /**
     * The key spells unfair as un_fair; the setter below has to repeat that exact spelling.
     */
    override fun getUnFairCancellationMinDuration(defValue: Int): Int {
        return preferenceProvider.getInt("un_fair_cancellation_min_duration", defValue)
    }

    override fun setUnFairCancellationMinDuration(minDuration: Int?) {
        preferenceProvider.setInt("un_fair_cancellation_min_duration", minDuration)
    }

    /**
     * Float counterpart of the Int getters, for example getUnFairCancellationFee(0f) passes 0f to
     * getFloat along with un_fair_cancellation_fee.
     */
    override fun getUnFairCancellationFee(defValue: Float): Float {
        return preferenceProvider.getFloat("un_fair_cancellation_fee", defValue)
    }

    /**
     * The Float? is forwarded to setFloat unchanged.
     */
    override fun setUnFairCancellationFee(fee: Float?) {
        preferenceProvider.setFloat("un_fair_cancellation_fee", fee)
    }

    override fun setDeviceUniqueId(deviceUniqueId: String?) {
        preferenceProvider.putString("DeviceUniqueId", deviceUniqueId)
    }

    /**
     * Observes unread_message_count, the key that setUnreadMessageCount writes and
     * getUnreadMessageInfo reads; the class token tells the provider which type to produce for
     * each emission.
     */
    override fun getUnreadMessageCountFlow(): Flow<UnreadMessageInfo?> {
        return preferenceProvider.observeValue("unread_message_count", UnreadMessageInfo::class.java)
    }

    /**
     * One-shot read of the same entry the flow above watches, converted to UnreadMessageInfo by
     * getObjectFromJson.
     */
    override fun getUnreadMessageInfo(): UnreadMessageInfo? {
        return preferenceProvider.getObjectFromJson("unread_message_count", UnreadMessageInfo::class.java)
    }

    /**
     * Writes through setObject under unread_message_count and passes null on as is; despite the
     * method name, the stored value is the whole UnreadMessageInfo, not just a count.
     */
    override fun setUnreadMessageCount(unreadMessageInfo: UnreadMessageInfo?) {
        preferenceProvider.setObject("unread_message_count", unreadMessageInfo)
    }

    /**
     * Read with Toast::class.java under conversation_ended_toast, the key that
     * setConversationEndedToast writes through setObject.
     */
    override fun getConversationEndedToast(): Toast? {
        return preferenceProvider.getObjectFromJson("conversation_ended_toast", Toast::class.java)
    }

    override fun setConversationEndedToast(toast: Toast) {
        preferenceProvider.setObject("conversation_ended_toast", toast)
    }
}

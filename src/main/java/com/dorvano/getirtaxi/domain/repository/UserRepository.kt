/*
 * Combines suspend profile-preference calls with synchronous getters and setters for user values
 * such as id, name, language, amount, preference and unread-message info. The profile calls return
 * a nullable Resource, so callers must null-check the wrapper itself before reading its contents.
 * Unread-message info is exposed both as a Flow and through a plain getter and setter.
 */
package com.dorvano.getirtaxi.domain.repository

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.model.request.UpdateProfilePreferencesBody
import com.dorvano.getirtaxi.data.model.request.UpdateProfilePreferencesRequest
import com.dorvano.getirtaxi.data.model.response.ProfilePreferencesResponse
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.domain.model.chat.message.UnreadMessageInfo
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun getProfilePreferences(fromHome: Boolean, lat: Double, lon: Double) : Resource<BaseResponse<ProfilePreferencesResponse>>?
   
    suspend fun updateProfilePreferencesRemote(body: UpdateProfilePreferencesRequest) : Resource<BaseResponse<ProfilePreferencesResponse>>?

    suspend fun updateProfilePreferences(fromHome: Boolean, body: UpdateProfilePreferencesBody) : Resource<BaseResponse<ProfilePreferencesResponse>>?

    val unreadMessagesFlow: Flow<UnreadMessageInfo?>

    fun getUnreadMessageInfo(): UnreadMessageInfo?

    fun getGetirId(): String?

    fun setGetirId(getirId: String)

    fun getUserName(): String?

    fun saveUserModel(jsonModel: String)

    fun getLanguage(): String?

    fun setLanguage(language: String)

    /**
     * Accepts null, which matches the nullable element type of unreadMessagesFlow and the return
     * type of getUnreadMessageInfo.
     */
    fun setUnreadMessageInfo(unreadMessageInfo: UnreadMessageInfo?)

    fun getAmount(): String?

    fun setAmount(amount: String?)

    fun getPreference(): String?

    fun setPreference(preference: String?)
}

/*
 * Implements UserRepository by splitting work between LocalDataSource, for synchronous
 * device-stored values, and RemoteDataSource, for suspend calls to profile-preference endpoints.
 * The local getters and setters keep no copy of their own, so each read goes straight to
 * LocalDataSource and reflects whatever was last written there. Remote results come back as the
 * data source's Resource unchanged, and nothing here stores them locally, so a server profile
 * reaches local storage only if a caller passes it to saveUserModel.
 */
package com.dorvano.getirtaxi.data.repository

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.getirtaxi.data.model.request.UpdateProfilePreferencesBody
import com.dorvano.getirtaxi.data.model.request.UpdateProfilePreferencesRequest
import com.dorvano.getirtaxi.data.model.response.ProfilePreferencesResponse
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSource
import com.dorvano.getirtaxi.domain.model.chat.message.UnreadMessageInfo
import com.dorvano.getirtaxi.domain.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UserRepositoryImpl @Inject constructor(private val localDataSource: LocalDataSource, private val remoteDataSource: RemoteDataSource) : UserRepository {

    override fun saveUserModel(jsonModel: String) {
        localDataSource.setProfilePreferences(jsonModel)
    }

    override fun getLanguage(): String? {
        return localDataSource.getDeviceLanguage()
    }

    override fun setLanguage(language: String) {
        localDataSource.setDeviceLanguage(language)
    }

    /**
     * A null argument is forwarded as null to setUnreadMessageCount, not filtered out here.
     */
    override fun setUnreadMessageInfo(unreadMessageInfo: UnreadMessageInfo?) {
        localDataSource.setUnreadMessageCount(unreadMessageInfo)
    }

    override fun getGetirId(): String?  {
        return localDataSource.getGetirId()
    }

    override fun setGetirId(getirId: String){
        localDataSource.setGetirId(getirId)
    }

    override fun getUserName(): String? {
        return localDataSource.getProfilePreferences()
    }

    /**
     * The flow's element type is nullable, like the value from getUnreadMessageInfo.
     */
    override val unreadMessagesFlow: Flow<UnreadMessageInfo?>
        get() = localDataSource.getUnreadMessageCountFlow()

    override fun getUnreadMessageInfo(): UnreadMessageInfo? {
        return localDataSource.getUnreadMessageInfo()
    }

    override suspend fun getProfilePreferences(fromHome: Boolean, lat: Double, lon: Double): Resource<BaseResponse<ProfilePreferencesResponse>> {
        return remoteDataSource.getProfilePreferences(fromHome, lat, lon)
    }

    override suspend fun updateProfilePreferences(fromHome: Boolean, body: UpdateProfilePreferencesBody): Resource<BaseResponse<ProfilePreferencesResponse>> {
        return remoteDataSource.updateProfilePreferences(fromHome, body)
    }

    /**
     * Unlike updateProfilePreferences, this variant takes no fromHome flag and a different request
     * type, UpdateProfilePreferencesRequest.
     */
    override suspend fun updateProfilePreferencesRemote(body: UpdateProfilePreferencesRequest): Resource<BaseResponse<ProfilePreferencesResponse>> {
        return remoteDataSource.updateProfilePreferencesRemote(body)
    }

    override fun getPreference(): String? {
        return localDataSource.getPretipPreference()
    }

    override fun setPreference(preference: String?) {
        return localDataSource.setPretipPreference(preference)
    }

    /**
     * The amount is stored and returned as a nullable String with no parsing, so callers must
     * convert it to a number themselves and handle null.
     */
    override fun getAmount(): String? {
        return localDataSource.getPretipAmount()
    }

    override fun setAmount(amount: String?) {
        return localDataSource.setPretipAmount(amount)
    }
}

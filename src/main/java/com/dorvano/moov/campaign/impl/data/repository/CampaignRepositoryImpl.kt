/*
 * Wraps each CampaignRemoteDataSource call so that callers of CampaignRepository get a response
 * whose result field has passed throwResultError, or else an exception. An HttpException first
 * gets a chance to yield a server error: its error body is parsed with Gson into Wrapper, and that
 * wrapper's result is passed to throwResultError. If that does not throw, the HttpException is
 * converted with toNetworkException. Any other throwable is rethrown unchanged. The same block
 * repeats in every method, except that getCampaigns runs the result check inside the try instead
 * of after it.
 */
package com.dorvano.moov.campaign.impl.data.repository

import com.dorvano.moov.campaign.impl.data.model.response.AnnouncementsResponse
import com.dorvano.moov.campaign.impl.data.model.response.CampaignsInfoResponse
import com.dorvano.moov.campaign.impl.data.model.response.CampaignsResponse
import com.dorvano.moov.campaign.impl.data.model.response.CheckVoucherResponse
import com.dorvano.moov.campaign.impl.data.model.response.GetAnnouncementDetailResponse
import com.dorvano.moov.campaign.impl.data.model.response.GetCampaignDetailResponse
import com.dorvano.moov.campaign.impl.data.remote.datasource.CampaignRemoteDataSource
import com.dorvano.moov.campaign.impl.domain.repository.CampaignRepository
import com.dorvano.moov.campaign.impl.domain.usecase.MarketingContentType
import com.dorvano.moov.core.api.base.Wrapper
import com.dorvano.moov.core.api.base.throwResultError
import com.dorvano.moov.core.api.base.toNetworkException
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Holds only the injected data source, and a new Gson instance is created for each failed call, so
 * no parser state is shared between calls.
 */
class CampaignRepositoryImpl @Inject constructor(private val dataSource: CampaignRemoteDataSource) :
    CampaignRepository {
    override suspend fun getAnnouncements(contentType: MarketingContentType): AnnouncementsResponse =
        try {
            dataSource.getAnnouncements(contentType)
        } catch (throwable: Throwable) {
            // Kotlin's throw uses the value of the if-expression: the converted network exception
            // for HTTP failures, otherwise the original throwable, including coroutine
            // cancellation.
            throw if (throwable is HttpException) {
                try {
                    // errorBody() may be null and yield a null string, for which Gson.fromJson
                    // returns null, so the safe calls skip the check. The body can be read only
                    // once.
                    Gson().fromJson(
                        throwable.response()?.errorBody()?.string(),
                        Wrapper::class.java
                    )?.result?.throwResultError()
                } catch (e: JsonParseException) {
                    // ignore
                }
                // Reached when the error body is absent, is not valid JSON (the JsonParseException
                // is swallowed), has no result, or throwResultError returns normally. Any
                // exception other than JsonParseException thrown above escapes instead.
                throwable.toNetworkException()
            } else throwable
        }.apply {
            // A successful response is still checked: its result may be rejected by
            // throwResultError, and what it throws here is not caught by the catch above.
            result?.throwResultError()
        }

    override suspend fun checkVoucherCode(
        voucherCode: String,
        vehicleId: String?,
        source: String?
    ): CheckVoucherResponse =
        try {
            dataSource.checkVoucherCode(voucherCode, vehicleId, source)
        } catch (throwable: Throwable) {
            // Same mapping as getAnnouncements: a server error from the parsed body first, else
            // toNetworkException, and the original throwable for anything that is not an
            // HttpException.
            throw if (throwable is HttpException) {
                try {
                    Gson().fromJson(
                        throwable.response()?.errorBody()?.string(),
                        Wrapper::class.java
                    )?.result?.throwResultError()
                } catch (e: JsonParseException) {
                    // ignore
                }
                throwable.toNetworkException()
            } else throwable
        }.apply {
            result?.throwResultError()
        }

    override suspend fun getAnnouncementDetail(announcementId: Int): GetAnnouncementDetailResponse =
        try {
            dataSource.getAnnouncementDetail(announcementId)
        } catch (throwable: Throwable) {
            throw if (throwable is HttpException) {
                try {
                    Gson().fromJson(
                        throwable.response()?.errorBody()?.string(),
                        Wrapper::class.java
                    )?.result?.throwResultError()
                } catch (e: JsonParseException) {
                    // ignore
                }
                throwable.toNetworkException()
            } else throwable
        }.apply {
            result?.throwResultError()
        }

    override suspend fun getCampaignDetail(
        voucherCode: String,
        vehicleId: String?
    ): GetCampaignDetailResponse =
        try {
            dataSource.getCampaignDetail(voucherCode, vehicleId)
        } catch (throwable: Throwable) {
            throw if (throwable is HttpException) {
                try {
                    Gson().fromJson(
                        throwable.response()?.errorBody()?.string(),
                        Wrapper::class.java
                    )?.result?.throwResultError()
                } catch (e: JsonParseException) {
                    // ignore
                }
                throwable.toNetworkException()
            } else throwable
        }.apply {
            result?.throwResultError()
        }

    override suspend fun getCampaigns(
        voucherCode: String?,
        vehicleId: String?,
        source: String?
    ): CampaignsResponse =
        try {
            // Here the check sits inside the try, so an exception from throwResultError enters the
            // catch. Unless it is an HttpException, it is rethrown unchanged, which ends the same
            // as checking after the try.
            dataSource.getCampaigns(voucherCode, vehicleId, source).apply {
                result?.throwResultError()
            }
        } catch (throwable: Throwable) {
            throw if (throwable is HttpException) {
                try {
                    Gson().fromJson(
                        throwable.response()?.errorBody()?.string(),
                        Wrapper::class.java
                    )?.result?.throwResultError()
                } catch (e: JsonParseException) {
                    // ignore
                }
                throwable.toNetworkException()
            } else throwable
        }

    override suspend fun getCampaignsInfo(): CampaignsInfoResponse =
        try {
            dataSource.getCampaignsInfo()
        } catch (throwable: Throwable) {
            // Same error mapping as the other methods, with the result check on success following
            // in apply.
            throw if (throwable is HttpException) {
                try {
                    Gson().fromJson(
                        throwable.response()?.errorBody()?.string(),
                        Wrapper::class.java
                    )?.result?.throwResultError()
                } catch (e: JsonParseException) {
                    // ignore
                }
                throwable.toNetworkException()
            } else throwable
        }.apply {
            result?.throwResultError()
        }
}

/*
 * Prepares every outgoing OkHttp request before it is sent: it copies the request, adds a default
 * API version, removes any token headers the caller set, and then adds locale, build, address,
 * warehouse, client and token headers. The stored values come from the key-value store and are
 * read again on each request, so changes to them apply to the next call.
 */
package com.dorvano.common.api.util

import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import okhttp3.Interceptor
import okhttp3.Response

class AddHeaderInterceptor(
    val keyValueDataStore: KeyValueDataStore,
    val environmentRepository: EnvironmentRepository,
    val languageHelper: LanguageHelper
) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val builder = original.newBuilder()
        // The version header is added only when it is missing or empty, so a version that the
        // caller set takes priority.
        if (original.header("accept-version").isNullOrEmpty()) {
            builder.addHeader("accept-version", "2.0.0")
        }
        // addHeader appends rather than replaces, so existing token headers are removed first to
        // keep only the value added below.
        if (original.header("token").isPresent()) {
            builder.removeHeader("token")
        }
        if (original.header("x_default_token").isPresent()) {
            builder.removeHeader("x_default_token")
        }

        builder.addHeader("Accept-Language", languageHelper.getCurrentCountry())
        builder.addHeader("App-Build-Number", environmentRepository.buildNumber.toString())
        builder.addHeader("App-Build-Version", environmentRepository.version)
        val destinationAddressId =
            keyValueDataStore.getString("destination_address_id", "")
        // The address header is sent only when a non-empty id is stored; the same applies to the
        // warehouse id below.
        if (destinationAddressId.isNullOrEmpty().not()) {
            builder.addHeader(
                "x-address-id",
                destinationAddressId ?: ""
            )
        }
        val warehouseId = keyValueDataStore.getString("warehouse_id", "")
        if (warehouseId.isNullOrEmpty().not()) {
            builder.addHeader(
                "x-warehouse-id",
                warehouseId ?: ""
            )
        }

        val clientBO =
            keyValueDataStore.getObject(
                "client",
                ClientBO::class.java.name
            ) as? ClientBO
        // x-client-id is always sent, and it is an empty string when no client is stored or the
        // stored object is not a ClientBO.
        builder.addHeader(
            "x-client-id",
            clientBO?.id ?: ""
        )

        // A missing token becomes an empty string, so token and access_token are still sent, with
        // empty values.
        val tokenCode = keyValueDataStore.getString("token_code") ?: ""
        builder.addHeader(
            "token",
            tokenCode
        )
        builder.addHeader("access_token", tokenCode)
        builder.addHeader(
            "Device-Type",
            environmentRepository.locale
        )

        // Unlike the token headers, x_default_token is added only when a token exists.
        if (tokenCode.isNotEmpty()) {
            builder.addHeader("x_default_token", tokenCode)
        }
        return chain.proceed(builder.build())
    }
}

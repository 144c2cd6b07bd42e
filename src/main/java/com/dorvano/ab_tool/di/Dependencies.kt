/*
 * Provides a small service locator that maps each Java class to a provider for it. `init` must run
 * first: it registers every provider with the Android context captured in its lambdas. `inject`
 * then returns a lazy value that reads that map on first access. Providers that need other objects
 * read the map when they run, not when they are registered.
 */
package com.dorvano.ab_tool.di

import android.content.Context

import androidx.annotation.RestrictTo

import com.dorvano.ab_tool.internal.GetirABToolInternal
import com.dorvano.ab_tool.internal.data.local.LocalRepository
import com.dorvano.ab_tool.internal.data.local.LocalRepositoryImpl
import com.dorvano.ab_tool.internal.data.remote.AuthRepository
import com.dorvano.ab_tool.internal.data.remote.RequestFactory
import com.dorvano.ab_tool.internal.data.remote.TrackRepository
import com.dorvano.ab_tool.util.DeviceUtil
import com.dorvano.ab_tool.util.provideDataStore
import com.dorvano.ab_tool.util.provideHttpClient

import io.ktor.client.HttpClient

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object Dependencies {

    // Providers keyed by the Java class of the object they create.
    internal val map: HashMap<Class<*>, DIObject<*>> = HashMap()

    /**
     * The lookup waits until the lazy value is first read, so `init` only has to run before then;
     * a missing entry makes the cast of null throw. `NONE` means the first read is not
     * synchronized.
     */
    @Suppress("UNCHECKED_CAST")
    internal inline fun <reified T : Any> inject(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
        (map[T::class.java] as DIObject<T>).provide()
    }

    fun <T : Any> create(
        initializer: () -> T,
        initType: DIObject.InitType = DIObject.InitType.SINGLETON
    ): DIObject<T> = DIObject(initializer, initType)

    /**
     * `+=` puts each entry into the HashMap, so calling this again replaces providers that share a
     * key.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun init(context: Context) {
        map += listOf(
            HttpClient::class.java to create({ provideHttpClient(context) }),
            RequestFactory::class.java to create({
                // The missing-base-URL exception is thrown when this provider runs, not during
                // `init`.
                RequestFactory(
                    DeviceUtil.getBaseUrl(context)
                        ?: throw NullPointerException("You have to provide getirabtool_base_url inside getirabtool_values.xml under res/values folder"),
                    context
                )
            }),
            LocalRepository::class.java to create({
                LocalRepositoryImpl(context.provideDataStore)
            }),
            AuthRepository::class.java to create({
                // The HttpClient and RequestFactory entries are read when this provider runs, so
                // their order in the list does not matter.
                AuthRepository(
                    (map[HttpClient::class.java] as DIObject<HttpClient>).provide(),
                    (map[RequestFactory::class.java] as DIObject<RequestFactory>).provide()
                )
            }),
            TrackRepository::class.java to create({
                TrackRepository(
                    (map[HttpClient::class.java] as DIObject<HttpClient>).provide(),
                    (map[RequestFactory::class.java] as DIObject<RequestFactory>).provide()
                )
            }),
            GetirABToolInternal::class.java to create({
                GetirABToolInternal(
                    (map[AuthRepository::class.java] as DIObject<AuthRepository>).provide(),
                    (map[TrackRepository::class.java] as DIObject<TrackRepository>).provide(),
                    (map[LocalRepository::class.java] as DIObject<LocalRepository>).provide(),
                    context
                )
            })
        )
    }
}

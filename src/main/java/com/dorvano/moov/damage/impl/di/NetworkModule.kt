/*
 * Builds the singleton Retrofit service for the damage API from values in MoovDamageMainHelper.
 * Its damageSteps become OkHttp interceptors, its flowName becomes the base URL, and Gson parses
 * the bodies.
 */
package com.dorvano.moov.damage.impl.di

import com.dorvano.moov.damage.impl.data.remote.api.DamageApiService
import com.dorvano.moov.damage.shared.MoovDamageMainHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
internal object NetworkModule {

	@Provides
	@Singleton
	fun provideDamageApiService(
		damageMainHelper: MoovDamageMainHelper,
	): DamageApiService {
		val okHttpClientBuilder = OkHttpClient.Builder()
			.readTimeout(120L, TimeUnit.SECONDS)
			.writeTimeout(120L, TimeUnit.SECONDS)

		// Each step is cast to Interceptor, so an item of another type throws ClassCastException
		// while the graph is built. The interceptors run in list order.
		damageMainHelper.damageSteps.forEach { okHttpClientBuilder.addInterceptor(it as Interceptor) }

		val retrofit = Retrofit.Builder()
			.baseUrl(damageMainHelper.flowName)
			.client(okHttpClientBuilder.build())
			.addConverterFactory(GsonConverterFactory.create())
			.build()

		return retrofit.create(DamageApiService::class.java)
	}
}

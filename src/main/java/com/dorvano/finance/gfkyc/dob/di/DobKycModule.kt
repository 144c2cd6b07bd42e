/*
 * Wires the DOB KYC feature into Hilt at activity-retained scope. Five abstract bindings map
 * repository interfaces to their implementations. A companion provider builds the Retrofit API by
 * copying the core-qualified Retrofit and swapping in the OkHttpClient qualified for DOB headers,
 * so the API keeps the core configuration but sends its calls through that client. The API is
 * scoped, so each retained activity component creates it once and reuses it.
 */
package com.dorvano.finance.gfkyc.dob.di

import com.dorvano.finance.gfcore.qualifiers.DOBHeaderInterceptorOkHttpClient
import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gfkyc.dob.data.api.DobKycApi
import com.dorvano.finance.gfkyc.dob.data.repository.BiometricRepositoryImpl
import com.dorvano.finance.gfkyc.dob.data.repository.FaceRepositoryImpl
import com.dorvano.finance.gfkyc.dob.data.repository.NfcRepositoryImpl
import com.dorvano.finance.gfkyc.dob.data.repository.OcrRepositoryImpl
import com.dorvano.finance.gfkyc.dob.data.repository.VideoAgentRepositoryImpl
import com.dorvano.finance.gfkyc.dob.domain.repository.BiometricRepository
import com.dorvano.finance.gfkyc.dob.domain.repository.FaceRepository
import com.dorvano.finance.gfkyc.dob.domain.repository.NfcRepository
import com.dorvano.finance.gfkyc.dob.domain.repository.OcrRepository
import com.dorvano.finance.gfkyc.dob.domain.repository.VideoAgentRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
interface DobKycModule {
    @Binds
    fun bindOcrRepository(impl: OcrRepositoryImpl): OcrRepository

    @Binds
    fun bindNfcRepository(impl: NfcRepositoryImpl): NfcRepository

    @Binds
    fun bindVideoAgentRepository(impl: VideoAgentRepositoryImpl): VideoAgentRepository

    @Binds
    fun bindFaceRepository(impl: FaceRepositoryImpl): FaceRepository

    @Binds
    fun bindBiometricRepository(impl: BiometricRepositoryImpl): BiometricRepository

    companion object {
        @Provides
        @ActivityRetainedScoped
        fun provideDobKycApi(
            @GetirFinanceCore
            retrofit: Retrofit,
            @DOBHeaderInterceptorOkHttpClient
            okHttpClient: OkHttpClient
        ): DobKycApi {
            // newBuilder works on a copy, so the injected core Retrofit and its default client
            // stay unchanged for other users.
            val newRetrofit = retrofit.newBuilder()
                .client(okHttpClient)
                .build()

            // create builds the API proxy from the copied instance, so DobKycApi requests use the
            // qualified client.
            return newRetrofit.create(DobKycApi::class.java)
        }
    }
}

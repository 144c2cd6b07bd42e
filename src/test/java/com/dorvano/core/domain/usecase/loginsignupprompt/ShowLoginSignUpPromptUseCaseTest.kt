package com.dorvano.core.domain.usecase.loginsignupprompt

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.core.feature.loginprompt.LoginSignUpPromptViewScenario
import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.engine.GetirABToolEngine
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ShowLoginSignUpPromptUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        } as T

    private fun show(
        flag: Boolean = true, anonymous: Boolean = true, permission: Boolean = true,
        destination: AddressBO? = null, services: Int = 2
    ): Resource<Boolean> {
        val engine = object : GetirABToolEngine {
            override suspend fun initialize() {}
            @Suppress("UNCHECKED_CAST")
            override fun <T : Any> getValue(variableKey: String, defaultValue: T, targetClass: KClass<out T>): T =
                (if (variableKey == "isnewSignupwelcomingenabled") flag else defaultValue) as T
        }
        val manager = object : ABTestManager {
            override fun getEngine(abTestEngineSource: ABTestEngineSource) = engine
        }
        val useCase = ShowLoginSignUpPromptUseCase(
            fake<ClientRepository> { if (it == "isClientAnonymous") anonymous else null },
            fake<ConfigurationRepository> {
                when (it) {
                    "isLocationPermissionGranted" -> permission
                    "getServices" -> List(services) { null }
                    else -> null
                }
            },
            fake<AddressRepository> { if (it == "getDestinationAddress") destination else null },
            LoginSignUpPromptViewScenario(manager),
            Dispatchers.Unconfined
        )
        return runBlocking { useCase.execute(Unit) }
    }

    @Test
    fun anAnonymousUserWithALocationSeesThePromptWhichOffersServicesOnlyWhenThereAreSeveral() {
        assertEquals(Resource.Success(true), show(services = 2))
        assertEquals(Resource.Success(false), show(services = 1))
        val address = Gson().fromJson("{}", AddressBO::class.java)
        assertEquals(Resource.Success(true), show(permission = false, destination = address))
    }

    @Test
    fun theFlagOffALoggedInUserOrNoLocationAtAllIsAGeneralFailure() {
        listOf(show(flag = false), show(anonymous = false), show(permission = false, destination = null)).forEach {
            assertEquals(ErrorType.General, (it as Resource.Failure).error.errorType)
        }
    }
}

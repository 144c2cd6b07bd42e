/*
 * Runs a MockWebServer on a fixed port around each JUnit test and answers requests from a map of
 * canned responses that mock fills. The dispatcher holds the same map, so responses registered
 * during the test take effect at once.
 */
package com.dorvano.coreuitest.utils.network

import com.dorvano.coreuitest.utils.FileReader
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

class MockWebServerRule(val port: Int) : TestRule {
    /**
     * A concurrent map because the server's threads read it while the test thread writes.
     */
    private val responseRules: MutableMap<MockRequest, MockResponse> = ConcurrentHashMap()

    private lateinit var server: MockWebServer

    override fun apply(base: Statement, description: Description): Statement {
        return object : Statement() {
            @Throws(Throwable::class)
            override fun evaluate() {
                server = MockWebServer()
                try {
                    server.dispatcher = MockDispatcher(responseRules)
                    server.start(port)
                    base.evaluate()
                } finally {
                    // This runs even if the test throws, which frees the port.
                    server.shutdown()
                }
            }
        }
    }

    /**
     * Registering the same request again replaces its earlier response.
     */
    fun mock(request: MockRequest, code: Int = 200, responseFile: String) {
        responseRules[request] =
            MockResponse()
                .setResponseCode(code)
                .setBody(FileReader.readMockFile(responseFile))
    }

    class MockDispatcher(private val responseRules: Map<MockRequest, MockResponse>) : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val path = request.path
            // A request with a path must have a registered response
            return path?.let {
                // The key comes from MockRequest.fromPath, and an unregistered path throws here.
                responseRules[MockRequest.fromPath(it)]!!
            } ?: MockResponse().setResponseCode(200).setBody("")
        }
    }
}

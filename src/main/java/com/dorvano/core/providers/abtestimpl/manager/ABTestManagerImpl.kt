/*
 * Returns one of the two injected engine singletons for a requested source, so callers choose
 * Firebase remote config or GetirABTool per call.
 */
package com.dorvano.core.providers.abtestimpl.manager

import com.dorvano.core.providers.abtestapi.engine.ABTestEngine
import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.engine.FirebaseEngine
import com.dorvano.core.providers.abtestapi.engine.GetirABToolEngine
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import javax.inject.Inject

internal class ABTestManagerImpl @Inject constructor(
    private val firebaseEngine: FirebaseEngine,
    private val getirABToolEngine: GetirABToolEngine
) : ABTestManager {

    override fun getEngine(abTestEngineSource: ABTestEngineSource): ABTestEngine {
        // Without an else branch this when must stay exhaustive, so any new ABTestEngineSource
        // subtype needs its own branch here.
        return when (abTestEngineSource) {
            is ABTestEngineSource.Firebase -> firebaseEngine
            is ABTestEngineSource.GetirABTool -> getirABToolEngine
        }
    }
}

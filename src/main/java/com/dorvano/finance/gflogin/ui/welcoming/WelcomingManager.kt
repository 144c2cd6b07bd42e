/*
 * Contract for supplying the welcoming screen model, handling its images and replacing the stored
 * response the model is built from.
 */
package com.dorvano.finance.gflogin.ui.welcoming

import com.dorvano.finance.gflogin.data.api.model.response.auth.WelcomingResponse
import com.dorvano.finance.gflogin.domain.model.prelogin.WelcomingModel

interface WelcomingManager {
    fun getWelcomingModel(): WelcomingModel?
    fun preloadImages()
    suspend fun updateResponse(model: WelcomingResponse)
}

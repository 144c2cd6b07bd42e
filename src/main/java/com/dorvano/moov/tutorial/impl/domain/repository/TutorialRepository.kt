/*
 * Declares a suspending fetch of raw tutorial responses and a non-suspending shown-flag setter.
 */
package com.dorvano.moov.tutorial.impl.domain.repository

import com.dorvano.moov.tutorial.impl.data.model.response.MoovTutorialResponse

interface TutorialRepository {
    suspend fun getTutorials(): MoovTutorialResponse
    fun setTutorialShown(isShown: Boolean)
}

/*
 * Declares the write for whether the tutorial has been shown.
 */
package com.dorvano.moov.tutorial.impl.data.local.datasource

interface TutorialLocalDataSource {

    fun setTutorialShown(isShown: Boolean)
}

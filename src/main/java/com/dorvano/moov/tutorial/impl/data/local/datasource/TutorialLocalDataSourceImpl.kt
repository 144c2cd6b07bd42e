/*
 * Forwards the tutorial-shown flag to the host's MoovTutorialMainHelper, which decides what
 * happens to it.
 */
package com.dorvano.moov.tutorial.impl.data.local.datasource

import com.dorvano.moov.tutorial.shared.MoovTutorialMainHelper
import javax.inject.Inject

internal class TutorialLocalDataSourceImpl @Inject constructor(
    private val mainHelper: MoovTutorialMainHelper,
): TutorialLocalDataSource {

    /**
     * Nothing is stored here; the value passes through unchanged.
     */
    override fun setTutorialShown(isShown : Boolean){
        mainHelper.setTutorialShown(isShown)
    }

}

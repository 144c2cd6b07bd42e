/*
 * One walkthrough page as resource ids for its title, description and raw video.
 */
package com.dorvano.getirmoov.feature.home.opportunitywalkthrough

import androidx.annotation.RawRes
import androidx.annotation.StringRes

data class OpportunityDialogUIItem(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @RawRes val videoUri: Int
)

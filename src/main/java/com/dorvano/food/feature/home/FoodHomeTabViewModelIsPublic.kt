package com.dorvano.food.feature.home

import com.dorvano.commonlibrary.Resource

/**
 * Reads whether the client is public.
 */
internal suspend fun FoodHomeTabViewModel.fetchIsPublic() = (getClientPublicityUseCase.execute(Unit) as Resource.Success<Boolean>).data

/*
 * One suspending call fetches onboarding data; callers need a coroutine.
 */
package com.dorvano.table.api

import com.dorvano.table.api.model.OnboardingResponse

interface OnboardingApi {
  suspend fun getOnboarding(): OnboardingResponse
}

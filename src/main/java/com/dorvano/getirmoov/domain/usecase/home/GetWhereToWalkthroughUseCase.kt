/*
 * Decides whether to show the where-to walkthrough. It says yes at most once per instance, and
 * only while the stored count is below three. Each yes raises that count by one.
 */
package com.dorvano.getirmoov.domain.usecase.home

import com.dorvano.getirmoov.domain.repository.MoovUserRepository
import javax.inject.Inject

class GetWhereToWalkthroughUseCase @Inject constructor(
    private val moovUserRepository: MoovUserRepository
) {
    private var walkthroughShown = false

    companion object

    fun shouldShow(): Boolean {
        // If already shown in this session, don't show again
        if (walkthroughShown) {
            return false
        }

        val count = moovUserRepository.count
        // Example: a count of 2 shows the walkthrough and stores 3. From then on, every instance
        // returns false.
        if (count < 3) {
            walkthroughShown = true
            moovUserRepository.setCount(count + 1)
            return true
        }
        return false
    }
}

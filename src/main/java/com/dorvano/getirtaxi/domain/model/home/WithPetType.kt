/*
 * Source-only annotation whose companion holds integer codes for with-pet states: first init,
 * switch and trip finished.
 */
package com.dorvano.getirtaxi.domain.model.home

@Retention(AnnotationRetention.SOURCE)
annotation class WithPetType {
    companion object {
        const val FIRST_INIT_STATE = 0
        const val SWITCH_STATE = 1
        const val TRIP_FINISHED_STATE = 2
    }
}

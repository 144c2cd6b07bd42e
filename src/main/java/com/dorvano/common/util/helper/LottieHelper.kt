/*
 * Declares lookups that return Lottie animation sources by language, cache key, screen ids or
 * delivery key, plus download and delete of animation files by URL and suffix.
 */
package com.dorvano.common.util.helper

interface LottieHelper {
    
    fun getLoadingLottie(language: String?, cacheKey: String): String?
    
    fun getLoadingDefaultLottie(language: String?): String?
    
    fun getSplashLottie(language: String?, cacheKey: String): String?
    
    fun getSplashDefaultLottie(language: String?): String?

    fun deleteFile(url: String?, fileSuffix: String)
    
    fun downloadFile(url: String?, fileSuffix: String)
    
    /**
     * country defaults to null, so callers may pass only the three numeric ids.
     */
    fun getAnimationFileName(animationId: Int, addressType: Int, pageId: Int, country: String? = null): String?

    fun getDefaultOnboardingAnimationLottieFile() : String

    fun getOnboardingLottieUrlBasedOnLanguage(language: String?) : String?

    fun getOnboardingBackgroundStarLottie() : String?

    @Throws(Exception::class)
    fun getGetirDeliveryAnimationByKey(key: String?) : String
}

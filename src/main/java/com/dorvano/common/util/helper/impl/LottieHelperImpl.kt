/*
 * Supplies Lottie animation content and asset names. Splash and loading content is read from files
 * in the app cache directory when a cache key is given, with a fallback to defaults. Downloads
 * into that cache are queued as WorkManager jobs for DownloadWorker, with the URL and file suffix
 * passed as input data, and deleteFile removes a cached file. Order-tracking animations come from
 * a fixed mapping of numeric ids, refined by page id, address type and country. Each cache path is
 * the cache directory path with a suffix appended, so readFile and deleteFile reach the same file
 * for the same suffix.
 */
package com.dorvano.common.util.helper.impl

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.util.helper.DeliveryAnimation
import com.dorvano.common.util.helper.LottieHelper
import com.dorvano.common.worker.DownloadWorker
import com.zaltario.extensions.ignoreException
import java.io.ByteArrayOutputStream
import java.io.File

class LottieHelperImpl : LottieHelper {
    override fun getSplashDefaultLottie(language: String?): String {
        return ""
    }

    override fun getLoadingDefaultLottie(language: String?): String {
        return LOADING_LOTTIE_FILE
    }

    /**
     * The cache key only decides whether the cache is tried; its value does not pick the file.
     * When the cached file is missing, empty or unreadable, the result is whatever
     * getSplashDefaultLottie returns, which is the empty string.
     */
    override fun getSplashLottie(language: String?, cacheKey: String): String {
        return if (cacheKey.isNotEmpty()) {
            readFile(LOTTIE_FILE_SUFFIX_SPLASH).takeIf { it.isNotEmpty() } ?: getSplashDefaultLottie(language)
        } else getSplashDefaultLottie(language)
    }

    /**
     * Callers get either the cached JSON text or, as the fallback, the asset name loading.json, so
     * they must cope with both forms.
     */
    override fun getLoadingLottie(language: String?, cacheKey: String): String {
        return if (cacheKey.isNotEmpty()) {
            readFile(LOTTIE_FILE_SUFFIX_LOADING).takeIf { it.isNotEmpty() }
                ?: getLoadingDefaultLottie(language)
        } else {
            getLoadingDefaultLottie(language)
        }
    }

    /**
     * Reads the whole file at cacheDir plus suffix into a String in 128 KiB chunks and decodes it
     * with the platform default charset. A 300 KiB file, for example, takes reads of 128, 128 and
     * 44 KiB before read returns -1. A missing file, or any exception while reading, gives the
     * empty string.
     */
    private fun readFile(suffix: String): String {
        val mCachedFile = File(GetirApplicationTemp.getInstance().cacheDir.toString() + suffix)
        if (mCachedFile.exists()) {
            try {
                val inputStream = mCachedFile.inputStream()
                val byteBuffer = ByteArray(1024 * 128)
                val byteArrayOutputStream = ByteArrayOutputStream()
                var len: Int
                while (inputStream.read(byteBuffer).also { len = it } != -1) {
                    // Only the first len bytes of each read are appended, so a short final read
                    // adds no leftover bytes from the previous chunk.
                    byteArrayOutputStream.write(byteBuffer.copyOf(len), 0, len)
                }
                return byteArrayOutputStream.toString()
            } catch (e: Exception) {
                ignoreException(e)
            }
        }
        return ""
    }

    /**
     * Deletes the cached file at cacheDir plus fileSuffix if it exists, and ignores the result of
     * delete.
     */
    override fun deleteFile(url: String?, fileSuffix: String) {
        val mCachedFile = File(GetirApplicationTemp.getInstance().cacheDir.toString() + fileSuffix)
        if (mCachedFile.exists()) mCachedFile.delete()
    }

    /**
     * Queues a one-time DownloadWorker job that runs only while the network is connected and
     * storage is not low. The method returns at once, so the file reaches the cache only after the
     * worker has run. Because plain enqueue is used, every call adds another request instead of
     * replacing a pending one.
     */
    override fun downloadFile(url: String?, fileSuffix: String) {
        val downloadFileConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresStorageNotLow(true)
            .build()
        val downloadData = Data.Builder().also { builder ->
            builder.putString(KEY_CACHED, url)
            builder.putString(KEY_FILE_TYPE, fileSuffix)
        }
        val getirDownloadWorkerRequest =
            OneTimeWorkRequestBuilder<DownloadWorker>().setInputData(downloadData.build()).setConstraints(downloadFileConstraints).build()
        WorkManager.getInstance(GetirApplicationTemp.getInstance()).enqueue(getirDownloadWorkerRequest)
    }

    @Throws(Exception::class)
    override fun getGetirDeliveryAnimationByKey(key: String?): String {
        return DeliveryAnimation.find(key).fileName()
    }

    override fun getDefaultOnboardingAnimationLottieFile(): String {
        return ONBOARDING_DEFAULT_LOTTIE_ANIMATION
    }

    override fun getOnboardingBackgroundStarLottie(): String {
        return ONBOARDING_BACKGROUND_STAR_LOTTIE_ANIMATION
    }

    /**
     * Returns the url of the first entry in the application's animation list whose lang equals the
     * language. A null language matches an entry with a null lang, or a null entry. A missing
     * list, no match or a null url gives the empty string.
     */
    override fun getOnboardingLottieUrlBasedOnLanguage(language: String?): String {
        return GetirApplicationTemp.getInstance().getLottieAnimations()?.firstOrNull { it?.lang == language }?.url ?: ""
    }

    /**
     * Maps an order status to the bundled Lottie file shown for it; unknown statuses give an empty name.
     */
    override fun getAnimationFileName(animationId: Int, addressType: Int, pageId: Int, country: String?): String {
        // Ids form the groups 0–5, 11–21, 31–34 and 40–45, and addressType matters only for the
        // delivered ids 4, 13, 33 and 44. For those ids one specific pageId selects the generic
        // delivered file. Otherwise addressType 1 picks home, 2 picks work and any other value
        // picks other. For example, id 4 with pageId 0, country "DE" and addressType 2 returns
        // order_delivered_work.json.
        return when (animationId) {
            0 -> LOTTIE_GETIR10_ORDER_QUEUE_FILE_NAME
            1 -> LOTTIE_GETIR10_ORDER_PREPARING_FILE_NAME
            2 -> LOTTIE_GETIR10_ORDER_ONWAY_FILE_NAME
            3 -> LOTTIE_GETIR10_ORDER_REACHED_FILE_NAME
            4 -> if (pageId == 125) {
                LOTTIE_GETIR10_ORDER_DELIVERED_FILE_NAME
            } else {
                // Only ids 4 and 44 look at country, and the pageId test comes first, so page 125
                // gets the generic file even for "US". A null country is not "US" and falls
                // through to the address-type branch.
                if (country != "US") {
                    when (addressType) {
                        1 -> LOTTIE_GETIR10_ORDER_DELIVERED_HOME
                        2 -> LOTTIE_GETIR10_ORDER_DELIVERED_WORK
                        else -> LOTTIE_GETIR10_ORDER_DELIVERED_OTHER
                    }
                } else {
                    LOTTIE_GETIR10_ORDER_DELIVERED_US
                }
            }

            5 -> LOTTIE_GETIR10_ORDER_CANCELED_FILE_NAME
            11 -> LOTTIE_FOOD_ORDER_PREPARING_FILE_NAME
            12 -> LOTTIE_FOOD_ORDER_REACHED_FILE_NAME
            13 -> if (pageId == 114) LOTTIE_FOOD_ORDER_DELIVERED_FILE_NAME
            else when (addressType) {
                1 -> LOTTIE_FOOD_ORDER_DELIVERED_HOME
                2 -> LOTTIE_FOOD_ORDER_DELIVERED_WORK
                else -> LOTTIE_FOOD_ORDER_DELIVERED_OTHER
            }
            14 -> LOTTIE_FOOD_ORDER_CANCELED_FILE_NAME
            15 -> LOTTIE_FOOD_ORDER_AWAITING_FILE_NAME
            16 -> LOTTIE_FOOD_RG_ORDER_ONWAY_FILE_NAME
            17 -> LOTTIE_FOOD_RG_ORDER_PREPARING_FILE_NAME
            18 -> LOTTIE_FOOD_RG_ORDER_REACHED_FILE_NAME
            19 -> LOTTIE_FOOD_RG_ORDER_DELIVERED_FILE_NAME
            20 -> LOTTIE_FOOD_RG_ORDER_CANCELED_FILE_NAME
            21 -> LOTTIE_FOOD_RG_ORDER_AWAITING_FILE_NAME
            31 -> LOTTIE_ARTISAN_ORDER_PREPARING_FILE_NAME
            32 -> LOTTIE_ARTISAN_ORDER_REACHED_FILE_NAME
            33 -> if (pageId == 614) LOTTIE_ARTISAN_ORDER_DELIVERED_FILE_NAME
            else when (addressType) {
                1 -> LOTTIE_ARTISAN_ORDER_DELIVERED_HOME
                2 -> LOTTIE_ARTISAN_ORDER_DELIVERED_WORK
                else -> LOTTIE_ARTISAN_ORDER_DELIVERED_OTHER
            }
            34 -> LOTTIE_ARTISAN_ORDER_CANCELED_FILE_NAME
            // Ids 40 and 45 reuse the queue and canceled files of ids 0 and 5. Id 44 reuses id 4's
            // generic and US delivered files but has its own home, work and other files.
            40 -> LOTTIE_GETIR10_ORDER_QUEUE_FILE_NAME
            41 -> LOTTIE_MORE_ORDER_PREPARING_FILE_NAME
            42 -> LOTTIE_MORE_ORDER_ONWAY_FILE_NAME
            43 -> LOTTIE_MORE_ORDER_REACHED_FILE_NAME
            44 -> if (pageId == 125) {
                LOTTIE_GETIR10_ORDER_DELIVERED_FILE_NAME
            } else if (country == "US") {
                LOTTIE_GETIR10_ORDER_DELIVERED_US
            } else {
                when (addressType) {
                    1 -> LOTTIE_MORE_ORDER_DELIVERED_HOME
                    2 -> LOTTIE_MORE_ORDER_DELIVERED_WORK
                    else -> LOTTIE_MORE_ORDER_DELIVERED_OTHER
                }
            }
            45 -> LOTTIE_GETIR10_ORDER_CANCELED_FILE_NAME
            else -> ""
        }
    }

    /**
     * The suffixes start with "/" because readFile and deleteFile append them directly to the
     * cache directory path. KEY_CACHED and KEY_FILE_TYPE are the input-data keys that downloadFile
     * puts into the worker request.
     */
    companion object {
        const val ONBOARDING_DEFAULT_LOTTIE_ANIMATION = "default_onboarding_animation.json"
        const val ONBOARDING_BACKGROUND_STAR_LOTTIE_ANIMATION = "backgroundstar.json"
        const val LOTTIE_GETIR10_ORDER_CANCELED_FILE_NAME = "order_canceled.json"
        const val LOTTIE_GETIR10_ORDER_DELIVERED_FILE_NAME = "order_delivered.json"
        const val LOTTIE_GETIR10_ORDER_DELIVERED_HOME = "order_delivered_home.json"
        const val LOTTIE_GETIR10_ORDER_DELIVERED_WORK = "order_delivered_work.json"
        const val LOTTIE_GETIR10_ORDER_DELIVERED_OTHER = "order_delivered_other.json"
        const val LOTTIE_GETIR10_ORDER_DELIVERED_US = "order_delivered_us.json"
        const val LOTTIE_GETIR10_ORDER_ONWAY_FILE_NAME = "order_onway.json"
        const val LOTTIE_GETIR10_ORDER_PREPARING_FILE_NAME = "order_preparing.json"
        const val LOTTIE_GETIR10_ORDER_REACHED_FILE_NAME = "order_reached.json"
        const val LOTTIE_FOOD_ORDER_CANCELED_FILE_NAME = "food_order_canceled.json"
        const val LOTTIE_FOOD_ORDER_DELIVERED_FILE_NAME = "food_order_delivered.json"
        const val LOTTIE_FOOD_ORDER_DELIVERED_HOME = "food_order_delivered_home.json"
        const val LOTTIE_FOOD_ORDER_DELIVERED_WORK = "food_order_delivered_work.json"
        const val LOTTIE_FOOD_ORDER_DELIVERED_OTHER = "food_order_delivered_other.json"
        const val LOTTIE_FOOD_ORDER_REACHED_FILE_NAME = "food_order_reached.json"
        const val LOTTIE_FOOD_ORDER_PREPARING_FILE_NAME = "food_order_preparing.json"
        const val LOTTIE_FOOD_ORDER_AWAITING_FILE_NAME = "food_order_awating.json"
        const val LOTTIE_FOOD_RG_ORDER_CANCELED_FILE_NAME = "food_rg_order_canceled.json"
        const val LOTTIE_FOOD_RG_ORDER_DELIVERED_FILE_NAME = "food_rg_order_delivered.json"
        const val LOTTIE_FOOD_RG_ORDER_REACHED_FILE_NAME = "food_rg_order_reached.json"
        const val LOTTIE_FOOD_RG_ORDER_PREPARING_FILE_NAME = "food_rg_order_preparing.json"
        const val LOTTIE_FOOD_RG_ORDER_AWAITING_FILE_NAME = "food_rg_order_awating.json"
        const val LOTTIE_FOOD_RG_ORDER_ONWAY_FILE_NAME = "food_rg_order_onway.json"
        const val LOTTIE_ARTISAN_ORDER_PREPARING_FILE_NAME = "artisan_order_preparing.json"
        const val LOTTIE_ARTISAN_ORDER_REACHED_FILE_NAME = "artisan_order_reached.json"
        const val LOTTIE_ARTISAN_ORDER_CANCELED_FILE_NAME = "artisan_order_canceled.json"
        const val LOTTIE_ARTISAN_ORDER_DELIVERED_FILE_NAME = "artisan_order_delivered.json"
        const val LOTTIE_ARTISAN_ORDER_DELIVERED_HOME = "artisan_order_delivered_home.json"
        const val LOTTIE_ARTISAN_ORDER_DELIVERED_WORK = "artisan_order_delivered_work.json"
        const val LOTTIE_ARTISAN_ORDER_DELIVERED_OTHER = "artisan_order_delivered_other.json"
        const val LOTTIE_GETIR10_ORDER_QUEUE_FILE_NAME = "order_queue.json"
        const val LOTTIE_MORE_ORDER_REACHED_FILE_NAME = "more_order_reached.json"
        const val LOTTIE_MORE_ORDER_PREPARING_FILE_NAME = "more_order_preparing.json"
        const val LOTTIE_MORE_ORDER_DELIVERED_HOME = "more_order_delivered_home.json"
        const val LOTTIE_MORE_ORDER_DELIVERED_WORK = "more_order_delivered_work.json"
        const val LOTTIE_MORE_ORDER_DELIVERED_OTHER = "more_order_delivered_other.json"
        const val LOTTIE_MORE_ORDER_ONWAY_FILE_NAME = "more_order_onway.json"
        const val LOADING_LOTTIE_FILE = "loading.json"
        const val LOTTIE_FILE_SUFFIX_LOADING = "/loading_lottie.json"
        const val LOTTIE_FILE_SUFFIX_SPLASH = "/splash_lottie.json"
        const val KEY_CACHED = "cachedKey"
        const val KEY_FILE_TYPE = "fileType"
    }
}

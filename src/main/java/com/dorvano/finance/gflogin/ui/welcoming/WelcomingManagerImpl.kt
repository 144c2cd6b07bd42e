/*
 * Keeps the welcoming response in secure storage, holds a mapped WelcomingModel in memory, and
 * preloads the model's CDN images. updateResponse stores the raw response, maps it on the default
 * dispatcher, and caches the images of the variant chosen by the guest-session flag.
 * getWelcomingModel returns the in-memory model and falls back to remapping the stored response,
 * for example in a new process.
 */
package com.dorvano.finance.gflogin.ui.welcoming

import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfcore.manager.GFImageCacheManager
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gflogin.data.api.model.response.auth.WelcomingResponse
import com.dorvano.finance.gflogin.domain.mapper.auth.WelcomingMapper
import com.dorvano.finance.gflogin.domain.model.prelogin.WelcomingModel
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Reusable
class WelcomingManagerImpl @Inject constructor(
    private val imageCacheManager: GFImageCacheManager,
    private val sessionManager: SessionManager,
    storageManager: GFStorageManager
) : WelcomingManager {
    /**
     * This is set only by updateResponse, so it stays null until then even if a stored response
     * exists.
     */
    private var cachedModel: WelcomingModel? = null
    /**
     * The delegate persists this value under the preLoginModel key, so it outlives the in-memory
     * model.
     */
    private var cachedResponse: WelcomingResponse? by StoredResponseDelegate(
        storageManager = storageManager,
        key = "preLoginModel",
        storageType = StorageType.SECURE
    )

    /**
     * The fallback maps the stored response again on every call, because its result is never
     * written to cachedModel.
     */
    override fun getWelcomingModel(): WelcomingModel? = cachedModel ?: cachedResponse?.let { WelcomingMapper.map(it) }

    override fun preloadImages() {
        getWelcomingModel()
            ?.let { if (sessionManager.isGuestSession()) it.registered else it.unregistered }
            ?.images
            ?.mapNotNull { (it.image as? ImageWrapper.Image.Cdn)?.value }
            ?.let { imageCacheManager.deleteImages(it) }
    }

    override suspend fun updateResponse(model: WelcomingResponse) {
        cachedResponse = model
        // If the mapper returns null, cachedModel becomes null while the stored response remains,
        // so later reads retry the mapping.
        cachedModel = withContext(Dispatchers.Default) {
            WelcomingMapper.map(model)?.also { it.cacheImages() }
        }
    }

    /**
     * Only CDN images are collected, since mapNotNull drops other image kinds. A missing variant
     * or an empty list skips nothing harmful, and a null variant skips caching entirely.
     */
    private suspend fun WelcomingModel.cacheImages() {
        (if (sessionManager.isGuestSession()) registered else unregistered)
            ?.images
            ?.mapNotNull { (it.image as? ImageWrapper.Image.Cdn)?.value }
            ?.let { imageCacheManager.preloadImages(it) }
    }
}

@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package com.zaltario.extensions

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zaltario.R
import com.zaltario.util.GlideSettings
import com.zaltario.util.SpamProtectedClickListener

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun Drawable.applyTint(@ColorInt tintColor: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Both branches use SRC_ATOP, so the result matches across API levels; the PorterDuff
        // overload is only used below Q.
        this.colorFilter = BlendModeColorFilter(tintColor, BlendMode.SRC_ATOP)
    } else {
        @Suppress("DEPRECATION")
        this.setColorFilter(tintColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
    }
}

fun ImageView.setImageDrawableRes(@DrawableRes resource: Int) {
    this.setImageDrawable(ContextCompat.getDrawable(this.context, resource))
}

/**
 * Extension function to load an image URI into an ImageView using Glide,
 * with optional behavior defined by [GlideSettings].
 *
 * @param context A valid Context to use for Glide
 * @param imageSource The Uri to load the image from
 * @param glideSettings Settings to control Glide behavior
 */
fun ImageView.loadImageFromUri(
    context: Context,
    imageSource: Uri?,
    glideSettings: GlideSettings
) {
    val requestBuilder = Glide.with(context).load(imageSource)

    // centerCrop is nullable; null means no crop.
    if (glideSettings.centerCrop == true) {
        requestBuilder.centerCrop()
    }

    glideSettings.placeHolderDrawable?.let {
        requestBuilder.placeholder(it)
    }

    requestBuilder.into(this)
}

/**
 * Extension function to load an image URI into an ImageView using Glide,
 * with optional behavior defined by [GlideSettings].
 *
 * @param context A valid Context to use for Glide
 * @param imageSource The URI string to load the image from
 * @param glideSettings Settings to control Glide behavior
 */
fun ImageView.loadImageFromUrl(
    context: Context,
    imageSource: String?,
    glideSettings: GlideSettings
) {
    val requestBuilder = Glide.with(context).load(imageSource)

    if (glideSettings.centerCrop == true) {
        requestBuilder.centerCrop()
    }

    if (glideSettings.disableCachePolicy == true) {
        requestBuilder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
    }

    glideSettings.placeHolderDrawable?.let {
        requestBuilder.placeholder(it)
    }

    requestBuilder.into(this)
}

/**
 * Extension function to load an image from a string URL and toggle visibility based on the source presence.
 *
 * @param context The context to use with Glide.
 * @param imageSource The image source URI in string format.
 * @param glideSettings Glide configuration settings. Defaults to settings built by a default [GlideSettings.Builder].
 */
fun ImageView.loadAsVisibility(
    context: Context,
    imageSource: String?,
    glideSettings: GlideSettings = GlideSettings.Builder().build()
) {
    // A null, empty or whitespace-only source hides the view and starts no request. Otherwise the
    // view is shown before loading so the placeholder is visible.
    if (imageSource.isNullOrBlank()) {
        setGone()
    } else {
        setVisible()
        val requestBuilder = Glide.with(context).load(imageSource)

        glideSettings.centerCrop?.let {
            if (it) requestBuilder.centerCrop()
        }

        glideSettings.placeHolderDrawable?.let {
            requestBuilder.placeholder(it)
        }

        requestBuilder.into(this)
    }
}

/**
 * Checks if the View is shown and its visible rect intersects the screen.
 * @return Boolean indicating whether the View is visible on the screen.
 */
fun View.isVisibleOnScreen(): Boolean {
    // isShown is false if this view or any ancestor is not VISIBLE, or the view is not attached.
    if (!isShown) {
        return false
    }
    val actualPosition = Rect()
    val isViewVisibleOnScreen = getGlobalVisibleRect(actualPosition)
    // The screen size comes from the system resources, in pixels, not from this view's context.
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    val screen = Rect(0, 0, screenWidth, screenHeight)
    return isViewVisibleOnScreen && Rect.intersects(actualPosition, screen)
}

/**
 * Load image with fallback handling, allowing custom behavior on failure.
 *
 * @param imageUrl The image URL to load.
 * @param fallbackResourceId A fallback resource to show if the image fails to load.
 * @param hideOnFailure Whether to hide the ImageView on failure.
 */
fun ImageView.loadImageWithFallback(
    imageUrl: String?,
    fallbackResourceId: Int,
    hideOnFailure: Boolean = false
) {
    try {
        val imageView = this

        val requestListener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                imageView.post {
                    showFallback()
                }
                // Returning true consumes the event, so Glide does not update the target itself.
                // The listener alone decides what the view shows.
                return true // Event handled
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                imageView.post {
                    if (resource != null) {
                        imageView.setImageDrawable(resource)
                    } else {
                        showFallback()
                    }
                }
                return true // Event handled
            }

            private fun showFallback() {
                // When hiding, the fallback image is never set.
                if (hideOnFailure) {
                    imageView.visibility = View.GONE
                } else {
                    imageView.setImageResource(fallbackResourceId)
                }
            }
        }

        Glide.with(imageView.context)
            .load(imageUrl)
            .listener(requestListener)
            .centerCrop()
            .preload()

    } catch (e: Exception) {
        // An exception while building or starting the request always shows the fallback, even when
        // hideOnFailure is true.
        this.setImageResource(fallbackResourceId)
    }
}

fun View.updateVisibility(isVisible: Boolean) {
    if (isVisible) {
        this.setVisible()
    } else {
        this.setGone()
    }
}

fun ImageView.setImageResourceOrHide(@DrawableRes resource: Int) {
    // Resource id 0 is never valid and is used here as the signal for no image.
    if (resource == 0) {
        this.visibility = View.GONE
        return
    } else {
        this.visibility = View.VISIBLE
        this.setImageDrawable(ContextCompat.getDrawable(this.context, resource))
    }
}

inline fun View.onViewReady(crossinline onViewReady: () -> Unit) {
    // Runs the block once, on the first global layout after registration, then unregisters.
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            onViewReady.invoke()
            this@onViewReady.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

/**
 * Checks that the context exists and that neither it nor any wrapped base context
 * is a destroyed or finishing Activity.
 */
fun Context?.isContextActive(): Boolean {
    if (this == null) return false
    if (this is Activity && (isDestroyed || isFinishing)) return false
    // Activity is itself a ContextWrapper, so an active Activity also reaches this line and
    // returns its base context's result. A wrapper whose base context is null returns false.
    // Example: a ContextThemeWrapper around a finishing Activity returns false.
    if (this is ContextWrapper) return baseContext.isContextActive()
    return true
}

/**
 * Checks if the view is within the visible bounds of the parent NestedScrollView.
 */
fun NestedScrollView.isViewInScrollBounds(view: View): Boolean {
    // The drawing rect is in the scroll view's content coordinates and includes the current scroll
    // offset, so it can be compared with the summed y values below.
    val scrollBounds = Rect().apply {
        this@isViewInScrollBounds.getDrawingRect(this)
    }

    // Calculate the top position relative to the parent ScrollView
    var top = 0f
    var currentView: View = view
    // The view must be a descendant of a NestedScrollView. Summing y, which includes translation,
    // stops at the first NestedScrollView ancestor.
    while (currentView !is NestedScrollView) {
        top += currentView.y
        currentView = currentView.parent as View
    }

    // Calculate the bottom position relative to the parent ScrollView
    val bottom = top + view.height

    // Check if the view's boundaries are within the scroll view's visible bounds
    return scrollBounds.top < top && scrollBounds.bottom > bottom
}

@Suppress("UNCHECKED_CAST")
fun <T : View> T.click(block: (T) -> Unit) {
    // The cast holds because the listener is only invoked with the view it was set on, which is
    // this T.
    setOnClickListener { view -> block(view as T) }
}

/**
 * Runs the block on a Lifecycle owned by this View's parent ViewTreeLifecycleOwner (if exists).
 * If no ViewTreeLifecycleOwner is found for this View, the block will not be executed at all.
 *
 * @param dispatcher The dispatcher to use to run the block
 * @param block The block to run
 * @return Job of the coroutine launched or null if no ViewTreeLifecycleOwner is found
 */
fun View.delayOnLifecycle(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    block: suspend () -> Unit
): Job? {
    // The owner is looked up once, at call time. The lifecycle's coroutineScope is cancelled when
    // that lifecycle is destroyed. The default dispatcher is not the main thread, so view access
    // inside the block needs a switch to Main.
    return findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        ?.launch(dispatcher) { block() }
}

fun View.makeNotAccessibilityFocusable() {
    // This replaces any accessibility delegate already set on the view. Only the accessibility
    // node changes; the view's own click listener still works.
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
            info.isFocusable = false
        }
    })
}

/**
 * Disables clipping for all parent views of this view
 */
fun View.disableClipOnParents() {
    var view = this
    // The walk stops at the first parent that is not a ViewGroup, so every ViewGroup up to the
    // root loses clipping.
    while (view.parent is ViewGroup) {
        val viewGroup = view.parent as ViewGroup
        view = viewGroup
        viewGroup.clipChildren = false
        viewGroup.clipToPadding = false
    }
}

/**
 * Tints the background with the parsed color code, falling back to the color
 * resolved from the [defaultColor] attribute when the code can't be parsed.
 */
fun View.setBackgroundTintWithDefault(colorCode: String?, @AttrRes defaultColor: Int? = null) {
    // mutate keeps the tint from reaching other views that share the same drawable state.
    background.mutate()
    try {
        background.setTint(Color.parseColor(colorCode))
    } catch (e: Exception) {
        defaultColor?.let {
            background.setTint(context.resolveColorAttribute(it))
        }
    }
}

/**
 * Function to animate the color filter of the image.
 * Does nothing if the image is already tagged with [colorTo].
 *
 * @param colorFrom starting color.
 * @param colorTo color to animate to.
 */
fun ImageView.animateColor(colorFrom: Int = Color.TRANSPARENT, colorTo: Int = Color.TRANSPARENT) {
    // The tag holds the last target color, so a repeat call with the same colorTo returns early.
    // The tag is set right after start, not when the animation ends, so this also holds while an
    // animation is still running. colorFrom is not read from the current filter.
    if (this.getTag(R.string.viewColorTag) == colorTo) return

    ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
        addUpdateListener { animator ->
            this@animateColor.setColorFilter(
                animator.animatedValue as Int,
                android.graphics.PorterDuff.Mode.SRC_ATOP
            )
        }
        start()
    }
    setTag(R.string.viewColorTag, colorTo)
}

/**
 * This always animates from transparent, even when already dimmed. dim and undoDim must be given
 * the same tag id.
 */
fun View.dim(delay: Long = 0L, @StringRes viewDimTag: Int) {
    // A delay of zero or below leaves the animator's default start delay.
    val delayTime = delay.takeIf { it > 0 }
    ValueAnimator.ofObject(
        android.animation.ArgbEvaluator(),
        ContextCompat.getColor(context, R.color.transparent),
        ContextCompat.getColor(context, R.color.ga_black_alpha_60)
    ).apply {
        addUpdateListener { animator ->
            this@dim.setBackgroundColor(animator.animatedValue as Int)
        }
        delayTime?.let {
            startDelay = it
        }
        start()
    }
        .also {
            setTag(viewDimTag, true)
        }
}

fun View.undoDim(delay: Long = 0L, @StringRes viewDimTag: Int) {
    // The check runs only after dim set the tag to true. The tag becomes false afterwards, so a
    // second undo does nothing.
    if (getTag(viewDimTag) != null && getTag(viewDimTag) != false) {
        val delayTime = delay.takeIf { it > 0 }
        ValueAnimator.ofObject(
            android.animation.ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.ga_black_alpha_60),
            ContextCompat.getColor(context, R.color.transparent)
        ).apply {
            addUpdateListener { animator ->
                this@undoDim.setBackgroundColor(animator.animatedValue as Int)
            }
            delayTime?.let {
                startDelay = it
            }
            start()
        }
            .also {
                setTag(viewDimTag, false)
            }
    }
}

/**
 * Function to animate the start and end margins of the view.
 *
 * @param horizontalMargin target horizontal margin of the view.
 */
fun View.animateMarginStart(
    horizontalMargin: Int,
) {
    // Precondition: layoutParams must be ConstraintLayout.LayoutParams, otherwise this throws
    // ClassCastException.
    val params = layoutParams as ConstraintLayout.LayoutParams
    ValueAnimator.ofInt(
        params.marginStart,
        horizontalMargin,
    ).apply {
        duration = 300L
        // Both margins take the animated value, so marginEnd jumps on the first frame. Example:
        // with start 16, end 32 and target 0, end becomes 16 immediately.
        addUpdateListener { animator ->
            this@animateMarginStart.let {
                params.marginStart = animator.animatedValue as Int
                params.marginEnd = animator.animatedValue as Int
                it.layoutParams = params
            }
        }
        start()
    }
}

fun View.setOnSingleClick(block: () -> Unit) {
    setOnClickListener(OnSingleClickListener(block))
}

/**
 * Sets a [SpamProtectedClickListener] with the given delay that invokes [onClick]
 * @param timeDelay delay time between clicks
 * @param onClick action to be performed
 */
fun View.spamProtectedClick(
    timeDelay: Long = 500L,
    onClick: (View) -> Unit
) {
    setOnClickListener(object : SpamProtectedClickListener(timeDelay) {
        override fun onClick(v: View) {
            super.onClick(v)
            onClick.invoke(v)

        }
    }
    )
}

/**
 * Reads the internal RecyclerView of the ViewPager2 through reflection.
 */
fun ViewPager2.getInternalRecyclerView(): RecyclerView? {
    return try {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("j")
        // Returns null when the named field is missing or cannot be accessed; the error goes to
        // handleException().
        recyclerViewField.isAccessible = true
        recyclerViewField.get(this) as RecyclerView
    } catch (e: NoSuchFieldException) {
        e.handleException()
        null
    } catch (e: IllegalAccessException) {
        e.handleException()
        null
    }
}

fun View.visibleIf(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.requestFocusAndShowKeyboard() {
    requestFocus()
    // Without window focus, the keyboard request waits for the first focus gain, then the listener
    // removes itself.
    if (hasWindowFocus()) {
        showKeyboardIfFocused(this)
    } else {
        viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    showKeyboardIfFocused(this@requestFocusAndShowKeyboard)
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}

private fun showKeyboardIfFocused(view: View) {
    // The view must still hold focus. post defers the request until after the current message.
    if (view.isFocused) {
        view.post {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

/**
 * Function to fade out the view and set it to invisible after the fade out.
 *
 * @param visibility whether to set the view invisible after the fade out.
 */
fun View.fadeOutInvisible(visibility: Boolean = false) {
        // Alpha stays at 0 afterwards, so only an alpha change such as fadeIn makes the view
        // appear again, even when visibility stays VISIBLE.
        animate().alpha(0f)
            .setDuration(100L)
            .withEndAction { if (visibility) setInvisible() }
            .start()
}

fun View.fadeOutLongDuration(visibility: Boolean = false) {
    animate().alpha(0f)
        .setDuration(300L)
        .withEndAction { if (visibility) setGone() }
        .start()
}

/**
 * Function to fade in view and set it to visible when the fade in starts.
 *
 * @param visibility whether to set the view visible when the fade in starts.
 */
fun View.fadeIn(visibility: Boolean = false) {
        // The start action makes the view VISIBLE before the alpha rises.
        animate().alpha(1f)
            .setDuration(100L)
            .withStartAction { if (visibility) setVisible() }
            .start()
}

/**
 * Function to fade out the view and set it to gone after the fade out.
 *
 * @param visibility whether to set the view gone after the fade out.
 */
fun View.fadeOut(visibility: Boolean = false) {
        animate().alpha(0f)
            .setDuration(100L)
            .withEndAction { if (visibility) setGone() }
            .start()
}

/**
 * Slides the view from the top while showing or hiding it.
 */
fun View.slideFromTopVisibility(visibility: Boolean, durationTime: Long = 300L) {
    Slide(Gravity.TOP).apply {
        duration = durationTime
        addTarget(this@slideFromTopVisibility)
        // beginDelayedTransition must run before the visibility change so the start state is
        // captured. The parent must be a ViewGroup.
        TransitionManager.beginDelayedTransition(parent as ViewGroup, this)
    }
    this.visibility = if (visibility) View.VISIBLE else View.GONE
}

fun View.setShape(
    radius: Float? = null,
    backgroundColor: Int? = null,
    strokeColor: Int? = null,
    strokeWidth: Int? = null
) {
    val shape = GradientDrawable()
    radius?.let {
        shape.cornerRadius = it
    }

    backgroundColor?.let {
        shape.setColor(it)
    }

    // A stroke is drawn only when both width and color are given.
    strokeWidth?.let { width ->
        strokeColor?.let {
            shape.setStroke(width, it)
        }
    }

    // Each call replaces the background with a new drawable. With no color set, there is no fill.
    background = shape
}

fun View.setPaddingAll(padding: Int) {
    setPadding(padding, padding, padding, padding)
}

fun View.clearPadding() {
    setPadding(0, 0, 0, 0)
}

fun View.getWindowLocation(): IntArray {
    val pos = IntArray(2)
    // Index 0 is x and index 1 is y, in window coordinates.
    getLocationInWindow(pos)
    return pos
}


/**
 * Checks if the view is currently visible within its parent hierarchy.
 * This includes checking if the view and all of its ancestors are visible.
 *
 * @see View.VISIBLE
 * @see View.GONE
 */
val View.isEffectivelyVisible: Boolean
    get() {
        // Only GONE counts as hidden here, so an INVISIBLE view or ancestor still yields true.
        var view: View = this
        // If this view is not visible, it's not considered visible
        if (view.visibility == View.GONE) return false

        // Traverse up the view hierarchy to check if any parent view is not visible
        while (view.parent is ViewGroup) {
            view = view.parent as ViewGroup
            if (view.visibility == View.GONE) return false
        }

        // If all views in the hierarchy are visible, return true
        return true
    }

fun View.hideKeyboard(): Boolean {
    try {
        val inputMethodManager = this.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Returns false when nothing was hidden or when a RuntimeException is swallowed.
        return inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    } catch (ignored: RuntimeException) {
    }
    return false
}

fun View.visibleOrGone(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun ProgressBar.setProgressColors(
    @ColorInt progressColor: Int?,
    @ColorInt backgroundColor: Int?
) {
    val progressDrawable = this.progressDrawable
    if (progressDrawable is LayerDrawable) {
        backgroundColor?.let {
            // Layer 0 is taken as the track and layer 1 as the progress. A null color leaves that
            // layer untouched, and a drawable that is not a LayerDrawable is left alone.
            progressDrawable.getDrawable(0)?.applyTint(it)
        }
        progressColor?.let {
            progressDrawable.getDrawable(1)?.applyTint(it)
        }
    }
}

fun LinearProgressIndicator.setIndicatorColors(
    @ColorInt progressColor: Int?,
    @ColorInt backgroundColor: Int?
) {
    progressColor?.let {
        setIndicatorColor(it)
    }
    backgroundColor?.let {
        trackColor = it
    }
}

/**
 * Calls with up to three arguments resolve to this overload, because Kotlin prefers the candidate
 * that needs fewer default values. This overload never applies request options.
 */
fun ImageView.setImageUrl(
    url: String?,
    hideIfNull: Boolean = false,
    applicationContext: Context? = null
) {
    // Uses the given context if passed, else the context of the view

    if (url.isNullOrBlank()) {
        if (hideIfNull) visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
    (applicationContext ?: this.context).let { loadContext ->

        Glide.with(loadContext)
            .load(url)
            .into(this)
    }
}

/**
 * Extension function to load an image URL into an ImageView using Glide,
 * caching all versions of the image on disk.
 *
 * @param url The URL to load the image from
 * @param hideIfNull Whether to hide the ImageView if the URL is null or blank
 * @param applicationContext Context to use for Glide instead of the view's context
 */
fun ImageView.setImageUrlWithCache(
    url: String?,
    hideIfNull: Boolean = false,
    applicationContext: Context? = null
) {
    // ALL caches both the original data and the transformed resource on disk.
    setImageUrl(
        url,
        hideIfNull,
        applicationContext,
        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
    )
}

/**
 * Extension function to load an image URL into an ImageView using Glide,
 * with optional Glide request options.
 *
 * @param url The URL to load the image from
 * @param hideIfNull Whether to hide the ImageView if the URL is null or blank
 * @param applicationContext Context to use for Glide instead of the view's context
 * @param requestOptions Glide request options to apply to the request
 */
fun ImageView.setImageUrl(
    url: String?,
    hideIfNull: Boolean = false,
    applicationContext: Context? = null,
    requestOptions: RequestOptions? = null
) {
    // A null or blank URL starts no request. Unless hideIfNull is set, the view keeps its current
    // image and visibility.
    if (url.isNullOrBlank()) {
        if (hideIfNull) visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
    (applicationContext ?: this.context).let { loadContext ->
        val requestBuilder = Glide.with(loadContext)
            .load(url)

        if (requestOptions != null) {
            requestBuilder.apply(requestOptions)
        }

        requestBuilder.into(this)
    }
}

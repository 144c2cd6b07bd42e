/*
 * A ConstraintLayout toolbar that shows either a logo image or a title text and can also toggle
 * the action bar's home icon and a favorite icon. ToolbarBuilder collects an action bar, a list of
 * ToolbarType entries, an initial type key and two click listeners into a ToolbarConfigs.
 * setToolbarConfigs wires the listeners, stores the entries and selects the initial key.
 * selectToolbarType does nothing until setToolbarConfigs has stored a list, and after that it can
 * be called again to switch the shown variant.
 */
package com.dorvano.getirjobs.ui.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.databinding.LayoutGatoolbarBinding
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
import java.util.Objects

class JobsToolbar(
  context: Context,
  attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

  /**
   * Inflates the layout with this view as parent and attaches it, so the binding's views become
   * children here.
   */
  private val binding = LayoutGatoolbarBinding.inflate(LayoutInflater.from(context), this, true)

  var toolbar: Toolbar? = null
  var actionBar: ActionBar? = null
  /**
   * Stays null until setToolbarConfigs runs, so selecting a type before then finds nothing.
   */
  private var toolbarTypes: List<ToolbarType>? = null

  init {
    // Fills the parent's width and wraps height, but a parent that adds this view with its own
    // params replaces these.
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    toolbar = binding.toolbar
  }

  fun setToolbarConfigs(configs: ToolbarConfigs) {
    // The action bar is stored before any selection, because selecting a type reads it to show or
    // reset the home icon.
    actionBar = configs.getActionBar3()
    toolbar?.setNavigationOnClickListener {
      configs.onNavigationClick(binding.root)
    }
    binding.favoriteIconImageView.setOnClickListener {
      configs.onFavoriteClick(binding.favoriteIconImageView)
    }
    setToolbarTypesAndTexts(configs.getToolbarTypes())
    selectToolbarType(configs.getType2())
  }

  private fun setToolbarTypesAndTexts(toolbarTypes: List<ToolbarType>?) {
    this.toolbarTypes = toolbarTypes
  }

  fun selectToolbarType(type: Any) {
    // Picks the first entry whose key equals the argument; with no match or no list the result is
    // null and the else branch leaves the display unchanged.
    val toolbarType = toolbarTypes?.find { it.getType() == type }

    when (toolbarType) {
      is ToolbarType.IconToolbarType -> {
        // The plain variants always hide the action bar's home and title, while the config
        // variants leave that choice to applyIconConfigs.
        binding.getirLogoImageView.setImageDrawable(getDrawable(toolbarType.iconRes))
        showLogo()
        resetActionBar()
      }
      is ToolbarType.TitleToolbarType -> {
        binding.titleTextView.text = toolbarType.title

        showTitle()
        resetActionBar()
      }
      is ToolbarType.IconConfigToolbarType -> {
        binding.getirLogoImageView.setImageDrawable(getDrawable(toolbarType.iconRes))
        applyIconConfigs(toolbarType.configs)
        showLogo()
      }
      is ToolbarType.TitleConfigToolbarType -> {
        binding.titleTextView.text = toolbarType.title
        applyIconConfigs(toolbarType.toolbarTypeConfigs)
        showTitle()
      }
      else -> { // Do nothing if it isn't defined
      }
    }
  }

  private fun applyIconConfigs(configs: ToolbarTypeConfigs) {
    // A visible flag with a null resource id changes nothing, so the action bar keeps whatever the
    // previous selection set; the right icon behaves the same way.
    if (configs.isLeftIconVisible) {
      configs.leftIconResourceId?.let { showActionBarIcon(it) }
    } else {
      resetActionBar()
    }

    if (configs.isRightIconVisible) {
      configs.rightIconResourceId?.let { showFavoriteIcon(it) }
    } else {
      binding.favoriteIconImageView.hide()
    }
  }

  private fun showActionBarIcon(iconRes: Int) {
    // With no action bar set, showing or resetting the icon is a no-op.
    actionBar?.let {
      it.setDisplayShowHomeEnabled(true)
      it.setIcon(iconRes)
      it.setDisplayShowTitleEnabled(true)
      it.setDisplayShowCustomEnabled(false)
    }
  }

  private fun resetActionBar() {
    actionBar?.let {
      it.setDisplayShowHomeEnabled(false)
      it.setDisplayShowTitleEnabled(false)
      it.setDisplayShowCustomEnabled(false)
    }
  }

  private fun showFavoriteIcon(iconRes: Int) {
    binding.favoriteIconImageView.apply {
      setImageDrawable(ContextCompat.getDrawable(context, iconRes))
      show()
    }
  }

  private fun showTitle() {
    binding.getirLogoImageView.hide()
    binding.titleTextView.show()
  }

  private fun showLogo() {
    binding.getirLogoImageView.show()
    binding.titleTextView.hide()
  }

  private fun getDrawable(@DrawableRes resId: Int?): Drawable? {
    // A null id yields a null drawable, which clears the image view.
    if (resId == null) return null

    return ContextCompat.getDrawable(context, resId)
  }

  /**
   * The type value is the key that selectToolbarType compares with equals.
   */
  sealed class ToolbarType(
    private val type: Any?
  ) {
    class IconToolbarType(
      type: Any,
      val iconRes: Int
    ) : ToolbarType(type)

    class TitleToolbarType(
      type: Any,
      val title: String
    ) : ToolbarType(type)

    class IconConfigToolbarType protected constructor() : ToolbarType(null) {
      lateinit var configs: ToolbarTypeConfigs
        private set

      var iconRes: Int = 0
        private set
    }

    class TitleConfigToolbarType(
      type: Any,
      val title: String,
      val toolbarTypeConfigs: ToolbarTypeConfigs
    ) : ToolbarType(type)

    fun getType(): Any? = type
  }

  interface ToolbarConfigs {
    fun getActionBar3(): ActionBar?
    fun getToolbarTypes(): List<ToolbarType>?
    fun getType2(): Any
    fun onNavigationClick(root: View)
    fun onFavoriteClick(root: View)
  }

  /**
   * With all defaults both icons are hidden and the action bar is reset.
   */
  data class ToolbarTypeConfigs(
    val isLeftIconVisible: Boolean = false,
    val leftIconResourceId: Int? = null,
    val isRightIconVisible: Boolean = false,
    val rightIconResourceId: Int? = null
  )

  class ToolbarBuilder {
    private var actionBar: ActionBar? = null
    private var typeTextViewPairs: List<ToolbarType>? = null
    private var initialToolbarType: Any? = null
    private var navigationClickListener: View.OnClickListener? = null
    private var navigationFavoriteListener: View.OnClickListener? = null

    // Reads the builder's current values each time it is asked
    private val toolbarConfigs = object : ToolbarConfigs {
      override fun onNavigationClick(v: View) {
        navigationClickListener?.onClick(v)
      }

      // A fresh Any() equals no stored key, so without an initial type no entry is selected.
      override fun getType2(): Any = initialToolbarType ?: Any()

      override fun getActionBar3(): ActionBar? = actionBar

      override fun getToolbarTypes(): List<ToolbarType>? = typeTextViewPairs

      override fun onFavoriteClick(v: View) {
        navigationFavoriteListener?.onClick(v)
      }
    }

    fun setActionBar2(actionBar: ActionBar?): ToolbarBuilder {
      this.actionBar = actionBar
      return this
    }

    fun setInitialType(type: Any): ToolbarBuilder {
      this.initialToolbarType = type
      return this
    }

    fun setNavigationClickListener(clickListener: View.OnClickListener): ToolbarBuilder {
      this.navigationClickListener = clickListener
      return this
    }

    fun setFavoriteClickListener(clickListener: View.OnClickListener): ToolbarBuilder {
      this.navigationFavoriteListener = clickListener
      return this
    }

    /**
     * A null argument leaves the builder untouched; an entry whose key is null sets the list but
     * no initial type, so build then fails.
     */
    fun setSingleToolbarType2(toolbarType: ToolbarType?): ToolbarBuilder {
      toolbarType?.let {
        setToolbarTypes2(listOf(it))
        it.getType()?.let { type2 -> setInitialType(type2) }
      }
      return this
    }

    fun setToolbarTypes2(toolbarTypes: List<ToolbarType>?): ToolbarBuilder {
      this.typeTextViewPairs = toolbarTypes
      return this
    }

    /**
     * Throws NullPointerException with the given message when the list or the initial type is
     * unset; otherwise it hands back the same config object on every call.
     */
    fun build(): ToolbarConfigs {
      Objects.requireNonNull(
        typeTextViewPairs,
        "Needs set toolbar types with setToolbarTypes() method or setSingleToolbarType() method"
      )
      Objects.requireNonNull(
        initialToolbarType,
        "Needs set initial toolbar types with setInitialToolbarType() method or or use setSingleToolbarType() method"
      )

      return toolbarConfigs
    }
  }
}

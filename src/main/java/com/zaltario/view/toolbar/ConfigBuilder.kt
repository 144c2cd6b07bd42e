/*
 * Collects toolbar settings through chained setters, each of which stores one value and returns
 * the same builder, so calls can be strung together in any order. The fields can be read from
 * outside but changed only through these setters. GetirToolBar.applyConfig reads every field once,
 * when the finished builder is passed to it.
 */
package com.zaltario.view.toolbar

import android.view.View
import com.zaltario.R

class ConfigBuilder {

	var title: String? = null
		private set
	var navIcon: Int = 0
		private set
	var displayNavIcon: Boolean = false
		private set
	var actionIcon: Int = 0
		private set
	var actionIconDescription: String? = null
		private set
	/**
	 * Preset to a logo drawable, so applyConfig still shows a main logo when setMainLogo is never
	 * called.
	 */
	var mainLogo: Int = R.drawable.ic_logo_getir
		private set
	var brandLogo: Int = 0
		private set
	var displayBrandLogo: Boolean = false
		private set
	var actionButtonListener: View.OnClickListener? = null
		private set
	var navButtonListener: View.OnClickListener? = null
		private set
	var backgroundIsTransparent: Boolean = false
		private set

	fun setActionButtonListener(endButtonListener: View.OnClickListener? = null): ConfigBuilder {
		this.actionButtonListener = endButtonListener
		return this
	}

	fun setActionIcon(endIcon: Int = 0): ConfigBuilder {
		this.actionIcon = endIcon
		return this
	}

	fun setActionIconDescription(endIconDescription: String? = null): ConfigBuilder {
		this.actionIconDescription = endIconDescription
		return this
	}

	fun setBackgroundIsTransparent(isTransparent: Boolean = false): ConfigBuilder {
		this.backgroundIsTransparent = isTransparent
		return this
	}

	fun setBrandLogo(brandLogo: Int = 0): ConfigBuilder {
		this.brandLogo = brandLogo
		return this
	}

	fun setDisplayBrandLogo(displayBrandLogo: Boolean = false): ConfigBuilder {
		this.displayBrandLogo = displayBrandLogo
		return this
	}

	fun setDisplayNavIcon(displayNavIcon: Boolean = false): ConfigBuilder {
		this.displayNavIcon = displayNavIcon
		return this
	}

	/**
	 * The default argument is 0, unlike the field's preset value, so calling this with no argument
	 * replaces the preset logo with resource 0.
	 */
	fun setMainLogo(mainLogo: Int = 0): ConfigBuilder {
		this.mainLogo = mainLogo
		return this
	}

	fun setNavButtonListener(navButtonListener: View.OnClickListener? = null): ConfigBuilder {
		this.navButtonListener = navButtonListener
		return this
	}

	fun setNavIcon(navIcon: Int = 0): ConfigBuilder {
		this.navIcon = navIcon
		return this
	}

	fun setTitle(title: String?): ConfigBuilder {
		this.title = title
		return this
	}

}

/*
 * Shows the categories passed in the launching intent as tabs over a view pager, one page per
 * category, and keeps the shared view model's input model and search mode in step with the
 * selected tab. The companion's start method packs the intent extras. onBindingReady stores the
 * initial category and vertical id in the view model. initData builds the pager, attaches the
 * tabs, sets up the toolbar, derives the first search mode and wires the basket button. Each tab
 * selection swaps the category id in both the input model and the search mode.
 */
package com.dorvano.getirartisan.feature.verticals.category

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.databinding.ActivityArtisanCategoryBinding
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.domain.model.business.Cuisine
import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.ArtisanSearchMode
import com.dorvano.getirartisan.feature.verticals.shopview.ArtisanShopViewModel
import com.dorvano.getirartisan.feature.verticals.shopview.data.model.ShopViewInputModel
import com.dorvano.local.ui.extension.overrideForwardTransition
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.basketbutton.GaBasketButtonClickListener
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryListActivity :
    Hilt_CategoryListActivity<ArtisanShopViewModel, ActivityArtisanCategoryBinding>(
        ActivityArtisanCategoryBinding::inflate
    ),
    TabLayout.OnTabSelectedListener {

    override val mViewModel: ArtisanShopViewModel by viewModels()
    /**
     * Read from the intent on first access. It is null when the extra is absent, and then the
     * pager, the tabs and the initial search mode are all skipped.
     */
    val categories: ArrayList<Cuisine>? by lazy { readCategories(this) }

    override fun getViewModel(): ArtisanBaseViewModel = mViewModel

    companion object {
        /**
         * The extra keys written here must match the ones read in readCategories, onBindingReady
         * and setupToolbar.
         */
        fun start(
            context: Context,
            categoryId: String?,
            categories: ArrayList<Cuisine>,
            verticalName: String?,
            verticalId: String?,
            funnel: String? = null
        ) {
            val intent = Intent(context, CategoryListActivity::class.java).apply {
                putExtra("categoryId", categoryId)
                putExtra("categories", categories)
                putExtra("verticalName", verticalName)
                putExtra("verticalId", verticalId)
                putExtra("funnel", funnel)
            }
            context.startActivity(intent)
        }

        private fun readCategories(activity: CategoryListActivity): ArrayList<Cuisine>? =
            activity.intent?.getParcelableArrayListExtra<Cuisine>("categories")

        /**
         * TabLayoutMediator calls this for every position. The tag holds the cuisine id, which
         * onTabSelected reads back. If list[2] has the view model's currentId, the pager moves to
         * position 2, so the first category shown is the initial one.
         */
        private fun bindTab(
            list: ArrayList<Cuisine>,
            activity: CategoryListActivity,
            binding: ActivityArtisanCategoryBinding,
            tab: TabLayout.Tab,
            i: Int
        ) {
            val cuisine = list[i]
            tab.tag = cuisine.id
            tab.text = cuisine.name
            if (cuisine.id == activity.mViewModel.currentId) {
                binding.shopViewPager.currentItem = i
            }
        }

        private fun onBackClick(activity: CategoryListActivity, view: View) {
            activity.onBackPressed()
        }
    }

    /**
     * The pager must have its adapter before the mediator attaches, because
     * TabLayoutMediator.attach throws when the pager has no adapter. That is why setupViewPager
     * runs before setupTabLayout.
     */
    override fun initData() {
        setupViewPager()
        setupTabLayout()
        setupToolbar()
        selectInitialCategory()
        setupBasketButton()
    }

    override fun onBindingReady() {
        // The input model (with shouldShowSearchView true) is set and the detail view tracked only
        // when a categoryId extra exists. The vertical id is stored either way, even as null.
        intent?.getStringExtra("categoryId")?.let {
            mViewModel.setInputModel(ShopViewInputModel.CategoryModel(
                it,
                intent?.getStringExtra("verticalId"),
                true
            ))
            mViewModel.trackDetailViewed(null, intent?.getStringExtra("funnel"))
        }
        mViewModel.setVerticalId(intent?.getStringExtra("verticalId"))
    }

    /**
     * The !! throws if called while the binding is still null.
     */
    override fun getToolbar(): GetirToolBar = getBinding()?.shopToolbar!!

    /**
     * Re-applies the basket amount each time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        setupBasketButton()
    }

    private fun setupBasketButton() {
        getToolbar().apply {
            // When the view model has no price text, the amount already on the button is left as
            // it is.
            mViewModel.getTotalPriceText()?.let {
                basketButton.setBasketAmount(it)
            }
            basketButton.setGaBasketButtonClickListener(object : GaBasketButtonClickListener {
                override fun onPageClick(pageId: Int) {
                    openActivity(mViewModel.getBannerWorkerClass())
                }
            })
        }
    }

    private fun setupToolbar() {
        getToolbar().apply {
            setupToolbar(
                this,
                ConfigBuilder()
                    .setTitle(null)
                    .setDisplayNavIcon(true)
                    .setNavButtonListener { onBackClick(this@CategoryListActivity, it) }
                    .setMainLogo(R.drawable.ic_gcarsi)
                    .setDisplayBrandLogo(false)
            )
            showLogoOrTitle(intent?.getStringExtra("verticalName"))
        }
    }

    /**
     * Expects the category list to contain an entry whose id equals currentId. first throws when
     * none does, and the null-safe call only covers a missing list.
     */
    fun selectInitialCategory() {
        mViewModel.apply {
            categories
                ?.first { it.id == currentId }
                ?.name?.also {
                    setSearchMode(ArtisanSearchMode.ArtisanCategoriesSearch(
                        cuisineId = currentId,
                        cuisineName = it,
                        selectedVerticalId = getVerticalId()
                    ))
                }
        }
    }

    fun setupViewPager() {
        getBinding()?.apply {
            categories?.apply {
                shopViewPager.adapter =
                    CategoryListPagerAdapter(this, supportFragmentManager, lifecycle)
                // The activity itself handles tab selection, which drives the view model updates
                // in onTabSelected.
                sectionTabLayout.addOnTabSelectedListener(this@CategoryListActivity)
            }
        }
    }

    fun setupTabLayout() {
        getBinding()?.apply {
            categories?.also {
                TabLayoutMediator(
                    sectionTabLayout,
                    shopViewPager
                ) { tab, i -> bindTab(it, this@CategoryListActivity, this, tab, i) }
                    .attach()
                sectionTabLayout.setSelectedTabIndicator(
                    ContextCompat.getDrawable(
                        this@CategoryListActivity,
                        R.drawable.tablayout_accent_indicator
                    )
                )
            }
        }
    }

    /**
     * The target class comes from the view model, and the forward transition is applied after the
     * launch.
     */
    private fun openActivity(activityClass: Class<*>?) {
        startActivity(Intent(this, activityClass))
        overrideForwardTransition()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.run {
            tag?.let {
                // The cast holds only if onBindingReady set a CategoryModel, which needs the
                // categoryId extra.
                val inputModel = mViewModel.getInputModel() as ShopViewInputModel.CategoryModel
                // The positional copy replaces only the category id with the tab's tag. The
                // vertical id and search-view flag carry over.
                mViewModel.setInputModel(inputModel.copy(
                    it as String,
                    inputModel.verticalId,
                    inputModel.shouldShowSearchView
                ))
                // The tab text was set from the cuisine name in bindTab, so it is cast back to
                // String here.
                mViewModel.setSearchMode(ArtisanSearchMode.ArtisanCategoriesSearch(
                    cuisineId = it,
                    cuisineName = text as String,
                    selectedVerticalId = mViewModel.getVerticalId()
                ))
            }
        }
    }

    /**
     * Unselecting and reselecting need no action. Tapping the current tab again leaves the view
     * model unchanged.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}

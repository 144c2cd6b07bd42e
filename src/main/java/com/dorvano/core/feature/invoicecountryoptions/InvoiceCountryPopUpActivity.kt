/*
 * Shows a pop-up list of invoice countries that arrive in the launching intent and returns the one
 * the user taps. onCreate calls setUpView, which sets the pop-up transition, adds a close icon to
 * the toolbar, then reads the "extra_country_list" parcelables and binds them to a RecyclerView
 * through InvoiceCountryAdapter. A tap on a row calls finishWithCountry, which sends the chosen
 * country back under "country" with RESULT_OK and closes the screen. getToolbar reads binding, so
 * initViews must have run before setUpView, or the lateinit access throws.
 */
package com.dorvano.core.feature.invoicecountryoptions

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.R
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.dto.InvoiceCountryDTO
import com.dorvano.core.feature.invoicecountryoptions.adapter.InvoiceCountryAdapter
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.databinding.ActivityInvoiceCountryPopUpBinding
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.Lazy

@AndroidEntryPoint
class InvoiceCountryPopUpActivity : Hilt_InvoiceCountryPopUpActivity() {

    @Inject lateinit var languageHelper: LanguageHelper

    /**
     * Created lazily on first access; getViewModel hands this instance to the base class.
     */
    private val viewModelLazy: Lazy<InvoiceCountryPopUpViewModel> = viewModels()
    override fun getViewModel(): InvoiceCountryPopUpViewModel =
        viewModelLazy.value

    private lateinit var binding: ActivityInvoiceCountryPopUpBinding
    /**
     * Set once in loadCountriesFromIntent, and the adapter is given this same list.
     */
    private lateinit var countries: List<InvoiceCountryDTO>

    override fun initViews() {
        binding = ActivityInvoiceCountryPopUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    private fun finishWithCountry(country: InvoiceCountryDTO) {
        // The caller reads the selection from the "country" extra of the result intent.
        setResult(Activity.RESULT_OK, GAIntent().putExtra("country", country))
        finish()
    }

    private fun loadCountriesFromIntent() {
        // The typed overload of getParcelableArrayListExtra exists from API 33 on
        val countryList: List<InvoiceCountryDTO> =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableArrayListExtra("extra_country_list", InvoiceCountryDTO::class.java)
                    ?: emptyList()
            } else {
                intent.getParcelableArrayListExtra<InvoiceCountryDTO>("extra_country_list").orEmpty()
            }
        countries = countryList

        val layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration = DividerItemDecoration(binding.countriesRecyclerView.context,
            layoutManager.orientation)
        // A tap on any row ends the screen with that row's country as the result.
        val invoiceCountryAdapter = InvoiceCountryAdapter(countries, languageHelper) { country ->
            finishWithCountry(country)
        }
        binding.countriesRecyclerView.apply {
            this.layoutManager = layoutManager
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(dividerItemDecoration)
            adapter = invoiceCountryAdapter
        }
    }

    private fun setUpView() {
        setPopUpTransition(true)

        setupToolbar(getToolbar(),
            ConfigBuilder()
                .setDisplayNavIcon(true)
                .setNavIcon(R.drawable.ic_close))

        // Runs after the toolbar setup, so the list is filled only once the toolbar is in place.
        loadCountriesFromIntent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setUpView needs the state set up by super.onCreate, so the order of these two calls
        // matters.
        setUpView()
    }

    companion object
}

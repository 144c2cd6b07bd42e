/*
 * Turns a web page URL into an app deep link whose route is carried entirely in query parameters.
 * convertWebUrl takes the part after the site host and strips an optional language segment and an
 * optional service segment. It then looks up the first remaining segment in a per-language table
 * to choose page, subPage or named item parameters. The private getters rebuild the lookup tables
 * as new collections on every call, so no state is kept between calls.
 */
package com.dorvano.common.util.helper

import android.net.Uri

object DeeplinkHelperImpl {

    @JvmStatic
    fun convertWebUrl(webUrl: String): String {
        val pageQueryBuilder = Uri.Builder()
        // Defaults for URLs that carry no language or service segment: owner service 10 and the
        // Turkish lookup tables.
        var ownerService = 10
        var language = "tr"
        // Everything after the first host marker, split into path segments; a query string stays
        // attached to the segment it follows.
        val pageUrl = webUrl.split("dorvano.com/", limit = 2)[1]
        var pages = pageUrl.split("/")

        // Example: en/food/restaurants gives language en, ownerService 2 from the en domain table,
        // and pages reduced to [restaurants].
        if (isLanguageCode(pages[0])) {
            language = pages[0]
            if (isDomain(language, pages[1])) {
                ownerService = getOwnerService(language, pages[1])
                pages = pageUrl.split("/", limit = 3)[2].split("/")
            } else {
                pages = pageUrl.split("/", limit = 2)[1].split("/")
            }
        } else if (isDomain("tr", pages[0])) {
            ownerService = getOwnerService("tr", pages[0])
            pages = pageUrl.split("/", limit = 2)[1].split("/")
        }

        if (pages[0].isNotEmpty()) {
            getQueryName(language, pages[0])?.let { param ->
                val paramKey = param.convertedName
                // A query on the second segment, e.g. restoranlar/?cuisines=3, sends page=105 and
                // copies only the cuisines and deliveryType values onto the link.
                if (pages.size > 1 && pages[1].contains("?")) {
                    pageQueryBuilder.appendQueryParameter("page", param.value.toString())

                    val pageUrlParams = Uri.parse(pages[1])
                    getExtraQueryParamNames().map { paramName ->
                        pageUrlParams.getQueryParameter(paramName)?.let { paramValue ->
                            pageQueryBuilder.appendQueryParameter(paramName, paramValue)
                        }
                    }
                } else if (param.value > 0) {
                    // Entries with a positive value navigate by page number, and a second segment
                    // that is itself a known name becomes subPage, e.g. hesap/adreslerim gives
                    // page=4 and subPage=19.
                    pageQueryBuilder.appendQueryParameter("page", param.value.toString())

                    pages.getOrNull(1)?.let { subPage ->
                        getQueryName(language, subPage)?.let { subParam ->
                            pageQueryBuilder.appendQueryParameter("subPage", subParam.value.toString())
                        }
                    }
                } else {
                    // Zero-valued entries carry an item instead: urun/abc adds product=abc, and
                    // for category a third segment becomes subCategory, e.g. kategori/x/y gives
                    // category=x and subCategory=y.
                    pages.getOrNull(1)?.let { paramValue ->
                        pageQueryBuilder.appendQueryParameter(paramKey, paramValue)

                        if (paramKey.equals("category")) {
                            pages.getOrNull(2)?.let { secondParamValue ->
                                pageQueryBuilder.appendQueryParameter("subCategory", secondParamValue)
                            }
                        }
                    }
                }
            }
        }

        pageQueryBuilder.appendQueryParameter("ownerService", ownerService.toString())
        // Percent signs produced by query encoding are replaced with commas before the fixed
        // scheme prefix is added.
        return "getir://" + pageQueryBuilder.build().toString().replace("%", ",")
    }

    private fun getLanguages(): ArrayList<String> {
        return ArrayList<String>().apply {
            add("tr")
            add("en")
        }
    }

    private fun getDomain(lang: String) = getDomains()[lang]

    private fun getDomains(): HashMap<String, ArrayList<Domain>> {
        val values = HashMap<String, ArrayList<Domain>>()
        values["tr"] = ArrayList<Domain>().apply {
            add(Domain("buyuk", 3))
            add(Domain("yemek", 2))
            add(Domain("su", 4))
        }
        values["en"] = ArrayList<Domain>().apply {
            add(Domain("more", 3))
            add(Domain("food", 2))
            add(Domain("water", 4))
        }
        return values
    }

    private fun getQueryNames(lang: String) = getAllQueryNames()[lang]

    private fun getAllQueryNames(): HashMap<String, ArrayList<QueryParam>> {
        val values = HashMap<String, ArrayList<QueryParam>>()
        values["en"] = ArrayList<QueryParam>().apply {
            add(QueryParam("product", "product"))
            add(QueryParam("category", "category"))
            add(QueryParam("restaurant", "restaurant"))
            add(QueryParam("restaurants", "restaurants", 105))
            add(QueryParam("promotions", "promos", 5))
            add(QueryParam("account", "profile", 4))
            add(QueryParam("my-addresses", "addressList", 19))
            add(QueryParam("contact-type", value = 47))
        }
        values["tr"] = ArrayList<QueryParam>().apply {
            add(QueryParam("urun", "product"))
            add(QueryParam("kategori", "category"))
            add(QueryParam("restoran", "restaurant"))
            add(QueryParam("restoranlar", "restaurants", 105))
            add(QueryParam("kampanyalar", "promos", 5))
            add(QueryParam("hesap", "profile", 4))
            add(QueryParam("adreslerim", "addressList", 19))
            add(QueryParam("iletisim-tercihleri", value = 47))
        }
        return values
    }

    private fun getOwnerService(lang: String, name: String): Int {
        // Called only after isDomain has confirmed the name, so first finds a match; an unknown
        // language yields 0.
        return getDomain(lang)?.first { it.name == name }?.code ?: 0
    }

    private fun getQueryName(lang: String, name: String): QueryParam? {
        return getQueryNames(lang)?.firstOrNull { it.name == name }
    }

    private fun isLanguageCode(langCode: String): Boolean {
        return getLanguages().contains(langCode)
    }

    private fun isDomain(lang: String, name: String): Boolean {
        var result = false
        getDomain(lang)?.let {
            if (it.isNotEmpty()) {
                // True when any domain in the language's table has exactly this segment name; a
                // missing language leaves it false.
                result = it.firstOrNull { domain -> domain.name == name } != null
            }
        }
        return result
    }

    private fun getExtraQueryParamNames(): ArrayList<String> {
        return ArrayList<String>().apply {
            add("cuisines")
            add("deliveryType")
        }
    }

    /**
     * convertedName is the parameter key used for zero-valued entries, and value is the page
     * number sent when it is positive.
     */
    private data class QueryParam(val name: String, val convertedName: String? = null, val value: Int = 0)
    private data class Domain(val name: String, val code: Int)
}

/*
 * Turns shop and water-QR web URLs into app deeplink strings made of query parameters, using
 * per-language tables for path words and service domains. Every table is a getter that builds new
 * collections on each access, so anything a caller adds to one is not kept. webUrlToDeeplink
 * removes the host, reads an optional language and domain prefix, and then maps the next path
 * segments through the query parameter table.
 */
package com.dorvano.commonfeatures.utils

import android.net.Uri

object DeeplinkHelperImpl {
	data class Domain(val name: String, val code: Int)

	data class QueryParam(val name: String, val convertedName: String? = null, val value: Int = 0)

	/**
	 * Keyed by language, each entry maps a path word to an app parameter name and a page value; a
	 * value of 0 makes it a named parameter instead of a page.
	 */
	val queryParamMap: HashMap<String, ArrayList<QueryParam>>
		get() {
			val hashMap = HashMap<String, ArrayList<QueryParam>>()
			val arrayList = ArrayList<QueryParam>()
			arrayList.add(QueryParam("product", "product"))
			arrayList.add(QueryParam("category", "category"))
			arrayList.add(QueryParam("openSlottedDelivery", "openSlottedDelivery"))
			arrayList.add(QueryParam("restaurant", "restaurant"))
			arrayList.add(QueryParam("restaurants", "restaurants", 105))
			arrayList.add(QueryParam("promotions", "promos", 5))
			arrayList.add(QueryParam("account", "profile", 4))
			arrayList.add(QueryParam("my-addresses", "addressList", 19))
			arrayList.add(QueryParam("contact-type", value = 47))
			hashMap["en"] = arrayList
			val arrayList2 = ArrayList<QueryParam>()
			arrayList2.add(QueryParam("urun", "product"))
			arrayList2.add(QueryParam("kategori", "category"))
			arrayList2.add(QueryParam("openSlottedDelivery", "openSlottedDelivery"))
			arrayList2.add(QueryParam("restoran", "restaurant"))
			arrayList2.add(QueryParam("restoranlar", "restaurants", 105))
			arrayList2.add(QueryParam("kampanyalar", "promos", 5))
			arrayList2.add(QueryParam("hesap", "profile", 4))
			arrayList2.add(QueryParam("adreslerim", "addressList", 19))
			arrayList2.add(QueryParam("iletisim-tercihleri", value = 47))
			hashMap["tr"] = arrayList2
			return hashMap
		}

	val supportedLanguages: ArrayList<String>
		get() {
			val arrayList = ArrayList<String>()
			arrayList.add("tr")
			arrayList.add("en")
			return arrayList
		}

	/**
	 * Both languages use the same codes, so 'yemek' and 'food' resolve to the same code.
	 */
	val domainMap: HashMap<String, ArrayList<Domain>>
		get() {
			val hashMap = HashMap<String, ArrayList<Domain>>()
			val arrayList = ArrayList<Domain>()
			arrayList.add(Domain("buyuk", 3))
			arrayList.add(Domain("yemek", 2))
			arrayList.add(Domain("carsi", 6))
			hashMap["tr"] = arrayList
			val arrayList2 = ArrayList<Domain>()
			arrayList2.add(Domain("more", 3))
			arrayList2.add(Domain("food", 2))
			arrayList2.add(Domain("locals", 6))
			hashMap["en"] = arrayList2
			return hashMap
		}

	val filterParamNames: ArrayList<String>
		get() {
			val arrayList = ArrayList<String>()
			arrayList.add("cuisines")
			arrayList.add("deliveryType")
			return arrayList
		}

	fun hasDomain(langCode: String, domainStr: String): Boolean {
		return getDomainsByLanguage(langCode)?.any { it.name == domainStr } == true
	}

	fun getDomainCode(langCode: String, domainStr: String): Int {
		// first throws when no name matches, so callers check hasDomain before calling this.
		return getDomainsByLanguage(langCode)?.first { it.name == domainStr }?.code ?: 0
	}

	fun getDomainsByLanguage(langCode: String): ArrayList<Domain>? {
		return domainMap[langCode]
	}

	fun isSupportedLanguage(langCode: String): Boolean {
		return supportedLanguages.contains(langCode)
	}

	fun findQueryParam(langCode: String, paramStr: String): QueryParam? {
		val list = getQueryParamsByLanguage(langCode) ?: return null
		return list.firstOrNull { it.name == paramStr }
	}

	fun getQueryParamsByLanguage(langCode: String): ArrayList<QueryParam>? {
		return queryParamMap[langCode]
	}

	@JvmStatic
	fun webUrlToDeeplink(webUrl: String): String {
		var endUrl = webUrl
		// The trailing slash ensures a segment exists after a language prefix: 'en/' splits into
		// ['en', ''].
		if (endUrl.last() != '/') {
			endUrl = "$endUrl/"
		}
		val builder = Uri.Builder()
		// This is the text after the shop host; a URL without that host has no element 1 and
		// throws.
		var url = endUrl.split("shop.example/", limit = 2).toTypedArray()[1]
		var separated = url.split("/").toTypedArray()
		// This owner code is used when no known domain segment is found.
		var countryDomainCode = "10"
		val languageCode: String =
			if (isSupportedLanguage(separated[0])) {
				separated[0]
			} else {
				"tr"
			}
		if (isSupportedLanguage(separated[0])) {
			if (hasDomain(languageCode, separated[1])) {
				countryDomainCode = getDomainCode(languageCode, separated[1]).toString()
				val subUrl = url.split("/", limit = 3).toTypedArray()[2]
				separated = subUrl.split("/").toTypedArray()
			} else {
				val subUrl = url.split("/", limit = 2).toTypedArray()[1]
				separated = subUrl.split("/").toTypedArray()
			}
		} else if (hasDomain("tr", separated[0])) {
			countryDomainCode = getDomainCode("tr", separated[0]).toString()
			val subUrl = url.split("/", limit = 2).toTypedArray()[1]
			separated = subUrl.split("/").toTypedArray()
		}
		if (separated[0].isNotEmpty()) {
			val main = separated.getOrNull(0).orEmpty()
			val sub = separated.getOrNull(1).orEmpty()
			val second = separated.getOrNull(2).orEmpty()
			val queryParam = findQueryParam(languageCode, main)
			if (queryParam != null) {
				val convertedName = queryParam.convertedName
				// A query segment such as 'restaurants/?cuisines=x' copies only the filter
				// parameters, after the page value.
				if (separated.size > 1 && separated[1].startsWith("?")) {
					builder.appendQueryParameter("page", queryParam.value.toString())
					val uri = Uri.parse(separated[1])
					for (paramName in filterParamNames) {
						val value = uri.getQueryParameter(paramName)
						if (value != null) {
							builder.appendQueryParameter(paramName, value)
						}
					}
				} else if (queryParam.value > 0) {
					builder.appendQueryParameter("page", queryParam.value.toString())
					if (separated.getOrNull(1) != null) {
						val sp = findQueryParam(languageCode, sub)
						if (sp != null) {
							builder.appendQueryParameter("subPage", sp.value.toString())
						}
					}
				} else if (separated.getOrNull(1) != null) {
					builder.appendQueryParameter(convertedName, sub)
					if (convertedName == "category" && separated.getOrNull(2) != null) {
						builder.appendQueryParameter("subCategory", second)
					}
				}
			}
		}
		builder.appendQueryParameter("ownerService", countryDomainCode)
		// Percent signs from encoding become commas, so an encoded space '%20' turns into ',20'.
		var deeplink = builder.build().toString().replace("%", ",")
		// When the path after the host contains both ownerService and restaurant, the built query
		// is dropped, and that path with its slashes removed becomes the query.
		if (url.contains("ownerService") && url.contains("restaurant")) {
			deeplink = "?$url"
			deeplink = deeplink.replace("/", "")
		}
		return "getir://$deeplink"
	}

	@JvmStatic
	fun qrUrlToDeeplink(webUrl: String): String {
		val builder = Uri.Builder()
		// Takes the query after the first '?' that follows the QR host; a URL that lacks the host
		// or the '?' throws.
		val queryPart = webUrl.split("qr.water.example/", limit = 2).toTypedArray()[1].split("?", limit = 2).toTypedArray()[1]
		// Uses the text between the first and second '=', so 'id=123' yields 123.
		val idPart = queryPart.split("=").toTypedArray().getOrNull(1)
		if (idPart != null) {
			builder.appendQueryParameter("waterCarboyId", idPart)
		}
		// The owner code is fixed here, unlike the path-derived code in webUrlToDeeplink.
		builder.appendQueryParameter("ownerService", "8")
		return "getir://" + builder.build()
	}
}

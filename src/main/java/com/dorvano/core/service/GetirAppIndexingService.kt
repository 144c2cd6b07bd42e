/*
 * Builds a fixed set of searchable entries from string resources and keyword lists, then pushes
 * them into the Firebase on-device app index from a background job. The companion's enqueue
 * schedules the job. onHandleWork then calls buildMetadata and turns each AppIndexingMetadata into
 * an Indexable from its web URL, name and keywords. It clears the whole index before submitting,
 * and the submit runs in the completion listener of removeAll, so new entries are written only
 * after the clear request finishes, whether it succeeded or not.
 */
package com.dorvano.core.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.JobIntentService
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.google.android.gms.tasks.Task
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.Indexable

class GetirAppIndexingService : JobIntentService() {
    //region DECLARATIONS
    private val generalKeywords: ArrayList<String> = arrayListOf("Getir", "sipariş", "market", "Alışveriş", "Bakkal", "süpermarket", "Online alışveriş", "Online sipariş")
    private val waterKeywords: ArrayList<String> = arrayListOf("Su", "Damacana", "Kuzeyden")
    private val restaurantKeywords: ArrayList<String> = arrayListOf("Getiryemek", "Yemek", "Yemek servisi", "Eve yemek")
    private val marketKeywords: ArrayList<String> = arrayListOf("Getircarsi", "Carsi", "Carsi servisi", "Eve servis")
    private val foodKeywords: ArrayList<String> = arrayListOf("Döner", "Kebap", "Pizza", "Hamburger", "Lahmacun", "Burger")
    private val carsiKeywords: ArrayList<String> = arrayListOf()
    //endregion

    //region LIFE CYCLE
    override fun onHandleWork(intent: Intent) {
        // The index is obtained with the application context rather than the service's own
        // context.
        val firebaseAppIndex = FirebaseAppIndex.getInstance(GetirApplicationTemp.getInstance())
        val listServices = buildMetadata()

        val indexables = ArrayList<Indexable>()
        for (appInfo in listServices) {
            // Only httpUrl, name and keywords are copied into the index entry.
            val indexable = Indexable.Builder().setUrl(appInfo.httpUrl)
                .setName(appInfo.name)
                .setKeywords(*appInfo.keywords.toTypedArray())
                .build()

            indexables.add(indexable)
        }

        // The array is sized exactly to the list, so toArray in submitIndexables fills this array
        // in place instead of allocating another.
        val indexablesArray = arrayOfNulls<Indexable>(indexables.size)
        // Clear the index, then submit the current list once that request completes.
        firebaseAppIndex.removeAll().addOnCompleteListener { submitIndexables(firebaseAppIndex, indexables, indexablesArray, it) }
    }
    //endregion

    //region PUBLIC METHODS
    fun buildMetadata(): List<AppIndexingMetadata> {

        // The web link base is only scheme plus authority, and paths are appended to it as plain
        // strings.
        val hostUrl = Uri.Builder().scheme(getString(R.string.applink_scheme_https)).authority(getString(R.string.applink_hostUrl))
            .build()
            .toString()

        val hostUri = getString(R.string.applink_hostUri)
        val pathPage = getString(R.string.applink_pathPage)
        val pathKeyword = getString(R.string.applink_pathKeyword)

        // Entries are added in a fixed order: the three page entries first, then the per-keyword
        // entries list by list. For a pathPage of "/page", the first entry gets the web link
        // hostUrl + "/page/45" and the content link hostUri + "?page=45", because every slash in
        // the path becomes "?".
        return object : ArrayList<AppIndexingMetadata>() {
            init {
                add(AppIndexingMetadata("$hostUrl$pathPage/45", "$hostUri${pathPage.replace("/", "?")}=45", "Getir", generalKeywords))
                add(AppIndexingMetadata("$hostUrl$pathPage/100", "$hostUri${pathPage.replace("/", "?")}=100", "GetirYemek", restaurantKeywords))
                add(AppIndexingMetadata("$hostUrl$pathPage/600", "$hostUri${pathPage.replace("/", "?")}=600", "GetirCarsi", marketKeywords))

                // Keywords are embedded without URL encoding. With a pathKeyword of "/keyword",
                // "Su" gives the web link "/keyword/Su?ownerService=10" and the content link
                // "?keyword=Su|ownerService=10", where "|" replaces "?" before ownerService.
                for (keyword in waterKeywords) {
                    add(AppIndexingMetadata("$hostUrl$pathKeyword/$keyword?ownerService=10", "$hostUri${pathKeyword.replace("/", "?")}=$keyword|ownerService=10", "Getir - $keyword", listOf(keyword)))
                }

                for (keyword in foodKeywords) {
                    add(AppIndexingMetadata("$hostUrl$pathKeyword/$keyword?ownerService=2", "$hostUri${pathKeyword.replace("/", "?")}=$keyword|ownerService=2", "GetirYemek - $keyword", listOf(keyword)))
                }

                for (keyword in carsiKeywords) {
                    add(AppIndexingMetadata("$hostUrl$pathKeyword/$keyword?ownerService=6", "$hostUri${pathKeyword.replace("/", "?")}=$keyword|ownerService=6", "GetirCarsi - $keyword", listOf(keyword)))
                }
            }
        }
    }
    //endregion

    //region COMPANION
    companion object {
        //region STATIC METHODS
        fun enqueue(context: Context?) {
            // A null context schedules nothing, and every call uses the same job id 42.
            context?.let { enqueueWork(it, GetirAppIndexingService::class.java, 42, Intent()) }
        }
        //endregion

        //region PRIVATE METHODS
        private fun submitIndexables(firebaseAppIndex: FirebaseAppIndex, indexables: ArrayList<Indexable>, indexablesArray: Array<Indexable?>, task: Task<Void>) {
            // Spreads the filled array into a single update call covering all entries.
            firebaseAppIndex.update(*indexables.toArray(indexablesArray))
        }
        //endregion
    }
    //endregion

    //region INNER CLASSES
    inner class AppIndexingMetadata {
        //region DECLARATIONS
        var httpUrl: String
        /**
         * Holds the app-scheme form of the link, built from hostUri with slashes replaced by "?".
         */
        var contentUri: String
        var name: String
        var keywords: List<String>
        //endregion

        //region CONSTRUCTOR
        constructor(httpUrl: String, contentUri: String, name: String, keywords: List<String>) {
            this.httpUrl = httpUrl
            this.contentUri = contentUri
            this.name = name
            this.keywords = keywords
        }
        //endregion
    }
    //endregion
}

/*
 * Keeps a food product's option selections as a flat map from path keys to sets of selected option
 * ids. A key joins the ids of the enclosing categories and the category's own id with "/".
 * Categories nest under options. The finder, clearing and replay walks only descend into selected
 * options, and the finders also skip a category unless every ancestor key holds a non-empty set.
 * buildSelectionMap turns an incoming map into this keyed form, and toggleOption changes it and
 * clears nested choices. The find functions work out missing, completed and next categories from
 * the map, and updateSelectionStateInCategories copies the tree with isSelected flags.
 */
package com.dorvano.food.ui.composable

import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO

/**
 * Seçili yol boyunca zorunlu kategorileri tarar:
 * ilk küme min seçimi dolmamış kategorilerin anahtarlarını,
 * ikinci küme tüm zorunlu kategorilerin anahtarlarını içerir.
 */
fun findMissingRequiredOptions(
    categories: List<FoodProductOptionCategoryBO>,
    selectedOptions: Map<String, Set<String>>,
    parentPath: List<String> = emptyList(),
): Pair<Set<String>, Set<String>> {
    // Insertion-ordered sets keep keys in depth-first order, with each parent before its nested
    // categories, and a key reached twice is stored once.
    val missing = LinkedHashSet<String>()
    val required = LinkedHashSet<String>()

    // A category is skipped unless all its ancestor keys hold selections, so a nested requirement
    // only counts once its parent option is picked.
    categories.forEach { category ->
        if (!isParentPathSelected(category, parentPath, selectedOptions)) return@forEach

        val uniqueKey = buildCategoryKey(category.id, parentPath)
        val minSelection = category.minCount

        // A minCount of zero or less makes the category optional, so it is neither required nor
        // missing. Example: minCount 2 with one selected id puts the key in both sets, while two
        // selected ids put it only in required.
        if (minSelection > 0) {
            val selectedCount = selectedOptions[uniqueKey]?.size ?: 0
            if (selectedCount < minSelection) {
                missing.add(uniqueKey)
            }
            required.add(uniqueKey)
        }

        // Only option ids selected under this key are followed. Their nested categories are keyed
        // under parentPath plus this category's id, so parent [] and category "A" give child keys
        // like "A/B". An id with no matching option, or a category without an id, is not descended
        // into.
        selectedOptions[uniqueKey]?.forEach { selectedId ->
            val subCategories = category.options?.find { it.id == selectedId }?.optionCategories
            val id = category.id
            if (subCategories != null && id != null) {
                val (childMissing, childRequired) = findMissingRequiredOptions(
                    subCategories,
                    selectedOptions,
                    parentPath + id
                )
                missing.addAll(childMissing)
                required.addAll(childRequired)
            }
        }
    }
    return Pair(missing, required)
}

/**
 * Seçili yol boyunca min seçimi dolmuş zorunlu kategorilerin anahtarlarını toplar.
 */
fun findCompletedRequiredOptions(
    categories: List<FoodProductOptionCategoryBO>,
    selectedOptions: Map<String, Set<String>>,
    parentPath: List<String> = emptyList(),
): Set<String> {
    // Same walk as findMissingRequiredOptions with the opposite test. Insertion order matters,
    // because findFirstMissingOrOptionalKey compares keys against the last element of the
    // completed set.
    val completed = LinkedHashSet<String>()

    categories.forEach { category ->
        if (!isParentPathSelected(category, parentPath, selectedOptions)) return@forEach

        val uniqueKey = buildCategoryKey(category.id, parentPath)

        if (category.minCount > 0) {
            val selectedCount = selectedOptions[uniqueKey]?.size ?: 0
            // Example: minCount 1 and one selected id completes the key. Optional categories never
            // enter this set.
            if (selectedCount >= category.minCount) {
                completed.add(uniqueKey)
            }
        }

        selectedOptions[uniqueKey]?.forEach { selectedId ->
            val subCategories = category.options?.find { it.id == selectedId }?.optionCategories
            val id = category.id
            if (subCategories != null && id != null) {
                completed.addAll(
                    findCompletedRequiredOptions(
                        subCategories,
                        selectedOptions,
                        parentPath + id
                    )
                )
            }
        }
    }
    return completed
}

/**
 * Eksik opsiyon kümesindeki öncelikli kategoriyi, ağacı gezerek bulur.
 */
fun findMissingCategory(
    categories: List<FoodProductOptionCategoryBO>,
    missingOptions: Set<String>,
    selectedOptions: Map<String, Set<String>>,
    parentPath: List<String>
): MissingCategory? {
    // Preorder walk: a category is checked before the nested categories of its selected options,
    // and siblings in list order, so the first missing key in that order is returned.
    for (category in categories) {
        if (!isParentPathSelected(category, parentPath, selectedOptions)) continue

        val uniqueKey = buildCategoryKey(category.id, parentPath)

        // Öncelik 1: Bu kategorinin eksik olduğunu biliyor muyuz? Hemen döndür.
        if (missingOptions.contains(uniqueKey)) {
            return MissingCategory(uniqueKey, category)
        }

        // Eğer değilse, seçilen altlara bak
        val selectedIds = selectedOptions[uniqueKey] ?: emptySet()
        // A category absent from the map has no selected ids, so nothing nested under it is
        // searched.
        for (selectedId in selectedIds) {
            val subCategories =
                category.options?.find { it.id == selectedId }?.optionCategories
            val id = category.id
            if (subCategories != null && id != null) {
                val foundInChild = findMissingCategory(
                    subCategories,
                    missingOptions,
                    selectedOptions,
                    parentPath + id
                )
                if (foundInChild != null) return foundInChild // Bulunan ilk sonucu yukarı taşı
            }
        }
    }
    return null // Bu dalda bulunamadı
}

/**
 * Seçili yol boyunca, son tamamlanan kategoriden sonra gelen ilk eksik
 * ya da opsiyonel kategoriyi bulur.
 */
fun findFirstMissingOrOptionalKey(
    categories: List<FoodProductOptionCategoryBO>,
    selectedOptions: Map<String, Set<String>>,
    parentPath: List<String>,
    completedOptions: Set<String> = emptySet(),
    missingOptions: Set<String> = emptySet(),
    canTakeOptional: Boolean = false,
): MissingCategory? {
    // Önce parent selected üstte kapsayıcı olan seçili mi diye bak.
    var takeChild = false
    // Once takeChild is true it stays true for the remaining siblings in this loop, because the
    // condition ORs it with itself.
    for (category in categories) {
        if (!isParentPathSelected(category, parentPath, selectedOptions)) continue

        val uniqueKey = buildCategoryKey(category.id, parentPath)

        // The flag turns on at the category whose key equals the last completed key, or at once
        // when the parent passed canTakeOptional. With no completed keys and canTakeOptional
        // false, the result is null.
        if (completedOptions.lastOrNull() == uniqueKey || canTakeOptional || takeChild) {
            takeChild = true
        } else {
            takeChild = false
        }
        // burada eğer missing ya da min değeri sıfırsa ve takeChild gelmişse bunu alalım
        if ((missingOptions.contains(uniqueKey) || category.minCount == 0) && takeChild) {
            return MissingCategory(uniqueKey, category)
        }
        // Seçilen opsiyonların alt gruplarını öncelikli tara.
        val selectedIds = selectedOptions[uniqueKey] ?: emptySet()
        // Nested categories of selected options are scanned before later siblings and inherit the
        // current flag as canTakeOptional, so children of the last completed category are offered
        // first.
        for (selectedId in selectedIds) {
            val subCategories =
                category.options?.find { it.id == selectedId }?.optionCategories
            val id = category.id
            if (subCategories != null && id != null) {
                val foundInChild = findFirstMissingOrOptionalKey(
                    categories = subCategories,
                    selectedOptions = selectedOptions,
                    parentPath = parentPath + id,
                    completedOptions = completedOptions,
                    missingOptions = missingOptions,
                    canTakeOptional = takeChild
                )
                if (foundInChild != null) return foundInChild
            }
        }
    }

    return null
}

/**
 * Verilen bir seçeneğin altındaki tüm doğrudan ve dolaylı alt kategorileri temizler.
 */
private fun clearSelectedOptions(
    categories: List<FoodProductOptionCategoryBO>,
    selectedOptions: MutableMap<String, Set<String>>,
    parentPath: List<String>,
    onOptionSelected: (category: FoodProductOptionCategoryBO, option: FoodProductOptionBO, isSelected: Boolean, checkPaid: Boolean?) -> Unit,
) {
    // This walk does not check ancestor selections. It recurses into every selected option of a
    // category and then removes that category's key.
    categories.forEach { category ->
        val uniqueKey = buildCategoryKey(category.id, parentPath)
        selectedOptions[uniqueKey]?.forEach { selectedId ->
            val option = category.options?.find { it.id == selectedId }
            if (option != null) {
                // Only price-applicable options are reported, as deselected with checkPaid false.
                // Free options are dropped without a callback.
                if (option.isPriceApplicable) {
                    onOptionSelected(category, option, false, false)
                }

                option.optionCategories?.let { subCategories ->
                    category.id?.let { id ->
                        clearSelectedOptions(
                            subCategories,
                            selectedOptions,
                            parentPath + id,
                            onOptionSelected
                        )
                    }
                }
            }
        }
        selectedOptions.remove(uniqueKey)
    }
}

/**
 * Tıklanan opsiyonu seçme veya seçimini kaldırma işlemini yapar.
 * Gerekirse alt kategorileri, durumun tutarlı kalması için geriye dönük olarak temizler.
 */
fun toggleOption(
    uniqueKey: String,
    optionId: String,
    isSelected: Boolean,
    category: FoodProductOptionCategoryBO,
    selectedOptions: MutableMap<String, Set<String>>,
    onOptionSelected: (category: FoodProductOptionCategoryBO, option: FoodProductOptionBO, isSelected: Boolean, checkPaid: Boolean?) -> Unit,
): FoodProductOptionBO? {
    // categoryType 1 and 2 are handled as multi-choice and 0 as single-choice. Any other value
    // leaves the map unchanged and returns null.
    when (category.categoryType) {
        2, 1 -> { // Çoklu Seçim
            // Works on a copy, so the set held in the map is replaced rather than changed in
            // place.
            val currentSelection = selectedOptions[uniqueKey].orEmpty().toMutableSet()
            if (isSelected) {
                currentSelection.add(optionId)
            } else {
                // Deselecting also clears every selection nested under that option and reports the
                // paid ones through onOptionSelected. The child path is only the last "/" segment
                // of uniqueKey, so for a top-level key "A" the cleared keys are "A/<child category
                // id>".
                currentSelection.remove(optionId)
                // Kaldırılınca alt opsiyonlar iptal edilsin.
                category.options?.find { it.id == optionId }?.let { deSelectedOption ->
                    deSelectedOption.optionCategories?.let { subCategories ->
                        clearSelectedOptions(
                            subCategories,
                            selectedOptions,
                            parentPath = listOf(uniqueKey.split("/").last()),
                            onOptionSelected
                        )
                    }
                }
            }

            // An emptied selection removes the key rather than storing an empty set.
            if (currentSelection.isEmpty()) {
                selectedOptions.remove(uniqueKey)
            } else {
                selectedOptions[uniqueKey] = currentSelection.toSet()
            }
        }

        0 -> { // Tekli Seçim
            // Single choice only acts on selection. A deselect request for a type-0 category
            // changes nothing and returns null.
            if (isSelected) {
                val selectedIds = selectedOptions[uniqueKey].orEmpty()
                // The previous choice is read before the map is overwritten so it can be returned.
                // Reselecting the same option returns that same option.
                val selectedBefore = selectedIds.firstOrNull()
                val previouslyRemoveItem: FoodProductOptionBO? =
                    selectedBefore?.let { before -> category.options?.find { it.id == before } }
                // Nested selections of every stored option other than the new one are cleared, so
                // switching from o1 to o2 drops o1's subtree, while reselecting o1 keeps it.
                selectedIds.forEach { selectedId ->
                    if (selectedId != optionId) {
                        category.options?.find { it.id == selectedId }?.optionCategories?.let { subCategories ->
                            clearSelectedOptions(
                                subCategories,
                                selectedOptions,
                                parentPath = listOf(uniqueKey.split("/").last()),
                                onOptionSelected
                            )
                        }
                    }
                }
                selectedOptions[uniqueKey] = setOf(optionId)
                return previouslyRemoveItem // tekli seçimlerde önceki seçili itemi döner
            }
        }
    }
    return null // Multi seçimlerde ve deselect talebine cevap olarak geldiğinde null döner
}

// Kategori anahtarını üst yol ile "/" ayracıyla birleştirerek oluşturur.
fun buildCategoryKey(categoryId: String?, parentPath: List<String>): String {
    // A top-level key is the bare category id, and a null id gives an empty key. Nested keys join
    // the path, so ["A","B"] and "C" give "A/B/C".
    if (parentPath.isEmpty()) return categoryId ?: ""
    val fullPath = parentPath.joinToString("/")
    return "$fullPath/$categoryId"
}

/**
 * Verilen bir seçeneğin üst kategorilerinin de seçili olduğunu doğrular.
 */
fun isParentPathSelected(
    category: FoodProductOptionCategoryBO,
    parentPath: List<String>,
    selectedOptions: Map<String, Set<String>>
): Boolean {
    if (parentPath.isEmpty()) return true // Zaten ana seviyedeki bir öğe

    // Each prefix of parentPath is rebuilt into that ancestor's key, so for ["A","B"] the keys "A"
    // and "A/B" are checked in turn. The category argument is not used.
    var currentPathForAncestors: List<String> = emptyList()
    for (ancestorId in parentPath) {
        // Üst kategorinin anahtarı, kendisinden önceki elemanlardan oluşan yol ile kurulur.
        currentPathForAncestors = currentPathForAncestors + ancestorId
        val ancestorKey = buildCategoryKey(
            ancestorId,
            currentPathForAncestors.dropLast(1)
        )

        // A key that is absent or maps to an empty set fails, so the first unselected ancestor
        // returns false.
        if (!selectedOptions.containsKey(ancestorKey) || selectedOptions[ancestorKey].isNullOrEmpty()) {
            return false // Bu atalardan biri bile seçili değilse, miras da seçili değildir.
        }
    }
    return true
}

/**
 * Gelen seçim haritasını, ürünün kategori ağacına göre tam yollu anahtarlara
 * sahip bir seçim haritasına dönüştürür.
 */
fun buildSelectionMap(
    inputMap: HashMap<String, HashSet<String>>?, productData: FoodProductBO?,
): Map<String, Set<String>> {
    // Returns an empty map when there is no input or the product has no option categories.
    if (inputMap.isNullOrEmpty() || productData?.optionCategories.isNullOrEmpty()) {
        return emptyMap()
    }
    // Adım 1: Gelen HashMap'ten null anahtarları ayıklayıp Set haritasına çevir.
    val combinedOriginalInputMap = inputMap
        .filterKeys { it != null }
        .mapValues { it.value }
        .mapKeys { it.key ?: "" }
    // Adım 2: Bu haritayı kullanarak sonuç haritasını oluştur.
    val defaultMap: MutableMap<String, Set<String>> = mutableMapOf()
    val categoriesToSearch = productData?.optionCategories ?: emptyList()
    // The input is keyed by plain ids, while the result gets full path keys built during the walk.
    collectSelectedOptions(
        categoriesToSearch = categoriesToSearch,
        combinedOriginalInputMap,
        currentPath = emptyList(),
        defaultMap
    )
    return defaultMap
}

/**
 * Seçimleri TÜM ağaç boyunca toplar ve bunu hem sonuç haritasına (resultMap)
 * hem de alttaki kategoriler için doğru yolu (currentPath) oluşturarak yapar.
 */
private fun collectSelectedOptions(
    categoriesToSearch: List<FoodProductOptionCategoryBO>,
    originalInputMap: Map<String, Set<String>>,
    currentPath: List<String>,
    resultMap: MutableMap<String, Set<String>>
) {
    categoriesToSearch.forEach { category ->
        val uniqueKey = if (currentPath.isEmpty()) category.id else currentPath.last()
        val currentSelectedIds = originalInputMap[uniqueKey].orEmpty()
        val selectedOptions =
            category.options?.filter { it.id in currentSelectedIds } ?: emptyList()
        // Ids that match no option of this category are dropped, and the key is not stored when
        // none match.
        if (selectedOptions.isNotEmpty()) {
            val fullPath = buildCategoryKey(category.id, currentPath)
            val selectedIds = selectedOptions.mapNotNull(FoodProductOptionBO::id).toMutableSet()
            resultMap[fullPath] = selectedIds

            // Recursion follows only the selected options, so the result holds no keys beneath
            // unselected branches.
            selectedOptions.forEach { selectedOption ->
                val subCategories = selectedOption.optionCategories ?: emptyList()
                if (subCategories.isNotEmpty()) {
                    val newPath = currentPath + (category.id ?: "")
                    collectSelectedOptions(subCategories, originalInputMap, newPath, resultMap)
                }
            }
        }
    }
}

/**
 * Seçili opsiyonlardan ücretli olanlar için geri bildirim verir ve
 * seçili opsiyonların alt kategorilerine inerek aynı işlemi tekrarlar.
 */
fun notifySelectedOptions(
    categories: List<FoodProductOptionCategoryBO>?,
    path: List<String>,
    selectedOptionsMap: Map<String, Set<String>>,
    onOptionSelected: (category: FoodProductOptionCategoryBO, option: FoodProductOptionBO, isSelected: Boolean, checkPaid: Boolean?) -> Unit,
) {
    // Replays the stored selection depth-first and reports each price-applicable selected option
    // as selected with checkPaid false. Unlike clearSelectedOptions, it leaves the map unchanged.
    if (categories.isNullOrEmpty()) return

    for (category in categories) {
        // O anki kategorinin tam yolunun seçimlerini al
        val selectedIdsForCategory = selectedOptionsMap[buildCategoryKey(category.id, path)]
        // A category with no stored selection is skipped, along with everything nested under it.
        if (selectedIdsForCategory.isNullOrEmpty()) continue

        val selectedOptions =
            category.options?.filter { it.id in selectedIdsForCategory } ?: listOf()

        // Bulunan seçili seçenekler için geri bildirim ver
        for (option in selectedOptions) {
            if (option.isPriceApplicable) {
                onOptionSelected(category, option, true, false) // checkPaid: false
            }

            // Alt kategorileri bulmak için bir sonraki derinliğe git
            val subCategories = option.optionCategories
            if (!subCategories.isNullOrEmpty()) {
                notifySelectedOptions(
                    categories = subCategories,
                    path = path + (category.id ?: ""),
                    selectedOptionsMap = selectedOptionsMap,
                    onOptionSelected = onOptionSelected
                )
            }
        }
    }
}

/**
 * UI'ın (arayüzün) anlayacağı nihai veri modelini oluşturan fonksiyon.
 */
fun updateSelectionStateInCategories(
    originalCategories: List<FoodProductOptionCategoryBO>,
    selectedOptions: Map<String, Set<String>>,
    parentPath: List<String> = emptyList()
): ArrayList<FoodProductOptionCategoryBO> {

    // Builds copies of every category and option instead of editing the originals. Nested
    // categories of every option are rebuilt, selected or not, and isSelected is true only for ids
    // stored under that category's full path key.
    return originalCategories.mapTo(ArrayList()) { category ->
        val categoryPath = buildCategoryKey(category.id, parentPath)
        val selectedIdsForThisCategory = selectedOptions[categoryPath].orEmpty()
        val updatedOptions = category.options?.map { option ->
            option.copy(
                isSelected = selectedIdsForThisCategory.contains(option.id),
                optionCategories = option.optionCategories?.let { subCategories ->
                    updateSelectionStateInCategories(
                        subCategories,
                        selectedOptions,
                        parentPath = parentPath + (category.id ?: "")
                    )
                }
            )
        }?.let { ArrayList(it) }
        // A category whose options are null keeps null options in its copy.
        category.copy(options = updatedOptions)
    }
}

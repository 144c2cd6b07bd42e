/*
 * Holds the data for a feedback category list: a header title, close and positive button titles,
 * and categories that each have an optional list of subcategories. Every constructor field is
 * private and is read only through a getter with a different name. The data class equals, hashCode
 * and copy still work on the constructor field names.
 */
package com.dorvano.feedback.domain.model

data class GetFeedbackCategoriesModel(
    private val title: String,
    private val feedbackCategories: List<FeedbackCategories>,
    private val closeButtonTitle: String,
    private val positiveButtonTitle: String
) {
    val headerTitle: String
        get() = title
    val categories: List<FeedbackCategories>
        get() = feedbackCategories
    val closeTitle: String
        get() = closeButtonTitle
    val positiveTitle: String
        get() = positiveButtonTitle
    data class FeedbackCategories(
        private val id: String,
        private val name: String,
        private val eventName: String,
        private val feedbackSubCategories: List<FeedbackSubCategories>? = null
    ) {
        val categoryId: String
            get() = id
        val categoryName: String
            get() = name
        /**
         * This is null when the category was built without subcategories, which is the default.
         * Callers must handle null as well as an empty list.
         */
        val subCategories: List<FeedbackSubCategories>?
            get() = feedbackSubCategories
        val eventTitle: String
            get() = eventName
    }
    data class FeedbackSubCategories(
        private val id: String,
        private val name: String
    ) {
        val subCategoryId: String
            get() = id
        val subCategoryName: String
            get() = name
    }
}

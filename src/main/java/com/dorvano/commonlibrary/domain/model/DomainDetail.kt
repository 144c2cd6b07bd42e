package com.dorvano.commonlibrary.domain.model

/**
 * Wrapper class for domain data with optional prompt information
 *
 * @param T Domain model type (must implement [DomainModel])
 * @property data The data result
 * @property prompt Optional prompt information
 */
data class DomainDetail<T : DomainModel>(
    val data: T?,
    val prompt: GetirPrompt?
)

/*
 * Hilt module in the singleton component that binds each use-case interface to its
 * constructor-injected implementation. The implementations shown have no scope annotation, so
 * binding them here does not make them singletons. Each injection may therefore get a new
 * instance.
 */
package com.dorvano.feedback.domain_impl.di

import com.dorvano.feedback.domain.usecase.GetFeedbackCategoriesUseCase
import com.dorvano.feedback.domain.usecase.PostFeedbackUseCase
import com.dorvano.feedback.domain_impl.usecase.GetFeedbackCategoriesUseCaseImpl
import com.dorvano.feedback.domain_impl.usecase.PostFeedbackUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DomainModule {

    @Binds
    fun bindPostFeedbackUseCase(
        postFeedbackUseCaseImpl: PostFeedbackUseCaseImpl
    ): PostFeedbackUseCase

    @Binds
    fun bindGetFeedbackCategoriesUseCase(
        getFeedbackCategoriesUseCaseImpl: GetFeedbackCategoriesUseCaseImpl
    ): GetFeedbackCategoriesUseCase

}

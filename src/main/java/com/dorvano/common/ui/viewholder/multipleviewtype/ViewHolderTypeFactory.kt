package com.dorvano.common.ui.viewholder.multipleviewtype

import android.view.ViewGroup

/**
 * For supporting multiple view type in same recyclerview. In order to use this,
 * you need to do few actions.
 * 1. Implement this with your factory class.
 * ```kotlin
 *  class ViewHolderTypeFactoryImpl : ViewHolderTypeFactory<Model> {
 *    override fun type(item: Movie): Int {
          return if (item is Movie) ITEM_MOVIE else ITEM_MUSIC
        }
        
        override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Movie> {
          return when (viewType) {
              ITEM_MOVIE -> {
                  MovieItemModel(
                      LayoutViewholderMovieBinding.inflate(
                          LayoutInflater.from(parent.context), parent, false
                      )
                  )
              }
              else -> {
                  MusicItemModel(
                      LayoutViewholderMusicBinding.inflate(
                          LayoutInflater.from(parent.context), parent, false
                      )
                  )
              }
          }
        }
 *  }
 * ```
 *
 * 2. Then here where your model object, view type should be specify
 *  ```kotlin
 *  class Movie : MultipleViewTypeModel<Movie> {
 *      override fun handleType(viewHolderTypeFactory: ViewHolderTypeFactory<Movie>): Int {
            return viewHolderTypeFactory.type(this)
        }
 *  }
 *  ```
 *
 * 3. Finally you need to override your pager adapter. And you can override getItemViewType in adapter.
 * ```kotlin
 *  override fun getItemViewType(position: Int): Int {
        return itemList[position].handleType(ViewHolderTypeFactoryImpl())
    }
 * ```
 */
interface ViewHolderTypeFactory<T> {
    /**
     * Here will return actual view type
     */
    fun type(item: T): Int

    /**
     * Here will return specified model object for given view type
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T>

}

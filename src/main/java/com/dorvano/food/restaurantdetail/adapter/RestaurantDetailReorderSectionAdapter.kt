/*
 * Declares RestaurantDetailReorderSectionAdapter as an empty class with no constructor parameters
 * or members.
 */
package com.dorvano.food.restaurantdetail.adapter

class RestaurantDetailReorderSectionAdapter

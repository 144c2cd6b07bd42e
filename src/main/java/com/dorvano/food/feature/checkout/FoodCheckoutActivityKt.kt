/*
 * Declares a public class with no members or body, so it carries no state or behaviour of its own.
 */
package com.dorvano.food.feature.checkout

class FoodCheckoutActivityKt

/*
 * A class with no fields or behaviour, so only its type carries meaning.
 */
package com.dorvano.water.temp.features.search.viewmodels

class SeparatorViewModel

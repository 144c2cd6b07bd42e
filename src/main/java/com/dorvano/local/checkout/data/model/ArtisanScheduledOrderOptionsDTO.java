/*
 * Field-less class; an instance carries no data, only its type.
 */
package com.dorvano.local.checkout.data.model;

public class ArtisanScheduledOrderOptionsDTO {

}

/*
 * Holds the selection state of four place filters as an immutable value: updateItemState returns a
 * changed copy, and selectedItems lists the itemType strings of the selected items.
 */
package com.dorvano.getirmoov.domain.model.home

data class MoovHomePlacesViewState(
    val carWashItem: MoovHomePlacesItem,
    val gasStationItem: MoovHomePlacesItem,
    val chargePointItem: MoovHomePlacesItem,
    val parkItem: MoovHomePlacesItem,
) {
    /**
     * This is declared in the body, not the constructor, so it stays out of equals and copy; each
     * copy re-runs this initializer, so the list always matches that instance's four fields.
     */
    private val items =
        listOf(
            carWashItem,
            gasStationItem,
            chargePointItem,
            parkItem
        )

    /**
     * The order is fixed as car wash, petrol station, charge point, park; e.g. with parkItem and
     * carWashItem selected it yields car_wash, then park_place.
     */
    val selectedItems: List<String>
        get() = items.filter { it.isSelected }.map { it.itemType }

    /**
     * Ignores the current instance and builds four items with only itemType set, so every other
     * field takes the MoovHomePlacesItem default.
     */
    fun clearItemsState(): MoovHomePlacesViewState {
        return MoovHomePlacesViewState(
            MoovHomePlacesItem(
                itemType = "car_wash"
            ),
            MoovHomePlacesItem(
                itemType = "petrol_station"
            ),
            MoovHomePlacesItem(
                itemType = "charge_point"
            ),
            MoovHomePlacesItem(
                itemType = "park_place"
            )
        )
    }

    /**
     * pushSelection.or(!current) forces selection when pushSelection is true and flips it
     * otherwise, e.g. selected true with pushSelection false becomes false. isMandatory is
     * overwritten on every call, so leaving it out sets it to false. Any unknown item string
     * returns INITIAL and drops every selection.
     */
    fun updateItemState(
        item: String,
        isMandatory: Boolean = false,
        pushSelection: Boolean = false
    ): MoovHomePlacesViewState {
        return when (item) {
            "car_wash" ->
                copy(
                    carWashItem = carWashItem.copy(
                        isSelected = pushSelection.or(!carWashItem.isSelected),
                        isMandatory = isMandatory
                    )
                )

            "petrol_station" ->
                copy(
                    gasStationItem = gasStationItem.copy(
                        isSelected = pushSelection.or(!gasStationItem.isSelected),
                        isMandatory = isMandatory
                    )
                )

            "charge_point" ->
                copy(
                    chargePointItem = chargePointItem.copy(
                        isSelected = pushSelection.or(!chargePointItem.isSelected),
                        isMandatory = isMandatory
                    )
                )

            "park_place" ->
                copy(
                    parkItem = parkItem.copy(
                        isSelected = pushSelection.or(!parkItem.isSelected),
                        isMandatory = isMandatory
                    )
                )

            else -> INITIAL
        }
    }

    companion object {
        val INITIAL =
            MoovHomePlacesViewState(
                MoovHomePlacesItem(
                    itemType = "car_wash"
                ),
                MoovHomePlacesItem(
                    itemType = "petrol_station"
                ),
                MoovHomePlacesItem(
                    itemType = "charge_point"
                ),
                MoovHomePlacesItem(
                    itemType = "park_place"
                )
            )
    }
}

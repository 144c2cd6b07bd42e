package com.dorvano.moov.damage.impl.presentation.vector

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

/**
 * Placeholder for the car drawing, which the tree doesn't hold: the car's nine damage areas as a 3x3 grid of plain
 * cells, in the order of the screen's area buttons (driver front, engine, passenger front; driver side, roof,
 * passenger side; driver rear, interior, passenger rear). A reported area is filled with the overlay colour and every
 * other area with the background colour; each cell is outlined in the overlay colour, so the grid shows.
 */
object GMDamageCarVectorImage {
	private const val CELL_SIZE = 120

	fun imageOfReportDamageOfCar(overlayColor: Int, backgroundColor: Int): Bitmap =
		imageOfCar(overlayColor, backgroundColor, BooleanArray(9))

	/**
	 * The drawing has two shapes for the engine, both sides and the interior, so each of those areas comes twice; a
	 * cell is filled when either of its shapes is reported.
	 */
	fun reportedDamagesImageOfCar(
		overlayColor: Int,
		backgroundColor: Int,
		engine: Boolean,
		enginePart2: Boolean,
		passengerFront: Boolean,
		driverFront: Boolean,
		driverSide: Boolean,
		passengerSide: Boolean,
		driverSidePart2: Boolean,
		passengerSidePart2: Boolean,
		roof: Boolean,
		driverRear: Boolean,
		passengerRear: Boolean,
		interior: Boolean,
		interiorPart2: Boolean
	): Bitmap = imageOfCar(
		overlayColor,
		backgroundColor,
		booleanArrayOf(
			driverFront, engine || enginePart2, passengerFront,
			driverSide || driverSidePart2, roof, passengerSide || passengerSidePart2,
			driverRear, interior || interiorPart2, passengerRear
		)
	)

	private fun imageOfCar(overlayColor: Int, backgroundColor: Int, reported: BooleanArray): Bitmap {
		val bitmap = Bitmap.createBitmap(CELL_SIZE * 3, CELL_SIZE * 3, Bitmap.Config.ARGB_8888)
		val canvas = Canvas(bitmap)
		val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
		val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply {
			style = Paint.Style.STROKE
			strokeWidth = 4f
			color = overlayColor
		}
		reported.forEachIndexed { index, isReported ->
			val left = (index % 3 * CELL_SIZE).toFloat()
			val top = (index / 3 * CELL_SIZE).toFloat()
			fill.color = if (isReported) overlayColor else backgroundColor
			canvas.drawRect(left, top, left + CELL_SIZE, top + CELL_SIZE, fill)
			canvas.drawRect(left + 2, top + 2, left + CELL_SIZE - 2, top + CELL_SIZE - 2, outline)
		}
		return bitmap
	}
}

/*
 * Draws a direction hint around a rectangle of size RECT_SIZE centred in the view. The hint is
 * either a tick mark just outside one edge, or an arrow from the rectangle's centre toward one
 * edge that grows in stages over a repeating frame counter. setGestureHint computes every
 * coordinate and stores it in fields, then calls invalidate. onDraw only reads those fields and
 * chooses between tick and arrow. RECT_SIZE is static, so it is shared by all instances, and it
 * must be assigned before setGestureHint runs on a laid-out view, because it is dereferenced
 * there.
 */
package com.calratec.rkyc.views;

import static com.calratec.rkyc.LivenessBaseFragment.FACE_GESTURE_HINT_COLOR;
import static com.calratec.rkyc.LivenessBaseFragment.FACE_GESTURE_TICK_COLOR;
import static com.calratec.rkyc.LivenessBaseFragment.GESTURE_DRAW_COUNT;
import static com.calratec.rkyc.LivenessBaseFragment.GESTURE_HINT_MARGIN;
import static com.calratec.rkyc.LivenessBaseFragment.GESTURE_HINT_WIDTH;
import static com.calratec.rkyc.LivenessBaseFragment.GESTURE_TICK_HEIGHT;
import static com.calratec.rkyc.LivenessBaseFragment.GESTURE_TICK_WIDTH;
import static com.calratec.rkyc.LivenessBaseFragment.POINTER_LINE_LENGTH;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SizeF;
import android.view.View;

import com.calratec.rkyc.gesture.GestureArrowState;
import com.calratec.rkyc.gesture.Position;
import com.calratec.rkyc.model.HorizontalPosition;
import com.calratec.rkyc.model.VerticalPosition;

public class SemiCircleView extends View {
	private Paint arrowPaint = new Paint();
	private Paint tickPaint = new Paint();
	/**
	 * Static and read in setGestureHint on every call once the view has a size; a null value there
	 * throws NullPointerException.
	 */
	public static SizeF RECT_SIZE;
	private Position position;
	private boolean drawTick;
	private GestureArrowState arrowState;
	private float arrowStartX;
	private float arrowStartY;
	private float arrowEndX;
	private float arrowEndY;
	private float tickX;
	private float tickY;
	private boolean clear;

	public SemiCircleView(Context context) {
		super(context);
		init();
	}

	public SemiCircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SemiCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void drawArrow(Canvas canvas) {
		// arrowState stays null until the first arrow-mode setGestureHint call that gets past the
		// centred check, so nothing is drawn before then.
		if (arrowState == null) return;
		canvas.drawLine(arrowStartX, arrowStartY, arrowEndX, arrowEndY, arrowPaint);
		// Only the COMPLETED phase adds a head; LINE_COMPLETED draws the full-length shaft alone.
		// Android y grows downward, so for LEFT both strokes run right from the tip, one down and
		// one up, giving a "<" shape.
		if (arrowState == GestureArrowState.COMPLETED) {
			// Arrow head pointing in the gesture direction
			if (position.getHorizontal() == HorizontalPosition.LEFT) {
				canvas.drawLine(arrowEndX, arrowEndY, arrowEndX + POINTER_LINE_LENGTH, arrowEndY + POINTER_LINE_LENGTH, arrowPaint);
				canvas.drawLine(arrowEndX, arrowEndY, arrowEndX + POINTER_LINE_LENGTH, arrowEndY - POINTER_LINE_LENGTH, arrowPaint);
			} else if (position.getHorizontal() == HorizontalPosition.RIGHT) {
				canvas.drawLine(arrowEndX, arrowEndY, arrowEndX - POINTER_LINE_LENGTH, arrowEndY + POINTER_LINE_LENGTH, arrowPaint);
				canvas.drawLine(arrowEndX, arrowEndY, arrowEndX - POINTER_LINE_LENGTH, arrowEndY - POINTER_LINE_LENGTH, arrowPaint);
			} else if (position.getVertical() == VerticalPosition.UP) {
				canvas.drawLine(arrowEndX, arrowEndY, arrowEndX + POINTER_LINE_LENGTH, arrowEndY + POINTER_LINE_LENGTH, arrowPaint);
				canvas.drawLine(arrowEndX, arrowEndY, arrowEndX - POINTER_LINE_LENGTH, arrowEndY + POINTER_LINE_LENGTH, arrowPaint);
			} else if (position.getVertical() == VerticalPosition.DOWN) {
				canvas.drawLine(arrowEndX, arrowEndY, arrowEndX + POINTER_LINE_LENGTH, arrowEndY - POINTER_LINE_LENGTH, arrowPaint);
				canvas.drawLine(arrowEndX, arrowEndY, arrowEndX - POINTER_LINE_LENGTH, arrowEndY - POINTER_LINE_LENGTH, arrowPaint);
			}
		}
	}

	private void drawTick(Canvas canvas) {
		// Two strokes form a check mark. For a tick 20 wide and 10 high at (0,0), they run
		// (0,0)->(10,5) and then (10,5)->(20,-5). The mark therefore spans tickY - height/2 to
		// tickY + height/2 vertically, which the placement in setGestureHint relies on.
		canvas.drawLine(tickX, tickY, tickX + GESTURE_TICK_WIDTH / 2.0F, tickY + GESTURE_TICK_HEIGHT / 2.0F, tickPaint);
		canvas.drawLine(tickX + GESTURE_TICK_WIDTH / 2.0F, tickY + GESTURE_TICK_HEIGHT / 2.0F, tickX + GESTURE_TICK_WIDTH, tickY - GESTURE_TICK_HEIGHT / 2.0F, tickPaint);
	}

	private void init() {
		arrowPaint.setAntiAlias(true);
		arrowPaint.setColor(FACE_GESTURE_HINT_COLOR);
		arrowPaint.setStyle(Paint.Style.STROKE);
		arrowPaint.setStrokeJoin(Paint.Join.ROUND);
		arrowPaint.setStrokeCap(Paint.Cap.ROUND);
		arrowPaint.setStrokeWidth(GESTURE_HINT_WIDTH);
		tickPaint.setAntiAlias(true);
		tickPaint.setColor(FACE_GESTURE_TICK_COLOR);
		tickPaint.setStyle(Paint.Style.STROKE);
		tickPaint.setStrokeJoin(Paint.Join.ROUND);
		tickPaint.setStrokeCap(Paint.Cap.ROUND);
		tickPaint.setStrokeWidth(GESTURE_HINT_WIDTH);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Before layout there is nothing to draw into, and setGestureHint has not stored
		// coordinates either.
		if (getWidth() == 0 || getHeight() == 0) return;
		if (position == null) return;
		// clear hides the hint while keeping the stored position and coordinates.
		if (clear) return;
		if (drawTick) {
			drawTick(canvas);
		} else {
			drawArrow(canvas);
		}
	}

	/**
	 * number is the frame counter and is used only in arrow mode. When the view has no size yet,
	 * the whole call is ignored and the previous state stays unchanged.
	 */
	public void setGestureHint(Position position, boolean drawTick, int number, boolean clear) {
		if (getWidth() == 0 || getHeight() == 0) return;
		this.position = position;
		this.drawTick = drawTick;
		this.clear = clear;
		// Centres the rectangle in the view. For a 1000x800 view and a 600x400 RECT_SIZE this
		// gives left 200, right 800, top 200, bottom 600, with centre (500,400).
		float left = (getWidth() - RECT_SIZE.getWidth()) / 2;
		float right = (getWidth() + RECT_SIZE.getWidth()) / 2;
		float top = (getHeight() - RECT_SIZE.getHeight()) / 2;
		float bottom = (getHeight() + RECT_SIZE.getHeight()) / 2;
		float centerX = left + RECT_SIZE.getWidth() / 2;
		float centerY = top + RECT_SIZE.getHeight() / 2;
		arrowStartX = centerX;
		arrowStartY = centerY;
		if (drawTick) {
			if (position.getHorizontal() == HorizontalPosition.RIGHT) {
				// RIGHT: the tick starts one margin to the right of the rectangle. LEFT (next
				// branch) subtracts the tick width as well, so the tick ends one margin before the
				// left edge.
				tickX = left + RECT_SIZE.getWidth() + GESTURE_HINT_MARGIN;
				tickY = centerY;
			} else if (position.getHorizontal() == HorizontalPosition.LEFT) {
				tickX = left - GESTURE_HINT_MARGIN - GESTURE_TICK_WIDTH;
				tickY = centerY;
			} else if (position.getVertical() == VerticalPosition.UP) {
				tickX = centerX - GESTURE_TICK_WIDTH / 2.0F;
				// Given the tick's vertical span of tickY ± height/2, this puts its lowest point
				// exactly one margin above top.
				tickY = top - GESTURE_HINT_MARGIN - GESTURE_TICK_HEIGHT / 2.0F;
			} else {
				// The final else covers DOWN and any other vertical value, placing the tick's top
				// one margin below the rectangle's bottom.
				tickX = centerX - GESTURE_TICK_WIDTH / 2.0F;
				tickY = top + RECT_SIZE.getHeight() + GESTURE_HINT_MARGIN + GESTURE_TICK_HEIGHT / 2.0F;
			}
		} else {
			// A centred position has no direction. The method redraws without touching arrowState
			// or the arrow end, so those keep the values from the previous call, while the start
			// point has already been updated.
			if (position.getHorizontal() == HorizontalPosition.MIDDLE && position.getVertical() == VerticalPosition.MIDDLE) {
				invalidate();
				return;
			}
			// Animation phase within each cycle of GESTURE_DRAW_COUNT frames
			GestureArrowState arrowState = GestureArrowState.COMPLETED;
			// With GESTURE_DRAW_COUNT = 50 (integer thresholds 10, 20, 30), remainders 0-9 give
			// STARTED, 10-19 SECOND, 20-29 LINE_COMPLETED and 30-49 COMPLETED. A negative number
			// yields a negative remainder and falls into STARTED.
			if (number % GESTURE_DRAW_COUNT < GESTURE_DRAW_COUNT / 5) {
				arrowState = GestureArrowState.STARTED;
			} else if (number % GESTURE_DRAW_COUNT < 2 * GESTURE_DRAW_COUNT / 5) {
				arrowState = GestureArrowState.SECOND;
			} else if (number % GESTURE_DRAW_COUNT < 3 * GESTURE_DRAW_COUNT / 5) {
				arrowState = GestureArrowState.LINE_COMPLETED;
			}
			this.arrowState = arrowState;
			// The full-length end lies one margin inside the rectangle edge in the gesture
			// direction. The final else serves RIGHT; a MIDDLE horizontal with a vertical value
			// other than UP or DOWN leaves the end unchanged.
			if (position.getHorizontal() == HorizontalPosition.LEFT) {
				arrowEndX = left + GESTURE_HINT_MARGIN;
				arrowEndY = centerY;
			} else if (position.getHorizontal() == HorizontalPosition.MIDDLE) {
				if (position.getVertical() == VerticalPosition.UP) {
					arrowEndX = centerX;
					arrowEndY = top + GESTURE_HINT_MARGIN;
				} else if (position.getVertical() == VerticalPosition.DOWN) {
					arrowEndX = centerX;
					arrowEndY = bottom - GESTURE_HINT_MARGIN;
				}
			} else {
				arrowEndX = right - GESTURE_HINT_MARGIN;
				arrowEndY = centerY;
			}
			// Shorten the arrow to one or two thirds in the early phases
			if (arrowState != GestureArrowState.COMPLETED) {
				if (position.getHorizontal() == HorizontalPosition.RIGHT) {
					if (arrowState == GestureArrowState.STARTED) {
						arrowEndX = centerX + Math.abs(centerX - arrowEndX) / 3;
					} else if (arrowState == GestureArrowState.SECOND) {
						arrowEndX = centerX + Math.abs(centerX - arrowEndX) * 2 / 3;
					}
				} else if (position.getHorizontal() == HorizontalPosition.LEFT) {
					if (arrowState == GestureArrowState.STARTED) {
						arrowEndX = centerX - Math.abs(centerX - arrowEndX) / 3;
					} else if (arrowState == GestureArrowState.SECOND) {
						arrowEndX = centerX - Math.abs(centerX - arrowEndX) / 3 * 2;
					}
				} else {
					// The else covers a MIDDLE horizontal position, so only the y end is
					// shortened: upward for UP and downward otherwise.
					if (position.getVertical() == VerticalPosition.UP) {
						if (arrowState == GestureArrowState.STARTED) {
							arrowEndY = centerY - Math.abs(centerY - arrowEndY) / 3;
						} else if (arrowState == GestureArrowState.SECOND) {
							arrowEndY = centerY - Math.abs(centerY - arrowEndY) / 3 * 2;
						}
					} else {
						if (arrowState == GestureArrowState.STARTED) {
							arrowEndY = centerY + Math.abs(centerY - arrowEndY) / 3;
						} else if (arrowState == GestureArrowState.SECOND) {
							arrowEndY = centerY + Math.abs(centerY - arrowEndY) / 3 * 2;
						}
					}
				}
			}
		}
		// Schedules onDraw, which renders the values stored above.
		invalidate();
	}
}

package app.draw;

import com.badlogic.gdx.Gdx;
import kotlin.jvm.internal.Intrinsics;
import app.backend.GameSettings;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TouchOverlay {
	private static int highlight;
	private static float touchX;
	private static float touchY;
	private static float scaleX;
	private static float scaleY;
	private static float startX;
	private static float startY;
	private static int wasTouching;
	private static int touched;
	private static int touchState;
	private static float dragY;
	private static float dragX;
	private static float dragOffsetY;
	private static int locked;

	private static final Map<String,Object> extras = new LinkedHashMap<>();
	private static final Map<String,Region> regions = new LinkedHashMap<>();

    /**
     * Indexed by widget id; slots are boxed and filled with 0 below so reads never unbox a null.
     */
    private static Integer[] pressed = new Integer [10000];
    private static Integer[] pressStates = new Integer [10000];
    private static Integer[] buffer4 = new Integer [4];

    static {
        // every slot starts at zero
        for (int i = 0, n = buffer4.length; i < n; i++) buffer4[i] = 0;

        for (int i = 0, n = pressed.length; i < n; i++) pressed[i] = 0;

        for (int i = 0, n = pressStates.length; i < n; i++) pressStates[i] = 0;
    }

    public static final int getTouched() {
		return touched;
	}

    public static final Integer[] getPressed() {
        return pressed;
    }

    public static final void setPressed(Integer[] pressed) {
         Intrinsics.checkNotNullParameter(pressed, "<set-?>");
         TouchOverlay.pressed = pressed;
    }

    public static final Integer[] getPressStates() {
		return pressStates;
	}

	public static final int getTouchState() {
		return touchState;
	}

	public static final void setTouchState(int value) {
		touchState = value;
	}

	public static final Map<String,Region> getRegions() {
		return regions;
	}

	public static final void updateTouch() {
		// Ratio of the logical display size to the size reported by Gdx.graphics; raw touch
		// coordinates are multiplied by it before any comparison with widget bounds.
		scaleX = DisplayContext.getWidth() / Gdx.graphics.getWidth();
		scaleY = DisplayContext.getHeight() / Gdx.graphics.getHeight();

		boolean isDown = Gdx.input.isTouched(0);
		if (isDown) {
			touchX = Gdx.input.getX();
			touchY = Gdx.input.getY();

			if (wasTouching == 0) {
				wasTouching = 1;
				startX = touchX;
                startY = touchY;
			}

			// dragY and dragOffsetY both hold the vertical drag in screen units, start minus
			// current; dragging down from raw y 100 to 150 with scaleY 2 gives -100.
			dragY = startY * scaleY - touchY * scaleY;
			// dragX holds the horizontal drag, start minus current in screen units, so a
			// rightward drag gives a negative value.
			dragX = startX * scaleX - touchX * scaleX;
			dragOffsetY = startY * scaleY - touchY * scaleY;

			touched = 1;
			// While the finger is down touchState is 2, so a pending release value of 1 is
			// replaced on the next press.
			touchState = 2;
			return;
		}

		// On release the touch point and start point stay as they were; only touched drops to 0.
		dragY = 0.0f;
		touched = 0;
		// touchState becomes 1 for the first frame after a release and stays 1 until a caller
		// resets it through setTouchState.
		if (wasTouching == 1) {
			wasTouching = 0;
			touchState = 1;
		}
	}

	// mode 1 tests the point where the touch started, mode 0 the current touch point
	public static final boolean hitTest(float x, float y, float w, float h, int mode) {
		float px = mode == 1 ? startX : 0.0f;
		float py = mode == 1 ? startY : 0.0f;

		if (mode == 0) {
			px = touchX;
			py = touchY;
		}

		if (!(px * scaleX >= x)) return false;
		if (!(px * scaleX <= x + w)) return false;
		// Touch y is treated as growing downward while widget y grows upward, so the vertical band
		// is flipped against the display height: with height 800, y 100 and h 50 the scaled touch
		// y must lie between 650 and 700.
		if (!(scaleY * py >= DisplayContext.getHeight() - (h + y))) return false;
		if (!(py * scaleY <= DisplayContext.getHeight() - y)) return false;

		return true;
	}

	/**
	 * id indexes both 10000-slot arrays, so it must lie in 0..9999.
	 */
	public static final void updateButton(int id, float x, float y, float w, float h) {
		if (GameSettings.getLevel() == 1) {
			// When the level is 1, at most one of these flags being set limits input to the
			// matching id from 46 to 50; every other id returns before any state changes or
			// highlight drawing.
			if (GameSettings.getDailyLockedPanel() == 1 && id != 46) return;
			if (GameSettings.getTutorialGrayStep() == 1 && id != 47) return;
			if (GameSettings.getTutorialYellowStep() == 1 && id != 48) return;
			if (GameSettings.getTutorialGreenStep() == 1 && id != 49) return;
			if (GameSettings.getTutorialIntroStep() == 1 && id != 50) return;
		}

		// While locked is non-zero pressStates and pressed are left unchanged, but the highlight below
		// is still drawn.
		if (locked == 0) {
			boolean hit  = hitTest(x, y, w, h, 1);  // startX/startY
			boolean hit2 = hitTest(x, y, w, h, 0); // touchX/touchY
			if (hit) {
				if (hit2 && touched == 1) {
					// pressStates[id] 2 marks a press that began and is still inside this rectangle;
					// pressed[id] is set to 1 unless this is the release frame.
					pressStates[id] = 2;
					if (touchState != 1) {
						pressed[id] = 1;
					}

					// Only id 690 with the game screen at 200, 300 or 400 takes part in this delete
					// hold.
					if ((id == 690 && GameSettings.getScreen() == 200)
							|| (id == 690 && GameSettings.getScreen() == 300)
							|| (id == 690 && GameSettings.getScreen() == 400)) {
						if (GameSettings.getClearRowState() == 0
								|| GameSettings.getClearRowState() == 2) {
							GameSettings.setDeleteHeld(1);
							if (GameSettings.getDeleteHoldTicks() >= 5) {
								GameSettings.setClearRowState(1);
							}
						}
					}
				} else {
					if (touchState != 1) {
						pressStates[id] = 0;
					}
					pressed[id] = 0;
					GameSettings.setDeleteHoldTicks(0);
					GameSettings.setDeleteHeld(0);
				}
			} else {
				// A touch that began outside still sets pressed[id] while the finger is inside, and
				// the release frame keeps the earlier flags.
				if (hit2 && touched == 1 || touchState == 1) {
					if (touchState != 1) {
						pressed[id] = 1;
					}
				} else {
					pressStates[id] = 0;
					pressed[id] = 0;
				}
			}
		}

		if (Intrinsics.areEqual(GameSettings.getAdminKey(), "ADMIN")) {
			if (highlight == 1) {
				ShapeRenderer.fillTranslucentRect(x, y, w, h, "RED",
						0.5f);
			}
			if (highlight == 2) {
				ShapeRenderer.fillTranslucentRect(x, y, w, h, "RED",
						1.0f);
			}
			if (highlight == 3) {
				ShapeRenderer.fillTranslucentRect(x, y, w, h, "RED",
						0.9f);
			}
		}
	}

	public static final void drawLabeledButton(
			final String text,
			final float fontScale,
			final int style,
			final int id,
			final float x,
			final float y,
			final float w,
			final float h,
			final String drawTextureId,
			final String color,
			final String bold
	) {
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(drawTextureId, "drawTextureId");
		Intrinsics.checkNotNullParameter(color, "color");
		Intrinsics.checkNotNullParameter(bold, "bold");

		updateButton(id, x, y, w, h);

		AtlasRenderer.drawHighlightedElement(
				drawTextureId,
				x,
				y,
				w,
				h,
				color,
				0.8f
		);

		TextRenderer.drawCenteredText(
				text,
				x,
				y,
				w,
				h,
				fontScale,
				style,
				bold
		);
	}
	public static final void drawPanel(
			final int visibility,
			final String text,
			final float fontScale,
			final int style,
			final int id,
			final float x,
			final float y,
			final float w,
			final float h,
			final String drawTextureId,
			final String color,
			final String bold
	) {
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(drawTextureId, "drawTextureId");
		Intrinsics.checkNotNullParameter(color, "color");
		Intrinsics.checkNotNullParameter(bold, "bold");

		// Only a visibility of 1 lets the panel react to touch; it is drawn either way.
		if (visibility == 1) {
			updateButton(id, x, y, w, h);
		}

		AtlasRenderer.drawColoredElement(
				drawTextureId,
				x,
				y,
				w,
				h,
				color
		);

		TextRenderer.drawCenteredText(
				text,
				x,
				y,
				w,
				h,
				fontScale,
				style,
				bold
		);
	}
}

package app.draw;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DisplayContext {

	/**
	 * Logical screen size in the same units as widget rectangles; touch coordinates are scaled to
	 * it.
	 */
	private static float width = 400.0f;
	private static float height = 800.0f;

	private static SpriteBatch renderer;
	private static com.badlogic.gdx.graphics.glutils.ShapeRenderer painter;
	private static OrthographicCamera camera;
	private static Preferences preferences;

	/**
	 * Insertion-ordered maps, so iteration follows the order in which entries were added.
	 */
	private static final Map<String,Widget> widgets = new LinkedHashMap<>();
	private static final Map<String,String> texts = new LinkedHashMap<>();
	private static final Map<String,Float> colorValues = new LinkedHashMap<>();
	private static final Map<String,Integer> colorIds = new LinkedHashMap<>();


	public static final float getWidth() {
		return width;
	}

	public static final float getHeight() {
		return height;
	}

	public static final SpriteBatch getRenderer() {
		return renderer;
	}
	/**
	 * All four handles start null, and drawing code checks each one before use.
	 */
	public static final void setRenderer(SpriteBatch renderer) {
		DisplayContext.renderer = renderer;
	}

	public static final com.badlogic.gdx.graphics.glutils.ShapeRenderer getPainter() {
		return painter;
	}
	public static final void setPainter(com.badlogic.gdx.graphics.glutils.ShapeRenderer painter) {
		DisplayContext.painter = painter;
	}

	public static final OrthographicCamera getCamera() {
		return camera;
	}
	public static final void setCamera(OrthographicCamera camera) {
		DisplayContext.camera = camera;
	}

	public static final Preferences getPreferences() {
		return preferences;
	}
	public static final void setPreferences(Preferences preferences) {
		DisplayContext.preferences = preferences;
	}

	public static final Map<String,Widget> getWidgets() {
		return widgets;
	}

	public static final Map<String,String> getTexts() {
		return texts;
	}

}

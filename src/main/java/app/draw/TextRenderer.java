package app.draw;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import java.util.HashMap;
import kotlin.text.StringsKt;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Static text drawing over shared font state. Glyph sprites are keyed by the hex of the UTF-16
 * char code followed by the font name, and the placeholder key "100000000" plus the font name is
 * used for any character without its own sprite.
 */
public final class TextRenderer {
    private static TextureAtlas primaryFont;
    private static TextureAtlas fallbackFont;
    /**
     * A key present here makes that glyph advance by the fixed height-based width rather than by
     * its sprite's own width, and a value of 2 also resets the tint to Color.WHITE before the glyph is
     * drawn.
     */
    private static Map<String, Integer> charWidths = new LinkedHashMap<>();
    private static final HashMap<String, Sprite> sprites = new HashMap<>();

    public static final Map<String, Integer> getCharWidths() {
        return charWidths;
    }

    public static final TextureAtlas getRegularFont() {
        return primaryFont;
    }

    public static final TextureAtlas getBoldFont() {
        return fallbackFont;
    }

    public static final HashMap<String, Sprite> getSprites() {
        return sprites;
    }

    public static final void drawCenteredText(String text, float x, float y, float width,
                                              float alpha, float charSize, int mode, String font) {
        // The arguments are passed in a different order: y goes into the x parameter, x into the y
        // parameter, and width into the alpha parameter.
        drawScaledText(text, y, "center", charSize, x, 1, width, mode, font, alpha);
    }

    public static final void drawScaledText(String text, float x, String alignment, float charSize,
                                            float y, int align, float width, int effect, String font, float alpha) {
        // Anything whose anchor lies more than half a screen beyond either edge is skipped
        // entirely, with no width being measured.
        if (x > 0 - (float) DisplayContext.getHeight() / 2 && x < (float) DisplayContext.getHeight() + DisplayContext.getHeight() / 2
                && y > 0 - (float) DisplayContext.getWidth() / 2 && y < (float) DisplayContext.getWidth() + (float) DisplayContext.getWidth() / 2) {

            // Passing align 2 changes the sprite divisor from 100 to -100, which flips the sign of
            // every sprite-derived width.
            float trim = (align == 2) ? 200 : 0;
            // The aspect factor is 100 in portrait and 25 in landscape, so the same sprite takes
            // up four times as much width in portrait.
            float accentSize = (DisplayContext.getWidth() < DisplayContext.getHeight()) ? 100 : 25;

            float textWidth = 0f;
            int charIndex = 0;
            // The loop bound is inclusive and the loop breaks when the index equals getLastIndex(text), so
            // getLastIndex(text) has to return the last valid index. Each character's width is added exactly
            // once.
            while (charIndex <= StringsKt.getLastIndex(text)) {
                String codeStr = Integer.toHexString(text.charAt(charIndex));
                String charName = codeStr + font;
                // characters without a sprite use the placeholder glyph
                if (sprites.get(charName) == null) {
                    charName = "100000000" + font;
                }

                float defAdv;
                if (charWidths.get(charName) != null) {
                    // For example, a height of 1100 with charSize 2 gives 1100 / 110 * 5 / 100 * 2
                    // = 1.0.
                    defAdv = (((DisplayContext.getHeight()) / 110f) * 5 / 100) * charSize;
                } else {
                    // If the placeholder sprite is also missing, the result is null, and unboxing
                    // it into defAdv throws a NullPointerException.
                    Float tempWidth = sprites.get(charName) != null
                            ? (sprites.get(charName) == null
                            ? null
                            : ((sprites.get(charName).getWidth() / (100 - trim))
                            * ((DisplayContext.getWidth() / 4000f) * accentSize)
                            * (4f) / 100

                    ) * charSize)
                            : null;
                    defAdv = tempWidth;
                }
                textWidth += defAdv;
                if (charIndex == StringsKt.getLastIndex(text)) {
                    break;
                }
                charIndex++;
            }

            // The second pass draws the glyphs. It has to run after the first, because the
            // centering offset uses the finished textWidth.
            charIndex = 0;
            float offsetX = 0f;
            while (charIndex <= StringsKt.getLastIndex(text)) {
                float advX = ((float) DisplayContext.getHeight()) / 110f * 5 / 100 * charSize;
                // In this method, the alpha argument acts as a vertical extent: the glyph's row is
                // centered at x + alpha/2.
                float posX = x + alpha / 2 - advX / 2;
                int charCode = text.charAt(charIndex);
                String codeStr = Integer.toHexString(charCode);
                String charName = codeStr + font;
                if (sprites.get(charName) == null) {
                    charName = "100000000" + font;
                }

                // Effects 1 through 8 tint the glyph with a fixed color, and 0 or any unknown
                // value leaves the current tint unchanged.
                switch (effect) {
                    case 0:
                        break;
                    case 1: {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.setColor(Color.BLACK);
                        }
                        break;
                    }
                    case 2: {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.setColor(Color.RED);
                        }
                        break;
                    }
                    case 3: {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.setColor(Color.GREEN);
                        }
                        break;
                    }
                    case 4: {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.setColor(Color.GOLDENROD);
                        }
                        break;
                    }
                    case 5: {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.setColor(Color.GRAY);
                        }
                        break;
                    }
                    case 6: {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.setColor(Color.PURPLE);
                        }
                        break;
                    }
                    case 7: {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.setColor(Color.YELLOW);
                        }
                        break;
                    }
                    case 8: {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.setColor(Color.BLUE);
                        }
                        break;
                    }
                }

                if (charWidths.get(charName) != null) {
                    Integer selChar = charWidths.get(charName);
                    if (selChar != null && selChar == 2) {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.setColor(Color.WHITE);
                        }
                    }
                }

                float width2;
                // Character 1120 always takes a fixed width of 2, no matter which sprite is used.
                if (charCode == 1120) {
                    width2 = 2f;
                } else {
                    if (charWidths.get(charName) != null) {
                        width2 = (((DisplayContext.getHeight()) / 110f) * 5 / 100) * charSize;
                    } else {
                        Float nameToWidth = null;
                        if (sprites.get(charName) != null) {
                            Float f = sprites.get(charName) == null ? null :
                                    (sprites.get(charName).getWidth() / (100 - trim)) *
                                            ((float) DisplayContext.getWidth() / 4000f * accentSize)
                                            * 4f / 100 * charSize;
                            nameToWidth = f;
                        }
                        width2 = nameToWidth;
                    }
                }

                SpriteBatch canvas = DisplayContext.getRenderer();
                if (canvas != null) {
                    // Horizontally, the line is centered inside width starting from y. The
                    // vertical position is moved up by 4% of the glyph height.
                    canvas.draw(sprites.get(charName), y + ((width - textWidth) / 2 + offsetX), posX - advX / 100 * 4, width2, advX);
                }
                offsetX += width2;

                // Restoring the tint after every glyph prevents one glyph's effect color from
                // carrying over into the next draw.
                if (effect != 0) {
                    SpriteBatch canvasReset = DisplayContext.getRenderer();
                    if (canvasReset != null) {
                        canvasReset.setColor(Color.WHITE);
                    }
                }

                if (charIndex == StringsKt.getLastIndex(text)) {
                    break;
                }
                charIndex++;
            }
        }
    }

    public static final void drawAlignedText(String text, float x, String alignment, float charSize,
                                             float y, float width, int effect, String font) {
        // This entry point always uses align 1, which gives the unflipped divisor of 100.
        drawAlignedTextLayout(text, x, alignment, charSize, y, 1, width, effect, font);
    }

    public static final void drawAlignedTextLayout(String text, float x, String alignment, float charSize,
                                                   float y, int align, float width, int effect, String font) {
        if (x > 0 - (float) DisplayContext.getHeight() / 2 && x < (float) DisplayContext.getHeight() + DisplayContext.getHeight() / 2
                && y > 0 - (float) DisplayContext.getWidth() / 2 && y < (float) DisplayContext.getWidth() + (float) DisplayContext.getWidth() / 2) {

            float trim = (align == 2) ? 200 : 0;
            float accentSize = (DisplayContext.getWidth() < DisplayContext.getHeight() ) ? 100 : 25;

            float textWidth = 0f;
            int charIndex = 0;
            while (charIndex <= StringsKt.getLastIndex(text)) {
                String codeStr = Integer.toHexString(text.charAt(charIndex));
                String charName = codeStr + font;
                // characters without a sprite use the placeholder glyph
                if (sprites.get(charName) == null) {
                    charName = "100000000" + font;
                }

                // Unlike drawScaledText, this version measures every glyph by its sprite,
                // including the fixed-width entries. A missing placeholder throws when the value
                // is unboxed on the next line.
                Float w = sprites.get(charName) == null ? null :
                        (sprites.get(charName).getWidth() / (100 - trim)) *
                                ((float) DisplayContext.getWidth() / 4000f * accentSize)
                                * 4f / 100 * charSize;
                float defAdv = w;

                textWidth += defAdv;
                if (charIndex == StringsKt.getLastIndex(text)) {
                    break;
                }
                charIndex++;
            }

            charIndex = 0;
            float offsetX = 0f;
            while (charIndex <= StringsKt.getLastIndex(text)) {
                int charCode = text.charAt(charIndex);
                String codeStr = Integer.toHexString(charCode);
                String charName = codeStr + font;
                if (sprites.get(charName) == null) {
                    charName = "100000000" + font;
                }

                switch (effect) {
                    case 0:
                        break;
                    case 1: {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.setColor(Color.BLACK);
                        }
                        break;
                    }
                    case 2: {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.setColor(Color.RED);
                        }
                        break;
                    }
                    case 3: {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.setColor(Color.GREEN);
                        }
                        break;
                    }
                    case 4: {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.setColor(Color.GOLDENROD);
                        }
                        break;
                    }
                    case 5: {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.setColor(Color.GRAY);
                        }
                        break;
                    }
                    case 6: {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.setColor(Color.PURPLE);
                        }
                        break;
                    }
                    case 7: {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.setColor(Color.YELLOW);
                        }
                        break;
                    }
                    case 8: {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.setColor(Color.BLUE);
                        }
                        break;
                    }
                }

                if (charWidths.get(charName) != null) {
                    Integer selChar = charWidths.get(charName);
                    if (selChar != null && selChar == 2) {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.setColor(Color.WHITE);
                        }
                    }
                }

                float advX;
                // Only the drawn advance treats 1120 as width 2. The measured textWidth still uses
                // the sprite width, so centered text that contains it ends up slightly off center.
                if (charCode == 1120) {
                    advX = 2f;
                } else {
                    Float advWidth = sprites.get(charName) == null ? null :
                            (sprites.get(charName).getWidth() / (100 - trim)) *
                                    ((float) DisplayContext.getWidth() / 4000f * accentSize)
                                    * 4f / 100 * charSize;
                    advX = advWidth;
                }
                float heightScaled = (float) DisplayContext.getHeight() / 110f * 5 / 100 * charSize;

                // "left" and any unknown alignment are drawn left-aligned
                if (alignment.equals("left") || !(alignment.equals("left")
                        || alignment.equals("rights") || alignment.equals("center"))) {
                    SpriteBatch canvas = DisplayContext.getRenderer();
                    if (canvas != null) {
                        canvas.draw(sprites.get(charName), y + offsetX, x, advX, heightScaled);
                    }
                }
                if (alignment.equals("rights")) {
                    SpriteBatch canvas = DisplayContext.getRenderer();
                    if (canvas != null) {
                        // Right alignment puts the end of the text at y plus the screen width.
                        canvas.draw(sprites.get(charName), y + (float) DisplayContext.getWidth()
                                - (textWidth - offsetX), x, advX, heightScaled);
                    }
                }
                // When width is 0, centered text goes in the middle of the band from 5% to 95% of
                // the screen, and y is ignored. For example, on a 1000-wide screen, 50 + 450 = 500
                // minus half the text width.
                if (width == 0.0f) {
                    if (alignment.equals("center")) {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.draw(sprites.get(charName), ((float) DisplayContext.getWidth() / 100 * (5) +
                                            (float) DisplayContext.getWidth() / 100 * 90 / 2
                                            - textWidth / 2 + offsetX), x,
                                    advX, heightScaled);
                        }
                    }
                } else {
                    if (alignment.equals("center")) {
                        SpriteBatch canvas = DisplayContext.getRenderer();
                        if (canvas != null) {
                            canvas.draw(sprites.get(charName), y + ((width - textWidth) / 2 + offsetX), x,
                                    advX, heightScaled);
                        }
                    }
                }
                offsetX += advX;

                if (effect != 0) {
                    SpriteBatch canvasReset = DisplayContext.getRenderer();
                    if (canvasReset != null) {
                        canvasReset.setColor(Color.WHITE);
                    }
                }

                if (charIndex == StringsKt.getLastIndex(text)) {
                    break;
                }
                charIndex++;
            }
        }
    }

    public static final void setRegularFont(TextureAtlas primary) {
        primaryFont = primary;
    }

    public static final void setBoldFont(TextureAtlas fallback) {
        fallbackFont = fallback;
    }
}

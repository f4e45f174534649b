/*
 * Draws one frame of an on-screen keyboard: three rows of letter keys plus an enter key and a
 * backspace key, all placed from the display width, the width and height units and a fixed
 * vertical base of 25.75 height units. Every key goes through the same steps: compute its box,
 * register that box with TouchOverlay under a numeric id while no result is shown, choose a fill
 * from the pressed flag or the letter's state, then draw the centred label over the fill. The
 * Latin and Cyrillic branches share the vertical offset, gap and row height but size their keys
 * differently, and getEnterOnLeft() decides which side gets enter and which gets backspace. No
 * state is kept between calls, since the class has no fields and every input is read from
 * GameSettings, TouchOverlay and DisplayContext on each call.
 */
package app.screen;

import kotlin.jvm.internal.Intrinsics;

import app.draw.AtlasRenderer;
import app.draw.DisplayContext;
import app.draw.TextRenderer;
import app.draw.TouchOverlay;
import app.draw.ReportUtils;

import app.backend.GameSettings;

/**
 * Draws the on-screen keyboard for the layout chosen by getLanguage(): 0 is Latin, 1 is
 * Cyrillic, and any other value draws nothing. Each key is registered as a touch region, then
 * filled and labelled from the touch and letter state.
 */
public final class KeyboardDrawer {
    /**
     * Takes no arguments and returns nothing; its only effects are the touch regions it registers
     * and the elements it draws. Only yOffset, gap, rowHeight and the key widths are computed once
     * per call, and every other coordinate is recomputed from the getters each time it is used.
     * For that reason the repeated expressions for the special keys must match the letter rows
     * exactly, or the touch area and the drawn box of a key drift apart.
     */
    public static final void drawKeyboard() {
        // Starts at zero, so on any screen other than 5 the keyboard sits at its base height with
        // no shift.
        float yOffset = 0.0F;
        // When getScreen() is 5, the whole keyboard moves up by 20 * heightUnit. Every row's y adds
        // this offset, so it must stay the same across all rows and the enter and backspace keys.
        if (GameSettings.getScreen() == 5) {
            // Worked example: heightUnit 10 gives an offset of 200, so the first row's y goes from
            // 257.5 to 457.5, and every lower row and both special keys move by the same 200.
            yOffset += 20.0F * GameSettings.getHeightUnit();
        }
        // The gap between neighbouring keys is a quarter of a width unit, so widthUnit 4 gives a
        // gap of 1. The Cyrillic third row's fixed 14.5 start relies on this exact quarter-unit
        // value.
        float gap = 0.25F * GameSettings.getWidthUnit();
        // Every key, including enter and backspace, is rowHeight - 1 * widthUnit tall. For example,
        // width 100 and widthUnit 1 give (100 - 5 - 1) / 5 = 18.8, so keys are 17.8 tall.
        float rowHeight = ((DisplayContext.getWidth() - 5.0F * GameSettings.getWidthUnit()) - gap * 4) / 5.0F;
        // Latin layout
        if (GameSettings.getLanguage() == 0) {
            // Ten keys and nine gaps fill the width, leaving 2.5 * widthUnit of margin on each side.
            // For example, width 100 and widthUnit 1 give (100 - 5 - 2.25) / 10 = 9.275.
            float keyWidth = ((DisplayContext.getWidth() - 5.0F * GameSettings.getWidthUnit()) - gap * 9) / 10.0F;
            // Index i picks both the letter and the column, and the touch id is 700 + i, so this
            // row uses ids 700 to 709.
            for (int i = 0; i < 10; i++) {
                // The key is stored in lower case. It is upper-cased both for the letter-state
                // lookup and for the label, so the state map is keyed by upper-case letters.
                String key = new String[]{"q", "w", "e", "r", "t", "y", "u", "i", "o", "p"}[i];
                // The four slots hold x, y, width and height in that order. All four are assigned
                // before any use, so no null element is ever unboxed.
                Float[] bounds = new Float[4];
                // The x of key i is the left margin plus i key widths and i gaps, so the tenth key
                // ends exactly at width - 2.5 * widthUnit.
                bounds[0] = 2.5F * GameSettings.getWidthUnit() + i * keyWidth + i * gap;
                // The first row has the largest y of the three rows. With heightUnit 10 and no
                // offset, its y is 257.5.
                bounds[1] = 25.75F * GameSettings.getHeightUnit() + yOffset;
                // Every letter key in this row has the same width, and the x formula above steps
                // by exactly this width plus one gap.
                bounds[2] = keyWidth;
                bounds[3] = rowHeight - 1.0F * GameSettings.getWidthUnit();
                // The rows start their ids at 700, 720 and 740, which leaves room for up to 20
                // keys per row without overlap. The two special keys use 690 and 691, below all
                // letter ids.
                int id = i + 700;
                // Touch regions are registered only while getResultShown() is 0. Otherwise the key is
                // still drawn and getPressed() keeps whatever state it last had.
                if (GameSettings.getResultShown() == 0) {
                    // The same four values are used here and for the drawing below, so the touch
                    // area always matches the drawn key.
                    TouchOverlay.updateButton(id, bounds[0], bounds[1], bounds[2], bounds[3]);
                }
                // getPressed() is indexed directly by touch id, so the array must reach every id
                // used here, up to 748 for the last Cyrillic third-row key. A pressed key gets the
                // highlight colour, and its letter state is ignored for this frame.
                if (TouchOverlay.getPressed()[id] == 1) {
                    // Every key, including enter and backspace, is drawn from the same "bimg1"
                    // atlas element, tinted by the colour argument.
                    AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#70B2D4");
                } else {
                    // Letter states are looked up by the upper-case letter. A key with no entry
                    // gets the plain colour, which depends on getDarkTheme(). A key whose entry
                    // is not 1, 2 or 3 gets no fill at all.
                    if (GameSettings.getLetterStates().get(key.toUpperCase()) != null) {
                        // The state is looked up again before each test instead of being kept from
                        // the first lookup. Because one Integer can match only one of 1, 2 or 3,
                        // at most one fill is drawn. For example, state 2 draws only "#c9b458".
                        Integer state = GameSettings.getLetterStates().get(key.toUpperCase());
                        if (state != null && state == 1) {
                            AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#787c7e");
                        }
                        state = GameSettings.getLetterStates().get(key.toUpperCase());
                        if (state != null && state == 2) {
                            AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#c9b458");
                        }
                        state = GameSettings.getLetterStates().get(key.toUpperCase());
                        if (state != null && state == 3) {
                            AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#6aaa64");
                        }
                    } else {
                        // A letter with no entry in the state map gets the plain key colour,
                        // chosen between two values by getDarkTheme() through selectString.
                        AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3],
                                ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#233125"));
                    }
                }

                // The label is drawn after the fill so that it sits on top of it. It is
                // upper-cased at size 70, and its colour flag is the inverted dark-theme flag.
                if (!Intrinsics.areEqual(key, "")) {
                    TextRenderer.drawCenteredText(key.toUpperCase(), bounds[0], bounds[1], bounds[2], bounds[3], 70.0F,
                            ReportUtils.invertFlag(GameSettings.getDarkTheme()), GameSettings.getBoldSuffix());
                }
            }

            // The second Latin row has nine keys with ids 720 to 728. Its width, height and fill
            // rules are the same as row 1.
            for (int i = 0; i < 9; i++) {
                String key = new String[]{"a", "s", "d", "f", "g", "h", "j", "k", "l"}[i];
                Float[] bounds = new Float[4];
                // This row is shifted right by half a key. With width 100 and widthUnit 1, the "a"
                // key starts at 2.5 + 4.6375 = 7.1375 instead of 2.5.
                bounds[0] = keyWidth / 2 + 2.5F * GameSettings.getWidthUnit() + i * keyWidth + i * gap;
                // Each lower row moves down by one key height plus 1 * heightUnit. The third row uses
                // twice that step.
                bounds[1] = 25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) - 1.0F * GameSettings.getHeightUnit() + yOffset;
                // This row keeps the ten-column key width even though it has only nine keys, so
                // the stagger leaves extra margin on both sides.
                bounds[2] = keyWidth;
                bounds[3] = rowHeight - 1.0F * GameSettings.getWidthUnit();
                // The ids continue from 720, matching the second-row ids used by the Cyrillic
                // layout.
                int id = i + 720;
                if (GameSettings.getResultShown() == 0) {
                    TouchOverlay.updateButton(id, bounds[0], bounds[1], bounds[2], bounds[3]);
                }
                // Same choice as in row 1: a pressed key gets the highlight and skips the
                // letter-state fill.
                if (TouchOverlay.getPressed()[id] == 1) {
                    AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#70B2D4");
                } else {
                    if (GameSettings.getLetterStates().get(key.toUpperCase()) != null) {
                        // Same state colours as row 1. An entry that is not 1, 2 or 3 leaves the
                        // key unfilled.
                        Integer state = GameSettings.getLetterStates().get(key.toUpperCase());
                        if (state != null && state == 1) {
                            AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#787c7e");
                        }
                        state = GameSettings.getLetterStates().get(key.toUpperCase());
                        if (state != null && state == 2) {
                            AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#c9b458");
                        }
                        state = GameSettings.getLetterStates().get(key.toUpperCase());
                        if (state != null && state == 3) {
                            AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#6aaa64");
                        }
                    } else {
                        AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3],
                                ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#233125"));
                    }
                }

                // Labels in this row also use size 70 and are drawn after the fill.
                if (!Intrinsics.areEqual(key, "")) {
                    TextRenderer.drawCenteredText(key.toUpperCase(), bounds[0], bounds[1], bounds[2], bounds[3], 70.0F,
                            ReportUtils.invertFlag(GameSettings.getDarkTheme()), GameSettings.getBoldSuffix());
                }
            }

            // The third Latin row has seven keys with ids 740 to 746. It sits between the two
            // special keys.
            for (int i = 0; i < 7; i++) {
                String key = new String[]{"z", "x", "c", "v", "b", "n", "m"}[i];
                Float[] bounds = new Float[4];
                // The row starts 1.5 key widths in, which is exactly the right edge of the left
                // special key. With width 100 and widthUnit 1, both values are 16.4125, so the
                // first letter touches the left special key with no gap. The last key ends at
                // 82.8375, three gaps before the right special key at 83.5875.
                bounds[0] = 1.5F * keyWidth + 2.5F * GameSettings.getWidthUnit() + i * keyWidth + i * gap;
                // The row lies two steps below row 1. With heightUnit 10, widthUnit 1 and
                // rowHeight 18.8, its y is 257.5 - 35.6 - 20 = 201.9. The special keys use this
                // same y expression.
                bounds[1] = 25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset;
                bounds[2] = keyWidth;
                bounds[3] = rowHeight - 1.0F * GameSettings.getWidthUnit();
                // Touch ids for this row start at 740.
                int id = i + 740;
                if (GameSettings.getResultShown() == 0) {
                    TouchOverlay.updateButton(id, bounds[0], bounds[1], bounds[2], bounds[3]);
                }
                // Same pressed-then-state fill choice as the upper rows.
                if (TouchOverlay.getPressed()[id] == 1) {
                    AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#70B2D4");
                } else {
                    if (GameSettings.getLetterStates().get(key.toUpperCase()) != null) {
                        Integer state = GameSettings.getLetterStates().get(key.toUpperCase());
                        if (state != null && state == 1) {
                            AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#787c7e");
                        }
                        state = GameSettings.getLetterStates().get(key.toUpperCase());
                        if (state != null && state == 2) {
                            AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#c9b458");
                        }
                        state = GameSettings.getLetterStates().get(key.toUpperCase());
                        if (state != null && state == 3) {
                            AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#6aaa64");
                        }
                    } else {
                        AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3],
                                ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#233125"));
                    }
                }

                // Labels in this row also use size 70.
                if (!Intrinsics.areEqual(key, "")) {
                    TextRenderer.drawCenteredText(key.toUpperCase(), bounds[0], bounds[1], bounds[2], bounds[3], 70.0F,
                            ReportUtils.invertFlag(GameSettings.getDarkTheme()), GameSettings.getBoldSuffix());
                }
            }

            // 691 is the enter key and 690 the backspace key; flag 1 puts enter on the left
            if (GameSettings.getEnterOnLeft() == 1) {
                // With enter on the left, id 691 takes the box at the left margin on the third
                // row's y. That box is 1.5 key widths wide and as tall as a letter key.
                if (GameSettings.getResultShown() == 0) {
                    TouchOverlay.updateButton(691, 2.5F * GameSettings.getWidthUnit(),
                            25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                            1.5F * keyWidth, rowHeight - 1.0F * GameSettings.getWidthUnit());
                }

                // The enter key has no letter state. It is either highlighted as pressed, or
                // filled plain with a possible validity overlay.
                if (TouchOverlay.getPressed()[691] == 1) {
                    AtlasRenderer.drawColoredElement("bimg1", 2.5F * GameSettings.getWidthUnit(),
                            25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                            1.5F * keyWidth, rowHeight - 1.0F * GameSettings.getWidthUnit(), "#70B2D4");
                } else {
                    // The plain fill is drawn first so that the validity overlay below is drawn
                    // over it.
                    AtlasRenderer.drawColoredElement("bimg1", 2.5F * GameSettings.getWidthUnit(),
                            25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                            1.5F * keyWidth, rowHeight - 1.0F * GameSettings.getWidthUnit(),
                            ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#233125"));
                    // getWordValidity() values 1 and 2 draw a green or red overlay on the enter key,
                    // scaled by getPulseStep() / 10. Other values show only the plain fill. A
                    // pressed enter key never gets the overlay.
                    if (GameSettings.getWordValidity() == 1) {
                        // For example, a pulse step of 7 gives a factor of 0.7. The overlay colour
                        // is picked between two values by getDarkTheme().
                        AtlasRenderer.drawHighlightedElement("bimg1", 2.5F * GameSettings.getWidthUnit(),
                                25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                                1.5F * keyWidth, rowHeight - 1.0F * GameSettings.getWidthUnit(),
                                ReportUtils.selectString(GameSettings.getDarkTheme(), "#00FF7F", "#006400"),
                                GameSettings.getPulseStep() / 10.0F);
                    }

                    // Validity 1 and 2 are separate tests on the same value, so at most one of the
                    // two overlays is drawn.
                    if (GameSettings.getWordValidity() == 2) {
                        AtlasRenderer.drawHighlightedElement("bimg1", 2.5F * GameSettings.getWidthUnit(),
                                25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                                1.5F * keyWidth, rowHeight - 1.0F * GameSettings.getWidthUnit(),
                                ReportUtils.selectString(GameSettings.getDarkTheme(), "#F08080", "#B22222"),
                                GameSettings.getPulseStep() / 10.0F);
                    }
                }

                // The label is drawn after the fill and any overlay, at size 32, smaller than the
                // 70 used for letters.
                String label = "ENTER".toUpperCase();
                TextRenderer.drawCenteredText(label, 2.5F * GameSettings.getWidthUnit(),
                        25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                        1.5F * keyWidth, rowHeight - 1.0F * GameSettings.getWidthUnit(), 32.0F,
                        ReportUtils.invertFlag(GameSettings.getDarkTheme()), GameSettings.getBoldSuffix());
                // Backspace, id 690, mirrors the left key on the right side. Its x is width - 2.5
                // * widthUnit - 1.5 * keyWidth, which gives 100 - 2.5 - 13.9125 = 83.5875 for
                // width 100 and widthUnit 1, so its right edge lands at 97.5.
                if (GameSettings.getResultShown() == 0) {
                    TouchOverlay.updateButton(690, DisplayContext.getWidth() - 2.5F * GameSettings.getWidthUnit() - 1.5F * keyWidth,
                            25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                            1.5F * keyWidth, rowHeight - 1.0F * GameSettings.getWidthUnit());
                }

                // Backspace only picks between the highlight and the plain fill. It never gets the
                // validity overlay.
                String bgColor;
                if (TouchOverlay.getPressed()[690] == 1) {
                    bgColor = "#70B2D4";
                } else {
                    bgColor = ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#233125");
                }
                AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() - 2.5F * GameSettings.getWidthUnit() - 1.5F * keyWidth,
                        25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                        1.5F * keyWidth, rowHeight - 1.0F * GameSettings.getWidthUnit(), bgColor);
                // The backspace glyph uses size 70, the same as the letter labels, and is drawn
                // after the fill.
                TextRenderer.drawCenteredText("⌫", DisplayContext.getWidth() - 2.5F * GameSettings.getWidthUnit() - 1.5F * keyWidth,
                        25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                        1.5F * keyWidth, rowHeight - 1.0F * GameSettings.getWidthUnit(), 70.0F,
                        ReportUtils.invertFlag(GameSettings.getDarkTheme()), GameSettings.getBoldSuffix());
            } else {
                // With the flag not 1, the two special keys trade places. Backspace, id 690, takes
                // the left box and enter, id 691, takes the right box. The boxes themselves are
                // the same as in the other branch.
                if (GameSettings.getResultShown() == 0) {
                    TouchOverlay.updateButton(690, 2.5F * GameSettings.getWidthUnit(),
                            25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                            1.5F * keyWidth, rowHeight - 1.0F * GameSettings.getWidthUnit());
                }

                String bgColor;
                if (TouchOverlay.getPressed()[690] == 1) {
                    bgColor = "#70B2D4";
                } else {
                    bgColor = ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#233125");
                }
                // The fill is drawn before the glyph so the glyph stays visible.
                AtlasRenderer.drawColoredElement("bimg1", 2.5F * GameSettings.getWidthUnit(),
                        25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                        1.5F * keyWidth, rowHeight - 1.0F * GameSettings.getWidthUnit(), bgColor);
                TextRenderer.drawCenteredText("⌫", 2.5F * GameSettings.getWidthUnit(),
                        25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                        1.5F * keyWidth, rowHeight - 1.0F * GameSettings.getWidthUnit(), 70.0F,
                        ReportUtils.invertFlag(GameSettings.getDarkTheme()), GameSettings.getBoldSuffix());
                // Enter on the right uses the same x as backspace in the other branch: width - 2.5
                // * widthUnit - 1.5 * keyWidth.
                if (GameSettings.getResultShown() == 0) {
                    TouchOverlay.updateButton(691, DisplayContext.getWidth() - 2.5F * GameSettings.getWidthUnit() - 1.5F * keyWidth,
                            25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                            1.5F * keyWidth, rowHeight - 1.0F * GameSettings.getWidthUnit());
                }

                // A pressed enter key gets only the highlight. The validity overlays are drawn
                // only in the unpressed branch.
                if (TouchOverlay.getPressed()[691] == 1) {
                    AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() - 2.5F * GameSettings.getWidthUnit() - 1.5F * keyWidth,
                            25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                            1.5F * keyWidth, rowHeight - 1.0F * GameSettings.getWidthUnit(), "#70B2D4");
                } else {
                    AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() - 2.5F * GameSettings.getWidthUnit() - 1.5F * keyWidth,
                            25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                            1.5F * keyWidth, rowHeight - 1.0F * GameSettings.getWidthUnit(),
                            ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#233125"));
                    // Same validity overlays as the left placement, just at the right-hand box.
                    if (GameSettings.getWordValidity() == 1) {
                        AtlasRenderer.drawHighlightedElement("bimg1", DisplayContext.getWidth() - 2.5F * GameSettings.getWidthUnit() - 1.5F * keyWidth,
                                25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                                1.5F * keyWidth, rowHeight - 1.0F * GameSettings.getWidthUnit(),
                                ReportUtils.selectString(GameSettings.getDarkTheme(), "#00FF7F", "#006400"),
                                GameSettings.getPulseStep() / 10.0F);
                    }

                    if (GameSettings.getWordValidity() == 2) {
                        AtlasRenderer.drawHighlightedElement("bimg1", DisplayContext.getWidth() - 2.5F * GameSettings.getWidthUnit() - 1.5F * keyWidth,
                                25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                                1.5F * keyWidth, rowHeight - 1.0F * GameSettings.getWidthUnit(),
                                ReportUtils.selectString(GameSettings.getDarkTheme(), "#F08080", "#B22222"),
                                GameSettings.getPulseStep() / 10.0F);
                    }
                }

                // The enter label is drawn last so that it sits above the fill and the overlay.
                String label = "ENTER".toUpperCase();
                TextRenderer.drawCenteredText(label, DisplayContext.getWidth() - 2.5F * GameSettings.getWidthUnit() - 1.5F * keyWidth,
                        25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                        1.5F * keyWidth, rowHeight - 1.0F * GameSettings.getWidthUnit(), 32.0F,
                        ReportUtils.invertFlag(GameSettings.getDarkTheme()), GameSettings.getBoldSuffix());
            }
        }

        // Cyrillic layout
        if (GameSettings.getLanguage() == 1) {
            // The Cyrillic first row has twelve columns. With width 100 and widthUnit 1, the key
            // width is (95 - 2.75) / 12 = 7.6875. The third Cyrillic row also uses this width.
            float keyWidth = ((DisplayContext.getWidth() - 5.0F * GameSettings.getWidthUnit()) - gap * 11) / 12.0F;
            // This row uses ids 700 to 711, two more than the Latin first row.
            for (int i = 0; i < 12; i++) {
                String key = new String[]{"й", "ц", "у", "к", "е", "н", "г", "ш", "щ", "з", "х", "ъ"}[i];
                Float[] bounds = new Float[4];
                // No stagger here. The twelfth key ends at width - 2.5 * widthUnit, like the Latin
                // first row.
                bounds[0] = 2.5F * GameSettings.getWidthUnit() + i * keyWidth + i * gap;
                bounds[1] = 25.75F * GameSettings.getHeightUnit() + yOffset;
                bounds[2] = keyWidth;
                bounds[3] = rowHeight - 1.0F * GameSettings.getWidthUnit();
                int id = i + 700;
                if (GameSettings.getResultShown() == 0) {
                    TouchOverlay.updateButton(id, bounds[0], bounds[1], bounds[2], bounds[3]);
                }
                // The fill rules match the Latin rows: the pressed highlight first, then the
                // letter state looked up by the upper-case letter.
                if (TouchOverlay.getPressed()[id] == 1) {
                    AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#70B2D4");
                } else {
                    if (GameSettings.getLetterStates().get(key.toUpperCase()) != null) {
                        Integer state = GameSettings.getLetterStates().get(key.toUpperCase());
                        if (state != null && state == 1) {
                            AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#787c7e");
                        }
                        state = GameSettings.getLetterStates().get(key.toUpperCase());
                        if (state != null && state == 2) {
                            AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#c9b458");
                        }
                        state = GameSettings.getLetterStates().get(key.toUpperCase());
                        if (state != null && state == 3) {
                            AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#6aaa64");
                        }
                    } else {
                        AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3],
                                ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#233125"));
                    }
                }

                if (!Intrinsics.areEqual(key, "")) {
                    // Cyrillic letters are drawn at size 60, smaller than the 70 used in the Latin
                    // layout.
                    TextRenderer.drawCenteredText(key.toUpperCase(), bounds[0], bounds[1], bounds[2], bounds[3], 60.0F,
                            ReportUtils.invertFlag(GameSettings.getDarkTheme()), GameSettings.getBoldSuffix());
                }
            }

            // The second row is sized for eleven keys so that it spans the same width as row 1.
            // With width 100 and widthUnit 1, this is (95 - 2.5) / 11, about 8.409.
            float secondRowKeyWidth = ((DisplayContext.getWidth() - 5.0F * GameSettings.getWidthUnit()) - gap * 10) / 11.0F;
            // This row uses ids 720 to 730.
            for (int i = 0; i < 11; i++) {
                String key = new String[]{"ф", "ы", "в", "а", "п", "р", "о", "л", "д", "ж", "э"}[i];
                Float[] bounds = new Float[4];
                // The row starts at the same left margin as row 1 with no half-key shift. Since
                // its keys are wider, its columns do not line up with row 1 even though both rows
                // share the same outer edges.
                bounds[0] = 2.5F * GameSettings.getWidthUnit() + i * secondRowKeyWidth + i * gap;
                bounds[1] = 25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) - 1.0F * GameSettings.getHeightUnit() + yOffset;
                bounds[2] = secondRowKeyWidth;
                bounds[3] = rowHeight - 1.0F * GameSettings.getWidthUnit();
                // The ids continue from 720, as in the Latin layout.
                int id = i + 720;
                if (GameSettings.getResultShown() == 0) {
                    TouchOverlay.updateButton(id, bounds[0], bounds[1], bounds[2], bounds[3]);
                }
                if (TouchOverlay.getPressed()[id] == 1) {
                    AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#70B2D4");
                } else {
                    if (GameSettings.getLetterStates().get(key.toUpperCase()) != null) {
                        Integer state = GameSettings.getLetterStates().get(key.toUpperCase());
                        if (state != null && state == 1) {
                            AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#787c7e");
                        }
                        state = GameSettings.getLetterStates().get(key.toUpperCase());
                        if (state != null && state == 2) {
                            AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#c9b458");
                        }
                        state = GameSettings.getLetterStates().get(key.toUpperCase());
                        if (state != null && state == 3) {
                            AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#6aaa64");
                        }
                    } else {
                        AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3],
                                ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#233125"));
                    }
                }

                if (!Intrinsics.areEqual(key, "")) {
                    // Second-row labels also use size 60.
                    TextRenderer.drawCenteredText(key.toUpperCase(), bounds[0], bounds[1], bounds[2], bounds[3], 60.0F,
                            ReportUtils.invertFlag(GameSettings.getDarkTheme()), GameSettings.getBoldSuffix());
                }
            }

            // The third Cyrillic row has nine keys with ids 740 to 748. 748 is the largest id this
            // method reads from getPressed().
            for (int i = 0; i < 9; i++) {
                String key = new String[]{"я", "ч", "с", "м", "и", "т", "ь", "б", "ю"}[i];
                Float[] bounds = new Float[4];
                // The third row starts at 14.5 * widthUnit. That equals the 2.5 margin plus the 11.75
                // special key plus one 0.25 gap (with gap at 0.25 * widthUnit), so the row clears the
                // left special key.
                bounds[0] = 14.5F * GameSettings.getWidthUnit() + i * keyWidth + i * gap;
                // Same y as the Latin third row and as both Cyrillic special keys.
                bounds[1] = 25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset;
                // This row uses the twelve-column width, not the second row's. With width 100 and
                // widthUnit 1, the ninth key ends at 14.5 + 69.1875 + 2 = 85.6875, and the right
                // special key starts at 85.75.
                bounds[2] = keyWidth;
                bounds[3] = rowHeight - 1.0F * GameSettings.getWidthUnit();
                int id = i + 740;
                if (GameSettings.getResultShown() == 0) {
                    TouchOverlay.updateButton(id, bounds[0], bounds[1], bounds[2], bounds[3]);
                }
                // Same pressed-then-state fill rule as the other rows.
                if (TouchOverlay.getPressed()[id] == 1) {
                    AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#70B2D4");
                } else {
                    if (GameSettings.getLetterStates().get(key.toUpperCase()) != null) {
                        Integer state = GameSettings.getLetterStates().get(key.toUpperCase());
                        if (state != null && state == 1) {
                            AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#787c7e");
                        }
                        state = GameSettings.getLetterStates().get(key.toUpperCase());
                        if (state != null && state == 2) {
                            AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#c9b458");
                        }
                        state = GameSettings.getLetterStates().get(key.toUpperCase());
                        if (state != null && state == 3) {
                            AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3], "#6aaa64");
                        }
                    } else {
                        AtlasRenderer.drawColoredElement("bimg1", bounds[0], bounds[1], bounds[2], bounds[3],
                                ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#233125"));
                    }
                }

                if (!Intrinsics.areEqual(key, "")) {
                    // "ю" is the only key drawn at size 56. Every other Cyrillic letter uses 60.
                    if (Intrinsics.areEqual(key, "ю")) {
                        TextRenderer.drawCenteredText(key.toUpperCase(), bounds[0], bounds[1], bounds[2], bounds[3], 56.0F,
                                ReportUtils.invertFlag(GameSettings.getDarkTheme()), GameSettings.getBoldSuffix());
                    } else {
                        TextRenderer.drawCenteredText(key.toUpperCase(), bounds[0], bounds[1], bounds[2], bounds[3], 60.0F,
                                ReportUtils.invertFlag(GameSettings.getDarkTheme()), GameSettings.getBoldSuffix());
                    }
                }
            }

            // 691 is the enter key and 690 the backspace key; flag 1 puts enter on the left
            if (GameSettings.getEnterOnLeft() == 1) {
                // With enter on the left, id 691 takes the left box on the third row.
                if (GameSettings.getResultShown() == 0) {
                    // Here the special keys are 11.75 * widthUnit wide rather than a multiple of the
                    // key width. The third row's 14.5 * widthUnit start depends on this value, so the
                    // two must change together.
                    TouchOverlay.updateButton(691, 2.5F * GameSettings.getWidthUnit(),
                            25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                            11.75F * GameSettings.getWidthUnit(), rowHeight - 1.0F * GameSettings.getWidthUnit());
                }

                // A pressed enter key gets the highlight and skips the plain fill and the
                // overlays.
                if (TouchOverlay.getPressed()[691] == 1) {
                    AtlasRenderer.drawColoredElement("bimg1", 2.5F * GameSettings.getWidthUnit(),
                            25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                            11.75F * GameSettings.getWidthUnit(), rowHeight - 1.0F * GameSettings.getWidthUnit(), "#70B2D4");
                } else {
                    // The plain fill is drawn before the overlays so they are drawn on top.
                    AtlasRenderer.drawColoredElement("bimg1", 2.5F * GameSettings.getWidthUnit(),
                            25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                            11.75F * GameSettings.getWidthUnit(), rowHeight - 1.0F * GameSettings.getWidthUnit(),
                            ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#233125"));
                    // The validity overlays use the same colours and pulse factor as the Latin
                    // enter key.
                    if (GameSettings.getWordValidity() == 1) {
                        AtlasRenderer.drawHighlightedElement("bimg1", 2.5F * GameSettings.getWidthUnit(),
                                25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                                11.75F * GameSettings.getWidthUnit(), rowHeight - 1.0F * GameSettings.getWidthUnit(),
                                ReportUtils.selectString(GameSettings.getDarkTheme(), "#00FF7F", "#006400"),
                                GameSettings.getPulseStep() / 10.0F);
                    }

                    if (GameSettings.getWordValidity() == 2) {
                        AtlasRenderer.drawHighlightedElement("bimg1", 2.5F * GameSettings.getWidthUnit(),
                                25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                                11.75F * GameSettings.getWidthUnit(), rowHeight - 1.0F * GameSettings.getWidthUnit(),
                                ReportUtils.selectString(GameSettings.getDarkTheme(), "#F08080", "#B22222"),
                                GameSettings.getPulseStep() / 10.0F);
                    }
                }

                // The Cyrillic enter label is drawn at the same size 32 as the Latin one, over the
                // fill and any overlay.
                String label = "ВВОД".toUpperCase();
                TextRenderer.drawCenteredText(label, 2.5F * GameSettings.getWidthUnit(),
                        25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                        11.75F * GameSettings.getWidthUnit(), rowHeight - 1.0F * GameSettings.getWidthUnit(), 32.0F,
                        ReportUtils.invertFlag(GameSettings.getDarkTheme()), GameSettings.getBoldSuffix());
                if (GameSettings.getResultShown() == 0) {
                    // Backspace on the right starts at width - 14.25 * widthUnit, which is 85.75
                    // for width 100 and widthUnit 1. Its right edge is therefore 2.5 units from
                    // the display edge.
                    TouchOverlay.updateButton(690, DisplayContext.getWidth() - 2.5F * GameSettings.getWidthUnit() - 11.75F * GameSettings.getWidthUnit(),
                            25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                            11.75F * GameSettings.getWidthUnit(), rowHeight - 1.0F * GameSettings.getWidthUnit());
                }

                // As in the Latin layout, backspace only picks between the highlight and the plain
                // fill.
                String bgColor;
                if (TouchOverlay.getPressed()[690] == 1) {
                    bgColor = "#70B2D4";
                } else {
                    bgColor = ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#233125");
                }
                AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() - 2.5F * GameSettings.getWidthUnit() - 11.75F * GameSettings.getWidthUnit(),
                        25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                        11.75F * GameSettings.getWidthUnit(), rowHeight - 1.0F * GameSettings.getWidthUnit(), bgColor);
                // The backspace glyph uses size 70, larger than the 60 used for Cyrillic letters.
                TextRenderer.drawCenteredText("⌫",
                        DisplayContext.getWidth() - 2.5F * GameSettings.getWidthUnit() - 11.75F * GameSettings.getWidthUnit(),
                        25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                        11.75F * GameSettings.getWidthUnit(),
                        rowHeight - 1.0F * GameSettings.getWidthUnit(), 70.0F,
                        ReportUtils.invertFlag(GameSettings.getDarkTheme()), GameSettings.getBoldSuffix());
            } else {
                // With the flag not 1, backspace takes the left box and enter the right, with the
                // same 11.75-unit boxes.
                if (GameSettings.getResultShown() == 0) {
                    TouchOverlay.updateButton(690, 2.5F * GameSettings.getWidthUnit(),
                            25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                            11.75F * GameSettings.getWidthUnit(), rowHeight - 1.0F * GameSettings.getWidthUnit());
                }

                String bgColor;
                if (TouchOverlay.getPressed()[690] == 1) {
                    bgColor = "#70B2D4";
                } else {
                    bgColor = ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#233125");
                }
                // The fill is drawn before the glyph so the glyph stays visible.
                AtlasRenderer.drawColoredElement("bimg1", 2.5F * GameSettings.getWidthUnit(),
                        25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                        11.75F * GameSettings.getWidthUnit(), rowHeight - 1.0F * GameSettings.getWidthUnit(), bgColor);
                TextRenderer.drawCenteredText("⌫", 2.5F * GameSettings.getWidthUnit(),
                        25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                        11.75F * GameSettings.getWidthUnit(),
                        rowHeight - 1.0F * GameSettings.getWidthUnit(), 70.0F,
                        ReportUtils.invertFlag(GameSettings.getDarkTheme()), GameSettings.getBoldSuffix());
                if (GameSettings.getResultShown() == 0) {
                    // Enter on the right starts at width - 14.25 * widthUnit, the same x that
                    // backspace uses in the other branch.
                    TouchOverlay.updateButton(691, DisplayContext.getWidth() - 2.5F * GameSettings.getWidthUnit() - 11.75F * GameSettings.getWidthUnit(),
                            25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                            11.75F * GameSettings.getWidthUnit(), rowHeight - 1.0F * GameSettings.getWidthUnit());
                }

                // A pressed enter key here also skips the overlays.
                if (TouchOverlay.getPressed()[691] == 1) {
                    AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() - 2.5F * GameSettings.getWidthUnit() - 11.75F * GameSettings.getWidthUnit(),
                            25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                            11.75F * GameSettings.getWidthUnit(), rowHeight - 1.0F * GameSettings.getWidthUnit(), "#70B2D4");
                } else {
                    AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() - 2.5F * GameSettings.getWidthUnit() - 11.75F * GameSettings.getWidthUnit(),
                            25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                            11.75F * GameSettings.getWidthUnit(), rowHeight - 1.0F * GameSettings.getWidthUnit(),
                            ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#233125"));
                    // Same validity overlays as the left placement, at the right-hand box. Values
                    // other than 1 and 2 leave only the plain fill.
                    if (GameSettings.getWordValidity() == 1) {
                        AtlasRenderer.drawHighlightedElement("bimg1", DisplayContext.getWidth() - 2.5F * GameSettings.getWidthUnit() - 11.75F * GameSettings.getWidthUnit(),
                                25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                                11.75F * GameSettings.getWidthUnit(), rowHeight - 1.0F * GameSettings.getWidthUnit(),
                                ReportUtils.selectString(GameSettings.getDarkTheme(), "#00FF7F", "#006400"),
                                GameSettings.getPulseStep() / 10.0F);
                    }

                    if (GameSettings.getWordValidity() == 2) {
                        AtlasRenderer.drawHighlightedElement("bimg1", DisplayContext.getWidth() - 2.5F * GameSettings.getWidthUnit() - 11.75F * GameSettings.getWidthUnit(),
                                25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                                11.75F * GameSettings.getWidthUnit(), rowHeight - 1.0F * GameSettings.getWidthUnit(),
                                ReportUtils.selectString(GameSettings.getDarkTheme(), "#F08080", "#B22222"),
                                GameSettings.getPulseStep() / 10.0F);
                    }
                }

                // The label is drawn last so that it sits over the fill and any overlay.
                String label = "ВВОД".toUpperCase();
                TextRenderer.drawCenteredText(label, DisplayContext.getWidth() - 2.5F * GameSettings.getWidthUnit() - 11.75F * GameSettings.getWidthUnit(),
                        25.75F * GameSettings.getHeightUnit() - (rowHeight - 1.0F * GameSettings.getWidthUnit()) * 2 - 1.0F * GameSettings.getHeightUnit() * 2 + yOffset,
                        11.75F * GameSettings.getWidthUnit(), rowHeight - 1.0F * GameSettings.getWidthUnit(), 32.0F,
                        ReportUtils.invertFlag(GameSettings.getDarkTheme()), GameSettings.getBoldSuffix());
            }
        }
    }
}

/*
 * Draws one frame of the active screen from a single static method. GameSettings supplies the
 * screen number and game state, DisplayContext supplies the size, the localised texts and the
 * sprite batch, and TouchOverlay holds numbered touch slots. Each screen block registers touch
 * rectangles by slot with updateButton and reads getPressed() for those slots to pick pressed
 * colours, so a slot's registered rectangle and its drawn rectangle have to match. Every localised
 * string is looked up by key and its draw is skipped when the key is missing. The sprite batch
 * colour is shared by all later draws, so any block that tints it must set it back to opaque white
 * before returning.
 */
package app.screen;

import app.backend.GameSettings;
import app.draw.AtlasRenderer;
import app.draw.DisplayContext;
import app.draw.ReportUtils;
import app.draw.ShapeRenderer;
import app.draw.TextRenderer;
import app.draw.TouchOverlay;

import com.badlogic.gdx.graphics.Color;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import kotlin.collections.ArraysKt;

/**
 * Draws one frame of whichever screen GameSettings.getScreen() selects. 100 is the level card
 * and main menu, 1 to 5 are the secondary screens, and every value except 100, 200, 300 and 400
 * also gets the shared header. Positions are recomputed from DisplayContext on every call, so a
 * resize takes effect on the next frame without any cached layout.
 */
public final class GameScreen2 {

    /**
     * Called once per frame with no arguments and no return value. The screen blocks are separate
     * if statements rather than an else chain, and getScreen() is read again for each test. For
     * values 1 to 5 the header block runs first and then exactly one content block. Values 200,
     * 300 and 400 match no block here and draw nothing. Every coordinate is rebuilt from current
     * settings on each call, so nothing drawn here depends on the previous frame except the
     * pressed flags kept in TouchOverlay.
     */
    public static final void drawScreen() {
        // A boxed zero used only to fill the two statistics arrays on screen 3. It gives them a
        // defined all-zero content before a language branch may replace them.
        Integer zero = 0;

        // Screen 100: level card, menu buttons and daily puzzle status
        if (GameSettings.getScreen() == 100) {
            // Optional version line, centred across the full width in a 36-unit box whose base
            // sits 120 scaled units below the top edge. A missing INFOVERSION key simply leaves
            // the line out.
            String infoVersion = DisplayContext.getTexts().get("INFOVERSION");
            if (infoVersion != null) {
                TextRenderer.drawCenteredText(
                        infoVersion.toUpperCase(),
                        0.0f,
                        DisplayContext.getHeight() - ReportUtils.scaleByHeight(120.0f),
                        DisplayContext.getWidth(),
                        ReportUtils.scaleByHeight(36.0f),
                        100.0f,
                        ReportUtils.invertFlag(GameSettings.getDarkTheme()),
                        GameSettings.getBoldSuffix()
                );
            }

            // The card frame and the level number drawn next use the same rectangle, so the number is
            // centred in the frame. Change one and the other must follow. The rectangle grows with
            // getLogoPulse()[1] on top of the 230 by 230 base.
            AtlasRenderer.drawHighlightedElement("2023img2-5",
                    DisplayContext.getWidth() / 2 - (ReportUtils.scaleByWidth(230.0f) + ReportUtils.scaleByWidth(GameSettings.getLogoPulse()[1])) / 2.0f,
                    DisplayContext.getHeight() / 2 - ReportUtils.scaleByHeight(GameSettings.getLogoPulse()[1] + 90.0f) / 2.0f + ReportUtils.scaleByHeight(50.0f),
                    ReportUtils.scaleByWidth(GameSettings.getLogoPulse()[1] + 230.0f),
                    ReportUtils.scaleByHeight(GameSettings.getLogoPulse()[1] + 230.0f),
                    "GRAY", 0.8f);

            // The big number on the card is one less than the level, while the Level button
            // below shows the raw level. With level 7 the card shows 6 and the
            // button reads "LEVEL 7".
            int level = GameSettings.getLevel() - 1;
            // The text variable is reused for each later label in this block, so its value only
            // matters up to the next assignment.
            String text = String.valueOf(level).toUpperCase();
            TextRenderer.drawCenteredText(
                    text,
                    DisplayContext.getWidth() / 2 - (ReportUtils.scaleByWidth(230.0f) + ReportUtils.scaleByWidth(GameSettings.getLogoPulse()[1])) / 2.0f,
                    DisplayContext.getHeight() / 2 - ReportUtils.scaleByHeight(GameSettings.getLogoPulse()[1] + 90.0f) / 2.0f + ReportUtils.scaleByHeight(50.0f),
                    ReportUtils.scaleByWidth(GameSettings.getLogoPulse()[1] + 230.0f),
                    ReportUtils.scaleByHeight(GameSettings.getLogoPulse()[1] + 230.0f),
                    170.0f,
                    ReportUtils.invertFlag(GameSettings.getDarkTheme()),
                    GameSettings.getBoldSuffix()
            );

            // The caption above the number is placed from the card's base y plus half the card
            // height plus 40. It therefore sits inside the upper half of the card and moves with
            // the pulse together with the frame.
            String guessed = DisplayContext.getTexts().get("GUESSED");
            if (guessed != null) {
                TextRenderer.drawAlignedText(
                        guessed.toUpperCase(),
                        DisplayContext.getHeight() / 2 - ReportUtils.scaleByHeight(GameSettings.getLogoPulse()[1] + 90.0f) / 2.0f + ReportUtils.scaleByHeight(50.0f)
                                + ReportUtils.scaleByHeight(GameSettings.getLogoPulse()[1] + 230.0f) / 2 + ReportUtils.scaleByHeight(40.0f),
                        "center",
                        50.0f,
                        DisplayContext.getWidth() / 2 - ReportUtils.scaleByWidth(GameSettings.getLogoPulse()[1] + 230.0f) / 2.0f,
                        ReportUtils.scaleByWidth(GameSettings.getLogoPulse()[1] + 230.0f),
                        ReportUtils.invertFlag(GameSettings.getDarkTheme()),
                        GameSettings.getBoldSuffix()
                );
            }

            // The word under the number is pluralised for the same count that is drawn above it,
            // in the language chosen by getLanguage(). The pair stays consistent only while
            // both use level.
            text = GameScreen.pluralizeWord(level, GameSettings.getLanguage()).toUpperCase();
            // Sits 65 scaled units below the card's vertical middle, mirroring the caption above
            // it. Both labels share the card's x and width, so the "center" alignment keeps them
            // centred on the card.
            TextRenderer.drawAlignedText(
                    text,
                    DisplayContext.getHeight() / 2 - ReportUtils.scaleByHeight(GameSettings.getLogoPulse()[1] + 90.0f) / 2.0f + ReportUtils.scaleByHeight(50.0f)
                            + ReportUtils.scaleByHeight(GameSettings.getLogoPulse()[1] + 230.0f) / 2 - ReportUtils.scaleByHeight(65.0f),
                    "center",
                    50.0f,
                    DisplayContext.getWidth() / 2 - ReportUtils.scaleByWidth(GameSettings.getLogoPulse()[1] + 230.0f) / 2.0f,
                    ReportUtils.scaleByWidth(GameSettings.getLogoPulse()[1] + 230.0f),
                    ReportUtils.invertFlag(GameSettings.getDarkTheme()),
                    GameSettings.getBoldSuffix()
            );

            // The Level button uses touch slot 0, the same slot as the Play button on screen 1.
            // The two screens never draw in the same frame, so they do not compete. In base units
            // the three menu buttons have y offsets of 100/2, 280/2 and 460/2 below the centre,
            // plus 80. That places them 90 units apart, and each is 70 tall with a 20-unit gap
            // between them.
            String levelLabel = DisplayContext.getTexts().get("Level");
            if (levelLabel != null) {
                text = levelLabel.toUpperCase();
                // The label joins the localised word and the raw level, for example "LEVEL 7",
                // while the card above shows level minus one. Text colour and fill are picked from
                // pressed slot 0, so the whole button changes look while it is held.
                TouchOverlay.drawLabeledButton(
                        text + " " + GameSettings.getLevel(),
                        60.0f,
                        ReportUtils.selectInt(TouchOverlay.getPressed()[0], ReportUtils.invertFlag(GameSettings.getDarkTheme()), 2),
                        0,
                        DisplayContext.getWidth() / 2 - ReportUtils.scaleByWidth(270.0f) / 2.0f,
                        DisplayContext.getHeight() / 2 - ReportUtils.scaleByHeight(-50 + 150.0f) / 2.0f - ReportUtils.scaleByHeight(50.0f) - ReportUtils.scaleByHeight(30.0f),
                        ReportUtils.scaleByWidth(270.0f),
                        ReportUtils.scaleByHeight(70.0f),
                        "2023img3",
                        ReportUtils.selectString(TouchOverlay.getPressed()[0], ReportUtils.selectString(GameSettings.getDarkTheme(), "#e6e9ed", "#4e7353"), "#70B2D4"),
                        GameSettings.getBoldSuffix()
                );
            }

            // Registers the hit area for slot 53 with the same rectangle used for the highlight
            // drawn next. TouchOverlay.getPressed()[53] then reflects a touch on exactly the
            // visible button, and that value picks the fill colour and the two text lines below.
            TouchOverlay.updateButton(53,
                    DisplayContext.getWidth() / 2 - ReportUtils.scaleByWidth(270.0f) / 2.0f,
                    DisplayContext.getHeight() / 2 - ReportUtils.scaleByHeight(-50 + 330.0f) / 2.0f - ReportUtils.scaleByHeight(50.0f) - ReportUtils.scaleByHeight(30.0f),
                    ReportUtils.scaleByWidth(270.0f),
                    ReportUtils.scaleByHeight(70.0f)
            );

            // Drawn directly instead of through drawLabeledButton because this button carries two
            // text lines. The fill switches between a theme colour and a fixed blue according to
            // pressed slot 53.
            AtlasRenderer.drawHighlightedElement("2023img3",
                    DisplayContext.getWidth() / 2 - ReportUtils.scaleByWidth(270.0f) / 2.0f,
                    DisplayContext.getHeight() / 2 - ReportUtils.scaleByHeight(-50 + 330.0f) / 2.0f - ReportUtils.scaleByHeight(50.0f) - ReportUtils.scaleByHeight(30.0f),
                    ReportUtils.scaleByWidth(270.0f),
                    ReportUtils.scaleByHeight(70.0f),
                    ReportUtils.selectString(TouchOverlay.getPressed()[53], ReportUtils.selectString(GameSettings.getDarkTheme(), "#e6e9ed", "#3a0a66"), "#70B2D4"),
                    0.8f
            );

            String friendLine1 = DisplayContext.getTexts().get("MAKE A WORD TO A FRIEND-t1");
            if (friendLine1 != null) {
                text = friendLine1.toUpperCase();
                TextRenderer.drawCenteredText(
                        text,
                        DisplayContext.getWidth() / 2 - ReportUtils.scaleByWidth(270.0f) / 2.0f,
                        DisplayContext.getHeight() / 2 - ReportUtils.scaleByHeight(-50 + 330.0f) / 2.0f - ReportUtils.scaleByHeight(50.0f) - ReportUtils.scaleByHeight(18.0f),
                        ReportUtils.scaleByWidth(270.0f),
                        ReportUtils.scaleByHeight(70.0f),
                        60.0f,
                        ReportUtils.selectInt(TouchOverlay.getPressed()[53], ReportUtils.invertFlag(GameSettings.getDarkTheme()), 2),
                        GameSettings.getBoldSuffix()
                );
            }

            String friendLine2 = DisplayContext.getTexts().get("MAKE A WORD TO A FRIEND-t2");
            if (friendLine2 != null) {
                text = friendLine2.toUpperCase();
                TextRenderer.drawCenteredText(
                        text,
                        DisplayContext.getWidth() / 2 - ReportUtils.scaleByWidth(270.0f) / 2.0f,
                        DisplayContext.getHeight() / 2 - ReportUtils.scaleByHeight(-50 + 330.0f) / 2.0f - ReportUtils.scaleByHeight(50.0f) - ReportUtils.scaleByHeight(42.0f),
                        ReportUtils.scaleByWidth(270.0f),
                        ReportUtils.scaleByHeight(70.0f),
                        60.0f,
                        ReportUtils.selectInt(TouchOverlay.getPressed()[53], ReportUtils.invertFlag(GameSettings.getDarkTheme()), 2),
                        GameSettings.getBoldSuffix()
                );
            }

            // The Daily Puzzle button is registered on touch slot 2. Its fill pair differs from
            // the Level button's, but it follows the same pressed-colour pattern. The status
            // labels and the calendar icon drawn below are placed relative to this button's base.
            String dailyPuzzle = DisplayContext.getTexts().get("DAILY PUZZLE");
            if (dailyPuzzle != null) {
                text = dailyPuzzle.toUpperCase();
                TouchOverlay.drawLabeledButton(
                        text,
                        60.0f,
                        ReportUtils.selectInt(TouchOverlay.getPressed()[2], ReportUtils.invertFlag(GameSettings.getDarkTheme()), 2),
                        2,
                        DisplayContext.getWidth() / 2 - ReportUtils.scaleByWidth(270.0f) / 2.0f,
                        DisplayContext.getHeight() / 2 - ReportUtils.scaleByHeight(-50 + 510.0f) / 2.0f - ReportUtils.scaleByHeight(50.0f) - ReportUtils.scaleByHeight(30.0f),
                        ReportUtils.scaleByWidth(270.0f),
                        ReportUtils.scaleByHeight(70.0f),
                        "2023img3",
                        ReportUtils.selectString(TouchOverlay.getPressed()[2], ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#233125"), "#70B2D4"),
                        GameSettings.getBoldSuffix()
                );
            }

            // Daily puzzle status when getBoardDailyResult() is 1. The colour is chosen by theme, the
            // alpha is dropped to 0.6 for the label, and then the alpha is restored to 1.0 and the
            // colour reset to WHITE. Later draws read the renderer's current colour, so
            // skipping the restore would leave everything after this faded and tinted.
            if (GameSettings.getBoardDailyResult() == 1) {
                // The base tint is chosen by theme, either a colour or BLACK, and is applied to
                // the shared batch before the label is drawn. The label is drawn with colour index
                // 0, so what shows on screen comes from this batch tint.
                SpriteBatch batch;
                if (GameSettings.getDarkTheme() == 1) {
                    batch = DisplayContext.getBatch();
                    if (batch != null) {
                        batch.setColor(Color.RED);
                    }
                } else {
                    batch = DisplayContext.getBatch();
                    if (batch != null) {
                        batch.setColor(Color.BLACK);
                    }
                }
                // The current batch colour is read back so that only its alpha is changed to 0.6
                // and the tint chosen just above is kept. When the batch is null, both the tint
                // and the fade are skipped.
                SpriteBatch fadeBatch = DisplayContext.getBatch();
                if (fadeBatch != null) {
                    Color fadeColor = fadeBatch.getColor();
                    if (fadeColor != null) {
                        SpriteBatch fadeBatch2 = DisplayContext.getBatch();
                        if (fadeBatch2 != null) {
                            fadeBatch2.setColor(fadeColor.r, fadeColor.g, fadeColor.b, 0.6f);
                        }
                    }
                }

                // The status label is centred on the Daily button's width. It sits 22 units below
                // the block base, which is 8 units above the button's y, so it stays inside the
                // button.
                String notPassed = DisplayContext.getTexts().get("not passed");
                if (notPassed != null) {
                    TextRenderer.drawAlignedText(
                            notPassed,
                            DisplayContext.getHeight() / 2 - ReportUtils.scaleByHeight(-50 + 510.0f) / 2.0f - ReportUtils.scaleByHeight(50.0f) - ReportUtils.scaleByHeight(22.0f),
                            "center",
                            40.0f,
                            DisplayContext.getWidth() / 2 - ReportUtils.scaleByWidth(270.0f) / 2.0f,
                            ReportUtils.scaleByWidth(270.0f),
                            0, GameSettings.getBoldSuffix()
                    );
                }

                // Restores full opacity before the white reset. The two steps together return
                // the shared renderer to the state the rest of the frame expects.
                SpriteBatch restoreBatch = DisplayContext.getBatch();
                if (restoreBatch != null) {
                    Color restoreColor = restoreBatch.getColor();
                    if (restoreColor != null) {
                        SpriteBatch restoreBatch2 = DisplayContext.getBatch();
                        if (restoreBatch2 != null) {
                            restoreBatch2.setColor(restoreColor.r, restoreColor.g, restoreColor.b, 1.0f);
                        }
                    }
                }

                // Setting WHITE also sets alpha to 1, so together with the restore above the batch
                // ends fully opaque and untinted. This matters whichever of the three status
                // branches ran.
                SpriteBatch resetBatch = DisplayContext.getBatch();
                if (resetBatch != null) {
                    resetBatch.setColor(Color.WHITE);
                }
            }

            // Same sequence as the result 1 case, with GREEN and the "passed" label. Both
            // branches draw at the same spot, so only one status label is meant to show per frame.
            if (GameSettings.getBoardDailyResult() == 2) {
                // Mirrors the result 1 branch. Only the dark-theme tint and the text key differ.
                SpriteBatch batch;
                if (GameSettings.getDarkTheme() == 1) {
                    batch = DisplayContext.getBatch();
                    if (batch != null) {
                        batch.setColor(Color.GREEN);
                    }
                } else {
                    batch = DisplayContext.getBatch();
                    if (batch != null) {
                        batch.setColor(Color.BLACK);
                    }
                }
                SpriteBatch fadeBatch = DisplayContext.getBatch();
                if (fadeBatch != null) {
                    Color fadeColor = fadeBatch.getColor();
                    if (fadeColor != null) {
                        SpriteBatch fadeBatch2 = DisplayContext.getBatch();
                        if (fadeBatch2 != null) {
                            fadeBatch2.setColor(fadeColor.r, fadeColor.g, fadeColor.b, 0.6f);
                        }
                    }
                }

                String passed = DisplayContext.getTexts().get("passed");
                if (passed != null) {
                    TextRenderer.drawAlignedText(
                            passed,
                            DisplayContext.getHeight() / 2 - ReportUtils.scaleByHeight(-50 + 510.0f) / 2.0f - ReportUtils.scaleByHeight(50.0f) - ReportUtils.scaleByHeight(22.0f),
                            "center",
                            40.0f,
                            DisplayContext.getWidth() / 2 - ReportUtils.scaleByWidth(270.0f) / 2.0f,
                            ReportUtils.scaleByWidth(270.0f),
                            0, GameSettings.getBoldSuffix()
                    );
                }

                SpriteBatch restoreBatch = DisplayContext.getBatch();
                if (restoreBatch != null) {
                    Color restoreColor = restoreBatch.getColor();
                    if (restoreColor != null) {
                        SpriteBatch restoreBatch2 = DisplayContext.getBatch();
                        if (restoreBatch2 != null) {
                            restoreBatch2.setColor(restoreColor.r, restoreColor.g, restoreColor.b, 1.0f);
                        }
                    }
                }

                SpriteBatch resetBatch = DisplayContext.getBatch();
                if (resetBatch != null) {
                    resetBatch.setColor(Color.WHITE);
                }
            }

            // The in-progress label appears only when getBoardDailyResult() is 0 and the first tile cell
            // holds text. A fresh day with an empty first cell gets no status label at all.
            if (GameSettings.getBoardDailyResult() == 0 && !"".equals(GameSettings.getBoardDailyLetters()[0][0])) {
                // Checks the first cell of the first daily row. The empty-string literal comes
                // first in the equals call, so a null cell counts as non-empty and still shows the
                // label. Row 0 itself must exist, or the index throws.
                SpriteBatch batch;
                if (GameSettings.getDarkTheme() == 1) {
                    batch = DisplayContext.getBatch();
                    if (batch != null) {
                        batch.setColor(Color.YELLOW);
                    }
                } else {
                    batch = DisplayContext.getBatch();
                    if (batch != null) {
                        batch.setColor(Color.BLACK);
                    }
                }
                SpriteBatch fadeBatch = DisplayContext.getBatch();
                if (fadeBatch != null) {
                    Color fadeColor = fadeBatch.getColor();
                    if (fadeColor != null) {
                        SpriteBatch fadeBatch2 = DisplayContext.getBatch();
                        if (fadeBatch2 != null) {
                            fadeBatch2.setColor(fadeColor.r, fadeColor.g, fadeColor.b, 0.6f);
                        }
                    }
                }

                // Same placement as the passed and not-passed labels, so this label shares their
                // spot on the Daily button.
                String inProgress = DisplayContext.getTexts().get("in progress");
                if (inProgress != null) {
                    TextRenderer.drawAlignedText(
                            inProgress,
                            DisplayContext.getHeight() / 2 - ReportUtils.scaleByHeight(-50 + 510.0f) / 2.0f - ReportUtils.scaleByHeight(50.0f) - ReportUtils.scaleByHeight(22.0f),
                            "center",
                            40.0f,
                            DisplayContext.getWidth() / 2 - ReportUtils.scaleByWidth(270.0f) / 2.0f,
                            ReportUtils.scaleByWidth(270.0f),
                            0, GameSettings.getBoldSuffix()
                    );
                }

                SpriteBatch restoreBatch = DisplayContext.getBatch();
                if (restoreBatch != null) {
                    Color restoreColor = restoreBatch.getColor();
                    if (restoreColor != null) {
                        SpriteBatch restoreBatch2 = DisplayContext.getBatch();
                        if (restoreBatch2 != null) {
                            restoreBatch2.setColor(restoreColor.r, restoreColor.g, restoreColor.b, 1.0f);
                        }
                    }
                }

                SpriteBatch resetBatch = DisplayContext.getBatch();
                if (resetBatch != null) {
                    resetBatch.setColor(Color.WHITE);
                }
            }

            // The icon's x is the button's left edge plus 240 scaled units. A 50-unit icon
            // therefore spans 240 to 290 and extends 20 units past the 270-wide button. Vertically
            // it is offset 20 below the base, against the button's 30, leaving 10 units of the
            // button above and below it in base units.
            AtlasRenderer.drawElement("calendar2023",
                    DisplayContext.getWidth() / 2 - ReportUtils.scaleByWidth(270.0f) / 2.0f + ReportUtils.scaleByWidth(240.0f),
                    DisplayContext.getHeight() / 2 - ReportUtils.scaleByHeight(-50 + 510.0f) / 2.0f - ReportUtils.scaleByHeight(50.0f) - ReportUtils.scaleByHeight(20.0f),
                    ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(50.0f));

            // The countdown is drawn for any non-zero result, not only for 1 or 2. A result of 0
            // shows neither the countdown nor its caption.
            if (GameSettings.getBoardDailyResult() != 0) {
                // Text colour index 0 when darkTheme is 1, otherwise 1, the same theme switch written
                // out as a conditional.
                int textColor = GameSettings.getDarkTheme() == 1 ? 0 : 1;
                String nextWord = DisplayContext.getTexts().get("next word through");
                if (nextWord != null) {
                    text = nextWord.toUpperCase();
                    TextRenderer.drawAlignedText(
                            text,
                            DisplayContext.getHeight() / 2 - ReportUtils.scaleByHeight(-50 + 510.0f) / 2.0f - ReportUtils.scaleByHeight(50.0f) - ReportUtils.scaleByHeight(50.0f),
                            "center",
                            40.0f,
                            DisplayContext.getWidth() / 2 - ReportUtils.scaleByWidth(270.0f) / 2.0f,
                            ReportUtils.scaleByWidth(270.0f),
                            textColor,
                            GameSettings.getBoldSuffix()
                    );
                    // Drawn only inside the check on the caption's key, so a missing caption also
                    // hides the countdown. It sits 16 units below the caption, at 66 plus 50
                    // against the caption's 50 plus 50.
                    text = ReportUtils.timeUntilMidnight().toUpperCase();
                    TextRenderer.drawAlignedText(
                            text,
                            DisplayContext.getHeight() / 2 - ReportUtils.scaleByHeight(-50 + 510.0f) / 2.0f - ReportUtils.scaleByHeight(66.0f) - ReportUtils.scaleByHeight(50.0f),
                            "center",
                            40.0f,
                            DisplayContext.getWidth() / 2 - ReportUtils.scaleByWidth(270.0f) / 2.0f,
                            ReportUtils.scaleByWidth(270.0f),
                            textColor,
                            GameSettings.getBoldSuffix());
                }
            }
        }

        // Header with close button and title for the secondary screens
        if (GameSettings.getScreen() != 200 && GameSettings.getScreen() != 300 && GameSettings.getScreen() != 100 && GameSettings.getScreen() != 400) {
            // The close button's hit area is registered only when resultShown is 0 and hardModePrompt is not
            // 1. In other states the button is still drawn but receives no touch. Slot 30 then
            // keeps its last value, which also drives the red pressed look below.
            if (GameSettings.getResultShown() == 0 && GameSettings.getHardModePrompt() != 1) {
                // The close button is a 30 by 30 scaled square, 40 scaled units in from the right
                // edge and from the top. The touch rectangle, when registered, uses the same four
                // values as each of the three draw calls below.
                TouchOverlay.updateButton(30, DisplayContext.getWidth() - ReportUtils.scaleByWidth(40.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(40.0f), ReportUtils.scaleByWidth(30.0f), ReportUtils.scaleByHeight(30.0f));
            }
            // A pressed close button is tinted red whatever the theme. Otherwise the dark
            // theme uses the plain image and the light theme tints it black.
            if (TouchOverlay.getPressed()[30].intValue() == 1) {
                AtlasRenderer.drawColoredElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(40.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(40.0f), ReportUtils.scaleByWidth(30.0f), ReportUtils.scaleByHeight(30.0f), "RED");
            } else if (GameSettings.getDarkTheme() == 1) {
                AtlasRenderer.drawElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(40.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(40.0f), ReportUtils.scaleByWidth(30.0f), ReportUtils.scaleByHeight(30.0f));
            } else {
                AtlasRenderer.drawColoredElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(40.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(40.0f), ReportUtils.scaleByWidth(30.0f), ReportUtils.scaleByHeight(30.0f), "BLACK");
            }
            // Screen 1 starts with the rules key, and any screen without a later override keeps
            // the "/" key. The title is then looked up in the localised texts, so a key with no
            // entry draws no title. Font size defaults to 70 and is reduced only for the two
            // longer titles on screens 4 and 5.
            String title = GameSettings.getScreen() == 1 ? "rules of the game" : "/";
            float fontSize = 70.0f;
            if (GameSettings.getScreen() == 2) {
                title = "settings";
            }
            if (GameSettings.getScreen() == 3) {
                title = "STATISTICS";
            }
            if (GameSettings.getScreen() == 4) {
                title = "Hardcore mode";
                fontSize = 65.0f;
            }
            if (GameSettings.getScreen() == 5) {
                title = "MAKE A WORD TO A FRIEND";
                fontSize = 50.0f;
            }
            // The two branches differ only in the colour index passed, 0 in the dark theme and 1
            // otherwise. The position, font size and width are identical.
            if (GameSettings.getDarkTheme() == 1) {
                String titleText = DisplayContext.getTexts().get(title);
                if (titleText != null) {
                    TextRenderer.drawAlignedText(
                            titleText.toUpperCase(),
                            DisplayContext.getHeight() - ReportUtils.scaleByHeight(38.0f),
                            "center",
                            fontSize,
                            0.0f,
                            DisplayContext.getWidth(),
                            0, GameSettings.getBoldSuffix()
                    );
                }
            } else {
                String titleText = DisplayContext.getTexts().get(title);
                if (titleText != null) {
                    TextRenderer.drawAlignedText(
                            titleText.toUpperCase(),
                            DisplayContext.getHeight() - ReportUtils.scaleByHeight(38.0f),
                            "center",
                            fontSize,
                            0.0f,
                            DisplayContext.getWidth(),
                            1, GameSettings.getBoldSuffix()
                    );
                }
            }
            // A 1-unit gray line across the full width, 50 scaled units below the top, separating
            // the header from the content. It uses alpha 0.4.
            AtlasRenderer.drawHighlightedElement("Block", 0.0f, DisplayContext.getHeight() - ReportUtils.scaleByHeight(40.0f) - ReportUtils.scaleByHeight(10.0f), DisplayContext.getWidth(), ReportUtils.scaleByHeight(1.0f), "GRAY", 0.4f);
        }

        // Screen 1: rules of the game
        if (GameSettings.getScreen() == 1) {
            // Rules screen images are picked by language (0 or 1), theme (darkTheme) and bold-text
            // setting (getBoldFont() == 1). Any other language value draws no rules image.
            if (GameSettings.getLanguage() == 0) {
                // Each rules image fills the full width from 100 scaled units above the bottom up
                // to the top edge. That leaves the bottom strip free for the Play or Continue
                // button drawn at y 60.
                if (GameSettings.getDarkTheme() == 1) {
                    AtlasRenderer.drawElement("fonBMinfoENG", 0.0f, ReportUtils.scaleByHeight(100.0f), DisplayContext.getWidth(), DisplayContext.getHeight() - ReportUtils.scaleByHeight(100.0f));
                    if (GameSettings.getBoldFont() == 1) {
                        AtlasRenderer.drawElement("fonBMinfoTextBoldENG", 0.0f, ReportUtils.scaleByHeight(100.0f), DisplayContext.getWidth(), DisplayContext.getHeight() - ReportUtils.scaleByHeight(100.0f));
                    } else {
                        AtlasRenderer.drawElement("fonBMinfoTextENG", 0.0f, ReportUtils.scaleByHeight(100.0f), DisplayContext.getWidth(), DisplayContext.getHeight() - ReportUtils.scaleByHeight(100.0f));
                    }
                } else {
                    // In the light theme the background uses the "fonMinfo" image. The text
                    // overlay reuses the "fonBMinfoText" images tinted black, not separate images.
                    AtlasRenderer.drawElement("fonMinfoENG", 0.0f, ReportUtils.scaleByHeight(100.0f), DisplayContext.getWidth(), DisplayContext.getHeight() - ReportUtils.scaleByHeight(100.0f));
                    if (GameSettings.getBoldFont() == 1) {
                        AtlasRenderer.drawColoredElement("fonBMinfoTextBoldENG", 0.0f, ReportUtils.scaleByHeight(100.0f), DisplayContext.getWidth(), DisplayContext.getHeight() - ReportUtils.scaleByHeight(100.0f), "BLACK");
                    } else {
                        AtlasRenderer.drawColoredElement("fonBMinfoTextENG", 0.0f, ReportUtils.scaleByHeight(100.0f), DisplayContext.getWidth(), DisplayContext.getHeight() - ReportUtils.scaleByHeight(100.0f), "BLACK");
                    }
                }
            }

            if (GameSettings.getLanguage() == 1) {
                if (GameSettings.getDarkTheme() == 1) {
                    AtlasRenderer.drawElement("fonBMinfoRU", 0.0f, ReportUtils.scaleByHeight(100.0f), DisplayContext.getWidth(), DisplayContext.getHeight() - ReportUtils.scaleByHeight(100.0f));
                    if (GameSettings.getBoldFont() == 1) {
                        AtlasRenderer.drawElement("fonBMinfoTextBoldRU", 0.0f, ReportUtils.scaleByHeight(100.0f), DisplayContext.getWidth(), DisplayContext.getHeight() - ReportUtils.scaleByHeight(100.0f));
                    } else {
                        AtlasRenderer.drawElement("fonBMinfoTextRU", 0.0f, ReportUtils.scaleByHeight(100.0f), DisplayContext.getWidth(), DisplayContext.getHeight() - ReportUtils.scaleByHeight(100.0f));
                    }
                } else {
                    AtlasRenderer.drawElement("fonMinfoRU", 0.0f, ReportUtils.scaleByHeight(100.0f), DisplayContext.getWidth(), DisplayContext.getHeight() - ReportUtils.scaleByHeight(100.0f));
                    if (GameSettings.getBoldFont() == 1) {
                        AtlasRenderer.drawColoredElement("fonBMinfoTextBoldRU", 0.0f, ReportUtils.scaleByHeight(100.0f), DisplayContext.getWidth(), DisplayContext.getHeight() - ReportUtils.scaleByHeight(100.0f), "BLACK");
                    } else {
                        AtlasRenderer.drawColoredElement("fonBMinfoTextRU", 0.0f, ReportUtils.scaleByHeight(100.0f), DisplayContext.getWidth(), DisplayContext.getHeight() - ReportUtils.scaleByHeight(100.0f), "BLACK");
                    }
                }
            }

            // A continue flag of 1 shows "Continue!" on touch slot 35, otherwise "Play!" on slot 0.
            // The Continue button's fill colour still follows slot 0, not 35.
            if (GameSettings.getShowContinue() == 1) {
                String label = DisplayContext.getTexts().get("Continue");
                if (label != null) {
                    // The y of 60 is not scaled, unlike the x and the size. On different screen
                    // heights the button keeps a fixed distance from the bottom while its height
                    // changes.
                    TouchOverlay.drawLabeledButton((label + "!").toUpperCase(), 60.0f, ReportUtils.selectInt(TouchOverlay.getPressed()[35], ReportUtils.invertFlag(GameSettings.getDarkTheme()), 2), 35, DisplayContext.getWidth() / 2 - ReportUtils.scaleByWidth(270.0f) / 2.0f, 60.0f, ReportUtils.scaleByWidth(270.0f), ReportUtils.scaleByHeight(70.0f), "2023img3", ReportUtils.selectString(TouchOverlay.getPressed()[0], ReportUtils.selectString(GameSettings.getDarkTheme(), "#e6e9ed", "#4e7353"), "#70B2D4"), GameSettings.getBoldSuffix());
                }
            } else {
                String label = DisplayContext.getTexts().get("Play");
                if (label != null) {
                    // The Play button registers slot 0 and takes both its text colour and its fill
                    // from pressed slot 0.
                    TouchOverlay.drawLabeledButton((label + "!").toUpperCase(), 60.0f, ReportUtils.selectInt(TouchOverlay.getPressed()[0], ReportUtils.invertFlag(GameSettings.getDarkTheme()), 2), 0, DisplayContext.getWidth() / 2 - ReportUtils.scaleByWidth(270.0f) / 2.0f, 60.0f, ReportUtils.scaleByWidth(270.0f), ReportUtils.scaleByHeight(70.0f), "2023img3", ReportUtils.selectString(TouchOverlay.getPressed()[0], ReportUtils.selectString(GameSettings.getDarkTheme(), "#e6e9ed", "#4e7353"), "#70B2D4"), GameSettings.getBoldSuffix());
                }
            }
        }

        // Screen 2: settings toggles, background picker and links
        if (GameSettings.getScreen() == 2) {
            // Settings rows step down from the top at 112.5, 160, 207.5, 255, 337, 383 and 429
            // scaled units, with the second language row at 291. Every row adds an unscaled 20.
            // Labels are raised a further 4 scaled units, and each divider sits 10 units below its
            // row.
            String music = DisplayContext.getTexts().get("Music");
            if (music != null) {
                TextRenderer.drawAlignedText(
                        music,
                        DisplayContext.getHeight() - ReportUtils.scaleByHeight(112.5f) + ReportUtils.scaleByHeight(4.0f) + 20.0f,
                        "left",
                        60.0f,
                        ReportUtils.scaleByWidth(30.0f),
                        DisplayContext.getWidth(),
                        ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix()
                );
            }
            // Music toggle on slot 51. The 50 by 27 touch rectangle matches the track drawn on the
            // next line exactly.
            TouchOverlay.updateButton(51, DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(112.5f) + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f));
            // Track colour: gray when the setting equals the "off" value given, blue otherwise.
            // Each row passes its own off value, 0 here, but 1 for the first language toggle
            // below.
            AtlasRenderer.drawColoredElement("bimg2", DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(112.5f) + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f), ReportUtils.selectStringIfEqual(GameSettings.getMusicOn(), 0, "#C0C0C0", "#0000FF"));
            // The knob is 23 units square. Its x is either the track x plus 2 (left) or plus 25
            // (right). In a 50-wide track that leaves 2 units free at either end: 2 to 25, or 25
            // to 48. Vertically it is raised 2 units inside the 27-unit track, which leaves 2
            // above and below.
            AtlasRenderer.drawElement("bimg3", ReportUtils.selectFloatIfEqual(GameSettings.getMusicOn(), 0, DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(2.0f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(50.0f) - ReportUtils.scaleByWidth(25.0f)), DisplayContext.getHeight() - ReportUtils.scaleByHeight(112.5f) + ReportUtils.scaleByHeight(2.0f) + 20.0f, ReportUtils.scaleByWidth(23.0f), ReportUtils.scaleByHeight(23.0f));
            // Row dividers run from 30 scaled units in on the left to 30 in on the right, which is
            // the width minus 60.
            AtlasRenderer.drawHighlightedElement("Block", ReportUtils.scaleByWidth(30.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(122.5f) + 20.0f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(60.0f), ReportUtils.scaleByHeight(1.0f), "GRAY", 0.4f);

            String sound = DisplayContext.getTexts().get("Sound");
            if (sound != null) {
                TextRenderer.drawAlignedText(
                        sound,
                        DisplayContext.getHeight() - ReportUtils.scaleByHeight(160.0f) + ReportUtils.scaleByHeight(4.0f) + 20.0f,
                        "left",
                        60.0f,
                        ReportUtils.scaleByWidth(30.0f), DisplayContext.getWidth(),
                        ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix()
                );
            }
            // Sound toggle on slot 20. It uses the same track, knob and divider geometry as the
            // music row, 47.5 units lower.
            TouchOverlay.updateButton(20, DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(160.0f) + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f));
            AtlasRenderer.drawColoredElement("bimg2", DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(160.0f) + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f), ReportUtils.selectStringIfEqual(GameSettings.getSoundOn(), 0, "#C0C0C0", "#0000FF"));
            AtlasRenderer.drawElement("bimg3", ReportUtils.selectFloatIfEqual(GameSettings.getSoundOn(), 0, DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(2.0f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(50.0f) - ReportUtils.scaleByWidth(25.0f)), DisplayContext.getHeight() - ReportUtils.scaleByHeight(160.0f) + ReportUtils.scaleByHeight(2.0f) + 20.0f, ReportUtils.scaleByWidth(23.0f), ReportUtils.scaleByHeight(23.0f));
            AtlasRenderer.drawHighlightedElement("Block", ReportUtils.scaleByWidth(30.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(170.0f) + 20.0f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(60.0f), ReportUtils.scaleByHeight(1.0f), "GRAY", 0.4f);

            String vibration = DisplayContext.getTexts().get("Vibration");
            if (vibration != null) {
                TextRenderer.drawAlignedText(
                        vibration,
                        DisplayContext.getHeight() - ReportUtils.scaleByHeight(207.5f) + ReportUtils.scaleByHeight(4.0f) + 20.0f,
                        "left",
                        60.0f,
                        ReportUtils.scaleByWidth(30.0f),
                        DisplayContext.getWidth(),
                        ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix()
                );
            }
            // Vibration toggle on slot 21. The geometry is unchanged and the row is another 47.5
            // units down.
            TouchOverlay.updateButton(21, DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(207.5f) + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f));
            AtlasRenderer.drawColoredElement("bimg2", DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(207.5f) + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f), ReportUtils.selectStringIfEqual(GameSettings.getVibrationOn(), 0, "#C0C0C0", "#0000FF"));
            AtlasRenderer.drawElement("bimg3", ReportUtils.selectFloatIfEqual(GameSettings.getVibrationOn(), 0, DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(2.0f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(50.0f) - ReportUtils.scaleByWidth(25.0f)), DisplayContext.getHeight() - ReportUtils.scaleByHeight(207.5f) + ReportUtils.scaleByHeight(2.0f) + 20.0f, ReportUtils.scaleByWidth(23.0f), ReportUtils.scaleByHeight(23.0f));
            AtlasRenderer.drawHighlightedElement("Block", ReportUtils.scaleByWidth(30.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(217.5f) + 20.0f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(60.0f), ReportUtils.scaleByHeight(1.0f), "GRAY", 0.4f);

            // When getReturnScreen() is 400 the language row is display-only. It shows the current
            // language with no touch slots 22 and 23, so the language cannot be changed from here.
            if (GameSettings.getReturnScreen() != 400) {
                // Editable language rows. The label is drawn once, at the 255 row, and the RU
                // toggle sits 36 units below it without a label of its own.
                String language = DisplayContext.getTexts().get("Language");
                if (language != null) {
                    TextRenderer.drawAlignedText(
                            language,
                            DisplayContext.getHeight() - ReportUtils.scaleByHeight(255.0f) + ReportUtils.scaleByHeight(4.0f) + 20.0f,
                            "left",
                            60.0f,
                            ReportUtils.scaleByWidth(30.0f),
                            DisplayContext.getWidth(),
                            ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix()
                    );
                }
                // Two language toggles, ENG at slot 22 and RU at slot 23, 36 units apart. Each
                // lights up when getLanguage() is not its own "off" value, so exactly one is
                // on for language 0 or 1.
                TouchOverlay.updateButton(22, DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(255.0f) + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f));
                AtlasRenderer.drawColoredElement("bimg2", DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(255.0f) + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f), ReportUtils.selectStringIfEqual(GameSettings.getLanguage(), 1, "#C0C0C0", "#0000FF"));
                AtlasRenderer.drawElement("bimg3", ReportUtils.selectFloatIfEqual(GameSettings.getLanguage(), 1, DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(2.0f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(50.0f) - ReportUtils.scaleByWidth(25.0f)), DisplayContext.getHeight() - ReportUtils.scaleByHeight(255.0f) + ReportUtils.scaleByHeight(2.0f) + 20.0f, ReportUtils.scaleByWidth(23.0f), ReportUtils.scaleByHeight(23.0f));
                // A black block 1 unit larger on every side is drawn first as a border. The flag
                // image drawn next covers all but that 1-unit frame.
                AtlasRenderer.drawColoredElement("Block", DisplayContext.getWidth() - ReportUtils.scaleByWidth(140.0f) - ReportUtils.scaleByWidth(1.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(255.0f) - ReportUtils.scaleByHeight(1.0f) + 20.0f, ReportUtils.scaleByWidth(40.0f) + ReportUtils.scaleByWidth(2.0f), ReportUtils.scaleByHeight(27.0f) + ReportUtils.scaleByHeight(2.0f), "BLACK");
                // The flag image lies 140 scaled units in from the right edge, left of the toggle
                // track. Its 40 by 27 size matches the track height, so flag and track line up.
                AtlasRenderer.drawElement("LanguageFonENG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(140.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(255.0f) + 20.0f, ReportUtils.scaleByWidth(40.0f), ReportUtils.scaleByHeight(27.0f));
                // RU toggle on slot 23 at the 291 row. It uses language value 0 as its off value,
                // the opposite of the ENG row.
                TouchOverlay.updateButton(23, DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(291.0f) + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f));
                AtlasRenderer.drawColoredElement("bimg2", DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(291.0f) + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f), ReportUtils.selectStringIfEqual(GameSettings.getLanguage(), 0, "#C0C0C0", "#0000FF"));
                AtlasRenderer.drawElement("bimg3", ReportUtils.selectFloatIfEqual(GameSettings.getLanguage(), 0, DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(2.0f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(50.0f) - ReportUtils.scaleByWidth(25.0f)), DisplayContext.getHeight() - ReportUtils.scaleByHeight(291.0f) + ReportUtils.scaleByHeight(2.0f) + 20.0f, ReportUtils.scaleByWidth(23.0f), ReportUtils.scaleByHeight(23.0f));
                AtlasRenderer.drawColoredElement("Block", DisplayContext.getWidth() - ReportUtils.scaleByWidth(140.0f) - ReportUtils.scaleByWidth(1.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(291.0f) - ReportUtils.scaleByHeight(1.0f) + 20.0f, ReportUtils.scaleByWidth(40.0f) + ReportUtils.scaleByWidth(2.0f), ReportUtils.scaleByHeight(27.0f) + ReportUtils.scaleByHeight(2.0f), "BLACK");
                AtlasRenderer.drawElement("LanguageFonRU", DisplayContext.getWidth() - ReportUtils.scaleByWidth(140.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(291.0f) + 20.0f, ReportUtils.scaleByWidth(40.0f), ReportUtils.scaleByHeight(27.0f));
            } else {
                String language = DisplayContext.getTexts().get("Language");
                if (language != null) {
                    TextRenderer.drawAlignedText(
                            language,
                            DisplayContext.getHeight() - ReportUtils.scaleByHeight(255.0f) + ReportUtils.scaleByHeight(4.0f) + 20.0f,
                            "left",
                            60.0f,
                            ReportUtils.scaleByWidth(30.0f),
                            DisplayContext.getWidth(),
                            ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix()
                    );
                }
                // Display-only branch. The current language's track is drawn in fixed blue with
                // the knob at the right position. Only the 255 row is drawn, so a language value
                // other than 0 or 1 leaves the row with just its label.
                if (GameSettings.getLanguage() == 0) {
                    AtlasRenderer.drawColoredElement("bimg2", DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(255.0f) + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f), "#0000FF");
                    AtlasRenderer.drawElement("bimg3", DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(50.0f) - ReportUtils.scaleByWidth(25.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(255.0f) + ReportUtils.scaleByHeight(2.0f) + 20.0f, ReportUtils.scaleByWidth(23.0f), ReportUtils.scaleByHeight(23.0f));
                    AtlasRenderer.drawColoredElement("Block", DisplayContext.getWidth() - ReportUtils.scaleByWidth(140.0f) - ReportUtils.scaleByWidth(1.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(255.0f) - ReportUtils.scaleByHeight(1.0f) + 20.0f, ReportUtils.scaleByWidth(40.0f) + ReportUtils.scaleByWidth(2.0f), ReportUtils.scaleByHeight(27.0f) + ReportUtils.scaleByHeight(2.0f), "BLACK");
                    AtlasRenderer.drawElement("LanguageFonENG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(140.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(255.0f) + 20.0f, ReportUtils.scaleByWidth(40.0f), ReportUtils.scaleByHeight(27.0f));
                }
                if (GameSettings.getLanguage() == 1) {
                    AtlasRenderer.drawColoredElement("bimg2", DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(255.0f) + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f), "#0000FF");
                    AtlasRenderer.drawElement("bimg3", DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(50.0f) - ReportUtils.scaleByWidth(25.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(255.0f) + ReportUtils.scaleByHeight(2.0f) + 20.0f, ReportUtils.scaleByWidth(23.0f), ReportUtils.scaleByHeight(23.0f));
                    AtlasRenderer.drawColoredElement("Block", DisplayContext.getWidth() - ReportUtils.scaleByWidth(140.0f) - ReportUtils.scaleByWidth(1.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(255.0f) - ReportUtils.scaleByHeight(1.0f) + 20.0f, ReportUtils.scaleByWidth(40.0f) + ReportUtils.scaleByWidth(2.0f), ReportUtils.scaleByHeight(27.0f) + ReportUtils.scaleByHeight(2.0f), "BLACK");
                    AtlasRenderer.drawElement("LanguageFonRU", DisplayContext.getWidth() - ReportUtils.scaleByWidth(140.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(255.0f) + 20.0f, ReportUtils.scaleByWidth(40.0f), ReportUtils.scaleByHeight(27.0f));
                }
            }
            // This divider is drawn at the 301 row in both branches, including the display-only
            // case where nothing is drawn at 291.
            AtlasRenderer.drawHighlightedElement("Block", ReportUtils.scaleByWidth(30.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(301.0f) + 20.0f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(60.0f), ReportUtils.scaleByHeight(1.0f), "GRAY", 0.4f);

            String enterLeft = DisplayContext.getTexts().get("Enter button on the left");
            if (enterLeft != null) {
                TextRenderer.drawAlignedText(
                        enterLeft,
                        DisplayContext.getHeight() - ReportUtils.scaleByHeight(337.0f) + ReportUtils.scaleByHeight(4.0f) + 20.0f,
                        "left",
                        60.0f,
                        ReportUtils.scaleByWidth(30.0f),
                        DisplayContext.getWidth(),
                        ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix()
                );
            }
            // Enter-side toggle on slot 28. Unlike the earlier rows it uses selectString and
            // selectFloat with the setting as a flag, not the IfEqual variants with an explicit
            // off value.
            TouchOverlay.updateButton(28, DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(337.0f) + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f));
            AtlasRenderer.drawColoredElement("bimg2", DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(337.0f) + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f), ReportUtils.selectString(GameSettings.getEnterOnLeft(), "#C0C0C0", "#0000FF"));
            AtlasRenderer.drawElement("bimg3", ReportUtils.selectFloat(GameSettings.getEnterOnLeft(), DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(2.0f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(50.0f) - ReportUtils.scaleByWidth(25.0f)), DisplayContext.getHeight() - ReportUtils.scaleByHeight(337.0f) + ReportUtils.scaleByHeight(2.0f) + 20.0f, ReportUtils.scaleByWidth(23.0f), ReportUtils.scaleByHeight(23.0f));
            AtlasRenderer.drawHighlightedElement("Block", ReportUtils.scaleByWidth(30.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(347.0f) + 20.0f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(60.0f), ReportUtils.scaleByHeight(1.0f), "GRAY", 0.4f);

            String boldText = DisplayContext.getTexts().get("Bold text");
            if (boldText != null) {
                TextRenderer.drawAlignedText(
                        boldText,
                        DisplayContext.getHeight() - ReportUtils.scaleByHeight(383.0f) + ReportUtils.scaleByHeight(4.0f) + 20.0f,
                        "left",
                        60.0f,
                        ReportUtils.scaleByWidth(30.0f),
                        DisplayContext.getWidth(),
                        ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix()
                );
            }
            // Bold text toggle on slot 29. The setting it shows, getBoldFont(), also selects the
            // bold or regular rules image on screen 1.
            TouchOverlay.updateButton(29, DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(383.0f) + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f));
            AtlasRenderer.drawColoredElement("bimg2", DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(383.0f) + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f), ReportUtils.selectString(GameSettings.getBoldFont(), "#C0C0C0", "#0000FF"));
            AtlasRenderer.drawElement("bimg3", ReportUtils.selectFloat(GameSettings.getBoldFont(), DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(2.0f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(50.0f) - ReportUtils.scaleByWidth(25.0f)), DisplayContext.getHeight() - ReportUtils.scaleByHeight(383.0f) + ReportUtils.scaleByHeight(2.0f) + 20.0f, ReportUtils.scaleByWidth(23.0f), ReportUtils.scaleByHeight(23.0f));
            AtlasRenderer.drawHighlightedElement("Block", ReportUtils.scaleByWidth(30.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(393.0f) + 20.0f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(60.0f), ReportUtils.scaleByHeight(1.0f), "GRAY", 0.4f);

            String darkTheme = DisplayContext.getTexts().get("Dark theme");
            if (darkTheme != null) {
                TextRenderer.drawAlignedText(
                        darkTheme,
                        DisplayContext.getHeight() - ReportUtils.scaleByHeight(429.0f) + ReportUtils.scaleByHeight(4.0f) + 20.0f,
                        "left",
                        60.0f,
                        ReportUtils.scaleByWidth(30.0f),
                        DisplayContext.getWidth(),
                        ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix()
                );
            }
            // Dark theme toggle on slot 27. No divider follows it; the next line drawn is the one
            // after the background picker.
            TouchOverlay.updateButton(27, DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(429.0f) + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f));
            // The dark-theme toggle reads getDarkTheme(), the same value that picks the theme colours
            // across every screen. Flipping it changes this toggle and the whole palette together.
            AtlasRenderer.drawColoredElement("bimg2", DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(429.0f) + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f), ReportUtils.selectString(GameSettings.getDarkTheme(), "#C0C0C0", "#0000FF"));
            AtlasRenderer.drawElement("bimg3", ReportUtils.selectFloat(GameSettings.getDarkTheme(), DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(2.0f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(50.0f) - ReportUtils.scaleByWidth(25.0f)), DisplayContext.getHeight() - ReportUtils.scaleByHeight(429.0f) + ReportUtils.scaleByHeight(2.0f) + 20.0f, ReportUtils.scaleByWidth(23.0f), ReportUtils.scaleByHeight(23.0f));

            // Background picker: two rows of cells, the second row starts at index 6
            float rowOffset = 0.0f;
            // cellX is a running x position. Each visible cell adds one step to it, and indices 0
            // and 6 reset it to the left margin.
            float cellX = 0.0f;
            // Up to 21 picker cells, taken from getDarkBackgrounds() in the dark theme and
            // from getLightBackgrounds() otherwise. Indices past the array's length, or with empty
            // names, are skipped entirely, with no gap left and no touch slot.
            for (int i = 0; i < 21; i++) {
                // The list and the selected index are re-read on every iteration, so both always
                // follow the current theme. Any index from 0 to 20 is reachable, giving touch
                // slots 2000 to 2020.
                String[] backgrounds = GameSettings.getDarkTheme() == 1 ? GameSettings.getDarkBackgrounds() : GameSettings.getLightBackgrounds();
                int selectedBackground = GameSettings.getDarkTheme() == 1 ? GameSettings.getDarkBackgroundIndex() : GameSettings.getLightBackgroundIndex();
                if (backgrounds.length > i) {
                    if (!"".equals(backgrounds[i])) {
                        // The second row starts by moving down an unscaled 110 units. That is
                        // slightly more than the scaled 100-unit cell height at base scale, which
                        // leaves a gap between the rows.
                        if (i == 6) {
                            rowOffset += -110.0f;
                        }
                        if (i != 0 && i != 6) {
                            // The step is a scaled 50-unit cell plus an unscaled 8-unit gap. For
                            // example, if scaleByWidth(50) is 50 and the margin is 30, cells 0, 1
                            // and 2 start at x 30, 88 and 146.
                            cellX += ReportUtils.scaleByWidth(50.0f) + 8.0f;
                        } else {
                            cellX = ReportUtils.scaleByWidth(30.0f);
                        }
                        // The selected index is read per theme, getDarkBackgroundIndex() for the dark theme
                        // and getLightBackgroundIndex() otherwise. Each theme therefore remembers its own
                        // choice, and the blue border marks it.
                        int selected = selectedBackground == i ? 1 : 0;
                        // The touch rectangle uses the same x, y and size as the border fill on
                        // the next line, so touching a cell hits exactly its visible frame.
                        TouchOverlay.updateButton(i + 2000, cellX, DisplayContext.getHeight() - ReportUtils.scaleByHeight(ReportUtils.scaleByHeight(100.0f) + 449.0f) + rowOffset + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(100.0f));
                        // The full cell is filled at alpha 0.6, in blue when selected and
                        // otherwise in a theme contrast colour. The preview drawn over it covers
                        // all but a 4-unit edge, so this fill shows only as a border.
                        ShapeRenderer.fillTranslucentRect(cellX, DisplayContext.getHeight() - ReportUtils.scaleByHeight(ReportUtils.scaleByHeight(100.0f) + 449.0f) + rowOffset + 20.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(100.0f), ReportUtils.selectString(selected, ReportUtils.selectString(GameSettings.getDarkTheme(), "BLACK", "WHITE"), "#0000FF"), 0.6f);
                        // Half the 8-unit gap. The preview is inset 4 units on each side and is 8
                        // units smaller, so the border drawn above stays visible around it.
                        float inset = 8.0f / 2;
                        // Cell 0 gets a plain solid fill in the theme's contrast colour instead of
                        // a background preview. The other cells pass their index to the
                        // theme-specific preview drawer.
                        if (i != 0) {
                            if (GameSettings.getDarkTheme() == 1) {
                                GameScreen.drawDarkThemeBackground(cellX + inset, DisplayContext.getHeight() - ReportUtils.scaleByHeight(ReportUtils.scaleByHeight(100.0f) + 449.0f) + inset + rowOffset + 20.0f, ReportUtils.scaleByWidth(50.0f) - 8.0f, ReportUtils.scaleByHeight(100.0f) - 8.0f, i);
                            } else {
                                GameScreen.drawLightThemeBackground(cellX + inset, DisplayContext.getHeight() - ReportUtils.scaleByHeight(ReportUtils.scaleByHeight(100.0f) + 449.0f) + inset + rowOffset + 20.0f, ReportUtils.scaleByWidth(50.0f) - 8.0f, ReportUtils.scaleByHeight(100.0f) - 8.0f, i);
                            }
                        } else {
                            ShapeRenderer.fillRect(cellX + inset, DisplayContext.getHeight() - ReportUtils.scaleByHeight(ReportUtils.scaleByHeight(100.0f) + 449.0f) + inset + rowOffset + 20.0f, ReportUtils.scaleByWidth(50.0f) - 8.0f, ReportUtils.scaleByHeight(100.0f) - 8.0f, ReportUtils.selectString(GameSettings.getDarkTheme(), "WHITE", "BLACK"));
                        }
                    }
                }
            }

            // The divider below the picker also adds rowOffset, so it moves down 110 units when a
            // second row was started and stays under the last row.
            AtlasRenderer.drawHighlightedElement("Block", ReportUtils.scaleByWidth(30.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(ReportUtils.scaleByHeight(100.0f) + 459.0f) + 20.0f + rowOffset, DisplayContext.getWidth() - ReportUtils.scaleByWidth(60.0f), ReportUtils.scaleByHeight(1.0f), "GRAY", 0.4f);

            // The board level word is shown at the bottom when the admin key reads "ADMIN"
            // or when getShowLevelWord() is 1. If both hold, the text is drawn twice at the same
            // spot.
            if ("ADMIN".equals(GameSettings.getAdminKey())) {
                // The string literal is on the left of equals, so a null admin key simply fails
                // the check. The word is drawn 5 units above the bottom, centred across the full
                // width.
                TextRenderer.drawAlignedText(
                        GameSettings.getBoardLevelWord(),
                        5.0f,
                        "center",
                        60.0f,
                        0.0f,
                        DisplayContext.getWidth(),
                        ReportUtils.invertFlag(GameSettings.getDarkTheme()),
                        GameSettings.getBoldSuffix()
                );
            }
            // This check is independent of the admin check above, so it does not suppress the
            // admin case.
            if (GameSettings.getShowLevelWord() == 1) {
                TextRenderer.drawAlignedText(
                        GameSettings.getBoardLevelWord(),
                        5.0f,
                        "center",
                        60.0f,
                        0.0f,
                        DisplayContext.getWidth(),
                        ReportUtils.invertFlag(GameSettings.getDarkTheme()), GameSettings.getBoldSuffix()
                );
            }

            // The three link tiles (slots 130, 131, 132) are placed from getHeightUnit() instead of
            // the screen height. Icons sit at heightUnit*15 - 60 and labels at *12 and *10, all three
            // 105 scaled units apart around the centre. Each touch area starts at the lower label
            // and is 112 units tall, so it covers the icon too.
            AtlasRenderer.drawElement("telegramL", (DisplayContext.getWidth() / 2.0f) - (ReportUtils.scaleByWidth(70.0f) / 2.0f) - ReportUtils.scaleByWidth(105.0f), (GameSettings.getHeightUnit() * 15.0f) + (-60.0f), ReportUtils.scaleByWidth(70.0f), ReportUtils.scaleByHeight(70.0f));
            // Each tile's labels are centred on the icon's 70-unit width, so the label column
            // lines up with the icon above it.
            TextRenderer.drawAlignedText(
                    "Telegram",
                    (GameSettings.getHeightUnit() * 12.0f) + (-60.0f),
                    "center",
                    40.0f,
                    (DisplayContext.getWidth() / 2.0f) - (ReportUtils.scaleByWidth(70.0f) / 2.0f) - ReportUtils.scaleByWidth(105.0f),
                    ReportUtils.scaleByWidth(70.0f),
                    ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix()
            );
            // Slot 130 is the left tile. The touch area starts at heightUnit times 10 minus 60 and
            // is 112 scaled units tall, reaching up to cover the icon drawn at heightUnit times
            // 15.
            TouchOverlay.updateButton(130,
                    (DisplayContext.getWidth() / 2.0f) - (ReportUtils.scaleByWidth(70.0f) / 2.0f) - ReportUtils.scaleByWidth(105.0f),
                    (GameSettings.getHeightUnit() * 10.0f) + (-60.0f),
                    ReportUtils.scaleByWidth(70.0f),
                    ReportUtils.scaleByHeight(112.0f)
            );

            // The middle tile is centred on the screen width. The side tiles are offset 105 scaled
            // units each way, which leaves 35 units between 70-wide icons.
            AtlasRenderer.drawElement("mail", (DisplayContext.getWidth() / 2.0f) - (ReportUtils.scaleByWidth(70.0f) / 2.0f), (GameSettings.getHeightUnit() * 15.0f) + (-60.0f), ReportUtils.scaleByWidth(70.0f), ReportUtils.scaleByHeight(70.0f));
            TextRenderer.drawAlignedText(
                    "Feedback",
                    (GameSettings.getHeightUnit() * 12.0f) + (-60.0f),
                    "center",
                    40.0f,
                    (DisplayContext.getWidth() / 2.0f) - (ReportUtils.scaleByWidth(70.0f) / 2.0f),
                    ReportUtils.scaleByWidth(70.0f),
                    ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix()
            );
            TextRenderer.drawAlignedText(
                    "(Email)",
                    (GameSettings.getHeightUnit() * 10.0f) + (-60.0f),
                    "center",
                    40.0f,
                    (DisplayContext.getWidth() / 2.0f) - (ReportUtils.scaleByWidth(70.0f) / 2.0f),
                    ReportUtils.scaleByWidth(70.0f),
                    ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0),
                    GameSettings.getBoldSuffix()
            );
            TouchOverlay.updateButton(131,
                    (DisplayContext.getWidth() / 2.0f) - (ReportUtils.scaleByWidth(70.0f) / 2.0f),
                    (GameSettings.getHeightUnit() * 10.0f) + (-60.0f),
                    ReportUtils.scaleByWidth(70.0f),
                    ReportUtils.scaleByHeight(112.0f)
            );

            // Right tile, mirroring the left one at plus 105 scaled units. Its two label lines sit
            // at heightUnit times 12 and times 10, the same as the middle tile.
            AtlasRenderer.drawElement("pp",
                    ((DisplayContext.getWidth() / 2.0f) - (ReportUtils.scaleByWidth(70.0f) / 2.0f)) + ReportUtils.scaleByWidth(105.0f),
                    (GameSettings.getHeightUnit() * 15.0f) + (-60.0f),
                    ReportUtils.scaleByWidth(70.0f),
                    ReportUtils.scaleByHeight(70.0f)
            );

            TextRenderer.drawAlignedText(
                    "Privacy",
                    (GameSettings.getHeightUnit() * 12.0f) + (-60.0f),
                    "center",
                    40.0f,
                    ((DisplayContext.getWidth() / 2.0f) - (ReportUtils.scaleByWidth(70.0f) / 2.0f)) + ReportUtils.scaleByWidth(105.0f),
                    ReportUtils.scaleByWidth(70.0f),
                    ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
            TextRenderer.drawAlignedText("Policy",
                    (GameSettings.getHeightUnit() * 10.0f) + (-60.0f),
                    "center",
                    40.0f,
                    ((DisplayContext.getWidth() / 2.0f) - (ReportUtils.scaleByWidth(70.0f) / 2.0f)) + ReportUtils.scaleByWidth(105.0f),
                    ReportUtils.scaleByWidth(70.0f),
                    ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix()
            );

            // Slot 132 for the right tile. It uses the same height and start as the other two, so
            // all three touch areas line up in one band.
            TouchOverlay.updateButton(132,
                    ((DisplayContext.getWidth() / 2.0f) - (ReportUtils.scaleByWidth(70.0f) / 2.0f)) + ReportUtils.scaleByWidth(105.0f),
                    (GameSettings.getHeightUnit() * 10.0f) + (-60.0f),
                    ReportUtils.scaleByWidth(70.0f),
                    ReportUtils.scaleByHeight(112.0f)
            );
        }

        // Screen 3: statistics for level mode and word of the day
        if (GameSettings.getScreen() == 3) {
            // These default arrays are replaced by the language's stored arrays when the language
            // is 0 or 1. For any other value they stay all zero, together with zero counts, so the
            // statistics show zeros.
            Integer[] levelWinsByRow = new Integer[10];
            for (int i = 0; i < 10; i++) {
                levelWinsByRow[i] = zero;
            }
            Integer[] dailyWinsByRow = new Integer[10];
            for (int i = 0; i < 10; i++) {
                dailyWinsByRow[i] = zero;
            }
            int levelWins;
            int levelPlayed;
            int dailyWins;
            int dailyPlayed;
            // Win totals are the sum of the per-row wins, not a separately stored counter. The
            // played counts come from their own getters.
            if (GameSettings.getLanguage() == 0) {
                levelPlayed = GameSettings.getLevelGamesEng();
                dailyPlayed = GameSettings.getDailyGamesEng();
                levelWins = ArraysKt.sumOfInt(GameSettings.getLevelWinsByRowEng());
                dailyWins = ArraysKt.sumOfInt(GameSettings.getDailyWinsByRowEng());
                levelWinsByRow = GameSettings.getLevelWinsByRowEng();
                dailyWinsByRow = GameSettings.getDailyWinsByRowEng();
            } else {
                levelWins = 0;
                levelPlayed = 0;
                dailyWins = 0;
                dailyPlayed = 0;
            }
            // A separate if, not an else, so language 1 overrides the zeros the language-0 test
            // set in its else branch.
            if (GameSettings.getLanguage() == 1) {
                levelPlayed = GameSettings.getLevelGamesRu();
                dailyPlayed = GameSettings.getDailyGamesRu();
                levelWins = ArraysKt.sumOfInt(GameSettings.getLevelWinsByRowRu());
                dailyWins = ArraysKt.sumOfInt(GameSettings.getDailyWinsByRowRu());
                levelWinsByRow = GameSettings.getLevelWinsByRowRu();
                dailyWinsByRow = GameSettings.getDailyWinsByRowRu();
            }
            if (GameSettings.getDarkTheme() == 1) {
                String modeLevel = DisplayContext.getTexts().get("Mode: Level");
                if (modeLevel != null) {
                    TextRenderer.drawAlignedText(
                            modeLevel.toUpperCase(),
                            DisplayContext.getHeight() - ReportUtils.scaleByHeight(120.0f),
                            "center",
                            63.0f,
                            0.0f,
                            DisplayContext.getWidth(),
                            0, GameSettings.getBoldSuffix()
                    );
                }
            } else {
                String modeLevel = DisplayContext.getTexts().get("Mode: Level");
                if (modeLevel != null) {
                    TextRenderer.drawAlignedText(
                            modeLevel.toUpperCase(),
                            DisplayContext.getHeight() - ReportUtils.scaleByHeight(120.0f),
                            "center",
                            63.0f,
                            0.0f,
                            DisplayContext.getWidth(),
                            1, GameSettings.getBoldSuffix()
                    );
                }
            }
            // Both the prefix and the suffix keys must exist, or the whole line is omitted. The
            // count is placed between them without extra spacing, so any spaces come from the
            // texts.
            String played = DisplayContext.getTexts().get("Played: ");
            if (played != null) {
                String times = DisplayContext.getTexts().get(" times");
                if (times != null) {
                    TextRenderer.drawAlignedText(
                            played + levelPlayed + times,
                            DisplayContext.getHeight() - ReportUtils.scaleByHeight(160.0f) + ReportUtils.scaleByHeight(4.0f),
                            "center",
                            60.0f,
                            0.0f,
                            DisplayContext.getWidth(),
                            ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
                }
            }
            // Integer percentage, truncated. For example, 7 wins out of 9 played gives 700/9 = 77.
            // Wins greater than played are capped, so 11 wins out of 10 gives 110, shown as 100.
            // Zero played or zero wins gives 0 and avoids dividing by zero.
            int winPercent;
            if (levelPlayed != 0 && levelWins != 0) {
                winPercent = levelWins * 100 / levelPlayed;
                if (winPercent >= 100) {
                    winPercent = 100;
                }
            } else {
                winPercent = 0;
            }

            String totalWins = DisplayContext.getTexts().get("Total Wins: ");
            if (totalWins != null) {
                TextRenderer.drawAlignedText(
                        totalWins + winPercent + "%",
                        DisplayContext.getHeight() - ReportUtils.scaleByHeight(190.0f) + ReportUtils.scaleByHeight(4.0f),
                        "center", 60.0f, 0.0f, DisplayContext.getWidth(),
                        ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix()
                );
            }

            String distribution = DisplayContext.getTexts().get("distribution of attempts");
            if (distribution != null) {
                TextRenderer.drawAlignedText(
                        distribution.toUpperCase(),
                        DisplayContext.getHeight() - ReportUtils.scaleByHeight(220.0f) + ReportUtils.scaleByHeight(4.0f),
                        "center",
                        40.0f,
                        0.0f,
                        DisplayContext.getWidth(),
                        ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
            }

            // Rows without wins keep a 10 percent bar, so an empty row still shows a short gray
            // bar that holds the count text.
            Float[] levelBarPercents = new Float[10];
            for (int i = 0; i < 10; i++) {
                levelBarPercents[i] = 10.0f;
            }

            int levelRow = 0;
            // Only the first six entries are read, although ten are allocated. The arrays supplied
            // by GameSettings must hold at least six entries, or the indexing throws.
            while (levelRow < 6) {
                String barColor = ReportUtils.selectString(GameSettings.getDarkTheme(), "BLACK", "GRAY");
                // A row gets its real share and the green colour only when it has wins. Because
                // levelWins is the sum of the rows, a single row can reach at most 100 percent.
                // The cap is kept as a guard.
                if (levelWinsByRow[levelRow].intValue() != 0 && levelWins != 0) {
                    levelBarPercents[levelRow] = levelWinsByRow[levelRow].intValue() * 100.0f / levelWins;
                    if (levelBarPercents[levelRow] >= 100.0f) {
                        levelBarPercents[levelRow] = 100.0f;
                    }
                    barColor = "#6aaa64";
                }
                float row = levelRow;
                // Bar width is the space between the 100-unit left margin and an 80-unit right
                // margin, times the percent over 100. For example, if that space is 300 and a row
                // has 3 of 12 wins, the bar is 25 percent, 75 wide. Gray bars use the theme's
                // alpha of 0.15 or 0.55, green bars are opaque.
                AtlasRenderer.drawHighlightedElement("Block", ReportUtils.scaleByWidth(100.0f), DisplayContext.getHeight() - (ReportUtils.scaleByHeight(240.0f) + ReportUtils.scaleByHeight(23.0f) * row), (DisplayContext.getWidth() - ReportUtils.scaleByWidth(180.0f)) / 100 * levelBarPercents[levelRow], ReportUtils.scaleByHeight(20.0f), barColor, !"#6aaa64".equals(barColor) ? ReportUtils.selectFloat(GameSettings.getDarkTheme(), 0.15f, 0.55f) : 1.0f);
                TextRenderer.drawCenteredText(
                        String.valueOf(levelWinsByRow[levelRow].intValue()),
                        ReportUtils.scaleByWidth(100.0f),
                        DisplayContext.getHeight() - (ReportUtils.scaleByHeight(240.0f) + ReportUtils.scaleByHeight(23.0f) * row),
                        (DisplayContext.getWidth() - ReportUtils.scaleByWidth(180.0f)) / 100 * levelBarPercents[levelRow],
                        ReportUtils.scaleByHeight(20.0f),
                        44.0f,
                        ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0),
                        GameSettings.getBoldSuffix()
                );
                // The counter is incremented before the row label is drawn, so labels read 1 to 6
                // while the bar uses the 0-based row captured in row.
                levelRow++;
                TextRenderer.drawAlignedText(
                        String.valueOf(levelRow),
                        DisplayContext.getHeight() - (ReportUtils.scaleByHeight(241.0f) + ReportUtils.scaleByHeight(23.0f) * row),
                        "left",
                        60.0f,
                        ReportUtils.scaleByHeight(80.0f),
                        DisplayContext.getWidth(),
                        ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix()
                );
            }

            // Every y in the daily section repeats the level section's formula minus this offset,
            // which places an identical block 340 scaled units lower.
            float heightOffset = ReportUtils.scaleByHeight(340.0f);
            if (GameSettings.getDarkTheme() == 1) {
                String modeDaily = DisplayContext.getTexts().get("Mode: Word of the day");
                if (modeDaily != null) {
                    TextRenderer.drawAlignedText(
                            modeDaily.toUpperCase(),
                            DisplayContext.getHeight() - ReportUtils.scaleByHeight(120.0f) - heightOffset,
                            "center",
                            63.0f,
                            0.0f,
                            DisplayContext.getWidth(),
                            0, GameSettings.getBoldSuffix()
                    );
                }
            } else {
                String modeDaily = DisplayContext.getTexts().get("Mode: Word of the day");
                if (modeDaily != null) {
                    TextRenderer.drawAlignedText(
                            modeDaily.toUpperCase(),
                            DisplayContext.getHeight() - ReportUtils.scaleByHeight(120.0f) - heightOffset,
                            "center",
                            63.0f,
                            0.0f,
                            DisplayContext.getWidth(),
                            1, GameSettings.getBoldSuffix()
                    );
                }
            }

            // Same line as the level section, now fed the daily played count.
            String played2 = DisplayContext.getTexts().get("Played: ");
            if (played2 != null) {
                String times = DisplayContext.getTexts().get(" times");
                if (times != null) {
                    TextRenderer.drawAlignedText(
                            played2 + dailyPlayed + times,
                            DisplayContext.getHeight() - ReportUtils.scaleByHeight(160.0f) + ReportUtils.scaleByHeight(4.0f) - heightOffset,
                            "center",
                            60.0f,
                            0.0f, DisplayContext.getWidth(),
                            ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix()
                    );
                }
            }

            // Same truncated and capped percentage as the level section, applied to the daily
            // counts.
            int dailyWinPercent;
            if (dailyPlayed != 0 && dailyWins != 0) {
                dailyWinPercent = dailyWins * 100 / dailyPlayed;
                if (dailyWinPercent >= 100) {
                    dailyWinPercent = 100;
                }
            } else {
                dailyWinPercent = 0;
            }

            String totalWins2 = DisplayContext.getTexts().get("Total Wins: ");
            if (totalWins2 != null) {
                TextRenderer.drawAlignedText(
                        totalWins2 + dailyWinPercent + "%",
                        DisplayContext.getHeight() - ReportUtils.scaleByHeight(190.0f) + ReportUtils.scaleByHeight(4.0f) - heightOffset,
                        "center",
                        60.0f,
                        0.0f,
                        DisplayContext.getWidth(),
                        ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix()
                );
            }

            String distribution2 = DisplayContext.getTexts().get("distribution of attempts");
            if (distribution2 != null) {
                TextRenderer.drawAlignedText(
                        distribution2.toUpperCase(),
                        DisplayContext.getHeight() - ReportUtils.scaleByHeight(220.0f) + ReportUtils.scaleByHeight(4.0f) - heightOffset,
                        "center",
                        40.0f,
                        0.0f,
                        DisplayContext.getWidth(),
                        ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0),
                        GameSettings.getBoldSuffix()
                );
            }

            // Same 10 percent default for empty daily rows.
            Float[] dailyBarPercents = new Float[10];
            for (int i = 0; i < 10; i++) {
                dailyBarPercents[i] = 10.0f;
            }

            // Same six-row loop as the level section, reading the daily arrays and shifted down by
            // heightOffset.
            int dailyRow = 0;
            while (dailyRow < 6) {
                String barColor = ReportUtils.selectString(GameSettings.getDarkTheme(), "BLACK", "GRAY");
                if (dailyWinsByRow[dailyRow].intValue() != 0 && dailyWins != 0) {
                    dailyBarPercents[dailyRow] = dailyWinsByRow[dailyRow].intValue() * 100.0f / dailyWins;
                    if (dailyBarPercents[dailyRow] >= 100.0f) {
                        dailyBarPercents[dailyRow] = 100.0f;
                    }
                    barColor = "#6aaa64";
                }
                float row = dailyRow;
                AtlasRenderer.drawHighlightedElement("Block", ReportUtils.scaleByWidth(100.0f), DisplayContext.getHeight() - (ReportUtils.scaleByHeight(240.0f) + ReportUtils.scaleByHeight(23.0f) * row) - heightOffset, (DisplayContext.getWidth() - ReportUtils.scaleByWidth(180.0f)) / 100 * dailyBarPercents[dailyRow], ReportUtils.scaleByHeight(20.0f), barColor, !"#6aaa64".equals(barColor) ? ReportUtils.selectFloat(GameSettings.getDarkTheme(), 0.15f, 0.55f) : 1.0f);
                TextRenderer.drawCenteredText(
                        String.valueOf(dailyWinsByRow[dailyRow].intValue()),
                        ReportUtils.scaleByWidth(100.0f),
                        DisplayContext.getHeight() - (ReportUtils.scaleByHeight(240.0f) + ReportUtils.scaleByHeight(23.0f) * row) - heightOffset,
                        (DisplayContext.getWidth() - ReportUtils.scaleByWidth(180.0f)) / 100 * dailyBarPercents[dailyRow],
                        ReportUtils.scaleByHeight(20.0f),
                        44.0f,
                        ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0),
                        GameSettings.getBoldSuffix()
                );
                dailyRow++;
                TextRenderer.drawAlignedText(
                        String.valueOf(dailyRow),
                        DisplayContext.getHeight() - (ReportUtils.scaleByHeight(241.0f) + ReportUtils.scaleByHeight(23.0f) * row) - heightOffset,
                        "left",
                        60.0f,
                        ReportUtils.scaleByHeight(80.0f),
                        DisplayContext.getWidth(),
                        ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0),
                        GameSettings.getBoldSuffix()
                );
            }
        }

        // Screen 4: hardcore mode
        if (GameSettings.getScreen() == 4) {
            // The label sits 50 unscaled units higher than the matching settings row at 160, in
            // line with the toggle below.
            String wordOneTime = DisplayContext.getTexts().get("Word one time");
            if (wordOneTime != null) {
                TextRenderer.drawAlignedText(
                        wordOneTime,
                        DisplayContext.getHeight() - ReportUtils.scaleByHeight(160.0f) + ReportUtils.scaleByHeight(4.0f) + 50.0f,
                        "left",
                        60.0f,
                        ReportUtils.scaleByWidth(30.0f),
                        DisplayContext.getWidth(),
                        ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix()
                );
            }
            // The one-time-word toggle takes touches only when getHardModePrompt() is 0. Otherwise it
            // is still drawn with its current state.
            if (GameSettings.getHardModePrompt() == 0) {
                // Slot 42 for the hard mode toggle. While it is unregistered, its pressed slot
                // keeps whatever value it last had.
                TouchOverlay.updateButton(42, DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(160.0f) + 50.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f));
            }
            // The track and knob follow getHardMode() with 0 as the off value, the same pattern as
            // the settings toggles.
            AtlasRenderer.drawColoredElement("bimg2", DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(160.0f) + 50.0f, ReportUtils.scaleByWidth(50.0f), ReportUtils.scaleByHeight(27.0f), ReportUtils.selectStringIfEqual(GameSettings.getHardMode(), 0, "#C0C0C0", "#0000FF"));
            AtlasRenderer.drawElement("bimg3", ReportUtils.selectFloatIfEqual(GameSettings.getHardMode(), 0, DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(2.0f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(80.0f) + ReportUtils.scaleByWidth(50.0f) - ReportUtils.scaleByWidth(25.0f)), DisplayContext.getHeight() - ReportUtils.scaleByHeight(160.0f) + ReportUtils.scaleByHeight(2.0f) + 50.0f, ReportUtils.scaleByWidth(23.0f), ReportUtils.scaleByHeight(23.0f));
            // Called on every frame in which screen 4 is drawn, before getBlockedWordCount() is
            // read below.
            GameScreen.reloadBlockedWords();
            // Explanation lines and the blocked count are shown only while hard mode is 1. They
            // sit at 140, 160 and 200 scaled units below the top, and the Reset panel sits at 260.
            if (GameSettings.getHardMode() == 1) {
                String textHard3 = DisplayContext.getTexts().get("TextHard3");
                if (textHard3 != null) {
                    TextRenderer.drawAlignedText(
                            textHard3,
                            DisplayContext.getHeight() - ReportUtils.scaleByHeight(140.0f),
                            "center",
                            53.0f,
                            0.0f,
                            DisplayContext.getWidth(),
                            ReportUtils.invertFlag(GameSettings.getDarkTheme()),
                            GameSettings.getBoldSuffix()
                    );
                }
                String textHard4 = DisplayContext.getTexts().get("TextHard4");
                if (textHard4 != null) {
                    TextRenderer.drawAlignedText(
                            textHard4,
                            DisplayContext.getHeight() - ReportUtils.scaleByHeight(160.0f),
                            "center",
                            53.0f,
                            0.0f,
                            DisplayContext.getWidth(),
                            ReportUtils.invertFlag(GameSettings.getDarkTheme()),
                            GameSettings.getBoldSuffix()
                    );
                }
                // The count is appended after a colon and a space, for example "Words blocked: 3"
                // if the text reads that way.
                String wordsBlocked = DisplayContext.getTexts().get("Words blocked");
                if (wordsBlocked != null) {
                    TextRenderer.drawAlignedText(
                            wordsBlocked + ": " + GameSettings.getBlockedWordCount(),
                            DisplayContext.getHeight() - ReportUtils.scaleByHeight(200.0f),
                            "center",
                            53.0f,
                            0.0f,
                            DisplayContext.getWidth(),
                            ReportUtils.invertFlag(GameSettings.getDarkTheme()),
                            GameSettings.getBoldSuffix()
                    );
                }
                // The Reset button appears only when at least one word is blocked. Its panel flag
                // is the inverse of getHardModePrompt(), and touch slot 43 drives its colours.
                if (GameSettings.getBlockedWordCount() > 0) {
                    String label = DisplayContext.getTexts().get("Reset");
                    if (label != null) {
                        // The Reset panel is 200 by 50 scaled units, centred horizontally. Its
                        // text colour and fill follow pressed slot 43, like the other buttons.
                        int panelFlag = ReportUtils.invertFlag(GameSettings.getHardModePrompt());
                        TouchOverlay.drawPanel(panelFlag, label.toUpperCase(), 50.0f, ReportUtils.selectInt(TouchOverlay.getPressed()[43], ReportUtils.invertFlag(GameSettings.getDarkTheme()), 2), 43, (DisplayContext.getWidth() / 2) - (ReportUtils.scaleByWidth(200.0f) / 2.0f), DisplayContext.getHeight() - ReportUtils.scaleByHeight(260.0f), ReportUtils.scaleByWidth(200.0f), ReportUtils.scaleByHeight(50.0f), "2023img3", ReportUtils.selectString(TouchOverlay.getPressed()[43], ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#9a9c72"), "#70B2D4"), GameSettings.getBoldSuffix());
                    }
                }
            }
        }

        // Screen 5: make a word for a friend and share it
        if (GameSettings.getScreen() == 5) {
            // Row layout for five equal cells. For example, with heightUnit 10 and a widthUnit
            // of 8: gap 10, row width 480 - 40 = 440, cell 88, square side 78. The row is
            // centred by startX, and each square is inset by half a gap.
            float gap = GameSettings.getWidthUnit() * 1.25f;
            // Row width comes from heightUnit while the gap comes from widthUnit. The two inputs
            // are independent, so the row's proportions change with the aspect of those units.
            float rowWidth = GameSettings.getHeightUnit() * 48.0f - gap * 4.0f;
            float cellCount = 5;
            float cellSize = rowWidth / cellCount;
            // startX centres the five cells. With a width of 480 and a row of 440 it is 20, and
            // column 2 then starts at 2 × 88 + 20 + 5 = 201.
            float startX = (DisplayContext.getWidth() - cellCount * cellSize) / 2.0f;
            for (int column = 0; column < 5; column++) {
                Float[] cell = new Float[4];
                cell[0] = column * cellSize + startX + gap / 2.0f;
                // Every cell shares one y, 65 heightUnits up, and a square side of cellSize minus
                // gap.
                cell[1] = GameSettings.getHeightUnit() * 65.0f;
                float side = cellSize - gap;
                cell[2] = side;
                cell[3] = side;
                // Letters come from the first row of the entry grid. A non-empty letter is drawn
                // only while getEntryRowFlags()[0] is 0. With any other flag, filled cells draw
                // nothing, while empty cells still draw their outline.
                String letter = GameSettings.getEntryLetters()[0][column].toUpperCase();
                // The letter is upper-cased before the emptiness test, so each cell must hold a
                // non-null string, with empty meaning blank.
                if (!"".equals(letter)) {
                    if (GameSettings.getEntryRowFlags()[0].intValue() == 0) {
                        // When getShakenRow() is 0 and getRowShakeOffsets()[15] is 1.0, the whole
                        // row is drawn in red and shifted horizontally by getRowShakeOffsets()[0].
                        // Letters use alpha 0.75 and empty cells 0.55.
                        if (GameSettings.getShakenRow() == 0 && GameSettings.getRowShakeOffsets()[15].floatValue() == 1.0f) {
                            // The corner radius is half of widthUnit, so it grows with
                            // the same value that sets the gap.
                            ShapeRenderer.drawFrame(GameSettings.getRowShakeOffsets()[GameSettings.getShakenRow()] + cell[0], cell[1], cell[2], cell[3], GameSettings.getWidthUnit() * 1.0f / 2.0f, "RED", 0.75f);
                            TextRenderer.drawCenteredText(
                                    letter,
                                    GameSettings.getRowShakeOffsets()[GameSettings.getShakenRow()] + cell[0],
                                    cell[1],
                                    cell[2],
                                    cell[3],
                                    120.0f,
                                    ReportUtils.invertFlag(GameSettings.getDarkTheme()),
                                    GameSettings.getBoldSuffix()
                            );
                        } else {
                            // Normal look for a filled cell: a frame in a theme colour at alpha
                            // 0.75, with the letter centred in the same square at font size 120.
                            ShapeRenderer.drawFrame(cell[0], cell[1], cell[2], cell[3], GameSettings.getWidthUnit() * 1.0f / 2.0f, ReportUtils.selectString(GameSettings.getDarkTheme(), "BLACK", "GRAY"), 0.75f);
                            TextRenderer.drawCenteredText(letter, cell[0], cell[1], cell[2], cell[3], 120.0f, ReportUtils.invertFlag(GameSettings.getDarkTheme()), GameSettings.getBoldSuffix());
                        }
                    }
                } else if (GameSettings.getShakenRow() == 0 && GameSettings.getRowShakeOffsets()[15].floatValue() == 1.0f) {
                    // Empty cells in the shaken row are framed in red at alpha 0.55 and shifted by
                    // the same offset as the letters, so the whole row moves together.
                    ShapeRenderer.drawFrame(GameSettings.getRowShakeOffsets()[GameSettings.getShakenRow()] + cell[0], cell[1], cell[2], cell[3], GameSettings.getWidthUnit() * 1.0f / 2.0f, "RED", 0.55f);
                } else {
                    // The normal empty cell is a theme-coloured frame with a theme-based alpha of
                    // 0.15 or 0.55, the same pair used for empty statistics bars.
                    ShapeRenderer.drawFrame(cell[0], cell[1], cell[2], cell[3], GameSettings.getWidthUnit() * 1.0f / 2.0f, ReportUtils.selectString(GameSettings.getDarkTheme(), "BLACK", "GRAY"), ReportUtils.selectFloat(GameSettings.getDarkTheme(), 0.15f, 0.55f));
                }
            }

            // The keyboard is drawn after the five cells and before the share area, so the link
            // and share button draw over it wherever they overlap.
            KeyboardDrawer.drawKeyboard();
            // In share mode the link is drawn in two lines. The second line carries getShareCode(),
            // and both lines take their colour from touch slot 54, so a touch on the link
            // highlights them.
            if (GameSettings.getFriendLinkShown() == 1) {
                // Slot 54 covers a 50-unit band from y 128 across the full width, which contains
                // both link lines at 130 and 154. These positions are unscaled.
                TouchOverlay.updateButton(54, 0.0f, 128.0f, DisplayContext.getWidth(), 50.0f);
                TextRenderer.drawAlignedText(
                        "https://wordgame.example/gw/?",
                        154.0f,
                        "center",
                        60.0f,
                        0.0f, DisplayContext.getWidth(),
                        ReportUtils.selectInt(TouchOverlay.getPressed()[54], ReportUtils.invertFlag(GameSettings.getDarkTheme()), 2), GameSettings.getBoldSuffix());

                TextRenderer.drawAlignedText(
                        "word=" + GameSettings.getShareCode(),
                        130.0f,
                        "center",
                        60.0f,
                        0.0f, DisplayContext.getWidth(),
                        ReportUtils.selectInt(TouchOverlay.getPressed()[54], ReportUtils.invertFlag(GameSettings.getDarkTheme()), 2), GameSettings.getBoldSuffix());

                // The share button is on slot 55. The touch rectangle, the block fill on the next
                // line and the centred text all use the same rectangle, 100 scaled units in from
                // each side at y 50.
                TouchOverlay.updateButton(55, ReportUtils.scaleByWidth(100.0f), 50.0f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(200.0f), ReportUtils.scaleByHeight(50.0f));

                AtlasRenderer.drawColoredElement("Block", ReportUtils.scaleByWidth(100.0f), 50.0f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(200.0f), ReportUtils.scaleByHeight(50.0f), ReportUtils.selectString(TouchOverlay.getPressed()[55], ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#233125"), "#70B2D4"));

                String share = DisplayContext.getTexts().get("Share");
                if (share != null) {
                    // The label is a fixed prefix character followed by the localised Share text,
                    // centred in the button at font size 70.
                    TextRenderer.drawCenteredText("\u03b3 " + share, ReportUtils.scaleByWidth(100.0f), 50.0f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(200.0f), ReportUtils.scaleByHeight(50.0f), 70.0f, ReportUtils.invertFlag(GameSettings.getDarkTheme()), GameSettings.getBoldSuffix());
                }
            }
        }
    }
}

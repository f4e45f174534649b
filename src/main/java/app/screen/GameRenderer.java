/*
 * Draws one frame of a five-letter guessing board and the panels around it, reading and writing
 * shared state in GameSettings and TouchOverlay. The screen value picks a mode. The header and its
 * buttons come first. Then, unless the board word is the text "null", a scoring pass turns typed
 * letters into per-cell and per-letter states, and the 6x5 tiles and the keyboard are drawn from
 * them. After that each mode finds the row being typed, checks a full row against a word list,
 * caches the answer and overlays its result panel. Buttons register hit boxes with
 * TouchOverlay.updateButton before drawing, and their tint reads TouchOverlay.getPressed() at the
 * same id.
 */
package app.screen;

import kotlin.jvm.internal.Intrinsics;

import app.draw.AtlasRenderer;
import app.draw.DisplayContext;
import app.draw.ReportUtils;
import app.draw.ShapeRenderer;
import app.draw.TextRenderer;
import app.draw.TouchOverlay;

import app.backend.GameSettings;

/**
 * Draws the word-grid screen once per frame. Every branch keys on GameSettings.getScreen():
 * 100, 200, 300 and 400 each select a different header, button row and result panel, and no other
 * value draws the header bar at all.
 */
public final class GameRenderer {

	/**
	 * The call runs in a fixed order: header, then grid and keyboard, then each mode's row check
	 * and result panel, so every panel is issued after the grid it covers. A screen value outside
	 * 100, 200, 300 and 400 fails every mode test below and draws nothing. Mode 100 draws only its
	 * header and buttons, since the grid block admits only 200, 300 and 400. The method takes no
	 * arguments and returns nothing; everything it reads and changes lives in GameSettings,
	 * TouchOverlay and DisplayContext.
	 */
	public static void drawScreen() {
		// The title, the divider, the button row and the settings button are drawn only inside
		// this test.
		if (GameSettings.getScreen() == 100 || GameSettings.getScreen() == 200 || GameSettings.getScreen() == 300 || GameSettings.getScreen() == 400) {

			// The mode title is fetched from the DisplayContext.getTexts() map by its English
			// key. A null lookup skips the title rather than drawing "null", so a missing
			// translation leaves the header blank.
			if (GameSettings.getScreen() == 200) {
				// In mode 200 the title is the current-level number followed by the upper-cased level
				// label, e.g. at level 7 the label "Level" gives "7 LEVEL".
				String levelLabel = DisplayContext.getTexts().get("Level");
				if (levelLabel != null) {
					// Every title shares the same baseline, 36 height-scaled units below the top,
					// and centres across the full width. invertFlag(getDarkTheme()) flips the text
					// colour to match the light or dark theme.
					TextRenderer.drawAlignedText(
							GameSettings.getLevel() + " " + levelLabel.toUpperCase(),
							DisplayContext.getHeight() - ReportUtils.scaleByHeight(36f), "center", 60f, 0f,
							DisplayContext.getWidth(), ReportUtils.invertFlag(GameSettings.getDarkTheme()),
							GameSettings.getBoldSuffix());
				}
			}

			// The daily title carries no number, only the localized "DAILY PUZZLE" text
			// upper-cased, at the same baseline and size as the level title.
			if (GameSettings.getScreen() == 300) {
				String dailyLabel = DisplayContext.getTexts().get("DAILY PUZZLE");
				if (dailyLabel != null) {
					TextRenderer.drawAlignedText(
							dailyLabel.toUpperCase(),
							DisplayContext.getHeight() - ReportUtils.scaleByHeight(36f), "center", 60f, 0f,
							DisplayContext.getWidth(), ReportUtils.invertFlag(GameSettings.getDarkTheme()),
							GameSettings.getBoldSuffix());
				}
			}

			// Mode 400 uses the "GAME FROM A FRIEND" text the same way; in mode 100 no title is
			// drawn at all, only the buttons.
			if (GameSettings.getScreen() == 400) {
				String friendTitle = DisplayContext.getTexts().get("GAME FROM A FRIEND");
				if (friendTitle != null) {
					TextRenderer.drawAlignedText(
							friendTitle.toUpperCase(),
							DisplayContext.getHeight() - ReportUtils.scaleByHeight(36f), "center", 60f, 0f,
							DisplayContext.getWidth(), ReportUtils.invertFlag(GameSettings.getDarkTheme()),
							GameSettings.getBoldSuffix());
				}
			}

			// A thin gray divider, 0.12 heightUnit high at 40% alpha, sits just below the button row
			// at 6.25 heightUnit from the top.
			AtlasRenderer.drawHighlightedElement("Block", 0f, DisplayContext.getHeight() - GameSettings.getHeightUnit() * 6.25f, DisplayContext.getWidth(), GameSettings.getHeightUnit() * 0.12f, "GRAY", 0.4f);

			// Each button first registers its hit box with TouchOverlay.updateButton and then draws
			// using the same rectangle. The two sets of coordinates must stay identical, or taps
			// land off the visible button.
			if (GameSettings.getScreen() == 100) {
				// Hit boxes are registered only while getResultShown() is 0, that is while no result
				// panel is up. When a panel shows, the old boxes keep their last rectangles but
				// are no longer refreshed. The buttons are still drawn either way.
				if (GameSettings.getResultShown() == 0) {
					// Id 24 is the left slot: x from 2.5 to 10 widthUnit, 3.75 heightUnit tall,
					// starting 5 heightUnit below the top. With heightUnit = 10 and a height of
					// 800, the box starts at y = 750 and its far edge is at 787.5.
					TouchOverlay.updateButton(24, GameSettings.getWidthUnit() * 2.5f, DisplayContext.getHeight() - GameSettings.getHeightUnit() * 5.0f, GameSettings.getWidthUnit() * 7.5f, GameSettings.getHeightUnit() * 3.75f);
				}
				// Button tint: a red highlight while TouchOverlay.getPressed()[id] is set,
				// otherwise black or white depending on the theme flag from getDarkTheme().
				AtlasRenderer.drawColoredElement("infoBG", GameSettings.getWidthUnit() * 2.5f, DisplayContext.getHeight() - GameSettings.getHeightUnit() * 5.0f, GameSettings.getWidthUnit() * 7.5f, GameSettings.getHeightUnit() * 3.75f, ReportUtils.selectString(TouchOverlay.getPressed()[24], ReportUtils.selectString(GameSettings.getDarkTheme(), "BLACK", "WHITE"), "RED"));
				if (GameSettings.getResultShown() == 0) {
					// The second button's x is 2.5*widthUnit*2 + 7.5*widthUnit, i.e. a 2.5 margin, a 7.5
					// button width and a 2.5 gap. For widthUnit = 10 that puts it at x = 125.
					TouchOverlay.updateButton(41, GameSettings.getWidthUnit() * 2.5f * 2f + GameSettings.getWidthUnit() * 7.5f, DisplayContext.getHeight() - GameSettings.getHeightUnit() * 5.0f, GameSettings.getWidthUnit() * 7.5f, GameSettings.getHeightUnit() * 3.75f);
				}
				// The "hardBG" element reads pressed slot 41, the id registered just above, so its
				// red highlight and its touch area share one id and one rectangle.
				AtlasRenderer.drawColoredElement("hardBG", GameSettings.getWidthUnit() * 2.5f * 2f + GameSettings.getWidthUnit() * 7.5f, DisplayContext.getHeight() - GameSettings.getHeightUnit() * 5.0f, GameSettings.getWidthUnit() * 7.5f, GameSettings.getHeightUnit() * 3.75f, ReportUtils.selectString(TouchOverlay.getPressed()[41], ReportUtils.selectString(GameSettings.getDarkTheme(), "BLACK", "WHITE"), "RED"));
				if (GameSettings.getResultShown() == 0) {
					// The right-side buttons are placed from the right edge. At 20.75 widthUnit in,
					// the button sits left of the settings button, which is at 10 widthUnit in. Both
					// are 7.5 widthUnit wide, leaving a 3.25 widthUnit gap between them.
					TouchOverlay.updateButton(26, DisplayContext.getWidth() - GameSettings.getWidthUnit() * 20.75f, DisplayContext.getHeight() - GameSettings.getHeightUnit() * 5.0f, GameSettings.getWidthUnit() * 7.5f, GameSettings.getHeightUnit() * 3.75f);
				}
				// With a width of 600 and widthUnit = 10, this box spans x 392.5 to 467.5 and the
				// settings box 500 to 575. That gives the 32.5 gap and a 25 margin on the right,
				// the same 2.5 widthUnit margin as on the left.
				AtlasRenderer.drawColoredElement("stBG", DisplayContext.getWidth() - GameSettings.getWidthUnit() * 20.75f, DisplayContext.getHeight() - GameSettings.getHeightUnit() * 5.0f, GameSettings.getWidthUnit() * 7.5f, GameSettings.getHeightUnit() * 3.75f, ReportUtils.selectString(TouchOverlay.getPressed()[26], ReportUtils.selectString(GameSettings.getDarkTheme(), "BLACK", "WHITE"), "RED"));
			} else if (GameSettings.getScreen() == 400) {
				// Mode 400 has a single left button, id 24 in the first slot, and no right-side
				// button besides settings.
				if (GameSettings.getResultShown() == 0) {
					TouchOverlay.updateButton(24, GameSettings.getWidthUnit() * 2.5f, DisplayContext.getHeight() - GameSettings.getHeightUnit() * 5.0f, GameSettings.getWidthUnit() * 7.5f, GameSettings.getHeightUnit() * 3.75f);
				}
				AtlasRenderer.drawColoredElement("infoBG", GameSettings.getWidthUnit() * 2.5f, DisplayContext.getHeight() - GameSettings.getHeightUnit() * 5.0f, GameSettings.getWidthUnit() * 7.5f, GameSettings.getHeightUnit() * 3.75f, ReportUtils.selectString(TouchOverlay.getPressed()[24], ReportUtils.selectString(GameSettings.getDarkTheme(), "BLACK", "WHITE"), "RED"));
			} else {
				// This branch covers modes 200 and 300, the only header modes left. Id 5 takes the
				// first slot and pushes id 24 into the second, so id 24 has a different rectangle
				// per mode. Because the box is re-registered on each call while no result panel
				// shows, it follows the current mode.
				if (GameSettings.getResultShown() == 0) {
					TouchOverlay.updateButton(5, GameSettings.getWidthUnit() * 2.5f, DisplayContext.getHeight() - GameSettings.getHeightUnit() * 5.0f, GameSettings.getWidthUnit() * 7.5f, GameSettings.getHeightUnit() * 3.75f);
				}
				AtlasRenderer.drawColoredElement("exitB", GameSettings.getWidthUnit() * 2.5f, DisplayContext.getHeight() - GameSettings.getHeightUnit() * 5.0f, GameSettings.getWidthUnit() * 7.5f, GameSettings.getHeightUnit() * 3.75f, ReportUtils.selectString(TouchOverlay.getPressed()[5], ReportUtils.selectString(GameSettings.getDarkTheme(), "BLACK", "WHITE"), "RED"));
				if (GameSettings.getResultShown() == 0) {
					TouchOverlay.updateButton(24, GameSettings.getWidthUnit() * 2.5f * 2f + GameSettings.getWidthUnit() * 7.5f, DisplayContext.getHeight() - GameSettings.getHeightUnit() * 5.0f, GameSettings.getWidthUnit() * 7.5f, GameSettings.getHeightUnit() * 3.75f);
				}
				AtlasRenderer.drawColoredElement("infoBG", GameSettings.getWidthUnit() * 2.5f * 2f + GameSettings.getWidthUnit() * 7.5f, DisplayContext.getHeight() - GameSettings.getHeightUnit() * 5.0f, GameSettings.getWidthUnit() * 7.5f, GameSettings.getHeightUnit() * 3.75f, ReportUtils.selectString(TouchOverlay.getPressed()[24], ReportUtils.selectString(GameSettings.getDarkTheme(), "BLACK", "WHITE"), "RED"));
				// The restart button is shown only in mode 200 and never when getLevel() is 1.
				if (GameSettings.getScreen() == 200 && GameSettings.getLevel() != 1) {
					if (GameSettings.getResultShown() == 0) {
						// Id 1 uses the right-hand slot that id 26 uses in mode 100, at 20.75
						// widthUnit from the right edge. In mode 200 at level 1 that slot stays
						// empty, and mode 300 never fills it.
						TouchOverlay.updateButton(1, DisplayContext.getWidth() - GameSettings.getWidthUnit() * 20.75f, DisplayContext.getHeight() - GameSettings.getHeightUnit() * 5.0f, GameSettings.getWidthUnit() * 7.5f, GameSettings.getHeightUnit() * 3.75f);
					}
					AtlasRenderer.drawColoredElement("rebootB", DisplayContext.getWidth() - GameSettings.getWidthUnit() * 20.75f, DisplayContext.getHeight() - GameSettings.getHeightUnit() * 5.0f, GameSettings.getWidthUnit() * 7.5f, GameSettings.getHeightUnit() * 3.75f, ReportUtils.selectString(TouchOverlay.getPressed()[1], ReportUtils.selectString(GameSettings.getDarkTheme(), "BLACK", "WHITE"), "RED"));
				}
			}

			if (GameSettings.getResultShown() == 0) {
				// Settings, id 25, is registered in all four header modes at 10 widthUnit in from
				// the right. With a 7.5 widthUnit width it ends 2.5 widthUnit short of the edge,
				// mirroring the left margin.
				TouchOverlay.updateButton(25, DisplayContext.getWidth() - GameSettings.getWidthUnit() * 10.0f, DisplayContext.getHeight() - GameSettings.getHeightUnit() * 5.0f, GameSettings.getWidthUnit() * 7.5f, GameSettings.getHeightUnit() * 3.75f);
			}
			AtlasRenderer.drawColoredElement("settingBG", DisplayContext.getWidth() - GameSettings.getWidthUnit() * 10.0f, DisplayContext.getHeight() - GameSettings.getHeightUnit() * 5.0f, GameSettings.getWidthUnit() * 7.5f, GameSettings.getHeightUnit() * 3.75f, ReportUtils.selectString(TouchOverlay.getPressed()[25], ReportUtils.selectString(GameSettings.getDarkTheme(), "BLACK", "WHITE"), "RED"));
		}

		// getBoardLevelWord() is compared with the literal text "null", not with a null reference.
		// Only a value other than that text draws the grid.
		if (!Intrinsics.areEqual(GameSettings.getBoardLevelWord(), "null")) {
			// Mode 100 never draws the grid. The "NO LEVELS" text below is reached only when
			// getBoardLevelWord() equals "null", and then only in mode 200.
			if (GameSettings.getScreen() == 200 || GameSettings.getScreen() == 300 || GameSettings.getScreen() == 400) {
				// The cell grid is rebuilt from scratch every frame as 10x10 zeros, although only
				// 6 rows by 5 columns are used. The result panels below read this grid, so it must
				// be filled before they draw.
				GameSettings.setCellStates(new Integer[10][10]);
				// The zero fill is required. new Integer[10][10] starts with null elements, and
				// every later == test against an int unboxes the element, which throws
				// NullPointerException on null. Cells that are never scored keep 0, and the tile
				// and panel code draws no colour for 0.
				for (int row = 0; row < 10; row++) {
					for (int col = 0; col < 10; col++) {
						GameSettings.getCellStates()[row][col] = 0;
					}
				}

				// Layout of the grid: the grid width is 48 heightUnit minus four tile gaps, split
				// into 5 column steps. For example, with heightUnit = 10 and widthUnit = 10, tileGap is
				// 12.5, gridWidth is 430, cellStep is 86, and startX centres the 430-wide
				// strip.
				float tileGap = GameSettings.getWidthUnit() * 1.25f;
				// The strip width scales with heightUnit while the gaps scale with widthUnit, so
				// the tile size depends on both units.
				float gridWidth = GameSettings.getHeightUnit() * 48f - tileGap * 4f;
				float cellStep = gridWidth / 5;
				// Continuing the example with a width of 600, startX is (600 - 430) / 2 = 85. Each
				// tile then adds tileGap / 2, so column 0 starts at 91.25 and column 4 at 91.25 +
				// 4 * 86 = 435.25, ending at 508.75, which is 91.25 from the right edge too.
				float startX = (DisplayContext.getWidth() - cellStep * 5f) / 2f;

				// cell states: 3 = right letter in right place, 2 = letter elsewhere in the word, 1 = letter not in the word
				for (int row = 0; row < 6; row++) {
					// The first pass scores each letter alone. A cell counts only when it holds a
					// letter and its row's getBoardRowFlags() entry is not 0, which marks a
					// submitted row. An empty getBoardAnswer() skips scoring entirely.
					for (int col = 0; col < 5; col++) {
						// getBoardAnswer() must hold at least 5 characters here, since positions 0 to
						// 4 are read directly. A shorter answer throws
						// StringIndexOutOfBoundsException.
						String letter = GameSettings.getBoardLetters()[row][col].toUpperCase();
						// Each getBoardLetters() entry in the 6x5 area must be non-null, because
						// toUpperCase() is called on it before any test. Blank cells and cells of
						// unsubmitted rows stay at 0 in this pass, so the row still being typed is
						// not coloured.
						if (!Intrinsics.areEqual(letter, "") &&
								GameSettings.getBoardRowFlags()[row] != 0) {
							if (!Intrinsics.areEqual(GameSettings.getBoardAnswer(), "")) {
								// A letter in the same column as in the answer wins outright. Both
								// sides are upper-cased, so a lower-case answer still matches
								// upper-case input.
								if (Intrinsics.areEqual(letter,
										String.valueOf(GameSettings.getBoardAnswer().charAt(col)).toUpperCase())) {
									// getLetterStates() keeps the best state seen per letter,
									// used for the keyboard: 3 always overwrites, 2 never
									// replaces 3, and 1 never replaces 2 or 3.
									GameSettings.getLetterStates().put(letter, 3);
									GameSettings.getCellStates()[row][col] = 3;
								} else if (
										!Intrinsics.areEqual(letter,
												String.valueOf(GameSettings.getBoardAnswer().charAt(0)).toUpperCase()) &&
												!Intrinsics.areEqual(letter,
														String.valueOf(GameSettings.getBoardAnswer().charAt(1)).toUpperCase()) &&
												!Intrinsics.areEqual(letter,
														String.valueOf(GameSettings.getBoardAnswer().charAt(2)).toUpperCase()) &&
												!Intrinsics.areEqual(letter,
														String.valueOf(GameSettings.getBoardAnswer().charAt(3)).toUpperCase()) &&
												!Intrinsics.areEqual(letter,
														String.valueOf(GameSettings.getBoardAnswer().charAt(4)).toUpperCase())) {
									// Together, the two nested lookups let 1 be written only when
									// the letter has no entry yet or already holds 1, so an
									// existing 2 or 3 for that letter survives this cell.
									Integer known = GameSettings.getLetterStates().get(letter);
									if (known == null || known != 2) {
										Integer knownAgain = GameSettings.getLetterStates().get(letter);
										if (knownAgain == null || knownAgain != 3) {
											GameSettings.getLetterStates().put(letter, 1);
										}
									}
									GameSettings.getCellStates()[row][col] = 1;
								} else {
									// Reaching this branch means the letter occurs somewhere in
									// the answer but not in this column. The second pass below can
									// turn the cell back to 1, but it writes only getCellStates(),
									// so the per-letter 2 written here stays.
									Integer known = GameSettings.getLetterStates().get(letter);
									if (known == null || known != 3) {
										GameSettings.getLetterStates().put(letter, 2);
									}
									GameSettings.getCellStates()[row][col] = 2;
								}
							}
						}
					}
				}

				// repeated letters are marked as present only as often as the hidden word contains them
				for (int row = 0; row < 6; row++) {
					// Example: answer ABBEY, guess BOBBY. The first pass gives states 2, 1, 3, 2,
					// 3. For column 0, letter B, the B cells are columns 0, 2 and 3, so
					// sameLetterStates is 2, 1, 3, 2, 1, answerMatches is 2, correctCount is 1 and
					// presentPositions starts 0, 3. The quota 2 - 1 = 1 keeps column 0 at 2 and
					// resets column 3 to 1, giving 2, 1, 3, 1, 3.
					for (int col = 0; col < 5; col++) {
						// sameLetterStates defaults to 1 and records only the positions holding the
						// same letter as the current cell. Other letters stay at 1, so they never
						// count as present or correct here.
						Integer[] sameLetterStates = new Integer[]{1, 1, 1, 1, 1};
						String letter = GameSettings.getBoardLetters()[row][col].toUpperCase();
						// presentPositions lists, in column order, the columns whose same-letter
						// state is 2. Entries from presentCount onward stay -1, and the marking
						// loop below never reaches them.
						Integer[] presentPositions = new Integer[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
						for (int other = 0; other < 5; other++) {
							if (Intrinsics.areEqual(GameSettings.getBoardLetters()[row][other].toUpperCase(), letter)) {
								if (GameSettings.getCellStates()[row][other] == 2) sameLetterStates[other] = 2;
								// Only states 2 and 3 are copied. A same-letter cell at 0 or 1
								// keeps the default 1, so blank cells, whose states are 0, never
								// enter the counts and leave the row unchanged.
								if (GameSettings.getCellStates()[row][other] == 3) sameLetterStates[other] = 3;
							}
						}
						// Like the first pass, this one reads getBoardAnswer() only when it is not
						// empty.
						int answerMatches = 0;
						int presentCount = 0;
						int correctCount = 0;
						for (int pos = 0; pos < 5; pos++) {
							// answerMatches counts every answer position holding this letter,
							// correct ones included. Subtracting correctCount then leaves how many
							// yellow marks the letter may still have. A blank letter matches no
							// answer character and counts 0.
							if (!Intrinsics.areEqual(GameSettings.getBoardAnswer(), "") &&
									Intrinsics.areEqual(String.valueOf(GameSettings.getBoardAnswer().charAt(pos)).toUpperCase(),
									letter)) answerMatches++;
							// presentPositions is filled left to right, so presentCount ends equal
							// to the number of same-letter cells still at 2.
							if (sameLetterStates[pos] == 2) {
								presentPositions[presentCount] = pos;
								presentCount++;
							}
							if (sameLetterStates[pos] == 3) correctCount++;
						}
						int marked = 0;
						// marked walks presentPositions in column order. When the quota is smaller
						// than the number of yellow cells, each run turns at least one surplus
						// cell back to 1. Since every column holding the letter reruns this pass,
						// by the end of the row the leftmost cells up to the quota keep 2 and the
						// rest are 1.
						for (int pos = 0; pos < 5; pos++) {
							if (sameLetterStates[pos] == 2) {
								// Each present position is first reset to 1 and then re-marked as
								// 2 only while the quota answerMatches - correctCount allows. A
								// negative quota clears them all.
								GameSettings.getCellStates()[row][presentPositions[marked]] = 1;
								if (marked < answerMatches - correctCount) {
									GameSettings.getCellStates()[row][presentPositions[marked]] = 2;
									marked++;
								}
							}
						}
					}
				}

				// The tile pass runs after both scoring passes, so each cell's colour comes from
				// the states computed in this same call.
				for (int row = 0; row < 6; row++) {
					for (int col = 0; col < 5; col++) {
						// Each cell gets a fresh array holding x, y, width and height. All four
						// slots are set before use, so their null start values are never unboxed.
						Float[] cell = new Float[4];
						// Cell geometry for the tile drawn next: x, y, width and height. Rows step
						// downward from 17.5 heightUnit below the top, and each tile is cellStep -
						// tileGap square so that neighbours keep a tileGap gap.
						cell[0] = col * cellStep + startX + tileGap / 2f;
						// Rows step by cellStep, the same pitch as the columns. With the example
						// numbers, row r's tiles lie at y = height - 175 - r * 86, so row 5 sits
						// at height - 605.
						cell[1] = DisplayContext.getHeight() - GameSettings.getHeightUnit() * 17.5f - row * cellStep;
						cell[2] = cellStep - tileGap;
						cell[3] = cellStep - tileGap;

						// Tiles are drawn only while getBoardLanguage() is not -1.
						if (GameSettings.getBoardLanguage() != -1) {
							String letter = GameSettings.getBoardLetters()[row][col].toUpperCase();
							// Blank cells take the else branch below and get empty frames, whether
							// or not their row is submitted.
							if (!Intrinsics.areEqual(letter, "")) {
								// A row whose flag is 0 is still being typed: its letters get
								// outlined boxes instead of colour fills.
								if (GameSettings.getBoardRowFlags()[row] == 0) {
									// When the current row is getShakenRow() and
									// getRowShakeOffsets()[15] is 1, the row is shifted by
									// getRowShakeOffsets()[row] and outlined in red. The same array
									// holds both a flag at index 15 and per-row offsets, so
									// getShakenRow() has to stay below 15.
									if (row == GameSettings.getShakenRow() && GameSettings.getRowShakeOffsets()[15] == 1) {
										// Only x is shifted, by the value stored at the row's own
										// index, so every tile of the shaken row moves sideways
										// together and its letter moves with its frame.
										ShapeRenderer.drawFrame(GameSettings.getRowShakeOffsets()[GameSettings.getShakenRow()] + cell[0], cell[1], cell[2], cell[3],
												GameSettings.getWidthUnit() * 1f / 2f, "RED", 0.75f);
										TextRenderer.drawCenteredText(letter, GameSettings.getRowShakeOffsets()[GameSettings.getShakenRow()] + cell[0], cell[1],
												cell[2], cell[3], 120f,
												ReportUtils.invertFlag(GameSettings.getDarkTheme()),
												GameSettings.getBoldSuffix());
									} else {
										// Typed letters outside a shake get a frame whose colour
										// depends only on the theme, at alpha 0.75. The stroke is
										// half a widthUnit, as for every frame in this grid.
										ShapeRenderer.drawFrame(cell[0], cell[1], cell[2], cell[3],
												GameSettings.getWidthUnit() * 1f / 2f, ReportUtils.selectString(GameSettings.getDarkTheme(), "BLACK", "GRAY"), 0.75f);
										TextRenderer.drawCenteredText(letter, cell[0], cell[1], cell[2], cell[3], 120f, ReportUtils.invertFlag(GameSettings.getDarkTheme()), GameSettings.getBoldSuffix());
									}
								} else if (!Intrinsics.areEqual(GameSettings.getBoardAnswer(), "")) {
									// Reached for submitted rows with a non-empty answer; a
									// submitted row with an empty answer draws nothing for its
									// lettered cells. The three state tests are exclusive, so a
									// cell still at 0 gets no fill and no letter. Letters on fills
									// use colour 0 in both themes, while typed letters follow the
									// theme.
									if (GameSettings.getCellStates()[row][col] == 3) {
										// Each colour sets its tutorial step to 2 the first time it
										// appears in a frame, but only when that step is still
										// 0.
										if (GameSettings.getTutorialGreenStep() == 0) GameSettings.setTutorialGreenStep(2);
										ShapeRenderer.fillRect(cell[0], cell[1], cell[2], cell[3], "#6aaa64");
										TextRenderer.drawCenteredText(letter, cell[0], cell[1], cell[2], cell[3], 120f, 0, GameSettings.getBoldSuffix());
									}
									if (GameSettings.getCellStates()[row][col] == 2) {
										if (GameSettings.getTutorialYellowStep() == 0) GameSettings.setTutorialYellowStep(2);
										ShapeRenderer.fillRect(cell[0], cell[1], cell[2], cell[3], "#c9b458");
										TextRenderer.drawCenteredText(letter, cell[0], cell[1], cell[2], cell[3], 120f, 0, GameSettings.getBoldSuffix());
									}
									if (GameSettings.getCellStates()[row][col] == 1) {
										if (GameSettings.getTutorialGrayStep() == 0) GameSettings.setTutorialGrayStep(2);
										ShapeRenderer.fillRect(cell[0], cell[1], cell[2], cell[3], "#787c7e");
										TextRenderer.drawCenteredText(letter, cell[0], cell[1], cell[2], cell[3], 120f, 0, GameSettings.getBoldSuffix());
									}
								}
							} else {
								// Empty cells get frames only: red at 0.55 alpha in the shaken
								// row, otherwise a theme-chosen colour and an alpha from
								// selectFloat. The shaken row's empty cells take the same offset,
								// so they move with its letters.
								if (row == GameSettings.getShakenRow() && GameSettings.getRowShakeOffsets()[15] == 1) {
									ShapeRenderer.drawFrame(GameSettings.getRowShakeOffsets()[GameSettings.getShakenRow()] + cell[0], cell[1], cell[2], cell[3],
											GameSettings.getWidthUnit() * 1f / 2f, "RED", 0.55f);
								} else {
									ShapeRenderer.drawFrame(cell[0], cell[1], cell[2], cell[3],
											GameSettings.getWidthUnit() * 1f / 2f,
													ReportUtils.selectString(GameSettings.getDarkTheme(), "BLACK", "GRAY"), ReportUtils.selectFloat(GameSettings.getDarkTheme(), 0.15f, 0.55f));
								}
							}
						}
					}
				}

				// Called only in modes 200, 300 and 400 with a board word, and after both scoring
				// passes, so the per-letter states written in this call are in place before the
				// keyboard is drawn.
				KeyboardDrawer.drawKeyboard();
			}

		} else {
			// Here the board word is the text "null". Only mode 200 shows a message. Modes 300 and
			// 400 draw no grid, keyboard or message, but still run their own sections below.
			if (GameSettings.getScreen() == 200) {
				String noLevelsLabel = DisplayContext.getTexts().get("NO LEVELS");
				if (noLevelsLabel != null) {
					// The message is centred in the full screen rectangle, from 0, 0 to the
					// display's width and height, at size 110.
					TextRenderer.drawCenteredText(
							noLevelsLabel,
							0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(),
							110f, ReportUtils.invertFlag(GameSettings.getDarkTheme()),
							GameSettings.getBoldSuffix());
				}
			}
		}

		// The row clearing and word check below come after the grid has been drawn in this call,
		// so their changes to the letters can appear no earlier than the next call.
		if (GameSettings.getScreen() == 200) {
			// The row being typed is the first index from 0 to 5 whose getLevelRowFlagsRu() value is 0,
			// or -1 when all six are set. The two getLanguage() branches apply the same logic
			// to separate arrays and word lists.
			if (GameSettings.getLanguage() == 1) {
				// Example: flags 1, 1, 0, 0, 0, 0 give row 2. A later flag does not matter once an
				// earlier 0 is found, so flags 1, 0, 1, 0, 0, 0 give row 1.
				int currentRow = GameSettings.getLevelRowFlagsRu()[0] == 0 ? 0 : GameSettings.getLevelRowFlagsRu()[1] == 0 ? 1 : GameSettings.getLevelRowFlagsRu()[2] == 0 ? 2 : GameSettings.getLevelRowFlagsRu()[3] == 0 ? 3 : GameSettings.getLevelRowFlagsRu()[4] == 0 ? 4 : GameSettings.getLevelRowFlagsRu()[5] == 0 ? 5 : -1;
				// When getClearRowState() is 1 the current row is cleared once and the flag moves to
				// 2. If no row is free, currentRow is -1 and this indexing throws.
				if (GameSettings.getClearRowState() == 1) {
					// The loop writes indices 0 to 5, so each row of getLevelLettersRu() needs at
					// least six entries; the word built below reads only indices 0 to 4.
					for (int col = 0; col < 6; col++) {
						GameSettings.getLevelLettersRu()[currentRow][col] = "";
					}
					// Setting 2 stops the clear from repeating on the next call; another clear
					// happens only after getClearRowState() is set back to 1.
					GameSettings.setClearRowState(2);
				}
				if (currentRow != -1) {
					String lastLetter = GameSettings.getLevelLettersRu()[currentRow][4];
					// The word is the plain concatenation of columns 0 to 4 with no case change,
					// so list entries must use the same case as the stored letters to match.
					String word = GameSettings.getLevelLettersRu()[currentRow][0] + GameSettings.getLevelLettersRu()[currentRow][1] + GameSettings.getLevelLettersRu()[currentRow][2] + GameSettings.getLevelLettersRu()[currentRow][3] + GameSettings.getLevelLettersRu()[currentRow][4];
					if (lastLetter != "") {
						// getWordValidity() caches the validity of the full word: 0 means not yet
						// checked, 2 means not in the list, and 1 means found. The check runs once
						// and stays cached until the row is no longer full.
						if (GameSettings.getWordValidity() == 0) {
							// 2 is written before the scan, so a list with no match, or an empty
							// list, leaves the word marked as not found. The scan does not stop at
							// a match; a word listed twice simply sets 1 twice. Because of the 0
							// test, a full row is searched once and not on every call.
							GameSettings.setWordValidity(2);
							// Language 1 checks against WordFilter.getValidWords() and language 0
							// against WordLists.getValidWords(). Any other language value skips
							// both branches and leaves getWordValidity() as it was.
							for (String candidate : WordFilter.getValidWords()) {
								if (Intrinsics.areEqual(word, candidate)) {
									GameSettings.setWordValidity(1);
								}
							}
						}
					} else {
						// Resetting to 0 when column 4 is empty makes the next completed word be
						// checked afresh instead of reusing the old result.
						GameSettings.setWordValidity(0);
					}
				} else {
					// With all six rows submitted there is no row to check, so the cache goes back
					// to 0.
					GameSettings.setWordValidity(0);
				}
			}
			// Mirror of the language 1 branch on the LevelEng arrays, checked against WordLists.
			if (GameSettings.getLanguage() == 0) {
				int currentRow = GameSettings.getLevelRowFlagsEng()[0] == 0 ? 0 : GameSettings.getLevelRowFlagsEng()[1] == 0 ? 1 : GameSettings.getLevelRowFlagsEng()[2] == 0 ? 2 : GameSettings.getLevelRowFlagsEng()[3] == 0 ? 3 : GameSettings.getLevelRowFlagsEng()[4] == 0 ? 4 : GameSettings.getLevelRowFlagsEng()[5] == 0 ? 5 : -1;
				if (GameSettings.getClearRowState() == 1) {
					for (int col = 0; col < 6; col++) {
						GameSettings.getLevelLettersEng()[currentRow][col] = "";
					}
					GameSettings.setClearRowState(2);
				}
				if (currentRow != -1) {
					String lastLetter = GameSettings.getLevelLettersEng()[currentRow][4];
					String word = GameSettings.getLevelLettersEng()[currentRow][0] + GameSettings.getLevelLettersEng()[currentRow][1] + GameSettings.getLevelLettersEng()[currentRow][2] + GameSettings.getLevelLettersEng()[currentRow][3] + GameSettings.getLevelLettersEng()[currentRow][4];
					if (lastLetter != "") {
						if (GameSettings.getWordValidity() == 0) {
							GameSettings.setWordValidity(2);
							for (String candidate : WordLists.getValidWords()) {
								if (Intrinsics.areEqual(word, candidate)) {
									GameSettings.setWordValidity(1);
								}
							}
						}
					} else {
						GameSettings.setWordValidity(0);
					}
				} else {
					GameSettings.setWordValidity(0);
				}
			}
			// Mode 200 result panel, shown when getResultShown() is 1. getBoardResult() chooses the win layout
			// (2) or the loss layout (1), and getRatingPanelShown() chooses between that panel (0) and
			// the rating prompt (1).
			if (GameSettings.getResultShown() == 1) {
				// A board result of 0 draws no panel even while getResultShown() is 1. A non-zero
				// value other than 1 and 2 draws the background, close button and title, but
				// neither layout.
				if (GameSettings.getBoardResult() != 0) {
					if (GameSettings.getRatingPanelShown() == 0) {
						// Taking scaleByHeight(v) = v as an example, the loss panel is 240 + 20 =
						// 260 high and the win panel adds 64 for 324. The extra room holds the
						// hidden-word line at 240, above the win layout's upper divider at 230.
						float panelHeight = ReportUtils.scaleByHeight(240f) + ReportUtils.scaleByHeight(20f);
						if (GameSettings.getBoardResult() == 2) panelHeight = ReportUtils.scaleByHeight(240f) + ReportUtils.scaleByHeight(20f) + ReportUtils.scaleByHeight(64f);

						// textColor is 0 in the theme where getDarkTheme() is 1, and 1 otherwise.
						int textColor = (GameSettings.getDarkTheme() == 1) ? 0 : 1;

						// Both themes first dim the screen with a full-size gray block. The dark
						// theme uses alpha 0.3 and tints the panel black; the light theme uses 0.9
						// and draws the panel untinted.
						if (GameSettings.getDarkTheme() == 1) {
							AtlasRenderer.drawHighlightedElement("Block", 0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(), "GRAY", 0.3f);
							// The panel is inset 10 scaled units on each side and centred
							// vertically. With a height of 800 and the 260 loss panel, it spans y
							// 270 to 530.
							AtlasRenderer.drawColoredElement("test55", ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight, "BLACK");
						} else {
							AtlasRenderer.drawHighlightedElement("Block", 0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(), "GRAY", 0.9f);
							AtlasRenderer.drawElement("test55", ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight);
						}

						// The close button's hit box is registered every frame while the panel
						// shows, unlike the header buttons, which depend on getResultShown().
						TouchOverlay.updateButton(31, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f));
						// The close box is 30 by 30 scaled units, 60 in from the right edge and 45
						// below the panel top, e.g. x 540 and y 485 for a width of 600 and the
						// panel above. When pressed it is red; otherwise the dark theme draws the
						// plain element and the light theme tints it black.
						if (TouchOverlay.getPressed()[31] == 1) {
							AtlasRenderer.drawColoredElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f), "RED");
						} else if (GameSettings.getDarkTheme() == 1) {
							AtlasRenderer.drawElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f));
						} else {
							AtlasRenderer.drawColoredElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f), "BLACK");
						}

						String levelLabel = DisplayContext.getTexts().get("Level");
						if (levelLabel != null) {
							// The panel title puts the number after the label, as in "LEVEL 7",
							// while the header draws "7 LEVEL". It sits on the close button's row,
							// 45 below the panel top.
							TextRenderer.drawAlignedText(levelLabel.toUpperCase() + " " + GameSettings.getLevel(), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), "center", 70f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
						}

						// Win layout, from the panel bottom up: next-level button 0 to 105, "WORD
						// GUESSED" at 120 in colour 3, divider at 160, share button 170 to 220,
						// divider at 230, hidden word at 240.
						if (GameSettings.getBoardResult() == 2) {
							AtlasRenderer.drawHighlightedElement("Block", ReportUtils.scaleByWidth(22f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(230f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(44f), ReportUtils.scaleByHeight(1f), "GRAY", 0.4f);
							String hiddenLabel = DisplayContext.getTexts().get("Hidden word:");
							if (hiddenLabel != null) {
								TextRenderer.drawAlignedText(hiddenLabel + " " + GameSettings.getBoardAnswer().toUpperCase(), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(240f), "center", 50f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
							}
							AtlasRenderer.drawHighlightedElement("Block", ReportUtils.scaleByWidth(22f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(160f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(44f), ReportUtils.scaleByHeight(1f), "GRAY", 0.4f);
							String guessedLabel = DisplayContext.getTexts().get("WORD GUESSED");
							if (guessedLabel != null) {
								TextRenderer.drawAlignedText(guessedLabel.toUpperCase(), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(120f), "center", 50f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), 3, GameSettings.getBoldSuffix());
							}
							// The hit box runs from the panel bottom up to 105, covering both the
							// 70-high icon drawn from 35 and the caption at 15, so the caption is
							// tappable too. With a width of 600 it spans x 240 to 360.
							TouchOverlay.updateButton(4, DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(120f) / 2f, DisplayContext.getHeight() / 2f - panelHeight / 2f, ReportUtils.scaleByWidth(120f), ReportUtils.scaleByHeight(70f) + ReportUtils.scaleByHeight(35f));
							// While pressed, the icon turns red and the caption uses colour 2;
							// when not pressed, the caption uses the theme's textColor.
							if (TouchOverlay.getPressed()[4] == 1) {
								AtlasRenderer.drawColoredElement("nextB", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(120f) / 2f, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(35f), ReportUtils.scaleByWidth(120f), ReportUtils.scaleByHeight(70f), "RED");
								String nextLabel = DisplayContext.getTexts().get("next level");
								if (nextLabel != null) {
									TextRenderer.drawAlignedText(nextLabel.toUpperCase(), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(15f), "center", 30f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), 2, GameSettings.getBoldSuffix());
								}
							} else {
								if (GameSettings.getDarkTheme() == 1) {
									AtlasRenderer.drawElement("nextB", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(120f) / 2f, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(35f), ReportUtils.scaleByWidth(120f), ReportUtils.scaleByHeight(70f));
								} else {
									AtlasRenderer.drawColoredElement("nextB", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(120f) / 2f, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(35f), ReportUtils.scaleByWidth(120f), ReportUtils.scaleByHeight(70f), "BLACK");
								}
								String nextLabel = DisplayContext.getTexts().get("next level");
								if (nextLabel != null) {
									TextRenderer.drawAlignedText(nextLabel.toUpperCase(), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(15f), "center", 30f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
								}
							}
							// Share, id 40, is inset 100 scaled units on each side and sits
							// between the two dividers, 170 to 220 above the panel bottom. Its
							// pressed fill is a fixed colour, and its idle fill is chosen by theme
							// through selectString.
							TouchOverlay.updateButton(40, ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(170f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f));
							if (TouchOverlay.getPressed()[40] == 1) {
								AtlasRenderer.drawColoredElement("Block", ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(170f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), "#70B2D4");
							} else {
								AtlasRenderer.drawColoredElement("Block", ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(170f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#233125"));
							}
							String shareLabel = DisplayContext.getTexts().get("Share");
							if (shareLabel != null) {
								TextRenderer.drawCenteredText("γ" + " " + shareLabel, ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(170f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), 70f, textColor, GameSettings.getBoldSuffix());
							}
						}

						// Loss layout, from the panel bottom up: restart button sharing id 4 and
						// its 0 to 105 box, "WORD NOT GUESSED" at 120 in colour 2, divider at 160,
						// hidden word at 170. No share button is registered or drawn here.
						if (GameSettings.getBoardResult() == 1) {
							String hiddenLabel = DisplayContext.getTexts().get("Hidden word:");
							if (hiddenLabel != null) {
								TextRenderer.drawAlignedText(hiddenLabel + " " + GameSettings.getBoardAnswer().toUpperCase(), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(170f), "center", 50f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
							}
							AtlasRenderer.drawHighlightedElement("Block", ReportUtils.scaleByWidth(22f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(160f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(44f), ReportUtils.scaleByHeight(1f), "GRAY", 0.4f);
							String notGuessedLabel = DisplayContext.getTexts().get("WORD NOT GUESSED");
							if (notGuessedLabel != null) {
								TextRenderer.drawAlignedText(notGuessedLabel.toUpperCase(), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(120f), "center", 50f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), 2, GameSettings.getBoldSuffix());
							}
							TouchOverlay.updateButton(4, DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(120f) / 2f, DisplayContext.getHeight() / 2f - panelHeight / 2f, ReportUtils.scaleByWidth(120f), ReportUtils.scaleByHeight(70f) + ReportUtils.scaleByHeight(35f));
							if (TouchOverlay.getPressed()[4] == 1) {
								// Both sides of the restart icon use scaleByHeight(70), and x is
								// centred with the same value. The icon therefore stays square
								// when width and height scale differently, unlike the 120-wide
								// next-level icon.
								AtlasRenderer.drawColoredElement("rebootB", DisplayContext.getWidth() / 2f - ReportUtils.scaleByHeight(70f) / 2f, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(35f), ReportUtils.scaleByHeight(70f), ReportUtils.scaleByHeight(70f), "RED");
								String restartLabel = DisplayContext.getTexts().get("restart");
								if (restartLabel != null) {
									TextRenderer.drawAlignedText(restartLabel.toUpperCase(), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(15f), "center", 30f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), 2, GameSettings.getBoldSuffix());
								}
							} else {
								if (GameSettings.getDarkTheme() == 1) {
									AtlasRenderer.drawElement("rebootB", DisplayContext.getWidth() / 2f - ReportUtils.scaleByHeight(70f) / 2f, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(35f), ReportUtils.scaleByHeight(70f), ReportUtils.scaleByHeight(70f));
								} else {
									AtlasRenderer.drawColoredElement("rebootB", DisplayContext.getWidth() / 2f - ReportUtils.scaleByHeight(70f) / 2f, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(35f), ReportUtils.scaleByHeight(70f), ReportUtils.scaleByHeight(70f), "BLACK");
								}
								String restartLabel = DisplayContext.getTexts().get("restart");
								if (restartLabel != null) {
									TextRenderer.drawAlignedText(restartLabel.toUpperCase(), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(15f), "center", 30f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
								}
							}
						}
					} else if (GameSettings.getRatingPanelShown() == 1) {
						// Rating layout, 160 + 20 = 180 high in the example scale. The stars sit
						// 60 to 120 above the panel bottom and the "ask later" strip covers the
						// bottom quarter.
						float panelHeight = ReportUtils.scaleByHeight(160f) + ReportUtils.scaleByHeight(20f);
						// Resetting the selection to -1 every frame means the stars show a rating
						// only during frames where a star is touched in the loop below. No
						// selection persists here.
						GameSettings.setSelectedStars(-1);
						AtlasRenderer.drawHighlightedElement("Block", 0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(), "GRAY", 0.9f);
						int textColor = (GameSettings.getDarkTheme() == 1) ? 0 : 1;
						if (GameSettings.getDarkTheme() == 1) {
							AtlasRenderer.drawHighlightedElement("Block", 0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(), "GRAY", 0.3f);
							AtlasRenderer.drawColoredElement("test55", ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight, "BLACK");
						} else {
							AtlasRenderer.drawHighlightedElement("Block", 0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(), "GRAY", 0.9f);
							AtlasRenderer.drawElement("test55", ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight);
						}
						String rateLabel = DisplayContext.getTexts().get("rate the game");
						if (rateLabel != null) {
							TextRenderer.drawAlignedText(rateLabel.toUpperCase(), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), "center", 70f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
						}
						// Star ids run from 120 to 124. Star i starts 34 + 66.4 * i scaled units
						// from the left, so the five 66.4-wide boxes span 34 to 366. If several
						// are pressed at once, the last one in the loop, the rightmost, sets the
						// count.
						for (int star = 0; star < 5; star++) {
							int touchId = star + 120;
							TouchOverlay.updateButton(touchId, ReportUtils.scaleByWidth(34f) + ReportUtils.scaleByWidth(66.4f) * star, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(60f), ReportUtils.scaleByWidth(66.4f), ReportUtils.scaleByHeight(60f));
							if (TouchOverlay.getPressed()[touchId] == 1) {
								GameSettings.setSelectedStars(star + 1);
							}
						}
						// At -1, the value when no star is pressed, the test fails for every star
						// and all five are drawn in the idle colour.
						for (int star = 0; star < 5; star++) {
							// The stars at and left of the touched one turn gold: star count 3
							// fills stars 0, 1 and 2.
							if (GameSettings.getSelectedStars() - 1 >= star) {
								AtlasRenderer.drawColoredElement("star", ReportUtils.scaleByWidth(34f) + ReportUtils.scaleByWidth(66.4f) * star, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(60f), ReportUtils.scaleByWidth(66.4f), ReportUtils.scaleByHeight(60f), "GOLD");
							} else {
								AtlasRenderer.drawColoredElement("star", ReportUtils.scaleByWidth(34f) + ReportUtils.scaleByWidth(66.4f) * star, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(60f), ReportUtils.scaleByWidth(66.4f), ReportUtils.scaleByHeight(60f), ReportUtils.selectString(GameSettings.getDarkTheme(), "BLACK", "GRAY"));
							}
						}
						// The strip height is panelHeight / 100 * 25, a quarter of the panel,
						// which is 45 in the example. While id 128 is pressed its label switches
						// from colour 5 to colour 2; nothing else marks the strip.
						TouchOverlay.updateButton(128, ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight / 100 * 25f);
						if (TouchOverlay.getPressed()[128] == 1) {
							String laterLabel = DisplayContext.getTexts().get("ask later");
							if (laterLabel != null) {
								TextRenderer.drawCenteredText(laterLabel.toUpperCase(), ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight / 100 * 25f, 50f, 2, GameSettings.getBoldSuffix());
							}
						} else {
							String laterLabel = DisplayContext.getTexts().get("ask later");
							if (laterLabel != null) {
								TextRenderer.drawCenteredText(laterLabel.toUpperCase(), ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight / 100 * 25f, 50f, 5, GameSettings.getBoldSuffix());
							}
						}
					}
				}
			}
		}

		// Daily mode runs the same row clear and word check on the Daily arrays, then its own
		// result panel, which has no separate win and loss layouts.
		if (GameSettings.getScreen() == 300) {
			if (GameSettings.getLanguage() == 1) {
				// The same first-zero search as in mode 200, here over getDailyRowFlagsRu(); -1
				// again means all six rows are submitted.
				int currentRow = GameSettings.getDailyRowFlagsRu()[0] == 0 ? 0 : GameSettings.getDailyRowFlagsRu()[1] == 0 ? 1 : GameSettings.getDailyRowFlagsRu()[2] == 0 ? 2 : GameSettings.getDailyRowFlagsRu()[3] == 0 ? 3 : GameSettings.getDailyRowFlagsRu()[4] == 0 ? 4 : GameSettings.getDailyRowFlagsRu()[5] == 0 ? 5 : -1;
				if (GameSettings.getClearRowState() == 1) {
					for (int col = 0; col < 6; col++) {
						GameSettings.getDailyLettersRu()[currentRow][col] = "";
					}
					GameSettings.setClearRowState(2);
				}
				if (currentRow != -1) {
					String lastLetter = GameSettings.getDailyLettersRu()[currentRow][4];
					String word = GameSettings.getDailyLettersRu()[currentRow][0] + GameSettings.getDailyLettersRu()[currentRow][1] + GameSettings.getDailyLettersRu()[currentRow][2] + GameSettings.getDailyLettersRu()[currentRow][3] + GameSettings.getDailyLettersRu()[currentRow][4];
					if (lastLetter != "") {
						if (GameSettings.getWordValidity() == 0) {
							GameSettings.setWordValidity(2);
							for (String candidate : WordFilter.getValidWords()) {
								if (Intrinsics.areEqual(word, candidate)) GameSettings.setWordValidity(1);
							}
						}
					} else {
						GameSettings.setWordValidity(0);
					}
				} else {
					GameSettings.setWordValidity(0);
				}
			}
			if (GameSettings.getLanguage() == 0) {
				// Mirror of the language 1 branch on the DailyEng arrays, checked against
				// WordLists.
				int currentRow = GameSettings.getDailyRowFlagsEng()[0] == 0 ? 0 : GameSettings.getDailyRowFlagsEng()[1] == 0 ? 1 : GameSettings.getDailyRowFlagsEng()[2] == 0 ? 2 : GameSettings.getDailyRowFlagsEng()[3] == 0 ? 3 : GameSettings.getDailyRowFlagsEng()[4] == 0 ? 4 : GameSettings.getDailyRowFlagsEng()[5] == 0 ? 5 : -1;
				if (GameSettings.getClearRowState() == 1) {
					for (int col = 0; col < 6; col++) {
						GameSettings.getDailyLettersEng()[currentRow][col] = "";
					}
					GameSettings.setClearRowState(2);
				}
				if (currentRow != -1) {
					String lastLetter = GameSettings.getDailyLettersEng()[currentRow][4];
					String word = GameSettings.getDailyLettersEng()[currentRow][0] + GameSettings.getDailyLettersEng()[currentRow][1] + GameSettings.getDailyLettersEng()[currentRow][2] + GameSettings.getDailyLettersEng()[currentRow][3] + GameSettings.getDailyLettersEng()[currentRow][4];
					if (lastLetter != "") {
						if (GameSettings.getWordValidity() == 0) {
							GameSettings.setWordValidity(2);
							for (String candidate : WordLists.getValidWords()) {
								if (Intrinsics.areEqual(word, candidate)) GameSettings.setWordValidity(1);
							}
						}
					} else {
						GameSettings.setWordValidity(0);
					}
				} else {
					GameSettings.setWordValidity(0);
				}
			}
			// The panel draws whenever getResultShown() is 1, with no test of getBoardResult(), so
			// wins and losses share one layout and differ only in their tiles.
			if (GameSettings.getResultShown() == 1) {
				int textColor = (GameSettings.getDarkTheme() == 1) ? 0 : 1;
				float rowsHeight = 0f;
				for (int row = 0; row < 6; row++) {
					// A row counts when its first cell holds a score, which needs a letter in
					// column 0, a submitted row and a non-empty answer during scoring. Each
					// counted row adds 55 scaled units, so four rows give 220.
					if (GameSettings.getCellStates()[row][0] != 0) rowsHeight += ReportUtils.scaleByHeight(55f);
				}
				// With k counted rows and scaleByHeight(v) = v, the height is 380 + 55k, e.g. 600
				// for four rows. Tile rows start 110 below the top and step down 55, so if the
				// scored rows are the first k, the lowest tile begins 325 above the panel bottom
				// for any k, above the hidden word placed at 290.
				float panelHeight = ReportUtils.scaleByHeight(240f) + rowsHeight + ReportUtils.scaleByHeight(20f) + ReportUtils.scaleByHeight(60f) + ReportUtils.scaleByHeight(60f);
				if (GameSettings.getDarkTheme() == 1) {
					AtlasRenderer.drawHighlightedElement("Block", 0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(), "GRAY", 0.3f);
					AtlasRenderer.drawColoredElement("test55", ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight, "BLACK");
				} else {
					AtlasRenderer.drawHighlightedElement("Block", 0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(), "GRAY", 0.9f);
					AtlasRenderer.drawElement("test55", ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight);
				}

				TouchOverlay.updateButton(31, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f));
				// Close, id 31, has the same size and colours as in mode 200, measured from this
				// panel's own top.
				if (TouchOverlay.getPressed()[31] == 1) {
					AtlasRenderer.drawColoredElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f), "RED");
				} else if (GameSettings.getDarkTheme() == 1) {
					AtlasRenderer.drawElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f));
				} else {
					AtlasRenderer.drawColoredElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f), "BLACK");
				}

				String dayLabel = DisplayContext.getTexts().get("day #");
				if (dayLabel != null) {
					// The day number is appended to the label with no space. If daysSinceNewYear()
					// returns 41, the text is the upper-cased label followed by 42.
					TextRenderer.drawAlignedText(dayLabel.toUpperCase() + (ReportUtils.daysSinceNewYear() + 1), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), "center", 70f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
				}

				String hiddenLabel = DisplayContext.getTexts().get("Hidden word:");
				if (hiddenLabel != null) {
					// The fixed part of the panel, from the bottom: answers button 20 to 70, share
					// button 80 to 130, countdown at 170, "next word through" at 220, divider at
					// 280, hidden word at 290.
					TextRenderer.drawAlignedText(hiddenLabel + " " + GameSettings.getBoardAnswer().toUpperCase(), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(170f) + ReportUtils.scaleByHeight(120f), "center", 50f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
				}
				AtlasRenderer.drawHighlightedElement("Block", ReportUtils.scaleByWidth(22f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(160f) + ReportUtils.scaleByHeight(120f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(44f), ReportUtils.scaleByHeight(1f), "GRAY", 0.4f);
				String nextWordLabel = DisplayContext.getTexts().get("next word through");
				if (nextWordLabel != null) {
					TextRenderer.drawAlignedText(nextWordLabel.toUpperCase(), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(100f) + ReportUtils.scaleByHeight(120f), "center", 50f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
					// The countdown is drawn inside the label's null check, so a missing "next
					// word through" text also hides the time until midnight.
					TextRenderer.drawAlignedText(ReportUtils.timeUntilMidnight().toUpperCase(), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(50f) + ReportUtils.scaleByHeight(120f), "center", 120f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
				}
				// Share keeps id 40 from the mode 200 win layout but sits 90 lower relative to the
				// panel bottom, at 80 to 130.
				TouchOverlay.updateButton(40, ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f) + ReportUtils.scaleByHeight(60f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f));
				if (TouchOverlay.getPressed()[40] == 1) {
					AtlasRenderer.drawColoredElement("Block", ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f) + ReportUtils.scaleByHeight(60f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), "#70B2D4");
				} else {
					AtlasRenderer.drawColoredElement("Block", ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f) + ReportUtils.scaleByHeight(60f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#233125"));
				}
				String shareLabel = DisplayContext.getTexts().get("Share");
				if (shareLabel != null) {
					TextRenderer.drawCenteredText("γ" + " " + shareLabel, ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f) + ReportUtils.scaleByHeight(60f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), 70f, textColor, GameSettings.getBoldSuffix());
				}
				// Answers, id 130, is the bottom button, 20 to 70 above the panel bottom, with its
				// own pressed and idle colours.
				TouchOverlay.updateButton(130, ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f));
				if (TouchOverlay.getPressed()[130] == 1) {
					AtlasRenderer.drawColoredElement("Block", ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), "#24916d");
				} else {
					AtlasRenderer.drawColoredElement("Block", ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), ReportUtils.selectString(GameSettings.getDarkTheme(), "#dfe4eb", "#445c47"));
				}
				String answersLabel = DisplayContext.getTexts().get("Answers");
				if (answersLabel != null) {
					TextRenderer.drawCenteredText("δ" + " " + answersLabel, ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), 70f, textColor, GameSettings.getBoldSuffix());
				}
				// Tile x is the centre minus 25, plus -110, -55, 0, 55 or 110 scaled units:
				// 50-wide tiles with 5 between them. With a width of 600, column 0 starts at 165
				// and column 4 at 385. Cells at 0 are skipped, leaving a blank in their place.
				for (int row = 0; row < 6; row++) {
					for (int col = 0; col < 5; col++) {
						String tileColor = "";
						if (GameSettings.getCellStates()[row][col] == 1) tileColor = "#787c7e";
						if (GameSettings.getCellStates()[row][col] == 2) tileColor = "#c9b458";
						// The three tests are exclusive, so at most one colour is set, and each
						// matches the fill the board tiles use for the same state.
						if (GameSettings.getCellStates()[row][col] == 3) tileColor = "#6aaa64";
						if (!Intrinsics.areEqual(tileColor, "")) {
							if (col == 0)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f) - ReportUtils.scaleByWidth(110f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), tileColor);
							if (col == 1)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f) - ReportUtils.scaleByWidth(55f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), tileColor);
							if (col == 2)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), tileColor);
							if (col == 3)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f) + ReportUtils.scaleByWidth(55f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), tileColor);
							if (col == 4)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f) + ReportUtils.scaleByWidth(110f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), tileColor);
						}
					}
				}
			}
		}

		// Friend mode repeats the row clear and word check on the Friend arrays, then shows a
		// panel with tiles, a guessed or not-guessed line and a main menu button.
		if (GameSettings.getScreen() == 400) {
			if (GameSettings.getLanguage() == 1) {
				int currentRow = GameSettings.getFriendRowFlagsRu()[0] == 0 ? 0 : GameSettings.getFriendRowFlagsRu()[1] == 0 ? 1 : GameSettings.getFriendRowFlagsRu()[2] == 0 ? 2 : GameSettings.getFriendRowFlagsRu()[3] == 0 ? 3 : GameSettings.getFriendRowFlagsRu()[4] == 0 ? 4 : GameSettings.getFriendRowFlagsRu()[5] == 0 ? 5 : -1;
				if (GameSettings.getClearRowState() == 1) {
					for (int col = 0; col < 6; col++) {
						GameSettings.getFriendLettersRu()[currentRow][col] = "";
					}
					GameSettings.setClearRowState(2);
				}
				if (currentRow != -1) {
					String lastLetter = GameSettings.getFriendLettersRu()[currentRow][4];
					String word = GameSettings.getFriendLettersRu()[currentRow][0] + GameSettings.getFriendLettersRu()[currentRow][1] + GameSettings.getFriendLettersRu()[currentRow][2] + GameSettings.getFriendLettersRu()[currentRow][3] + GameSettings.getFriendLettersRu()[currentRow][4];
					if (lastLetter != "") {
						if (GameSettings.getWordValidity() == 0) {
							GameSettings.setWordValidity(2);
							for (String candidate : WordFilter.getValidWords()) {
								if (Intrinsics.areEqual(word, candidate)) GameSettings.setWordValidity(1);
							}
						}
					} else {
						GameSettings.setWordValidity(0);
					}
				} else {
					GameSettings.setWordValidity(0);
				}
			}
			if (GameSettings.getLanguage() == 0) {
				// Mirror of the language 1 branch on the FriendEng arrays, checked against
				// WordLists.
				int currentRow = GameSettings.getFriendRowFlagsEng()[0] == 0 ? 0 : GameSettings.getFriendRowFlagsEng()[1] == 0 ? 1 : GameSettings.getFriendRowFlagsEng()[2] == 0 ? 2 : GameSettings.getFriendRowFlagsEng()[3] == 0 ? 3 : GameSettings.getFriendRowFlagsEng()[4] == 0 ? 4 : GameSettings.getFriendRowFlagsEng()[5] == 0 ? 5 : -1;
				if (GameSettings.getClearRowState() == 1) {
					for (int col = 0; col < 6; col++) {
						GameSettings.getFriendLettersEng()[currentRow][col] = "";
					}
					GameSettings.setClearRowState(2);
				}
				if (currentRow != -1) {
					String lastLetter = GameSettings.getFriendLettersEng()[currentRow][4];
					String word = GameSettings.getFriendLettersEng()[currentRow][0] + GameSettings.getFriendLettersEng()[currentRow][1] + GameSettings.getFriendLettersEng()[currentRow][2] + GameSettings.getFriendLettersEng()[currentRow][3] + GameSettings.getFriendLettersEng()[currentRow][4];
					if (lastLetter != "") {
						if (GameSettings.getWordValidity() == 0) {
							GameSettings.setWordValidity(2);
							for (String candidate : WordLists.getValidWords()) {
								if (Intrinsics.areEqual(word, candidate)) GameSettings.setWordValidity(1);
							}
						}
					} else {
						GameSettings.setWordValidity(0);
					}
				} else {
					GameSettings.setWordValidity(0);
				}
			}
			if (GameSettings.getResultShown() == 1) {
				int textColor = (GameSettings.getDarkTheme() == 1) ? 0 : 1;
				float rowsHeight = 0f;
				for (int row = 0; row < 6; row++) {
					if (GameSettings.getCellStates()[row][0] != 0) rowsHeight += ReportUtils.scaleByHeight(55f);
				}
				// The height is 200 + 55k for k counted rows, e.g. 420 for four rows. The lowest
				// tile again begins 200 + 55k - 110 - 55(k - 1) = 145 above the bottom, above the
				// divider at 120 and the status line at 88.
				float panelHeight = ReportUtils.scaleByHeight(60f) + rowsHeight + ReportUtils.scaleByHeight(20f) + ReportUtils.scaleByHeight(60f) + ReportUtils.scaleByHeight(60f);
				if (GameSettings.getDarkTheme() == 1) {
					AtlasRenderer.drawHighlightedElement("Block", 0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(), "GRAY", 0.3f);
					AtlasRenderer.drawColoredElement("test55", ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight, "BLACK");
				} else {
					AtlasRenderer.drawHighlightedElement("Block", 0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(), "GRAY", 0.9f);
					AtlasRenderer.drawElement("test55", ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight);
				}

				// Close reuses id 31 from the other panels. Only one of these panels draws per
				// call, since each is tied to its own screen value.
				TouchOverlay.updateButton(31, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f));
				if (TouchOverlay.getPressed()[31] == 1) {
					AtlasRenderer.drawColoredElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f), "RED");
				} else if (GameSettings.getDarkTheme() == 1) {
					AtlasRenderer.drawElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f));
				} else {
					AtlasRenderer.drawColoredElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f), "BLACK");
				}

				String friendLabel = DisplayContext.getTexts().get("A WORD FROM A FRIEND");
				if (friendLabel != null) {
					// The title sits 40 below the panel top, 5 lower than the other panels'
					// titles, on the close button's row.
					TextRenderer.drawAlignedText(friendLabel.toUpperCase(), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(40f), "center", 50f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
				}
				// getFriendWordGuessed() set to 1 selects the "guessed" text. Any other value shows "not
				// guessed". Here the labels are not upper-cased, unlike in mode 200.
				if (GameSettings.getFriendWordGuessed() == 1) {
					String guessedLabel = DisplayContext.getTexts().get("WORD GUESSED");
					if (guessedLabel != null) {
						TextRenderer.drawAlignedText(guessedLabel, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(88f), "center", 50f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
					}
				} else {
					String notGuessedLabel = DisplayContext.getTexts().get("WORD NOT GUESSED");
					if (notGuessedLabel != null) {
						TextRenderer.drawAlignedText(notGuessedLabel, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(88f), "center", 50f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
					}
				}
				// The divider at 120 separates the status line at 88 from the tiles above; the
				// main menu button fills 20 to 70 above the bottom.
				AtlasRenderer.drawHighlightedElement("Block", ReportUtils.scaleByWidth(22f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(120f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(44f), ReportUtils.scaleByHeight(1f), "GRAY", 0.4f);
				// Id 52 has the same rectangle and colours as answers in mode 300 but its own id,
				// so the two buttons never share a hit box slot.
				TouchOverlay.updateButton(52, ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f));
				if (TouchOverlay.getPressed()[52] == 1) {
					AtlasRenderer.drawColoredElement("Block", ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), "#24916d");
				} else {
					AtlasRenderer.drawColoredElement("Block", ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), ReportUtils.selectString(GameSettings.getDarkTheme(), "#dfe4eb", "#445c47"));
				}
				String menuLabel = DisplayContext.getTexts().get("Main Menu");
				if (menuLabel != null) {
					// The menu label is drawn without upper-casing, unlike most labels on the
					// other panels.
					TextRenderer.drawCenteredText(menuLabel, ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), 70f, textColor, GameSettings.getBoldSuffix());
				}
				// Same tile layout as in mode 300: five 50-wide tiles per row, 55 apart, starting
				// 110 below the panel top.
				for (int row = 0; row < 6; row++) {
					for (int col = 0; col < 5; col++) {
						String tileColor = "";
						if (GameSettings.getCellStates()[row][col] == 1) {
							tileColor = "#787c7e";
						}
						if (GameSettings.getCellStates()[row][col] == 2) {
							tileColor = "#c9b458";
						}
						if (GameSettings.getCellStates()[row][col] == 3) {
							tileColor = "#6aaa64";
						}
						if (!Intrinsics.areEqual(tileColor, "")) {
							if (col == 0)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f) - ReportUtils.scaleByWidth(110f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), tileColor);
							if (col == 1)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f) - ReportUtils.scaleByWidth(55f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), tileColor);
							if (col == 2)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), tileColor);
							if (col == 3)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f) + ReportUtils.scaleByWidth(55f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), tileColor);
							if (col == 4)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f) + ReportUtils.scaleByWidth(110f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), tileColor);
						}
					}
				}
			}
		}

	}

}

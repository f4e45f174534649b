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
 * Draws the word-grid screen once per frame. Every branch keys on GameSettings.getMaxHeight():
 * 100, 200, 300 and 400 each select a different header, button row and result panel, and no other
 * value draws the header bar at all.
 */
public final class GameRenderer {

	/**
	 * Order matters: the header and buttons draw first, the grid and keyboard next, and the result
	 * panels last, so each panel's full-screen "Block" dim covers what was drawn before it.
	 */
	public static void drawScreen() {
		// The header section runs only for the four known modes. For any other value the method
		// skips straight to the grid and panel checks below.
		if (GameSettings.getMaxHeight() == 100 || GameSettings.getMaxHeight() == 200 || GameSettings.getMaxHeight() == 300 || GameSettings.getMaxHeight() == 400) {

			// The mode title is fetched from the DisplayContext.getColorNames() map by its English
			// key. A null lookup skips the title rather than drawing "null", so a missing
			// translation leaves the header blank.
			if (GameSettings.getMaxHeight() == 200) {
				// In mode 200 the title is the board-size number followed by the upper-cased level
				// label, e.g. board size 7 with label "Level" gives "7 LEVEL".
				String levelStr = (DisplayContext.getColorNames().get("Level"));
				if (levelStr != null) {
					String levelU = levelStr.toUpperCase();
					// Every title shares the same baseline, 36 height-scaled units below the top,
					// and centres across the full width. invertFlag(getLives()) flips the text
					// colour to match the light or dark theme.
					TextRenderer.drawAlignedText(
							GameSettings.getBoardSize() + " " + levelU,
							DisplayContext.getHeight() - ReportUtils.scaleByHeight(36f), "center", 60f, 0f,
							DisplayContext.getWidth(), ReportUtils.invertFlag(GameSettings.getLives()),
							GameSettings.getBoldSuffix());
				}
			}

			if (GameSettings.getMaxHeight() == 300) {
				String dailyStr = (DisplayContext.getColorNames().get("DAILY PUZZLE"));
				if (dailyStr != null) {
					TextRenderer.drawAlignedText(
							dailyStr.toUpperCase(),
							DisplayContext.getHeight() - ReportUtils.scaleByHeight(36f), "center", 60f, 0f,
							DisplayContext.getWidth(), ReportUtils.invertFlag(GameSettings.getLives()),
							GameSettings.getBoldSuffix());
				}
			}

			if (GameSettings.getMaxHeight() == 400) {
				String friendStr = (DisplayContext.getColorNames().get("GAME FROM A FRIEND"));
				if (friendStr != null) {
					TextRenderer.drawAlignedText(
							friendStr.toUpperCase(),
							DisplayContext.getHeight() - ReportUtils.scaleByHeight(36f), "center", 60f, 0f,
							DisplayContext.getWidth(), ReportUtils.invertFlag(GameSettings.getLives()),
							GameSettings.getBoldSuffix());
				}
			}

			// A thin gray divider, 0.12 scaleX high at 40% alpha, sits just below the button row
			// at 6.25 scaleX from the top.
			AtlasRenderer.drawHighlightedElement("Block", 0f, DisplayContext.getHeight() - GameSettings.getScaleX() * 6.25f, DisplayContext.getWidth(), GameSettings.getScaleX() * 0.12f, "GRAY", 0.4f);

			// Each button first registers its hit box with TouchOverlay.updateState and then draws
			// using the same rectangle. The two sets of coordinates must stay identical, or taps
			// land off the visible button.
			if (GameSettings.getMaxHeight() == 100) {
				// Hit boxes are registered only while getScore() is 0, that is while no result
				// panel is up. When a panel shows, the old boxes keep their last rectangles but
				// are no longer refreshed. The buttons are still drawn either way.
				if (GameSettings.getScore() == 0) {
					TouchOverlay.updateState(24, GameSettings.getScaleY() * 2.5f, DisplayContext.getHeight() - GameSettings.getScaleX() * 5.0f, GameSettings.getScaleY() * 7.5f, GameSettings.getScaleX() * 3.75f);
				}
				// Button tint: a red highlight while TouchOverlay.getValues()[id] is set,
				// otherwise black or white depending on the theme flag from getLives().
				AtlasRenderer.drawColoredElement("infoBG", GameSettings.getScaleY() * 2.5f, DisplayContext.getHeight() - GameSettings.getScaleX() * 5.0f, GameSettings.getScaleY() * 7.5f, GameSettings.getScaleX() * 3.75f, ((ReportUtils.selectString(TouchOverlay.getValues()[24], ReportUtils.selectString(GameSettings.getLives(), "BLACK", "WHITE"), "RED"))));
				if (GameSettings.getScore() == 0) {
					// The second button's x is 2.5*scaleY*2 + 7.5*scaleY, i.e. a 2.5 margin, a 7.5
					// button width and a 2.5 gap. For scaleY = 10 that puts it at x = 125.
					TouchOverlay.updateState(41, GameSettings.getScaleY() * 2.5f * 2f + GameSettings.getScaleY() * 7.5f, DisplayContext.getHeight() - GameSettings.getScaleX() * 5.0f, GameSettings.getScaleY() * 7.5f, GameSettings.getScaleX() * 3.75f);
				}
				AtlasRenderer.drawColoredElement("hardBG", GameSettings.getScaleY() * 2.5f * 2f + GameSettings.getScaleY() * 7.5f, DisplayContext.getHeight() - GameSettings.getScaleX() * 5.0f, GameSettings.getScaleY() * 7.5f, GameSettings.getScaleX() * 3.75f, ((ReportUtils.selectString(TouchOverlay.getValues()[41], ReportUtils.selectString(GameSettings.getLives(), "BLACK", "WHITE"), "RED"))));
				if (GameSettings.getScore() == 0) {
					// The right-side buttons are placed from the right edge. At 20.75 scaleY in,
					// the button sits left of the settings button, which is at 10 scaleY in. Both
					// are 7.5 scaleY wide, leaving a 3.25 scaleY gap between them.
					TouchOverlay.updateState(26, DisplayContext.getWidth() - GameSettings.getScaleY() * 20.75f, DisplayContext.getHeight() - GameSettings.getScaleX() * 5.0f, GameSettings.getScaleY() * 7.5f, GameSettings.getScaleX() * 3.75f);
				}
				AtlasRenderer.drawColoredElement("stBG", DisplayContext.getWidth() - GameSettings.getScaleY() * 20.75f, DisplayContext.getHeight() - GameSettings.getScaleX() * 5.0f, GameSettings.getScaleY() * 7.5f, GameSettings.getScaleX() * 3.75f, ((ReportUtils.selectString(TouchOverlay.getValues()[26], ReportUtils.selectString(GameSettings.getLives(), "BLACK", "WHITE"), "RED"))));
			} else if (GameSettings.getMaxHeight() == 400) {
				if (GameSettings.getScore() == 0) {
					TouchOverlay.updateState(24, GameSettings.getScaleY() * 2.5f, DisplayContext.getHeight() - GameSettings.getScaleX() * 5.0f, GameSettings.getScaleY() * 7.5f, GameSettings.getScaleX() * 3.75f);
				}
				AtlasRenderer.drawColoredElement("infoBG", GameSettings.getScaleY() * 2.5f, DisplayContext.getHeight() - GameSettings.getScaleX() * 5.0f, GameSettings.getScaleY() * 7.5f, GameSettings.getScaleX() * 3.75f, ((ReportUtils.selectString(TouchOverlay.getValues()[24], ReportUtils.selectString(GameSettings.getLives(), "BLACK", "WHITE"), "RED"))));
			} else {
				if (GameSettings.getScore() == 0) {
					TouchOverlay.updateState(5, GameSettings.getScaleY() * 2.5f, DisplayContext.getHeight() - GameSettings.getScaleX() * 5.0f, GameSettings.getScaleY() * 7.5f, GameSettings.getScaleX() * 3.75f);
				}
				AtlasRenderer.drawColoredElement("exitB", GameSettings.getScaleY() * 2.5f, DisplayContext.getHeight() - GameSettings.getScaleX() * 5.0f, GameSettings.getScaleY() * 7.5f, GameSettings.getScaleX() * 3.75f, ((ReportUtils.selectString(TouchOverlay.getValues()[5], ReportUtils.selectString(GameSettings.getLives(), "BLACK", "WHITE"), "RED"))));
				if (GameSettings.getScore() == 0) {
					TouchOverlay.updateState(24, GameSettings.getScaleY() * 2.5f * 2f + GameSettings.getScaleY() * 7.5f, DisplayContext.getHeight() - GameSettings.getScaleX() * 5.0f, GameSettings.getScaleY() * 7.5f, GameSettings.getScaleX() * 3.75f);
				}
				AtlasRenderer.drawColoredElement("infoBG", GameSettings.getScaleY() * 2.5f * 2f + GameSettings.getScaleY() * 7.5f, DisplayContext.getHeight() - GameSettings.getScaleX() * 5.0f, GameSettings.getScaleY() * 7.5f, GameSettings.getScaleX() * 3.75f, ((ReportUtils.selectString(TouchOverlay.getValues()[24], ReportUtils.selectString(GameSettings.getLives(), "BLACK", "WHITE"), "RED"))));
				// The restart button is shown only in mode 200 and never when getBoardSize() is 1.
				if (GameSettings.getMaxHeight() == 200 && GameSettings.getBoardSize() != 1) {
					if (GameSettings.getScore() == 0) {
						TouchOverlay.updateState(1, DisplayContext.getWidth() - GameSettings.getScaleY() * 20.75f, DisplayContext.getHeight() - GameSettings.getScaleX() * 5.0f, GameSettings.getScaleY() * 7.5f, GameSettings.getScaleX() * 3.75f);
					}
					AtlasRenderer.drawColoredElement("rebootB", DisplayContext.getWidth() - GameSettings.getScaleY() * 20.75f, DisplayContext.getHeight() - GameSettings.getScaleX() * 5.0f, GameSettings.getScaleY() * 7.5f, GameSettings.getScaleX() * 3.75f, ((ReportUtils.selectString(TouchOverlay.getValues()[1], ReportUtils.selectString(GameSettings.getLives(), "BLACK", "WHITE"), "RED"))));
				}
			}

			// The settings button, in touch slot 25, is drawn in all four modes.
			if (GameSettings.getScore() == 0) {
				TouchOverlay.updateState(25, DisplayContext.getWidth() - GameSettings.getScaleY() * 10.0f, DisplayContext.getHeight() - GameSettings.getScaleX() * 5.0f, GameSettings.getScaleY() * 7.5f, GameSettings.getScaleX() * 3.75f);
			}
			AtlasRenderer.drawColoredElement("settingBG", DisplayContext.getWidth() - GameSettings.getScaleY() * 10.0f, DisplayContext.getHeight() - GameSettings.getScaleX() * 5.0f, GameSettings.getScaleY() * 7.5f, GameSettings.getScaleX() * 3.75f, ((ReportUtils.selectString(TouchOverlay.getValues()[25], ReportUtils.selectString(GameSettings.getLives(), "BLACK", "WHITE"), "RED"))));
		}

		// getLastMessage() is compared with the literal text "null", not with a null reference.
		// Only a value other than that text draws the grid.
		if (!Intrinsics.areEqual(GameSettings.getLastMessage(), "null")) {
			// Mode 100 never draws the grid. The "NO LEVELS" text below is reached only when
			// getLastMessage() equals "null", and then only in mode 200.
			if (GameSettings.getMaxHeight() == 200 || GameSettings.getMaxHeight() == 300 || GameSettings.getMaxHeight() == 400) {
				// The level grid is rebuilt from scratch every frame as 10x10 zeros, although only
				// 6 rows by 5 columns are used. The result panels below read this grid, so it must
				// be filled before they draw.
				GameSettings.setLevelGrid(new Integer[10][10]);
				for (int row = 0; row < 10; row++) {
					for (int col = 0; col < 10; col++) {
						GameSettings.getLevelGrid()[row][col] = 0;
					}
				}

				// Layout of the grid: the inner width is 48 scaleX minus four tile gaps, split
				// into 5 column steps. For example, with scaleX = 10 and scaleY = 10, sqSize is
				// 12.5, innerWidth is 430, innerMargin is 86, and startX centres the 430-wide
				// strip.
				float sqSize = GameSettings.getScaleY() * 1.25f;
				float innerWidth = GameSettings.getScaleX() * 48f - sqSize * 4f;
				float innerMargin = innerWidth / 5;
				float startX = (DisplayContext.getWidth() - innerMargin * 5f) / 2f;

				// cell states: 3 = right letter in right place, 2 = letter elsewhere in the word, 1 = letter not in the word
				for (int row = 0; row < 6; row++) {
					// The first pass scores each letter alone. A cell counts only when it holds a
					// letter and its row's getBoardCounts() entry is not 0, which marks a
					// submitted row. An empty getHintText() skips scoring entirely.
					for (int col = 0; col < 5; col++) {
						// getHintText() must hold at least 5 characters here, since positions 0 to
						// 4 are read directly. A shorter hint throws
						// StringIndexOutOfBoundsException.
						String letter = GameSettings.getBoardCells()[row][col].toUpperCase();
						if (!Intrinsics.areEqual(letter, "") &&
								GameSettings.getBoardCounts()[row] != 0) {
							if (!Intrinsics.areEqual(GameSettings.getHintText(), "")) {
								if (Intrinsics.areEqual(letter,
										String.valueOf(GameSettings.getHintText().charAt(col)).toUpperCase())) {
									// getUnlockedLevels() keeps the best state seen per letter,
									// presumably for the keyboard: 3 always overwrites, 2 never
									// replaces 3, and 1 never replaces 2 or 3.
									GameSettings.getUnlockedLevels().put(letter, 3);
									GameSettings.getLevelGrid()[row][col] = 3;
								} else if (
										!Intrinsics.areEqual(letter,
												String.valueOf(GameSettings.getHintText().charAt(0)).toUpperCase()) &&
												!Intrinsics.areEqual(letter,
														String.valueOf(GameSettings.getHintText().charAt(1)).toUpperCase()) &&
												!Intrinsics.areEqual(letter,
														String.valueOf(GameSettings.getHintText().charAt(2)).toUpperCase()) &&
												!Intrinsics.areEqual(letter,
														String.valueOf(GameSettings.getHintText().charAt(3)).toUpperCase()) &&
												!Intrinsics.areEqual(letter,
														String.valueOf(GameSettings.getHintText().charAt(4)).toUpperCase())) {
									// The absent state 1 is written only when the letter is not
									// already known as 2 or 3, so a later absent copy of a letter
									// does not downgrade its key.
									Integer known = GameSettings.getUnlockedLevels().get(letter);
									if (known == null || known != 2) {
										Integer knownAgain = GameSettings.getUnlockedLevels().get(letter);
										if (knownAgain == null || knownAgain != 3) {
											GameSettings.getUnlockedLevels().put(letter, 1);
										}
									}
									GameSettings.getLevelGrid()[row][col] = 1;
								} else {
									Integer known = GameSettings.getUnlockedLevels().get(letter);
									if (known == null || known != 3) {
										GameSettings.getUnlockedLevels().put(letter, 2);
									}
									GameSettings.getLevelGrid()[row][col] = 2;
								}
							}
						}
					}
				}

				// repeated letters are marked as present only as often as the hidden word contains them
				for (int row = 0; row < 6; row++) {
					for (int col = 0; col < 5; col++) {
						// letterStates defaults to 1 and records only the positions holding the
						// same letter as the current cell. Other letters stay at 1, so they never
						// count as present or correct here.
						Integer[] letterStates = new Integer[]{1, 1, 1, 1, 1};
						String letter = GameSettings.getBoardCells()[row][col].toUpperCase();
						// presentPositions has room for 10 entries, but at most 5 are filled, one
						// per column.
						Integer[] presentPositions = new Integer[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
						for (int other = 0; other < 5; other++) {
							if (Intrinsics.areEqual(GameSettings.getBoardCells()[row][other].toUpperCase(), letter)) {
								if (GameSettings.getLevelGrid()[row][other] == 2) letterStates[other] = 2;
								if (GameSettings.getLevelGrid()[row][other] == 3) letterStates[other] = 3;
							}
						}
						// Like the first pass, this one reads getHintText() only when it is not
						// empty.
						int hintMatches = 0;
						int presentCount = 0;
						int correctCount = 0;
						for (int pos = 0; pos < 5; pos++) {
							if (!Intrinsics.areEqual(GameSettings.getHintText(), "") &&
									Intrinsics.areEqual(String.valueOf(GameSettings.getHintText().charAt(pos)).toUpperCase(),
									letter)) hintMatches++;
							if (letterStates[pos] == 2) {
								presentPositions[presentCount] = pos;
								presentCount++;
							}
							if (letterStates[pos] == 3) correctCount++;
						}
						int marked = 0;
						for (int pos = 0; pos < 5; pos++) {
							if (letterStates[pos] == 2) {
								// Each present position is first reset to 1 and then re-marked as
								// 2 only while the quota hintMatches - correctCount allows. A
								// negative quota clears them all.
								GameSettings.getLevelGrid()[row][presentPositions[marked]] = 1;
								if (marked < hintMatches - correctCount) {
									GameSettings.getLevelGrid()[row][presentPositions[marked]] = 2;
									marked++;
								}
							}
						}
					}
				}

				for (int row = 0; row < 6; row++) {
					for (int col = 0; col < 5; col++) {
						Float[] cell = new Float[4];
						// Cell geometry for the tile drawn next: x, y, width and height. Rows step
						// downward from 17.5 scaleX below the top, and each tile is innerMargin -
						// sqSize square so that neighbours keep an sqSize gap.
						cell[0] = col * innerMargin + startX + sqSize / 2f;
						cell[1] = DisplayContext.getHeight() - GameSettings.getScaleX() * 17.5f - row * innerMargin;
						cell[2] = innerMargin - sqSize;
						cell[3] = innerMargin - sqSize;

						// Tiles are drawn only while getLastRow() is not -1.
						if (GameSettings.getLastRow() != -1) {
							String letter = GameSettings.getBoardCells()[row][col].toUpperCase();
							if (!Intrinsics.areEqual(letter, "")) {
								// A row whose count is 0 is still being typed: its letters get
								// outlined boxes instead of colour fills.
								if (GameSettings.getBoardCounts()[row] == 0) {
									// When the current row is getMaxTileValue() and
									// getTileWeights()[15] is 1, the row is shifted by
									// getTileWeights()[row] and outlined in red. The same array
									// holds both a flag at index 15 and per-row offsets, so
									// getMaxTileValue() has to stay below 15.
									if (row == GameSettings.getMaxTileValue() && GameSettings.getTileWeights()[15] == 1) {
										ShapeRenderer.drawRoundedRect(GameSettings.getTileWeights()[GameSettings.getMaxTileValue()] + cell[0], cell[1], cell[2], cell[3],
												GameSettings.getScaleY() * 1f / 2f, "RED", 0.75f);
										TextRenderer.drawCenteredText(letter, GameSettings.getTileWeights()[GameSettings.getMaxTileValue()] + cell[0], cell[1],
												cell[2], cell[3], 120f,
												ReportUtils.invertFlag(GameSettings.getLives()),
												GameSettings.getBoldSuffix());
									} else {
										ShapeRenderer.drawRoundedRect(cell[0], cell[1], cell[2], cell[3],
												GameSettings.getScaleY() * 1f / 2f, ((ReportUtils.selectString(GameSettings.getLives(), "BLACK", "GRAY"))), 0.75f);
										TextRenderer.drawCenteredText(letter, cell[0], cell[1], cell[2], cell[3], 120f, ReportUtils.invertFlag(GameSettings.getLives()), GameSettings.getBoldSuffix());
									}
								} else if (!Intrinsics.areEqual(GameSettings.getHintText(), "")) {
									if (GameSettings.getLevelGrid()[row][col] == 3) {
										// Each colour sets its own counter to 2 the first time it
										// appears in a frame, but only when that counter is still
										// 0.
										if (GameSettings.getPointerY() == 0) GameSettings.setPointerY(2);
										// Exact tiles are green, present tiles yellow and absent
										// tiles gray. The text colour argument 0 is passed
										// regardless of theme, over the filled background.
										ShapeRenderer.fillRect(cell[0], cell[1], cell[2], cell[3], "#6aaa64");
										TextRenderer.drawCenteredText(letter, cell[0], cell[1], cell[2], cell[3], 120f, 0, GameSettings.getBoldSuffix());
									}
									if (GameSettings.getLevelGrid()[row][col] == 2) {
										if (GameSettings.getDashCount() == 0) GameSettings.setDashCount(2);
										ShapeRenderer.fillRect(cell[0], cell[1], cell[2], cell[3], "#c9b458");
										TextRenderer.drawCenteredText(letter, cell[0], cell[1], cell[2], cell[3], 120f, 0, GameSettings.getBoldSuffix());
									}
									if (GameSettings.getLevelGrid()[row][col] == 1) {
										if (GameSettings.getPowerUpCount() == 0) GameSettings.setPowerUpCount(2);
										ShapeRenderer.fillRect(cell[0], cell[1], cell[2], cell[3], "#787c7e");
										TextRenderer.drawCenteredText(letter, cell[0], cell[1], cell[2], cell[3], 120f, 0, GameSettings.getBoldSuffix());
									}
								}
							} else {
								// An empty cell in the active shifted row is outlined in red at
								// 0.55 alpha. Other empty cells are gray or black with a
								// theme-dependent alpha.
								if (row == GameSettings.getMaxTileValue() && GameSettings.getTileWeights()[15] == 1) {
									ShapeRenderer.drawRoundedRect(GameSettings.getTileWeights()[GameSettings.getMaxTileValue()] + cell[0], cell[1], cell[2], cell[3],
											GameSettings.getScaleY() * 1f / 2f, "RED", 0.55f);
								} else {
									ShapeRenderer.drawRoundedRect(cell[0], cell[1], cell[2], cell[3],
											GameSettings.getScaleY() * 1f / 2f, ((
													ReportUtils.selectString(GameSettings.getLives(), "BLACK", "GRAY"))), ReportUtils.selectFloat(GameSettings.getLives(), 0.15f, 0.55f));
								}
							}
						}
					}
				}

				// The keyboard is drawn after the tiles, inside the same grid branch, so it shows
				// only when the grid does.
				KeyboardDrawer.drawKeyboard();
			}

		} else {
			if (GameSettings.getMaxHeight() == 200) {
				String noLvlStr = (DisplayContext.getColorNames().get("NO LEVELS"));
				if (noLvlStr != null) {
					TextRenderer.drawCenteredText(
							((noLvlStr)),
							0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(),
							110f, ReportUtils.invertFlag(GameSettings.getLives()),
							GameSettings.getBoldSuffix());
				}
			}
		}

		if (GameSettings.getMaxHeight() == 200) {
			// The row being typed is the first index from 0 to 5 whose getTileScores() value is 0,
			// or -1 when all six are set. The two getLastDirection() branches apply the same logic
			// to separate arrays and word lists.
			if (GameSettings.getLastDirection() == 1) {
				int currentRow = GameSettings.getTileScores()[0] == 0 ? 0 : GameSettings.getTileScores()[1] == 0 ? 1 : GameSettings.getTileScores()[2] == 0 ? 2 : GameSettings.getTileScores()[3] == 0 ? 3 : GameSettings.getTileScores()[4] == 0 ? 4 : GameSettings.getTileScores()[5] == 0 ? 5 : -1;
				// When getEnemySpeed() is 1 the current row is cleared once and the flag moves to
				// 2. If no row is free, currentRow is -1 and this indexing throws.
				if (GameSettings.getEnemySpeed() == 1) {
					for (int col = 0; col < 6; col++) {
						// The row is cleared across 6 columns, although words use only columns 0
						// to 4.
						GameSettings.getTileSounds()[currentRow][col] = "";
					}
					GameSettings.setEnemySpeed(2);
				}
				if (currentRow != -1) {
					String lastLetter = GameSettings.getTileSounds()[currentRow][4];
					String word = GameSettings.getTileSounds()[currentRow][0] + GameSettings.getTileSounds()[currentRow][1] + GameSettings.getTileSounds()[currentRow][2] + GameSettings.getTileSounds()[currentRow][3] + GameSettings.getTileSounds()[currentRow][4];
					// The test uses != on a String, which compares references, not text. It only
					// detects emptiness if the cells hold the very same "" instance.
					if (lastLetter != "") {
						// getFieldWidth() caches the validity of the full word: 0 means not yet
						// checked, 2 means not in the list, and 1 means found. The check runs once
						// and stays cached until the row is no longer full.
						if (GameSettings.getFieldWidth() == 0) {
							GameSettings.setFieldWidth(2);
							// A linear scan through the whole list. It does not stop at the first
							// match, and a match sets 1.
							for (String candidate : WordFilter.getSecondaryWords()) {
								if (Intrinsics.areEqual(word, candidate)) {
									GameSettings.setFieldWidth(1);
								}
							}
						}
					} else {
						// An incomplete row resets the cache, so the next full word is checked
						// again.
						GameSettings.setFieldWidth(0);
					}
				} else {
					GameSettings.setFieldWidth(0);
				}
			}
			if (GameSettings.getLastDirection() == 0) {
				int currentRow = GameSettings.getTileLevels()[0] == 0 ? 0 : GameSettings.getTileLevels()[1] == 0 ? 1 : GameSettings.getTileLevels()[2] == 0 ? 2 : GameSettings.getTileLevels()[3] == 0 ? 3 : GameSettings.getTileLevels()[4] == 0 ? 4 : GameSettings.getTileLevels()[5] == 0 ? 5 : -1;
				if (GameSettings.getEnemySpeed() == 1) {
					for (int col = 0; col < 6; col++) {
						GameSettings.getTileStates()[currentRow][col] = "";
					}
					GameSettings.setEnemySpeed(2);
				}
				if (currentRow != -1) {
					String lastLetter = GameSettings.getTileStates()[currentRow][4];
					String word = GameSettings.getTileStates()[currentRow][0] + GameSettings.getTileStates()[currentRow][1] + GameSettings.getTileStates()[currentRow][2] + GameSettings.getTileStates()[currentRow][3] + GameSettings.getTileStates()[currentRow][4];
					if (lastLetter != "") {
						if (GameSettings.getFieldWidth() == 0) {
							GameSettings.setFieldWidth(2);
							for (String candidate : WordLists.getBasicWords()) {
								if (Intrinsics.areEqual(word, candidate)) {
									GameSettings.setFieldWidth(1);
								}
							}
						}
					} else {
						GameSettings.setFieldWidth(0);
					}
				} else {
					GameSettings.setFieldWidth(0);
				}
			}
			// Mode 200 result panel, shown when getScore() is 1. getLevel() chooses the win layout
			// (2) or the loss layout (1), and getWallCount() chooses between that panel (0) and
			// the rating prompt (1).
			if (GameSettings.getScore() == 1) {
				if (GameSettings.getLevel() != 0) {
					if (GameSettings.getWallCount() == 0) {
						// The base panel is 240 + 20 height units. The win layout adds 64 for the
						// extra share row, e.g. 324 units in all.
						float panelHeight = ReportUtils.scaleByHeight(240f) + ReportUtils.scaleByHeight(20f);
						if (GameSettings.getLevel() == 2) panelHeight = ReportUtils.scaleByHeight(240f) + ReportUtils.scaleByHeight(20f) + ReportUtils.scaleByHeight(64f);

						// textColor is 0 in the theme where getLives() is 1, and 1 otherwise.
						int textColor = (GameSettings.getLives() == 1) ? 0 : 1;

						if (GameSettings.getLives() == 1) {
							AtlasRenderer.drawHighlightedElement("Block", 0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(), "GRAY", 0.3f);
							AtlasRenderer.drawColoredElement("test55", ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight, "BLACK");
						} else {
							AtlasRenderer.drawHighlightedElement("Block", 0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(), "GRAY", 0.9f);
							AtlasRenderer.drawElement("test55", ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight);
						}

						// The close button's hit box is registered every frame while the panel
						// shows, unlike the header buttons, which depend on getScore().
						TouchOverlay.updateState(31, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f));
						if (TouchOverlay.getValues()[31] == 1) {
							AtlasRenderer.drawColoredElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f), "RED");
						} else if (GameSettings.getLives() == 1) {
							AtlasRenderer.drawElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f));
						} else {
							AtlasRenderer.drawColoredElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f), "BLACK");
						}

						String levelLabel = DisplayContext.getColorNames().get("Level");
						if (levelLabel != null) {
							TextRenderer.drawAlignedText(((levelLabel).toUpperCase() + " " + GameSettings.getBoardSize()), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), "center", 70f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
						}

						if (GameSettings.getLevel() == 2) {
							AtlasRenderer.drawHighlightedElement("Block", ReportUtils.scaleByWidth(22f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(230f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(44f), ReportUtils.scaleByHeight(1f), "GRAY", 0.4f);
							String hiddenLabel = DisplayContext.getColorNames().get("Hidden word:");
							if (hiddenLabel != null) {
								String hiddenWord = GameSettings.getHintText().toUpperCase();
								TextRenderer.drawAlignedText(((hiddenLabel + " " + hiddenWord)), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(240f), "center", 50f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
							}
							AtlasRenderer.drawHighlightedElement("Block", ReportUtils.scaleByWidth(22f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(160f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(44f), ReportUtils.scaleByHeight(1f), "GRAY", 0.4f);
							String guessedLabel = DisplayContext.getColorNames().get("WORD GUESSED");
							if (guessedLabel != null) {
								TextRenderer.drawAlignedText(((guessedLabel).toUpperCase()), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(120f), "center", 50f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), 3, GameSettings.getBoldSuffix());
							}
							// The hit box for slot 4 spans 70 + 35 height units from the bottom of
							// the panel, covering both the button drawn at +35 and its caption at
							// +15.
							TouchOverlay.updateState(4, DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(120f) / 2f, DisplayContext.getHeight() / 2f - panelHeight / 2f, ReportUtils.scaleByWidth(120f), ReportUtils.scaleByHeight(70f) + ReportUtils.scaleByHeight(35f));
							if (TouchOverlay.getValues()[4] == 1) {
								AtlasRenderer.drawColoredElement("nextB", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(120f) / 2f, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(35f), ReportUtils.scaleByWidth(120f), ReportUtils.scaleByHeight(70f), "RED");
								String nextLabel = DisplayContext.getColorNames().get("next level");
								if (nextLabel != null) {
									TextRenderer.drawAlignedText(((nextLabel).toUpperCase()), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(15f), "center", 30f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), 2, GameSettings.getBoldSuffix());
								}
							} else {
								if (GameSettings.getLives() == 1) {
									AtlasRenderer.drawElement("nextB", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(120f) / 2f, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(35f), ReportUtils.scaleByWidth(120f), ReportUtils.scaleByHeight(70f));
								} else {
									AtlasRenderer.drawColoredElement("nextB", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(120f) / 2f, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(35f), ReportUtils.scaleByWidth(120f), ReportUtils.scaleByHeight(70f), "BLACK");
								}
								String nextLabel = DisplayContext.getColorNames().get("next level");
								if (nextLabel != null) {
									TextRenderer.drawAlignedText(((nextLabel).toUpperCase()), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(15f), "center", 30f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
								}
							}
							TouchOverlay.updateState(40, ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(170f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f));
							if (TouchOverlay.getValues()[40] == 1) {
								AtlasRenderer.drawColoredElement("Block", ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(170f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), "#70B2D4");
							} else {
								AtlasRenderer.drawColoredElement("Block", ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(170f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), ((ReportUtils.selectString(GameSettings.getLives(), "#D3D6DA", "#233125"))));
							}
							String shareLabel = DisplayContext.getColorNames().get("Share");
							if (shareLabel != null) {
								// The "γ" is prefixed to the label with a space. Only the label
								// text comes from the translation map.
								TextRenderer.drawCenteredText(("γ" + " " + shareLabel), ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(170f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), 70f, textColor, GameSettings.getBoldSuffix());
							}
						}

						if (GameSettings.getLevel() == 1) {
							String hiddenLabel = DisplayContext.getColorNames().get("Hidden word:");
							if (hiddenLabel != null) {
								String hiddenWord = GameSettings.getHintText().toUpperCase();
								TextRenderer.drawAlignedText(((hiddenLabel + " " + hiddenWord)), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(170f), "center", 50f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
							}
							AtlasRenderer.drawHighlightedElement("Block", ReportUtils.scaleByWidth(22f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(160f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(44f), ReportUtils.scaleByHeight(1f), "GRAY", 0.4f);
							String notGuessedLabel = DisplayContext.getColorNames().get("WORD NOT GUESSED");
							if (notGuessedLabel != null) {
								TextRenderer.drawAlignedText(((notGuessedLabel).toUpperCase()), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(120f), "center", 50f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), 2, GameSettings.getBoldSuffix());
							}
							TouchOverlay.updateState(4, DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(120f) / 2f, DisplayContext.getHeight() / 2f - panelHeight / 2f, ReportUtils.scaleByWidth(120f), ReportUtils.scaleByHeight(70f) + ReportUtils.scaleByHeight(35f));
							if (TouchOverlay.getValues()[4] == 1) {
								// The restart icon is square: its width also uses
								// scaleByHeight(70f), unlike the next button, which is 120 width
								// units.
								AtlasRenderer.drawColoredElement("rebootB", DisplayContext.getWidth() / 2f - ReportUtils.scaleByHeight(70f) / 2f, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(35f), ReportUtils.scaleByHeight(70f), ReportUtils.scaleByHeight(70f), "RED");
								String restartLabel = DisplayContext.getColorNames().get("restart");
								if (restartLabel != null) {
									TextRenderer.drawAlignedText(((restartLabel).toUpperCase()), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(15f), "center", 30f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), 2, GameSettings.getBoldSuffix());
								}
							} else {
								if (GameSettings.getLives() == 1) {
									AtlasRenderer.drawElement("rebootB", DisplayContext.getWidth() / 2f - ReportUtils.scaleByHeight(70f) / 2f, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(35f), ReportUtils.scaleByHeight(70f), ReportUtils.scaleByHeight(70f));
								} else {
									AtlasRenderer.drawColoredElement("rebootB", DisplayContext.getWidth() / 2f - ReportUtils.scaleByHeight(70f) / 2f, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(35f), ReportUtils.scaleByHeight(70f), ReportUtils.scaleByHeight(70f), "BLACK");
								}
								String restartLabel = DisplayContext.getColorNames().get("restart");
								if (restartLabel != null) {
									TextRenderer.drawAlignedText(((restartLabel).toUpperCase()), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(15f), "center", 30f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
								}
							}
						}
					} else if (GameSettings.getWallCount() == 1) {
						float panelHeight = ReportUtils.scaleByHeight(160f) + ReportUtils.scaleByHeight(20f);
						// Resetting the column to -1 every frame means the stars show a rating
						// only during frames where a star is touched in the loop below. No
						// selection persists here.
						GameSettings.setCursorColumn(-1);
						// The whole screen is dimmed at 0.9 before the theme branch dims it again,
						// so the two overlays stack.
						AtlasRenderer.drawHighlightedElement("Block", 0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(), "GRAY", 0.9f);
						int textColor = (GameSettings.getLives() == 1) ? 0 : 1;
						if (GameSettings.getLives() == 1) {
							AtlasRenderer.drawHighlightedElement("Block", 0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(), "GRAY", 0.3f);
							AtlasRenderer.drawColoredElement("test55", ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight, "BLACK");
						} else {
							AtlasRenderer.drawHighlightedElement("Block", 0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(), "GRAY", 0.9f);
							AtlasRenderer.drawElement("test55", ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight);
						}
						String rateLabel = DisplayContext.getColorNames().get("rate the game");
						if (rateLabel != null) {
							TextRenderer.drawAlignedText(((rateLabel).toUpperCase()), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), "center", 70f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
						}
						for (int star = 0; star < 5; star++) {
							// The five stars use touch slots 120 to 124, each 66.4 width units
							// wide starting at 34. For example, star 2 begins at 34 + 132.8 =
							// 166.8.
							int touchId = star + 120;
							TouchOverlay.updateState(touchId, ReportUtils.scaleByWidth(34f) + ReportUtils.scaleByWidth(66.4f) * star, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(60f), ReportUtils.scaleByWidth(66.4f), ReportUtils.scaleByHeight(60f));
							if (TouchOverlay.getValues()[touchId] == 1) {
								GameSettings.setCursorColumn(star + 1);
							}
						}
						for (int star = 0; star < 5; star++) {
							// The stars at and left of the touched one turn gold: cursor column 3
							// fills stars 0, 1 and 2.
							if ((GameSettings.getCursorColumn() - 1 >= star)) {
								AtlasRenderer.drawColoredElement("star", ReportUtils.scaleByWidth(34f) + ReportUtils.scaleByWidth(66.4f) * star, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(60f), ReportUtils.scaleByWidth(66.4f), ReportUtils.scaleByHeight(60f), "GOLD");
							} else {
								AtlasRenderer.drawColoredElement("star", ReportUtils.scaleByWidth(34f) + ReportUtils.scaleByWidth(66.4f) * star, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(60f), ReportUtils.scaleByWidth(66.4f), ReportUtils.scaleByHeight(60f), ((ReportUtils.selectString(GameSettings.getLives(), "BLACK", "GRAY"))));
							}
						}
						// The "ask later" area is the bottom 25% of the panel, which is 45 of the
						// 180 height units.
						TouchOverlay.updateState(128, ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight / 100 * 25f);
						if (TouchOverlay.getValues()[128] == 1) {
							String laterLabel = DisplayContext.getColorNames().get("ask later");
							if (laterLabel != null) {
								TextRenderer.drawCenteredText(((laterLabel).toUpperCase()), ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight / 100 * 25f, 50f, 2, GameSettings.getBoldSuffix());
							}
						} else {
							String laterLabel = DisplayContext.getColorNames().get("ask later");
							if (laterLabel != null) {
								TextRenderer.drawCenteredText(((laterLabel).toUpperCase()), ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight / 100 * 25f, 50f, 5, GameSettings.getBoldSuffix());
							}
						}
					}
				}
			}
		}

		if (GameSettings.getMaxHeight() == 300) {
			if (GameSettings.getLastDirection() == 1) {
				// Mode 300 repeats the current-row and word-check logic over its own arrays. The
				// same -1 indexing and reference-comparison rules apply.
				int currentRow = GameSettings.getTileCounts()[0] == 0 ? 0 : GameSettings.getTileCounts()[1] == 0 ? 1 : GameSettings.getTileCounts()[2] == 0 ? 2 : GameSettings.getTileCounts()[3] == 0 ? 3 : GameSettings.getTileCounts()[4] == 0 ? 4 : GameSettings.getTileCounts()[5] == 0 ? 5 : -1;
				if (GameSettings.getEnemySpeed() == 1) {
					for (int col = 0; col < 6; col++) {
						GameSettings.getTileLabels()[currentRow][col] = "";
					}
					GameSettings.setEnemySpeed(2);
				}
				if (currentRow != -1) {
					String lastLetter = GameSettings.getTileLabels()[currentRow][4];
					String word = GameSettings.getTileLabels()[currentRow][0] + GameSettings.getTileLabels()[currentRow][1] + GameSettings.getTileLabels()[currentRow][2] + GameSettings.getTileLabels()[currentRow][3] + GameSettings.getTileLabels()[currentRow][4];
					if (lastLetter != "") {
						if (GameSettings.getFieldWidth() == 0) {
							GameSettings.setFieldWidth(2);
							for (String candidate : WordFilter.getSecondaryWords()) {
								if (Intrinsics.areEqual(word, candidate)) GameSettings.setFieldWidth(1);
							}
						}
					} else {
						GameSettings.setFieldWidth(0);
					}
				} else {
					GameSettings.setFieldWidth(0);
				}
			}
			if (GameSettings.getLastDirection() == 0) {
				int currentRow = GameSettings.getTileSpeeds()[0] == 0 ? 0 : GameSettings.getTileSpeeds()[1] == 0 ? 1 : GameSettings.getTileSpeeds()[2] == 0 ? 2 : GameSettings.getTileSpeeds()[3] == 0 ? 3 : GameSettings.getTileSpeeds()[4] == 0 ? 4 : GameSettings.getTileSpeeds()[5] == 0 ? 5 : -1;
				if (GameSettings.getEnemySpeed() == 1) {
					for (int col = 0; col < 6; col++) {
						GameSettings.getTileImages()[currentRow][col] = "";
					}
					GameSettings.setEnemySpeed(2);
				}
				if (currentRow != -1) {
					String lastLetter = GameSettings.getTileImages()[currentRow][4];
					String word = GameSettings.getTileImages()[currentRow][0] + GameSettings.getTileImages()[currentRow][1] + GameSettings.getTileImages()[currentRow][2] + GameSettings.getTileImages()[currentRow][3] + GameSettings.getTileImages()[currentRow][4];
					if (lastLetter != "") {
						if (GameSettings.getFieldWidth() == 0) {
							GameSettings.setFieldWidth(2);
							for (String candidate : WordLists.getBasicWords()) {
								if (Intrinsics.areEqual(word, candidate)) GameSettings.setFieldWidth(1);
							}
						}
					} else {
						GameSettings.setFieldWidth(0);
					}
				} else {
					GameSettings.setFieldWidth(0);
				}
			}
			// Mode 300 result panel: each grid row with a scored first cell adds 55 height units.
			// With 4 scored rows the height is 240 + 220 + 20 + 60 + 60 = 600 units.
			if (GameSettings.getScore() == 1) {
				int textColor = (GameSettings.getLives() == 1) ? 0 : 1;
				float rowsHeight = 0f;
				for (int row = 0; row < 6; row++) {
					// Only column 0 is checked to decide whether a row counts, since a scored row
					// has every column marked.
					if (GameSettings.getLevelGrid()[row][0] != 0) rowsHeight += ReportUtils.scaleByHeight(55f);
				}
				float panelHeight = ReportUtils.scaleByHeight(240f) + rowsHeight + ReportUtils.scaleByHeight(20f) + ReportUtils.scaleByHeight(60f) + ReportUtils.scaleByHeight(60f);
				if (GameSettings.getLives() == 1) {
					AtlasRenderer.drawHighlightedElement("Block", 0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(), "GRAY", 0.3f);
					AtlasRenderer.drawColoredElement("test55", ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight, "BLACK");
				} else {
					AtlasRenderer.drawHighlightedElement("Block", 0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(), "GRAY", 0.9f);
					AtlasRenderer.drawElement("test55", ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight);
				}

				TouchOverlay.updateState(31, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f));
				if (TouchOverlay.getValues()[31] == 1) {
					AtlasRenderer.drawColoredElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f), "RED");
				} else if (GameSettings.getLives() == 1) {
					AtlasRenderer.drawElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f));
				} else {
					AtlasRenderer.drawColoredElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f), "BLACK");
				}

				String dayLabel = DisplayContext.getColorNames().get("day #");
				if (dayLabel != null) {
					// The title shows the day number as daysSinceNewYear() + 1, so the first day
					// of the year displays as 1.
					TextRenderer.drawAlignedText(((dayLabel).toUpperCase() + (ReportUtils.daysSinceNewYear() + 1)), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), "center", 70f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
				}

				String hiddenLabel = DisplayContext.getColorNames().get("Hidden word:");
				if (hiddenLabel != null) {
					TextRenderer.drawAlignedText(((hiddenLabel + " " + GameSettings.getHintText().toUpperCase())), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(170f) + ReportUtils.scaleByHeight(120f), "center", 50f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
				}
				AtlasRenderer.drawHighlightedElement("Block", ReportUtils.scaleByWidth(22f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(160f) + ReportUtils.scaleByHeight(120f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(44f), ReportUtils.scaleByHeight(1f), "GRAY", 0.4f);
				String nextWordLabel = DisplayContext.getColorNames().get("next word through");
				if (nextWordLabel != null) {
					TextRenderer.drawAlignedText(((nextWordLabel).toUpperCase()), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(100f) + ReportUtils.scaleByHeight(120f), "center", 50f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
					// The countdown to the next word is drawn only when the "next word through"
					// label exists, because it sits inside the same null check.
					String countdown = ((ReportUtils.timeUntilMidnight().toUpperCase()));
					TextRenderer.drawAlignedText(countdown, DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(50f) + ReportUtils.scaleByHeight(120f), "center", 120f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
				}
				TouchOverlay.updateState(40, ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f) + ReportUtils.scaleByHeight(60f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f));
				if (TouchOverlay.getValues()[40] == 1) {
					AtlasRenderer.drawColoredElement("Block", ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f) + ReportUtils.scaleByHeight(60f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), "#70B2D4");
				} else {
					AtlasRenderer.drawColoredElement("Block", ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f) + ReportUtils.scaleByHeight(60f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), ((ReportUtils.selectString(GameSettings.getLives(), "#D3D6DA", "#233125"))));
				}
				String shareLabel = DisplayContext.getColorNames().get("Share");
				if (shareLabel != null) {
					TextRenderer.drawCenteredText(("γ" + " " + shareLabel), ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f) + ReportUtils.scaleByHeight(60f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), 70f, textColor, GameSettings.getBoldSuffix());
				}
				// Slot 130 is the "Answers" button, placed 60 units below the share button in slot
				// 40.
				TouchOverlay.updateState(130, ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f));
				if (TouchOverlay.getValues()[130] == 1) {
					AtlasRenderer.drawColoredElement("Block", ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), "#24916d");
				} else {
					AtlasRenderer.drawColoredElement("Block", ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), ((ReportUtils.selectString(GameSettings.getLives(), "#dfe4eb", "#445c47"))));
				}
				String answersLabel = DisplayContext.getColorNames().get("Answers");
				if (answersLabel != null) {
					TextRenderer.drawCenteredText(("δ" + " " + answersLabel), ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), 70f, textColor, GameSettings.getBoldSuffix());
				}
				for (int row = 0; row < 6; row++) {
					for (int col = 0; col < 5; col++) {
						String tileColor = "";
						if (GameSettings.getLevelGrid()[row][col] == 1) tileColor = "#787c7e";
						if (GameSettings.getLevelGrid()[row][col] == 2) tileColor = "#c9b458";
						if (GameSettings.getLevelGrid()[row][col] == 3) tileColor = "#6aaa64";
						if (!Intrinsics.areEqual(tileColor, "")) {
							// The colour summary tiles step 55 units apart and are centred on the
							// middle column. Rows go downward from 110 units below the top of the
							// panel. For example, column 0 is at centre - 25 - 110.
							if (col == 0)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f) - ReportUtils.scaleByWidth(110f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), ((tileColor)));
							if (col == 1)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f) - ReportUtils.scaleByWidth(55f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), ((tileColor)));
							if (col == 2)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), ((tileColor)));
							if (col == 3)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f) + ReportUtils.scaleByWidth(55f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), ((tileColor)));
							if (col == 4)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f) + ReportUtils.scaleByWidth(110f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), ((tileColor)));
						}
					}
				}
			}
		}

		if (GameSettings.getMaxHeight() == 400) {
			if (GameSettings.getLastDirection() == 1) {
				// Mode 400 repeats the same row-detection and word-check logic over its own
				// arrays.
				int currentRow = GameSettings.getRowHeights()[0] == 0 ? 0 : GameSettings.getRowHeights()[1] == 0 ? 1 : GameSettings.getRowHeights()[2] == 0 ? 2 : GameSettings.getRowHeights()[3] == 0 ? 3 : GameSettings.getRowHeights()[4] == 0 ? 4 : GameSettings.getRowHeights()[5] == 0 ? 5 : -1;
				if (GameSettings.getEnemySpeed() == 1) {
					for (int col = 0; col < 6; col++) {
						GameSettings.getGridLabels()[currentRow][col] = "";
					}
					GameSettings.setEnemySpeed(2);
				}
				if (currentRow != -1) {
					String lastLetter = GameSettings.getGridLabels()[currentRow][4];
					String word = GameSettings.getGridLabels()[currentRow][0] + GameSettings.getGridLabels()[currentRow][1] + GameSettings.getGridLabels()[currentRow][2] + GameSettings.getGridLabels()[currentRow][3] + GameSettings.getGridLabels()[currentRow][4];
					if (lastLetter != "") {
						if (GameSettings.getFieldWidth() == 0) {
							GameSettings.setFieldWidth(2);
							for (String candidate : WordFilter.getSecondaryWords()) {
								if (Intrinsics.areEqual(word, candidate)) GameSettings.setFieldWidth(1);
							}
						}
					} else {
						GameSettings.setFieldWidth(0);
					}
				} else {
					GameSettings.setFieldWidth(0);
				}
			}
			if (GameSettings.getLastDirection() == 0) {
				int currentRow = GameSettings.getColumnWidths()[0] == 0 ? 0 : GameSettings.getColumnWidths()[1] == 0 ? 1 : GameSettings.getColumnWidths()[2] == 0 ? 2 : GameSettings.getColumnWidths()[3] == 0 ? 3 : GameSettings.getColumnWidths()[4] == 0 ? 4 : GameSettings.getColumnWidths()[5] == 0 ? 5 : -1;
				if (GameSettings.getEnemySpeed() == 1) {
					for (int col = 0; col < 6; col++) {
						GameSettings.getCellNames()[currentRow][col] = "";
					}
					GameSettings.setEnemySpeed(2);
				}
				if (currentRow != -1) {
					String lastLetter = GameSettings.getCellNames()[currentRow][4];
					String word = GameSettings.getCellNames()[currentRow][0] + GameSettings.getCellNames()[currentRow][1] + GameSettings.getCellNames()[currentRow][2] + GameSettings.getCellNames()[currentRow][3] + GameSettings.getCellNames()[currentRow][4];
					if (lastLetter != "") {
						if (GameSettings.getFieldWidth() == 0) {
							GameSettings.setFieldWidth(2);
							for (String candidate : WordLists.getBasicWords()) {
								if (Intrinsics.areEqual(word, candidate)) GameSettings.setFieldWidth(1);
							}
						}
					} else {
						GameSettings.setFieldWidth(0);
					}
				} else {
					GameSettings.setFieldWidth(0);
				}
			}
			if (GameSettings.getScore() == 1) {
				int textColor = (GameSettings.getLives() == 1) ? 0 : 1;
				float rowsHeight = 0f;
				for (int row = 0; row < 6; row++) {
					if (GameSettings.getLevelGrid()[row][0] != 0) rowsHeight += ReportUtils.scaleByHeight(55f);
				}
				// The mode 400 panel starts from 60 instead of 240, since it has no countdown or
				// day title. It still adds 55 per scored row.
				float panelHeight = ReportUtils.scaleByHeight(60f) + rowsHeight + ReportUtils.scaleByHeight(20f) + ReportUtils.scaleByHeight(60f) + ReportUtils.scaleByHeight(60f);
				if (GameSettings.getLives() == 1) {
					AtlasRenderer.drawHighlightedElement("Block", 0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(), "GRAY", 0.3f);
					AtlasRenderer.drawColoredElement("test55", ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight, "BLACK");
				} else {
					AtlasRenderer.drawHighlightedElement("Block", 0f, 0f, DisplayContext.getWidth(), DisplayContext.getHeight(), "GRAY", 0.9f);
					AtlasRenderer.drawElement("test55", ReportUtils.scaleByWidth(10f), DisplayContext.getHeight() / 2f - panelHeight / 2f, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), panelHeight);
				}

				TouchOverlay.updateState(31, DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f));
				if (TouchOverlay.getValues()[31] == 1) {
					AtlasRenderer.drawColoredElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f), "RED");
				} else if (GameSettings.getLives() == 1) {
					AtlasRenderer.drawElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f));
				} else {
					AtlasRenderer.drawColoredElement("closeBG", DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f) - ReportUtils.scaleByWidth(40f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(45f), ReportUtils.scaleByWidth(30f), ReportUtils.scaleByHeight(30f), "BLACK");
				}

				String friendLabel = DisplayContext.getColorNames().get("A WORD FROM A FRIEND");
				if (friendLabel != null) {
					TextRenderer.drawAlignedText(((friendLabel).toUpperCase()), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(40f), "center", 50f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
				}
				// getPickupCount() set to 1 selects the "guessed" text. Any other value shows "not
				// guessed". Here the labels are not upper-cased, unlike in mode 200.
				if (GameSettings.getPickupCount() == 1) {
					String guessedLabel = DisplayContext.getColorNames().get("WORD GUESSED");
					if (guessedLabel != null) {
						TextRenderer.drawAlignedText(((guessedLabel)), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(88f), "center", 50f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
					}
				} else {
					String notGuessedLabel = DisplayContext.getColorNames().get("WORD NOT GUESSED");
					if (notGuessedLabel != null) {
						TextRenderer.drawAlignedText(((notGuessedLabel)), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(88f), "center", 50f, ReportUtils.scaleByWidth(10f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(20f), textColor, GameSettings.getBoldSuffix());
					}
				}
				AtlasRenderer.drawHighlightedElement("Block", ReportUtils.scaleByWidth(22f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(120f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(44f), ReportUtils.scaleByHeight(1f), "GRAY", 0.4f);
				// Slot 52 returns to the main menu and occupies the same spot as "Answers" in mode
				// 300.
				TouchOverlay.updateState(52, ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f));
				if (TouchOverlay.getValues()[52] == 1) {
					AtlasRenderer.drawColoredElement("Block", ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), "#24916d");
				} else {
					AtlasRenderer.drawColoredElement("Block", ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), ((ReportUtils.selectString(GameSettings.getLives(), "#dfe4eb", "#445c47"))));
				}
				String menuLabel = DisplayContext.getColorNames().get("Main Menu");
				if (menuLabel != null) {
					TextRenderer.drawCenteredText(((menuLabel)), ReportUtils.scaleByWidth(100f), DisplayContext.getHeight() / 2f - panelHeight / 2f + ReportUtils.scaleByHeight(20f), DisplayContext.getWidth() - ReportUtils.scaleByWidth(200f), ReportUtils.scaleByHeight(50f), 70f, textColor, GameSettings.getBoldSuffix());
				}
				for (int row = 0; row < 6; row++) {
					for (int col = 0; col < 5; col++) {
						String tileColor = "";
						if (GameSettings.getLevelGrid()[row][col] == 1) {
							tileColor = "#787c7e";
						}
						if (GameSettings.getLevelGrid()[row][col] == 2) {
							tileColor = "#c9b458";
						}
						if (GameSettings.getLevelGrid()[row][col] == 3) {
							tileColor = "#6aaa64";
						}
						if (!Intrinsics.areEqual(tileColor, "")) {
							if (col == 0)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f) - ReportUtils.scaleByWidth(110f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), ((tileColor)));
							if (col == 1)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f) - ReportUtils.scaleByWidth(55f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), ((tileColor)));
							if (col == 2)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), ((tileColor)));
							if (col == 3)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f) + ReportUtils.scaleByWidth(55f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), ((tileColor)));
							if (col == 4)
								AtlasRenderer.drawColoredElement("bimg1", DisplayContext.getWidth() / 2f - ReportUtils.scaleByWidth(25f) + ReportUtils.scaleByWidth(110f), DisplayContext.getHeight() / 2f - panelHeight / 2f + panelHeight - ReportUtils.scaleByHeight(110f) - ReportUtils.scaleByHeight(55f) * row, ReportUtils.scaleByWidth(50f), ReportUtils.scaleByHeight(50f), ((tileColor)));
						}
					}
				}
			}
		}

	}

}

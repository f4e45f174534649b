/*
 * Renders one frame of the word-game screen and, when asked, rolls both languages over to a new
 * daily puzzle. Each call first points the shared "board" slots in GameSettings at the level,
 * daily or friend data for the current language and screen. It then paints the base colour and
 * background and lets GameRenderer draw the field. If a new day was requested, it clears both
 * daily grids and picks that day's answers before GameScreen2 and the modal overlays are drawn on
 * top. The 0/1/2 new-day flag and the tutorial step flags only advance across repeated calls, so
 * draw() must run every frame. A separate helper reloads the blocked-word list.
 */
package app.screen;

import com.badlogic.gdx.Preferences;

import java.util.LinkedHashMap;

import app.draw.AtlasRenderer;
import app.draw.DisplayContext;
import app.draw.ShapeRenderer;
import app.draw.TextRenderer;
import app.draw.ReportUtils;
import app.draw.TouchOverlay;

import app.backend.GameSettings;
import app.backend.SettingsStore;

/**
 * Draws the game screen each frame and starts a new day when flagged. All state lives in
 * GameSettings, so calls here change global state as they draw.
 */
public final class GameScreen {

   /**
    * Draws dark-theme background image number index, then a 60% wash in the theme colour on top.
    * Indexes 1 and 3 get no wash. index must be within the dark background array.
    */
   public static final void drawDarkThemeBackground(final float x, final float y, final float width, final float height, final int index) {
      // The element is looked up before anything is drawn, so an index outside the dark background
      // array throws ArrayIndexOutOfBoundsException and the frame gets no image and no wash.
      AtlasRenderer.drawElement(GameSettings.getDarkBackgrounds()[index], x, y, width, height);
      if (index != 1 && index != 3) {
         // The wash colour comes from the same ReportUtils.selectString choice on the theme flag
         // that draw() uses for its full-screen base fill, so the wash matches the base colour.
         ShapeRenderer.fillTranslucentRect(x, y, width, height, ReportUtils.selectString(GameSettings.getDarkTheme(), "WHITE", "BLACK"), 0.6F);
      }
   }

   /**
    * Draws light-theme background image number index with a 60% theme-colour wash. Only index 0
    * skips the wash, but draw() never passes 0, so from there the wash is always applied.
    */
   public static final void drawLightThemeBackground(final float x, final float y, final float width, final float height, final int index) {
      // As with the dark variant, an out-of-range index throws here before the wash is reached.
      AtlasRenderer.drawElement(GameSettings.getLightBackgrounds()[index], x, y, width, height);
      if (index != 0) {
         ShapeRenderer.fillTranslucentRect(x, y, width, height, ReportUtils.selectString(GameSettings.getDarkTheme(), "WHITE", "BLACK"), 0.6F);
      }
   }

   // Returns the word "word" in the form matching the count: 0 = English, 1 = Russian.
   public static final String pluralizeWord(final int count, final int language) {
      // result starts empty, and a language other than 0 or 1 returns it unchanged, so unknown
      // languages yield an empty string.
      String result = "";
      String stem;
      // The stem is chosen separately from the ending. The second branch on language below repeats
      // the same test to pick the ending rule.
      if (language != 0) {
         if (language != 1) {
            stem = "";
         } else {
            stem = "\u0441\u043b\u043e\u0432";
         }
      } else {
         stem = "word";
      }

      StringBuilder builder;
      char ending;
      if (language != 0) {
         if (language != 1) {
            return result;
         }
         // Only the last digit and the last two digits matter. For example, count 21 gives 1 and
         // 21, and count 111 gives 1 and 11.
         int lastDigit = count % 10;
         // The first ending applies to a last digit of 1 unless the number ends in 11. So 1, 21
         // and 101 take it, while 11 and 111 fall through to the next test.
         if (lastDigit == 1 && count % 100 != 11) {
            builder = new StringBuilder();
            builder.append(stem);
            ending = (char) 1086;
         } else {
            // Last digits 0 and 5 to 9 return the bare stem; 25 and 10 are examples. An 11-ending
            // number also lands here, because its last digit 1 is outside 2 to 4. A negative count
            // gives a negative remainder in Java, so it also returns the bare stem.
            if (!(2 <= lastDigit && lastDigit < 5)) {
               return stem;
            }
            // Numbers ending in 12, 13 or 14 keep the bare stem even though their last digit is 2
            // to 4. So 12 and 112 return the stem, while 22 and 104 take the second ending.
            int lastTwoDigits = count % 100;
            if (12 <= lastTwoDigits && lastTwoDigits < 15) {
               return stem;
            }
            builder = new StringBuilder();
            builder.append(stem);
            ending = (char) 1072;
         }
      } else {
         // Only a count of exactly 1 returns the bare stem. The counts 0, 2 and negative values
         // all take the appended ending.
         if (count == 1) {
            return stem;
         }
         builder = new StringBuilder();
         builder.append(stem);
         ending = (char) 115;
      }

      // Every path that reaches this point appends exactly one ending character to the stem.
      result = builder.append(ending).toString();
      return result;
   }

   /**
    * Steps run in a fixed order: board slots, base fill and background, field, new-day reset,
    * second screen, then overlays. Each later step draws over the earlier ones, and the new-day
    * reset relies on the field already having been drawn this frame.
    */
   public static final void draw() {
      // The flag is read once here. The day-change check further down reads it again after it may
      // have been changed.
      int newDayFlag = GameSettings.getNewDay();
      // One boxed zero is shared by every cell of both daily row flag arrays.
      Integer zero = 0;
      // 2 marks a daily reset done on the previous frame. It drops back to 0 on the next frame, so 2
      // lasts exactly one frame.
      if (newDayFlag == 2) {
         GameSettings.setNewDay(0);
      }

      // Letter states are replaced with an empty map on every frame, not only on a new day.
      GameSettings.setLetterStates(new LinkedHashMap<>());
      // Stays -1 when the language is neither 0 nor 1. In that case none of the board lists are
      // replaced and keep their old values.
      GameSettings.setBoardLanguage(-1);
      // The language is read fresh here and again for the Russian block, so the two blocks test
      // one value. At most one of them runs per frame.
      if (GameSettings.getLanguage() == 0) {
         // Only screen 200 changes the current board result. Screens 300 and 400 keep whichever result was
         // last assigned.
         if (GameSettings.getScreen() == 200) {
            GameSettings.setBoardResult(GameSettings.getLevelResultEng());
            GameSettings.setBoardLetters(GameSettings.getLevelLettersEng());
            GameSettings.setBoardRowFlags(GameSettings.getLevelRowFlagsEng());
            GameSettings.setBoardAnswer(GameSettings.getLevelAnswerEng());
            // An index of -1 means no index, and the stored answer is used. Any other value
            // indexes the level answers and must be in range.
            GameSettings.setBoardLevelWord(GameSettings.getLevelAnswerIndexEng() != -1 ? WordLists.getLevelAnswers()[GameSettings.getLevelAnswerIndexEng()] : GameSettings.getLevelAnswerEng());
         }

         // The daily board is pointed at the current daily arrays. After a new-day reset those
         // arrays are replaced, and the slots pick up the new ones on the next frame.
         if (GameSettings.getScreen() == 300) {
            GameSettings.setBoardLetters(GameSettings.getDailyLettersEng());
            GameSettings.setBoardRowFlags(GameSettings.getDailyRowFlagsEng());
            GameSettings.setBoardAnswer(GameSettings.getDailyAnswerEng());
            // The daily and friend boards get the no-level word instead of a level answer. Only
            // screen 200 sets a real level word.
            GameSettings.setBoardLevelWord(GameSettings.getNoLevelWord());
         }

         if (GameSettings.getScreen() == 400) {
            GameSettings.setBoardLetters(GameSettings.getFriendLettersEng());
            GameSettings.setBoardRowFlags(GameSettings.getFriendRowFlagsEng());
            GameSettings.setBoardAnswer(GameSettings.getFriendAnswerEng());
            GameSettings.setBoardLevelWord(GameSettings.getNoLevelWord());
         }

         // The daily result and daily letters are copied on every screen, including screens other
         // than 200, 300 and 400. So these two slots always follow the current language, while the
         // other board slots may not.
         GameSettings.setBoardDailyResult(GameSettings.getDailyResultEng());
         GameSettings.setBoardDailyLetters(GameSettings.getDailyLettersEng());
         // The board language is set only after every slot for this language has been assigned.
         GameSettings.setBoardLanguage(0);
      }

      if (GameSettings.getLanguage() == 1) {
         if (GameSettings.getScreen() == 200) {
            GameSettings.setBoardResult(GameSettings.getLevelResultRu());
            GameSettings.setBoardLetters(GameSettings.getLevelLettersRu());
            GameSettings.setBoardRowFlags(GameSettings.getLevelRowFlagsRu());
            // The Russian level answer is taken from the WordFilter lists, while the English one
            // above comes from WordLists. The answer index must be valid for the list of its own
            // language.
            GameSettings.setBoardAnswer(GameSettings.getLevelAnswerRu());
            // Same index rule as the English branch, using the Russian index and answers.
            GameSettings.setBoardLevelWord(GameSettings.getLevelAnswerIndexRu() != -1 ? WordFilter.getLevelAnswers()[GameSettings.getLevelAnswerIndexRu()] : GameSettings.getLevelAnswerRu());
         }

         if (GameSettings.getScreen() == 300) {
            GameSettings.setBoardLetters(GameSettings.getDailyLettersRu());
            GameSettings.setBoardRowFlags(GameSettings.getDailyRowFlagsRu());
            GameSettings.setBoardAnswer(GameSettings.getDailyAnswerRu());
            GameSettings.setBoardLevelWord(GameSettings.getNoLevelWord());
         }

         if (GameSettings.getScreen() == 400) {
            GameSettings.setBoardLetters(GameSettings.getFriendLettersRu());
            GameSettings.setBoardRowFlags(GameSettings.getFriendRowFlagsRu());
            GameSettings.setBoardAnswer(GameSettings.getFriendAnswerRu());
            GameSettings.setBoardLevelWord(GameSettings.getNoLevelWord());
         }

         // As in the English block, the daily result and letters are copied whatever the screen
         // is.
         GameSettings.setBoardDailyResult(GameSettings.getDailyResultRu());
         GameSettings.setBoardDailyLetters(GameSettings.getDailyLettersRu());
         GameSettings.setBoardLanguage(1);
      }

      // This opaque fill covers the whole screen, so nothing from the previous frame shows
      // through. A background image is drawn over it only when one is selected.
      ShapeRenderer.fillRect(0.0F, 0.0F, DisplayContext.getWidth(), DisplayContext.getHeight(), ReportUtils.selectString(GameSettings.getDarkTheme(), "WHITE", "BLACK"));
      if (GameSettings.getDarkTheme() == 1) {
         // The checks short-circuit in order: a nonzero index first, then null before equals("").
         // Index 0, a null entry or an empty name all leave only the plain fill. The index must
         // still lie within the array for the lookups to succeed.
         if (GameSettings.getDarkBackgroundIndex() != 0 && GameSettings.getDarkBackgrounds()[GameSettings.getDarkBackgroundIndex()] != null && !GameSettings.getDarkBackgrounds()[GameSettings.getDarkBackgroundIndex()].equals("")) {
            drawDarkThemeBackground(0.0F, 0.0F, DisplayContext.getWidth(), DisplayContext.getHeight(), GameSettings.getDarkBackgroundIndex());
         }
      } else if (GameSettings.getLightBackgroundIndex() != 0 && GameSettings.getLightBackgrounds()[GameSettings.getLightBackgroundIndex()] != null && !GameSettings.getLightBackgrounds()[GameSettings.getLightBackgroundIndex()].equals("")) {
         // With the light theme the wash is always applied here, because index 0 never gets past
         // the test above.
         drawLightThemeBackground(0.0F, 0.0F, DisplayContext.getWidth(), DisplayContext.getHeight(), GameSettings.getLightBackgroundIndex());
      }

      // The field is drawn before the new-day block below. On the frame a day starts it still
      // shows the previous grid.
      GameRenderer.drawScreen();
      // Flag 1 requests a new day. The block ends by setting 2, so it runs once per request.
      if (GameSettings.getNewDay() == 1) {
         // Clearing the result-shown flag before the grids are rebuilt means the new day starts
         // with no result displayed.
         GameSettings.setResultShown(0);
         // Both languages' daily grids are rebuilt, not only the active one, as 10 rows of 10
         // empty strings each.
         String[][] lettersRu = new String[10][];
         for (int row = 0; row < 10; row++) {
            String[] rowLetters = new String[10];
            for (int col = 0; col < 10; col++) {
               rowLetters[col] = "";
            }
            lettersRu[row] = rowLetters;
         }
         GameSettings.setDailyLettersRu(lettersRu);
         // The English grid is a separate 10 by 10 array, so the two languages never share a row.
         String[][] lettersEng = new String[10][];
         for (int row = 0; row < 10; row++) {
            String[] rowLetters = new String[10];
            for (int col = 0; col < 10; col++) {
               rowLetters[col] = "";
            }
            lettersEng[row] = rowLetters;
         }
         GameSettings.setDailyLettersEng(lettersEng);
         // Each language gets its own 10-entry flag array, all holding the shared boxed zero.
         // Sharing it is harmless because Integer values are immutable.
         Integer[] rowFlagsRu = new Integer[10];
         for (int row = 0; row < 10; row++) {
            rowFlagsRu[row] = zero;
         }
         GameSettings.setDailyRowFlagsRu(rowFlagsRu);
         Integer[] rowFlagsEng = new Integer[10];
         for (int row = 0; row < 10; row++) {
            rowFlagsEng[row] = zero;
         }
         GameSettings.setDailyRowFlagsEng(rowFlagsEng);
         // Letter states are cleared again after the field has been drawn with the cleared map
         // from the top of this frame.
         GameSettings.setLetterStates(new LinkedHashMap<>());
         // Both daily results go back to 0 together with the grids, so the board result slots read
         // 0 from the next frame on.
         GameSettings.setDailyResultRu(0);
         GameSettings.setDailyResultEng(0);
         // Both dictionaries load their words before their day arrays are read below.
         WordFilter.loadWords();
         WordLists.loadWords();
         // The recorded day and today both come from ReportUtils.daysSinceNewYear(). Today is the
         // index used for both daily answer arrays below, so both arrays must be long enough for
         // every value it can return.
         GameSettings.setRecordedDay(ReportUtils.daysSinceNewYear());
         GameSettings.setToday(ReportUtils.daysSinceNewYear());
         // One day index picks the answer for both languages. It must be valid for both answer
         // arrays, even though only one language is playing.
         GameSettings.setDailyAnswerRu(WordFilter.getDayWords()[GameSettings.getToday()]);
         GameSettings.setDailyAnswerEng(WordLists.getDayWords()[GameSettings.getToday()]);
         // The settings are saved before the preferences are flushed. When DisplayContext has no
         // Preferences object, the flush is skipped but the save still runs.
         SettingsStore.saveSettings();
         Preferences preferences = DisplayContext.getPreferences();
         if (preferences != null) {
            preferences.flush();
         }
         // Setting 2 closes the request. At the top of the next frame, 2 is turned into 0.
         GameSettings.setNewDay(2);
      }

      // The second screen is drawn after the reset, so on the reset frame it already sees the
      // cleared daily data, even though the field does not.
      GameScreen2.drawScreen();
      // The panel is half the screen tall and vertically centred. With a height of 1600, y = 800 -
      // 400 = 400 and the panel spans 400 to 1200. It starts five width units from the left and is
      // ten units narrower than the screen, leaving five units on each side.
      if (GameSettings.getRepeatWarningShown() == 1) {
         float panelX = GameSettings.getWidthUnit() * 5.0F;
         float screenHeight = DisplayContext.getHeight();
         float two = 2;
         // The locals "two" and "four" are float, so every height division here is done in
         // floating point, with no integer truncation.
         AtlasRenderer.drawColoredElement("bimg1", panelX, screenHeight / two - DisplayContext.getHeight() / two / two, DisplayContext.getWidth() - GameSettings.getWidthUnit() * 10.0F, DisplayContext.getHeight() / two,
               ReportUtils.selectString(GameSettings.getDarkTheme(), "#b0b3b8", "#151f17"));
         String title = DisplayContext.getTexts().get("Hardcore mode");
         if (title != null) {
            // The text baselines count down from the panel's top edge H/2 + H/4. With H = 1600,
            // the title sits at 1200 - 110 = 1090, the repeated word at 1010, and the two lines at
            // 920 and 900. A missing text key skips only its own line.
            TextRenderer.drawAlignedText(title, DisplayContext.getHeight() / two + DisplayContext.getHeight() / two / two - 110.0F, "center", 80.0F, 0.0F, DisplayContext.getWidth(),
                  ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
         }
         // Unlike the looked-up texts, the repeated word is drawn without a null check, so it must
         // be set whenever this warning flag is 1.
         TextRenderer.drawAlignedText(GameSettings.getRepeatedWord(), DisplayContext.getHeight() / two + DisplayContext.getHeight() / two / two - 190.0F, "center", 80.0F, 0.0F, DisplayContext.getWidth(),
               ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
         String line1 = DisplayContext.getTexts().get("TextHard1");
         if (line1 != null) {
            TextRenderer.drawAlignedText(line1, DisplayContext.getHeight() / two + DisplayContext.getHeight() / two / two - 280.0F, "center", 50.0F, 0.0F, DisplayContext.getWidth(),
                  ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
         }
         String line2 = DisplayContext.getTexts().get("TextHard2");
         if (line2 != null) {
            TextRenderer.drawAlignedText(line2, DisplayContext.getHeight() / two + DisplayContext.getHeight() / two / two - 300.0F, "center", 50.0F, 0.0F, DisplayContext.getWidth(),
                  ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
         }
      }

      // This prompt is drawn after the repeat warning, and its 0.7 veil dims the warning and
      // everything else below it.
      if (GameSettings.getHardModePrompt() == 1) {
         ShapeRenderer.fillTranslucentRect(0.0F, 0.0F, DisplayContext.getWidth(), DisplayContext.getHeight(), ReportUtils.selectString(GameSettings.getDarkTheme(), "WHITE", "BLACK"), 0.7F);
         float panelX = GameSettings.getWidthUnit() * 5.0F;
         float screenHeight = DisplayContext.getHeight();
         float two = 2;
         float panelBase = DisplayContext.getHeight();
         float four = 4;
         // The panel is a quarter of the screen tall and centred. With H = 1600, y = 800 - 200 =
         // 600 and it spans 600 to 1000. The two text lines sit at 840 and 820, and both buttons
         // share the same y, H/2 minus scaleByHeight(60).
         AtlasRenderer.drawColoredElement("bimg1", panelX, screenHeight / two - panelBase / four / two, DisplayContext.getWidth() - GameSettings.getWidthUnit() * 10.0F, DisplayContext.getHeight() / four,
               ReportUtils.selectString(GameSettings.getDarkTheme(), "#b0b3b8", "#151f17"));
         String line1 = DisplayContext.getTexts().get("TextHard11");
         if (line1 != null) {
            TextRenderer.drawAlignedText(line1, DisplayContext.getHeight() / two + 40.0F, "center", 50.0F, 0.0F, DisplayContext.getWidth(), ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
         }
         String line2 = DisplayContext.getTexts().get("TextHard12");
         if (line2 != null) {
            TextRenderer.drawAlignedText(line2, DisplayContext.getHeight() / two + 20.0F, "center", 50.0F, 0.0F, DisplayContext.getWidth(), ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
         }
         String confirmText = DisplayContext.getTexts().get("TextHard13");
         if (confirmText != null) {
            // The confirm button is scaleByWidth(80) wide and starts scaleByWidth(200)/2 from the
            // left edge. Pressed entry 45 switches both its label style and its fill between the
            // theme-based value and the fixed highlight colour.
            String upperText = confirmText.toUpperCase();
            // The integer argument (45 here, 44 below) is the button id. It must match the index
            // used in getPressed for the same button.
            TouchOverlay.drawLabeledButton(upperText, 50.0F, ReportUtils.selectInt(TouchOverlay.getPressed()[45], ReportUtils.invertFlag(GameSettings.getDarkTheme()), 2), 45, ReportUtils.scaleByWidth(200.0F) / 2.0F,
                  DisplayContext.getHeight() / two - ReportUtils.scaleByHeight(60.0F), ReportUtils.scaleByWidth(80.0F), ReportUtils.scaleByHeight(50.0F), "2023img3",
                  ReportUtils.selectString(TouchOverlay.getPressed()[45], ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#9a9c72"), "#70B2D4"), GameSettings.getBoldSuffix());
         }
         String declineText = DisplayContext.getTexts().get("TextHard14");
         if (declineText != null) {
            String upperText = declineText.toUpperCase();
            // The decline button mirrors the confirm button. Its right edge sits scaleByWidth(200)/2 in
            // from the screen's right side.
            TouchOverlay.drawLabeledButton(upperText, 50.0F, ReportUtils.selectInt(TouchOverlay.getPressed()[44], ReportUtils.invertFlag(GameSettings.getDarkTheme()), 2), 44,
                  DisplayContext.getWidth() - (ReportUtils.scaleByWidth(200.0F) / 2.0F + ReportUtils.scaleByWidth(80.0F)), DisplayContext.getHeight() / two - ReportUtils.scaleByHeight(60.0F),
                  ReportUtils.scaleByWidth(80.0F), ReportUtils.scaleByHeight(50.0F), "2023img3",
                  ReportUtils.selectString(TouchOverlay.getPressed()[44], ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#9a9c72"), "#70B2D4"), GameSettings.getBoldSuffix());
         }
      }

      // This panel uses the same veil, geometry and text positions as the hard-mode prompt, so if
      // both flags are 1 it is drawn exactly over that prompt.
      if (GameSettings.getDailyLockedPanel() == 1) {
         ShapeRenderer.fillTranslucentRect(0.0F, 0.0F, DisplayContext.getWidth(), DisplayContext.getHeight(), ReportUtils.selectString(GameSettings.getDarkTheme(), "WHITE", "BLACK"), 0.7F);
         float panelX = GameSettings.getWidthUnit() * 5.0F;
         float screenHeight = DisplayContext.getHeight();
         float two = 2;
         float panelBase = DisplayContext.getHeight();
         float four = 4;
         AtlasRenderer.drawColoredElement("bimg1", panelX, screenHeight / two - panelBase / four / two, DisplayContext.getWidth() - GameSettings.getWidthUnit() * 10.0F, DisplayContext.getHeight() / four,
               ReportUtils.selectString(GameSettings.getDarkTheme(), "#b0b3b8", "#151f17"));
         String line1 = DisplayContext.getTexts().get("TextDAYMode1");
         if (line1 != null) {
            TextRenderer.drawAlignedText(line1, DisplayContext.getHeight() / two + 40.0F, "center", 50.0F, 0.0F, DisplayContext.getWidth(), ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
         }
         String line2 = DisplayContext.getTexts().get("TextDAYMode2");
         if (line2 != null) {
            TextRenderer.drawAlignedText(line2, DisplayContext.getHeight() / two + 20.0F, "center", 50.0F, 0.0F, DisplayContext.getWidth(), ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
         }
         String closeText = DisplayContext.getTexts().get("Close");
         if (closeText != null) {
            // The state passed to drawPanel is derived from the hard-mode prompt flag, not from
            // this panel's own flag.
            int buttonState = ReportUtils.invertFlag(GameSettings.getHardModePrompt());
            String upperText = closeText.toUpperCase();
            // The close button is scaleByWidth(200) wide and centred: its x is W/2 minus half that
            // width. Pressed entry 46 selects its colours.
            TouchOverlay.drawPanel(buttonState, upperText, 50.0F, ReportUtils.selectInt(TouchOverlay.getPressed()[46], ReportUtils.invertFlag(GameSettings.getDarkTheme()), 2), 46,
                  DisplayContext.getWidth() / two - ReportUtils.scaleByWidth(200.0F) / 2.0F, DisplayContext.getHeight() / two - ReportUtils.scaleByHeight(60.0F), ReportUtils.scaleByWidth(200.0F),
                  ReportUtils.scaleByHeight(50.0F), "2023img3",
                  ReportUtils.selectString(TouchOverlay.getPressed()[46], ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#9a9c72"), "#70B2D4"), GameSettings.getBoldSuffix());
         }
      }

      // Tutorial overlays appear only in screen 200 at the first level.
      if (GameSettings.getLevel() == 1 && GameSettings.getScreen() == 200) {
         // A pending tutorial step (state 2) is promoted to visible (state 1).
         if (GameSettings.getTutorialPending() == 1) {
            // The checks run in the order gray, yellow, green, and only the first step found at 2
            // is promoted on a frame. If no step is at 2, the pending flag stays 1 and the check
            // repeats on the next frame.
            if (GameSettings.getTutorialGrayStep() == 2) {
               GameSettings.setTutorialGrayStep(1);
               GameSettings.setTutorialPending(0);
            } else if (GameSettings.getTutorialYellowStep() == 2) {
               GameSettings.setTutorialYellowStep(1);
               GameSettings.setTutorialPending(0);
            } else if (GameSettings.getTutorialGreenStep() == 2) {
               GameSettings.setTutorialGreenStep(1);
               GameSettings.setTutorialPending(0);
            }
         }

         // Each step flag is tested on its own, so several tutorial panels can be drawn in one
         // frame. Each later one, with the intro last, ends up on top.
         if (GameSettings.getTutorialGrayStep() == 1) {
            ShapeRenderer.fillTranslucentRect(0.0F, 0.0F, DisplayContext.getWidth(), DisplayContext.getHeight(), ReportUtils.selectString(GameSettings.getDarkTheme(), "WHITE", "BLACK"), 0.7F);
            float panelX = GameSettings.getWidthUnit() * 5.0F;
            float screenHeight = DisplayContext.getHeight();
            float two = 2;
            float panelBase = DisplayContext.getHeight();
            float four = 4;
            // The tutorial step panels use a fixed fill colour per step instead of the theme-based
            // colour used by the other panels. The three step texts still follow the theme flag.
            AtlasRenderer.drawColoredElement("bimg1", panelX, screenHeight / two - panelBase / four / two, DisplayContext.getWidth() - GameSettings.getWidthUnit() * 10.0F, DisplayContext.getHeight() / four, "#787c7e");
            String line1 = DisplayContext.getTexts().get("TextGame5");
            if (line1 != null) {
               TextRenderer.drawAlignedText(line1, DisplayContext.getHeight() / two + 40.0F, "center", 50.0F, 0.0F, DisplayContext.getWidth(), ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
            }
            String line2 = DisplayContext.getTexts().get("TextGame6");
            if (line2 != null) {
               TextRenderer.drawAlignedText(line2, DisplayContext.getHeight() / two + 20.0F, "center", 50.0F, 0.0F, DisplayContext.getWidth(), ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
            }
            String continueText = DisplayContext.getTexts().get("Continue");
            if (continueText != null) {
               int buttonState = ReportUtils.invertFlag(GameSettings.getHardModePrompt());
               String upperText = continueText.toUpperCase();
               // Buttons 47 to 50 belong to the four tutorial panels in drawing order. Each one
               // reads only its own pressed entry.
               TouchOverlay.drawPanel(buttonState, upperText, 50.0F, ReportUtils.selectInt(TouchOverlay.getPressed()[47], ReportUtils.invertFlag(GameSettings.getDarkTheme()), 2), 47,
                     DisplayContext.getWidth() / two - ReportUtils.scaleByWidth(200.0F) / 2.0F, DisplayContext.getHeight() / two - ReportUtils.scaleByHeight(60.0F), ReportUtils.scaleByWidth(200.0F),
                     ReportUtils.scaleByHeight(50.0F), "2023img3",
                     ReportUtils.selectString(TouchOverlay.getPressed()[47], ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#9a9c72"), "#70B2D4"), GameSettings.getBoldSuffix());
            }
         }

         if (GameSettings.getTutorialYellowStep() == 1) {
            ShapeRenderer.fillTranslucentRect(0.0F, 0.0F, DisplayContext.getWidth(), DisplayContext.getHeight(), ReportUtils.selectString(GameSettings.getDarkTheme(), "WHITE", "BLACK"), 0.7F);
            float panelX = GameSettings.getWidthUnit() * 5.0F;
            float screenHeight = DisplayContext.getHeight();
            float two = 2;
            float panelBase = DisplayContext.getHeight();
            float four = 4;
            AtlasRenderer.drawColoredElement("bimg1", panelX, screenHeight / two - panelBase / four / two, DisplayContext.getWidth() - GameSettings.getWidthUnit() * 10.0F, DisplayContext.getHeight() / four, "#c9b458");
            String line1 = DisplayContext.getTexts().get("TextGame10");
            if (line1 != null) {
               TextRenderer.drawAlignedText(line1, DisplayContext.getHeight() / two + 40.0F, "center", 50.0F, 0.0F, DisplayContext.getWidth(), ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
            }
            String line2 = DisplayContext.getTexts().get("TextGame11");
            if (line2 != null) {
               TextRenderer.drawAlignedText(line2, DisplayContext.getHeight() / two + 20.0F, "center", 50.0F, 0.0F, DisplayContext.getWidth(), ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
            }
            String line3 = DisplayContext.getTexts().get("TextGame12");
            if (line3 != null) {
               // The third line sits at the screen centre, 20 below the second. The button top at
               // H/2 minus scaleByHeight(60) lies below all three lines for any height of 1600 or
               // so.
               TextRenderer.drawAlignedText(line3, DisplayContext.getHeight() / two + 0.0F, "center", 50.0F, 0.0F, DisplayContext.getWidth(), ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
            }
            String continueText = DisplayContext.getTexts().get("Continue");
            if (continueText != null) {
               int buttonState = ReportUtils.invertFlag(GameSettings.getHardModePrompt());
               String upperText = continueText.toUpperCase();
               TouchOverlay.drawPanel(buttonState, upperText, 50.0F, ReportUtils.selectInt(TouchOverlay.getPressed()[48], ReportUtils.invertFlag(GameSettings.getDarkTheme()), 2), 48,
                     DisplayContext.getWidth() / two - ReportUtils.scaleByWidth(200.0F) / 2.0F, DisplayContext.getHeight() / two - ReportUtils.scaleByHeight(60.0F), ReportUtils.scaleByWidth(200.0F),
                     ReportUtils.scaleByHeight(50.0F), "2023img3",
                     ReportUtils.selectString(TouchOverlay.getPressed()[48], ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#9a9c72"), "#70B2D4"), GameSettings.getBoldSuffix());
            }
         }

         if (GameSettings.getTutorialGreenStep() == 1) {
            ShapeRenderer.fillTranslucentRect(0.0F, 0.0F, DisplayContext.getWidth(), DisplayContext.getHeight(), ReportUtils.selectString(GameSettings.getDarkTheme(), "WHITE", "BLACK"), 0.7F);
            float panelX = GameSettings.getWidthUnit() * 5.0F;
            float screenHeight = DisplayContext.getHeight();
            float two = 2;
            float panelBase = DisplayContext.getHeight();
            float four = 4;
            AtlasRenderer.drawColoredElement("bimg1", panelX, screenHeight / two - panelBase / four / two, DisplayContext.getWidth() - GameSettings.getWidthUnit() * 10.0F, DisplayContext.getHeight() / four, "#6aaa64");
            String line1 = DisplayContext.getTexts().get("TextGame15");
            if (line1 != null) {
               TextRenderer.drawAlignedText(line1, DisplayContext.getHeight() / two + 40.0F, "center", 50.0F, 0.0F, DisplayContext.getWidth(), ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
            }
            String line2 = DisplayContext.getTexts().get("TextGame16");
            if (line2 != null) {
               TextRenderer.drawAlignedText(line2, DisplayContext.getHeight() / two + 20.0F, "center", 50.0F, 0.0F, DisplayContext.getWidth(), ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
            }
            String line3 = DisplayContext.getTexts().get("TextGame17");
            if (line3 != null) {
               TextRenderer.drawAlignedText(line3, DisplayContext.getHeight() / two + 0.0F, "center", 50.0F, 0.0F, DisplayContext.getWidth(), ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
            }
            String continueText = DisplayContext.getTexts().get("Continue");
            if (continueText != null) {
               int buttonState = ReportUtils.invertFlag(GameSettings.getHardModePrompt());
               String upperText = continueText.toUpperCase();
               TouchOverlay.drawPanel(buttonState, upperText, 50.0F, ReportUtils.selectInt(TouchOverlay.getPressed()[49], ReportUtils.invertFlag(GameSettings.getDarkTheme()), 2), 49,
                     DisplayContext.getWidth() / two - ReportUtils.scaleByWidth(200.0F) / 2.0F, DisplayContext.getHeight() / two - ReportUtils.scaleByHeight(60.0F), ReportUtils.scaleByWidth(200.0F),
                     ReportUtils.scaleByHeight(50.0F), "2023img3",
                     ReportUtils.selectString(TouchOverlay.getPressed()[49], ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#9a9c72"), "#70B2D4"), GameSettings.getBoldSuffix());
            }
         }

         // The intro step is not part of the promotion block above; it is shown only while its own
         // flag is already 1.
         if (GameSettings.getTutorialIntroStep() == 1) {
            ShapeRenderer.fillTranslucentRect(0.0F, 0.0F, DisplayContext.getWidth(), DisplayContext.getHeight(), ReportUtils.selectString(GameSettings.getDarkTheme(), "WHITE", "BLACK"), 0.7F);
            float panelX = GameSettings.getWidthUnit() * 5.0F;
            float screenHeight = DisplayContext.getHeight();
            float two = 2;
            float panelBase = DisplayContext.getHeight();
            float four = 4;
            AtlasRenderer.drawColoredElement("bimg1", panelX, screenHeight / two - panelBase / four / two, DisplayContext.getWidth() - GameSettings.getWidthUnit() * 10.0F, DisplayContext.getHeight() / four,
                  ReportUtils.selectString(GameSettings.getDarkTheme(), "#b0b3b8", "#151f17"));
            String line1 = DisplayContext.getTexts().get("TextGame1");
            if (line1 != null) {
               TextRenderer.drawAlignedText(line1, DisplayContext.getHeight() / two + 40.0F, "center", 50.0F, 0.0F, DisplayContext.getWidth(), ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
            }
            String line2 = DisplayContext.getTexts().get("TextGame2");
            if (line2 != null) {
               TextRenderer.drawAlignedText(line2, DisplayContext.getHeight() / two + 20.0F, "center", 50.0F, 0.0F, DisplayContext.getWidth(), ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
            }
            String line3 = DisplayContext.getTexts().get("TextGame3");
            if (line3 != null) {
               TextRenderer.drawAlignedText(line3, DisplayContext.getHeight() / two + 0.0F, "center", 50.0F, 0.0F, DisplayContext.getWidth(), ReportUtils.selectInt(GameSettings.getDarkTheme(), 1, 0), GameSettings.getBoldSuffix());
            }
            String continueText = DisplayContext.getTexts().get("Continue");
            if (continueText != null) {
               int buttonState = ReportUtils.invertFlag(GameSettings.getHardModePrompt());
               String upperText = continueText.toUpperCase();
               TouchOverlay.drawPanel(buttonState, upperText, 50.0F, ReportUtils.selectInt(TouchOverlay.getPressed()[50], ReportUtils.invertFlag(GameSettings.getDarkTheme()), 2), 50,
                     DisplayContext.getWidth() / two - ReportUtils.scaleByWidth(200.0F) / 2.0F, DisplayContext.getHeight() / two - ReportUtils.scaleByHeight(60.0F), ReportUtils.scaleByWidth(200.0F),
                     ReportUtils.scaleByHeight(50.0F), "2023img3",
                     ReportUtils.selectString(TouchOverlay.getPressed()[50], ReportUtils.selectString(GameSettings.getDarkTheme(), "#D3D6DA", "#9a9c72"), "#70B2D4"), GameSettings.getBoldSuffix());
            }
         }
      }
   }

   public static final void reloadBlockedWords() {
      // The list is emptied first, so the count stays 0 if neither loader stores a new array.
      GameSettings.setBlockedWords(new String[0]);
      WordFilter.loadBlockedWords();
      WordLists.loadBlockedWords();
      // The count is read only after both loaders have run, so it reflects the array left in
      // GameSettings after the second load.
      GameSettings.setBlockedWordCount(GameSettings.getBlockedWords().length);
   }
}

/*
 * Turns every button and key code from the game's screens into changes on the shared static
 * GameSettings, which the other classes read back. handleAction first applies the level-1 lock and
 * the press feedback. It then runs every block whose code matches: round starts, mode and overlay
 * switches, setting toggles that save and flush at once, sharing, links, and letter, backspace and
 * enter keys routed by language and screen number. Each mode has its own type, remove and submit
 * methods: level 200, daily 300, friend 400 and friend entry 5. Apart from the three entry
 * methods, each one first finds the current row as the first of rows 0 to 5 whose flag is 0, and
 * it acts only while that mode's result for the active language is 0. Submissions look the guess
 * up in WordFilter for language 1 or WordLists for language 0, mark the row, decide a loss (1) or
 * win (2), and save through SettingsStore followed by a flush of the Preferences from
 * DisplayContext.
 */
package app.backend;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.LinkedHashMap;
import java.util.Locale;

import app.draw.DisplayContext;
import app.draw.Dice;
import app.draw.ReportUtils;
import app.draw.SoundBank;

import app.platform.PlatformActions;

import app.screen.GameScreen;
import app.screen.WordFilter;
import app.screen.WordLists;

/** Игровые переходы и разбор ввода */
public final class KeyHandler {

    /**
     * Entry point for every button and key code. Each code is tested in its own independent if, so
     * one code runs only the blocks written for it. The letter-key blocks near the end still check
     * the current language and mode on every call.
     */
    public static void handleAction(int code, PlatformActions platform) {
        // While the level is 1, a lock applies. Only the code paired with the first raised flag
        // gets through, and every other code is dropped before any sound, vibration or state
        // change.
        if (GameSettings.getLevel() == 1) {
            // The five checks run in order and each one returns on its own. If two flags are 1 at
            // the same time, no code passes. For example, with the daily panel flag and the gray
            // step both at 1, code 46 clears the first check but fails the second. Code 46 lowers
            // the first flag to 0, and codes 47 to 50 write 3 to their step, which is what lets
            // other codes through again.
            if (GameSettings.getDailyLockedPanel() == 1 && code != 46) return;
            if (GameSettings.getTutorialGrayStep() == 1 && code != 47) return;
            if (GameSettings.getTutorialYellowStep() == 1 && code != 48) return;
            if (GameSettings.getTutorialGreenStep() == 1 && code != 49) return;
            if (GameSettings.getTutorialIntroStep() == 1 && code != 50) return;
        }
        // Code 6 is dropped after the lock checks and before any feedback, so it gives no sound,
        // no vibration and no state change.
        if (code == 6) return;
        // Code 20 skips the press sound here because its own block plays the sound only after
        // sound has been switched on. Without the skip, turning sound off would still play one
        // last click.
        if (code != 20 && GameSettings.getSoundOn() == 1) {
            SoundBank.playSound("pressing");
        }
        // Code 21 skips this vibration for the same reason, since its block vibrates only when
        // vibration ends up on. The 100 is the duration in milliseconds that libGDX's
        // Input.vibrate takes.
        if (code != 21 && GameSettings.getVibrationOn() == 1) {
            Gdx.input.vibrate(100);
        }
        // Codes 0, 1 and 4 start a fresh round for both languages. They clear the guess grids, pick
        // new answers and, for the current language, switch the screen to 200.
        if (code == 0 || code == 1 || code == 4) {
            // Music is switched only while the music flag is 1. Music1 is stopped and Music2 is
            // started, the same switch code 2 makes when it enters the daily mode.
            if (GameSettings.getMusicOn() == 1) {
                SoundBank.stopSound("Music1");
                SoundBank.playSound("Music2");
            }
            // These three values act as the end-of-round state for the level round in each language
            // (0 means in progress, 1 means lost, 2 means won). They must be zero before letters
            // can be typed.
            GameSettings.setResultShown(0);
            GameSettings.setLevelResultRu(0);
            GameSettings.setLevelResultEng(0);
            // The letter states are replaced by a new empty LinkedHashMap, so nothing recorded
            // during the previous round carries into the new one.
            GameSettings.setLetterStates(new LinkedHashMap<>());
            {
                // The grid is 10 by 10, but the guess code reads only rows 0 to 5 and columns 0 to
                // 4. Every cell must start as the empty string, because the typing, deletion and
                // submit searches call equals on each cell and a null cell there would throw.
                int SIZE = 10;
                String[][] letters = new String[SIZE][SIZE];
                for (int row = 0; row < SIZE; row++) {
                    for (int col = 0; col < SIZE; col++) letters[row][col] = "";
                }
                GameSettings.setLevelLettersRu(letters);
            }
            {
                int SIZE = 10;
                // The row flags are boxed Integers, so each slot must be set. A new Integer array
                // starts full of null, and the intValue() calls in every row search would then
                // throw.
                Integer[] rowFlags = new Integer[SIZE];
                for (int row = 0; row < SIZE; row++) {
                    rowFlags[row] = 0;
                }
                GameSettings.setLevelRowFlagsRu(rowFlags);
            }
            // The answer list is loaded before the last index and the answer array are read from
            // WordFilter just below.
            WordFilter.loadLevelAnswers();
            if (WordFilter.getLastLevelAnswerIndex() != -1) {
                // The index is drawn between 0 and the last valid index, then stored before it is
                // used to look up the answer. The stored index and the stored answer therefore
                // refer to the same entry.
                GameSettings.setLevelAnswerIndexRu(Dice.nextInt(0, WordFilter.getLastLevelAnswerIndex()));
                GameSettings.setLevelAnswerRu(WordFilter.getLevelAnswers()[GameSettings.getLevelAnswerIndexRu()]);
                // The screen switch to 200 only happens for the language this block serves. Language 1
                // uses the Russian level as its level number.
                if (GameSettings.getLanguage() == 1) {
                    GameSettings.setLevel(GameSettings.getLevelRu());
                    GameSettings.setScreen(200);
                }
            } else {
                // With no level answer list, the answer is drawn from all valid words and redrawn
                // until containsBadWord returns 0. The loop has no cap, so it ends only once such
                // a word has been drawn.
                boolean accepted = false;
                while (!accepted) {
                    GameSettings.setLevelAnswerRu(WordFilter.getValidWords()[Dice.nextInt(0, WordFilter.getValidWords().length - 1)]);
                    if (WordFilter.containsBadWord(GameSettings.getLevelAnswerRu()) == 0) {
                        accepted = true;
                    }
                }
                // An index of -1 records that this answer came from the full word list rather than
                // from the level list.
                GameSettings.setLevelAnswerIndexRu(-1);
                if (GameSettings.getLanguage() == 1) {
                    GameSettings.setLevel(GameSettings.getLevelRu());
                    GameSettings.setScreen(200);
                }
            }
            {
                int SIZE = 10;
                String[][] letters = new String[SIZE][SIZE];
                for (int row = 0; row < SIZE; row++) {
                    for (int col = 0; col < SIZE; col++) letters[row][col] = "";
                }
                GameSettings.setLevelLettersEng(letters);
            }
            {
                int SIZE = 10;
                Integer[] rowFlags = new Integer[SIZE];
                for (int row = 0; row < SIZE; row++) {
                    rowFlags[row] = 0;
                }
                GameSettings.setLevelRowFlagsEng(rowFlags);
            }
            // This mirrors the block above for language 0, using the word lists in place of the
            // filter lists and the English level as the level number.
            WordLists.loadLevelAnswers();
            // A last index of -1 sends the draw to the basic word list and stores -1 as the
            // index.
            if (WordLists.getLastLevelAnswerIndex() != -1) {
                // The same draw as for language 1, here using WordLists. The index is stored first
                // and then used to fetch the answer from the same list.
                GameSettings.setLevelAnswerIndexEng(Dice.nextInt(0, WordLists.getLastLevelAnswerIndex()));
                GameSettings.setLevelAnswerEng(WordLists.getLevelAnswers()[GameSettings.getLevelAnswerIndexEng()]);
                if (GameSettings.getLanguage() == 0) {
                    GameSettings.setLevel(GameSettings.getLevelEng());
                    GameSettings.setScreen(200);
                }
            } else {
                // The language 0 fallback draws once from all valid words and does not loop on a
                // bad-word test.
                GameSettings.setLevelAnswerEng(WordLists.getValidWords()[Dice.nextInt(0, WordLists.getValidWords().length - 1)]);
                GameSettings.setLevelAnswerIndexEng(-1);
                if (GameSettings.getLanguage() == 0) {
                    GameSettings.setLevel(GameSettings.getLevelEng());
                    GameSettings.setScreen(200);
                }
            }
            // With level 1, now the level of the round that starts, the lock flags are cleared
            // and the intro flag is raised. Code 50 later lowers that flag by setting it to 3.
            if (GameSettings.getLevel() == 1) {
                GameSettings.setTutorialPending(1);
                GameSettings.setTutorialGrayStep(0);
                GameSettings.setTutorialYellowStep(0);
                GameSettings.setTutorialGreenStep(0);
                GameSettings.setTutorialIntroStep(1);
            }
            // Only code 4 also rolls for the rating, and only once a level above 0 has been
            // reached.
            if (code == 4) {
                // The rating roll is reached only for code 4. Codes 0 and 1 start the same fresh
                // round but never offer the rating prompt.
                if (GameSettings.getLevel() > 0) maybeShowRatingPrompt();
                if (GameSettings.getAdFrequency() != -1 && Dice.nextInt(0, GameSettings.getAdFrequency()) == GameSettings.getAdFrequency()) {
                    GameSettings.getAdFrequency();
                }
            }
        }
        // At level 1 the word of the day is still locked: the daily button raises the panel that
        // says so instead.
        if (code == 2 && GameSettings.getLevel() == 1) {
            // At level 1 only the panel flag is raised. There is no music change and no screen
            // switch, and the lock at the top then admits only code 46 until the panel is cleared.
            GameSettings.setDailyLockedPanel(1);
        } else if (code == 2) {
            if (GameSettings.getMusicOn() == 1) {
                SoundBank.stopSound("Music1");
                SoundBank.playSound("Music2");
            }
            // The value passed here acts as the current screen or mode. 100 is home, 200 is level,
            // 300 is daily, 400 is friend and 5 is friend entry. The values 1 to 4 are overlays
            // whose previous mode is saved in the returnScreen.
            GameSettings.setScreen(300);
        }
        // Code 5 returns to the home mode. It restores the level number for the active language and
        // switches the music from Music2 back to Music1.
        if (code == 5) {
            // For a language other than 0 or 1 the level stays as it was, but the screen still
            // returns to home 100.
            if (GameSettings.getLanguage() == 0) {
                GameSettings.setLevel(GameSettings.getLevelEng());
            }
            if (GameSettings.getLanguage() == 1) {
                GameSettings.setLevel(GameSettings.getLevelRu());
            }
            GameSettings.setScreen(100);
            if (GameSettings.getMusicOn() == 1) {
                // Both Music1 and Music2 are stopped before Music1 starts, so whichever track was
                // playing ends first.
                for (int track = 1; track < 3; track++) {
                    SoundBank.stopSound("Music" + track);
                }
                SoundBank.stopSound("Music2");
                SoundBank.playSound("Music1");
            }
        }
        // The sound flag is flipped between 0 and 1. Any stored value other than 1 counts as off
        // and becomes 1.
        if (code == 20) {
            if (GameSettings.getSoundOn() == 1) {
                GameSettings.setSoundOn(0);
            } else {
                GameSettings.setSoundOn(1);
            }
            if (GameSettings.getSoundOn() == 1) SoundBank.playSound("pressing");
            // The settings are saved and then flushed at once, so the choice is written without
            // waiting for another save. If DisplayContext has no Preferences yet, the null check
            // skips the flush.
            SettingsStore.saveSettings();
            Preferences prefs = DisplayContext.getPreferences();
            if (prefs != null) prefs.flush();
        }
        if (code == 21) {
            // Vibration is flipped the same way as sound. The vibration after the switch is the
            // only feedback for this code, because the shared vibration at the top skipped code
            // 21.
            if (GameSettings.getVibrationOn() == 1) {
                GameSettings.setVibrationOn(0);
            } else {
                GameSettings.setVibrationOn(1);
            }
            if (GameSettings.getVibrationOn() == 1) {
                Gdx.input.vibrate(100);
            }
            SettingsStore.saveSettings();
            Preferences prefs = DisplayContext.getPreferences();
            if (prefs != null) prefs.flush();
        }
        // Code 22 switches to language 0 and code 23 to language 1. Each does nothing if that language
        // is already active, so translations are not reloaded and the mode is not reset
        // needlessly.
        if (code == 22) {
            // The switch happens only from language 1. It reloads the texts, saves and flushes,
            // then loads the language 0 level number and goes home. Any level, daily or friend
            // mode that was open is left behind.
            if (GameSettings.getLanguage() == 1) {
                GameSettings.setLanguage(0);
                // Translations are reloaded before saving so that the saved settings and the
                // on-screen text agree on the new language.
                LocaleStrings.loadTranslations();
                SettingsStore.saveSettings();
                Preferences prefs = DisplayContext.getPreferences();
                if (prefs != null) prefs.flush();
                GameSettings.setLevel(GameSettings.getLevelEng());
                GameSettings.setScreen(100);
            }
        }
        if (code == 23) {
            if (GameSettings.getLanguage() == 0) {
                // This mirrors code 22 for language 1. It uses the Russian level counter and also
                // returns home, so the next round starts from the level saved for that language.
                GameSettings.setLanguage(1);
                LocaleStrings.loadTranslations();
                SettingsStore.saveSettings();
                Preferences prefs = DisplayContext.getPreferences();
                if (prefs != null) prefs.flush();
                GameSettings.setLevel(GameSettings.getLevelRu());
                GameSettings.setScreen(100);
            }
        }
        // Codes 24, 25, 26 and 41 open overlays 1 to 4. Each first stores the current mode in the
        // returnScreen so that code 30 or 35 can return to it.
        if (code == 24) {
            // The Continue flag records whether overlay 1 was opened from a game mode (200, 300 or
            // 400). It is 1 in that case and 0 otherwise.
            if (GameSettings.getScreen() == 200 || GameSettings.getScreen() == 300 || GameSettings.getScreen() == 400) {
                GameSettings.setShowContinue(1);
            } else {
                GameSettings.setShowContinue(0);
            }
            // The mode is saved before the screen changes. Reversing the two would save 1 as the
            // return screen, and code 30 would then reopen this same overlay.
            GameSettings.setReturnScreen(GameSettings.getScreen());
            GameSettings.setScreen(1);
        }
        if (code == 25) {
            // Overlays 2 and 3 save the return screen the same way, but they leave the Continue
            // flag at whatever value it last had.
            GameSettings.setReturnScreen(GameSettings.getScreen());
            GameSettings.setScreen(2);
        }
        if (code == 26) {
            GameSettings.setReturnScreen(GameSettings.getScreen());
            GameSettings.setScreen(3);
        }
        if (code == 27) {
            // The theme flag is flipped with the same pattern as sound, where any value other than
            // 1 becomes 1, and it is saved and flushed at once.
            if (GameSettings.getDarkTheme() == 1) {
                GameSettings.setDarkTheme(0);
            } else {
                GameSettings.setDarkTheme(1);
            }
            SettingsStore.saveSettings();
            Preferences prefs = DisplayContext.getPreferences();
            if (prefs != null) prefs.flush();
        }
        if (code == 28) {
            // The EnterOnLeft flag is flipped and saved immediately. No screen change is made, so
            // the current mode stays open.
            if (GameSettings.getEnterOnLeft() == 1) {
                GameSettings.setEnterOnLeft(0);
            } else {
                GameSettings.setEnterOnLeft(1);
            }
            SettingsStore.saveSettings();
            Preferences prefs = DisplayContext.getPreferences();
            if (prefs != null) prefs.flush();
        }
        if (code == 29) {
            // The BoldFont flag is toggled and persisted the same way as the other display
            // switches.
            if (GameSettings.getBoldFont() == 1) {
                GameSettings.setBoldFont(0);
            } else {
                GameSettings.setBoldFont(1);
            }
            SettingsStore.saveSettings();
            Preferences prefs = DisplayContext.getPreferences();
            if (prefs != null) prefs.flush();
        }
        // This closes an overlay by restoring the mode saved in the returnScreen. The rules flag is
        // cleared only when closing overlay 1.
        if (code == 30 || code == 35) {
            // The screen is tested before it is overwritten. Testing after the restore would check
            // the returned-to mode, so the rules flag would never be cleared.
            if (GameSettings.getScreen() == 1) {
                GameSettings.setShowRules(0);
            }
            GameSettings.setScreen(GameSettings.getReturnScreen());
            // Word validity is set to 0 on every close. Code 53 sets it to 100 when friend entry
            // opens.
            GameSettings.setWordValidity(0);
        }
        if (code == 31) {
            // Code 31 only lowers the result flag and leaves the round itself untouched. Typing,
            // deleting or submitting in a round that is already decided raises the flag again.
            GameSettings.setResultShown(0);
        }
        if (code == 40) {
            // Head and body stay empty unless the mode is daily 300 or level 200 and the language
            // is 0 or 1. In every other case, the test further down shares nothing.
            String head = "";
            String body = "";
            if (GameSettings.getScreen() == 300) {
                // The day number is one-based, so a daysSinceNewYear result of 0 is shared as Day
                // #1.
                int dayNumber = ReportUtils.daysSinceNewYear() + 1;
                if (GameSettings.getLanguage() == 0) {
                    head = "Find the word. Day #" + dayNumber;
                    body = "Guess the word of the day: https://play.google.com/store/apps/details?id=com.example.puzzle";
                }
                if (GameSettings.getLanguage() == 1) {
                    head = "Игра Найди слово. День #" + dayNumber;
                    body = "Отгадайте слово дня: https://play.google.com/store/apps/details?id=com.example.puzzle";
                }
            }
            if (GameSettings.getScreen() == 200) {
                int level = GameSettings.getLevel();
                if (GameSettings.getLanguage() == 0) {
                    head = "Find the word. Level " + level;
                    body = "Play a game: https://play.google.com/store/apps/details?id=com.example.puzzle";
                }
                if (GameSettings.getLanguage() == 1) {
                    head = "Игра Найди слово. Уровень " + level;
                    body = "Играть в игру: https://play.google.com/store/apps/details?id=com.example.puzzle";
                }
            }
            if (!head.equals("") && !body.equals("")) {
                // Ten rows are allocated and emptied, but only rows 0 to 5 are filled and sent. A
                // row left empty adds nothing to the text.
                String[] squareRows = new String[10];
                for (int row = 0; row < squareRows.length; row++) {
                    squareRows[row] = "";
                }
                // one line of colored squares per guessed row
                for (int row = 0; row < 6; row++) {
                    for (int col = 0; col < 5; col++) {
                        // Cell states 1, 2 and 3 each add one symbol, and any other state adds
                        // nothing. For example, states 3, 3, 1, 2, 3 give five symbols followed by
                        // a newline, while a row of zeros stays empty and adds no blank line.
                        int state = GameSettings.getCellStates()[row][col];
                        if (state == 1) {
                            squareRows[row] = squareRows[row] + "⬜";
                        }
                        if (state == 2) {
                            squareRows[row] = squareRows[row] + "\uD83D\uDFE8";
                        }
                        if (state == 3) {
                            squareRows[row] = squareRows[row] + "\uD83D\uDFE9";
                        }
                    }
                    if (!squareRows[row].equals("")) {
                        squareRows[row] = squareRows[row] + "\n";
                    }
                }
                if (platform != null) {
                    // The shared text is the head, a blank line, the square rows, a tag line, a
                    // blank line and then the body. Without a platform object, nothing is shared.
                    platform.shareText(head + "\n" + "\n" + squareRows[0] + squareRows[1] + squareRows[2] + squareRows[3] + squareRows[4] + squareRows[5] + "\n#findtheword\n\n" + body);
                }
            }
        }
        if (code == 41) {
            // Overlay 4 saves the return screen like the other overlays, and it also reloads the
            // blocked words from GameScreen when it opens.
            GameSettings.setReturnScreen(GameSettings.getScreen());
            GameSettings.setScreen(4);
            GameScreen.reloadBlockedWords();
        }
        if (code == 42) {
            // Hard mode is toggled and saved at once. The used-word keys it relies on are written
            // by submitLevelGuess and removed by code 45.
            if (GameSettings.getHardMode() == 1) {
                GameSettings.setHardMode(0);
            } else {
                GameSettings.setHardMode(1);
            }
            SettingsStore.saveSettings();
            Preferences prefs = DisplayContext.getPreferences();
            if (prefs != null) prefs.flush();
        }
        if (code == 43) {
            // Codes 43 and 44 only raise and lower the hard-mode prompt flag. Nothing is saved for
            // either code.
            GameSettings.setHardModePrompt(1);
        }
        if (code == 44) {
            GameSettings.setHardModePrompt(0);
        }
        if (code == 45) {
            {
                // This removes the stored used-word flag for every blocked word. That clears the
                // hard-mode history before the state is reset.
                int index = 0;
                // Each key removed is "hard1-" plus a blocked word, the same key submitLevelGuess
                // writes the first time a word is used in hard mode. After this, those words are
                // accepted again without a repeat warning.
                String[] blockedWords = GameSettings.getBlockedWords();
                int count = blockedWords.length;
                while (index < count) {
                    String word = blockedWords[index];
                    Preferences prefs = DisplayContext.getPreferences();
                    if (prefs != null) prefs.remove("hard1-" + word);
                    index++;
                }
            }
            // The removals are written only by the flush that follows the save. reloadBlockedWords
            // then runs after the keys have been cleared, and the prompt is closed last.
            SettingsStore.saveSettings();
            Preferences prefs = DisplayContext.getPreferences();
            if (prefs != null) prefs.flush();
            GameScreen.reloadBlockedWords();
            GameSettings.setHardModePrompt(0);
        }
        if (code == 46) {
            // Clearing the panel flag lifts the first lock, so at level 1 other codes pass again
            // unless a tutorial step is still 1.
            GameSettings.setDailyLockedPanel(0);
        }
        // Codes 47 to 50 lower the matching lock from the top of this method by writing 3. The
        // pending flag is raised so that the step is shown.
        if (code == 47) {
            GameSettings.setTutorialGrayStep(3);
            GameSettings.setTutorialPending(1);
        }
        if (code == 48) {
            GameSettings.setTutorialYellowStep(3);
            GameSettings.setTutorialPending(1);
        }
        if (code == 49) {
            GameSettings.setTutorialGreenStep(3);
            GameSettings.setTutorialPending(1);
        }
        if (code == 50) {
            // Code 50 writes 3 to the intro step, but unlike codes 47 to 49 it leaves the pending
            // flag as it is.
            GameSettings.setTutorialIntroStep(3);
        }
        // Code 51 toggles music using the stored music flag to decide the action. On resume, it
        // picks Music1 when the previous mode was home (100) and Music2 otherwise.
        if (code == 51) {
            // Turning music off pauses both tracks rather than stopping them. Turning it on starts
            // one track chosen by the return screen, not by the current screen.
            if (GameSettings.getMusicOn() == 1) {
                GameSettings.setMusicOn(0);
                for (int track = 1; track < 3; track++) {
                    SoundBank.pauseSound("Music" + track);
                }
            } else {
                GameSettings.setMusicOn(1);
                // The return screen holds 100 only after an overlay was opened from home. Code 52
                // sets it to 1, so resuming music after a reset picks Music2.
                if (GameSettings.getReturnScreen() == 100) {
                    SoundBank.playSound("Music1");
                } else {
                    SoundBank.playSound("Music2");
                }
            }
            SettingsStore.saveSettings();
            Preferences prefs = DisplayContext.getPreferences();
            if (prefs != null) prefs.flush();
        }
        // Code 52 is a full reset to home. It clears the result and friend settings, takes the saved
        // language and reloads its translations, then saves.
        if (code == 52) {
            if (GameSettings.getMusicOn() == 1) {
                for (int track = 1; track < 3; track++) {
                    SoundBank.stopSound("Music" + track);
                }
                SoundBank.stopSound("Music2");
                SoundBank.playSound("Music1");
            }
            GameSettings.setResultShown(0);
            // The friend link code is emptied and its language is set to 100, a value outside the
            // 0 and 1 used for languages everywhere else in this class.
            GameSettings.setFriendLinkCode("");
            GameSettings.setFriendLinkLanguage(100);
            GameSettings.setScreen(100);
            // The return screen is set to 1 after the screen is set to home 100. Only code 51's
            // music choice and the overlay close codes read it.
            GameSettings.setReturnScreen(1);
            GameSettings.setFriendWordGuessed(0);
            GameScreen.reloadBlockedWords();
            // The language change comes after the screen reset and before loading translations, so
            // the reloaded text matches the new language.
            GameSettings.setLanguage(GameSettings.getLanguageBeforeFriend());
            LocaleStrings.loadTranslations();
            SettingsStore.saveSettings();
            Preferences prefs = DisplayContext.getPreferences();
            if (prefs != null) prefs.flush();
        }
        // Code 53 opens the friend word entry (mode 5). It starts with an empty row 0 and no
        // link shown, and saves the previous mode in the returnScreen.
        if (code == 53) {
            // Word validity 100 marks the entry mode. Codes 30 and 35 set it back to 0 on close.
            GameSettings.setWordValidity(100);
            {
                int SIZE = 10;
                // The entry methods use only row 0 of this grid. All cells start empty so that
                // their equals tests do not throw.
                String[][] letters = new String[SIZE][SIZE];
                for (int row = 0; row < SIZE; row++) {
                    for (int col = 0; col < SIZE; col++) letters[row][col] = "";
                }
                GameSettings.setEntryLetters(letters);
            }
            {
                int SIZE = 10;
                Integer[] rowFlags = new Integer[SIZE];
                for (int row = 0; row < SIZE; row++) {
                    rowFlags[row] = 0;
                }
                GameSettings.setEntryRowFlags(rowFlags);
            }
            // The link flag starts at 0 so that typing is accepted. typeLetterEntry and
            // submitEntryWord return at once while it is 1.
            GameSettings.setFriendLinkShown(0);
            GameSettings.setReturnScreen(GameSettings.getScreen());
            GameSettings.setScreen(5);
        }
        // Code 54 opens the friend-word page with the current share code as the query value. No
        // screen or language check is made, so it sends whatever code was last stored by an entry
        // method.
        if (code == 54) {
            // The encoded word stored by the friend entry methods is sent as the query value.
            Gdx.net.openURI("https://puzzle-site.example/gw/?word=" + GameSettings.getShareCode());
        }
        // Code 55 shares only from mode 5 and only when the language is 0 or 1. The body goes first
        // and the link second, which is the reverse of the order used by code 40.
        if (code == 55) {
            // Here head carries the link, and the send below places it after the body.
            String head = "";
            String body = "";
            if (GameSettings.getScreen() == 5) {
                if (GameSettings.getLanguage() == 0) {
                    head = "Guess the word on: https://puzzle-site.example/gw/?word=" + GameSettings.getShareCode();
                    body = "I made a word! Try to guess it in 6 attempts in the game #findtheword";
                }
                if (GameSettings.getLanguage() == 1) {
                    head = "Отгадайте слово на: https://puzzle-site.example/gw/?word=" + GameSettings.getShareCode();
                    body = "Я загадал слово! Попробуйте его отгадать за 6 попыток в игре #findtheword";
                }
            }
            if (!body.equals("") && !head.equals("") && platform != null) {
                platform.shareText(body + "\n" + "\n" + head);
            }
        }
        // rating buttons 120..124
        {
            // All five codes store the same thing: the rating comes from the selected stars, not
            // from which code was pressed. For example, code 122 with 4 stars selected stores 4
            // and opens the store page.
            int index = 0;
            while (index < 5) {
                if (code == index + 120) {
                    GameSettings.setRating(GameSettings.getSelectedStars());
                    Preferences prefs = DisplayContext.getPreferences();
                    // The rating is written under likesTheGame and flushed at once. Once a rating
                    // other than -1 is held, maybeShowRatingPrompt no longer raises the prompt.
                    if (prefs != null) prefs.putInteger("likesTheGame", GameSettings.getRating());
                    Preferences prefs2 = DisplayContext.getPreferences();
                    if (prefs2 != null) prefs2.flush();
                    // Ratings of 3, 4 or 5 open the store page. Lower ratings are only saved. In
                    // every case the prompt is dismissed by clearing the panel flag.
                    boolean openStore = GameSettings.getRating() == 5 || GameSettings.getRating() == 4;
                    // The OR is split across two steps, so 5 and 4 are tested first and 3 only if
                    // neither matched. Ratings 0 to 2 skip the store page.
                    if (!openStore) openStore = GameSettings.getRating() == 3;
                    if (openStore) {
                        Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.puzzle");
                    }
                    GameSettings.setRatingPanelShown(0);
                }
                index++;
            }
        }
        // Code 128 closes the prompt without storing a rating, so the rating stays -1 and a later
        // code 4 can roll the prompt again.
        if (code == 128) {
            GameSettings.setRatingPanelShown(0);
        }
        //Telegram
        if (code == 130) {
            // Codes 130 and 132 open fixed addresses through libGDX with no platform check. Code
            // 131 goes through the platform object and does nothing when it is null.
            Gdx.net.openURI("https://t.me/+ExampleInvite");
        }
        if (code == 131) {
            if (platform != null) {
                platform.openSocialPage();
            }
        }

        //Privacy
        if (code == 132) {
            Gdx.net.openURI("https://docs.example/privacy-policy.html");
        }
        // on-screen keyboard rows start at 700, 720 and 740
        if (GameSettings.getLanguage() == 1) {
            // A letter code is the row base plus the key position. For example, 703 is the fourth
            // key of the top row. Language 1 has 12, 11 and 9 keys, so its letter codes are 700 to
            // 711, 720 to 730 and 740 to 748.
            int key = 0;
            while (key < 12) {
                if (code == key + 700) {
                    // The letters follow the standard Cyrillic keyboard order, in lower case. Each
                    // row array is built only when a code in that row matches.
                    String[] ruTopRow = {"й", "ц", "у", "к", "е", "н", "г", "ш", "щ", "з", "х", "ъ"};
                    // The current screen picks the mode that receives the letter. On any other
                    // screen, such as home or an overlay, the letter is dropped.
                    if (GameSettings.getScreen() == 200) typeLetterLevel(ruTopRow[key]);
                    if (GameSettings.getScreen() == 300) typeLetterDaily(ruTopRow[key]);
                    if (GameSettings.getScreen() == 400) typeLetterFriend(ruTopRow[key]);
                    if (GameSettings.getScreen() == 5) typeLetterEntry(ruTopRow[key]);
                }
                key++;
            }
            int key2 = 0;
            while (key2 < 11) {
                if (code == key2 + 720) {
                    // The middle row holds 11 Cyrillic keys, so codes 720 to 730 type a letter
                    // here. The routing by screen number is the same as for the top row.
                    String[] ruMiddleRow = {"ф", "ы", "в", "а", "п", "р", "о", "л", "д", "ж", "э"};
                    if (GameSettings.getScreen() == 200) typeLetterLevel(ruMiddleRow[key2]);
                    if (GameSettings.getScreen() == 300) typeLetterDaily(ruMiddleRow[key2]);
                    if (GameSettings.getScreen() == 400) typeLetterFriend(ruMiddleRow[key2]);
                    if (GameSettings.getScreen() == 5) typeLetterEntry(ruMiddleRow[key2]);
                }
                key2++;
            }
            int key3 = 0;
            while (key3 < 9) {
                if (code == key3 + 740) {
                    // The bottom row holds 9 keys, codes 740 to 748, and routes the letter the
                    // same way as the rows above.
                    String[] ruBottomRow = {"я", "ч", "с", "м", "и", "т", "ь", "б", "ю"};
                    if (GameSettings.getScreen() == 200) typeLetterLevel(ruBottomRow[key3]);
                    if (GameSettings.getScreen() == 300) typeLetterDaily(ruBottomRow[key3]);
                    if (GameSettings.getScreen() == 400) typeLetterFriend(ruBottomRow[key3]);
                    if (GameSettings.getScreen() == 5) typeLetterEntry(ruBottomRow[key3]);
                }
                key3++;
            }
        }
        // This uses a separate test from the language 1 block. If the language is neither 0 nor 1, no
        // letter keys work.
        if (GameSettings.getLanguage() == 0) {
            // Language 0 has 10, 9 and 7 keys. Codes 710, 711, 729, 730, 747 and 748 therefore
            // type nothing here, although they type letters in language 1.
            int key = 0;
            while (key < 10) {
                if (code == key + 700) {
                    // The letters are in QWERTY order and lower case. The dictionary lookups in
                    // the submit methods use exact equals, so a guess matches only list entries
                    // written in this same case.
                    String[] enTopRow = {"q", "w", "e", "r", "t", "y", "u", "i", "o", "p"};
                    if (GameSettings.getScreen() == 200) typeLetterLevel(enTopRow[key]);
                    if (GameSettings.getScreen() == 300) typeLetterDaily(enTopRow[key]);
                    if (GameSettings.getScreen() == 400) typeLetterFriend(enTopRow[key]);
                    if (GameSettings.getScreen() == 5) typeLetterEntry(enTopRow[key]);
                }
                key++;
            }
            int key2 = 0;
            while (key2 < 9) {
                if (code == key2 + 720) {
                    String[] enMiddleRow = {"a", "s", "d", "f", "g", "h", "j", "k", "l"};
                    if (GameSettings.getScreen() == 200) typeLetterLevel(enMiddleRow[key2]);
                    if (GameSettings.getScreen() == 300) typeLetterDaily(enMiddleRow[key2]);
                    if (GameSettings.getScreen() == 400) typeLetterFriend(enMiddleRow[key2]);
                    if (GameSettings.getScreen() == 5) typeLetterEntry(enMiddleRow[key2]);
                }
                key2++;
            }
            int key3 = 0;
            while (key3 < 7) {
                if (code == key3 + 740) {
                    String[] enBottomRow = {"z", "x", "c", "v", "b", "n", "m"};
                    if (GameSettings.getScreen() == 200) typeLetterLevel(enBottomRow[key3]);
                    if (GameSettings.getScreen() == 300) typeLetterDaily(enBottomRow[key3]);
                    if (GameSettings.getScreen() == 400) typeLetterFriend(enBottomRow[key3]);
                    if (GameSettings.getScreen() == 5) typeLetterEntry(enBottomRow[key3]);
                }
                key3++;
            }
        }
        // backspace
        if (code == 690) {
            // Backspace and enter route by screen number just as letters do, and every other
            // screen ignores them.
            if (GameSettings.getScreen() == 200) removeLetterLevel();
            if (GameSettings.getScreen() == 300) removeLetterDaily();
            if (GameSettings.getScreen() == 400) removeLetterFriend();
            if (GameSettings.getScreen() == 5) removeLetterEntry();
        }
        // enter
        if (code == 691) {
            // Enter calls the submit method for the current mode. Each one checks the row, looks
            // up the word and decides the round as described on that method.
            if (GameSettings.getScreen() == 200) submitLevelGuess();
            if (GameSettings.getScreen() == 300) submitDailyGuess();
            if (GameSettings.getScreen() == 400) submitFriendGuess();
            if (GameSettings.getScreen() == 5) submitEntryWord();
        }
        // Codes 2000 to 2100 set both backgrounds to a value from 0 to 100. For example, 2004 sets 4.
        if (code >= 2000 && code < 2101) {
            // The index runs from 0 to 100, because code 2100 gives 100 and code 2101 fails the
            // range test. The dark and light backgrounds always receive the same value.
            int backgroundIndex = code - 2000;
            GameSettings.setDarkBackgroundIndex(backgroundIndex);
            GameSettings.setLightBackgroundIndex(backgroundIndex);
        }
    }

    /**
     * This deletes the last letter in the current guess row of the level round. The current row is
     * the first of rows 0 to 5 whose submitted flag is still 0. Once the round has ended, the
     * method only sets the result flag.
     */
    public static void removeLetterLevel() {
        // Each language has its own if, so a language other than 0 or 1 changes no grid and does
        // not raise the result flag.
        if (GameSettings.getLanguage() == 1) {
            if (GameSettings.getLevelResultRu() == 0) {
                // The flags are tested from row 0 up. If all six are 1, row becomes -1 and no cell
                // is cleared.
                int row;
                if (GameSettings.getLevelRowFlagsRu()[0].intValue() == 0) {
                    row = 0;
                } else if (GameSettings.getLevelRowFlagsRu()[1].intValue() == 0) {
                    row = 1;
                } else if (GameSettings.getLevelRowFlagsRu()[2].intValue() == 0) {
                    row = 2;
                } else if (GameSettings.getLevelRowFlagsRu()[3].intValue() == 0) {
                    row = 3;
                } else if (GameSettings.getLevelRowFlagsRu()[4].intValue() == 0) {
                    row = 4;
                } else if (GameSettings.getLevelRowFlagsRu()[5].intValue() == 0) {
                    row = 5;
                } else {
                    row = -1;
                }
                if (row != -1) {
                    // The search runs from column 4 down to 0 and takes the first cell that is not
                    // empty. Because typing fills from the left, that cell holds the last letter
                    // typed. For example, with a, b, c in columns 0 to 2, column 2 is cleared.
                    int col;
                    if (!GameSettings.getLevelLettersRu()[row][4].equals("")) {
                        col = 4;
                    } else if (!GameSettings.getLevelLettersRu()[row][3].equals("")) {
                        col = 3;
                    } else if (!GameSettings.getLevelLettersRu()[row][2].equals("")) {
                        col = 2;
                    } else if (!GameSettings.getLevelLettersRu()[row][1].equals("")) {
                        col = 1;
                    } else if (!GameSettings.getLevelLettersRu()[row][0].equals("")) {
                        col = 0;
                    } else {
                        // An empty row gives -1, so backspace on a row with no letters changes
                        // nothing.
                        col = -1;
                    }
                    if (col != -1) {
                        GameSettings.getLevelLettersRu()[row][col] = "";
                    }
                }
            } else {
                // The round is already decided, so input is ignored apart from raising the result
                // flag.
                GameSettings.setResultShown(1);
            }
        }
        // Language 0 applies the same row and column search to the English grid, row flags and
        // result. A decided round there raises the result flag instead.
        if (GameSettings.getLanguage() == 0) {
            if (GameSettings.getLevelResultEng() == 0) {
                int row;
                if (GameSettings.getLevelRowFlagsEng()[0].intValue() == 0) {
                    row = 0;
                } else if (GameSettings.getLevelRowFlagsEng()[1].intValue() == 0) {
                    row = 1;
                } else if (GameSettings.getLevelRowFlagsEng()[2].intValue() == 0) {
                    row = 2;
                } else if (GameSettings.getLevelRowFlagsEng()[3].intValue() == 0) {
                    row = 3;
                } else if (GameSettings.getLevelRowFlagsEng()[4].intValue() == 0) {
                    row = 4;
                } else if (GameSettings.getLevelRowFlagsEng()[5].intValue() == 0) {
                    row = 5;
                } else {
                    row = -1;
                }
                if (row != -1) {
                    int col2;
                    if (!GameSettings.getLevelLettersEng()[row][4].equals("")) {
                        col2 = 4;
                    } else if (!GameSettings.getLevelLettersEng()[row][3].equals("")) {
                        col2 = 3;
                    } else if (!GameSettings.getLevelLettersEng()[row][2].equals("")) {
                        col2 = 2;
                    } else if (!GameSettings.getLevelLettersEng()[row][1].equals("")) {
                        col2 = 1;
                    } else if (!GameSettings.getLevelLettersEng()[row][0].equals("")) {
                        col2 = 0;
                    } else {
                        col2 = -1;
                    }
                    if (col2 != -1) {
                        GameSettings.getLevelLettersEng()[row][col2] = "";
                    }
                }
            } else {
                GameSettings.setResultShown(1);
            }
        }
    }

    /**
     * This works like removeLetterLevel, but on the daily grids and end-of-round flags for each
     * language.
     */
    public static void removeLetterDaily() {
        // Daily rounds keep their own grids, row flags and results for each language, so a
        // deletion here never touches the level grid of the same language.
        if (GameSettings.getLanguage() == 1) {
            if (GameSettings.getDailyResultRu() == 0) {
                int row;
                if (GameSettings.getDailyRowFlagsRu()[0].intValue() == 0) {
                    row = 0;
                } else if (GameSettings.getDailyRowFlagsRu()[1].intValue() == 0) {
                    row = 1;
                } else if (GameSettings.getDailyRowFlagsRu()[2].intValue() == 0) {
                    row = 2;
                } else if (GameSettings.getDailyRowFlagsRu()[3].intValue() == 0) {
                    row = 3;
                } else if (GameSettings.getDailyRowFlagsRu()[4].intValue() == 0) {
                    row = 4;
                } else if (GameSettings.getDailyRowFlagsRu()[5].intValue() == 0) {
                    row = 5;
                } else {
                    row = -1;
                }
                if (row != -1) {
                    int col2;
                    if (!GameSettings.getDailyLettersRu()[row][4].equals("")) {
                        col2 = 4;
                    } else if (!GameSettings.getDailyLettersRu()[row][3].equals("")) {
                        col2 = 3;
                    } else if (!GameSettings.getDailyLettersRu()[row][2].equals("")) {
                        col2 = 2;
                    } else if (!GameSettings.getDailyLettersRu()[row][1].equals("")) {
                        col2 = 1;
                    } else if (!GameSettings.getDailyLettersRu()[row][0].equals("")) {
                        col2 = 0;
                    } else {
                        col2 = -1;
                    }
                    if (col2 != -1) {
                        GameSettings.getDailyLettersRu()[row][col2] = "";
                    }
                }
            } else {
                GameSettings.setResultShown(1);
            }
        }
        // For language 0 the steps repeat on the daily English grid. A round already decided by
        // submitDailyGuess only raises the result flag.
        if (GameSettings.getLanguage() == 0) {
            if (GameSettings.getDailyResultEng() == 0) {
                int row;
                if (GameSettings.getDailyRowFlagsEng()[0].intValue() == 0) {
                    row = 0;
                } else if (GameSettings.getDailyRowFlagsEng()[1].intValue() == 0) {
                    row = 1;
                } else if (GameSettings.getDailyRowFlagsEng()[2].intValue() == 0) {
                    row = 2;
                } else if (GameSettings.getDailyRowFlagsEng()[3].intValue() == 0) {
                    row = 3;
                } else if (GameSettings.getDailyRowFlagsEng()[4].intValue() == 0) {
                    row = 4;
                } else if (GameSettings.getDailyRowFlagsEng()[5].intValue() == 0) {
                    row = 5;
                } else {
                    row = -1;
                }
                if (row != -1) {
                    int col2;
                    if (!GameSettings.getDailyLettersEng()[row][4].equals("")) {
                        col2 = 4;
                    } else if (!GameSettings.getDailyLettersEng()[row][3].equals("")) {
                        col2 = 3;
                    } else if (!GameSettings.getDailyLettersEng()[row][2].equals("")) {
                        col2 = 2;
                    } else if (!GameSettings.getDailyLettersEng()[row][1].equals("")) {
                        col2 = 1;
                    } else if (!GameSettings.getDailyLettersEng()[row][0].equals("")) {
                        col2 = 0;
                    } else {
                        col2 = -1;
                    }
                    if (col2 != -1) {
                        GameSettings.getDailyLettersEng()[row][col2] = "";
                    }
                }
            } else {
                GameSettings.setResultShown(1);
            }
        }
    }

    /**
     * This works like removeLetterLevel, but on the friend-word grids and end-of-round flags.
     */
    public static void removeLetterFriend() {
        // submitFriendGuess sets the friend result for each language to 1 after a failed sixth row
        // and to 2 on a correct guess. Either value stops deletion here.
        if (GameSettings.getLanguage() == 1) {
            if (GameSettings.getFriendResultRu() == 0) {
                int row;
                if (GameSettings.getFriendRowFlagsRu()[0].intValue() == 0) {
                    row = 0;
                } else if (GameSettings.getFriendRowFlagsRu()[1].intValue() == 0) {
                    row = 1;
                } else if (GameSettings.getFriendRowFlagsRu()[2].intValue() == 0) {
                    row = 2;
                } else if (GameSettings.getFriendRowFlagsRu()[3].intValue() == 0) {
                    row = 3;
                } else if (GameSettings.getFriendRowFlagsRu()[4].intValue() == 0) {
                    row = 4;
                } else if (GameSettings.getFriendRowFlagsRu()[5].intValue() == 0) {
                    row = 5;
                } else {
                    row = -1;
                }
                if (row != -1) {
                    int col2;
                    if (!GameSettings.getFriendLettersRu()[row][4].equals("")) {
                        col2 = 4;
                    } else if (!GameSettings.getFriendLettersRu()[row][3].equals("")) {
                        col2 = 3;
                    } else if (!GameSettings.getFriendLettersRu()[row][2].equals("")) {
                        col2 = 2;
                    } else if (!GameSettings.getFriendLettersRu()[row][1].equals("")) {
                        col2 = 1;
                    } else if (!GameSettings.getFriendLettersRu()[row][0].equals("")) {
                        col2 = 0;
                    } else {
                        col2 = -1;
                    }
                    if (col2 != -1) {
                        GameSettings.getFriendLettersRu()[row][col2] = "";
                    }
                }
            } else {
                GameSettings.setResultShown(1);
            }
        }
        // The English friend grid uses the same searches, so the last typed letter of the first
        // open row is the one removed.
        if (GameSettings.getLanguage() == 0) {
            if (GameSettings.getFriendResultEng() == 0) {
                int row;
                if (GameSettings.getFriendRowFlagsEng()[0].intValue() == 0) {
                    row = 0;
                } else if (GameSettings.getFriendRowFlagsEng()[1].intValue() == 0) {
                    row = 1;
                } else if (GameSettings.getFriendRowFlagsEng()[2].intValue() == 0) {
                    row = 2;
                } else if (GameSettings.getFriendRowFlagsEng()[3].intValue() == 0) {
                    row = 3;
                } else if (GameSettings.getFriendRowFlagsEng()[4].intValue() == 0) {
                    row = 4;
                } else if (GameSettings.getFriendRowFlagsEng()[5].intValue() == 0) {
                    row = 5;
                } else {
                    row = -1;
                }
                if (row != -1) {
                    int col2;
                    if (!GameSettings.getFriendLettersEng()[row][4].equals("")) {
                        col2 = 4;
                    } else if (!GameSettings.getFriendLettersEng()[row][3].equals("")) {
                        col2 = 3;
                    } else if (!GameSettings.getFriendLettersEng()[row][2].equals("")) {
                        col2 = 2;
                    } else if (!GameSettings.getFriendLettersEng()[row][1].equals("")) {
                        col2 = 1;
                    } else if (!GameSettings.getFriendLettersEng()[row][0].equals("")) {
                        col2 = 0;
                    } else {
                        col2 = -1;
                    }
                    if (col2 != -1) {
                        GameSettings.getFriendLettersEng()[row][col2] = "";
                    }
                }
            } else {
                GameSettings.setResultShown(1);
            }
        }
    }

    /**
     * The friend entry uses only row 0. After each deletion, the completion flag and the encoded
     * word are recomputed.
     */
    public static void removeLetterEntry() {
        // This method has no link-flag check, so backspace still works while the link is shown.
        // Clearing a cell leaves the row incomplete, which sets the link flag back to 0 and lets
        // typing resume.
        int col;
        if (!GameSettings.getEntryLetters()[0][4].equals("")) {
            col = 4;
        } else if (!GameSettings.getEntryLetters()[0][3].equals("")) {
            col = 3;
        } else if (!GameSettings.getEntryLetters()[0][2].equals("")) {
            col = 2;
        } else if (!GameSettings.getEntryLetters()[0][1].equals("")) {
            col = 1;
        } else if (!GameSettings.getEntryLetters()[0][0].equals("")) {
            col = 0;
        } else {
            col = -1;
        }
        if (col != -1) {
            GameSettings.getEntryLetters()[0][col] = "";
        }
        // The shaken row is reset to 0, the only row the entry mode uses.
        GameSettings.setShakenRow(0);
        // The link is shown only when all five cells are filled. The encoded share code is
        // refreshed only then, so a partial word keeps the last full code.
        boolean filled = !GameSettings.getEntryLetters()[0][0].equals("") && !GameSettings.getEntryLetters()[0][1].equals("") && !GameSettings.getEntryLetters()[0][2].equals("") && !GameSettings.getEntryLetters()[0][3].equals("") && !GameSettings.getEntryLetters()[0][4].equals("");
        GameSettings.setFriendLinkShown(filled ? 1 : 0);
        if (filled) {
            GameSettings.setShareCode(ReportUtils.wordToCodes(GameSettings.getEntryLetters()[0][0] + GameSettings.getEntryLetters()[0][1] + GameSettings.getEntryLetters()[0][2] + GameSettings.getEntryLetters()[0][3] + GameSettings.getEntryLetters()[0][4]));
        }
    }

    /**
     * This types into the leftmost empty cell of the current level row. When all five cells are
     * filled, the letter is dropped. After the round ends, it only sets the result flag.
     */
    public static void typeLetterLevel(String letter) {
        // The letter is placed only while the level result for the active language is 0, in the
        // first row whose flag is 0.
        if (GameSettings.getLanguage() == 1) {
            if (GameSettings.getLevelResultRu() == 0) {
                int row;
                if (GameSettings.getLevelRowFlagsRu()[0].intValue() == 0) {
                    row = 0;
                } else if (GameSettings.getLevelRowFlagsRu()[1].intValue() == 0) {
                    row = 1;
                } else if (GameSettings.getLevelRowFlagsRu()[2].intValue() == 0) {
                    row = 2;
                } else if (GameSettings.getLevelRowFlagsRu()[3].intValue() == 0) {
                    row = 3;
                } else if (GameSettings.getLevelRowFlagsRu()[4].intValue() == 0) {
                    row = 4;
                } else if (GameSettings.getLevelRowFlagsRu()[5].intValue() == 0) {
                    row = 5;
                } else {
                    row = -1;
                }
                if (row != -1) {
                    // The search runs from column 0 up and takes the first empty cell. For
                    // example, with a, b in columns 0 and 1 the letter goes to column 2. With all
                    // five full, col is -1 and the letter is dropped until enter or backspace.
                    int col2;
                    if (GameSettings.getLevelLettersRu()[row][0].equals("")) {
                        col2 = 0;
                    } else if (GameSettings.getLevelLettersRu()[row][1].equals("")) {
                        col2 = 1;
                    } else if (GameSettings.getLevelLettersRu()[row][2].equals("")) {
                        col2 = 2;
                    } else if (GameSettings.getLevelLettersRu()[row][3].equals("")) {
                        col2 = 3;
                    } else if (GameSettings.getLevelLettersRu()[row][4].equals("")) {
                        col2 = 4;
                    } else {
                        col2 = -1;
                    }
                    if (col2 != -1) {
                        GameSettings.getLevelLettersRu()[row][col2] = letter;
                    }
                }
            } else {
                // Typing into a decided round raises the result flag, so the result shows again
                // after code 31 lowered it.
                GameSettings.setResultShown(1);
            }
        }
        // Language 0 places letters in the English level grid with the same row and column rules.
        if (GameSettings.getLanguage() == 0) {
            if (GameSettings.getLevelResultEng() == 0) {
                int row;
                if (GameSettings.getLevelRowFlagsEng()[0].intValue() == 0) {
                    row = 0;
                } else if (GameSettings.getLevelRowFlagsEng()[1].intValue() == 0) {
                    row = 1;
                } else if (GameSettings.getLevelRowFlagsEng()[2].intValue() == 0) {
                    row = 2;
                } else if (GameSettings.getLevelRowFlagsEng()[3].intValue() == 0) {
                    row = 3;
                } else if (GameSettings.getLevelRowFlagsEng()[4].intValue() == 0) {
                    row = 4;
                } else if (GameSettings.getLevelRowFlagsEng()[5].intValue() == 0) {
                    row = 5;
                } else {
                    row = -1;
                }
                if (row != -1) {
                    int col2;
                    if (GameSettings.getLevelLettersEng()[row][0].equals("")) {
                        col2 = 0;
                    } else if (GameSettings.getLevelLettersEng()[row][1].equals("")) {
                        col2 = 1;
                    } else if (GameSettings.getLevelLettersEng()[row][2].equals("")) {
                        col2 = 2;
                    } else if (GameSettings.getLevelLettersEng()[row][3].equals("")) {
                        col2 = 3;
                    } else if (GameSettings.getLevelLettersEng()[row][4].equals("")) {
                        col2 = 4;
                    } else {
                        col2 = -1;
                    }
                    if (col2 != -1) {
                        GameSettings.getLevelLettersEng()[row][col2] = letter;
                    }
                }
            } else {
                GameSettings.setResultShown(1);
            }
        }
    }

    /**
     * Works like typeLetterLevel on the daily grid, row flags and result for each language, which
     * submitDailyGuess updates. Letters go into the leftmost empty cell of the first open row, and
     * a decided daily round only raises the result flag.
     */
    public static void typeLetterDaily(String letter) {
        if (GameSettings.getLanguage() == 1) {
            if (GameSettings.getDailyResultRu() == 0) {
                int row;
                if (GameSettings.getDailyRowFlagsRu()[0].intValue() == 0) {
                    row = 0;
                } else if (GameSettings.getDailyRowFlagsRu()[1].intValue() == 0) {
                    row = 1;
                } else if (GameSettings.getDailyRowFlagsRu()[2].intValue() == 0) {
                    row = 2;
                } else if (GameSettings.getDailyRowFlagsRu()[3].intValue() == 0) {
                    row = 3;
                } else if (GameSettings.getDailyRowFlagsRu()[4].intValue() == 0) {
                    row = 4;
                } else if (GameSettings.getDailyRowFlagsRu()[5].intValue() == 0) {
                    row = 5;
                } else {
                    row = -1;
                }
                if (row != -1) {
                    int col2;
                    if (GameSettings.getDailyLettersRu()[row][0].equals("")) {
                        col2 = 0;
                    } else if (GameSettings.getDailyLettersRu()[row][1].equals("")) {
                        col2 = 1;
                    } else if (GameSettings.getDailyLettersRu()[row][2].equals("")) {
                        col2 = 2;
                    } else if (GameSettings.getDailyLettersRu()[row][3].equals("")) {
                        col2 = 3;
                    } else if (GameSettings.getDailyLettersRu()[row][4].equals("")) {
                        col2 = 4;
                    } else {
                        col2 = -1;
                    }
                    if (col2 != -1) {
                        GameSettings.getDailyLettersRu()[row][col2] = letter;
                    }
                }
            } else {
                GameSettings.setResultShown(1);
            }
        }
        // The language 0 daily grid uses the same searches, so a sixth letter in a full row is
        // dropped.
        if (GameSettings.getLanguage() == 0) {
            if (GameSettings.getDailyResultEng() == 0) {
                int row;
                if (GameSettings.getDailyRowFlagsEng()[0].intValue() == 0) {
                    row = 0;
                } else if (GameSettings.getDailyRowFlagsEng()[1].intValue() == 0) {
                    row = 1;
                } else if (GameSettings.getDailyRowFlagsEng()[2].intValue() == 0) {
                    row = 2;
                } else if (GameSettings.getDailyRowFlagsEng()[3].intValue() == 0) {
                    row = 3;
                } else if (GameSettings.getDailyRowFlagsEng()[4].intValue() == 0) {
                    row = 4;
                } else if (GameSettings.getDailyRowFlagsEng()[5].intValue() == 0) {
                    row = 5;
                } else {
                    row = -1;
                }
                if (row != -1) {
                    int col2;
                    if (GameSettings.getDailyLettersEng()[row][0].equals("")) {
                        col2 = 0;
                    } else if (GameSettings.getDailyLettersEng()[row][1].equals("")) {
                        col2 = 1;
                    } else if (GameSettings.getDailyLettersEng()[row][2].equals("")) {
                        col2 = 2;
                    } else if (GameSettings.getDailyLettersEng()[row][3].equals("")) {
                        col2 = 3;
                    } else if (GameSettings.getDailyLettersEng()[row][4].equals("")) {
                        col2 = 4;
                    } else {
                        col2 = -1;
                    }
                    if (col2 != -1) {
                        GameSettings.getDailyLettersEng()[row][col2] = letter;
                    }
                }
            } else {
                GameSettings.setResultShown(1);
            }
        }
    }

    /**
     * Works like typeLetterLevel on the friend grids. The row flags and results it reads are
     * written by submitFriendGuess, so once a friend round is decided, typing only raises the
     * result flag.
     */
    public static void typeLetterFriend(String letter) {
        if (GameSettings.getLanguage() == 1) {
            if (GameSettings.getFriendResultRu() == 0) {
                int row;
                if (GameSettings.getFriendRowFlagsRu()[0].intValue() == 0) {
                    row = 0;
                } else if (GameSettings.getFriendRowFlagsRu()[1].intValue() == 0) {
                    row = 1;
                } else if (GameSettings.getFriendRowFlagsRu()[2].intValue() == 0) {
                    row = 2;
                } else if (GameSettings.getFriendRowFlagsRu()[3].intValue() == 0) {
                    row = 3;
                } else if (GameSettings.getFriendRowFlagsRu()[4].intValue() == 0) {
                    row = 4;
                } else if (GameSettings.getFriendRowFlagsRu()[5].intValue() == 0) {
                    row = 5;
                } else {
                    row = -1;
                }
                if (row != -1) {
                    int col2;
                    if (GameSettings.getFriendLettersRu()[row][0].equals("")) {
                        col2 = 0;
                    } else if (GameSettings.getFriendLettersRu()[row][1].equals("")) {
                        col2 = 1;
                    } else if (GameSettings.getFriendLettersRu()[row][2].equals("")) {
                        col2 = 2;
                    } else if (GameSettings.getFriendLettersRu()[row][3].equals("")) {
                        col2 = 3;
                    } else if (GameSettings.getFriendLettersRu()[row][4].equals("")) {
                        col2 = 4;
                    } else {
                        col2 = -1;
                    }
                    if (col2 != -1) {
                        GameSettings.getFriendLettersRu()[row][col2] = letter;
                    }
                }
            } else {
                GameSettings.setResultShown(1);
            }
        }
        // Language 0 fills the English friend grid the same way.
        if (GameSettings.getLanguage() == 0) {
            if (GameSettings.getFriendResultEng() == 0) {
                int row;
                if (GameSettings.getFriendRowFlagsEng()[0].intValue() == 0) {
                    row = 0;
                } else if (GameSettings.getFriendRowFlagsEng()[1].intValue() == 0) {
                    row = 1;
                } else if (GameSettings.getFriendRowFlagsEng()[2].intValue() == 0) {
                    row = 2;
                } else if (GameSettings.getFriendRowFlagsEng()[3].intValue() == 0) {
                    row = 3;
                } else if (GameSettings.getFriendRowFlagsEng()[4].intValue() == 0) {
                    row = 4;
                } else if (GameSettings.getFriendRowFlagsEng()[5].intValue() == 0) {
                    row = 5;
                } else {
                    row = -1;
                }
                if (row != -1) {
                    int col2;
                    if (GameSettings.getFriendLettersEng()[row][0].equals("")) {
                        col2 = 0;
                    } else if (GameSettings.getFriendLettersEng()[row][1].equals("")) {
                        col2 = 1;
                    } else if (GameSettings.getFriendLettersEng()[row][2].equals("")) {
                        col2 = 2;
                    } else if (GameSettings.getFriendLettersEng()[row][3].equals("")) {
                        col2 = 3;
                    } else if (GameSettings.getFriendLettersEng()[row][4].equals("")) {
                        col2 = 4;
                    } else {
                        col2 = -1;
                    }
                    if (col2 != -1) {
                        GameSettings.getFriendLettersEng()[row][col2] = letter;
                    }
                }
            } else {
                GameSettings.setResultShown(1);
            }
        }
    }

    /**
     * The friend entry ignores typing while the link flag is 1. It then behaves like
     * removeLetterEntry, filling instead of clearing.
     */
    public static void typeLetterEntry(String letter) {
        if (GameSettings.getFriendLinkShown() == 1) {
            return;
        }
        int col;
        if (GameSettings.getEntryLetters()[0][0].equals("")) {
            col = 0;
        } else if (GameSettings.getEntryLetters()[0][1].equals("")) {
            col = 1;
        } else if (GameSettings.getEntryLetters()[0][2].equals("")) {
            col = 2;
        } else if (GameSettings.getEntryLetters()[0][3].equals("")) {
            col = 3;
        } else if (GameSettings.getEntryLetters()[0][4].equals("")) {
            col = 4;
        } else {
            col = -1;
        }
        if (col != -1) {
            GameSettings.getEntryLetters()[0][col] = letter;
        }
        // Each typed letter resets the shaken row to 0, as every entry action does.
        GameSettings.setShakenRow(0);
        // When the fifth letter lands, the link is shown and the share code is computed in the
        // same call, and later typing returns early until a deletion clears the flag. For example,
        // typing five letters into an empty row shows the link on the fifth key.
        boolean filled = !GameSettings.getEntryLetters()[0][0].equals("") && !GameSettings.getEntryLetters()[0][1].equals("") && !GameSettings.getEntryLetters()[0][2].equals("") && !GameSettings.getEntryLetters()[0][3].equals("") && !GameSettings.getEntryLetters()[0][4].equals("");
        GameSettings.setFriendLinkShown(filled ? 1 : 0);
        if (filled) {
            GameSettings.setShareCode(ReportUtils.wordToCodes(GameSettings.getEntryLetters()[0][0] + GameSettings.getEntryLetters()[0][1] + GameSettings.getEntryLetters()[0][2] + GameSettings.getEntryLetters()[0][3] + GameSettings.getEntryLetters()[0][4]));
        }
    }

    /**
     * This gives a 1 in 11 chance, if Dice.nextInt includes both bounds, of showing the rating
     * prompt. It only happens when the flag is 0 and no rating has been stored (rating value -1).
     */
    public static void maybeShowRatingPrompt() {
        // The && stops at the first false test, so the random draw runs only when the first two
        // tests pass. Any other stored rating, including 0, means the prompt is never raised here.
        if (GameSettings.getViewedAds() == 0 && GameSettings.getRating() == -1 && Dice.nextInt(0, 10) == 4) {
            GameSettings.setRatingPanelShown(1);
        }
    }

    /**
     * This checks the current friend-word row. If the row is incomplete or not in the dictionary, it
     * flags an error. If the word is valid, it marks the row submitted and decides the round.
     */
    public static void submitFriendGuess() {
        // The method acts only while the friend result for the active language is 0. A decided
        // round only raises the result flag.
        if (GameSettings.getLanguage() == 1) {
            if (GameSettings.getFriendResultRu() == 0) {
                int row;
                if (GameSettings.getFriendRowFlagsRu()[0].intValue() == 0) {
                    row = 0;
                } else if (GameSettings.getFriendRowFlagsRu()[1].intValue() == 0) {
                    row = 1;
                } else if (GameSettings.getFriendRowFlagsRu()[2].intValue() == 0) {
                    row = 2;
                } else if (GameSettings.getFriendRowFlagsRu()[3].intValue() == 0) {
                    row = 3;
                } else if (GameSettings.getFriendRowFlagsRu()[4].intValue() == 0) {
                    row = 4;
                } else if (GameSettings.getFriendRowFlagsRu()[5].intValue() == 0) {
                    row = 5;
                } else {
                    row = -1;
                }
                // A shaken row value of 9 tells the screen that no row is left to submit.
                if (row == -1) {
                    GameSettings.setShakenRow(9);
                } else {
                    // The shaken row is set before the checks, so it names the row under test
                    // whether the guess is then accepted or rejected.
                    GameSettings.setShakenRow(row);
                    boolean hasEmptyCell = GameSettings.getFriendLettersRu()[row][0].equals("") || GameSettings.getFriendLettersRu()[row][1].equals("") || GameSettings.getFriendLettersRu()[row][2].equals("") || GameSettings.getFriendLettersRu()[row][3].equals("") || GameSettings.getFriendLettersRu()[row][4].equals("");
                    if (hasEmptyCell) {
                        // Slot 15 of the shake offsets is raised to 1 to signal a rejected guess,
                        // here for a row with empty cells.
                        GameSettings.getRowShakeOffsets()[15] = 1.0f;
                    } else {
                        String guess = GameSettings.getFriendLettersRu()[row][0] + GameSettings.getFriendLettersRu()[row][1] + GameSettings.getFriendLettersRu()[row][2] + GameSettings.getFriendLettersRu()[row][3] + GameSettings.getFriendLettersRu()[row][4];
                        boolean found = false;
                        // The loop has no break, so it walks the whole list, and found only
                        // records that some entry equals the guess exactly.
                        for (String word : WordFilter.getValidWords()) {
                            if (guess.equals(word)) {
                                found = true;
                            }
                        }
                        if (found) {
                            // The row is marked before the win check, so the next submit's row
                            // search moves on to the following row.
                            GameSettings.getFriendRowFlagsRu()[row] = 1;
                            // On row 5 the result is first set to 1, a loss, and the win check
                            // that follows can still overwrite it with 2. For example, a correct
                            // sixth guess ends with result 2.
                            if (row == 5) {
                                GameSettings.setFriendResultRu(1);
                                GameSettings.setResultShown(1);
                            }
                            // Both sides are upper-cased with Locale.ROOT, so the match does not
                            // depend on the device locale, and an answer stored in lower case
                            // still matches.
                            String answer = GameSettings.getFriendAnswerRu().toUpperCase(Locale.ROOT);
                            if (guess.toUpperCase(Locale.ROOT).equals(answer)) {
                                GameSettings.setFriendResultRu(2);
                                GameSettings.setFriendWordGuessed(1);
                                GameSettings.setResultShown(1);
                            }
                        } else {
                            // A full row that is not in the list shakes through slot 15 and stays
                            // open, so the player can edit it and submit again.
                            GameSettings.getRowShakeOffsets()[15] = 1.0f;
                            // The rejected word is kept as unknown word so it can be shown to the
                            // player.
                            GameSettings.setUnknownWord(guess);
                        }
                    }
                }
            } else {
                GameSettings.setResultShown(1);
            }
        }
        if (GameSettings.getLanguage() == 0) {
            if (GameSettings.getFriendResultEng() == 0) {
                int row;
                if (GameSettings.getFriendRowFlagsEng()[0].intValue() == 0) {
                    row = 0;
                } else if (GameSettings.getFriendRowFlagsEng()[1].intValue() == 0) {
                    row = 1;
                } else if (GameSettings.getFriendRowFlagsEng()[2].intValue() == 0) {
                    row = 2;
                } else if (GameSettings.getFriendRowFlagsEng()[3].intValue() == 0) {
                    row = 3;
                } else if (GameSettings.getFriendRowFlagsEng()[4].intValue() == 0) {
                    row = 4;
                } else if (GameSettings.getFriendRowFlagsEng()[5].intValue() == 0) {
                    row = 5;
                } else {
                    row = -1;
                }
                // With all six rows submitted, 9 is stored as the shaken row and nothing else
                // changes.
                if (row == -1) {
                    GameSettings.setShakenRow(9);
                } else {
                    GameSettings.setShakenRow(row);
                    boolean hasEmptyCell = GameSettings.getFriendLettersEng()[row][0].equals("") || GameSettings.getFriendLettersEng()[row][1].equals("") || GameSettings.getFriendLettersEng()[row][2].equals("") || GameSettings.getFriendLettersEng()[row][3].equals("") || GameSettings.getFriendLettersEng()[row][4].equals("");
                    if (hasEmptyCell) {
                        GameSettings.getRowShakeOffsets()[15] = 1.0f;
                    } else {
                        boolean found = false;
                        String guess = GameSettings.getFriendLettersEng()[row][0] + GameSettings.getFriendLettersEng()[row][1] + GameSettings.getFriendLettersEng()[row][2] + GameSettings.getFriendLettersEng()[row][3] + GameSettings.getFriendLettersEng()[row][4];
                        // Language 0 looks the guess up in WordLists, the same list that the
                        // language 0 level and daily submits use.
                        for (String word : WordLists.getValidWords()) {
                            if (guess.equals(word)) {
                                found = true;
                            }
                        }
                        if (found) {
                            // As for language 1, the row is marked, a sixth row first counts as a
                            // loss, and a correct guess overwrites the result with 2 and sets the
                            // guessed flag.
                            GameSettings.getFriendRowFlagsEng()[row] = 1;
                            if (row == 5) {
                                GameSettings.setFriendResultEng(1);
                                GameSettings.setResultShown(1);
                            }
                            String answer = GameSettings.getFriendAnswerEng().toUpperCase(Locale.ROOT);
                            if (guess.toUpperCase(Locale.ROOT).equals(answer)) {
                                GameSettings.setFriendResultEng(2);
                                GameSettings.setFriendWordGuessed(1);
                                GameSettings.setResultShown(1);
                            }
                        } else {
                            GameSettings.getRowShakeOffsets()[15] = 1.0f;
                            GameSettings.setUnknownWord(guess);
                        }
                    }
                }
            } else {
                GameSettings.setResultShown(1);
            }
        }
    }

    /**
     * Submitting the friend entry does not check any dictionary. It only needs five filled cells to
     * encode the word, and otherwise it signals an error.
     */
    public static void submitEntryWord() {
        // While the link is shown, enter does nothing. A deletion has to clear the flag first.
        if (GameSettings.getFriendLinkShown() == 1) {
            return;
        }
        GameSettings.setShakenRow(0);
        boolean filled = !GameSettings.getEntryLetters()[0][0].equals("") && !GameSettings.getEntryLetters()[0][1].equals("") && !GameSettings.getEntryLetters()[0][2].equals("") && !GameSettings.getEntryLetters()[0][3].equals("") && !GameSettings.getEntryLetters()[0][4].equals("");
        GameSettings.setFriendLinkShown(filled ? 1 : 0);
        if (filled) {
            GameSettings.setShareCode(ReportUtils.wordToCodes(GameSettings.getEntryLetters()[0][0] + GameSettings.getEntryLetters()[0][1] + GameSettings.getEntryLetters()[0][2] + GameSettings.getEntryLetters()[0][3] + GameSettings.getEntryLetters()[0][4]));
        } else {
            // A short entry is signalled through slot 15 with the link flag at 0. No dictionary is
            // consulted, so any five letters are accepted and encoded.
            GameSettings.getRowShakeOffsets()[15] = 1.0f;
        }
    }

    /**
     * This submits the current level row. Language 1 checks against the secondary filter words and
     * language 0 against the basic word lists. It updates per-row win stats, the level number and
     * the counters, then saves.
     */
    public static void submitLevelGuess() {
        if (GameSettings.getLanguage() == 1) {
            // The level result for language 1 gates the whole submit. A decided round only raises
            // the result flag.
            if (GameSettings.getLevelResultRu() == 0) {
                int row;
                if (GameSettings.getLevelRowFlagsRu()[0].intValue() == 0) {
                    row = 0;
                } else if (GameSettings.getLevelRowFlagsRu()[1].intValue() == 0) {
                    row = 1;
                } else if (GameSettings.getLevelRowFlagsRu()[2].intValue() == 0) {
                    row = 2;
                } else if (GameSettings.getLevelRowFlagsRu()[3].intValue() == 0) {
                    row = 3;
                } else if (GameSettings.getLevelRowFlagsRu()[4].intValue() == 0) {
                    row = 4;
                } else if (GameSettings.getLevelRowFlagsRu()[5].intValue() == 0) {
                    row = 5;
                } else {
                    row = -1;
                }
                if (row != -1) {
                    // The shaken row is recorded before any check, so every outcome below refers
                    // to this row.
                    GameSettings.setShakenRow(row);
                    boolean rowFilled = !GameSettings.getLevelLettersRu()[row][0].equals("") && !GameSettings.getLevelLettersRu()[row][1].equals("") && !GameSettings.getLevelLettersRu()[row][2].equals("") && !GameSettings.getLevelLettersRu()[row][3].equals("") && !GameSettings.getLevelLettersRu()[row][4].equals("");
                    if (rowFilled) {
                        String guess = GameSettings.getLevelLettersRu()[row][0] + GameSettings.getLevelLettersRu()[row][1] + GameSettings.getLevelLettersRu()[row][2] + GameSettings.getLevelLettersRu()[row][3] + GameSettings.getLevelLettersRu()[row][4];
                        boolean found = false;
                        // Every entry equal to the guess is checked. Because the loop has no
                        // break, each equal copy runs the hard-mode test on its own.
                        for (String word : WordFilter.getValidWords()) {
                            if (guess.equals(word)) {
                                // in hard mode a word already used is accepted only if it is the answer
                                if (GameSettings.getHardMode() == 1) {
                                    Preferences prefs = DisplayContext.getPreferences();
                                    if (prefs != null && prefs.getInteger("hard1-" + word) == 1) {
                                        // A repeated word that is the answer is still accepted, so
                                        // hard mode cannot block the winning guess.
                                        if (!guess.toUpperCase(Locale.ROOT).equals(GameSettings.getLevelAnswerRu().toUpperCase(Locale.ROOT))) {
                                            GameSettings.setRepeatWarningShown(1);
                                            GameSettings.setRepeatWarningTimer(150);
                                            GameSettings.setRepeatedWord(word);
                                            // continue skips setting found for this entry, so the
                                            // guess is rejected unless another equal entry sets
                                            // it. The row then shakes and the word is also kept as
                                            // the unknown word, alongside the repeat warning.
                                            continue;
                                        }
                                    } else {
                                        Preferences prefs1 = DisplayContext.getPreferences();
                                        if (prefs1 != null) prefs1.putInteger("hard1-" + word, 1);
                                        SettingsStore.saveSettings();
                                        Preferences prefs2 = DisplayContext.getPreferences();
                                        if (prefs2 != null) prefs2.flush();
                                        GameScreen.reloadBlockedWords();
                                    }
                                }
                                found = true;
                            }
                        }
                        if (found) {
                            GameSettings.getLevelRowFlagsRu()[row] = 1;
                            boolean lastRow;
                            // Accepting a sixth row counts a game and ends the round as a loss,
                            // result 1, before the win check runs. lastRow records this so that
                            // the random round end below is not tried again.
                            if (row == 5) {
                                GameSettings.setLevelResultRu(1);
                                GameSettings.setResultShown(1);
                                GameSettings.setLevelGamesRu(GameSettings.getLevelGamesRu() + 1);
                                GameSettings.setRoundEnded(1);
                                lastRow = true;
                            } else {
                                lastRow = false;
                            }
                            String answer = GameSettings.getLevelAnswerRu().toUpperCase(Locale.ROOT);
                            if (guess.toUpperCase(Locale.ROOT).equals(answer)) {
                                // The win count for the winning row index goes up by one. For
                                // example, a win on row 0 adds to slot 0.
                                Integer[] stats = GameSettings.getLevelWinsByRowRu();
                                stats[row] = stats[row].intValue() + 1;
                                GameSettings.setLevelResultRu(2);
                                GameSettings.setResultShown(1);
                                Preferences prefs = DisplayContext.getPreferences();
                                // The solved answer is stored under its upper-case form and a
                                // language prefix, so the same word in each language is tracked
                                // separately.
                                if (prefs != null) prefs.putInteger("CompletedRU" + answer, 1);
                                // Winning raises the level number, which the round-start code
                                // reads back as the level.
                                GameSettings.setLevelRu(GameSettings.getLevelRu() + 1);
                                // A win on rows 0 to 4 counts the game here. A win on row 5 was
                                // already counted in the last-row branch, so each finished round
                                // adds exactly one game.
                                if (row != 5) GameSettings.setLevelGamesRu(GameSettings.getLevelGamesRu() + 1);
                                // After an early win, RoundEnded is set only when the draw from 1
                                // to 2 gives 2, an even chance if both bounds are included. A
                                // last-row round already set it above.
                                if (!lastRow && Dice.nextInt(1, 2) == 2) {
                                    GameSettings.setRoundEnded(1);
                                }
                                // A win writes 3 to all three tutorial steps, so none of their
                                // locks applies in later level-1 rounds.
                                GameSettings.setTutorialGrayStep(3);
                                GameSettings.setTutorialYellowStep(3);
                                GameSettings.setTutorialGreenStep(3);
                            }
                            // Settings are saved and flushed after every accepted guess, not only
                            // when the round ends.
                            SettingsStore.saveSettings();
                            Preferences prefs = DisplayContext.getPreferences();
                            if (prefs != null) prefs.flush();
                        } else {
                            GameSettings.getRowShakeOffsets()[15] = 1.0f;
                            GameSettings.setUnknownWord(guess);
                        }
                    } else {
                        // A row with an empty cell only shakes. Nothing is stored and the row
                        // stays open.
                        GameSettings.getRowShakeOffsets()[15] = 1.0f;
                    }
                } else {
                    // With all six rows submitted, 9 is stored as the shaken row.
                    GameSettings.setShakenRow(9);
                }
            } else {
                GameSettings.setResultShown(1);
            }
        }
        if (GameSettings.getLanguage() == 0) {
            if (GameSettings.getLevelResultEng() == 0) {
                int row;
                if (GameSettings.getLevelRowFlagsEng()[0].intValue() == 0) {
                    row = 0;
                } else if (GameSettings.getLevelRowFlagsEng()[1].intValue() == 0) {
                    row = 1;
                } else if (GameSettings.getLevelRowFlagsEng()[2].intValue() == 0) {
                    row = 2;
                } else if (GameSettings.getLevelRowFlagsEng()[3].intValue() == 0) {
                    row = 3;
                } else if (GameSettings.getLevelRowFlagsEng()[4].intValue() == 0) {
                    row = 4;
                } else if (GameSettings.getLevelRowFlagsEng()[5].intValue() == 0) {
                    row = 5;
                } else {
                    row = -1;
                }
                if (row != -1) {
                    GameSettings.setShakenRow(row);
                    boolean rowFilled = !GameSettings.getLevelLettersEng()[row][0].equals("") && !GameSettings.getLevelLettersEng()[row][1].equals("") && !GameSettings.getLevelLettersEng()[row][2].equals("") && !GameSettings.getLevelLettersEng()[row][3].equals("") && !GameSettings.getLevelLettersEng()[row][4].equals("");
                    if (rowFilled) {
                        String guess = GameSettings.getLevelLettersEng()[row][0] + GameSettings.getLevelLettersEng()[row][1] + GameSettings.getLevelLettersEng()[row][2] + GameSettings.getLevelLettersEng()[row][3] + GameSettings.getLevelLettersEng()[row][4];
                        boolean found = false;
                        // Language 0 checks WordLists and keeps the same hard-mode keys. Because
                        // the hard1- prefix has no language part, a word spelled the same in both
                        // lists shares one used flag.
                        for (String word : WordLists.getValidWords()) {
                            if (guess.equals(word)) {
                                if (GameSettings.getHardMode() == 1) {
                                    Preferences prefs = DisplayContext.getPreferences();
                                    if (prefs != null && prefs.getInteger("hard1-" + word) == 1) {
                                        if (!guess.toUpperCase(Locale.ROOT).equals(GameSettings.getLevelAnswerEng().toUpperCase(Locale.ROOT))) {
                                            GameSettings.setRepeatWarningShown(1);
                                            // The repeat warning here lasts 100 ticks, while
                                            // language 1 uses 150.
                                            GameSettings.setRepeatWarningTimer(100);
                                            GameSettings.setRepeatedWord(word);
                                            continue;
                                        }
                                    } else {
                                        Preferences prefs1 = DisplayContext.getPreferences();
                                        if (prefs1 != null) prefs1.putInteger("hard1-" + word, 1);
                                        SettingsStore.saveSettings();
                                        Preferences prefs2 = DisplayContext.getPreferences();
                                        if (prefs2 != null) prefs2.flush();
                                        GameScreen.reloadBlockedWords();
                                    }
                                }
                                found = true;
                            }
                        }
                        if (found) {
                            GameSettings.getLevelRowFlagsEng()[row] = 1;
                            boolean lastRow;
                            if (row == 5) {
                                GameSettings.setLevelResultEng(1);
                                GameSettings.setResultShown(1);
                                GameSettings.setLevelGamesEng(GameSettings.getLevelGamesEng() + 1);
                                GameSettings.setRoundEnded(1);
                                lastRow = true;
                            } else {
                                lastRow = false;
                            }
                            String answer = GameSettings.getLevelAnswerEng().toUpperCase(Locale.ROOT);
                            if (guess.toUpperCase(Locale.ROOT).equals(answer)) {
                                Integer[] stats = GameSettings.getLevelWinsByRowEng();
                                stats[row] = stats[row].intValue() + 1;
                                GameSettings.setLevelResultEng(2);
                                GameSettings.setResultShown(1);
                                Preferences prefs = DisplayContext.getPreferences();
                                // Completed words for language 0 are stored under the CompletedENG
                                // prefix and the upper-case answer.
                                if (prefs != null) prefs.putInteger("CompletedENG" + answer, 1);
                                // The English level counter goes up on a win. Code 5, code 22 and
                                // the round-start codes read it back as the level for language 0.
                                GameSettings.setLevelEng(GameSettings.getLevelEng() + 1);
                                if (row != 5) GameSettings.setLevelGamesEng(GameSettings.getLevelGamesEng() + 1);
                                // The even-chance round end applies to language 0 in the same way,
                                // and only when the win came before row 5.
                                if (!lastRow && Dice.nextInt(1, 2) == 2) {
                                    GameSettings.setRoundEnded(1);
                                }
                                GameSettings.setTutorialGrayStep(3);
                                GameSettings.setTutorialYellowStep(3);
                                GameSettings.setTutorialGreenStep(3);
                            }
                            SettingsStore.saveSettings();
                            Preferences prefs = DisplayContext.getPreferences();
                            if (prefs != null) prefs.flush();
                        } else {
                            GameSettings.getRowShakeOffsets()[15] = 1.0f;
                            GameSettings.setUnknownWord(guess);
                        }
                    } else {
                        GameSettings.getRowShakeOffsets()[15] = 1.0f;
                    }
                } else {
                    GameSettings.setShakenRow(9);
                }
            } else {
                GameSettings.setResultShown(1);
            }
        }
    }

    /**
     * This submits the current daily row. It works like submitLevelGuess but has no repeat rule,
     * no level advance and no post-game event.
     */
    public static void submitDailyGuess() {
        // The daily submit uses the same lists as the level mode for each language, but it has no
        // hard-mode check, so used words are never rejected here.
        if (GameSettings.getLanguage() == 1) {
            if (GameSettings.getDailyResultRu() == 0) {
                int row;
                if (GameSettings.getDailyRowFlagsRu()[0].intValue() == 0) {
                    row = 0;
                } else if (GameSettings.getDailyRowFlagsRu()[1].intValue() == 0) {
                    row = 1;
                } else if (GameSettings.getDailyRowFlagsRu()[2].intValue() == 0) {
                    row = 2;
                } else if (GameSettings.getDailyRowFlagsRu()[3].intValue() == 0) {
                    row = 3;
                } else if (GameSettings.getDailyRowFlagsRu()[4].intValue() == 0) {
                    row = 4;
                } else if (GameSettings.getDailyRowFlagsRu()[5].intValue() == 0) {
                    row = 5;
                } else {
                    row = -1;
                }
                if (row != -1) {
                    GameSettings.setShakenRow(row);
                    boolean rowFilled = !GameSettings.getDailyLettersRu()[row][0].equals("") && !GameSettings.getDailyLettersRu()[row][1].equals("") && !GameSettings.getDailyLettersRu()[row][2].equals("") && !GameSettings.getDailyLettersRu()[row][3].equals("") && !GameSettings.getDailyLettersRu()[row][4].equals("");
                    if (rowFilled) {
                        String guess = GameSettings.getDailyLettersRu()[row][0] + GameSettings.getDailyLettersRu()[row][1] + GameSettings.getDailyLettersRu()[row][2] + GameSettings.getDailyLettersRu()[row][3] + GameSettings.getDailyLettersRu()[row][4];
                        boolean found = false;
                        for (String word : WordFilter.getValidWords()) {
                            if (guess.equals(word)) {
                                found = true;
                            }
                        }
                        if (found) {
                            GameSettings.getDailyRowFlagsRu()[row] = 1;
                            // A loss on row 5 adds one daily game. A correct guess on row 5 adds
                            // a second, so that case counts twice.
                            if (row == 5) {
                                // A sixth accepted row counts one daily game and ends the round as
                                // a loss unless the win check below turns it into result 2.
                                GameSettings.setDailyResultRu(1);
                                GameSettings.setResultShown(1);
                                GameSettings.setDailyGamesRu(GameSettings.getDailyGamesRu() + 1);
                            }
                            // The daily answer is upper-cased with Locale.ROOT on both sides, as
                            // in the other modes.
                            if (guess.toUpperCase(Locale.ROOT).equals(GameSettings.getDailyAnswerRu().toUpperCase(Locale.ROOT))) {
                                Integer[] stats = GameSettings.getDailyWinsByRowRu();
                                stats[row] = stats[row].intValue() + 1;
                                GameSettings.setDailyResultRu(2);
                                GameSettings.setResultShown(1);
                                // A win on rows 0 to 4 counts the daily game here. A win on row 5
                                // skips this step because that row was counted just above.
                                if (row != 5) GameSettings.setDailyGamesRu(GameSettings.getDailyGamesRu() + 1);
                            }
                            // Settings are saved and flushed after each accepted daily guess, win
                            // or not.
                            SettingsStore.saveSettings();
                            Preferences prefs = DisplayContext.getPreferences();
                            if (prefs != null) prefs.flush();
                        } else {
                            GameSettings.getRowShakeOffsets()[15] = 1.0f;
                            GameSettings.setUnknownWord(guess);
                        }
                    } else {
                        GameSettings.getRowShakeOffsets()[15] = 1.0f;
                    }
                } else {
                    GameSettings.setShakenRow(9);
                }
            } else {
                GameSettings.setResultShown(1);
            }
        }
        if (GameSettings.getLanguage() == 0) {
            if (GameSettings.getDailyResultEng() == 0) {
                int row;
                if (GameSettings.getDailyRowFlagsEng()[0].intValue() == 0) {
                    row = 0;
                } else if (GameSettings.getDailyRowFlagsEng()[1].intValue() == 0) {
                    row = 1;
                } else if (GameSettings.getDailyRowFlagsEng()[2].intValue() == 0) {
                    row = 2;
                } else if (GameSettings.getDailyRowFlagsEng()[3].intValue() == 0) {
                    row = 3;
                } else if (GameSettings.getDailyRowFlagsEng()[4].intValue() == 0) {
                    row = 4;
                } else if (GameSettings.getDailyRowFlagsEng()[5].intValue() == 0) {
                    row = 5;
                } else {
                    row = -1;
                }
                if (row != -1) {
                    GameSettings.setShakenRow(row);
                    boolean rowFilled = !GameSettings.getDailyLettersEng()[row][0].equals("") && !GameSettings.getDailyLettersEng()[row][1].equals("") && !GameSettings.getDailyLettersEng()[row][2].equals("") && !GameSettings.getDailyLettersEng()[row][3].equals("") && !GameSettings.getDailyLettersEng()[row][4].equals("");
                    if (rowFilled) {
                        String guess = GameSettings.getDailyLettersEng()[row][0] + GameSettings.getDailyLettersEng()[row][1] + GameSettings.getDailyLettersEng()[row][2] + GameSettings.getDailyLettersEng()[row][3] + GameSettings.getDailyLettersEng()[row][4];
                        boolean found = false;
                        // Language 0 daily guesses are looked up in WordLists with exact equals,
                        // and the loop walks the full list.
                        for (String word : WordLists.getValidWords()) {
                            if (guess.equals(word)) {
                                found = true;
                            }
                        }
                        if (found) {
                            GameSettings.getDailyRowFlagsEng()[row] = 1;
                            if (row == 5) {
                                GameSettings.setDailyResultEng(1);
                                GameSettings.setResultShown(1);
                                GameSettings.setDailyGamesEng(GameSettings.getDailyGamesEng() + 1);
                            }
                            // For language 0 a match with the daily answer adds to the win count
                            // for that row and sets the daily result to 2.
                            if (guess.toUpperCase(Locale.ROOT).equals(GameSettings.getDailyAnswerEng().toUpperCase(Locale.ROOT))) {
                                Integer[] stats = GameSettings.getDailyWinsByRowEng();
                                stats[row] = stats[row].intValue() + 1;
                                GameSettings.setDailyResultEng(2);
                                GameSettings.setResultShown(1);
                                // As for language 1, only a win on rows 0 to 4 counts the game
                                // here. Row 5 was counted in the last-row branch.
                                if (row != 5) GameSettings.setDailyGamesEng(GameSettings.getDailyGamesEng() + 1);
                            }
                            SettingsStore.saveSettings();
                            Preferences prefs = DisplayContext.getPreferences();
                            if (prefs != null) prefs.flush();
                        } else {
                            GameSettings.getRowShakeOffsets()[15] = 1.0f;
                            GameSettings.setUnknownWord(guess);
                        }
                    } else {
                        GameSettings.getRowShakeOffsets()[15] = 1.0f;
                    }
                } else {
                    GameSettings.setShakenRow(9);
                }
            } else {
                GameSettings.setResultShown(1);
            }
        }
    }
}

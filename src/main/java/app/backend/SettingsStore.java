/*
 * Copies game settings, progress counters and two 10-by-10 letter grids between static
 * GameSettings accessors and a libGDX Preferences store. loadSettings reads each key with a fixed
 * default and passes the value to a GameSettings setter or writes it into an array slot that
 * GameSettings hands out. saveSettings walks mostly the same keys in the other direction. The two
 * methods share only the literal key strings, so a key spelled differently in one of them makes
 * the next load fall back to that key's default. The key sets are not identical: a few keys are
 * only read and a few are only written.
 */
package app.backend;

import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.Preferences;

import java.util.Locale;

import app.draw.DisplayContext;
import app.draw.ReportUtils;

/**
 * Loads and saves GameSettings fields as key/value entries in the Preferences store returned by
 * DisplayContext.getPreferences(). Each key maps to one setter; the setter names do not match the key
 * names, so the key string alone decides which stored entry feeds which field.
 */
public final class SettingsStore {
    /**
     * Reads every key with its default and copies it into GameSettings. If getPreferences() returns
     * null, the value stays null and the checkNotNull that follows rejects it, so a missing store
     * fails on the first key and no later field is touched.
     */
    public static final void loadSettings() {
        // prefs is reassigned from DisplayContext.getPreferences() before every single read rather
        // than being fetched once, so each key makes its own null check on whatever the call
        // returns at that moment.
        Preferences prefs;
        Integer language;
        // The stored language defaults to 1 on a Russian locale and to 0 otherwise
        if (Intrinsics.areEqual(Locale.getDefault().toString(), "ru_RU")) {
            prefs = DisplayContext.getPreferences();
            if (prefs == null) {
                language = null;
            } else {
                language = Integer.valueOf(prefs.getInteger("settingsidLanguage", 1));
            }
        } else {
            prefs = DisplayContext.getPreferences();
            if (prefs == null) {
                language = null;
            } else {
                language = Integer.valueOf(prefs.getInteger("settingsidLanguage", 0));
            }
        }
        Intrinsics.checkNotNull(language);
        GameSettings.setLanguage(language);
        // If getPreferences() starts returning null partway through, the fields already set keep
        // their new values, the next checkNotNull throws, and every field after it keeps its
        // previous value.
        prefs = DisplayContext.getPreferences();
        Integer soundOn;
        if (prefs != null) {
            // This "musicYes" entry feeds setSoundOn, while the separate "musicYesNew" entry near
            // the end feeds setMusicOn. Each defaults to 1 on its own, so the two values can
            // differ.
            soundOn = Integer.valueOf(prefs.getInteger("musicYes", 1));
        } else {
            soundOn = null;
        }
        Intrinsics.checkNotNull(soundOn);
        GameSettings.setSoundOn(soundOn);
        prefs = DisplayContext.getPreferences();
        Integer vibrationOn;
        if (prefs != null) {
            vibrationOn = Integer.valueOf(prefs.getInteger("vibrateYes", 1));
        } else {
            vibrationOn = null;
        }
        Intrinsics.checkNotNull(vibrationOn);
        GameSettings.setVibrationOn(vibrationOn);
        // Slots 0 and 1 of the Firebase time minutes are filled, so that array must have at
        // least two entries.
        Integer[] firebaseMinutes0 = GameSettings.getFirebaseTimeMinutes();
        // Both slot reads default to 0, so on a store with neither entry, slots 0 and 1 of the
        // array both end up as 0.
        prefs = DisplayContext.getPreferences();
        Integer minute0;
        if (prefs != null) {
            minute0 = Integer.valueOf(prefs.getInteger("arrayFireBaseTimeMinute0", 0));
        } else {
            minute0 = null;
        }
        Intrinsics.checkNotNull(minute0);
        firebaseMinutes0[0] = minute0;
        // The array is fetched again instead of reusing firebaseMinutes0. Slot 1 is written into
        // whatever array the getter returns on this second call.
        Integer[] firebaseMinutes1 = GameSettings.getFirebaseTimeMinutes();
        prefs = DisplayContext.getPreferences();
        Integer minute1;
        if (prefs != null) {
            minute1 = Integer.valueOf(prefs.getInteger("arrayFireBaseTimeMinute1", 0));
        } else {
            minute1 = null;
        }
        Intrinsics.checkNotNull(minute1);
        firebaseMinutes1[1] = minute1;
        prefs = DisplayContext.getPreferences();
        Integer launchCount;
        if (prefs != null) {
            // Nothing in this class increments the launch count. saveSettings writes back whatever
            // value GameSettings holds at save time.
            launchCount = Integer.valueOf(prefs.getInteger("iLaunches", 0));
        } else {
            launchCount = null;
        }
        Intrinsics.checkNotNull(launchCount);
        GameSettings.setLaunchCount(launchCount);
        prefs = DisplayContext.getPreferences();
        String startLoginDate;
        if (prefs != null) {
            // The default is the current timestamp, so on a first run the start date becomes the
            // load time. It is then stored in the login-date field, and saveSettings never
            // writes this key back.
            startLoginDate = prefs.getString("isStartLoginDate", ReportUtils.currentTimestamp());
        } else {
            startLoginDate = null;
        }
        Intrinsics.checkNotNull(startLoginDate);
        GameSettings.setStartLoginDate(startLoginDate);
        prefs = DisplayContext.getPreferences();
        Integer showRules;
        if (prefs != null) {
            // The show-rules value defaults to 1, so a store without the entry loads 1 rather than
            // 0.
            showRules = Integer.valueOf(prefs.getInteger("runInstruction", 1));
        } else {
            showRules = null;
        }
        Intrinsics.checkNotNull(showRules);
        GameSettings.setShowRules(showRules);
        prefs = DisplayContext.getPreferences();
        Integer darkTheme;
        if (prefs != null) {
            darkTheme = Integer.valueOf(prefs.getInteger("blacktheme", 1));
        } else {
            darkTheme = null;
        }
        Intrinsics.checkNotNull(darkTheme);
        GameSettings.setDarkTheme(darkTheme);
        prefs = DisplayContext.getPreferences();
        Integer enterOnLeft;
        if (prefs != null) {
            // Default 0 for the enter-button placement, loaded through setEnterOnLeft.
            enterOnLeft = Integer.valueOf(prefs.getInteger("enterButtonOnTheLeft", 0));
        } else {
            enterOnLeft = null;
        }
        Intrinsics.checkNotNull(enterOnLeft);
        GameSettings.setEnterOnLeft(enterOnLeft);
        prefs = DisplayContext.getPreferences();
        Integer viewedAds;
        if (prefs != null) {
            // The viewed-ads count is read with default 0, but saveSettings has no matching put.
            // Within this class its stored value therefore never changes between runs.
            viewedAds = Integer.valueOf(prefs.getInteger("iViewedADSyandex", 0));
        } else {
            viewedAds = null;
        }
        Intrinsics.checkNotNull(viewedAds);
        GameSettings.setViewedAds(viewedAds);
        prefs = DisplayContext.getPreferences();
        Integer dailyResultRu;
        if (prefs != null) {
            // The daily result is kept per language under two keys, endGameDayRU and
            // endGameDayENG. Both default to 0 and are written back in saveSettings.
            dailyResultRu = Integer.valueOf(prefs.getInteger("endGameDayRU", 0));
        } else {
            dailyResultRu = null;
        }
        Intrinsics.checkNotNull(dailyResultRu);
        GameSettings.setDailyResultRu(dailyResultRu);
        prefs = DisplayContext.getPreferences();
        Integer dailyResultEng;
        if (prefs != null) {
            dailyResultEng = Integer.valueOf(prefs.getInteger("endGameDayENG", 0));
        } else {
            dailyResultEng = null;
        }
        Intrinsics.checkNotNull(dailyResultEng);
        GameSettings.setDailyResultEng(dailyResultEng);
        // Keys are built by string concatenation around the indices. For i = 3 and j = 7 the key
        // is "3arrayBRU7". The letter arrays must be at least 10 by 10 and the flag arrays at
        // least 10 long.
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                // The row array is fetched again for every j, so the getter runs 10 times per row
                // for each language. Each call must return a row at least 10 long.
                String[] ruLetterRow = GameSettings.getDailyLettersRu()[i];
                prefs = DisplayContext.getPreferences();
                String ruLetter;
                if (prefs != null) {
                    // A missing letter loads as an empty string, never null. The null check in
                    // saveSettings therefore only skips entries that GameSettings itself set to
                    // null.
                    ruLetter = prefs.getString(i + "arrayBRU" + j, "");
                } else {
                    ruLetter = null;
                }
                Intrinsics.checkNotNull(ruLetter);
                ruLetterRow[j] = ruLetter;
                String[] engLetterRow = GameSettings.getDailyLettersEng()[i];
                prefs = DisplayContext.getPreferences();
                String engLetter;
                if (prefs != null) {
                    engLetter = prefs.getString(i + "arrayBENG" + j, "");
                } else {
                    engLetter = null;
                }
                Intrinsics.checkNotNull(engLetter);
                engLetterRow[j] = engLetter;
            }
            // Row flags are indexed by i only. They are read once per row, after all 10 letters of
            // that row are filled.
            Integer[] dailyRowFlagsRu = GameSettings.getDailyRowFlagsRu();
            prefs = DisplayContext.getPreferences();
            Integer rowFlagRu;
            if (prefs != null) {
                rowFlagRu = Integer.valueOf(prefs.getInteger(i + "arrayBOkRU", 0));
            } else {
                rowFlagRu = null;
            }
            Intrinsics.checkNotNull(rowFlagRu);
            dailyRowFlagsRu[i] = rowFlagRu;
            Integer[] dailyRowFlagsEng = GameSettings.getDailyRowFlagsEng();
            prefs = DisplayContext.getPreferences();
            Integer rowFlagEng;
            if (prefs != null) {
                rowFlagEng = Integer.valueOf(prefs.getInteger(i + "arrayBOkENG", 0));
            } else {
                rowFlagEng = null;
            }
            Intrinsics.checkNotNull(rowFlagEng);
            dailyRowFlagsEng[i] = rowFlagEng;
        }
        prefs = DisplayContext.getPreferences();
        Integer levelEng;
        if (prefs != null) {
            // Level numbers default to 1, while the completed-game counters read next default to
            // 0.
            levelEng = Integer.valueOf(prefs.getInteger("lvlGamePlayENG", 1));
        } else {
            levelEng = null;
        }
        Intrinsics.checkNotNull(levelEng);
        GameSettings.setLevelEng(levelEng);
        prefs = DisplayContext.getPreferences();
        Integer levelRu;
        if (prefs != null) {
            levelRu = Integer.valueOf(prefs.getInteger("lvlGamePlayRU", 1));
        } else {
            levelRu = null;
        }
        Intrinsics.checkNotNull(levelRu);
        GameSettings.setLevelRu(levelRu);
        prefs = DisplayContext.getPreferences();
        Integer levelGamesEng;
        if (prefs != null) {
            // The four counters read next, completed level games and completed daily games for
            // each language, map one-to-one to puts in saveSettings under the same keys.
            levelGamesEng = Integer.valueOf(prefs.getInteger("statisticsCompletedGamesENG", 0));
        } else {
            levelGamesEng = null;
        }
        Intrinsics.checkNotNull(levelGamesEng);
        GameSettings.setLevelGamesEng(levelGamesEng);
        prefs = DisplayContext.getPreferences();
        Integer levelGamesRu;
        if (prefs != null) {
            levelGamesRu = Integer.valueOf(prefs.getInteger("statisticsCompletedGamesRU", 0));
        } else {
            levelGamesRu = null;
        }
        Intrinsics.checkNotNull(levelGamesRu);
        GameSettings.setLevelGamesRu(levelGamesRu);
        prefs = DisplayContext.getPreferences();
        Integer dailyGamesEng;
        if (prefs != null) {
            dailyGamesEng = Integer.valueOf(prefs.getInteger("statisticsCompletedDailyGamesENG", 0));
        } else {
            dailyGamesEng = null;
        }
        Intrinsics.checkNotNull(dailyGamesEng);
        GameSettings.setDailyGamesEng(dailyGamesEng);
        prefs = DisplayContext.getPreferences();
        Integer dailyGamesRu;
        if (prefs != null) {
            dailyGamesRu = Integer.valueOf(prefs.getInteger("statisticsCompletedDailyGamesRU", 0));
        } else {
            dailyGamesRu = null;
        }
        Intrinsics.checkNotNull(dailyGamesRu);
        GameSettings.setDailyGamesRu(dailyGamesRu);
        prefs = DisplayContext.getPreferences();
        Integer rating;
        if (prefs != null) {
            // getInteger returns -1 when this key is absent. saveSettings writes no entry for it,
            // so within this class the loaded rating only changes if the store already held a
            // value.
            rating = Integer.valueOf(prefs.getInteger("likesTheGame", -1));
        } else {
            rating = null;
        }
        Intrinsics.checkNotNull(rating);
        GameSettings.setRating(rating);

        // Fills four 10-slot arrays from keys built with the index as a prefix. For i = 2 the last
        // key read is "2statisticsLVLpassageDayENG". An array shorter than 10 throws
        // ArrayIndexOutOfBoundsException at the first missing slot.
        for (int i = 0; i < 10; i++) {
            Integer[] levelWinsByRowRu = GameSettings.getLevelWinsByRowRu();
            prefs = DisplayContext.getPreferences();
            Integer levelWinsRu;
            if (prefs != null) {
                // "statisticsLVLpassageRU" and "statisticsLVLpassageDayRU" share a prefix, but
                // with the index placed in front the full keys never collide. For i = 0 they are
                // "0statisticsLVLpassageRU" and "0statisticsLVLpassageDayRU".
                levelWinsRu = Integer.valueOf(prefs.getInteger(i + "statisticsLVLpassageRU", 0));
            } else {
                levelWinsRu = null;
            }
            Intrinsics.checkNotNull(levelWinsRu);
            levelWinsByRowRu[i] = levelWinsRu;
            Integer[] levelWinsByRowEng = GameSettings.getLevelWinsByRowEng();
            prefs = DisplayContext.getPreferences();
            Integer levelWinsEng;
            if (prefs != null) {
                levelWinsEng = Integer.valueOf(prefs.getInteger(i + "statisticsLVLpassageENG", 0));
            } else {
                levelWinsEng = null;
            }
            Intrinsics.checkNotNull(levelWinsEng);
            levelWinsByRowEng[i] = levelWinsEng;
            Integer[] dailyWinsByRowRu = GameSettings.getDailyWinsByRowRu();
            prefs = DisplayContext.getPreferences();
            Integer dailyWinsRu;
            if (prefs != null) {
                dailyWinsRu = Integer.valueOf(prefs.getInteger(i + "statisticsLVLpassageDayRU", 0));
            } else {
                dailyWinsRu = null;
            }
            Intrinsics.checkNotNull(dailyWinsRu);
            dailyWinsByRowRu[i] = dailyWinsRu;
            Integer[] dailyWinsByRowEng = GameSettings.getDailyWinsByRowEng();
            prefs = DisplayContext.getPreferences();
            Integer dailyWinsEng;
            if (prefs != null) {
                dailyWinsEng = Integer.valueOf(prefs.getInteger(i + "statisticsLVLpassageDayENG", 0));
            } else {
                dailyWinsEng = null;
            }
            Intrinsics.checkNotNull(dailyWinsEng);
            dailyWinsByRowEng[i] = dailyWinsEng;
        }
        prefs = DisplayContext.getPreferences();
        Integer lightBackgroundIndex;
        if (prefs != null) {
            // The light and dark background indexes are separate entries. Each defaults to 9 when
            // absent.
            lightBackgroundIndex = Integer.valueOf(prefs.getInteger("fonIDWHITE", 9));
        } else {
            lightBackgroundIndex = null;
        }
        Intrinsics.checkNotNull(lightBackgroundIndex);
        GameSettings.setLightBackgroundIndex(lightBackgroundIndex);
        prefs = DisplayContext.getPreferences();
        Integer darkBackgroundIndex;
        if (prefs != null) {
            darkBackgroundIndex = Integer.valueOf(prefs.getInteger("fonIDBLACK", 9));
        } else {
            darkBackgroundIndex = null;
        }
        Intrinsics.checkNotNull(darkBackgroundIndex);
        GameSettings.setDarkBackgroundIndex(darkBackgroundIndex);
        prefs = DisplayContext.getPreferences();
        Integer boldFont;
        if (prefs != null) {
            // The bold-font value defaults to 1 when the store has no entry for it.
            boldFont = Integer.valueOf(prefs.getInteger("fontBold", 1));
        } else {
            boldFont = null;
        }
        Intrinsics.checkNotNull(boldFont);
        GameSettings.setBoldFont(boldFont);
        prefs = DisplayContext.getPreferences();
        Integer hardMode;
        if (prefs != null) {
            // The hard-mode value is stored under "hardmode1", the exact key saveSettings writes.
            // It defaults to 0.
            hardMode = Integer.valueOf(prefs.getInteger("hardmode1", 0));
        } else {
            hardMode = null;
        }
        Intrinsics.checkNotNull(hardMode);
        GameSettings.setHardMode(hardMode);
        prefs = DisplayContext.getPreferences();
        Integer musicOn;
        if (prefs != null) {
            musicOn = Integer.valueOf(prefs.getInteger("musicYesNew", 1));
        } else {
            musicOn = null;
        }
        Intrinsics.checkNotNull(musicOn);
        GameSettings.setMusicOn(musicOn);
    }

    /**
     * Writes GameSettings values back under the keys loadSettings reads, plus "dayFromStartOdin"
     * and "obnovlenieDay001", which loadSettings never reads. The viewed-ads count and the rating
     * are not written. Each put only updates the Preferences object, and libGDX moves its entries
     * to storage on flush(), which this method does not call. A null store at any step skips that
     * one write and does not throw.
     */
    public static final void saveSettings() {
        Preferences prefs;
        // The language is saved only when the friend link language is 100, that is when no friend
        // link is open. For any other value the stored language keeps whatever was there before.
        if (100 == GameSettings.getFriendLinkLanguage() && (prefs = DisplayContext.getPreferences()) != null) {
            prefs.putInteger("settingsidLanguage", GameSettings.getLanguage());
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            // The sound value goes under "musicYes", the key loadSettings reads for setSoundOn.
            // Changing the string here alone would make the next load return the default 1.
            prefs.putInteger("musicYes", GameSettings.getSoundOn());
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            prefs.putInteger("vibrateYes", GameSettings.getVibrationOn());
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            // Only slots 0 and 1 are saved, matching the two slots loadSettings fills.
            prefs.putInteger("arrayFireBaseTimeMinute0", GameSettings.getFirebaseTimeMinutes()[0]);
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            prefs.putInteger("arrayFireBaseTimeMinute1", GameSettings.getFirebaseTimeMinutes()[1]);
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            prefs.putInteger("iLaunches", GameSettings.getLaunchCount());
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            prefs.putInteger("blacktheme", GameSettings.getDarkTheme());
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            prefs.putInteger("enterButtonOnTheLeft", GameSettings.getEnterOnLeft());
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            // The recorded day is stored under "dayFromStartOdin". loadSettings has no read for
            // this key, so GameSettings does not get it back from here.
            prefs.putInteger("dayFromStartOdin", GameSettings.getRecordedDay());
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            prefs.putInteger("endGameDayRU", GameSettings.getDailyResultRu());
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            prefs.putInteger("endGameDayENG", GameSettings.getDailyResultEng());
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            // The show-rules flag is saved before the grids, under the same "runInstruction" key
            // loadSettings reads with default 1.
            prefs.putInteger("runInstruction", GameSettings.getShowRules());
        }
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                // The same i and j scheme as in loadSettings builds the keys. For i = 0 and j = 9
                // the key is "0arrayBRU9".
                String ruLetter = GameSettings.getDailyLettersRu()[i][j];
                // Null letters are skipped, so an entry stored earlier for that cell stays in the
                // store.
                if (ruLetter != null && (prefs = DisplayContext.getPreferences()) != null) {
                    prefs.putString(i + "arrayBRU" + j, ruLetter);
                }
                String engLetter = GameSettings.getDailyLettersEng()[i][j];
                if (engLetter != null && (prefs = DisplayContext.getPreferences()) != null) {
                    prefs.putString(i + "arrayBENG" + j, engLetter);
                }
            }
            // Assigning the Integer element to an int unboxes it, which throws
            // NullPointerException if the slot holds null. After loadSettings, every slot from 0
            // to 9 holds a value.
            int rowFlagRu = GameSettings.getDailyRowFlagsRu()[i];
            prefs = DisplayContext.getPreferences();
            if (prefs != null) {
                prefs.putInteger(i + "arrayBOkRU", rowFlagRu);
            }
            int rowFlagEng = GameSettings.getDailyRowFlagsEng()[i];
            prefs = DisplayContext.getPreferences();
            if (prefs != null) {
                prefs.putInteger(i + "arrayBOkENG", rowFlagEng);
            }
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            // The levels and the four completed-game counters go under the same keys loadSettings
            // reads them from.
            prefs.putInteger("lvlGamePlayENG", GameSettings.getLevelEng());
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            prefs.putInteger("lvlGamePlayRU", GameSettings.getLevelRu());
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            prefs.putInteger("statisticsCompletedGamesENG", GameSettings.getLevelGamesEng());
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            prefs.putInteger("statisticsCompletedGamesRU", GameSettings.getLevelGamesRu());
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            prefs.putInteger("statisticsCompletedDailyGamesENG", GameSettings.getDailyGamesEng());
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            prefs.putInteger("statisticsCompletedDailyGamesRU", GameSettings.getDailyGamesRu());
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            // The new-day value is written under "obnovlenieDay001". loadSettings has no read for
            // this key.
            prefs.putInteger("obnovlenieDay001", GameSettings.getNewDay());
        }
        for (int i = 0; i < 10; i++) {
            // Each per-row win count is unboxed to int before the put, so a null slot throws here
            // in the same way as the row flags above.
            int levelWinsRu = GameSettings.getLevelWinsByRowRu()[i];
            prefs = DisplayContext.getPreferences();
            if (prefs != null) {
                prefs.putInteger(i + "statisticsLVLpassageRU", levelWinsRu);
            }
            int levelWinsEng = GameSettings.getLevelWinsByRowEng()[i];
            prefs = DisplayContext.getPreferences();
            if (prefs != null) {
                prefs.putInteger(i + "statisticsLVLpassageENG", levelWinsEng);
            }
            int dailyWinsRu = GameSettings.getDailyWinsByRowRu()[i];
            prefs = DisplayContext.getPreferences();
            if (prefs != null) {
                prefs.putInteger(i + "statisticsLVLpassageDayRU", dailyWinsRu);
            }
            int dailyWinsEng = GameSettings.getDailyWinsByRowEng()[i];
            prefs = DisplayContext.getPreferences();
            if (prefs != null) {
                prefs.putInteger(i + "statisticsLVLpassageDayENG", dailyWinsEng);
            }
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            // The light and dark background indexes are written back under the two separate keys
            // loadSettings reads, each of which falls back to 9 when absent.
            prefs.putInteger("fonIDWHITE", GameSettings.getLightBackgroundIndex());
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            prefs.putInteger("fonIDBLACK", GameSettings.getDarkBackgroundIndex());
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            prefs.putInteger("fontBold", GameSettings.getBoldFont());
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            prefs.putInteger("hardmode1", GameSettings.getHardMode());
        }
        prefs = DisplayContext.getPreferences();
        if (prefs != null) {
            // The music value goes under "musicYesNew", which is separate from the "musicYes"
            // sound entry written earlier. The puts touch independent keys, so their order does
            // not affect the stored result.
            prefs.putInteger("musicYesNew", GameSettings.getMusicOn());
        }
    }
}

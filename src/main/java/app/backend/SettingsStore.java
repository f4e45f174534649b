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
     * Reads every key with its default and copies it into GameSettings. If getFonts() returns
     * null, the value stays null and the checkNotNull that follows rejects it, so a missing store
     * fails on the first key and no later field is touched.
     */
    public static final void loadSettings() {
        Integer language;
        // The stored language defaults to 1 on a Russian locale and to 0 otherwise
        if (Intrinsics.areEqual(Locale.getDefault().toString(), "ru_RU")) {
            Preferences fonts = DisplayContext.getPreferences();
            if (fonts == null) {
                language = null;
            } else {
                language = Integer.valueOf(fonts.getInteger("settingsidLanguage", 1));
            }
        } else {
            Preferences fonts2 = DisplayContext.getPreferences();
            if (fonts2 == null) {
                language = null;
            } else {
                language = Integer.valueOf(fonts2.getInteger("settingsidLanguage", 0));
            }
        }
        // The locale branch only changes the default. A language value already stored is read back
        // unchanged on any locale.
        Intrinsics.checkNotNull(language);
        GameSettings.setLanguage(language);
        Preferences fonts3 = DisplayContext.getPreferences();
        Integer musicYes;
        if (fonts3 != null) {
            musicYes = Integer.valueOf(fonts3.getInteger("musicYes", 1));
        } else {
            musicYes = null;
        }
        Intrinsics.checkNotNull(musicYes);
        GameSettings.setSoundOn(musicYes);
        Preferences fonts4 = DisplayContext.getPreferences();
        Integer vibrateYes;
        if (fonts4 != null) {
            vibrateYes = Integer.valueOf(fonts4.getInteger("vibrateYes", 1));
        } else {
            vibrateYes = null;
        }
        Intrinsics.checkNotNull(vibrateYes);
        GameSettings.setVibrationOn(vibrateYes);
        // The key says "Minute", yet the value goes into the drop-count array. Slots 0 and 1 are
        // filled, so that array must have at least two entries.
        Integer[] dropCounts0 = GameSettings.getFirebaseTimeMinutes();
        Preferences fonts5 = DisplayContext.getPreferences();
        Integer fireBaseTimeMinute0;
        if (fonts5 != null) {
            fireBaseTimeMinute0 = Integer.valueOf(fonts5.getInteger("arrayFireBaseTimeMinute0", 0));
        } else {
            fireBaseTimeMinute0 = null;
        }
        Intrinsics.checkNotNull(fireBaseTimeMinute0);
        dropCounts0[0] = fireBaseTimeMinute0;
        Integer[] dropCounts1 = GameSettings.getFirebaseTimeMinutes();
        Preferences fonts6 = DisplayContext.getPreferences();
        Integer fireBaseTimeMinute1;
        if (fonts6 != null) {
            fireBaseTimeMinute1 = Integer.valueOf(fonts6.getInteger("arrayFireBaseTimeMinute1", 0));
        } else {
            fireBaseTimeMinute1 = null;
        }
        Intrinsics.checkNotNull(fireBaseTimeMinute1);
        dropCounts1[1] = fireBaseTimeMinute1;
        Preferences fonts7 = DisplayContext.getPreferences();
        Integer launches;
        if (fonts7 != null) {
            launches = Integer.valueOf(fonts7.getInteger("iLaunches", 0));
        } else {
            launches = null;
        }
        Intrinsics.checkNotNull(launches);
        GameSettings.setLaunchCount(launches);
        Preferences fonts8 = DisplayContext.getPreferences();
        String loginDate;
        if (fonts8 != null) {
            // The default is the current timestamp, so on a first run the start date becomes the
            // load time. It is then stored in the current-theme field, and saveSettings never
            // writes this key back.
            loginDate = fonts8.getString("isStartLoginDate", ReportUtils.currentTimestamp());
        } else {
            loginDate = null;
        }
        Intrinsics.checkNotNull(loginDate);
        GameSettings.setStartLoginDate(loginDate);
        Preferences fonts9 = DisplayContext.getPreferences();
        Integer runInstruction;
        if (fonts9 != null) {
            runInstruction = Integer.valueOf(fonts9.getInteger("runInstruction", 1));
        } else {
            runInstruction = null;
        }
        Intrinsics.checkNotNull(runInstruction);
        GameSettings.setShowRules(runInstruction);
        Preferences fonts10 = DisplayContext.getPreferences();
        Integer blackTheme;
        if (fonts10 != null) {
            blackTheme = Integer.valueOf(fonts10.getInteger("blacktheme", 1));
        } else {
            blackTheme = null;
        }
        Intrinsics.checkNotNull(blackTheme);
        GameSettings.setDarkTheme(blackTheme);
        Preferences fonts11 = DisplayContext.getPreferences();
        Integer enterButtonOnTheLeft;
        if (fonts11 != null) {
            enterButtonOnTheLeft = Integer.valueOf(fonts11.getInteger("enterButtonOnTheLeft", 0));
        } else {
            enterButtonOnTheLeft = null;
        }
        Intrinsics.checkNotNull(enterButtonOnTheLeft);
        GameSettings.setEnterOnLeft(enterButtonOnTheLeft);
        Preferences fonts12 = DisplayContext.getPreferences();
        Integer viewedAdsYandex;
        if (fonts12 != null) {
            viewedAdsYandex = Integer.valueOf(fonts12.getInteger("iViewedADSyandex", 0));
        } else {
            viewedAdsYandex = null;
        }
        Intrinsics.checkNotNull(viewedAdsYandex);
        GameSettings.setViewedAds(viewedAdsYandex);
        Preferences fonts13 = DisplayContext.getPreferences();
        Integer endGameDayRu;
        if (fonts13 != null) {
            endGameDayRu = Integer.valueOf(fonts13.getInteger("endGameDayRU", 0));
        } else {
            endGameDayRu = null;
        }
        Intrinsics.checkNotNull(endGameDayRu);
        GameSettings.setDailyResultRu(endGameDayRu);
        Preferences fonts14 = DisplayContext.getPreferences();
        Integer endGameDayEng;
        if (fonts14 != null) {
            endGameDayEng = Integer.valueOf(fonts14.getInteger("endGameDayENG", 0));
        } else {
            endGameDayEng = null;
        }
        Intrinsics.checkNotNull(endGameDayEng);
        GameSettings.setDailyResultEng(endGameDayEng);
        // Keys are built by string concatenation around the indices. For i = 3 and j = 7 the key
        // is "3arrayBRU7". The label arrays must be at least 10 by 10 and the count arrays at
        // least 10 long.
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                String[] ruLabelRow = GameSettings.getDailyLettersRu()[i];
                Preferences fonts15 = DisplayContext.getPreferences();
                String ruLabel;
                if (fonts15 != null) {
                    // A missing label loads as an empty string, never null. The null check in
                    // saveSettings therefore only skips entries that GameSettings itself set to
                    // null.
                    ruLabel = fonts15.getString(i + "arrayBRU" + j, "");
                } else {
                    ruLabel = null;
                }
                Intrinsics.checkNotNull(ruLabel);
                ruLabelRow[j] = ruLabel;
                String[] engLabelRow = GameSettings.getDailyLettersEng()[i];
                Preferences fonts16 = DisplayContext.getPreferences();
                String engLabel;
                if (fonts16 != null) {
                    engLabel = fonts16.getString(i + "arrayBENG" + j, "");
                } else {
                    engLabel = null;
                }
                Intrinsics.checkNotNull(engLabel);
                engLabelRow[j] = engLabel;
            }
            Integer[] tileCounts = GameSettings.getDailyRowFlagsRu();
            Preferences fonts17 = DisplayContext.getPreferences();
            Integer okRu;
            if (fonts17 != null) {
                okRu = Integer.valueOf(fonts17.getInteger(i + "arrayBOkRU", 0));
            } else {
                okRu = null;
            }
            Intrinsics.checkNotNull(okRu);
            tileCounts[i] = okRu;
            Integer[] tileSpeeds = GameSettings.getDailyRowFlagsEng();
            Preferences fonts18 = DisplayContext.getPreferences();
            Integer okEng;
            if (fonts18 != null) {
                okEng = Integer.valueOf(fonts18.getInteger(i + "arrayBOkENG", 0));
            } else {
                okEng = null;
            }
            Intrinsics.checkNotNull(okEng);
            tileSpeeds[i] = okEng;
        }
        Preferences fonts19 = DisplayContext.getPreferences();
        Integer lvlGamePlayEng;
        if (fonts19 != null) {
            lvlGamePlayEng = Integer.valueOf(fonts19.getInteger("lvlGamePlayENG", 1));
        } else {
            lvlGamePlayEng = null;
        }
        Intrinsics.checkNotNull(lvlGamePlayEng);
        GameSettings.setLevelEng(lvlGamePlayEng);
        Preferences fonts20 = DisplayContext.getPreferences();
        Integer lvlGamePlayRu;
        if (fonts20 != null) {
            lvlGamePlayRu = Integer.valueOf(fonts20.getInteger("lvlGamePlayRU", 1));
        } else {
            lvlGamePlayRu = null;
        }
        Intrinsics.checkNotNull(lvlGamePlayRu);
        GameSettings.setLevelRu(lvlGamePlayRu);
        Preferences fonts21 = DisplayContext.getPreferences();
        Integer completedGamesEng;
        if (fonts21 != null) {
            completedGamesEng = Integer.valueOf(fonts21.getInteger("statisticsCompletedGamesENG", 0));
        } else {
            completedGamesEng = null;
        }
        Intrinsics.checkNotNull(completedGamesEng);
        GameSettings.setLevelGamesEng(completedGamesEng);
        Preferences fonts22 = DisplayContext.getPreferences();
        Integer completedGamesRu;
        if (fonts22 != null) {
            completedGamesRu = Integer.valueOf(fonts22.getInteger("statisticsCompletedGamesRU", 0));
        } else {
            completedGamesRu = null;
        }
        Intrinsics.checkNotNull(completedGamesRu);
        GameSettings.setLevelGamesRu(completedGamesRu);
        Preferences fonts23 = DisplayContext.getPreferences();
        Integer completedDailyGamesEng;
        if (fonts23 != null) {
            completedDailyGamesEng = Integer.valueOf(fonts23.getInteger("statisticsCompletedDailyGamesENG", 0));
        } else {
            completedDailyGamesEng = null;
        }
        Intrinsics.checkNotNull(completedDailyGamesEng);
        GameSettings.setDailyGamesEng(completedDailyGamesEng);
        Preferences fonts24 = DisplayContext.getPreferences();
        Integer completedDailyGamesRu;
        if (fonts24 != null) {
            completedDailyGamesRu = Integer.valueOf(fonts24.getInteger("statisticsCompletedDailyGamesRU", 0));
        } else {
            completedDailyGamesRu = null;
        }
        Intrinsics.checkNotNull(completedDailyGamesRu);
        GameSettings.setDailyGamesRu(completedDailyGamesRu);
        Preferences fonts25 = DisplayContext.getPreferences();
        Integer likesTheGame;
        if (fonts25 != null) {
            // -1 is the only negative default. It marks a value that was never stored, as distinct
            // from a stored 0.
            likesTheGame = Integer.valueOf(fonts25.getInteger("likesTheGame", -1));
        } else {
            likesTheGame = null;
        }
        Intrinsics.checkNotNull(likesTheGame);
        GameSettings.setRating(likesTheGame);

        // For i = 0 this reads "0statisticsLVLpassageRU". With one digit per index, the keys for
        // indices 0 through 9 stay distinct.
        for (int i = 0; i < 10; i++) {
            Integer[] stepDelays = GameSettings.getLevelWinsByRowRu();
            Preferences fonts26 = DisplayContext.getPreferences();
            Integer passageRu;
            if (fonts26 != null) {
                passageRu = Integer.valueOf(fonts26.getInteger(i + "statisticsLVLpassageRU", 0));
            } else {
                passageRu = null;
            }
            Intrinsics.checkNotNull(passageRu);
            stepDelays[i] = passageRu;
            Integer[] hitCounts = GameSettings.getLevelWinsByRowEng();
            Preferences fonts27 = DisplayContext.getPreferences();
            Integer passageEng;
            if (fonts27 != null) {
                passageEng = Integer.valueOf(fonts27.getInteger(i + "statisticsLVLpassageENG", 0));
            } else {
                passageEng = null;
            }
            Intrinsics.checkNotNull(passageEng);
            hitCounts[i] = passageEng;
            Integer[] missCounts = GameSettings.getDailyWinsByRowRu();
            Preferences fonts28 = DisplayContext.getPreferences();
            Integer passageDayRu;
            if (fonts28 != null) {
                passageDayRu = Integer.valueOf(fonts28.getInteger(i + "statisticsLVLpassageDayRU", 0));
            } else {
                passageDayRu = null;
            }
            Intrinsics.checkNotNull(passageDayRu);
            missCounts[i] = passageDayRu;
            Integer[] comboCounts = GameSettings.getDailyWinsByRowEng();
            Preferences fonts29 = DisplayContext.getPreferences();
            Integer passageDayEng;
            if (fonts29 != null) {
                passageDayEng = Integer.valueOf(fonts29.getInteger(i + "statisticsLVLpassageDayENG", 0));
            } else {
                passageDayEng = null;
            }
            Intrinsics.checkNotNull(passageDayEng);
            comboCounts[i] = passageDayEng;
        }
        Preferences fonts30 = DisplayContext.getPreferences();
        Integer fonIdWhite;
        if (fonts30 != null) {
            // If nothing is stored, both background ids default to 9.
            fonIdWhite = Integer.valueOf(fonts30.getInteger("fonIDWHITE", 9));
        } else {
            fonIdWhite = null;
        }
        Intrinsics.checkNotNull(fonIdWhite);
        GameSettings.setLightBackgroundIndex(fonIdWhite);
        Preferences fonts31 = DisplayContext.getPreferences();
        Integer fonIdBlack;
        if (fonts31 != null) {
            fonIdBlack = Integer.valueOf(fonts31.getInteger("fonIDBLACK", 9));
        } else {
            fonIdBlack = null;
        }
        Intrinsics.checkNotNull(fonIdBlack);
        GameSettings.setDarkBackgroundIndex(fonIdBlack);
        Preferences fonts32 = DisplayContext.getPreferences();
        Integer fontBold;
        if (fonts32 != null) {
            fontBold = Integer.valueOf(fonts32.getInteger("fontBold", 1));
        } else {
            fontBold = null;
        }
        Intrinsics.checkNotNull(fontBold);
        GameSettings.setBoldFont(fontBold);
        Preferences fonts33 = DisplayContext.getPreferences();
        Integer hardMode1;
        if (fonts33 != null) {
            hardMode1 = Integer.valueOf(fonts33.getInteger("hardmode1", 0));
        } else {
            hardMode1 = null;
        }
        Intrinsics.checkNotNull(hardMode1);
        GameSettings.setHardMode(hardMode1);
        Preferences fonts34 = DisplayContext.getPreferences();
        Integer musicYesNew;
        if (fonts34 != null) {
            musicYesNew = Integer.valueOf(fonts34.getInteger("musicYesNew", 1));
        } else {
            musicYesNew = null;
        }
        Intrinsics.checkNotNull(musicYesNew);
        GameSettings.setMusicOn(musicYesNew);
    }

    /**
     * Writes GameSettings back under the same keys loadSettings reads, with two exceptions.
     * "dayFromStartOdin" and "obnovlenieDay001" are written here but never loaded.
     * "isStartLoginDate", "likesTheGame" and "iViewedADSyandex" are loaded but never written. A
     * missing store is skipped key by key rather than treated as an error.
     */
    public static final void saveSettings() {
        Preferences fonts22;
        Preferences fonts23;
        Preferences fonts24;
        // The language is saved only when the piece scale equals exactly 100. For any other value
        // the stored language keeps whatever was there before.
        if (100 == GameSettings.getFriendLinkLanguage() && (fonts24 = DisplayContext.getPreferences()) != null) {
            fonts24.putInteger("settingsidLanguage", GameSettings.getLanguage());
        }
        Preferences fonts25 = DisplayContext.getPreferences();
        if (fonts25 != null) {
            fonts25.putInteger("musicYes", GameSettings.getSoundOn());
        }
        Preferences fonts26 = DisplayContext.getPreferences();
        if (fonts26 != null) {
            fonts26.putInteger("vibrateYes", GameSettings.getVibrationOn());
        }
        Preferences fonts27 = DisplayContext.getPreferences();
        if (fonts27 != null) {
            fonts27.putInteger("arrayFireBaseTimeMinute0", GameSettings.getFirebaseTimeMinutes()[0]);
        }
        Preferences fonts28 = DisplayContext.getPreferences();
        if (fonts28 != null) {
            fonts28.putInteger("arrayFireBaseTimeMinute1", GameSettings.getFirebaseTimeMinutes()[1]);
        }
        Preferences fonts29 = DisplayContext.getPreferences();
        if (fonts29 != null) {
            fonts29.putInteger("iLaunches", GameSettings.getLaunchCount());
        }
        Preferences fonts30 = DisplayContext.getPreferences();
        if (fonts30 != null) {
            fonts30.putInteger("blacktheme", GameSettings.getDarkTheme());
        }
        Preferences fonts31 = DisplayContext.getPreferences();
        if (fonts31 != null) {
            fonts31.putInteger("enterButtonOnTheLeft", GameSettings.getEnterOnLeft());
        }
        Preferences fonts32 = DisplayContext.getPreferences();
        if (fonts32 != null) {
            fonts32.putInteger("dayFromStartOdin", GameSettings.getRecordedDay());
        }
        Preferences fonts33 = DisplayContext.getPreferences();
        if (fonts33 != null) {
            fonts33.putInteger("endGameDayRU", GameSettings.getDailyResultRu());
        }
        Preferences fonts34 = DisplayContext.getPreferences();
        if (fonts34 != null) {
            fonts34.putInteger("endGameDayENG", GameSettings.getDailyResultEng());
        }
        Preferences fonts35 = DisplayContext.getPreferences();
        if (fonts35 != null) {
            fonts35.putInteger("runInstruction", GameSettings.getShowRules());
        }
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                String ruLabel = GameSettings.getDailyLettersRu()[i][j];
                // Null labels are skipped, so an entry stored earlier for that cell stays in the
                // store.
                if (ruLabel != null && (fonts23 = DisplayContext.getPreferences()) != null) {
                    fonts23.putString(i + "arrayBRU" + j, ruLabel);
                }
                String engLabel = GameSettings.getDailyLettersEng()[i][j];
                if (engLabel != null && (fonts22 = DisplayContext.getPreferences()) != null) {
                    fonts22.putString(i + "arrayBENG" + j, engLabel);
                }
            }
            // The arrays hold Integer values that are unboxed to int here, so a null entry throws
            // a NullPointerException. loadSettings never stores a null in these arrays.
            int okRu = GameSettings.getDailyRowFlagsRu()[i];
            Preferences fonts36 = DisplayContext.getPreferences();
            if (fonts36 != null) {
                fonts36.putInteger(i + "arrayBOkRU", okRu);
            }
            int okEng = GameSettings.getDailyRowFlagsEng()[i];
            Preferences fonts37 = DisplayContext.getPreferences();
            if (fonts37 != null) {
                fonts37.putInteger(i + "arrayBOkENG", okEng);
            }
        }
        Preferences fonts38 = DisplayContext.getPreferences();
        if (fonts38 != null) {
            fonts38.putInteger("lvlGamePlayENG", GameSettings.getLevelEng());
        }
        Preferences fonts39 = DisplayContext.getPreferences();
        if (fonts39 != null) {
            fonts39.putInteger("lvlGamePlayRU", GameSettings.getLevelRu());
        }
        Preferences fonts40 = DisplayContext.getPreferences();
        if (fonts40 != null) {
            fonts40.putInteger("statisticsCompletedGamesENG", GameSettings.getLevelGamesEng());
        }
        Preferences fonts41 = DisplayContext.getPreferences();
        if (fonts41 != null) {
            fonts41.putInteger("statisticsCompletedGamesRU", GameSettings.getLevelGamesRu());
        }
        Preferences fonts42 = DisplayContext.getPreferences();
        if (fonts42 != null) {
            fonts42.putInteger("statisticsCompletedDailyGamesENG", GameSettings.getDailyGamesEng());
        }
        Preferences fonts43 = DisplayContext.getPreferences();
        if (fonts43 != null) {
            // This value comes from getDailyGamesRu, the field that loadSettings fills through
            // setDailyGamesRu, so the two round-trip.
            fonts43.putInteger("statisticsCompletedDailyGamesRU", GameSettings.getDailyGamesRu());
        }
        Preferences fonts44 = DisplayContext.getPreferences();
        if (fonts44 != null) {
            fonts44.putInteger("obnovlenieDay001", GameSettings.getNewDay());
        }
        for (int i = 0; i < 10; i++) {
            int passageRu = GameSettings.getLevelWinsByRowRu()[i];
            Preferences fonts45 = DisplayContext.getPreferences();
            if (fonts45 != null) {
                fonts45.putInteger(i + "statisticsLVLpassageRU", passageRu);
            }
            int passageEng = GameSettings.getLevelWinsByRowEng()[i];
            Preferences fonts46 = DisplayContext.getPreferences();
            if (fonts46 != null) {
                fonts46.putInteger(i + "statisticsLVLpassageENG", passageEng);
            }
            int passageDayRu = GameSettings.getDailyWinsByRowRu()[i];
            Preferences fonts47 = DisplayContext.getPreferences();
            if (fonts47 != null) {
                fonts47.putInteger(i + "statisticsLVLpassageDayRU", passageDayRu);
            }
            int passageDayEng = GameSettings.getDailyWinsByRowEng()[i];
            Preferences fonts48 = DisplayContext.getPreferences();
            if (fonts48 != null) {
                fonts48.putInteger(i + "statisticsLVLpassageDayENG", passageDayEng);
            }
        }
        Preferences fonts49 = DisplayContext.getPreferences();
        if (fonts49 != null) {
            fonts49.putInteger("fonIDWHITE", GameSettings.getLightBackgroundIndex());
        }
        Preferences fonts50 = DisplayContext.getPreferences();
        if (fonts50 != null) {
            fonts50.putInteger("fonIDBLACK", GameSettings.getDarkBackgroundIndex());
        }
        Preferences fonts51 = DisplayContext.getPreferences();
        if (fonts51 != null) {
            fonts51.putInteger("fontBold", GameSettings.getBoldFont());
        }
        Preferences fonts52 = DisplayContext.getPreferences();
        if (fonts52 != null) {
            fonts52.putInteger("hardmode1", GameSettings.getHardMode());
        }
        Preferences fonts53 = DisplayContext.getPreferences();
        if (fonts53 != null) {
            fonts53.putInteger("musicYesNew", GameSettings.getMusicOn());
        }
    }
}

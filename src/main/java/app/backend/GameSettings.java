/*
 * Keeps the game's shared state in static fields behind plain static getters and setters: settings
 * flags, counters, per-language daily, level and friend boards, remote-value maps, timers and
 * layout units. The static initializer builds every letter board as a fresh 10-by-10 grid of empty
 * strings and every row-flag and win array as ten zeros. It also derives the two layout units from
 * DisplayContext once, at class load. Callers share state by reading the same static fields;
 * getters hand out the stored arrays and maps themselves, so an in-place edit is seen by every
 * later reader, while a setter swaps the whole reference.
 */
package app.backend;

import kotlin.jvm.internal.Intrinsics;

import app.draw.DisplayContext;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every member is static, so all callers share one copy of each value. No field is volatile and no
 * method is synchronized, so any ordering between threads has to come from the callers.
 */
public final class GameSettings {

    /**
     * Fields with no initializer start at Java's defaults, 0 for int and float. Every object field
     * is assigned in the static block, so none of them starts out null.
     */
    private static int dailyGamesRu;
    private static int friendLinkShown;
    private static int dailyGamesEng;
    /**
     * Kept apart from blockedWords: setting one does not change the other, so a caller that needs
     * them to agree must call both setters.
     */
    private static int blockedWordCount;
    private static int musicOn;
    private static int enterOnLeft;
    private static int moveCounter;
    private static int maxLevel;
    private static int boardDailyResult;
    private static int launchCount;
    private static int launchCounted;
    private static int dailyResultRu;
    private static int dailyResultEng;
    private static int today;
    private static int recordedDay;
    private static int newDay;
    private static int resultShown;
    private static int darkTheme;
    private static int boardResult;
    private static int levelResultRu;
    private static int levelResultEng;
    private static String playStoreSuffix;
    private static int lightBackgroundIndex;
    private static int puzzleId;
    private static int darkBackgroundIndex;
    private static String adminKey;
    private static int showLevelWord;
    private static int friendResultRu;
    private static String deviceKey;
    private static int friendResultEng;
    private static int hardMode;
    private static int wordValidity;
    private static int pulseStep;
    private static int repeatWarningShown;
    private static float lastFrameDelta;
    private static int versionCode;
    private static int updateAvailable;
    private static int roundEnded;
    private static int hardModePrompt;
    private static int dailyLockedPanel;
    private static int splashTicks;
    private static int startupPhase;
    private static int tutorialGrayStep;
    private static int gravity;
    private static int tutorialYellowStep;
    private static int pointerX;
    private static int tutorialGreenStep;
    private static int tutorialIntroStep;
    /**
     * An int stored only through setScreenWidth; it is not derived from DisplayContext and does
     * not follow widthUnit.
     */
    private static int screenWidth;
    private static int deleteHeld;
    private static int adFrequency;
    private static int deleteHoldTicks;
    private static int clearRowState;
    private static int friendWordGuessed;
    private static int ratingPanelShown;
    private static int viewedAds;
    private static int levelGamesRu;
    private static int levelGamesEng;
    /**
     * Ten slots, each 0.0 at start. There is no setter, so this array object lasts for the whole
     * run and callers change its entries in place through getTimers.
     */
    private static Float[] timers;
    /**
     * Final reference with seven fixed values. getTimerPeriods hands out the array itself, so its
     * elements can still be overwritten by any caller.
     */
    private static final Float[] timerPeriods;
    /**
     * Worked example: if DisplayContext reports a height of 2400 at class load, heightUnit is
     * 24.0, so a size of 5 units spans 120 of the display's own units.
     */
    private static float heightUnit;
    private static float widthUnit;
    /**
     * rating and selectedStars both start at -1 and are set independently; changing one leaves the
     * other as it was.
     */
    private static int rating;
    private static int selectedStars;
    private static int flipHorizontal;
    private static int flipVertical;
    private static int language;
    private static int languageBeforeFriend;
    private static int soundOn;
    private static int vibrationOn;
    /**
     * The three maps are insertion-ordered LinkedHashMaps. Their references are final and have no
     * setters, so each map stays the same object for the whole run and is filled or cleared only
     * through its getter.
     */
    private static final Map<String, String> remoteValues;
    private static final Map<String, Integer> remoteValueUnread;
    private static final Map<String, Integer> missingRemoteValues;
    private static String startLoginDate;
    /**
     * Two entries, both zero at start. No setter exists, so the entries are only changed in place.
     */
    private static Integer[] firebaseTimeMinutes;
    private static int showRules;
    private static int returnScreen;
    private static int screen;
    private static int shakenRow;
    /**
     * Twenty entries, all 0.0 at start. No setter exists, so this array is the same object for the
     * whole run.
     */
    private static Float[] rowShakeOffsets;
    private static String dailyAnswerRu;
    private static String dailyAnswerEng;
    private static String levelAnswerRu;
    private static String levelAnswerEng;
    /**
     * Each language keeps its own pair: a 10-by-10 letter grid and a ten-entry row array. After
     * the static block the Ru and Eng fields hold separate arrays, so editing one language's board
     * leaves the other's untouched.
     */
    private static String[][] friendLettersRu;
    private static Integer[] friendRowFlagsRu;
    private static String[][] friendLettersEng;
    private static Integer[] friendRowFlagsEng;
    private static String friendAnswerRu;
    private static String friendAnswerEng;
    /**
     * A separate grid from dailyLettersRu and dailyLettersEng; the static block gives it its own
     * fresh 10-by-10 array.
     */
    private static String[][] boardDailyLetters;
    private static String[][] dailyLettersRu;
    private static Integer[] dailyRowFlagsRu;
    private static String[][] dailyLettersEng;
    private static Integer[] dailyRowFlagsEng;
    private static String[][] levelLettersRu;
    private static Integer[] levelRowFlagsRu;
    private static String[][] levelLettersEng;
    private static Integer[] levelRowFlagsEng;
    private static int levelRu;
    private static int levelEng;
    private static String boardLevelWord;
    /**
     * Both indices start at -1 and accept any int through their setters, so a reader must handle
     * -1 before using either one as an array index.
     */
    private static int levelAnswerIndexRu;
    private static int levelAnswerIndexEng;
    /**
     * Four separate ten-entry counter arrays, one per mode and language. None has a setter, so
     * their counts can only change in place.
     */
    private static Integer[] levelWinsByRowRu;
    private static Integer[] levelWinsByRowEng;
    private static Integer[] dailyWinsByRowRu;
    private static Integer[] dailyWinsByRowEng;
    private static String unknownWord;
    private static String noLevelWord;
    /**
     * Starts at -1 like language, but the two are separate fields and neither setter updates the
     * other.
     */
    private static int boardLanguage;
    private static String[][] boardLetters;
    private static Integer[] boardRowFlags;
    private static String boardAnswer;
    /**
     * Unlike the three maps above, this reference can be replaced through setLetterStates. A
     * reference taken earlier from getLetterStates then stops tracking the stored map.
     */
    private static Map<String, Integer> letterStates;
    /**
     * A 10-by-10 grid of Integer, zero in every cell at start. It is replaced only through
     * setCellStates.
     */
    private static Integer[][] cellStates;
    private static int level;
    private static String boldSuffix;
    private static int boldFont;
    /**
     * Two entries, 0.0 and -5.0 at start. There is no setter, so this array is changed only in
     * place.
     */
    private static Float[] logoPulse;
    private static int showContinue;
    /**
     * The references are final, but the array contents are not, and getDarkBackgrounds and
     * getLightBackgrounds return the arrays themselves.
     */
    private static final String[] darkBackgrounds;
    private static final String[] lightBackgrounds;
    private static String[] blockedWords;
    private static String repeatedWord;
    private static int repeatWarningTimer;
    private static int tutorialPending;
    private static int lastAnimStep;
    private static String friendLinkCode;
    private static int friendLinkLanguage;
    /**
     * Another 10-by-10 grid with its ten-entry row array, each allocated fresh in the static
     * block.
     */
    private static String[][] entryLetters;
    private static Integer[] entryRowFlags;
    private static String shareCode;

    static {
        // Initialization order matters: the display-derived units further down are computed once,
        // when the class is first loaded. DisplayContext must already report its size by then.
        playStoreSuffix = "_play_google_com";
        adminKey = "==================================";
        deviceKey = "==================================";
        pulseStep = 5;
        // -1 appears to act as a not-set marker, the same value used for the rating,
        // language and answer-index fields below.
        versionCode = -1;
        // One boxed zero fills every Integer slot below. Because an Integer cannot change in
        // place, this sharing never ties two arrays together: storing a new count in one slot only
        // replaces that slot's reference.
        Integer zero = 0;
        // Filled with explicit 0.0F, because a new Float array starts with every slot null and
        // unboxing a null slot would throw.
        Float[] zeroTimers = new Float[10];

        for (int i = 0; i < 10; ++i) {
            zeroTimers[i] = 0.0F;
        }

        timers = zeroTimers;
        // Seven entries, while timers has ten.
        timerPeriods = new Float[]{0.01F, 2.0F, 0.01F, 0.01F, 0.05F, 180.0F, 0.3F};
        // one percent of the display height and width
        heightUnit = DisplayContext.getHeight() / 100f;
        // Computed once, at class load. If the display size changes later, nothing here recomputes
        // it; setHeightUnit and setWidthUnit are the only way to update the values.
        widthUnit = DisplayContext.getWidth() / 100f;
        rating = -1;
        selectedStars = -1;
        flipHorizontal = 1;
        flipVertical = 1;
        language = -1;
        languageBeforeFriend = -1;
        soundOn = 1;
        vibrationOn = 1;
        // All three maps start empty, so lookups return null until a caller puts a key.
        remoteValues = new LinkedHashMap<>();
        remoteValueUnread = new LinkedHashMap<>();
        missingRemoteValues = new LinkedHashMap<>();
        startLoginDate = "";
        // Every Integer slot needs an explicit value; the shared zero keeps both entries non-null,
        // so unboxing them does not throw.
        firebaseTimeMinutes = new Integer[]{zero, zero};
        showRules = 1;
        // screen and returnScreen both start at 100, so they stay equal until setScreen or
        // setReturnScreen changes one of them.
        returnScreen = 100;
        screen = 100;
        // The daily and level answers start with the same five-letter word in each language, so
        // none of these four getters returns an empty answer before a setter runs.
        dailyAnswerRu = "сетка";
        dailyAnswerEng = "teste";
        levelAnswerRu = "сетка";
        levelAnswerEng = "teste";
        // Built row by row so that each of the ten rows is its own String[10]. Reusing one row
        // array would make a letter typed into one row appear in every row.
        String[][] cells = new String[10][];

        for (int i = 0; i < 10; ++i) {
            String[] row = new String[10];

            for (int j = 0; j < 10; ++j) {
                row[j] = "";
            }

            cells[i] = row;
        }

        friendLettersRu = cells;
        // A new Integer array holds null in every slot, so the loop fills all ten with zero before
        // any reader can unbox an entry.
        Integer[] counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        friendRowFlagsRu = counts;
        // The locals cells and otherCells take turns, but each is pointed at a newly allocated
        // array before it is filled again, so no two fields end up holding the same grid.
        String[][] otherCells = new String[10][];

        for (int i = 0; i < 10; ++i) {
            String[] row = new String[10];

            for (int j = 0; j < 10; ++j) {
                row[j] = "";
            }

            otherCells[i] = row;
        }

        friendLettersEng = otherCells;
        // counts is also reallocated before each fill. Filling and assigning the old array a
        // second time would make the Ru and Eng row arrays one object.
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        friendRowFlagsEng = counts;
        friendAnswerRu = "сетка";
        friendAnswerEng = "teste";
        cells = new String[10][];

        for (int i = 0; i < 10; ++i) {
            String[] row = new String[10];

            for (int j = 0; j < 10; ++j) {
                row[j] = "";
            }

            cells[i] = row;
        }

        boardDailyLetters = cells;
        otherCells = new String[10][];

        for (int i = 0; i < 10; ++i) {
            String[] row = new String[10];

            for (int j = 0; j < 10; ++j) {
                row[j] = "";
            }

            otherCells[i] = row;
        }

        dailyLettersRu = otherCells;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        dailyRowFlagsRu = counts;
        cells = new String[10][];

        for (int i = 0; i < 10; ++i) {
            String[] row = new String[10];

            for (int j = 0; j < 10; ++j) {
                row[j] = "";
            }

            cells[i] = row;
        }

        dailyLettersEng = cells;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        dailyRowFlagsEng = counts;
        otherCells = new String[10][];

        for (int i = 0; i < 10; ++i) {
            String[] row = new String[10];

            for (int j = 0; j < 10; ++j) {
                row[j] = "";
            }

            otherCells[i] = row;
        }

        levelLettersRu = otherCells;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        levelRowFlagsRu = counts;
        cells = new String[10][];

        for (int i = 0; i < 10; ++i) {
            String[] row = new String[10];

            for (int j = 0; j < 10; ++j) {
                row[j] = "";
            }

            cells[i] = row;
        }

        levelLettersEng = cells;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        levelRowFlagsEng = counts;
        // levelRu, levelEng and the separate level field further down all start at 1. Each has its
        // own setter, and none of them updates the others.
        levelRu = 1;
        levelEng = 1;
        boardLevelWord = "";
        levelAnswerIndexRu = -1;
        levelAnswerIndexEng = -1;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        levelWinsByRowRu = counts;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        levelWinsByRowEng = counts;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        dailyWinsByRowRu = counts;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        dailyWinsByRowEng = counts;
        noLevelWord = "";
        // The same -1 start as language. A reader must handle -1 before treating it as a real
        // language.
        boardLanguage = -1;
        cells = new String[10][];

        for (int i = 0; i < 10; ++i) {
            String[] row = new String[10];

            for (int j = 0; j < 10; ++j) {
                row[j] = "";
            }

            cells[i] = row;
        }

        boardLetters = cells;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        boardRowFlags = counts;
        boardAnswer = "";
        // Starts as an empty insertion-ordered map; setLetterStates can later replace it with any
        // non-null Map implementation.
        letterStates = new LinkedHashMap<>();
        // Filled cell by cell with the shared zero, so each of the hundred Integer slots holds a
        // value and none is null.
        Integer[][] grid = new Integer[10][];

        for (int i = 0; i < 10; ++i) {
            Integer[] gridRow = new Integer[10];

            for (int j = 0; j < 10; ++j) {
                gridRow[j] = zero;
            }

            grid[i] = gridRow;
        }

        cellStates = grid;
        level = 1;
        boldSuffix = "_bold";
        // boldFont starts at 1 next to the boldSuffix text, but the two are stored separately and
        // each setter changes only its own field.
        boldFont = 1;
        // Nine is the starting value and can be changed through setShakenRow.
        shakenRow = 9;
        // Twenty slots, each set to 0.0 so no entry is null.
        Float[] offsets = new Float[20];

        for (int i = 0; i < 20; ++i) {
            offsets[i] = 0.0F;
        }

        rowShakeOffsets = offsets;
        unknownWord = "";
        // Two starting values; this array has no setter and is changed only in place.
        logoPulse = new Float[]{0.0F, -5.0F};
        showContinue = 1;

        // Twelve entries, so valid indices run from 0 to 11. darkBackgroundIndex and
        // lightBackgroundIndex start at 0, and their setters accept any int, so staying inside
        // that range is up to the caller.
        darkBackgrounds = new String[]{
                "========",
                "GameFon1",
                "GameFon2",
                "GameFon3",
                "GameFon4",
                "GameFon5",
                "GameFon6",
                "GameFon7",
                "GameFon8",
                "GameFon9",
                "GameFon10",
                "GameFon11"
        };

        // Contains the same entries in the same order as darkBackgrounds. If one list is edited,
        // the other must be kept matching for shared indices to stay valid.
        lightBackgrounds = new String[]{
                "========",
                "GameFon1",
                "GameFon2",
                "GameFon3",
                "GameFon4",
                "GameFon5",
                "GameFon6",
                "GameFon7",
                "GameFon8",
                "GameFon9",
                "GameFon10",
                "GameFon11"
        };

        // Starts empty (length 0) rather than null, so loops over it run zero times until
        // setBlockedWords supplies words.
        blockedWords = new String[0];
        repeatedWord = "";
        // A start value of 150; setRepeatWarningTimer can replace it with any int, including zero
        // or a negative number.
        repeatWarningTimer = 150;
        // tutorialPending starts at 1, and setTutorialPending is the only way it changes.
        tutorialPending = 1;
        lastAnimStep = -1;
        friendLinkCode = "";
        // 100 while no friend link is open.
        friendLinkLanguage = 100;
        // Same shape as the other boards: ten distinct rows of ten empty strings, followed by a
        // ten-entry row array of zeros.
        otherCells = new String[10][];

        for (int i = 0; i < 10; ++i) {
            String[] row = new String[10];

            for (int j = 0; j < 10; ++j) {
                row[j] = "";
            }

            otherCells[i] = row;
        }

        entryLetters = otherCells;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        entryRowFlags = counts;
        shareCode = "";
    }

    /**
     * Returns the live grid, not a copy. Writing cellStates[r][c] through the returned reference
     * changes what every later caller of this getter sees.
     */
    public static final Integer[][] getCellStates() {
        return cellStates;
    }

    /**
     * Reads 0 until setStartupPhase stores another value.
     */
    public static final int getStartupPhase() {
        return startupPhase;
    }

    /**
     * Stores the caller's array as it is. Later edits the caller makes to that array show up here
     * too, and nothing checks that it has the 10-by-10 shape the static block builds.
     */
    public static final void setDailyLettersEng(String[][] value) {
        // Object-valued setters reject null through Intrinsics before storing. Primitive setters
        // accept any value without range checks, including negatives.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        dailyLettersEng = value;
    }

    /**
     * Any string, including an empty one, is accepted; the check rejects only null.
     */
    public static final void setBoardAnswer(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        boardAnswer = value;
    }

    /**
     * Overrides the value derived at class load. widthUnit is a separate field, so a caller
     * adjusting both axes must call both setters.
     */
    public static final void setHeightUnit(float value) {
        heightUnit = value;
    }

    /**
     * Returns the stored array itself. Changing one of its elements changes the list every later
     * caller sees.
     */
    public static final String[] getBlockedWords() {
        return blockedWords;
    }

    public static final int getSplashTicks() {
        return splashTicks;
    }

    public static final void setLevelLettersEng(String[][] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        levelLettersEng = value;
    }

    public static final void setNoLevelWord(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        noLevelWord = value;
    }

    public static final void setWidthUnit(float value) {
        widthUnit = value;
    }

    public static final int getBlockedWordCount() {
        return blockedWordCount;
    }

    /**
     * level is a separate field from levelRu and levelEng. Reading it tells nothing about either
     * per-language level.
     */
    public static final int getLevel() {
        return level;
    }

    public static final void setLevelLettersRu(String[][] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        levelLettersRu = value;
    }

    public static final void setLastFrameDelta(float value) {
        lastFrameDelta = value;
    }

    /**
     * Replaces the empty string set at class load. Only null is refused.
     */
    public static final void setFriendLinkCode(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        friendLinkCode = value;
    }

    public static final int getDarkTheme() {
        return darkTheme;
    }

    public static final int getLevelEng() {
        return levelEng;
    }

    public static final void setDailyRowFlagsEng(Integer[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        dailyRowFlagsEng = value;
    }

    /**
     * launchCount and launchCounted are independent fields; setting one never adjusts the other.
     */
    public static final void setLaunchCount(int value) {
        launchCount = value;
    }

    public static final void setFriendLinkLanguage(int value) {
        friendLinkLanguage = value;
    }

    public static final String getDailyAnswerEng() {
        return dailyAnswerEng;
    }

    public static final int getLevelRu() {
        return levelRu;
    }

    /**
     * Replaces the whole row array for the English level board. A reference taken earlier from
     * getLevelRowFlagsEng still points at the old array.
     */
    public static final void setLevelRowFlagsEng(Integer[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        levelRowFlagsEng = value;
    }

    public static final void setLaunchCounted(int value) {
        launchCounted = value;
    }

    public static final String getFriendAnswerEng() {
        return friendAnswerEng;
    }

    public static final String getAdminKey() {
        return adminKey;
    }

    public static final void setLevelRowFlagsRu(Integer[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        levelRowFlagsRu = value;
    }

    public static final void setBoardLetters(String[][] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        boardLetters = value;
    }

    public static final String getFriendAnswerRu() {
        return friendAnswerRu;
    }

    /**
     * There is no setter, so this always returns the string assigned in the static block.
     */
    public static final String getPlayStoreSuffix() {
        return playStoreSuffix;
    }

    public static final void setDailyRowFlagsRu(Integer[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        dailyRowFlagsRu = value;
    }

    public static final void setEntryLetters(String[][] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        entryLetters = value;
    }

    public static final String getLevelAnswerEng() {
        return levelAnswerEng;
    }

    public static final int getMaxLevel() {
        return maxLevel;
    }

    public static final void setDailyLettersRu(String[][] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        dailyLettersRu = value;
    }

    public static final void setViewedAds(int value) {
        viewedAds = value;
    }

    public static final String getLevelAnswerRu() {
        return levelAnswerRu;
    }

    public static final int getSoundOn() {
        return soundOn;
    }

    public static final void setLetterStates(Map<String, Integer> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        letterStates = value;
    }

    public static final void setUnknownWord(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        unknownWord = value;
    }

    public static final String getDailyAnswerRu() {
        return dailyAnswerRu;
    }

    public static final int getMusicOn() {
        return musicOn;
    }

    public static final void setFriendLettersEng(String[][] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        friendLettersEng = value;
    }

    public static final void setDeviceKey(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        deviceKey = value;
    }

    /**
     * Empty until setShareCode stores a value.
     */
    public static final String getShareCode() {
        return shareCode;
    }

    public static final int getNewDay() {
        return newDay;
    }

    public static final void setFriendRowFlagsEng(Integer[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        friendRowFlagsEng = value;
    }

    public static final void setMoveCounter(int value) {
        moveCounter = value;
    }

    public static final int getToday() {
        return today;
    }

    public static final int getRatingPanelShown() {
        return ratingPanelShown;
    }

    public static final void setFriendRowFlagsRu(Integer[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        friendRowFlagsRu = value;
    }

    public static final void setWordValidity(int value) {
        wordValidity = value;
    }

    public static final int getRecordedDay() {
        return recordedDay;
    }

    public static final int getRepeatWarningShown() {
        return repeatWarningShown;
    }

    public static final void setFriendLettersRu(String[][] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        friendLettersRu = value;
    }

    public static final void setRoundEnded(int value) {
        roundEnded = value;
    }

    public static final int getTutorialPending() {
        return tutorialPending;
    }

    public static final String getRepeatedWord() {
        return repeatedWord;
    }

    /**
     * Replaces the whole grid. References obtained earlier from getCellStates keep pointing at the
     * old grid and no longer affect what this class returns.
     */
    public static final void setCellStates(Integer[][] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        cellStates = value;
    }

    public static final void setBoardLevelWord(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        boardLevelWord = value;
    }

    public static final int getTutorialGrayStep() {
        return tutorialGrayStep;
    }

    public static final int getRepeatWarningTimer() {
        return repeatWarningTimer;
    }

    /**
     * The caller's array is stored as it is, not copied. blockedWordCount is not updated here.
     */
    public static final void setBlockedWords(String[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        blockedWords = value;
    }

    public static final void setRating(int value) {
        rating = value;
    }

    public static final int getTutorialYellowStep() {
        return tutorialYellowStep;
    }

    public static final String getBoldSuffix() {
        return boldSuffix;
    }

    public static final void setBlockedWordCount(int value) {
        blockedWordCount = value;
    }

    public static final void setStartupPhase(int value) {
        startupPhase = value;
    }

    public static final int getTutorialGreenStep() {
        return tutorialGreenStep;
    }

    public static final Float[] getTimerPeriods() {
        return timerPeriods;
    }

    public static final void setDarkTheme(int value) {
        darkTheme = value;
    }

    public static final void setSplashTicks(int value) {
        splashTicks = value;
    }

    public static final int getTutorialIntroStep() {
        return tutorialIntroStep;
    }

    public static final int getShowContinue() {
        return showContinue;
    }

    public static final void setDailyAnswerEng(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        dailyAnswerEng = value;
    }

    /**
     * Any int is stored, including zero or a negative number, and levelRu and levelEng are left as
     * they were.
     */
    public static final void setLevel(int value) {
        level = value;
    }

    public static final int getBoardResult() {
        return boardResult;
    }

    public static final int getPuzzleId() {
        return puzzleId;
    }

    public static final void setFriendAnswerEng(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        friendAnswerEng = value;
    }

    public static final void setLevelEng(int value) {
        levelEng = value;
    }

    public static final int getBoardDailyResult() {
        return boardDailyResult;
    }

    public static final int getShowLevelWord() {
        return showLevelWord;
    }

    public static final void setFriendAnswerRu(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        friendAnswerRu = value;
    }

    public static final void setLevelRu(int value) {
        levelRu = value;
    }

    public static final int getDailyResultEng() {
        return dailyResultEng;
    }

    /**
     * Returns -1 until setBoardLanguage stores a value.
     */
    public static final int getBoardLanguage() {
        return boardLanguage;
    }

    public static final void setLevelAnswerEng(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        levelAnswerEng = value;
    }

    public static final void setAdminKey(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        adminKey = value;
    }

    public static final int getDailyResultRu() {
        return dailyResultRu;
    }

    /**
     * Reads 0 until setAdFrequency runs, because this field has no initializer.
     */
    public static final int getAdFrequency() {
        return adFrequency;
    }

    public static final void setLevelAnswerRu(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        levelAnswerRu = value;
    }

    public static final void setPointerX(int value) {
        pointerX = value;
    }

    public static final int getLevelResultEng() {
        return levelResultEng;
    }

    public static final int getLevelAnswerIndexEng() {
        return levelAnswerIndexEng;
    }

    public static final void setDailyAnswerRu(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        dailyAnswerRu = value;
    }

    public static final void setMaxLevel(int value) {
        maxLevel = value;
    }

    public static final int getFriendResultEng() {
        return friendResultEng;
    }

    public static final int getLevelAnswerIndexRu() {
        return levelAnswerIndexRu;
    }

    public static final void setShareCode(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        shareCode = value;
    }

    public static final void setGravity(int value) {
        gravity = value;
    }

    public static final int getFriendResultRu() {
        return friendResultRu;
    }

    public static final int getShowRules() {
        return showRules;
    }

    public static final void setToday(int value) {
        today = value;
    }

    public static final void setSoundOn(int value) {
        soundOn = value;
    }

    public static final int getFriendLinkShown() {
        return friendLinkShown;
    }

    /**
     * Setting language does not copy the old value into languageBeforeFriend; a caller that needs
     * that value kept must call setLanguageBeforeFriend itself.
     */
    public static final int getLanguage() {
        return language;
    }

    public static final void setRecordedDay(int value) {
        recordedDay = value;
    }

    public static final void setMusicOn(int value) {
        musicOn = value;
    }

    public static final int getSelectedStars() {
        return selectedStars;
    }

    public static final int getLevelResultRu() {
        return levelResultRu;
    }

    public static final int getLanguageBeforeFriend() {
        return languageBeforeFriend;
    }

    public static final void setTutorialPending(int value) {
        tutorialPending = value;
    }

    public static final void setNewDay(int value) {
        newDay = value;
    }

    /**
     * 5 at start; setPulseStep accepts any int.
     */
    public static final int getPulseStep() {
        return pulseStep;
    }

    public static final int getEnterOnLeft() {
        return enterOnLeft;
    }

    public static final int getDailyGamesEng() {
        return dailyGamesEng;
    }

    public static final void setTutorialGrayStep(int value) {
        tutorialGrayStep = value;
    }

    public static final void setRatingPanelShown(int value) {
        ratingPanelShown = value;
    }

    public static final int getScreenWidth() {
        return screenWidth;
    }

    public static final int getDailyLockedPanel() {
        return dailyLockedPanel;
    }

    /**
     * Counts Russian daily games, which statistics show.
     */
    public static final int getDailyGamesRu() {
        return dailyGamesRu;
    }

    public static final void setTutorialYellowStep(int value) {
        tutorialYellowStep = value;
    }

    public static final void setRepeatWarningShown(int value) {
        repeatWarningShown = value;
    }

    /**
     * Returns the two-entry array itself. There is no setter, so an edit through this reference is
     * the only way the values change.
     */
    public static final Float[] getLogoPulse() {
        return logoPulse;
    }

    public static final int getFriendWordGuessed() {
        return friendWordGuessed;
    }

    public static final int getLevelGamesEng() {
        return levelGamesEng;
    }

    public static final void setTutorialGreenStep(int value) {
        tutorialGreenStep = value;
    }

    public static final void setRepeatedWord(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        repeatedWord = value;
    }

    public static final int getShakenRow() {
        return shakenRow;
    }

    public static final int getDarkBackgroundIndex() {
        return darkBackgroundIndex;
    }

    public static final int getLevelGamesRu() {
        return levelGamesRu;
    }

    public static final void setTutorialIntroStep(int value) {
        tutorialIntroStep = value;
    }

    public static final void setRepeatWarningTimer(int value) {
        repeatWarningTimer = value;
    }

    public static final Float[] getRowShakeOffsets() {
        return rowShakeOffsets;
    }

    public static final int getLightBackgroundIndex() {
        return lightBackgroundIndex;
    }

    /**
     * Returns the live counter array. To bump an entry, a caller writes arr[i] = arr[i] + 1, which
     * unboxes the value, adds one and stores a new Integer in that slot.
     */
    public static final Integer[] getDailyWinsByRowEng() {
        return dailyWinsByRowEng;
    }

    public static final void setBoardResult(int value) {
        boardResult = value;
    }

    public static final void setBoldSuffix(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        boldSuffix = value;
    }

    public static final String[][] getBoardDailyLetters() {
        return boardDailyLetters;
    }

    public static final int getBoldFont() {
        return boldFont;
    }

    public static final Integer[] getDailyWinsByRowRu() {
        return dailyWinsByRowRu;
    }

    public static final void setBoardDailyResult(int value) {
        boardDailyResult = value;
    }

    public static final void setShowContinue(int value) {
        showContinue = value;
    }

    public static final String[][] getDailyLettersEng() {
        return dailyLettersEng;
    }

    /**
     * Starts at 100, the same value as returnScreen.
     */
    public static final int getScreen() {
        return screen;
    }

    public static final Integer[] getLevelWinsByRowEng() {
        return levelWinsByRowEng;
    }

    public static final void setDailyResultEng(int value) {
        dailyResultEng = value;
    }

    public static final void setBoardLanguage(int value) {
        boardLanguage = value;
    }

    public static final String[][] getLevelLettersEng() {
        return levelLettersEng;
    }

    public static final int getReturnScreen() {
        return returnScreen;
    }

    public static final Integer[] getLevelWinsByRowRu() {
        return levelWinsByRowRu;
    }

    public static final void setDailyResultRu(int value) {
        dailyResultRu = value;
    }

    public static final void setAdFrequency(int value) {
        adFrequency = value;
    }

    public static final String[][] getLevelLettersRu() {
        return levelLettersRu;
    }

    public static final int getHardModePrompt() {
        return hardModePrompt;
    }

    public static final int getDeleteHoldTicks() {
        return deleteHoldTicks;
    }

    public static final void setLevelResultEng(int value) {
        levelResultEng = value;
    }

    public static final void setLevelAnswerIndexEng(int value) {
        levelAnswerIndexEng = value;
    }

    public static final Integer[] getDailyRowFlagsEng() {
        return dailyRowFlagsEng;
    }

    public static final int getHardMode() {
        return hardMode;
    }

    public static final int getClearRowState() {
        return clearRowState;
    }

    public static final void setFriendResultEng(int value) {
        friendResultEng = value;
    }

    public static final void setLevelAnswerIndexRu(int value) {
        levelAnswerIndexRu = value;
    }

    public static final Integer[] getLevelRowFlagsEng() {
        return levelRowFlagsEng;
    }

    public static final Integer[] getBoardRowFlags() {
        return boardRowFlags;
    }

    public static final int getDeleteHeld() {
        return deleteHeld;
    }

    public static final void setFriendResultRu(int value) {
        friendResultRu = value;
    }

    public static final void setShowRules(int value) {
        showRules = value;
    }

    public static final Integer[] getLevelRowFlagsRu() {
        return levelRowFlagsRu;
    }

    public static final Integer[] getEntryRowFlags() {
        return entryRowFlags;
    }

    /**
     * Returns the ten-slot array itself; writing an entry through it updates the shared timer.
     */
    public static final Float[] getTimers() {
        return timers;
    }

    public static final void setFriendLinkShown(int value) {
        friendLinkShown = value;
    }

    public static final void setLanguage(int value) {
        language = value;
    }

    public static final Integer[] getDailyRowFlagsRu() {
        return dailyRowFlagsRu;
    }

    public static final String getBoardAnswer() {
        return boardAnswer;
    }

    public static final int getResultShown() {
        return resultShown;
    }

    public static final void setLevelResultRu(int value) {
        levelResultRu = value;
    }

    public static final void setLanguageBeforeFriend(int value) {
        languageBeforeFriend = value;
    }

    public static final String[][] getDailyLettersRu() {
        return dailyLettersRu;
    }

    public static final String getNoLevelWord() {
        return noLevelWord;
    }

    /**
     * Returns -1 until setVersionCode stores a value.
     */
    public static final int getVersionCode() {
        return versionCode;
    }

    public static final void setEnterOnLeft(int value) {
        enterOnLeft = value;
    }

    public static final void setStartLoginDate(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        startLoginDate = value;
    }

    /**
     * Returns whichever map was stored last; a later setLetterStates call replaces it.
     */
    public static final Map<String, Integer> getLetterStates() {
        return letterStates;
    }

    public static final int getLaunchCount() {
        return launchCount;
    }

    public static final int getVibrationOn() {
        return vibrationOn;
    }

    public static final void setDailyLockedPanel(int value) {
        dailyLockedPanel = value;
    }

    public static final void setDailyGamesEng(int value) {
        dailyGamesEng = value;
    }

    /**
     * A LinkedHashMap iterates in insertion order. Putting an existing key again changes its value
     * but keeps its position in that order.
     */
    public static final Map<String, String> getRemoteValues() {
        return remoteValues;
    }

    public static final int getLaunchCounted() {
        return launchCounted;
    }

    public static final float getHeightUnit() {
        return heightUnit;
    }

    public static final void setFriendWordGuessed(int value) {
        friendWordGuessed = value;
    }

    public static final void setDailyGamesRu(int value) {
        dailyGamesRu = value;
    }

    /**
     * Same live map on every call; removing a key through the returned reference removes it for
     * every caller.
     */
    public static final Map<String, Integer> getRemoteValueUnread() {
        return remoteValueUnread;
    }

    public static final String[][] getBoardLetters() {
        return boardLetters;
    }

    public static final float getWidthUnit() {
        return widthUnit;
    }

    public static final void setDarkBackgroundIndex(int value) {
        darkBackgroundIndex = value;
    }

    public static final void setLevelGamesEng(int value) {
        levelGamesEng = value;
    }

    /**
     * Starts empty. Because the field is final, this returns the same map object for the whole
     * run.
     */
    public static final Map<String, Integer> getMissingRemoteValues() {
        return missingRemoteValues;
    }

    public static final String[][] getEntryLetters() {
        return entryLetters;
    }

    public static final String getFriendLinkCode() {
        return friendLinkCode;
    }

    public static final void setLightBackgroundIndex(int value) {
        lightBackgroundIndex = value;
    }

    public static final void setLevelGamesRu(int value) {
        levelGamesRu = value;
    }

    /**
     * Returns the two-entry array itself; there is no setter, so edits are made through this
     * reference.
     */
    public static final Integer[] getFirebaseTimeMinutes() {
        return firebaseTimeMinutes;
    }

    public static final int getViewedAds() {
        return viewedAds;
    }

    public static final int getFriendLinkLanguage() {
        return friendLinkLanguage;
    }

    public static final void setBoldFont(int value) {
        boldFont = value;
    }

    public static final void setDeleteHoldTicks(int value) {
        deleteHoldTicks = value;
    }

    /**
     * Twelve entries. The array is returned directly, so assigning an element through it changes
     * the shared list even though the field is final.
     */
    public static final String[] getDarkBackgrounds() {
        return darkBackgrounds;
    }

    public static final String getUnknownWord() {
        return unknownWord;
    }

    public static final String getStartLoginDate() {
        return startLoginDate;
    }

    public static final void setScreen(int value) {
        screen = value;
    }

    public static final void setClearRowState(int value) {
        clearRowState = value;
    }

    /**
     * Holds the same twelve entries as darkBackgrounds and is returned without copying.
     */
    public static final String[] getLightBackgrounds() {
        return lightBackgrounds;
    }

    public static final String getDeviceKey() {
        return deviceKey;
    }

    public static final void setSelectedStars(int value) {
        selectedStars = value;
    }

    public static final void setReturnScreen(int value) {
        returnScreen = value;
    }

    public static final void setDeleteHeld(int value) {
        deleteHeld = value;
    }

    public static final String[][] getFriendLettersEng() {
        return friendLettersEng;
    }

    public static final int getWordValidity() {
        return wordValidity;
    }

    public static final void setPulseStep(int value) {
        pulseStep = value;
    }

    public static final void setHardModePrompt(int value) {
        hardModePrompt = value;
    }

    public static final void setResultShown(int value) {
        resultShown = value;
    }

    public static final Integer[] getFriendRowFlagsEng() {
        return friendRowFlagsEng;
    }

    public static final int getRoundEnded() {
        return roundEnded;
    }

    /**
     * Stores the int without any link to DisplayContext or widthUnit.
     */
    public static final void setScreenWidth(int value) {
        screenWidth = value;
    }

    public static final void setHardMode(int value) {
        hardMode = value;
    }

    public static final void setVersionCode(int value) {
        versionCode = value;
    }

    public static final Integer[] getFriendRowFlagsRu() {
        return friendRowFlagsRu;
    }

    public static final String getBoardLevelWord() {
        return boardLevelWord;
    }

    public static final void setShakenRow(int value) {
        shakenRow = value;
    }

    public static final void setBoardRowFlags(Integer[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        boardRowFlags = value;
    }

    public static final void setUpdateAvailable(int value) {
        updateAvailable = value;
    }

    public static final String[][] getFriendLettersRu() {
        return friendLettersRu;
    }

    public static final int getRating() {
        return rating;
    }

    /**
     * Replaces the grid without copying. Whatever array the caller passes becomes the shared
     * board.
     */
    public static final void setBoardDailyLetters(String[][] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        boardDailyLetters = value;
    }

    /**
     * Accepts an array of any length. Only null is rejected, so the ten-entry shape from the
     * static block is not enforced.
     */
    public static final void setEntryRowFlags(Integer[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        entryRowFlags = value;
    }

    /**
     * vibrationOn and soundOn start at 1, while musicOn has no initializer and starts at 0.
     */
    public static final void setVibrationOn(int value) {
        vibrationOn = value;
    }
}

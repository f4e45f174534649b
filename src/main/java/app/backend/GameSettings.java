package app.backend;

import kotlin.jvm.internal.Intrinsics;

import app.draw.DisplayContext;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Process-wide game state held in static fields with paired static accessors. Nothing is
 * synchronized, so callers on several threads see no ordering between writes. Reference getters
 * return the live array or map and not a copy, so a caller that changes an element changes it for
 * every other reader.
 */
public final class GameSettings {

    private static int pixelOffsetX;
    private static int pixelOffsetY;
    private static int scoreBonus;
    private static int tileRows;
    private static int cellWidth;
    private static int cellHeight;
    private static int moveCounter;
    private static int maxLevel;
    private static int tileSize;
    private static int hintCount;
    private static int undoCount;
    private static int bestScore;
    private static int movesLeft;
    private static int rowCount;
    private static int columnCount;
    private static int timeLeft;
    private static int score;
    private static int lives;
    private static int level;
    private static int streak;
    private static int comboCount;
    private static String playStoreSuffix;
    private static int mineCount;
    private static int puzzleId;
    private static int shieldCount;
    private static String headerDivider;
    private static int frameCount;
    private static int cursorX;
    private static String footerDivider;
    private static int spawnDelay;
    private static int soundVolume;
    private static int fieldWidth;
    private static int startingHealth;
    private static int comboMultiplier;
    private static float lastTouchX;
    private static int selectedIndex;
    private static int jumpForce;
    private static int pendingJumps;
    private static int extraLives;
    private static int bonusTimer;
    private static int targetScore;
    private static int spawnCount;
    private static int powerUpCount;
    private static int gravity;
    private static int dashCount;
    private static int pointerX;
    private static int pointerY;
    private static int ammoCount;
    private static int screenWidth;
    private static int screenHeight;
    private static int gameSpeed;
    private static int enemyCount;
    private static int enemySpeed;
    private static int pickupCount;
    private static int wallCount;
    private static int musicVolume;
    private static int effectVolume;
    private static int rotation;
    /**
     * Has ten slots, all 0.0F after class initialization. The field is not final, so callers may
     * index it assuming a length of 10.
     */
    private static Float[] brightnessLevels;
    /**
     * Final reference with seven fixed values. getDefaultSpeeds hands out the array itself, so its
     * elements can still be overwritten by any caller.
     */
    private static final Float[] defaultSpeeds;
    private static float scaleX;
    private static float scaleY;
    private static int cursorRow;
    private static int cursorColumn;
    private static int flipHorizontal;
    private static int flipVertical;
    private static int lastDirection;
    private static int nextDirection;
    private static int gridSize;
    private static int activeTile;
    /**
     * The three maps below are LinkedHashMap, so iteration follows insertion order. Their
     * references are final and have no setters.
     */
    private static final Map<String, String> localizedStrings;
    private static final Map<String, Integer> levelCounts;
    private static final Map<String, Integer> scoreTable;
    private static String currentTheme;
    private static Integer[] dropCounts;
    private static int gridStyle;
    private static int maxWidth;
    private static int maxHeight;
    private static int maxTileValue;
    private static Float[] tileWeights;
    private static String primaryTitle;
    private static String playerName;
    private static String subtitle;
    private static String footerText;
    private static String[][] gridLabels;
    private static Integer[] rowHeights;
    private static String[][] cellNames;
    private static Integer[] columnWidths;
    private static String backgroundName;
    private static String iconName;
    private static String[][] tileNames;
    private static String[][] tileLabels;
    private static Integer[] tileCounts;
    private static String[][] tileImages;
    private static Integer[] tileSpeeds;
    private static String[][] tileSounds;
    private static Integer[] tileScores;
    private static String[][] tileStates;
    private static Integer[] tileLevels;
    private static int tileRotation;
    private static int tileScale;
    private static String lastMessage;
    private static int lastTileIndex;
    private static int lastTileColumn;
    private static Integer[] stepDelays;
    private static Integer[] hitCounts;
    private static Integer[] missCounts;
    private static Integer[] comboCounts;
    private static String statusText;
    private static String lastLabel;
    private static int lastRow;
    private static String[][] boardCells;
    private static Integer[] boardCounts;
    private static String hintText;
    /**
     * Unlike the three maps above, this reference can be replaced through setUnlockedLevels. A
     * reference taken earlier from getUnlockedLevels then stops tracking the stored map.
     */
    private static Map<String, Integer> unlockedLevels;
    private static Integer[][] levelGrid;
    private static int boardSize;
    private static String boldSuffix;
    private static int fontWeight;
    private static Float[] gravityOffsets;
    private static int playerCount;
    private static final String[] backgroundNames;
    private static final String[] backgroundAssets;
    private static String[] pieceNames;
    private static String statusMessage;
    private static int animDuration;
    private static int animStep;
    private static int lastAnimStep;
    private static String pieceStyle;
    private static int pieceScale;
    private static String[][] pieceGrid;
    private static Integer[] pieceCounts;
    private static String saveName;

    static {
        // Initialization order matters: the display-derived scales further down are computed once,
        // when the class is first loaded. DisplayContext must already report its size by then.
        playStoreSuffix = "_play_google_com";
        headerDivider = "==================================";
        footerDivider = "==================================";
        startingHealth = 5;
        // -1 appears to act as a no-selection marker, the same value used for the cursor,
        // direction and last-tile fields below.
        selectedIndex = -1;
        // One boxed zero is shared by every Integer array filled below. Integer is immutable, so
        // sharing it is harmless.
        Integer zero = 0;
        Float[] levels = new Float[10];

        for (int i = 0; i < 10; ++i) {
            levels[i] = 0.0F;
        }

        brightnessLevels = levels;
        defaultSpeeds = new Float[]{0.01F, 2.0F, 0.01F, 0.01F, 0.05F, 180.0F, 0.3F};
        // one percent of the display height and width
        scaleX = DisplayContext.getHeight() / (float) 100;
        // Computed once, at class load. If the display size changes later, nothing here recomputes
        // it; setScaleX and setScaleY are the only way to update the values.
        scaleY = DisplayContext.getWidth() / (float) 100;
        cursorRow = -1;
        cursorColumn = -1;
        flipHorizontal = 1;
        flipVertical = 1;
        lastDirection = -1;
        nextDirection = -1;
        gridSize = 1;
        activeTile = 1;
        localizedStrings = new LinkedHashMap<>();
        levelCounts = new LinkedHashMap<>();
        scoreTable = new LinkedHashMap<>();
        currentTheme = "";
        // Two slots, both starting at zero.
        dropCounts = new Integer[]{zero, zero};
        gridStyle = 1;
        maxWidth = 100;
        maxHeight = 100;
        primaryTitle = "сетка";
        playerName = "teste";
        subtitle = "сетка";
        footerText = "teste";
        // Every String grid in this block is 10 by 10 and filled with "" rather than null. Readers
        // can therefore call string methods on any cell without a null check, as long as the grid
        // has not been replaced through a setter.
        String[][] cells = new String[10][];

        for (int i = 0; i < 10; ++i) {
            String[] row = new String[10];

            for (int j = 0; j < 10; ++j) {
                row[j] = "";
            }

            cells[i] = row;
        }

        gridLabels = cells;
        // Every Integer array of this kind is built with 10 elements, each set to zero, so
        // unboxing an element does not throw until a setter installs a different array.
        Integer[] counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        rowHeights = counts;
        String[][] otherCells = new String[10][];

        for (int i = 0; i < 10; ++i) {
            String[] row = new String[10];

            for (int j = 0; j < 10; ++j) {
                row[j] = "";
            }

            otherCells[i] = row;
        }

        cellNames = otherCells;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        columnWidths = counts;
        backgroundName = "сетка";
        iconName = "teste";
        // The locals cells, otherCells and counts are reassigned to a new array before each use.
        // Because of this, no two fields share the same array object.
        cells = new String[10][];

        for (int i = 0; i < 10; ++i) {
            String[] row = new String[10];

            for (int j = 0; j < 10; ++j) {
                row[j] = "";
            }

            cells[i] = row;
        }

        tileNames = cells;
        otherCells = new String[10][];

        for (int i = 0; i < 10; ++i) {
            String[] row = new String[10];

            for (int j = 0; j < 10; ++j) {
                row[j] = "";
            }

            otherCells[i] = row;
        }

        tileLabels = otherCells;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        tileCounts = counts;
        cells = new String[10][];

        for (int i = 0; i < 10; ++i) {
            String[] row = new String[10];

            for (int j = 0; j < 10; ++j) {
                row[j] = "";
            }

            cells[i] = row;
        }

        tileImages = cells;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        tileSpeeds = counts;
        otherCells = new String[10][];

        for (int i = 0; i < 10; ++i) {
            String[] row = new String[10];

            for (int j = 0; j < 10; ++j) {
                row[j] = "";
            }

            otherCells[i] = row;
        }

        tileSounds = otherCells;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        tileScores = counts;
        cells = new String[10][];

        for (int i = 0; i < 10; ++i) {
            String[] row = new String[10];

            for (int j = 0; j < 10; ++j) {
                row[j] = "";
            }

            cells[i] = row;
        }

        tileStates = cells;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        tileLevels = counts;
        tileRotation = 1;
        tileScale = 1;
        lastMessage = "";
        lastTileIndex = -1;
        lastTileColumn = -1;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        stepDelays = counts;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        hitCounts = counts;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        missCounts = counts;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        comboCounts = counts;
        lastLabel = "";
        lastRow = -1;
        cells = new String[10][];

        for (int i = 0; i < 10; ++i) {
            String[] row = new String[10];

            for (int j = 0; j < 10; ++j) {
                row[j] = "";
            }

            cells[i] = row;
        }

        boardCells = cells;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        boardCounts = counts;
        hintText = "";
        unlockedLevels = new LinkedHashMap<>();
        // A 10 by 10 grid of zeros. Each row is its own array, so writing to one row does not
        // affect the others.
        Integer[][] grid = new Integer[10][];

        for (int i = 0; i < 10; ++i) {
            Integer[] gridRow = new Integer[10];

            for (int j = 0; j < 10; ++j) {
                gridRow[j] = zero;
            }

            grid[i] = gridRow;
        }

        levelGrid = grid;
        boardSize = 1;
        boldSuffix = "_bold";
        fontWeight = 1;
        // Nine is the starting value and can be changed through setMaxTileValue.
        maxTileValue = 9;
        // Twenty slots, unlike the ten-slot arrays elsewhere in this block.
        Float[] weights = new Float[20];

        for (int i = 0; i < 20; ++i) {
            weights[i] = 0.0F;
        }

        tileWeights = weights;
        statusText = "";
        // Two entries: 0.0F first and -5.0F second.
        gravityOffsets = new Float[]{0.0F, -5.0F};
        playerCount = 1;

        // Index 0 holds a divider entry, so GameFon1 through GameFon11 sit at indices 1 through
        // 11. A 1-based number can be used directly as the index; the array length is 12.
        backgroundNames = new String[]{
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

        // Contains the same entries in the same order as backgroundNames. If one list is edited,
        // the other must be kept matching for shared indices to stay valid.
        backgroundAssets = new String[]{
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
        // setPieceNames supplies names.
        pieceNames = new String[0];
        statusMessage = "";
        // Defaults: animDuration 150, animStep 1, lastAnimStep -1, which differs from any step
        // reached by counting up from 1.
        animDuration = 150;
        animStep = 1;
        lastAnimStep = -1;
        pieceStyle = "";
        // Starts at 100.
        pieceScale = 100;
        otherCells = new String[10][];

        for (int i = 0; i < 10; ++i) {
            String[] row = new String[10];

            for (int j = 0; j < 10; ++j) {
                row[j] = "";
            }

            otherCells[i] = row;
        }

        pieceGrid = otherCells;
        counts = new Integer[10];

        for (int i = 0; i < 10; ++i) {
            counts[i] = zero;
        }

        pieceCounts = counts;
        saveName = "";
    }

    /**
     * Returns the stored grid itself; writes through it change shared state.
     */
    public static final Integer[][] getLevelGrid() {
        return levelGrid;
    }

    /**
     * Returns spawnCount, not pixelOffsetX.
     */
    public static final int getPixelOffsetX() {
        return spawnCount;
    }

    public static final void setTileImages(String[][] value) {
        // Object-valued setters reject null through Intrinsics before storing. Primitive setters
        // accept any value without range checks, including negatives.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        tileImages = value;
    }

    public static final void setHintText(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        hintText = value;
    }

    public static final void setScaleX(float value) {
        scaleX = value;
    }

    public static final String[] getPieceNames() {
        return pieceNames;
    }

    public static final int getTargetScore() {
        return targetScore;
    }

    public static final void setTileStates(String[][] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        tileStates = value;
    }

    public static final void setLastLabel(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        lastLabel = value;
    }

    public static final void setScaleY(float value) {
        scaleY = value;
    }

    public static final int getTileRows() {
        return tileRows;
    }

    public static final int getBoardSize() {
        return boardSize;
    }

    public static final void setTileSounds(String[][] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        tileSounds = value;
    }

    public static final void setLastTouchX(float value) {
        lastTouchX = value;
    }

    public static final void setPieceStyle(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        pieceStyle = value;
    }

    public static final int getLives() {
        return lives;
    }

    public static final int getTileScale() {
        return tileScale;
    }

    public static final void setTileSpeeds(Integer[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        tileSpeeds = value;
    }

    public static final void setHintCount(int value) {
        hintCount = value;
    }

    public static final void setPieceScale(int value) {
        pieceScale = value;
    }

    public static final String getPlayerName() {
        return playerName;
    }

    public static final int getTileRotation() {
        return tileRotation;
    }

    public static final void setTileLevels(Integer[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        tileLevels = value;
    }

    public static final void setUndoCount(int value) {
        undoCount = value;
    }

    public static final String getIconName() {
        return iconName;
    }

    public static final String getHeaderDivider() {
        return headerDivider;
    }

    public static final void setTileScores(Integer[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        tileScores = value;
    }

    public static final void setBoardCells(String[][] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        boardCells = value;
    }

    public static final String getBackgroundName() {
        return backgroundName;
    }

    public static final String getPlayStoreSuffix() {
        return playStoreSuffix;
    }

    public static final void setTileCounts(Integer[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        tileCounts = value;
    }

    public static final void setPieceGrid(String[][] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        pieceGrid = value;
    }

    public static final String getFooterText() {
        return footerText;
    }

    public static final int getMaxLevel() {
        return maxLevel;
    }

    public static final void setTileLabels(String[][] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        tileLabels = value;
    }

    public static final void setMusicVolume(int value) {
        musicVolume = value;
    }

    public static final String getSubtitle() {
        return subtitle;
    }

    /**
     * Reads and writes the gridSize field, which starts at 1.
     */
    public static final int getGridScale() {
        return gridSize;
    }

    public static final void setUnlockedLevels(Map<String, Integer> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        unlockedLevels = value;
    }

    public static final void setStatusText(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        statusText = value;
    }

    public static final String getPrimaryTitle() {
        return primaryTitle;
    }

    public static final int getCellWidth() {
        return cellWidth;
    }

    public static final void setCellNames(String[][] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        cellNames = value;
    }

    public static final void setFooterDivider(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        footerDivider = value;
    }

    public static final String getSaveName() {
        return saveName;
    }

    public static final int getTimeLeft() {
        return timeLeft;
    }

    public static final void setColumnWidths(Integer[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        columnWidths = value;
    }

    public static final void setMoveCounter(int value) {
        moveCounter = value;
    }

    public static final int getRowCount() {
        return rowCount;
    }

    public static final int getWallCount() {
        return wallCount;
    }

    public static final void setRowHeights(Integer[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        rowHeights = value;
    }

    public static final void setFieldWidth(int value) {
        fieldWidth = value;
    }

    public static final int getColumnCount() {
        return columnCount;
    }

    public static final int getComboMultiplier() {
        return comboMultiplier;
    }

    public static final void setGridLabels(String[][] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        gridLabels = value;
    }

    public static final void setPendingJumps(int value) {
        pendingJumps = value;
    }

    public static final int getAnimStep() {
        return animStep;
    }

    public static final String getStatusMessage() {
        return statusMessage;
    }

    public static final void setLevelGrid(Integer[][] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        levelGrid = value;
    }

    public static final void setLastMessage(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        lastMessage = value;
    }

    public static final int getPowerUpCount() {
        return powerUpCount;
    }

    public static final int getAnimDuration() {
        return animDuration;
    }

    public static final void setPieceNames(String[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        pieceNames = value;
    }

    public static final void setCursorRow(int value) {
        cursorRow = value;
    }

    public static final int getDashCount() {
        return dashCount;
    }

    public static final String getBoldSuffix() {
        return boldSuffix;
    }

    public static final void setTileRows(int value) {
        tileRows = value;
    }

    public static final void setSpawnCount(int value) {
        spawnCount = value;
    }

    public static final int getPointerY() {
        return pointerY;
    }

    /**
     * The reference is final, but the array it points to can still be changed through the returned
     * value.
     */
    public static final Float[] getDefaultSpeeds() {
        return defaultSpeeds;
    }

    public static final void setLives(int value) {
        lives = value;
    }

    public static final void setTargetScore(int value) {
        targetScore = value;
    }

    public static final int getAmmoCount() {
        return ammoCount;
    }

    public static final int getPlayerCount() {
        return playerCount;
    }

    public static final void setPlayerName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        playerName = value;
    }

    public static final void setBoardSize(int value) {
        boardSize = value;
    }

    public static final int getLevel() {
        return level;
    }

    public static final int getPuzzleId() {
        return puzzleId;
    }

    public static final void setIconName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        iconName = value;
    }

    public static final void setTileScale(int value) {
        tileScale = value;
    }

    public static final int getTileSize() {
        return tileSize;
    }

    public static final int getFrameCount() {
        return frameCount;
    }

    public static final void setBackgroundName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        backgroundName = value;
    }

    public static final void setTileRotation(int value) {
        tileRotation = value;
    }

    public static final int getMovesLeft() {
        return movesLeft;
    }

    public static final int getLastRow() {
        return lastRow;
    }

    public static final void setFooterText(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        footerText = value;
    }

    public static final void setHeaderDivider(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        headerDivider = value;
    }

    public static final int getBestScore() {
        return bestScore;
    }

    public static final int getGameSpeed() {
        return gameSpeed;
    }

    public static final void setSubtitle(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        subtitle = value;
    }

    public static final void setPointerX(int value) {
        pointerX = value;
    }

    public static final int getComboCount() {
        return comboCount;
    }

    public static final int getLastTileColumn() {
        return lastTileColumn;
    }

    public static final void setPrimaryTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        primaryTitle = value;
    }

    public static final void setMaxLevel(int value) {
        maxLevel = value;
    }

    public static final int getSpawnDelay() {
        return spawnDelay;
    }

    public static final int getLastTileIndex() {
        return lastTileIndex;
    }

    public static final void setSaveName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        saveName = value;
    }

    public static final void setGravity(int value) {
        gravity = value;
    }

    public static final int getCursorX() {
        return cursorX;
    }

    public static final int getGridStyle() {
        return gridStyle;
    }

    public static final void setRowCount(int value) {
        rowCount = value;
    }

    public static final void setGridScale(int value) {
        gridSize = value;
    }

    public static final int getPixelOffsetY() {
        return pixelOffsetY;
    }

    public static final int getLastDirection() {
        return lastDirection;
    }

    public static final void setColumnCount(int value) {
        columnCount = value;
    }

    public static final void setCellWidth(int value) {
        cellWidth = value;
    }

    public static final int getCursorColumn() {
        return cursorColumn;
    }

    public static final int getStreak() {
        return streak;
    }

    public static final int getNextDirection() {
        return nextDirection;
    }

    public static final void setAnimStep(int value) {
        animStep = value;
    }

    public static final void setTimeLeft(int value) {
        timeLeft = value;
    }

    public static final int getStartingHealth() {
        return startingHealth;
    }

    public static final int getCellHeight() {
        return cellHeight;
    }

    public static final int getScoreBonus() {
        return scoreBonus;
    }

    public static final void setPowerUpCount(int value) {
        powerUpCount = value;
    }

    public static final void setWallCount(int value) {
        wallCount = value;
    }

    public static final int getScreenWidth() {
        return screenWidth;
    }

    public static final int getBonusTimer() {
        return bonusTimer;
    }

    /**
     * Returns the pixelOffsetX field, which setPixelOffsetX writes.
     */
    public static final int getPixelOffsetXAlt() {
        return pixelOffsetX;
    }

    public static final void setDashCount(int value) {
        dashCount = value;
    }

    public static final void setComboMultiplier(int value) {
        comboMultiplier = value;
    }

    public static final Float[] getGravityOffsets() {
        return gravityOffsets;
    }

    public static final int getPickupCount() {
        return pickupCount;
    }

    public static final int getRotation() {
        return rotation;
    }

    public static final void setPointerY(int value) {
        pointerY = value;
    }

    public static final void setStatusMessage(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        statusMessage = value;
    }

    public static final int getMaxTileValue() {
        return maxTileValue;
    }

    public static final int getShieldCount() {
        return shieldCount;
    }

    public static final int getEffectVolume() {
        return effectVolume;
    }

    public static final void setAmmoCount(int value) {
        ammoCount = value;
    }

    public static final void setAnimDuration(int value) {
        animDuration = value;
    }

    public static final Float[] getTileWeights() {
        return tileWeights;
    }

    public static final int getMineCount() {
        return mineCount;
    }

    public static final Integer[] getComboCounts() {
        return comboCounts;
    }

    public static final void setLevel(int value) {
        level = value;
    }

    public static final void setBoldSuffix(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        boldSuffix = value;
    }

    public static final String[][] getTileNames() {
        return tileNames;
    }

    public static final int getFontWeight() {
        return fontWeight;
    }

    public static final Integer[] getMissCounts() {
        return missCounts;
    }

    public static final void setTileSize(int value) {
        tileSize = value;
    }

    public static final void setPlayerCount(int value) {
        playerCount = value;
    }

    public static final String[][] getTileImages() {
        return tileImages;
    }

    public static final int getMaxHeight() {
        return maxHeight;
    }

    public static final Integer[] getHitCounts() {
        return hitCounts;
    }

    public static final void setMovesLeft(int value) {
        movesLeft = value;
    }

    public static final void setLastRow(int value) {
        lastRow = value;
    }

    public static final String[][] getTileStates() {
        return tileStates;
    }

    public static final int getMaxWidth() {
        return maxWidth;
    }

    public static final Integer[] getStepDelays() {
        return stepDelays;
    }

    public static final void setBestScore(int value) {
        bestScore = value;
    }

    public static final void setGameSpeed(int value) {
        gameSpeed = value;
    }

    public static final String[][] getTileSounds() {
        return tileSounds;
    }

    public static final int getExtraLives() {
        return extraLives;
    }

    public static final int getEnemyCount() {
        return enemyCount;
    }

    public static final void setComboCount(int value) {
        comboCount = value;
    }

    public static final void setLastTileColumn(int value) {
        lastTileColumn = value;
    }

    public static final Integer[] getTileSpeeds() {
        return tileSpeeds;
    }

    public static final int getSoundVolume() {
        return soundVolume;
    }

    public static final int getEnemySpeed() {
        return enemySpeed;
    }

    public static final void setSpawnDelay(int value) {
        spawnDelay = value;
    }

    public static final void setLastTileIndex(int value) {
        lastTileIndex = value;
    }

    public static final Integer[] getTileLevels() {
        return tileLevels;
    }

    public static final Integer[] getBoardCounts() {
        return boardCounts;
    }

    public static final int getScreenHeight() {
        return screenHeight;
    }

    public static final void setCursorX(int value) {
        cursorX = value;
    }

    public static final void setGridStyle(int value) {
        gridStyle = value;
    }

    public static final Integer[] getTileScores() {
        return tileScores;
    }

    public static final Integer[] getPieceCounts() {
        return pieceCounts;
    }

    public static final Float[] getBrightnessLevels() {
        return brightnessLevels;
    }

    public static final void setPixelOffsetY(int value) {
        pixelOffsetY = value;
    }

    public static final void setLastDirection(int value) {
        lastDirection = value;
    }

    public static final Integer[] getTileCounts() {
        return tileCounts;
    }

    public static final String getHintText() {
        return hintText;
    }

    public static final int getScore() {
        return score;
    }

    public static final void setStreak(int value) {
        streak = value;
    }

    public static final void setNextDirection(int value) {
        nextDirection = value;
    }

    public static final String[][] getTileLabels() {
        return tileLabels;
    }

    public static final String getLastLabel() {
        return lastLabel;
    }

    public static final int getSelectedIndex() {
        return selectedIndex;
    }

    public static final void setCellHeight(int value) {
        cellHeight = value;
    }

    public static final void setCurrentTheme(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        currentTheme = value;
    }

    /**
     * Returns whichever map was stored last; a later setUnlockedLevels call replaces it.
     */
    public static final Map<String, Integer> getUnlockedLevels() {
        return unlockedLevels;
    }

    public static final int getHintCount() {
        return hintCount;
    }

    /**
     * Reads the activeTile field, which starts at 1; setDifficulty writes the same field.
     */
    public static final int getDifficulty() {
        return activeTile;
    }

    public static final void setBonusTimer(int value) {
        bonusTimer = value;
    }

    public static final void setScoreBonus(int value) {
        scoreBonus = value;
    }

    public static final Map<String, String> getLocalizedStrings() {
        return localizedStrings;
    }

    public static final int getUndoCount() {
        return undoCount;
    }

    /**
     * Defaults to one percent of the display height captured at class load, for example 19.2 for a
     * 1920-pixel height.
     */
    public static final float getScaleX() {
        return scaleX;
    }

    public static final void setPickupCount(int value) {
        pickupCount = value;
    }

    public static final void setPixelOffsetX(int value) {
        pixelOffsetX = value;
    }

    public static final Map<String, Integer> getLevelCounts() {
        return levelCounts;
    }

    public static final String[][] getBoardCells() {
        return boardCells;
    }

    /**
     * Defaults to one percent of the display width captured at class load, for example 10.8 for a
     * 1080-pixel width.
     */
    public static final float getScaleY() {
        return scaleY;
    }

    public static final void setShieldCount(int value) {
        shieldCount = value;
    }

    public static final void setRotation(int value) {
        rotation = value;
    }

    public static final Map<String, Integer> getScoreTable() {
        return scoreTable;
    }

    public static final String[][] getPieceGrid() {
        return pieceGrid;
    }

    public static final String getPieceStyle() {
        return pieceStyle;
    }

    public static final void setMineCount(int value) {
        mineCount = value;
    }

    public static final void setEffectVolume(int value) {
        effectVolume = value;
    }

    public static final Integer[] getDropCounts() {
        return dropCounts;
    }

    public static final int getMusicVolume() {
        return musicVolume;
    }

    public static final int getPieceScale() {
        return pieceScale;
    }

    public static final void setFontWeight(int value) {
        fontWeight = value;
    }

    public static final void setEnemyCount(int value) {
        enemyCount = value;
    }

    /**
     * Returns the shared 12-entry array; index 0 is the divider entry.
     */
    public static final String[] getBackgroundNames() {
        return backgroundNames;
    }

    public static final String getStatusText() {
        return statusText;
    }

    public static final String getCurrentTheme() {
        return currentTheme;
    }

    public static final void setMaxHeight(int value) {
        maxHeight = value;
    }

    public static final void setEnemySpeed(int value) {
        enemySpeed = value;
    }

    public static final String[] getBackgroundAssets() {
        return backgroundAssets;
    }

    public static final String getFooterDivider() {
        return footerDivider;
    }

    public static final void setCursorColumn(int value) {
        cursorColumn = value;
    }

    public static final void setMaxWidth(int value) {
        maxWidth = value;
    }

    public static final void setScreenHeight(int value) {
        screenHeight = value;
    }

    public static final String[][] getCellNames() {
        return cellNames;
    }

    public static final int getFieldWidth() {
        return fieldWidth;
    }

    public static final void setStartingHealth(int value) {
        startingHealth = value;
    }

    public static final void setExtraLives(int value) {
        extraLives = value;
    }

    public static final void setScore(int value) {
        score = value;
    }

    public static final Integer[] getColumnWidths() {
        return columnWidths;
    }

    public static final int getPendingJumps() {
        return pendingJumps;
    }

    public static final void setScreenWidth(int value) {
        screenWidth = value;
    }

    public static final void setSoundVolume(int value) {
        soundVolume = value;
    }

    public static final void setSelectedIndex(int value) {
        selectedIndex = value;
    }

    public static final Integer[] getRowHeights() {
        return rowHeights;
    }

    public static final String getLastMessage() {
        return lastMessage;
    }

    public static final void setMaxTileValue(int value) {
        maxTileValue = value;
    }

    public static final void setBoardCounts(Integer[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        boardCounts = value;
    }

    public static final void setJumpForce(int value) {
        jumpForce = value;
    }

    public static final String[][] getGridLabels() {
        return gridLabels;
    }

    public static final int getCursorRow() {
        return cursorRow;
    }

    public static final void setTileNames(String[][] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        tileNames = value;
    }

    public static final void setPieceCounts(Integer[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        pieceCounts = value;
    }

    /**
     * Stores the value in activeTile.
     */
    public static final void setDifficulty(int value) {
        activeTile = value;
    }
}

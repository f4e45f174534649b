package app;

import static org.junit.Assert.*;

import app.backend.GameSettings;
import app.draw.ReportUtils;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;

/** The rules the jobs rest on: letter scoring, the day rollover, the tutorial locks, link codes. */
public class GameRulesTest {
    @Rule public final GdxHarness gdx = new GdxHarness();

    private static Integer[] row(int r) {
        return Arrays.copyOf(GameSettings.getLevelGrid()[r], 5);
    }

    @Test
    public void repeatedLettersScoreOnlyAsOftenAsTheAnswerHoldsThem() {
        gdx.start("lvlGamePlayENG", 2);
        gdx.press(30, 0);
        GameSettings.setFooterText("abbot");
        gdx.type("bobby");
        gdx.press(691);
        gdx.type("stoat");
        gdx.press(691);
        gdx.frames(1);
        assertArrayEquals(new Integer[]{2, 2, 3, 1, 1}, row(0)); // one b exact, one of two others present
        assertArrayEquals(new Integer[]{1, 1, 2, 2, 3}, row(1)); // the exact t takes the only t
        assertEquals(3, (int) GameSettings.getUnlockedLevels().get("T"));
        assertEquals(1, (int) GameSettings.getUnlockedLevels().get("Y"));
    }

    @Test
    public void midnightRolloverClearsOnlyTheDailyRoundAndOnce() {
        int day = ReportUtils.daysSinceNewYear();
        gdx.start("lvlGamePlayENG", 2, "likesTheGame", 4, "endGameDayENG", 2, "0arrayBENG0", "x", "0arrayBOkENG", 1);
        gdx.press(30, 0);
        gdx.type("ab");
        GameSettings.setColumnCount(day == 0 ? 1 : day - 1); // the session began the day before
        gdx.frames(4);
        assertEquals(0, GameSettings.getMovesLeft());
        assertEquals("", GameSettings.getTileImages()[0][0]);
        assertEquals(0, (int) GameSettings.getTileSpeeds()[0]);
        assertEquals(day, GameSettings.getColumnCount());
        assertEquals(4, GameSettings.getCursorRow()); // the rating stays
        assertEquals("b", GameSettings.getTileStates()[0][1]); // the level round stays
        gdx.press(5, 2);
        gdx.type("c");
        gdx.frames(10);
        assertEquals("c", GameSettings.getTileImages()[0][0]);
        assertEquals(0, GameSettings.getTimeLeft());
    }

    @Test
    public void levelOneTutorialLetsOnlyTheRaisedFlagsButtonThrough() {
        gdx.start();
        gdx.press(30);
        gdx.press(2, 0); // the daily button raises the "daily word from level 2" panel
        assertEquals(100, GameSettings.getMaxHeight());
        gdx.press(46, 0);
        assertEquals(1, GameSettings.getAmmoCount()); // the intro panel
        gdx.type("q");
        gdx.press(47);
        assertEquals("", GameSettings.getTileStates()[0][0]);
        gdx.press(50);
        GameSettings.setFooterText("abbot");
        gdx.type("bobby");
        gdx.press(691);
        gdx.frames(1); // gray, yellow and green shown: the gray step opens first
        assertEquals(1, GameSettings.getPowerUpCount());
        gdx.type("q");
        gdx.press(48);
        assertEquals("", GameSettings.getTileStates()[1][0]);
        assertEquals(2, GameSettings.getDashCount());
        gdx.press(47);
        gdx.frames(1);
        assertEquals(1, GameSettings.getDashCount());
        gdx.press(48);
        gdx.frames(1);
        gdx.press(49);
        gdx.type("q");
        assertEquals("q", GameSettings.getTileStates()[1][0]);
    }

    @Test
    public void aLevelTwoRoundLeavesNoTutorialLockForALanguageStillAtLevelOne() {
        gdx.start();
        gdx.press(30, 0, 50);
        gdx.type(GameSettings.getFooterText());
        gdx.press(691);
        gdx.frames(1);
        gdx.press(4); // next: level 2
        gdx.press(23); // Russian, still at level 1
        assertEquals(1, GameSettings.getBoardSize());
        gdx.tap(330, 25); // the statistics button on the home screen
        assertEquals(3, GameSettings.getMaxHeight());
    }

    @Test
    public void linkCodesOpenTheirWordAndBadOnesLeaveTheGameAsItWas() throws Exception {
        for (String code : new String[]{"1-2-3-4", "1-2-3-4-101", "8-5-12-12-999", "x--;-1e9-99999999999"}) {
            gdx.restart();
            GameSettings.setPieceStyle(code);
            gdx.game.create();
            assertEquals(code, 1, GameSettings.getMaxHeight());
            assertEquals(code, 0, GameSettings.getLastDirection());
        }
        gdx.restart();
        GameSettings.setPieceStyle(ReportUtils.wordToCodes("night"));
        gdx.game.create();
        assertEquals(400, GameSettings.getMaxHeight());
        assertEquals("night", GameSettings.getIconName());
    }
}

package app.backend;

import app.draw.AtlasRenderer;
import app.draw.Callback;
import app.draw.DisplayContext;
import app.draw.ReportSink;
import app.draw.ReportUtils;
import app.draw.ShapeRenderer;
import app.draw.SoundBank;
import app.draw.TextRenderer;
import app.draw.TouchOverlay;
import com.badlogic.gdx.Gdx;
import app.platform.PlatformActions;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import kotlin.text.StringsKt;

/**
 * Screen that runs the game frame by frame; most state lives in GameSettings, and each frame
 * advances several timers that share one accumulate-and-subtract pattern.
 */
public final class GameScreen extends ApplicationAdapter {
    private final PlatformActions platformActions;
    private final Callback callback;
    private ReportSink reportSink;
    private int selectedIndex;

    public GameScreen(Callback cb, ReportSink iFBpro,
                      int packId, PlatformActions platform) {
        super();
        this.callback = cb;
        this.reportSink = iFBpro;
        this.selectedIndex = packId;
        this.platformActions = platform;
    }

    @Override
    public void dispose() {
        // Settings and the fonts store are flushed before the renderers and fonts are released, so
        // state is saved while those objects are still usable.
        super.dispose();
        SettingsStore.saveSettings();
        Preferences f = DisplayContext.getPreferences();
        if (f != null) f.flush();
        AtlasRenderer.disposeAll();
        SoundBank.disposeAll();
        SpriteBatch r = DisplayContext.getRenderer();
        if (r != null) r.dispose();
        com.badlogic.gdx.graphics.glutils.ShapeRenderer p = DisplayContext.getPainter();
        if (p != null) p.dispose();
        TextureAtlas a1 = TextRenderer.getRegularFont();
        if (a1 != null) a1.dispose();
        TextureAtlas a2 = TextRenderer.getBoldFont();
        if (a2 != null) a2.dispose();
    }

    @Override
    public void create() {
        AppInitializer.initGame();
        // The stored version entry is removed at start; the check in render() only acts once a new
        // value has arrived in the localized strings.
        reportSink.remove(ReportUtils.getFolder() + "/versionCodeAndroid");
        reportSink.logEvent(ReportUtils.getFolder() + "/AdvertisingAndroid");

        GameSettings.setVersionCode(selectedIndex);
        if (callback != null) callback.onStop();

        // The piece style holds numeric tokens joined by "-"; tokens that do not parse are dropped
        // rather than failing the whole decode.
        String code = GameSettings.getFriendLinkCode();
        String decoded = ReportUtils.codesToWord(code);
        List<Integer> codes = new ArrayList<>();
        for (String tok : StringsKt.split(code, new String[]{"-"}, false, 0)) {
            Integer n = StringsKt.toIntOrNull(tok);
            if (n != null) codes.add(n);
        }
        Integer kind = ReportUtils.decodeLetterClass(codes);

        // The board is reset only when the style decodes to exactly five characters and the class
        // is 0 or 1; any other style leaves the current state untouched.
        if (decoded.length() == 5 && kind != null &&
                (kind.intValue() == 0 || kind.intValue() == 1)) {
            app.screen.GameScreen.reloadBlockedWords();
            GameSettings.setFriendWordGuessed(0);

            // Each grid row is a fresh array so later per-cell writes never alias another row.
            String[][] g = new String[10][];
            for (int i = 0; i < 10; i++) {
                String[] inner = new String[10];
                for (int j = 0; j < 10; j++) inner[j] = "";
                g[i] = inner;
            }
            GameSettings.setFriendLettersRu(g);

            Integer[] zeros = new Integer[10];
            for (int i = 0; i < 10; i++) zeros[i] = 0;
            GameSettings.setFriendRowFlagsRu(zeros);

            String[][] h = new String[10][];
            for (int i = 0; i < 10; i++) {
                String[] inner = new String[10];
                for (int j = 0; j < 10; j++) inner[j] = "";
                h[i] = inner;
            }
            GameSettings.setFriendLettersEng(h);

            Integer[] za = new Integer[10];
            for (int i = 0; i < 10; i++) za[i] = 0;
            GameSettings.setFriendRowFlagsEng(za);

            GameSettings.setFriendAnswerRu("сетка");
            GameSettings.setFriendAnswerEng("teste");
            GameSettings.setFriendResultRu(0);
            GameSettings.setFriendResultEng(0);
            GameSettings.setResultShown(0);
            GameSettings.setFriendLinkLanguage(kind);
            GameSettings.setFriendLinkCode(decoded);
            GameSettings.setScreen(400);
            // Order matters: the old last direction moves to next before last is overwritten with
            // the new piece scale.
            GameSettings.setLanguageBeforeFriend(GameSettings.getLanguage());
            GameSettings.setLanguage(GameSettings.getFriendLinkLanguage());
            LocaleStrings.loadTranslations();
            // The decoded word becomes the icon name for class 0 or the background name for class
            // 1, replacing the defaults set just above.
            if (kind.intValue() == 0) GameSettings.setFriendAnswerEng(decoded);
            if (kind.intValue() == 1) GameSettings.setFriendAnswerRu(decoded);

            if (GameSettings.getMusicOn() == 1) {
                SoundBank.pauseSound("Music1");
                SoundBank.playSound("Music2");
            }
        }
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        Gdx.gl.glClear(16384);
        OrthographicCamera w = DisplayContext.getCamera();
        if (w != null) w.update();

        com.badlogic.gdx.graphics.glutils.ShapeRenderer painter = DisplayContext.getPainter();
        if (painter != null) {
            Camera cam = DisplayContext.getCamera();
            painter.setProjectionMatrix(cam != null ? cam.combined : null);
        }
        SpriteBatch renderer = DisplayContext.getRenderer();
        if (renderer != null) {
            Camera cam = DisplayContext.getCamera();
            renderer.setProjectionMatrix(cam != null ? cam.combined : null);
        }
        renderer = DisplayContext.getRenderer();
        if (renderer != null) renderer.begin();

        TouchOverlay.updateTouch();
        float delta = Gdx.graphics.getDeltaTime();

        // Timer slot 0
        if (GameSettings.getStartupPhase() == 0 || GameSettings.getStartupPhase() == 1) {
            // Timers: each slot adds the frame delta and, once past its period, subtracts the
            // period so the remainder carries over. With a period of 0.5, 0.45 + 0.1 gives 0.55,
            // which fires and leaves 0.05. At most one firing happens per frame, even after a long
            // frame.
            Float[] b = GameSettings.getTimers();
            b[0] = b[0] + delta;
            if (GameSettings.getTimers()[0] > GameSettings.getTimerPeriods()[0]) {
                Float[] b2 = GameSettings.getTimers();
                b2[0] = b2[0] - GameSettings.getTimerPeriods()[0];
                GameSettings.setSplashTicks(GameSettings.getSplashTicks() + 1);
            }
            // These are equality checks, so they run on every frame while the score stays at 130
            // or 133, not just once.
            if (GameSettings.getSplashTicks() == 130) {
                Integer doy = null;
                Preferences f = DisplayContext.getPreferences();
                if (f != null) {
                    doy = f.getInteger("dayFromStartOdin",
                            ReportUtils.daysSinceNewYear());
                }
                // Throws if the fonts store is absent, because the column count cannot be left
                // unset at this point.
                Objects.requireNonNull(doy);
                GameSettings.setRecordedDay(doy);
                GameSettings.setStartupPhase(1);
            }
            if (GameSettings.getSplashTicks() == 133) {
                GameSettings.setStartupPhase(2);
                if (GameSettings.getMusicOn() == 1) {
                    boolean boss = GameSettings.getScreen() == 100 ||
                            GameSettings.getScreen() == 1;
                    SoundBank.playSound(boss ? "Music1" : "Music2");
                }
            }
        }

        // Mode 1 runs both this block and the timer-0 block above; mode 0 runs only that one and
        // mode 2 only this one.
        if (GameSettings.getStartupPhase() == 1 || GameSettings.getStartupPhase() == 2) {
            if (GameSettings.getShowRules() == 1 && GameSettings.getScreen() == 0)
                GameSettings.setScreen(1);
            if (!Objects.equals(GameSettings.getUnknownWord(), "")) {
                reportSink.putInt(ReportUtils.getFolder() + "/Android/WORDS THAT ARE NOT IN THE BASE/" +
                                GameSettings.getLanguage() + "/" + GameSettings.getUnknownWord(),
                        GameScreen.this.selectedIndex);
                GameSettings.setUnknownWord("");
            }
            // Every touch state is cleared after it is read, so each press triggers at most one
            // action. The states array must be at least as long as the values array.
            for (int i = 0, n = TouchOverlay.getValues().length; i < n; i++) {
                if (TouchOverlay.getStates()[i].intValue() == 2 &&
                        TouchOverlay.getTouchState() == 1 && callback != null) {
                    KeyHandler.handleAction(i, GameScreen.this.platformActions);
                }
                TouchOverlay.getStates()[i] = 0;
            }

            Float[] b = GameSettings.getTimers();
            b[2] = b[2] + delta;
            if (GameSettings.getTimers()[2] > GameSettings.getTimerPeriods()[2]) {
                Float[] b2 = GameSettings.getTimers();
                b2[2] = b2[2] - GameSettings.getTimerPeriods()[2];
                // The weight at index 15 acts as an enable flag; the step sequence below clears it
                // when it finishes.
                if (GameSettings.getRowShakeOffsets()[15] == 1.0f) {
                    Float[] arr = GameSettings.getRowShakeOffsets();
                    int cur = GameSettings.getShakenRow();
                    boolean done = false;
                    // Each tick moves the current weight one step along 0, -3, 3, 0.1, -3.1, 3.1,
                    // 0.2, -3.2, 3.2 and back to 0. The done flag stops a value that was just
                    // written from matching the next test in the same tick. Exact float comparison
                    // works because only these literals are ever written. A value outside the
                    // sequence is left unchanged.
                    if (arr[cur] == 0.0f) { arr[cur] = -3.0f; done = true; }
                    if (arr[cur] == -3.0f && !done) { arr[cur] = 3.0f; done = true; }
                    if (arr[cur] == 3.0f && !done) { arr[cur] = 0.1f; done = true; }
                    if (arr[cur] == 0.1f && !done) { arr[cur] = -3.1f; done = true; }
                    if (arr[cur] == -3.1f && !done) { arr[cur] = 3.1f; done = true; }
                    if (arr[cur] == 3.1f && !done) { arr[cur] = 0.2f; done = true; }
                    if (arr[cur] == 0.2f && !done) { arr[cur] = -3.2f; done = true; }
                    if (arr[cur] == -3.2f && !done) { arr[cur] = 3.2f; done = true; }
                    // Closing the cycle disables it through index 15 and moves the current index
                    // to 9.
                    if (arr[cur] == 3.2f && !done) {
                        arr[cur] = 0.0f;
                        arr[15] = 0.0f;
                        done = true;
                        GameSettings.setShakenRow(9);
                    }
                }
            }

            b = GameSettings.getTimers();
            b[4] = b[4] + delta;
            if (GameSettings.getTimers()[4] > GameSettings.getTimerPeriods()[4]) {
                Float[] b2 = GameSettings.getTimers();
                b2[4] = b2[4] - GameSettings.getTimerPeriods()[4];
                // Health cycles through 5 to 10 and screen width through 0 to 3. Values outside
                // those ranges are left unchanged.
                switch (GameSettings.getPulseStep()) {
                    case 5: GameSettings.setPulseStep(6); break;
                    case 6: GameSettings.setPulseStep(7); break;
                    case 7: GameSettings.setPulseStep(8); break;
                    case 8: GameSettings.setPulseStep(9); break;
                    case 9: GameSettings.setPulseStep(10); break;
                    case 10: GameSettings.setPulseStep(5); break;
                }
                switch (GameSettings.getScreenWidth()) {
                    case 0: GameSettings.setScreenWidth(1); break;
                    case 1: GameSettings.setScreenWidth(2); break;
                    case 2: GameSettings.setScreenWidth(3); break;
                    case 3: GameSettings.setScreenWidth(0); break;
                }
                // Index 0 is the direction flag. Index 1 moves by 0.3 per tick until it passes +5
                // or -5, then the direction flips, so the value swings back and forth between
                // those bounds.
                if (GameSettings.getLogoPulse()[0] == 0.0f) {
                    if (GameSettings.getLogoPulse()[1] < 5.0f) {
                        Float[] go = GameSettings.getLogoPulse();
                        go[1] = go[1] + 0.3f;
                    } else {
                        GameSettings.getLogoPulse()[0] = 1.0f;
                    }
                } else {
                    if (GameSettings.getLogoPulse()[1] > -5.0f) {
                        Float[] go = GameSettings.getLogoPulse();
                        go[1] = go[1] - 0.3f;
                    } else {
                        GameSettings.getLogoPulse()[0] = 0.0f;
                    }
                }
                // When the stored day differs from today's, the time-left flag is set.
                GameSettings.setToday(ReportUtils.daysSinceNewYear());
                if (GameSettings.getRecordedDay() != GameSettings.getToday()) {
                    GameSettings.setNewDay(1);
                }
                if (GameSettings.getRepeatWarningShown() == 1) {
                    // Steps of 5 can overshoot below zero, for example 3 becomes -2. The next tick
                    // then resets the duration to 0 and clears the multiplier.
                    if (GameSettings.getRepeatWarningTimer() > 0) {
                        GameSettings.setRepeatWarningTimer(GameSettings.getRepeatWarningTimer() - 5);
                    } else {
                        GameSettings.setRepeatWarningShown(0);
                        GameSettings.setRepeatWarningTimer(0);
                    }
                }
            }

            b = GameSettings.getTimers();
            b[5] = b[5] + delta;
            if (GameSettings.getTimers()[5] > GameSettings.getTimerPeriods()[5]) {
                Float[] b2 = GameSettings.getTimers();
                b2[5] = b2[5] - GameSettings.getTimerPeriods()[5];
                ReportUtils.reportData(GameScreen.this.reportSink);
            }

            b = GameSettings.getTimers();
            b[6] = b[6] + delta;
            if (GameSettings.getTimers()[6] > GameSettings.getTimerPeriods()[6]) {
                Float[] b2 = GameSettings.getTimers();
                b2[6] = b2[6] - GameSettings.getTimerPeriods()[6];
                if (GameSettings.getDeleteHeld() == 1) {
                    GameSettings.setDeleteHoldTicks(GameSettings.getDeleteHoldTicks() + 1);
                }
            }
            if (GameSettings.getBoldFont() == 1) {
                if (!Objects.equals(GameSettings.getBoldSuffix(), "_bold")) {
                    GameSettings.setBoldSuffix("_bold");
                }
            } else {
                if (!Objects.equals(GameSettings.getBoldSuffix(), "")) {
                    GameSettings.setBoldSuffix("");
                }
            }
            app.screen.GameScreen.draw();
            if (GameSettings.getRoundEnded() == 1) {
                GameSettings.setRoundEnded(0);
                if (callback != null) callback.onStop();
                if (GameSettings.getLevel() > 1 && callback != null)
                    callback.onStart();
            }

            // Runs once per session because the undo count is set to 1: it increments the launch
            // counter and persists it.
            if (GameSettings.getLaunchCounted() == 0) {
                DisplayContext.getPreferences();
                GameSettings.setLaunchCounted(1);
                GameSettings.setLaunchCount(GameSettings.getLaunchCount() + 1);
                Preferences f = DisplayContext.getPreferences();
                if (f != null) f.putInteger("iLaunches", GameSettings.getLaunchCount());
                f = DisplayContext.getPreferences();
                if (f != null) f.putString("isStartLoginDate", GameSettings.getStartLoginDate());
                f = DisplayContext.getPreferences();
                if (f != null) f.flush();
            }
            if (GameSettings.getLaunchCounted() == 1 &&
                    GameSettings.getRemoteValues().get(ReportUtils.getFolder() + "/versionCodeAndroid") != null) {
                Integer cur = GameSettings.getRemoteValueUnread().get(ReportUtils.getFolder() + "/versionCodeAndroid");
                if (cur != null && cur.intValue() == 1) {
                    GameSettings.getRemoteValueUnread().put(ReportUtils.getFolder() + "/versionCodeAndroid", 0);
                    String v = GameSettings.getRemoteValues().get(ReportUtils.getFolder() + "/versionCodeAndroid");
                    if (v != null) {
                        boolean nonNum = false;
                        // The value is scanned so that parseInt only sees digit characters. A
                        // selected index of -1 never sets the jump force.
                        int idx = 0, m = v.length();
                        while (idx < m) {
                            if (v.charAt(idx) < '0' || v.charAt(idx) > '9') {
                                nonNum = true; break;
                            }
                            idx++;
                        }
                        // An empty value, or one past the int range, fails parseInt and is
                        // left unread like a non-digit one.
                        try {
                            if (!nonNum && Integer.parseInt(v) > GameSettings.getVersionCode() &&
                                    GameSettings.getVersionCode() != -1) {
                                GameSettings.setUpdateAvailable(1);
                            }
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    ReportUtils.reportData(GameScreen.this.reportSink);
                }
            }
        }

        // When touch is released, the value buffer is replaced with 10000 zeros; the loop in the
        // mode block walks this full length every frame.
        if (TouchOverlay.getTouched() == 0 && TouchOverlay.getTouchState() == 1) {
            Integer[] vs = new Integer[10000];
            for (int i = 0; i < 10000; i++) vs[i] = 0;
            TouchOverlay.setValues(vs);
            TouchOverlay.setTouchState(0);
            GameSettings.setPointerX(0);
            GameSettings.setGravity(0);
            GameSettings.setMoveCounter(GameSettings.getPuzzleId());
            if (GameSettings.getMaxLevel() == -1) GameSettings.setMaxLevel(0);
        }

        if (GameSettings.getStartupPhase() == 0 || GameSettings.getStartupPhase() == 1) {
            if (DisplayContext.getPainter() != null)
                ShapeRenderer.drawRegion("UralProFon");
            // Portrait only. The image is 80% of the width, centred horizontally, and 40% of the
            // height, centred vertically. For 1000x2000: x=100, w=800, y=600, h=800.
            if (DisplayContext.getWidth() < DisplayContext.getHeight()) {
                AtlasRenderer.drawElement("UralProImg",
                        DisplayContext.getWidth() / 2.0f -
                                (DisplayContext.getWidth() - DisplayContext.getWidth() / 100.0f * 20.0f) / 2,
                        DisplayContext.getHeight() - DisplayContext.getHeight() / 2.0f -
                                DisplayContext.getHeight() / 100.0f * 40 / 2,
                        DisplayContext.getWidth() - DisplayContext.getWidth() / 100.0f * 20.0f,
                        DisplayContext.getHeight() / 100.0f * 40);
            }
        }

        // The last frame delta is stored for code that reads it outside this method.
        GameSettings.setLastTouchX(delta);
        SpriteBatch r = DisplayContext.getRenderer();
        if (r != null) r.end();
    }

    @Override
    public void pause() {
        super.pause();
        SettingsStore.saveSettings();
        Preferences f = DisplayContext.getPreferences();
        if (f != null) f.flush();
        ReportUtils.reportData(reportSink);
        // Pausing clears the online-presence keys after the data report has been sent.
        this.reportSink.clearKey(ReportUtils.getFolder() + "/Android/UsersDataOnline" +
                GameSettings.getPlayStoreSuffix() + "/" + GameSettings.getDeviceKey());
        this.reportSink.clearKey("/ONLINE/Android" + GameSettings.getPlayStoreSuffix() + "/" +
                ReportUtils.getFolder() + "/" + GameSettings.getDeviceKey());
    }

    @Override
    public void resume() {
        super.resume();
        ReportUtils.reportData(reportSink);
    }
}

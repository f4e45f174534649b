package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import app.draw.DisplayContext;

import app.backend.GameSettings;

/**
 * The English word lists, the twin of WordFilter: every word accepted as a guess, the answers in
 * their fixed order (also the words of the day, indexed by the day of the year) and the answers
 * not yet solved at a level. Words are lower case, one per line in the files.
 */
public final class WordLists {
    private static String[] basicWords = new String[0];
    private static String[] advancedWords = new String[0];
    private static String[] unlockedWords = new String[0];
    private static int lastUnlockedIndex = -1;

    public static final void loadWords() {
        basicWords = Gdx.files.internal("words/valid_en.txt").readString("UTF-8").split("\n");
        advancedWords = Gdx.files.internal("words/answers_en.txt").readString("UTF-8").split("\n");
    }

    // Keeps the answers without a "CompletedENG" entry for the upper-case word, the form
    // KeyHandler stores on a level win.
    public static final void loadLevelAnswers() {
        ArrayList<String> unsolved = new ArrayList<>();
        for (String word : advancedWords) {
            Preferences prefs = DisplayContext.getPreferences();
            if (prefs == null || prefs.getInteger("CompletedENG" + word.toUpperCase(Locale.ROOT)) != 1) {
                unsolved.add(word);
            }
        }
        unlockedWords = unsolved.toArray(new String[0]);
        lastUnlockedIndex = unlockedWords.length - 1;
    }

    // The last index of the unsolved answers, -1 if none is left.
    public static final int getLastLevelAnswerIndex() {
        return lastUnlockedIndex;
    }

    public static final String[] getLevelAnswers() {
        return unlockedWords;
    }

    public static final String[] getValidWords() {
        return basicWords;
    }

    public static final String[] getDayWords() {
        return advancedWords;
    }

    // Appends every word whose "hard1-" entry is 1 to the piece names, as WordFilter.loadBlockedWords
    // does.
    public static final void loadBlockedWords() {
        for (String word : basicWords) {
            Preferences prefs = DisplayContext.getPreferences();
            if (prefs != null && prefs.getInteger("hard1-" + word) == 1) {
                String[] names = GameSettings.getBlockedWords();
                String[] appended = Arrays.copyOf(names, names.length + 1);
                appended[names.length] = word;
                GameSettings.setBlockedWords(appended);
            }
        }
    }
}

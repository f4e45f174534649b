package app.backend;

import app.draw.DisplayContext;

/**
 * Fills the shared string table from DisplayContext.getColorNames() with UI text for the current
 * language; everything is keyed by an English phrase or a TextXxx id, and screens look text up by
 * that key.
 */
public final class LocaleStrings {

    /**
     * Only values 0 and 1 of GameSettings.getLanguage() are handled; any other value leaves
     * the board size and all language strings untouched, so whatever the table held before stays
     * visible.
     */
    public static final void loadTranslations(){
        // Размер поля зависит от выбранного языка
        if (GameSettings.getLanguage()==1) {
            // For language 1 the board size is copied from getLevelRu(); this step runs
            // before any string is written, so the board size is already set by the time the
            // language strings are in place.
            GameSettings.setLevel( GameSettings.getLevelRu());
        }
        // Checked separately rather than with else, so both branches read getLanguage()
        // again; a change to that value between the checks would apply neither or both.
        if (GameSettings.getLanguage()==0) {
            GameSettings.setLevel( GameSettings.getLevelEng() );
        }

        // Written for every language, including unhandled ones, so a lookup of "WORDLE" always
        // finds an entry.
        DisplayContext.getColorNames().put("WORDLE", "");

        // English
        if (GameSettings.getLanguage()==0) {
            // Each put overwrites the entry from the previous language, so switching languages and
            // calling this again replaces the text key by key; a key set by only one language
            // would keep its old text after a switch.
            DisplayContext.getColorNames().put("INFOVERSION", "Find the word");
            DisplayContext.getColorNames().put("rules of the game", "rules of the game");
            DisplayContext.getColorNames().put("settings", "settings");
            DisplayContext.getColorNames().put("Vibration", "Vibration");
            DisplayContext.getColorNames().put("Sound", "Sound");
            DisplayContext.getColorNames().put("Music", "Music");
            DisplayContext.getColorNames().put("Language", "Language");
            DisplayContext.getColorNames().put("day #", "day #");
            DisplayContext.getColorNames().put("next word through", "next word through");
            DisplayContext.getColorNames().put("Hidden word:", "Hidden word:");
            DisplayContext.getColorNames().put("Dark theme", "Dark theme");
            DisplayContext.getColorNames().put("Level", "Level");
            // Some English values differ from their keys, for example "GUESSED" shows as "FOUND"
            // and "WORDS" as "WORD", so the key is not always the text that appears on screen.
            DisplayContext.getColorNames().put("GUESSED", "FOUND");
            DisplayContext.getColorNames().put("WORDS", "WORD");
            DisplayContext.getColorNames().put("Play", "Play");
            DisplayContext.getColorNames().put("NO LEVELS", "NO LEVELS");
            DisplayContext.getColorNames().put("daily riddle", "daily riddle");
            DisplayContext.getColorNames().put("WORD GUESSED", "WORD GUESSED");
            DisplayContext.getColorNames().put("WORD NOT GUESSED", "WORD NOT GUESSED");
            DisplayContext.getColorNames().put("next level", "next level");
            DisplayContext.getColorNames().put("restart", "restart");
            DisplayContext.getColorNames().put("Enter button on the left", "Enter button on the left");
            DisplayContext.getColorNames().put("DAILY PUZZLE", "DAILY PUZZLE");
            DisplayContext.getColorNames().put("passed", "passed");
            DisplayContext.getColorNames().put("not passed", "not passed");
            DisplayContext.getColorNames().put("in progress", "in progress");
            DisplayContext.getColorNames().put("Do you like the game?", "Do you like the game?");
            DisplayContext.getColorNames().put("rate the game", "rate the game");
            DisplayContext.getColorNames().put("ask later", "ask later");
            DisplayContext.getColorNames().put("Share", "Share");
            DisplayContext.getColorNames().put("STATISTICS", "STATISTICS");
            // Keys with trailing or leading spaces are distinct map keys; "Time in game: " and
            // "Time in game:" would not match.
            DisplayContext.getColorNames().put("Time in game: ", "Time in game: ");
            DisplayContext.getColorNames().put("minutes", "minutes");
            DisplayContext.getColorNames().put("Mode: Level", "Mode: Level");
            DisplayContext.getColorNames().put("Mode: Word of the day", "Mode: Word of the day");
            DisplayContext.getColorNames().put("Played: ", "Played: ");
            // An empty value lets callers append this suffix unconditionally; in English the count
            // stands alone, while language 1 supplies " раз".
            DisplayContext.getColorNames().put(" times", "");
            DisplayContext.getColorNames().put("distribution of attempts", "distribution of attempts");
            // English shortens this label to "Win: ", while language 1 keeps a full phrase.
            DisplayContext.getColorNames().put("Total Wins: ", "Win: ");
            DisplayContext.getColorNames().put("Answers", "Answers");
            DisplayContext.getColorNames().put("Bold text", "Bold text");
            DisplayContext.getColorNames().put("Continue", "Continue");
            DisplayContext.getColorNames().put("Hardcore mode", "Hardcore mode");
            DisplayContext.getColorNames().put("Word one time", "Word one time");
            DisplayContext.getColorNames().put("Words blocked", "Words blocked");
            DisplayContext.getColorNames().put("Reset", "Reset");
            // TextHard1..4 form two two-line messages, and TextHard11..14 a confirm prompt with
            // its Yes and No buttons; the numbering skips 5–10, so a loop over consecutive ids
            // would stop early.
            DisplayContext.getColorNames().put("TextHard1", "This word has");
            DisplayContext.getColorNames().put("TextHard2", "already been used");
            DisplayContext.getColorNames().put("TextHard3", "All used words");
            DisplayContext.getColorNames().put("TextHard4", "are blocked");
            DisplayContext.getColorNames().put("TextHard11", "Do you want to reset the");
            DisplayContext.getColorNames().put("TextHard12", "blocked words dictionary?");
            DisplayContext.getColorNames().put("TextHard13", "Yes");
            DisplayContext.getColorNames().put("TextHard14", "No");
            DisplayContext.getColorNames().put("Close", "Close");
            // TextDAYMode1 and TextDAYMode2 are read as one message split across two lines.
            DisplayContext.getColorNames().put("TextDAYMode1", "Word of the Day");
            DisplayContext.getColorNames().put("TextDAYMode2", "unlocked at level 2");

            // Обучение
            DisplayContext.getColorNames().put("TextGame1", "Guess the hidden word");
            DisplayContext.getColorNames().put("TextGame2", "in six attempts.");

            // The count of 5 letters is fixed in the text in both languages and does not follow
            // the board size set above.
            DisplayContext.getColorNames().put("TextGame3", "Enter a 5 letter word.");

            DisplayContext.getColorNames().put("TextGame5", "The letters in the gray ");
            DisplayContext.getColorNames().put("TextGame6", "cells are not in the hidden word.");

            DisplayContext.getColorNames().put("TextGame10", "The letters in the golden ");
            DisplayContext.getColorNames().put("TextGame11", "cells are in the hidden word, ");
            DisplayContext.getColorNames().put("TextGame12", "but they are in the wrong place.");

            DisplayContext.getColorNames().put("TextGame15", "The letters in the green ");
            DisplayContext.getColorNames().put("TextGame16", "cells are in the hidden ");
            DisplayContext.getColorNames().put("TextGame17", "word and are in the right place.");


            DisplayContext.getColorNames().put("GAME FROM A FRIEND", "GAME FROM A FRIEND");
            DisplayContext.getColorNames().put("A WORD FROM A FRIEND", "A WORD FROM A FRIEND");
            DisplayContext.getColorNames().put("Main Menu", "Main Menu");
            DisplayContext.getColorNames().put("MAKE A WORD TO A FRIEND", "MAKE A WORD TO A FRIEND");
            // The -t1 and -t2 keys split the same caption into two lines for narrow layouts; both
            // halves and the one-line form must be kept in step when the wording changes.
            DisplayContext.getColorNames().put("MAKE A WORD TO A FRIEND-t1", "MAKE A WORD");
            DisplayContext.getColorNames().put("MAKE A WORD TO A FRIEND-t2", "TO A FRIEND");
        }

        // Русский
        if (GameSettings.getLanguage()==1) {
            // Keys here must match the English block one for one; a key left out of this block
            // keeps the English text when switching from English.
            DisplayContext.getColorNames().put("INFOVERSION", "Найди слово");
            DisplayContext.getColorNames().put("rules of the game", "правила игры");
            DisplayContext.getColorNames().put("settings", "настройки");
            DisplayContext.getColorNames().put("Vibration", "Вибрация");
            DisplayContext.getColorNames().put("Sound", "Звук");
            DisplayContext.getColorNames().put("Music", "Музыка");
            DisplayContext.getColorNames().put("Language", "Язык");
            DisplayContext.getColorNames().put("day #", "день #");
            DisplayContext.getColorNames().put("next word through", "следующее слово через");
            DisplayContext.getColorNames().put("Hidden word:", "Загаданное слово:");
            DisplayContext.getColorNames().put("Dark theme", "Тёмная тема");
            DisplayContext.getColorNames().put("Level", "Уровень");
            DisplayContext.getColorNames().put("GUESSED", "НАЙДЕНО");
            DisplayContext.getColorNames().put("WORDS", "СЛОВ");
            DisplayContext.getColorNames().put("Play", "Играть");
            DisplayContext.getColorNames().put("NO LEVELS", "НЕТ УРОВНЕЙ");
            DisplayContext.getColorNames().put("daily riddle", "ежедневная загадка");
            DisplayContext.getColorNames().put("WORD GUESSED", "СЛОВО УГАДАНО");
            DisplayContext.getColorNames().put("WORD NOT GUESSED", "СЛОВО НЕ УГАДАНО");
            DisplayContext.getColorNames().put("next level", "следующий уровень");
            DisplayContext.getColorNames().put("restart", "перезапустить");
            DisplayContext.getColorNames().put("Enter button on the left", "Кнопка ввода слева");
            DisplayContext.getColorNames().put("DAILY PUZZLE", "СЛОВО ДНЯ");
            DisplayContext.getColorNames().put("passed", "пройдено");
            DisplayContext.getColorNames().put("not passed", "не пройдено");
            DisplayContext.getColorNames().put("in progress", "в ходе выполнения");
            DisplayContext.getColorNames().put("Do you like the game?", "Вам нравится игра?");
            DisplayContext.getColorNames().put("rate the game", "оцените игру");
            DisplayContext.getColorNames().put("ask later", "спросить позже");
            DisplayContext.getColorNames().put("Share", "Поделиться");
            DisplayContext.getColorNames().put("STATISTICS", "СТАТИСТИКА");
            DisplayContext.getColorNames().put("Time in game: ", "Время в игре: ");
            DisplayContext.getColorNames().put("minutes", "минут");
            DisplayContext.getColorNames().put("Mode: Level", "Режим: Уровень");
            DisplayContext.getColorNames().put("Mode: Word of the day", "Режим: Слово дня");
            DisplayContext.getColorNames().put("Played: ", "Сыграно: ");
            DisplayContext.getColorNames().put(" times", " раз");
            // The value contains a double space, which is shown as written.
            DisplayContext.getColorNames().put("distribution of attempts", "распределение  попыток");
            DisplayContext.getColorNames().put("Total Wins: ", "Побед всего: ");
            DisplayContext.getColorNames().put("Answers", "Ответы");
            DisplayContext.getColorNames().put("Bold text", "Жирный текст");
            DisplayContext.getColorNames().put("Continue", "Продолжить");
            DisplayContext.getColorNames().put("Hardcore mode", "Хардкорный режим");
            DisplayContext.getColorNames().put("Word one time", "Слово один раз");
            DisplayContext.getColorNames().put("Words blocked", "Слов заблокировано");
            DisplayContext.getColorNames().put("Reset", "Сброс");
            DisplayContext.getColorNames().put("TextHard1", "Это слово");
            DisplayContext.getColorNames().put("TextHard2", "уже использовалось");
            DisplayContext.getColorNames().put("TextHard3", "Заблокированы все");
            DisplayContext.getColorNames().put("TextHard4", "использованные слова");
            DisplayContext.getColorNames().put("TextHard11", "Вы хотите сбросить словарь");
            DisplayContext.getColorNames().put("TextHard12", "заблокированных слов?");
            DisplayContext.getColorNames().put("TextHard13", "Да");
            DisplayContext.getColorNames().put("TextHard14", "Нет");
            DisplayContext.getColorNames().put("Close", "Закрыть");
            DisplayContext.getColorNames().put("TextDAYMode1", "Слово дня открывается");
            DisplayContext.getColorNames().put("TextDAYMode2", "на 2 уровне");

            DisplayContext.getColorNames().put("TextGame1", "Угадай загаданное слово");
            DisplayContext.getColorNames().put("TextGame2", "с шести попыток.");
            DisplayContext.getColorNames().put("TextGame3", "Введи слово из 5 букв.");
            DisplayContext.getColorNames().put("TextGame5", "Буквы в серых ячейках");
            DisplayContext.getColorNames().put("TextGame6", "отсутствуют в загаданном слове.");

            DisplayContext.getColorNames().put("TextGame10", "Буквы в золотых ячейках");
            DisplayContext.getColorNames().put("TextGame11", "есть в загаданном слове,");
            DisplayContext.getColorNames().put("TextGame12", "но стоят не на своём месте.");

            DisplayContext.getColorNames().put("TextGame15", "Буквы в зеленых ячейках");
            DisplayContext.getColorNames().put("TextGame16", "есть в загаданном слове");
            DisplayContext.getColorNames().put("TextGame17", "и стоят на своём месте.");

            DisplayContext.getColorNames().put("GAME FROM A FRIEND", "ИГРА ОТ ДРУГА");
            DisplayContext.getColorNames().put("A WORD FROM A FRIEND", "СЛОВО ОТ ДРУГА");
            DisplayContext.getColorNames().put("Main Menu", "Главное меню");
            DisplayContext.getColorNames().put("MAKE A WORD TO A FRIEND", "ЗАГАДАТЬ СЛОВО ДРУГУ");
            DisplayContext.getColorNames().put("MAKE A WORD TO A FRIEND-t1", "ЗАГАДАТЬ");
            DisplayContext.getColorNames().put("MAKE A WORD TO A FRIEND-t2", "СЛОВО ДРУГУ");

        }
    }


}

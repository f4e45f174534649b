/*
 * Fills the shared text table from DisplayContext.getTexts() with UI strings for language 0
 * (English) or 1 (Russian), after setting GameSettings' current level from the level stored for
 * that language. Screens then look up each display string by its key. Every write is a put, and
 * the table is never cleared, so each call overwrites the keys it writes and leaves all other
 * entries in place. Both language branches write the same key set in the same order. Because of
 * that, switching between 0 and 1 and calling this again replaces every language string.
 */
package app.backend;

import app.draw.DisplayContext;

/**
 * Fills the shared string table from DisplayContext.getTexts() with UI text for the current
 * language; everything is keyed by an English phrase or a TextXxx id, and screens look text up by
 * that key.
 */
public final class LocaleStrings {

    /**
     * Only values 0 and 1 of GameSettings.getLanguage() are handled; any other value leaves
     * the current level and all language strings untouched, so whatever the table held before stays
     * visible.
     */
    public static final void loadTranslations(){
        // Уровень зависит от выбранного языка
        if (GameSettings.getLanguage()==1) {
            // For language 1 the current level is copied from getLevelRu(); this step runs
            // before any string is written, so the current level is already set by the time the
            // language strings are in place.
            GameSettings.setLevel( GameSettings.getLevelRu());
        }
        // Checked separately rather than with else, so both branches read getLanguage()
        // again; a change to that value between the checks would apply neither or both.
        if (GameSettings.getLanguage()==0) {
            // Each language has its own stored level, so a language switch also switches progress.
            // For example, with getLevelRu() at 7 and getLevelEng() at 3, loading with language 0
            // sets the current level to 3, and switching back to 1 sets it to 7 again.
            GameSettings.setLevel( GameSettings.getLevelEng() );
        }

        // This is the only put outside the language checks, so it runs for every language value,
        // including ones for which every other key keeps its old text.
        DisplayContext.getTexts().put("WORDLE", "");

        // English
        if (GameSettings.getLanguage()==0) {
            // Most English values equal their keys, so the key text is what appears on screen. A
            // few differ and must not be assumed to match: "GUESSED" shows "FOUND", "WORDS" shows
            // "WORD" and "Total Wins: " shows "Win: ".
            DisplayContext.getTexts().put("INFOVERSION", "Find the word");
            DisplayContext.getTexts().put("rules of the game", "rules of the game");
            DisplayContext.getTexts().put("settings", "settings");
            DisplayContext.getTexts().put("Vibration", "Vibration");
            DisplayContext.getTexts().put("Sound", "Sound");
            DisplayContext.getTexts().put("Music", "Music");
            DisplayContext.getTexts().put("Language", "Language");
            DisplayContext.getTexts().put("day #", "day #");
            DisplayContext.getTexts().put("next word through", "next word through");
            DisplayContext.getTexts().put("Hidden word:", "Hidden word:");
            DisplayContext.getTexts().put("Dark theme", "Dark theme");
            DisplayContext.getTexts().put("Level", "Level");
            DisplayContext.getTexts().put("GUESSED", "FOUND");
            DisplayContext.getTexts().put("WORDS", "WORD");
            DisplayContext.getTexts().put("Play", "Play");
            DisplayContext.getTexts().put("NO LEVELS", "NO LEVELS");
            DisplayContext.getTexts().put("daily riddle", "daily riddle");
            DisplayContext.getTexts().put("WORD GUESSED", "WORD GUESSED");
            DisplayContext.getTexts().put("WORD NOT GUESSED", "WORD NOT GUESSED");
            DisplayContext.getTexts().put("next level", "next level");
            DisplayContext.getTexts().put("restart", "restart");
            DisplayContext.getTexts().put("Enter button on the left", "Enter button on the left");
            DisplayContext.getTexts().put("DAILY PUZZLE", "DAILY PUZZLE");
            DisplayContext.getTexts().put("passed", "passed");
            DisplayContext.getTexts().put("not passed", "not passed");
            DisplayContext.getTexts().put("in progress", "in progress");
            DisplayContext.getTexts().put("Do you like the game?", "Do you like the game?");
            DisplayContext.getTexts().put("rate the game", "rate the game");
            DisplayContext.getTexts().put("ask later", "ask later");
            DisplayContext.getTexts().put("Share", "Share");
            DisplayContext.getTexts().put("STATISTICS", "STATISTICS");
            // Keys such as "Time in game: " and "Played: " include a trailing space. A lookup must
            // use the exact key, space included, or it will not match this entry.
            DisplayContext.getTexts().put("Time in game: ", "Time in game: ");
            DisplayContext.getTexts().put("minutes", "minutes");
            DisplayContext.getTexts().put("Mode: Level", "Mode: Level");
            DisplayContext.getTexts().put("Mode: Word of the day", "Mode: Word of the day");
            DisplayContext.getTexts().put("Played: ", "Played: ");
            // The key starts with a space, so a lookup must include that leading space to hit this
            // entry.
            DisplayContext.getTexts().put(" times", "");
            DisplayContext.getTexts().put("distribution of attempts", "distribution of attempts");
            DisplayContext.getTexts().put("Total Wins: ", "Win: ");
            DisplayContext.getTexts().put("Answers", "Answers");
            DisplayContext.getTexts().put("Bold text", "Bold text");
            DisplayContext.getTexts().put("Continue", "Continue");
            DisplayContext.getTexts().put("Hardcore mode", "Hardcore mode");
            DisplayContext.getTexts().put("Word one time", "Word one time");
            DisplayContext.getTexts().put("Words blocked", "Words blocked");
            DisplayContext.getTexts().put("Reset", "Reset");
            // These TextHard ids hold messages split into two-line pieces. 1 and 2 form one
            // sentence, 3 and 4 another, and 11 and 12 a question whose answers are 13 and 14.
            // Each pair must be translated together so the halves still read as one sentence.
            DisplayContext.getTexts().put("TextHard1", "This word has");
            DisplayContext.getTexts().put("TextHard2", "already been used");
            DisplayContext.getTexts().put("TextHard3", "All used words");
            DisplayContext.getTexts().put("TextHard4", "are blocked");
            DisplayContext.getTexts().put("TextHard11", "Do you want to reset the");
            DisplayContext.getTexts().put("TextHard12", "blocked words dictionary?");
            DisplayContext.getTexts().put("TextHard13", "Yes");
            DisplayContext.getTexts().put("TextHard14", "No");
            DisplayContext.getTexts().put("Close", "Close");
            // The sentence is split across TextDAYMode1 and TextDAYMode2, and the Russian branch
            // breaks it at a different word. Edit both halves in both languages together rather
            // than word for word. The level number 2 is written into the text in both languages,
            // so it does not follow any unlock setting.
            DisplayContext.getTexts().put("TextDAYMode1", "Word of the Day");
            DisplayContext.getTexts().put("TextDAYMode2", "unlocked at level 2");

            // Обучение
            DisplayContext.getTexts().put("TextGame1", "Guess the hidden word");
            // TextGame2 finishes the sentence begun by TextGame1. The count of six attempts is
            // fixed in the text of both languages, just like the letter count below.
            DisplayContext.getTexts().put("TextGame2", "in six attempts.");

            // The count of 5 letters is fixed in the text in both languages and does not follow
            // the level set above.
            DisplayContext.getTexts().put("TextGame3", "Enter a 5 letter word.");

            // Tutorial ids go up in steps of five per paragraph: 5 for gray, 10 for golden and 15
            // for green, each followed by its continuation lines. Ids in the gaps, such as
            // TextGame4 or TextGame7, are not written by either branch.
            DisplayContext.getTexts().put("TextGame5", "The letters in the gray ");
            DisplayContext.getTexts().put("TextGame6", "cells are not in the hidden word.");

            // The golden paragraph takes three lines (10 to 12) where the gray one takes two. A
            // screen that draws these must expect the extra continuation id.
            DisplayContext.getTexts().put("TextGame10", "The letters in the golden ");
            DisplayContext.getTexts().put("TextGame11", "cells are in the hidden word, ");
            DisplayContext.getTexts().put("TextGame12", "but they are in the wrong place.");

            DisplayContext.getTexts().put("TextGame15", "The letters in the green ");
            DisplayContext.getTexts().put("TextGame16", "cells are in the hidden ");
            DisplayContext.getTexts().put("TextGame17", "word and are in the right place.");


            // The friend phrase is stored once whole and once split into "-t1" and "-t2" halves
            // for two-line display. Keep all three entries consistent in both languages when the
            // wording changes.
            DisplayContext.getTexts().put("GAME FROM A FRIEND", "GAME FROM A FRIEND");
            DisplayContext.getTexts().put("A WORD FROM A FRIEND", "A WORD FROM A FRIEND");
            DisplayContext.getTexts().put("Main Menu", "Main Menu");
            DisplayContext.getTexts().put("MAKE A WORD TO A FRIEND", "MAKE A WORD TO A FRIEND");
            DisplayContext.getTexts().put("MAKE A WORD TO A FRIEND-t1", "MAKE A WORD");
            DisplayContext.getTexts().put("MAKE A WORD TO A FRIEND-t2", "TO A FRIEND");
        }

        // Русский
        if (GameSettings.getLanguage()==1) {
            // This branch mirrors the English one key for key. A key added to only one branch
            // would keep the other language's text after a switch, since nothing removes it.
            DisplayContext.getTexts().put("INFOVERSION", "Найди слово");
            DisplayContext.getTexts().put("rules of the game", "правила игры");
            DisplayContext.getTexts().put("settings", "настройки");
            DisplayContext.getTexts().put("Vibration", "Вибрация");
            DisplayContext.getTexts().put("Sound", "Звук");
            DisplayContext.getTexts().put("Music", "Музыка");
            DisplayContext.getTexts().put("Language", "Язык");
            DisplayContext.getTexts().put("day #", "день #");
            DisplayContext.getTexts().put("next word through", "следующее слово через");
            DisplayContext.getTexts().put("Hidden word:", "Загаданное слово:");
            DisplayContext.getTexts().put("Dark theme", "Тёмная тема");
            DisplayContext.getTexts().put("Level", "Уровень");
            DisplayContext.getTexts().put("GUESSED", "НАЙДЕНО");
            DisplayContext.getTexts().put("WORDS", "СЛОВ");
            DisplayContext.getTexts().put("Play", "Играть");
            DisplayContext.getTexts().put("NO LEVELS", "НЕТ УРОВНЕЙ");
            DisplayContext.getTexts().put("daily riddle", "ежедневная загадка");
            DisplayContext.getTexts().put("WORD GUESSED", "СЛОВО УГАДАНО");
            DisplayContext.getTexts().put("WORD NOT GUESSED", "СЛОВО НЕ УГАДАНО");
            DisplayContext.getTexts().put("next level", "следующий уровень");
            DisplayContext.getTexts().put("restart", "перезапустить");
            DisplayContext.getTexts().put("Enter button on the left", "Кнопка ввода слева");
            // The Russian text here means "word of the day" rather than a literal rendering of the
            // key. Values are chosen per screen meaning, not translated from the key word for
            // word.
            DisplayContext.getTexts().put("DAILY PUZZLE", "СЛОВО ДНЯ");
            DisplayContext.getTexts().put("passed", "пройдено");
            DisplayContext.getTexts().put("not passed", "не пройдено");
            DisplayContext.getTexts().put("in progress", "в ходе выполнения");
            DisplayContext.getTexts().put("Do you like the game?", "Вам нравится игра?");
            DisplayContext.getTexts().put("rate the game", "оцените игру");
            DisplayContext.getTexts().put("ask later", "спросить позже");
            DisplayContext.getTexts().put("Share", "Поделиться");
            DisplayContext.getTexts().put("STATISTICS", "СТАТИСТИКА");
            DisplayContext.getTexts().put("Time in game: ", "Время в игре: ");
            DisplayContext.getTexts().put("minutes", "минут");
            DisplayContext.getTexts().put("Mode: Level", "Режим: Уровень");
            DisplayContext.getTexts().put("Mode: Word of the day", "Режим: Слово дня");
            DisplayContext.getTexts().put("Played: ", "Сыграно: ");
            // Unlike the English branch, this suffix has visible text. Any string built by
            // appending it after a count changes between languages.
            DisplayContext.getTexts().put(" times", " раз");
            DisplayContext.getTexts().put("distribution of attempts", "распределение  попыток");
            DisplayContext.getTexts().put("Total Wins: ", "Побед всего: ");
            DisplayContext.getTexts().put("Answers", "Ответы");
            DisplayContext.getTexts().put("Bold text", "Жирный текст");
            DisplayContext.getTexts().put("Continue", "Продолжить");
            DisplayContext.getTexts().put("Hardcore mode", "Хардкорный режим");
            DisplayContext.getTexts().put("Word one time", "Слово один раз");
            DisplayContext.getTexts().put("Words blocked", "Слов заблокировано");
            DisplayContext.getTexts().put("Reset", "Сброс");
            DisplayContext.getTexts().put("TextHard1", "Это слово");
            DisplayContext.getTexts().put("TextHard2", "уже использовалось");
            DisplayContext.getTexts().put("TextHard3", "Заблокированы все");
            DisplayContext.getTexts().put("TextHard4", "использованные слова");
            DisplayContext.getTexts().put("TextHard11", "Вы хотите сбросить словарь");
            DisplayContext.getTexts().put("TextHard12", "заблокированных слов?");
            DisplayContext.getTexts().put("TextHard13", "Да");
            DisplayContext.getTexts().put("TextHard14", "Нет");
            DisplayContext.getTexts().put("Close", "Закрыть");
            DisplayContext.getTexts().put("TextDAYMode1", "Слово дня открывается");
            // The level number 2 is repeated here. Changing the unlock level shown to players
            // means editing both TextDAYMode2 values.
            DisplayContext.getTexts().put("TextDAYMode2", "на 2 уровне");

            DisplayContext.getTexts().put("TextGame1", "Угадай загаданное слово");
            DisplayContext.getTexts().put("TextGame2", "с шести попыток.");
            // The letter count 5 is fixed here too, matching the English TextGame3 text rather
            // than the current level.
            DisplayContext.getTexts().put("TextGame3", "Введи слово из 5 букв.");
            DisplayContext.getTexts().put("TextGame5", "Буквы в серых ячейках");
            DisplayContext.getTexts().put("TextGame6", "отсутствуют в загаданном слове.");

            // The same gray, golden, green layout as in the English branch is used here. Keep the
            // ids aligned between branches so a screen drawing ids 10 to 12 gets a complete
            // paragraph in either language.
            DisplayContext.getTexts().put("TextGame10", "Буквы в золотых ячейках");
            DisplayContext.getTexts().put("TextGame11", "есть в загаданном слове,");
            DisplayContext.getTexts().put("TextGame12", "но стоят не на своём месте.");

            DisplayContext.getTexts().put("TextGame15", "Буквы в зеленых ячейках");
            DisplayContext.getTexts().put("TextGame16", "есть в загаданном слове");
            DisplayContext.getTexts().put("TextGame17", "и стоят на своём месте.");

            DisplayContext.getTexts().put("GAME FROM A FRIEND", "ИГРА ОТ ДРУГА");
            DisplayContext.getTexts().put("A WORD FROM A FRIEND", "СЛОВО ОТ ДРУГА");
            DisplayContext.getTexts().put("Main Menu", "Главное меню");
            // These are the whole and split versions of the friend phrase. The "-t1" and "-t2"
            // halves must together read as the full value above.
            DisplayContext.getTexts().put("MAKE A WORD TO A FRIEND", "ЗАГАДАТЬ СЛОВО ДРУГУ");
            DisplayContext.getTexts().put("MAKE A WORD TO A FRIEND-t1", "ЗАГАДАТЬ");
            DisplayContext.getTexts().put("MAKE A WORD TO A FRIEND-t2", "СЛОВО ДРУГУ");

        }
    }


}

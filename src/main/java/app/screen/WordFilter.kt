package app.screen

import app.backend.GameSettings
import com.badlogic.gdx.Gdx
import app.draw.DisplayContext

// Holds the word lists and checks whether a string is one of the listed bad words.
object WordFilter {
	private var lastLevelAnswerIndex = -1
	private var levelAnswers: Array<String> = arrayOf()
	private var validWords: Array<String> = arrayOf()
	private var dayWords: Array<String> = arrayOf()
	/**
	 * The stored array itself is returned, so changes a caller makes to its entries show here too.
	 */
	@JvmStatic
	fun getLevelAnswers(): Array<String> {
		return levelAnswers
	}
	@JvmStatic
	fun getValidWords(): Array<String> {
		return validWords
	}
	@JvmStatic
	fun getDayWords(): Array<String> {
		return dayWords
	}
	@JvmStatic
	fun getLastLevelAnswerIndex(): Int {
		return lastLevelAnswerIndex
	}
	// Loads the Russian lists: every word accepted as a guess, and the answers in their fixed order,
	// which are also the words of the day (indexed by the day of the year).
	@JvmStatic
	fun loadWords() {
		validWords = readWords("words/valid_ru.txt")
		dayWords = readWords("words/answers_ru.txt")
	}
	// Keeps the answers not yet solved at a level: those without a "CompletedRU" entry for the
	// upper-case word. The stored index is the last index of those, -1 if none is left.
	@JvmStatic
	fun loadLevelAnswers() {
		levelAnswers = dayWords.filter { DisplayContext.getPreferences()?.getInteger("CompletedRU" + it.uppercase()) != 1 }.toTypedArray()
		lastLevelAnswerIndex = levelAnswers.lastIndex
	}
	// One word per line; the empty string after the last line break is dropped.
	private fun readWords(path: String): Array<String> {
		return Gdx.files.internal(path).readString("UTF-8").split("\n").filter { it.isNotEmpty() }.toTypedArray()
	}
	// Appends every word whose "hard1-" entry is set to 1 to the blocked words.
	@JvmStatic
	fun loadBlockedWords() {
		for (s in validWords) {
			// A null preferences object or a value other than 1 fails the check, so that word is
			// skipped.
			if (DisplayContext.getPreferences()?.getInteger("hard1-$s") == 1) {
				// Each match builds a new array with the word appended, so calling this twice adds
				// the same words again.
				GameSettings.setBlockedWords(GameSettings.getBlockedWords() + s)
			}
		}
	}
	// Returns 1 if the string equals one of the listed words, otherwise 0.
	@JvmStatic
	fun containsBadWord(string: String): Int {
		var result = 0
		// Every comparison runs even after a match, and each one only sets the same flag to 1, so
		// the order of the lines and any repeated word make no difference to the result. Matching
		// is exact and case-sensitive: capitals or surrounding spaces give 0.
		if (string == "бздех") result = 0x01
		if (string == "блядь") result = 0x01
		if (string == "блять") result = 0x01
		if (string == "гнида") result = 0x01
		if (string == "говно") result = 0x01
		if (string == "ебало") result = 0x01
		if (string == "елдак") result = 0x01
		if (string == "курва") result = 0x01
		if (string == "лярва") result = 0x01
		if (string == "манда") result = 0x01
		if (string == "манду") result = 0x01
		if (string == "минет") result = 0x01
		if (string == "мразь") result = 0x01
		if (string == "мудак") result = 0x01
		if (string == "мудня") result = 0x01
		if (string == "падла") result = 0x01
		if (string == "педик") result = 0x01
		if (string == "пердь") result = 0x01
		if (string == "пидор") result = 0x01
		if (string == "пизда") result = 0x01
		if (string == "писюн") result = 0x01
		if (string == "срака") result = 0x01
		if (string == "ссака") result = 0x01
		if (string == "сучка") result = 0x01
		if (string == "сучье") result = 0x01
		if (string == "хамло") result = 0x01
		if (string == "херня") result = 0x01
		if (string == "хуета") result = 0x01
		if (string == "хуище") result = 0x01
		if (string == "хуйло") result = 0x01
		if (string == "хуйня") result = 0x01
		if (string == "хуяра") result = 0x01
		if (string == "целка") result = 0x01
		if (string == "шлюха") result = 0x01
		return result
	}
}

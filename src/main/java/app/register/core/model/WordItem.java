package app.register.core.model;

import io.realm.RealmModel;

/**
 * A dictionary word of one level and unit, with its Turkmen and Russian translations.
 */
public class WordItem implements RealmModel {
    public int id;
    public int level;
    public int unitID;
    public String wordOriginal;
    public String wordInTM;
    public String wordInRU;

    public String getWordOriginal() {
        return wordOriginal;
    }

    public String getWordInTM() {
        return wordInTM;
    }

    public String getWordInRU() {
        return wordInRU;
    }
}

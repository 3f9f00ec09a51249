package app.register.core.model;

import io.realm.RealmModel;

/**
 * A question and its correct answer, updated on activation.
 */
public class OptionRecord implements RealmModel {
    public int ID;
    public String question;
    public String correctOption;

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setCorrectOption(String correctOption) {
        this.correctOption = correctOption;
    }
}

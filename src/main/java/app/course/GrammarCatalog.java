/*
 * Holds the grammar video lessons as one static list and filters it by unit number on request. The
 * list is built once at class load with double-brace initialization, and it is public and mutable.
 * getLessonsForLevel scans it afresh on every call, so any change a caller makes to the list shows
 * up in later results. Each lesson carries an id string, an int unit, a title and the type string
 * VIDEO, and the filter matches only on the unit.
 */
package app.course;

import app.register.core.model.GrammarLesson;

import java.util.ArrayList;

public class GrammarCatalog {
    /**
     * Fifty-seven lessons in ascending unit order. The unit argument does not equal the first
     * number in the id: grammar_1 and grammar_2 both use 1, grammar_3 and grammar_4 use 2, and
     * from grammar_5 on, id n uses n − 2, so the grammar_14 lessons sit in unit 12. Some titles
     * such as am/are/is appear more than once, and the id keeps each entry distinct.
     */
    public static ArrayList<GrammarLesson> grammarLessons = new ArrayList<GrammarLesson>(){{
        add(new GrammarLesson("grammar_1_1", 1, "am/are/is", "VIDEO"));
        add(new GrammarLesson("grammar_1_2", 1, "Questions with question words", "VIDEO"));
        add(new GrammarLesson("grammar_1_3", 1, "Possessive adjectives", "VIDEO"));
        add(new GrammarLesson("grammar_1_4", 1, "Plural nouns", "VIDEO"));
        add(new GrammarLesson("grammar_2_1", 1, "am/are/is", "VIDEO"));
        add(new GrammarLesson("grammar_2_2", 1, "Possessive adjectives", "VIDEO"));
        add(new GrammarLesson("grammar_2_3", 1, "Questions with question words", "VIDEO"));
        add(new GrammarLesson("grammar_3_1", 2, "am/are/is", "VIDEO"));
        add(new GrammarLesson("grammar_3_2", 2, "Verb to be", "VIDEO"));
        add(new GrammarLesson("grammar_4_1", 2, "Possessive adjectives", "VIDEO"));
        add(new GrammarLesson("grammar_4_2", 2, "Possessive 's", "VIDEO"));
        add(new GrammarLesson("grammar_4_3", 2, "Plural nouns", "VIDEO"));
        add(new GrammarLesson("grammar_4_4", 2, "have/has", "VIDEO"));
        add(new GrammarLesson("grammar_5_1_1", 3, "Present Simple: I/you/we/they | Positive", "VIDEO"));
        add(new GrammarLesson("grammar_5_1_2", 3, "Present Simple: I/you/we/they | Negative", "VIDEO"));
        add(new GrammarLesson("grammar_5_1_3", 3, "Present Simple: I/you/we/they | Question with question words", "VIDEO"));
        add(new GrammarLesson("grammar_5_1_4", 3, "Present Simple: I/you/we/they | Yes/No questions and short answers", "VIDEO"));
        add(new GrammarLesson("grammar_5_2", 3, "a/an", "VIDEO"));
        add(new GrammarLesson("grammar_5_3", 3, "Adjective + noun", "VIDEO"));
        add(new GrammarLesson("grammar_6_1", 4, "Present Simple: he/she/it", "VIDEO"));
        add(new GrammarLesson("grammar_6_2", 4, "Spelling - Present Simple: he/she/it", "VIDEO"));
        add(new GrammarLesson("grammar_6_3", 4, "Adverbs of frequency", "VIDEO"));
        add(new GrammarLesson("grammar_6_4_1", 4, "Present Simple: he/she/it | Negative", "VIDEO"));
        add(new GrammarLesson("grammar_6_4_2", 4, "Present Simple: he/she/it | Question with question words", "VIDEO"));
        add(new GrammarLesson("grammar_6_4_3", 4, "Present Simple: he/she/it | Yes/No questions and short answers", "VIDEO"));
        add(new GrammarLesson("grammar_7_1", 5, "Questino words", "VIDEO"));
        add(new GrammarLesson("grammar_7_2", 5, "Pronouns", "VIDEO"));
        add(new GrammarLesson("grammar_7_3", 5, "this/that", "VIDEO"));
        add(new GrammarLesson("grammar_8_1", 6, "There is/There are", "VIDEO"));
        add(new GrammarLesson("grammar_8_2", 6, "some and any", "VIDEO"));
        add(new GrammarLesson("grammar_9_1_1", 7, "was/were", "VIDEO"));
        add(new GrammarLesson("grammar_9_1_2", 7, "was/were | Negative", "VIDEO"));
        add(new GrammarLesson("grammar_9_1_3", 7, "was/were | Questions", "VIDEO"));
        add(new GrammarLesson("grammar_9_2", 7, "Past Simple - Irregular Verbs", "VIDEO"));
        add(new GrammarLesson("grammar_10_1_1", 8, "Past Simple Positive 1", "VIDEO"));
        add(new GrammarLesson("grammar_10_1_2", 8, "Past Simple Positive 2", "VIDEO"));
        add(new GrammarLesson("grammar_10_2_1", 8, "Past Simple questions and negatives 1", "VIDEO"));
        add(new GrammarLesson("grammar_10_2_2", 8, "Past Simple questions and negatives 2", "VIDEO"));
        add(new GrammarLesson("grammar_11_1_1", 9, "can | Positive", "VIDEO"));
        add(new GrammarLesson("grammar_11_1_2", 9, "can | Negative", "VIDEO"));
        add(new GrammarLesson("grammar_11_1_3", 9, "can | Questions with question words", "VIDEO"));
        add(new GrammarLesson("grammar_11_2", 9, "Modal verbs", "VIDEO"));
        add(new GrammarLesson("grammar_11_3_1", 9, "Adverbs 1", "VIDEO"));
        add(new GrammarLesson("grammar_11_3_2", 9, "Adverbs 2", "VIDEO"));
        add(new GrammarLesson("grammar_12_1_1", 10, "Would like | Positive", "VIDEO"));
        add(new GrammarLesson("grammar_12_1_2", 10, "Would like | Question", "VIDEO"));
        add(new GrammarLesson("grammar_12_1_3", 10, "Would like ...", "VIDEO"));
        add(new GrammarLesson("grammar_12_2_1", 10, "some and any 1", "VIDEO"));
        add(new GrammarLesson("grammar_12_2_2", 10, "some and any 2", "VIDEO"));
        add(new GrammarLesson("grammar_12_3", 10, "like and would like", "VIDEO"));
        add(new GrammarLesson("grammar_13_1", 11, "Present Continuous | Positive", "VIDEO"));
        add(new GrammarLesson("grammar_13_2", 11, "Present Continuous | Negative", "VIDEO"));
        add(new GrammarLesson("grammar_13_3", 11, "Present Continuous | Questions with question words", "VIDEO"));
        add(new GrammarLesson("grammar_13_4", 11, "Present Simple and Present Continuous", "VIDEO"));
        // The highest unit present is 12, so any level above 12 yields no lessons.
        add(new GrammarLesson("grammar_14_1_1", 12, "Future plans | Present Continuous - Positive", "VIDEO"));
        add(new GrammarLesson("grammar_14_1_2", 12, "Future plans | going to - Positive", "VIDEO"));
        add(new GrammarLesson("grammar_14_1_3", 12, "Future plans | Present Continuous & going to - Questions", "VIDEO"));
    }};

    /**
     * Returns a new list holding, in catalogue order, every lesson whose unit equals level, found
     * by scanning the whole shared list once. The lesson objects themselves are the same
     * references held in grammarLessons, so editing one through the result edits the catalogue.
     * For level 3 the result is the six grammar_5 lessons, from Present Simple: I/you/we/they |
     * Positive through Adjective + noun. A level with no match, such as 0 or 13, gives an empty
     * list rather than null.
     */
    public static ArrayList<GrammarLesson> getLessonsForLevel(int level){
        ArrayList<GrammarLesson> grammarLessonsForLevel = new ArrayList<>();
        for (GrammarLesson lesson : grammarLessons){
            // The test is plain int equality against the unit field, and the number inside the id
            // plays no part. That is why level 1 also picks up the grammar_2 lessons.
            if (lesson.unit == level) grammarLessonsForLevel.add(lesson);
        }

        return grammarLessonsForLevel;
    }
}

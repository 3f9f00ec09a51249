/*
 * Holds the fixed course structure as static, publicly mutable lists built when the class loads:
 * menu sections, course units, bonus groups and the audio tracks for each unit. It also has a
 * helper that reads a first-launch flag from Android SharedPreferences. Each list is filled with
 * double-brace initialization, so it is an anonymous ArrayList subclass whose entries exist as
 * soon as the class is first touched, built in declaration order. Nothing here copies or locks the
 * lists, so a caller that adds or removes entries changes what every other reader sees. Units and
 * audio tracks both carry unit numbers 1 to 14 as an int argument.
 */
package app.course;

import android.content.Context;
import android.content.SharedPreferences;

import app.register.core.model.AudioBook;
import app.register.core.model.CourseSection;
import app.register.core.model.CourseUnit;

import java.util.ArrayList;

public class CourseCatalog {
    /**
     * Seven sections whose first argument runs 0 to 6 and equals the entry's position in the list,
     * so sections.get(3) is the entry titled EVERYDAY ENGLISH. Keep numbers and positions aligned
     * when adding or reordering entries, or index lookups and section numbers will disagree.
     */
    public static ArrayList<CourseSection> sections = new ArrayList<CourseSection>(){{
        add(new CourseSection(0, 0, "FREE TIME LISTENING", 0, 0));
        add(new CourseSection(1, 0, "AUDIO BANK", 0, 0));
        add(new CourseSection(2, 0, "CHECK YOURSELF TESTS", 0, 0));
        add(new CourseSection(3, 0, "EVERYDAY ENGLISH", 0, 0));
        add(new CourseSection(4, 0, "GRAMMAR REVIEW", 0, 0));
        add(new CourseSection(5, 0, "WORD LIST", 0, 0));
        add(new CourseSection(6, 0, "WORD POWER", 0, 0));
    }};

    static {
        // Combined unit and bonus list; built but never stored
        new ArrayList<CourseUnit>(){{
            add(new CourseUnit(1,5,"UNIT 1",0,0));
            add(new CourseUnit(2,5,"UNIT 2",0,0));
            add(new CourseUnit(1,4,"BONUS: UNITS 1 & 2",0,0));
            add(new CourseUnit(3,5,"UNIT 3",0,0));
            add(new CourseUnit(4,5,"UNIT 4",0,0));
            add(new CourseUnit(2,4,"BONUS: UNITS 3 & 4",0,0));
            add(new CourseUnit(5,5,"UNIT 5",0,0));
            add(new CourseUnit(3,4,"BONUS: UNIT 5",0,0));
            add(new CourseUnit(6,5,"UNIT 6",0,0));
            add(new CourseUnit(4,4,"BONUS: UNIT 6",0,0));
            add(new CourseUnit(7,5,"UNIT 7",0,0));
            add(new CourseUnit(5,4,"BONUS: UNIT 7",0,0));
            add(new CourseUnit(8,5,"UNIT 8",0,0));
            add(new CourseUnit(6,4,"BONUS: UNIT 8",0,0));
            add(new CourseUnit(9,5,"UNIT 9",0,0));
            add(new CourseUnit(7,4,"BONUS: UNIT 9",0,0));
            add(new CourseUnit(10,5,"UNIT 10",0,0));
            add(new CourseUnit(8,4,"BONUS: UNIT 10",0,0));
            add(new CourseUnit(11,5,"UNIT 11",0,0));
            add(new CourseUnit(9,4,"BONUS: UNIT 11",0,0));
            add(new CourseUnit(12,5,"UNIT 12",0,0));
            add(new CourseUnit(10,4,"BONUS: UNIT 12",0,0));
            add(new CourseUnit(13,5,"UNIT 13",0,0));
            add(new CourseUnit(11,4,"BONUS: UNIT 13",0,0));
            add(new CourseUnit(14,5,"UNIT 14",0,0));
            add(new CourseUnit(12,4,"BONUS: UNIT 14",0,0));
        }};
    }

    /**
     * Twelve bonus groups numbered 1 to 12, each with second argument 4 where plain units use 5.
     * The first two groups cover two units each, so from group 3 on, group n names unit n + 2:
     * group 3 is UNIT 5 and group 12 is UNIT 14.
     */
    public static ArrayList<CourseUnit> bonusUnitGroups = new ArrayList<CourseUnit>(){{
        add(new CourseUnit(1,4,"UNITS 1 & 2",0,0));
        add(new CourseUnit(2,4,"UNITS 3 & 4",0,0));
        add(new CourseUnit(3,4,"UNIT 5",0,0));
        add(new CourseUnit(4,4,"UNIT 6",0,0));
        add(new CourseUnit(5,4,"UNIT 7",0,0));
        add(new CourseUnit(6,4,"UNIT 8",0,0));
        add(new CourseUnit(7,4,"UNIT 9",0,0));
        add(new CourseUnit(8,4,"UNIT 10",0,0));
        add(new CourseUnit(9,4,"UNIT 11",0,0));
        add(new CourseUnit(10,4,"UNIT 12",0,0));
        add(new CourseUnit(11,4,"UNIT 13",0,0));
        add(new CourseUnit(12,4,"UNIT 14",0,0));
    }};

    /**
     * Fourteen units numbered 1 to 14 in list order, each with second argument 5, so units.get(i)
     * holds unit i + 1: index 0 is UNIT 1 and index 13 is UNIT 14.
     */
    public static ArrayList<CourseUnit> units = new ArrayList<CourseUnit>(){{
        add(new CourseUnit(1,5,"UNIT 1",0,0));
        add(new CourseUnit(2,5,"UNIT 2",0,0));
        add(new CourseUnit(3,5,"UNIT 3",0,0));
        add(new CourseUnit(4,5,"UNIT 4",0,0));
        add(new CourseUnit(5,5,"UNIT 5",0,0));
        add(new CourseUnit(6,5,"UNIT 6",0,0));
        add(new CourseUnit(7,5,"UNIT 7",0,0));
        add(new CourseUnit(8,5,"UNIT 8",0,0));
        add(new CourseUnit(9,5,"UNIT 9",0,0));
        add(new CourseUnit(10,5,"UNIT 10",0,0));
        add(new CourseUnit(11,5,"UNIT 11",0,0));
        add(new CourseUnit(12,5,"UNIT 12",0,0));
        add(new CourseUnit(13,5,"UNIT 13",0,0));
        add(new CourseUnit(14,5,"UNIT 14",0,0));
    }};

    /**
     * Audio tracks listed in ascending unit order. The int argument repeats the unit number that
     * the first string and the title both end with, as a unit.track pair: the entry ending 10.3
     * carries 10. Every entry uses the type string AUDIO.
     */
    public static ArrayList<AudioBook> audioBooks = new ArrayList<AudioBook>(){{
        //AUDIO BOOK
        add(new AudioBook("Headway_5e_Beg_SB_1.7",1, "", "Beginner Student's Book 1.7", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_1.8",1, "", "Beginner Student's Book 1.8", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_2.7",2, "", "Beginner Student's Book 2.7", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_2.10",2, "", "Beginner Student's Book 2.10", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_3.7",3, "", "Beginner Student's Book 3.7", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_3.11",3, "", "Beginner Student's Book 3.11", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_4.7",4, "", "Beginner Student's Book 4.7", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_4.9",4, "", "Beginner Student's Book 4.9", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_5.7",5, "", "Beginner Student's Book 5.7", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_5.13",5, "", "Beginner Student's Book 5.13", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_6.11",6, "", "Beginner Student's Book 6.11", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_6.12",6, "", "Beginner Student's Book 6.12", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_7.1",7, "", "Beginner Student's Book 7.1", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_7.9",7, "", "Beginner Student's Book 7.9", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_8.4",8, "", "Beginner Student's Book 8.4", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_8.10",8, "", "Beginner Student's Book 8.10", "AUDIO"));
        // Unit 8 is the only unit with three tracks. Every other unit from 1 to 14 has exactly
        // two, which gives 29 entries in all.
        add(new AudioBook("Headway_5e_Beg_SB_8.11",8, "","Beginner Student's Book 8.11", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_9.7",9, "", "Beginner Student's Book 9.7", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_9.14",9,"", "Beginner Student's Book 9.14", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_10.3",10,"", "Beginner Student's Book 10.3", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_10.10",10,"", "Beginner Student's Book 10.10", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_11.4",11, "", "Beginner Student's Book 11.4", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_11.8",11, "", "Beginner Student's Book 11.8", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_12.2",12, "", "Beginner Student's Book 12.2", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_12.4",12, "", "Beginner Student's Book 12.4", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_13.5",13, "", "Beginner Student's Book 13.5", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_13.7",13, "", "Beginner Student's Book 13.7", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_14.5",14, "", "Beginner Student's Book 14.5", "AUDIO"));
        add(new AudioBook("Headway_5e_Beg_SB_14.11",14, "", "Beginner Student's Book 14.11", "AUDIO"));
    }};

    /**
     * Reports whether this is the first launch by reading the isFirstTime flag from the private
     * MyPref preferences file. getBoolean returns the default true when the key is absent, so a
     * fresh install reports true. This method never stores the key, so the answer only turns false
     * once the key has been saved as false.
     */
    public static boolean isFirstLaunch(Context context){
        boolean isFirstLaunch;
        // MODE_PRIVATE limits the file to this app. The name MyPref must match wherever the flag
        // is written, or the read always falls back to the default.
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        isFirstLaunch = sharedPreferences.getBoolean("isFirstTime", true);

        return isFirstLaunch;
    }
}

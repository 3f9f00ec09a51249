/*
 * Defines the workbook audio catalogue as one ordered, shared static list of AudioBook entries
 * grouped into 14 units. Each unit opens with a heading entry that passes "title" as its first,
 * third and last arguments and the unit label, such as "UNIT 4", as its fourth. The heading is
 * followed by that unit's exercise entries, which are marked "AUDIO" in the last argument. Each
 * exercise entry carries its unit number as the second argument and an identifier ending in
 * <unit>.<exercise>, such as _WB_4.2. In total the list holds 108 entries: 14 headings and 94
 * exercises, ranging from 3 exercises in unit 3 to 9 in unit 1.
 */
package app.course;

import app.register.core.model.AudioBook;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Has no methods and no instance state; callers read the catalogue directly from the static field
 * below.
 */
public class WorkbookData {
    /**
     * Arrays.asList alone returns a fixed-size list whose add and remove throw, so copying it into
     * a new ArrayList makes the catalogue resizable. The field is public, static and not final, so
     * every caller shares one list that anyone can change or replace. Position carries meaning: an
     * exercise belongs to the nearest heading above it. A new exercise must therefore go after its
     * unit's heading and before the next heading, with the matching unit number and an "AUDIO"
     * marker.
     */
    public static ArrayList<AudioBook> workbooks = new ArrayList<>(Arrays.asList(
            new AudioBook("title", 1, "title", "UNIT 1", "title"),
            new AudioBook("Headway_5E_Beginner_WB_1.1", 1, "Exercise: ", "Beginner Workbook 1.1", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_1.2", 1, "Exercise: ", "Beginner Workbook 1.2", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_1.3", 1, "Exercise: ", "Beginner Workbook 1.3", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_1.4", 1, "Exercise: ", "Beginner Workbook 1.4", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_1.5", 1, "Exercise: ", "Beginner Workbook 1.5", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_1.6", 1, "Exercise: ", "Beginner Workbook 1.6", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_1.7", 1, "Exercise: ", "Beginner Workbook 1.7", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_1.8", 1, "Exercise: ", "Beginner Workbook 1.8", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_1.9", 1, "Exercise: ", "Beginner Workbook 1.9", "AUDIO"),
            new AudioBook("title", 2, "title", "UNIT 2", "title"),
            new AudioBook("Headway_5E_Beginner_WB_2.1", 2, "Exercise:", "Beginner Workbook 2.1", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_2.2", 2, "Exercise:", "Beginner Workbook 2.2", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_2.3", 2, "Exercise:", "Beginner Workbook 2.3", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_2.4", 2, "Exercise:", "Beginner Workbook 2.4", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_2.5", 2, "Exercise:", "Beginner Workbook 2.5", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_2.6", 2, "Exercise:", "Beginner Workbook 2.6", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_2.7", 2, "Exercise:", "Beginner Workbook 2.7", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_2.8", 2, "Exercise:", "Beginner Workbook 2.8", "AUDIO"),
            new AudioBook("title", 1, "title", "UNIT 3", "title"),
            new AudioBook("Headway_5E_Beginner_WB_3.1", 3, "Exercise:", "Beginner Workbook 3.1", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_3.2", 3, "Exercise:", "Beginner Workbook 3.2", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_3.3", 3, "Exercise:", "Beginner Workbook 3.3", "AUDIO"),
            new AudioBook("title", 1, "title", "UNIT 4", "title"),
            new AudioBook("Headway_5E_Beginner_WB_4.1", 4, "Exercise:", "Beginner Workbook 4.1", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_4.2", 4, "Exercise:", "Beginner Workbook 4.2", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_4.3", 4, "Exercise:", "Beginner Workbook 4.3", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_4.4", 4, "Exercise:", "Beginner Workbook 4.4", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_4.5", 4, "Exercise:", "Beginner Workbook 4.5", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_4.6", 4, "Exercise:", "Beginner Workbook 4.6", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_4.7", 4, "Exercise:", "Beginner Workbook 4.7", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_4.8", 4, "Exercise:", "Beginner Workbook 4.8", "AUDIO"),
            new AudioBook("title", 1, "title", "UNIT 5", "title"),
            new AudioBook("Headway_5E_Beginner_WB_5.1", 5, "Exercise:", "Beginner Workbook 5.1", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_5.2", 5, "Exercise:", "Beginner Workbook 5.2", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_5.3", 5, "Exercise:", "Beginner Workbook 5.3", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_5.4", 5, "Exercise:", "Beginner Workbook 5.4", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_5.5", 5, "Exercise:", "Beginner Workbook 5.5", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_5.6", 5, "Exercise:", "Beginner Workbook 5.6", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_5.7", 5, "Exercise:", "Beginner Workbook 5.7", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_5.8", 5, "Exercise:", "Beginner Workbook 5.8", "AUDIO"),
            new AudioBook("title", 1, "title", "UNIT 6", "title"),
            new AudioBook("Headway_5E_Beginner_WB_6.1", 6, "Exercise:", "Beginner Workbook 6.1", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_6.2", 6, "Exercise:", "Beginner Workbook 6.2", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_6.3", 6, "Exercise:", "Beginner Workbook 6.3", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_6.4", 6, "Exercise:", "Beginner Workbook 6.4", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_6.5", 6, "Exercise:", "Beginner Workbook 6.5", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_6.6", 6, "Exercise:", "Beginner Workbook 6.6", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_6.7", 6, "Exercise:", "Beginner Workbook 6.7", "AUDIO"),
            new AudioBook("title", 1, "title", "UNIT 7", "title"),
            new AudioBook("Headway_5E_Beginner_WB_7.1", 7, "Exercise:", "Beginner Workbook 7.1", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_7.2", 7, "Exercise:", "Beginner Workbook 7.2", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_7.3", 7, "Exercise:", "Beginner Workbook 7.3", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_7.4", 7, "Exercise:", "Beginner Workbook 7.4", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_7.5", 7, "Exercise:", "Beginner Workbook 7.5", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_7.6", 7, "Exercise:", "Beginner Workbook 7.6", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_7.7", 7, "Exercise:", "Beginner Workbook 7.7", "AUDIO"),
            new AudioBook("title", 1, "title", "UNIT 8", "title"),
            new AudioBook("Headway_5E_Beginner_WB_8.1", 8, "Exercise:", "Beginner Workbook 8.1", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_8.2", 8, "Exercise:", "Beginner Workbook 8.2", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_8.3", 8, "Exercise:", "Beginner Workbook 8.3", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_8.4", 8, "Exercise:", "Beginner Workbook 8.4", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_8.5", 8, "Exercise:", "Beginner Workbook 8.5", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_8.6", 8, "Exercise:", "Beginner Workbook 8.6", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_8.7", 8, "Exercise:", "Beginner Workbook 8.7", "AUDIO"),
            new AudioBook("title", 1, "title", "UNIT 9", "title"),
            new AudioBook("Headway_5E_Beginner_WB_9.1", 9, "Exercise:", "Beginner Workbook 9.1", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_9.2", 9, "Exercise:", "Beginner Workbook 9.2", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_9.3", 9, "Exercise:", "Beginner Workbook 9.3", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_9.4", 9, "Exercise:", "Beginner Workbook 9.4", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_9.5", 9, "Exercise:", "Beginner Workbook 9.5", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_9.6", 9, "Exercise:", "Beginner Workbook 9.6", "AUDIO"),
            new AudioBook("title", 1, "title", "UNIT 10", "title"),
            new AudioBook("Headway_5E_Beginner_WB_10.1", 10, "Exercise:", "Beginner Workbook 10.1", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_10.2", 10, "Exercise:", "Beginner Workbook 10.2", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_10.3", 10, "Exercise:", "Beginner Workbook 10.3", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_10.4", 10, "Exercise:", "Beginner Workbook 10.4", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_10.5", 10, "Exercise:", "Beginner Workbook 10.5", "AUDIO"),
            new AudioBook("title", 1, "title", "UNIT 11", "title"),
            new AudioBook("Headway_5E_Beginner_WB_11.1", 11, "Exercise:", "Beginner Workbook 11.1", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_11.2", 11, "Exercise:", "Beginner Workbook 11.2", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_11.3", 11, "Exercise:", "Beginner Workbook 11.3", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_11.4", 11, "Exercise:", "Beginner Workbook 11.4", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_11.5", 11, "Exercise:", "Beginner Workbook 11.5", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_11.6", 11, "Exercise:", "Beginner Workbook 11.6", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_11.7", 11, "Exercise:", "Beginner Workbook 11.7", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_11.8", 11, "Exercise:", "Beginner Workbook 11.8", "AUDIO"),
            new AudioBook("title", 1, "title", "UNIT 12", "title"),
            new AudioBook("Headway_5E_Beginner_WB_12.1", 12, "Exercise:", "Beginner Workbook 12.1", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_12.2", 12, "Exercise:", "Beginner Workbook 12.2", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_12.3", 12, "Exercise:", "Beginner Workbook 12.3", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_12.4", 12, "Exercise:", "Beginner Workbook 12.4", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_12.5", 12, "Exercise:", "Beginner Workbook 12.5", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_12.6", 12, "Exercise:", "Beginner Workbook 12.6", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_12.7", 12, "Exercise:", "Beginner Workbook 12.7", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_12.8", 12, "Exercise:", "Beginner Workbook 12.8", "AUDIO"),
            new AudioBook("title", 1, "title", "UNIT 13", "title"),
            new AudioBook("Headway_5E_Beginner_WB_13.1", 13, "Exercise:", "Beginner Workbook 13.1", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_13.2", 13, "Exercise:", "Beginner Workbook 13.2", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_13.3", 13, "Exercise:", "Beginner Workbook 13.3", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_13.4", 13, "Exercise:", "Beginner Workbook 13.4", "AUDIO"),
            new AudioBook("title", 1, "title", "UNIT 14", "title"),
            new AudioBook("Headway_5E_Beginner_WB_14.1", 14, "Exercise:", "Beginner Workbook 14.1", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_14.2", 14, "Exercise:", "Beginner Workbook 14.2", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_14.3", 14, "Exercise:", "Beginner Workbook 14.3", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_14.4", 14, "Exercise:", "Beginner Workbook 14.4", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_14.5", 14, "Exercise:", "Beginner Workbook 14.5", "AUDIO"),
            new AudioBook("Headway_5E_Beginner_WB_14.6", 14, "Exercise:", "Beginner Workbook 14.6", "AUDIO")));
}

/*
 * Checks the static course catalogs under Robolectric: lesson rows per unit, grammar lessons per
 * level, that lesson codes are unique across both catalogs, the first-launch flag kept in shared
 * preferences, and the fixed sizes of the workbook, audio book, bonus group, unit and section
 * lists. The tests share no state except the application Robolectric creates, so each test starts
 * with empty preferences.
 */
package com.torrerio.beginner5;

import android.content.Context;

import app.course.CourseCatalog;
import app.course.EnglishLessons;
import app.course.GrammarCatalog;
import app.course.WorkbookData;
import app.register.core.model.GrammarLesson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest {
    @Test
    public void lessonsOfAUnitComeWithTheirHeadings() {
        // Unit 6 has 23 rows and unit 1 has 20; these counts include heading rows, since the first
        // row of unit 1 is a heading of type "title".
        assertEquals(23, EnglishLessons.findByUnit(6).size());
        List<GrammarLesson> unit1 = EnglishLessons.findByUnit(1);
        assertEquals(20, unit1.size());
        assertEquals("GOOD MORNING", unit1.get(0).title);
        assertEquals("title", unit1.get(0).type);
    }

    @Test
    public void grammarLessonsOfALevelFollowTheLevelValue() {
        List<String> codes = new ArrayList<>();
        // Level 2 yields the grammar_3_* and grammar_4_* lessons, so the level value is not the
        // number in the code. Comparing whole lists also fixes their order.
        for (GrammarLesson lesson : GrammarCatalog.getLessonsForLevel(2)) codes.add(lesson.code);
        assertEquals(List.of("grammar_3_1", "grammar_3_2", "grammar_4_1", "grammar_4_2", "grammar_4_3", "grammar_4_4"), codes);
    }

    @Test
    public void everyLessonRowAndGrammarLessonHasItsOwnKey() {
        List<String> keys = new ArrayList<>();
        // Rows whose code is "title" are left out because that code repeats. All other codes from
        // both catalogs must be distinct, which holds only if the set is as large as the list.
        for (GrammarLesson lesson : EnglishLessons.entries) if (!lesson.code.equals("title")) keys.add(lesson.code);
        for (GrammarLesson lesson : GrammarCatalog.grammarLessons) keys.add(lesson.code);
        assertEquals(keys.size(), new HashSet<>(keys).size());
        assertEquals("eday_english_unit06_04", EnglishLessons.findByUnit(6).get(4).code);
    }

    @Test
    public void firstLaunchUntilTheFlagIsStored() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(CourseCatalog.isFirstLaunch(context));
        // commit() writes synchronously, so the next isFirstLaunch call already sees false.
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putBoolean("isFirstTime", false).commit();
        assertFalse(CourseCatalog.isFirstLaunch(context));
    }

    @Test
    public void catalogsHoldTheirDocumentedEntries() {
        assertEquals(108, WorkbookData.workbooks.size());
        assertEquals(29, CourseCatalog.audioBooks.size());
        assertEquals(12, CourseCatalog.bonusUnitGroups.size());
        assertEquals(14, CourseCatalog.units.size());
        assertEquals(7, CourseCatalog.sections.size());
    }
}

/*
 * Checks Database against a fresh SQLite file through saveElements, the favorite and download
 * marks, and the queries that read them back. map builds a leaf whose image and map paths come
 * from one key, and cat builds a category with only children.
 */
package com.midaro.fun;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.midaro.fun.model.db.Database;
import com.midaro.fun.model.entities.Element;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D1: the SQLite rules of model/db/Database (tree, favorite and download marks). */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Database db = new Database(RuntimeEnvironment.getApplication(), "test.db");

    @After
    public void close() {
        db.close();
    }

    private static Element map(String title, String url) {
        return new Element(title, "img/" + url, "maps/" + url, null);
    }

    private static Element cat(String title, Element... children) {
        // The children are copied into an ArrayList, so the element holds a list that can be
        // changed.
        return new Element(title, null, null, new ArrayList<>(asList(children)));
    }

    private static List<String> titles(List<Element> elements) {
        List<String> titles = new ArrayList<>();
        for (Element e : elements) titles.add(e.getTitle());
        return titles;
    }

    @Test
    public void marksSurviveReplacingTheTreeWhichIsRebuiltNested() {
        assertFalse(db.hasData());
        Element a = map("A", "a"), b = map("B", "b");
        db.saveElements(asList(a, b));
        assertTrue(db.hasData());
        assertTrue(db.setFavorite(a.getHash(), true));
        db.markDownloaded(b.getHash());

        // The new tree nests A2 two levels down and B2 one level down; they share their keys with
        // A and B, and E is new.
        db.saveElements(asList(cat("C", cat("D", map("A2", "a")), map("B2", "b")), map("E", "e")));

        List<Element> roots = db.getElements();
        assertEquals(asList("C", "E"), titles(roots));
        Element c = roots.get(0);
        assertEquals(asList("D", "B2"), titles(c.getElements()));
        Element a2 = c.getElements().get(0).getElements().get(0), b2 = c.getElements().get(1);
        assertEquals("A2", a2.getTitle());
        assertEquals("img/a", a2.getImageUrl());
        // The hash stays the same despite the new title and depth, so it does not depend on the
        // title, and both marks follow the hash into the new tree.
        assertEquals(a.getHash(), a2.getHash());
        assertTrue(a2.getFavoriteTime() > 0);
        assertEquals(0, a2.getDownloadTime());
        assertTrue(b2.getDownloadTime() > 0);
        assertEquals(0, b2.getFavoriteTime());
        // A leaf comes back with null children, not an empty list.
        assertEquals(null, roots.get(1).getElements());
        assertTrue(db.isFavorite(a.getHash()));
        assertEquals(asList("A2"), titles(db.getFavorites()));
        assertEquals(asList("B2"), titles(db.getDownloads()));
    }

    @Test
    public void marksOnUnknownHashAreRefusedAndLeaveNoTrace() {
        Element a = map("A", "a"), b = map("B", "b");
        db.saveElements(asList(a));

        // b is not stored yet, so setFavorite returns false; the later save of b must not pick up
        // the favorite or the download mark.
        assertFalse(db.setFavorite(b.getHash(), true));
        db.markDownloaded(b.getHash());
        db.saveElements(asList(a, b));

        assertFalse(db.isFavorite(b.getHash()));
        assertTrue(db.getFavorites().isEmpty());
        assertTrue(db.getDownloads().isEmpty());
    }

    @Test
    public void favoritesAreMapsNewestFirstEachOnce() {
        // a and the child of C2 share key a, so the same hash sits under two categories; favorites
        // must still list A only once.
        Element a = map("A", "a"), b = map("B", "b"), c1 = cat("C1", a, b), c2 = cat("C2", map("A", "a"));
        db.saveElements(asList(c1, c2));
        db.setFavorite(a.getHash(), true);
        // The sleeps keep favorite times apart, so the newest-first order is well defined.
        SystemClock.sleep(10);
        db.setFavorite(b.getHash(), true);
        // A category can be marked and the call returns true, but getFavorites lists only maps.
        assertTrue(db.setFavorite(c1.getHash(), true));
        assertEquals(asList("B", "A"), titles(db.getFavorites()));

        SystemClock.sleep(10);
        // Marking an already favorite map again renews its time, which moves it to the front.
        db.setFavorite(a.getHash(), true);
        assertEquals(asList("A", "B"), titles(db.getFavorites()));

        assertTrue(db.setFavorite(b.getHash(), false));
        assertFalse(db.isFavorite(b.getHash()));
        assertEquals(asList("A"), titles(db.getFavorites()));
    }
}

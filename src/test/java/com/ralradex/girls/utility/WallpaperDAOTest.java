/*
 * Tests a wallpaper data-access object on a Robolectric application context, where each test
 * builds a new DAO and the tests expect its database to start empty. Two helpers insert runs of
 * ids and turn a result list into a string of ids, so both content and order can be checked with
 * one assertion. The tests cover inserting, duplicate ids, counting, filtering by type, paging,
 * favourites, a failed query and clearing.
 */
package com.ralradex.girls.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDAOTest {
    private WallpaperDAO dao;

    @Before
    public void setUp() {
        dao = new WallpaperDAO(RuntimeEnvironment.getApplication());
    }

    /**
     * Both bounds are inclusive, so addRange(1, 3, t) inserts ids 1, 2 and 3, each with a URL
     * built from its id and liked and downloaded flags of 0.
     */
    private void addRange(int from, int to, int type) {
        for (int id = from; id <= to; id++) {
            dao.addWallPaper(new ItemWallpaper(id, "http://img/" + id, 0, 0, type));
        }
    }

    /**
     * Keeps list order, so ids 1, 2, 3 become "[1, 2, 3]" and a wrong order fails the comparison.
     */
    private static String ids(ArrayList<ItemWallpaper> items) {
        return Arrays.toString(items.stream().mapToInt(ItemWallpaper::getId).toArray());
    }

    @Test
    public void opensThePackagedEmptyDatabase() {
        assertEquals(0, dao.getSizeWallpaper());
    }

    @Test
    public void addKeepsEveryFieldAndIgnoresADuplicateId() {
        dao.addWallPaper(new ItemWallpaper(7, "http://img/7", 1, 1, WallpaperConst.WALLPAPER_TET_HOLIDAY));
        // Reuses id 7 with different fields; the asserts below expect this insert to be ignored
        // and the first row kept unchanged.
        dao.addWallPaper(new ItemWallpaper(7, "http://img/other", 0, 0, WallpaperConst.WALLPAPER_LIKE));

        ArrayList<ItemWallpaper> all = dao.getAllWallpaper();
        assertEquals(1, all.size());
        ItemWallpaper item = all.get(0);
        assertEquals(7, item.getId());
        assertEquals("http://img/7", item.getUrlImage());
        assertEquals(1, item.getIsLiked());
        assertEquals(1, item.getIsDownloaded());
        assertEquals(WallpaperConst.WALLPAPER_TET_HOLIDAY, item.getType());
    }

    @Test
    public void listsAndCountsAllInStorageOrder() {
        addRange(1, 3, WallpaperConst.WALLPAPER_LIKE);
        assertEquals(3, dao.getSizeWallpaper());
        assertEquals("[1, 2, 3]", ids(dao.getAllWallpaper()));
    }

    @Test
    public void listAllGivesAnEmptyListWhenTheQueryFails() {
        // Dropping the table makes the DAO's query fail; the DAO is expected to return an empty
        // list rather than throw.
        dao.getWritableDatabase().execSQL("DROP TABLE ImageWallpaper");
        assertTrue(dao.getAllWallpaper().isEmpty());
    }

    @Test
    public void listsOnlyTheAskedType() {
        addRange(1, 2, WallpaperConst.WALLPAPER_LIKE);
        addRange(3, 5, WallpaperConst.WALLPAPER_TET_HOLIDAY);
        assertEquals("[1, 2]", ids(dao.getWallpaperByType(WallpaperConst.WALLPAPER_LIKE)));
        assertEquals("[3, 4, 5]", ids(dao.getWallpaperByType(WallpaperConst.WALLPAPER_TET_HOLIDAY)));
    }

    @Test
    public void pagesNewestFirstAndEndsWithNull() {
        addRange(1, 45, WallpaperConst.WALLPAPER_LIKE);
        int size = dao.getSizeWallpaper();

        // With 45 rows stored, page 1 runs newest first from id 45 at index 0 down to id 26 at
        // index 19, and page 2 starts at id 25.
        ArrayList<ItemWallpaper> first = dao.getWallpaperPerPage(1, size);
        assertEquals(WallpaperConst.ITEM_PER_PAGE, first.size());
        assertEquals(45, first.get(0).getId());
        assertEquals(26, first.get(19).getId());
        assertEquals(25, dao.getWallpaperPerPage(2, size).get(0).getId());

        ArrayList<ItemWallpaper> last = dao.getWallpaperPerPage(3, size);
        assertEquals("[5, 4, 3, 2, 1]", ids(last));

        // The data is the same but the size argument is smaller, so the DAO works out pages from
        // the size it is given, not from the rows it stores, and page 3 is expected to be null.
        assertNull(dao.getWallpaperPerPage(3, 40));
    }

    @Test
    public void marksUnmarksAndReadsAFavourite() {
        addRange(1, 1, WallpaperConst.WALLPAPER_LIKE);
        dao.setFavorite(1, WallpaperConst.SET_FAVORITE);
        assertEquals(WallpaperConst.SET_FAVORITE, dao.getFavorite(1));
        dao.setFavorite(1, WallpaperConst.DEL_FAVORITE);
        assertEquals(WallpaperConst.DEL_FAVORITE, dao.getFavorite(1));
        // An id that was never stored reads as 0.
        assertEquals(0, dao.getFavorite(99));
    }

    @Test
    public void listsAndCountsOnlyLikedOne() {
        dao.addWallPaper(new ItemWallpaper(1, "http://img/1", 1, 0, WallpaperConst.WALLPAPER_LIKE));
        dao.addWallPaper(new ItemWallpaper(2, "http://img/2", 2, 0, WallpaperConst.WALLPAPER_LIKE));
        dao.addWallPaper(new ItemWallpaper(3, "http://img/3", 0, 0, WallpaperConst.WALLPAPER_LIKE));
        dao.addWallPaper(new ItemWallpaper(4, "http://img/4", 1, 0, WallpaperConst.WALLPAPER_TET_HOLIDAY));

        // Only rows with a liked value of exactly 1 count, whatever their type: id 2 (value 2) and
        // id 3 (value 0) are left out, and the expected order is 4 then 1.
        assertEquals("[4, 1]", ids(dao.getWallpaperByFavorite()));
        assertEquals(2, dao.getNumberOfFavorite());
    }

    @Test
    public void clearEmptiesEveryListAndKeepsTheTable() {
        addRange(1, 3, WallpaperConst.WALLPAPER_LIKE);
        dao.setFavorite(2, WallpaperConst.SET_FAVORITE);
        dao.delAllWallPaper();

        assertEquals(0, dao.getSizeWallpaper());
        assertTrue(dao.getAllWallpaper().isEmpty());
        assertTrue(dao.getWallpaperByType(WallpaperConst.WALLPAPER_LIKE).isEmpty());
        assertTrue(dao.getWallpaperByFavorite().isEmpty());
        assertEquals(0, dao.getNumberOfFavorite());

        // The insert after clearing still works, which shows the table was emptied, not dropped.
        addRange(4, 4, WallpaperConst.WALLPAPER_LIKE);
        assertEquals(1, dao.getSizeWallpaper());
    }
}

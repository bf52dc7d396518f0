/*
 * Shared constants: the page size for paged queries, numeric codes, string keys, file names, and
 * the flag values written to the liked column. Separate groups of codes reuse the same numbers, so
 * a value only has meaning alongside the group it comes from.
 */
package com.ralradex.girls.utility;

public class WallpaperConst {
    /**
     * Private so the class cannot be instantiated; it only holds static members.
     */
    private WallpaperConst() {
    }

    /**
     * Page size and offset step for WallpaperDAO.getWallpaperPerPage, so page 3 starts at row
     * offset (3 - 1) * 20 = 40.
     */
    public static final int ITEM_PER_PAGE = 20;
    public static final int SHOW_PROGRESS = 100;
    public static final int HIDE_PROGRESS = 101;
    public static final int DOWNLOAD_SUCCESS = 1;
    public static final int DOWNLOAD_FAIL = 2;
    public static final int NOT_CREATE_FOLDER = 3;
    public static final int WALLPAPER_LIKE = 0;
    public static final int WALLPAPER_TET_HOLIDAY = 1;
    public static final String WALLPAPER_TYPE = "wallpaper_type";
    public static final String PAGE_NUMBER = "page";
    /**
     * This and the three strings below are not final, so any code may reassign them and every
     * later reader sees the new value.
     */
    public static String WALLPAPER_ID = "id";
    public static String MY_FOLDER = "/com.summerwar.girls2016";
    public static String PATH_IMAGE_SHARE = "/com.summerwar.girls2016.jpg";
    public static String PATH_IMAGE_CROP = "summerwar_crop2.jpg";
    public static final int LIMIT_INDEX = 14;
    public static final String CALL_FROM_FAVORITE = "from_favorite";
    public static final String SHARE_NAME = "Settings";
    public static final String SHARE_ADMOB = "check_admob";
    public static final String SHARE_ADMOB_DETAIL = "check_admob_detail";
    public static final String SIZE_DB = "size_db";
    public static int ADMOB_INDEX = 0;
    public static final String CHECK_IS_FAVORITE = "check_favorite";
    /**
     * These are the values stored in the liked column. The DAO favourite queries match
     * SET_FAVORITE, and stored rows hold 1, so SET_FAVORITE has to stay 1.
     */
    public static final int SET_FAVORITE = 1;
    public static final int DEL_FAVORITE = 0;
    public static final int SET_FAVORITE_SUCCESS = 3;
    public static final int DEL_FAVORITE_SUCCESS = 4;

    public static final int POPOVER_SHARE = 1;
    public static final int POPOVER_ACTION_IMAGE = 2;

    public static final int SET_WALLPAPER = 1;
    public static final int SET_WALLPAPER_SUCCESS = 2;

    public static final int ERROR_OCCURRED = 403;
    public static final int ERROR_INTERNET = 404;


    public static class Config {
        public static final boolean DEVELOPER_MODE = false;
    }



}

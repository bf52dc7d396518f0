package com.ralradex.girls.utility;

/**
 * Holds one row of the ImageWallpaper table. Liked, downloaded and type are kept as ints to match
 * the SQLite columns WallpaperDAO reads and writes.
 */
public class ItemWallpaper {
    // private variables
    private int mId;
    private String mUrlImage;
    /**
     * Only the value 1 counts as liked in WallpaperDAO's favourite queries. Any other value reads
     * as not liked.
     */
    private int isLiked  = 0;
    private int isDownloaded  = 0;
    private int mType = 0;
    //wallpaper type
    // 0  Like
    //1 TetHoliday

    // Empty constructor
    public ItemWallpaper() {

    }

    // constructor
    public ItemWallpaper(int id, String urlImage, int isLiked, int isDownloaded, int type) {
        this.mId = id;
        this.mUrlImage = urlImage;
        this.isLiked = isLiked;
        this.isDownloaded = isDownloaded;
        this.mType = type;
    }

    // getting ID
    public int getId() {
        return this.mId;
    }

    // setting id
    public void setId(int id) {
        this.mId = id;
    }

    // getting the image URL
    public String getUrlImage() {
        return this.mUrlImage;
    }

    // setting the image URL
    public void setUrlImage(String urlImage) {
        this.mUrlImage = urlImage;
    }

    //getting the isLiked
    public int getIsLiked() {
        return this.isLiked;
    }

    //setting the isliked
    public void setLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    //getting the isDownloaded
    public int getIsDownloaded() {
        return this.isDownloaded;
    }

    //setting the isDownloaded
    public void setIsDownloaded(int isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    //getting the type
    public int getType() {
        return this.mType;
    }

    //setting the type
    public void setType(int type) {
        this.mType = type;
    }
}

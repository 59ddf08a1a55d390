/*
 * Holds one drawable resource id that ImageBannerAdapter shows as a page.
 */
package models;

/**
 * One carousel image, by drawable resource id.
 */
public final class ImageBannerItem {
    public final int imageRes;

    public ImageBannerItem(int imageRes) {
        this.imageRes = imageRes;
    }
}

/*
 * Two-level wrapper that mirrors the reply's nesting: reading a URL takes getData() and then a
 * getter on Data, and getData() itself is null when the reply has no data object.
 */
package ixvatro.data.webservice._old_services.models.dashcam;

/**
 * Reply of media/{mediaId}: the video and thumbnail URLs of both cameras under data. Each may be
 * null when that camera recorded nothing.
 */
public class AlertVideoModel {
    Data data;

    public Data getData() {
        return data;
    }

    /**
     * Each camera pairs a video URL with its thumbnail URL, and each is read separately.
     */
    public static class Data {
        String videoInside;
        String videoOutside;
        String thumbnailInside;
        String thumbnailOutside;

        public String getVideoInside() {
            return videoInside;
        }

        public String getVideoOutside() {
            return videoOutside;
        }

        public String getThumbnailInside() {
            return thumbnailInside;
        }

        public String getThumbnailOutside() {
            return thumbnailOutside;
        }
    }
}

/*
 * Mirrors the nesting of one search item so Gson can fill it level by level: the item's id object
 * gives videoId, and its snippet gives the title and, through thumbnails and then medium, the
 * image url. Each level is a static nested class, and Gson leaves any level the reply lacks as
 * null, so reaching the URL means checking every getter on the way down.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one item of a YouTube Data API search reply: the video id and its snippet.
 */
public class YoutubeChannelVideoItemModel {

    @SerializedName("id")
    private YoutubeChannelVideoIdModel id;

    /**
     * The annotation alone ties this field to the "snippet" key, so the field can be renamed
     * freely as long as the annotation stays.
     */
    @SerializedName("snippet")
    private YoutubeChannelVideoSnippetModel youtubeChannelVideoSnippetModel;

    public YoutubeChannelVideoIdModel getId() {
        return id;
    }

    public YoutubeChannelVideoSnippetModel getYoutubeChannelVideoSnippetModel() {
        return youtubeChannelVideoSnippetModel;
    }

    /**
     * The item's id object; videoId is null for items that are not videos.
     */
    public static class YoutubeChannelVideoIdModel {

        @SerializedName("videoId")
        private String videoId;

        /**
         * Check for null before passing it to AppUtil's thumbnail builders, which would otherwise
         * put the text null into the image path.
         */
        public String getVideoId() {
            return videoId;
        }
    }

    /**
     * The item's snippet: its title and thumbnails.
     */
    public static class YoutubeChannelVideoSnippetModel {

        @SerializedName("title")
        private String title;

        @SerializedName("thumbnails")
        private YoutubeChannelVideoThumbnailModel youtubeChannelVideoThumbnailModel;

        public String getTitle() {
            return title;
        }

        public YoutubeChannelVideoThumbnailModel getYoutubeChannelVideoThumbnailModel() {
            return youtubeChannelVideoThumbnailModel;
        }
    }

    /**
     * The snippet's thumbnails; only the medium size is read.
     */
    public static class YoutubeChannelVideoThumbnailModel {

        @SerializedName("medium")
        private YoutubeChannelVideoThumbnail youtubeChannelVideoThumbnailMedium;

        public YoutubeChannelVideoThumbnail getYoutubeChannelVideoThumbnailMedium() {
            return youtubeChannelVideoThumbnailMedium;
        }
    }

    /**
     * One thumbnail image.
     */
    public static class YoutubeChannelVideoThumbnail {

        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}

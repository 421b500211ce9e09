/*
 * The nested classes mirror the JSON path request.files.hls.cdns.akfire_interconnect_quic.url, and
 * a caller walks the getters in that order to reach the stream URL.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the "request" part of a Vimeo player config, down to the HLS stream URL.
 */
public class Request {

    /**
     * Every level is null when its key is missing, so check each getter's result before making the
     * next call in the chain.
     */
    @SerializedName("files")
    private Files files;

    public Files getFiles() {
        return files;
    }

    /**
     * The stream files of the video.
     */
    public static class Files {

        @SerializedName("hls")
        private Hls hls;

        public Hls getHls() {
            return hls;
        }
    }

    /**
     * The HLS stream, offered through several CDNs.
     */
    public static class Hls {

        @SerializedName("cdns")
        private Cdns cdns;

        public Cdns getCdns() {
            return cdns;
        }
    }

    /**
     * The CDNs that serve the HLS stream.
     */
    public static class Cdns {

        /**
         * Only this one CDN key is mapped; entries under any other key are dropped.
         */
        @SerializedName("akfire_interconnect_quic")
        private AkfireInterconnectQuic akfireInterconnectQuic;

        public AkfireInterconnectQuic getAkfireInterconnectQuic() {
            return akfireInterconnectQuic;
        }
    }

    /**
     * One CDN entry with its stream URL.
     */
    public static class AkfireInterconnectQuic {

        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}

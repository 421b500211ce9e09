/* Stand-in for fetch2's Request (com.tonyodev.fetch2.Request): a URL to save into a file, in a group. */
package com.tonyodev.fetch2;

public class Request {
    private final String url;
    private final String file;
    private int groupId;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public int getGroupId() {
        return groupId;
    }

    /** One task per URL and file. */
    public int getId() {
        // fetch2 computes the id as url.hashCode() * 31 + file.hashCode() instead, so ids differ
        // from fetch2's.
        return (url + file).hashCode();
    }
}

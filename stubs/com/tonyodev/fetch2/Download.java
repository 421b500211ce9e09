/* Stand-in for fetch2's Download (com.tonyodev.fetch2.Download): one task's state, handed out as a copy. */
package com.tonyodev.fetch2;

public class Download {
    int id;
    int group;
    String url;
    String file;
    Status status = Status.NONE;
    long downloaded;
    long total = -1;
    long created;
    Error error;

    Download copy() {
        Download copy = new Download();
        copy.id = id;
        copy.group = group;
        copy.url = url;
        copy.file = file;
        copy.status = status;
        copy.downloaded = downloaded;
        copy.total = total;
        copy.created = created;
        copy.error = error;
        return copy;
    }

    public int getId() {
        return id;
    }

    public int getGroup() {
        return group;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public Status getStatus() {
        return status;
    }

    public long getDownloaded() {
        return downloaded;
    }

    public long getTotal() {
        return total;
    }

    public long getCreated() {
        return created;
    }

    public Error getError() {
        return error;
    }

    /** Percent done, or -1 while the size is not known. */
    public int getProgress() {
        if (total <= 0) {
            return status == Status.COMPLETED ? 100 : -1;
        }
        return (int) (downloaded * 100 / total);
    }

    @Override
    public String toString() {
        return "Download{id=" + id + ", url='" + url + "', file='" + file + "', status=" + status
                + ", downloaded=" + downloaded + ", total=" + total + "}";
    }
}

/* Stand-in for fetch2's download states (com.tonyodev.fetch2.Status); fetch2 is not served here. */
package com.tonyodev.fetch2;

public enum Status {
    NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED
}

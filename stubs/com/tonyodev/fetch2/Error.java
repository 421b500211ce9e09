/* Stand-in for fetch2's error kinds (com.tonyodev.fetch2.Error); fetch2 is not served here. */
package com.tonyodev.fetch2;

public enum Error {
    /** Another task already writes to the same file. */
    REQUEST_WITH_FILE_PATH_ALREADY_EXIST,
    /** The server answered with an error status. */
    HTTP_ERROR,
    /** The connection or the file failed while downloading. */
    CONNECTION_FAILED
}

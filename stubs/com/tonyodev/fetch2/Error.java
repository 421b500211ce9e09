/* Stand-in for fetch2's error kinds (com.tonyodev.fetch2.Error); fetch2 is not served here. */
package com.tonyodev.fetch2;

public enum Error {
    /** Another task already writes to the same file. */
    REQUEST_WITH_FILE_PATH_ALREADY_EXIST,
    /** The server answered with an error status. */
    HTTP_ERROR,
    /** The connection or the file failed while downloading. */
    CONNECTION_FAILED,
    /** No task has the id. */
    REQUEST_DOES_NOT_EXIST,
    /** Only a completed task's file can be renamed. */
    FAILED_RENAME_FILE_ASSOCIATED_WITH_INCOMPLETE_DOWNLOAD,
    /** The file could not be moved. */
    FILE_ALLOCATION_ERROR
}

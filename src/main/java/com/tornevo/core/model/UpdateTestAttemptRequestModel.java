package com.tornevo.core.model;

/**
 * Request body for updating or ending a test attempt; no caller builds one yet.
 */
public class UpdateTestAttemptRequestModel {
}

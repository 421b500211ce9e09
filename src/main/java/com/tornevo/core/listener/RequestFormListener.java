/*
 * Only success is reported, and the message arrives as a plain string.
 */
package com.tornevo.core.listener;

/** The revision request form: its request was accepted, with the server's message. */
public interface RequestFormListener {
    void postedSuccessfully(String message);
}

package com.tornevo.core.model;

/**
 * Gson model for the user session post reply (postUserSession); no caller reads its fields yet.
 */
public class UserSessionModel {
}

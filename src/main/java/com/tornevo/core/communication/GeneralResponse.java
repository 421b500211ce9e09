package com.tornevo.core.communication;

/**
 * Gson model for the user details reply (getUserDetails); no caller reads its fields yet.
 */
public class GeneralResponse {
}

package com.tornevo.core.model;

/**
 * Gson model for the user help history reply (getUserHelp); no caller reads its fields yet.
 */
public class UserHelpResponseModel {
}

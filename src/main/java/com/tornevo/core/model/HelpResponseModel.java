package com.tornevo.core.model;

/**
 * Gson model for the help request reply (help); no caller reads its fields yet.
 */
public class HelpResponseModel {
}

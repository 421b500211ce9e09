package com.tornevo.core.model;

/**
 * Gson model for the top test scorers reply (getTopScorers); no caller reads its fields yet.
 */
public class TopScorersResponseModel {
}

/*
 * Gson fills data from the "data" key by field name alone, as there is no annotation; a missing
 * key leaves it null.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Gson model for the top test scorers reply (getTopScorers): the scorers' rows.
 */
public class TopScorersResponseModel {
    private List<TopScorerItem> data;

    public List<TopScorerItem> getData() {
        return data;
    }
}

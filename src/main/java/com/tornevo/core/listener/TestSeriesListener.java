/*
 * Two host callbacks; startTransaction passes the item's id, type, name, price and chosen gateway
 * together, so a payment starts from one call.
 */
package com.tornevo.core.listener;

/**
 * The test series hosts: open the selected series' tests, and start paying for a series.
 */
public interface TestSeriesListener {
    void moveToTestTitleFragment();

    /**
     * gateway: 0 and 1 pick the two payment buttons of the sheet.
     */
    void startTransaction(int itemId, int itemType, String name, String price, int gateway);
}

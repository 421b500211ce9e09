/*
 * PAID and CANCELLED name the two payment statuses. checkResult receives a status string together
 * with the gateway's payment id and the paid item's id.
 */
package com.tornevo.core.listener;

/**
 * The host of a payment: told what is being paid (item type and amount) before a gateway opens,
 * then how the gateway's transaction ended.
 */
public interface PaymentListener {
    String PAID = "paid";
    String CANCELLED = "cancelled";

    void setPayment(int itemType, String amount);

    void checkResult(String payId, String payStatus, int itemId);
}

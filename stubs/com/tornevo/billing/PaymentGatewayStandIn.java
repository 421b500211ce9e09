/*
 * Stand-in for the payment gateways (Razorpay's checkout and Paytm's transaction screen), billing
 * services that are not rebuilt here. Every payment answers that the user cancelled it, unless a
 * test's own call sets the gateways to answer paid.
 */
package com.tornevo.billing;

public final class PaymentGatewayStandIn {

    /** How a payment ended: its transaction id (null when cancelled) and whether it was paid. */
    public interface Result {
        void onResult(String transactionId, boolean paid);
    }

    private static boolean paid;
    private static int transactions;

    private PaymentGatewayStandIn() {
    }

    /** For tests only: whether the next payments answer paid (false: cancelled). */
    public static void setPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    /** Pays the amount for the item through the named gateway. */
    public static void pay(String gateway, int itemId, String amount, Result result) {
        // The amount is never used, and the answer comes at once on the caller's thread; Razorpay
        // and Paytm first show their own payment screen.
        if (paid) {
            result.onResult(gateway + "_" + itemId + "_" + (++transactions), true);
        } else {
            result.onResult(null, false);
        }
    }
}

package com.tornevo.core.listener;

/**
 * The host of a payment, told how a gateway's transaction ended; its callbacks come with the
 * payments.
 */
public interface PaymentListener {
}

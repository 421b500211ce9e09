package com.tornevo.core.network;

/**
 * The test endpoints behind TestRepository. TestRepository still calls the test attempt endpoint
 * through retrofit.Api, so no endpoint is declared here yet.
 */
public interface TestApiInterface {
}

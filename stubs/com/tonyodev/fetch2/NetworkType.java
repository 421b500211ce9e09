/* Stand-in for fetch2's network setting (com.tonyodev.fetch2.NetworkType); fetch2 is not served here. */
package com.tonyodev.fetch2;

public enum NetworkType {
    /**
     * fetch2 also has GLOBAL_OFF and UNMETERED, which this stub leaves out.
     */
    ALL, WIFI_ONLY
}

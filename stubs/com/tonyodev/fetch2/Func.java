/* Stand-in for fetch2's result callback; fetch2 is not served here. */
package com.tonyodev.fetch2;

public interface Func<R> {
    void call(R result);
}

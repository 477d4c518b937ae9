package com.galbedex.common.net.base;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of the Rx request chains; the anonymous subclass supplies accept.
 */
public abstract class ThrowableConsumer implements Consumer<Throwable> {
}

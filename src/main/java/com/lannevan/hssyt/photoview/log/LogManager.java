/*
 * Holds one static Logger shared by all callers. It starts as LoggerDefault and setLogger swaps
 * it.
 */
package com.lannevan.hssyt.photoview.log;

public final class LogManager {

    private static Logger logger = new LoggerDefault();

    public static void setLogger(Logger loggerSet) {
        logger = loggerSet;
    }

    public static Logger getLogger() {
        return logger;
    }

}

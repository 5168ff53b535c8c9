/*
 * Example: report("open", "page", "home") logs the single line "event open: page=home".
 */
package lib.base.core.util;

import com.base.lib.util.LogUtils;

/**
 * No analytics service is reachable: events go to the log.
 */
public class EventReporter {
    public static void report(String event, String key, String value) {
        LogUtils.log("event " + event + ": " + key + "=" + value);
    }
}

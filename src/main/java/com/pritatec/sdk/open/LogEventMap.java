/*
 * String-to-string map whose toMap returns this same object, not a copy.
 */
package com.pritatec.sdk.open;

import java.util.HashMap;
import java.util.Map;

public class LogEventMap extends HashMap<String, String> {
    public Map<String, String> toMap() {
        return this;
    }
}

/*
 * Immutable value holder for one console log entry, with its level, message text, numeric
 * timestamp and request identifier set once by the constructor and read back only through getters.
 */
package org.eclipse.dirigible.commons.logging;

public class ConsoleLogRecord {
    private final String level;
    private final String message;
    private final long timestamp;
    private final String requestId;
    
    /**
     * Stores the arguments as given, with no null or range checks.
     */
    public ConsoleLogRecord(String level, String message, long timestamp, String requestId) {
        super();
        this.level = level;
        this.message = message;
        this.timestamp = timestamp;
        this.requestId = requestId;
    }

    public String getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getRequestId() {
        return requestId;
    }
}

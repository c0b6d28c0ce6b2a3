/*
 * String storage keys and integer codes, grouped into nested interfaces whose fields are
 * implicitly public, static and final.
 */
package app.config4;

public class DataKeys {
    
    public interface StorageKeys {
        String MCS_ENABLED_KEY = "isMcs";
        String CLIENT_STATISTIC_DATA_KEY = "clientStatisticData";
        String SORT_ARRAY_KEY = "SORT_ARRAY";
        int SCHEMA_VERSION = 3;
    }
    
    public interface CallMessageTypes {
        int CALL_INVITE_TYPE = 20;
        int CALL_CANCEL_TYPE = 23;
        int CALL_ACCEPT_TYPE = 24;
        int CALL_REJECT_TYPE = 26;
        int CALL_TIMEOUT_TYPE = 30;
    }
    
    public interface McsKeys {
        /**
         * In bytes, 4096 = 4 × 1024.
         */
        int DEFAULT_BUFFER_SIZE = 4096;
        String MCS_PREFIX = "mcs.";
        String MCS_ENABLE_PREFIX = "mcs.enable.";
    }
}

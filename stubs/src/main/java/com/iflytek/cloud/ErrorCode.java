/* Stand-in for the iFlytek speech SDK's ErrorCode (no speech engine or server here). */
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_NO_NETWORK = 20001;
    public static final int ERROR_ENGINE_INIT_FAIL = 21003;
}

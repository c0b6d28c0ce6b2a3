// Stand-in for Aliyun NUI speech SDK (com.alibaba.idst.nui.Constants), which no registry serves.
package com.alibaba.idst.nui;

public class Constants {
    public enum ModeType {
        MODE_TTS
    }

    public enum LogLevel {
        LOG_LEVEL_VERBOSE
    }
}

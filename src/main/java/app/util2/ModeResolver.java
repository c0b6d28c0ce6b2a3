/*
 * Maps a mode code and an online flag to one of two ModeResources constants, returning -1 for any
 * code other than 80.
 */
package app.util2;

import app.model.ModeResources;

/**
 * 模式解析器
 * 用于根据模式代码和状态选择对应的资源ID
 */
public class ModeResolver {
    private static final int INVALID_VALUE = -1;

    private ModeResolver() {
        // Throwing here also stops instantiation through reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 选择对应模式的资源ID
     * @param modeCode 模式代码，只有80有对应的资源
     * @param isOnline 是否在线
     * @return 资源ID，如果无效则返回INVALID_VALUE
     */
    public static int selectResource(int modeCode, boolean isOnline) {
        if (modeCode != 80) {
            return INVALID_VALUE;
        }
        return isOnline ? ModeResources.ModeValues.ONLINE_RESOURCE : ModeResources.ModeValues.OFFLINE_RESOURCE;
    }
}

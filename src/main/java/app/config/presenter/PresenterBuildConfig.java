package app.config.presenter;

/**
 * 模块构建配置类
 * 用于在代码中获取构建类型和模块信息
 */
public final class PresenterBuildConfig {
    
    /**
     * 调试模式标志
     */
    public static final boolean DEBUG = false;
    
    /**
     * 模块名称
     */
    public static final String MODULE_NAME = "acmeco.mvp_presenter";
    
    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";
}

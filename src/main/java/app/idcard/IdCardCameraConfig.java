/*
 * A folder name and its path form, which ends with the platform's file separator.
 */
package app.idcard;

import java.io.File;

/**
 * 身份证相机配置类
 *
 */
public class IdCardCameraConfig {
    
    public static final String FOLDER_NAME = "WildmaIDCardCamera";
    public static final String FOLDER_PATH = FOLDER_NAME + File.separator;
}

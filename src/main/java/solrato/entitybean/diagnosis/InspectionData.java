/*
 * Holds the result of checking one image as three strings, a file URL, a file type and the data
 * returned for it, with plain accessors and a toString that prints all three.
 */
package solrato.entitybean.diagnosis;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * 图片鉴别返回的数据
 */
public class InspectionData implements Serializable {
    //图片地址
    private String fileUrl;
    //图片类型
    private String fileType;
    //识别之后返回的数据
    private String fileData;


    public String getFileData() {
        return fileData;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    @Override
    @NonNull
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' and looks the
        // same as the literal text null.
        return "InspectionData{" +
                "fileUrl='" + fileUrl + '\'' +
                ", fileType='" + fileType + '\'' +
                ", fileData='" + fileData + '\'' +
                '}';
    }
}

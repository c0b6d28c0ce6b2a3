package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.io.Serializable;

/**
 * JSON payload of a custom system message: the text shown as a grey label.
 */
public class CustomSystemMessag implements Serializable {
    public String content;
}

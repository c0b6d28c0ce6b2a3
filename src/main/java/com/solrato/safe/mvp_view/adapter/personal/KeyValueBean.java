/*
 * Holds one string key and one string value. The public fields and the getters and setters read
 * and write the same two fields.
 */
package com.solrato.safe.mvp_view.adapter.personal;

/**
 * 描述：key-value
 */

public class KeyValueBean {

    public String key;
    public String value;

    /**
     * 无参构造函数
     */
    public KeyValueBean() {
        super();
    }

    /**
     * 带参构造
     */
    public KeyValueBean(String key, String value) {
        super();
        this.key = key;
        this.value = value;
    }

    /**
     * 获取value
     */
    public String getValue() {
        return value;
    }

    /**
     * 获取key
     */
    public String getKey() {
        return key;
    }

    /**
     * 保存value
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * 保存key
     */
    public void setKey(String key) {
        this.key = key;
    }

}

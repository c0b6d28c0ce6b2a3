/*
 * Holds a response with a code, a message and a list of HabitBean entries, each with an icon URL,
 * template id, type and content text. getData returns the stored list itself, so changes made
 * through it alter this object, and the list is null until setData is called.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

public class HealthHabitListCallbackBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Serializing this object also depends on the List implementation passed to setData, since
     * List itself is not Serializable; ArrayList is.
     */
    private List<HabitBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<HabitBean> getData() {
        return data;
    }

    public void setData(List<HabitBean> data) {
        this.data = data;
    }

    public static class HabitBean implements Serializable {

        private String iconUrl;
        private int templateId;
        private int type;
        private String content;

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public int getTemplateId() {
            return templateId;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}

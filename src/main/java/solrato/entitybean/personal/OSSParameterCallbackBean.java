/*
 * Holds a reply whose data wraps one OssSTSBeanBean, which in turn holds four strings. Access runs
 * getData().getOssSTSBean() and then a getter, and null is possible at each step when unset. Every
 * class implements Serializable, so Java serialization writes all four strings of the inner object
 * along with the rest.
 */
package solrato.entitybean.personal;

import java.io.Serializable;

/**
 * Reply of ApiService#getOssSts: code, msg and data.
 */
public class OSSParameterCallbackBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null until set; the getter returns the stored object itself, not a copy.
         */
        private OssSTSBeanBean ossSTSBean;

        public OssSTSBeanBean getOssSTSBean() {
            return ossSTSBean;
        }

        public void setOssSTSBean(OssSTSBeanBean ossSTSBean) {
            this.ossSTSBean = ossSTSBean;
        }

        public static class OssSTSBeanBean implements Serializable {

            /**
             * accessKeyId, accessKeySecret and securityToken are held as plain strings with no
             * checks, and relativeDir is a separate string stored as given.
             */
            private String accessKeyId;
            private String accessKeySecret;
            private String relativeDir;
            private String securityToken;

            public String getAccessKeyId() {
                return accessKeyId;
            }

            public void setAccessKeyId(String accessKeyId) {
                this.accessKeyId = accessKeyId;
            }

            public String getAccessKeySecret() {
                return accessKeySecret;
            }

            public void setAccessKeySecret(String accessKeySecret) {
                this.accessKeySecret = accessKeySecret;
            }

            public String getRelativeDir() {
                return relativeDir;
            }

            public void setRelativeDir(String relativeDir) {
                this.relativeDir = relativeDir;
            }

            public String getSecurityToken() {
                return securityToken;
            }

            public void setSecurityToken(String securityToken) {
                this.securityToken = securityToken;
            }

        }
    }
}

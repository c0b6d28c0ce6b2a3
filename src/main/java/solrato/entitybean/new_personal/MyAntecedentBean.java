/*
 * Wraps a list of entries, each with an int status, a device id string, a device version string
 * and an int price, behind plain getters and setters; there is no code or msg wrapper at this
 * level.
 */
package solrato.entitybean.new_personal;

import java.util.List;

/**
 * @desciption:查询押金状态返回实体
 */

public class MyAntecedentBean {

    private List<Antecedent> cashPledgeVoList;

    public List<Antecedent> getCashPledgeVoList() {
        return cashPledgeVoList;
    }

    public void setCashPledgeVoList(List<Antecedent> cashPledgeVoList) {
        this.cashPledgeVoList = cashPledgeVoList;
    }

    /**
     * An inner, non-static class, so each Antecedent keeps a reference to a MyAntecedentBean and
     * direct creation needs an enclosing instance, as in outer.new Antecedent().
     */
    public class Antecedent {
        private int cashPledgeStatus;
        private String deviceId;
        private String deviceVersion;
        private int price;

        public int getCashPledgeStatus() {
            return cashPledgeStatus;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceVersion() {
            return deviceVersion;
        }

        public int getPrice() {
            return price;
        }

        public void setCashPledgeStatus(int cashPledgeStatus) {
            this.cashPledgeStatus = cashPledgeStatus;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceVersion(String deviceVersion) {
            this.deviceVersion = deviceVersion;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}

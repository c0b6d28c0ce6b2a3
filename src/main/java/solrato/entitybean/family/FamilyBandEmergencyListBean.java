/*
 * Serializable record for one emergency contact: name, dialling code, phone, a notice int and a
 * type int, each with a getter and setter. It also has a toString that renders all five fields as
 * a JSON-style object.
 */
package solrato.entitybean.family;

import java.io.Serializable;

/**
 * 功能:紧急联系人Bean
 */

public class FamilyBandEmergencyListBean implements Serializable{

    private String emergencyPeople;
    private String diallingCode;
    private String emergencyPhone;
    private int whetherNotice;
    private int emergencyType;


    public String getEmergencyPeople() {
        return emergencyPeople;
    }

    public void setEmergencyPeople(String emergencyPeople) {
        this.emergencyPeople = emergencyPeople;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    /**
     * The field is diallingCode, but its accessors are named for emergencyPhoneAreaCode. toString
     * still writes the key diallingCode.
     */
    public String getEmergencyPhoneAreaCode() {
        return diallingCode;
    }

    public void setEmergencyPhoneAreaCode(String diallingCode) {
        this.diallingCode = diallingCode;
    }

    public int getWhetherNotice() {
        return whetherNotice;
    }

    public void setWhetherNotice(int whetherNotice) {
        this.whetherNotice = whetherNotice;
    }

    public int getEmergencyType() {
        return emergencyType;
    }

    public void setEmergencyType(int emergencyType) {
        this.emergencyType = emergencyType;
    }

    @Override
    public String toString() {
        // For example, people "A", diallingCode "86", phone "100", whetherNotice 1 and
        // emergencyType 0 give
        // {"emergencyPeople":"A","diallingCode":"86","emergencyPhone":"100","whetherNotice":"1","emergencyType":"0"}.
        // Both ints come out quoted, and a null String comes out as "null" inside quotes.
        return "{"+
                "\"emergencyPeople\":\"" + emergencyPeople + '\"' +
                ",\"diallingCode\":\"" + diallingCode + '\"' +
                ",\"emergencyPhone\":\"" + emergencyPhone + '\"' +
                ",\"whetherNotice\":\"" + whetherNotice + '\"' +
                ",\"emergencyType\":\"" + emergencyType + '\"' +
                '}';
    }
}

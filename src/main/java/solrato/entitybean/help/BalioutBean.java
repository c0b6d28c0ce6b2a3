/*
 * Holds a list of contact entries, each pairing a contact phone number with a contactor string;
 * the outer object only carries that list, which stays null until setHelpCallDialList is called.
 */
package solrato.entitybean.help;

import java.util.List;

public class BalioutBean {

    private List<HelpCallDial> HelpCallDialList;

    public List<HelpCallDial> getHelpCallDialList() {
        return HelpCallDialList;
    }

    public void setHelpCallDialList(List<HelpCallDial> HelpCallDialList) {
        this.HelpCallDialList = HelpCallDialList;
    }

    /**
     * Static nested, so entries can be created on their own without an enclosing BalioutBean
     * instance.
     */
    public static class HelpCallDial {

        private String contactPhoneNumber;
        private String contactor;

        public String getContactPhoneNumber() {
            return contactPhoneNumber;
        }

        public String getContactor() {
            return contactor;
        }

        public void setContactPhoneNumber(String contactPhoneNumber) {
            this.contactPhoneNumber = contactPhoneNumber;
        }

        public void setContactor(String contactor) {
            this.contactor = contactor;
        }
    }
}

/*
 * Holds a country list as nested objects: code and msg on top, a DataBean with the list, and
 * CountriesBean entries each holding an id, a name and a boolean state. Getting the entries
 * requires getData().getCountries(), and both steps return null if that level was never set.
 */
package solrato.entitybean.family;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getCountry: code, msg and data.
 */
public class ForeignCountryCallBack implements Serializable {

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

        private List<CountriesBean> countries;

        /**
         * Hands back the same list reference held in the field, so changes the caller makes show
         * up here too.
         */
        public List<CountriesBean> getCountries() {
            return countries;
        }

        public void setCountries(List<CountriesBean> countries) {
            this.countries = countries;
        }

        public static class CountriesBean implements Serializable {

            private int id;
            private String name;
            /**
             * Exposed through isCountryState rather than getCountryState, the usual bean form for
             * a primitive boolean; it reads false unless set.
             */
            private boolean countryState;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isCountryState() {
                return countryState;
            }

            public void setCountryState(boolean countryState) {
                this.countryState = countryState;
            }

        }
    }
}

package solrato.entitybean.doctor;

import java.io.Serializable;

/**
 * One hospital grade in the doctor filter, with its selected state.
 */
public class ChooseDoctorSelectHospitalGradeBean implements Serializable {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

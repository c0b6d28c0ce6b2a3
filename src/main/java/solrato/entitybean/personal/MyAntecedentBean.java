/*
 * Holds four values for one item, an int price, a String title, a String number and an int state,
 * with a toString that prints all four.
 */
package solrato.entitybean.personal;

public class MyAntecedentBean {
    /**
     * Field names start with a capital letter, which is why the setters can assign them without
     * this: each parameter differs only in case.
     */
    private int AntecedentPrice;
    private String AntecedentTitle;
    private String AntecedentNumber;
    private int AntecedentState;

    public int getAntecedentState() {
        return AntecedentState;
    }

    public void setAntecedentState(int antecedentState) {
        AntecedentState = antecedentState;
    }

    public int getAntecedentPrice() {
        return AntecedentPrice;
    }

    public void setAntecedentPrice(int antecedentPrice) {
        AntecedentPrice = antecedentPrice;
    }

    public String getAntecedentTitle() {
        return AntecedentTitle;
    }

    public void setAntecedentTitle(String antecedentTitle) {
        AntecedentTitle = antecedentTitle;
    }

    public String getAntecedentNumber() {
        return AntecedentNumber;
    }

    public void setAntecedentNumber(String antecedentNumber) {
        AntecedentNumber = antecedentNumber;
    }

    @Override
    public String toString() {
        // Prints ints bare and Strings in single quotes, so price 5, title "A", number null and
        // state 1 give MyAntecedentBean{AntecedentPrice=5, AntecedentTitle='A',
        // AntecedentNumber='null', AntecedentState=1}.
        return "MyAntecedentBean{" +
                "AntecedentPrice=" + AntecedentPrice +
                ", AntecedentTitle='" + AntecedentTitle + '\'' +
                ", AntecedentNumber='" + AntecedentNumber + '\'' +
                ", AntecedentState=" + AntecedentState +
                '}';
    }
}

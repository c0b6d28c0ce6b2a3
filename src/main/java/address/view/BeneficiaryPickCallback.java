package address.view;

public interface BeneficiaryPickCallback {
    /**
     * Receives an int type code.
     */
    void onIntSelected(int type);
}

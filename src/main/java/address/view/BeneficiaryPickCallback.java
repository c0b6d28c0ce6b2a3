package address.view;

public interface BeneficiaryPickCallback {
    /**
     * Receives the confirmed position.
     */
    void onIntSelected(int position);
}

package listener;

public interface AgreementCallback {

}

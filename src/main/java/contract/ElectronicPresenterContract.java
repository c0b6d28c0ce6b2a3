package contract;

public interface ElectronicPresenterContract {
    void onElectronic(solrato.entitybean.help.ElectronicBean p0);
}

package contract;

public interface UrineFieldView {
    default void onUrineFieldResult(solrato.entitybean.help.UrineFieldBean p0) { onUrineField(p0); }

    default void onUrineField(solrato.entitybean.help.UrineFieldBean p0) { }
}

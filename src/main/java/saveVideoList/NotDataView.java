package saveVideoList;

public interface NotDataView {
    default void showNotData(solrato.entitybean.base.NotDataResponseBean p0) { }
}

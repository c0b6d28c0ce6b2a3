package ui;

public interface InvitationViewCallback {
    default void onInvitationNew(int p0, java.lang.String p1, java.lang.Object p2) { }

    default void onInvitationNoData(solrato.entitybean.base.NotDataResponseBean p0) { }
}

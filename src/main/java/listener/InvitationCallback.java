package listener;

public interface InvitationCallback {
    default void onInvitationLoaded(solrato.entitybean.doctor.DoctorinvitationNewCallbackBean p0) { }

    default void onInvitationNoData(solrato.entitybean.base.NotDataResponseBean p0) { }
}

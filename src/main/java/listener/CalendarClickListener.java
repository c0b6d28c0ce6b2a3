package listener;

public interface CalendarClickListener {
    default void onDayClick(int p0) { }

    default void onCalendarDayClick(int p0) { }

    default void onNoDataResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onPregnantManage(solrato.entitybean.personal.PregnantManageCallBackBean p0) { }

    default void onPregnantSettingInfo(solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean p0) { }
}

package solrato.view.dialog;

//到底选择什么选项   性别。快递
public enum DialogType {
    /**
     * Passed as the first argument of dialog results, for example by BindDeviceDialog.
     */
    GENDER,
    EXPRESS,
    YEAR_DATE,//选择年弹窗
    MONTH_DATE,//选择月弹窗
    DAY_DATE,//选择日弹窗
    ADDRESS,//选择城市地区弹窗
    DEVICE_INFO,//设备详情弹窗
    MONTH_COUNT,//选择月数量弹窗
    CALL_PHONE,//拨打电话弹窗
    CONFIM_DIALOG,//提交确认弹窗
    CONFIM_DIALOG_CLOSE,//提交确认关闭弹窗
    PROMPT_DIALOG,//提示弹窗
    LOOK_REPORT,//查看报告弹窗
    CREATE_REPORT,//生成报告弹窗
    VERSION_UPDATE,//版本更新弹窗
    MONTH_DAY,//选择月-日的数字显示
    HEIGHT,//身高选择
    WEIGHT//体重选择
}

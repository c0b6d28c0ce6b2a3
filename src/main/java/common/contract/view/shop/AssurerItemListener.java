/*
 * Both methods are abstract, so every listener must implement each.
 */
package common.contract.view.shop;

/**
 * 受益人列表的点击回调：选中某一行，或添加其他受益人。
 */
public interface AssurerItemListener {
    void onWearUserItemSelected(int position);

    void showAddWearUserDialog();
}

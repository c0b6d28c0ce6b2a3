/*
 * Keeps a list of label strings in step with a FlowGridView, mirroring each list change with a
 * call on the grid, so list index i and grid child i refer to the same label. setGridView must be
 * called before any method that touches the grid. Selection is shown by swapping a child
 * TextView's background resource and text color, and the listeners and binder are only stored here
 * and handed out through getters and public fields.
 */
package solrato.view.gridviewe;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import app.model.AppResources;

import java.util.ArrayList;
import java.util.List;

public class FlowGridController {
    private FlowGridView gridView;
    /**
     * The labels; getTexts returns this same list, so callers that edit it change the list without
     * changing the grid.
     */
    private ArrayList<String> texts = new ArrayList<String>();
    private int horizontalSpacing;
    private int verticalSpacing;
    private Context context;
    public ItemMoveListener itemMoveListener;
    private ViewBinder viewBinder;
    public ItemClickListener itemClickListener;

    public FlowGridController(Context context) {
        this.context = context;
    }

    public void setGridView(FlowGridView gridView){
        this.gridView = gridView;
    }

    public FlowGridController(Context context, List<String> items) {
        if (items != null)
            texts.addAll(items);
    }

    public List<String> getTexts() {
        return texts;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public ViewBinder getViewBinder() {
        return viewBinder;
    }

    /**
     * Removes from the list first and then the grid child at the same index; an out-of-range
     * position throws from ArrayList before the grid is touched.
     */
    public void removeItem(int position){
        texts.remove(position);
        gridView.removeItemAt(position);
    }

    public void clearItems(){
        texts.clear();
        gridView.removeAllItems();
    }

    /**
     * Replaces all labels: old ones are cleared from the list and the grid, then each new label
     * goes to the grid with its flag and index. isSelected needs at least as many entries as
     * items, or get throws partway, leaving the grid partly filled.
     */
    public void setItems(ArrayList<String> items,ArrayList<Boolean> isSelected){
        if(texts != null && texts.size() > 0)
            clearItems();
        texts.addAll(items);
        for(int i = 0;i<texts.size();i++){
            gridView.addItem(texts.get(i),isSelected.get(i), i);
        }
    }

    public void setSpacing(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    public void setItemMoveListener(ItemMoveListener listener) {
        this.itemMoveListener = listener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setViewBinder(ViewBinder binder) {
        this.viewBinder = binder;
    }

    /**
     * Selected gives the SELECTED background with white text, otherwise UNSELECTED with gray text;
     * the child at position must exist and be a TextView.
     */
    public void updateItemState(int position, boolean isSelected){
        if(isSelected){
            TextView textView = (TextView) gridView.getChildAt(position);
            textView.setBackgroundResource(AppResources.BackgroundIds.SELECTED);
            textView.setTextColor(Color.parseColor("#ffffff"));
        }else {
            TextView textView = (TextView) gridView.getChildAt(position);
            textView.setBackgroundResource(AppResources.BackgroundIds.UNSELECTED);
            textView.setTextColor(Color.parseColor("#4c4c4c"));
        }
    }

    /**
     * Styles each index like updateItemState; params must be at least as long as isSelected, and
     * an empty param keeps that child as it is. Example: isSelected [true,false] with params
     * ["a",""] styles child 0 as selected and leaves child 1 alone.
     */
    public void updateSelection(List<Boolean> isSelected,List<String> params){
        for(int i = 0;i<isSelected.size();i++){
            if(!params.get(i).equals("")){
                if(isSelected.get(i)){
                    TextView textView = (TextView) gridView.getChildAt(i);
                    textView.setBackgroundResource(AppResources.BackgroundIds.SELECTED);
                    textView.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    TextView textView = (TextView) gridView.getChildAt(i);
                    textView.setBackgroundResource(AppResources.BackgroundIds.UNSELECTED);
                    textView.setTextColor(Color.parseColor("#4c4c4c"));
                }
            }

        }
    }

    public interface ItemClickListener {
        public void onItemClick(FlowGridController controller, TextView button, String text, int position);
    }

    public interface ItemMoveListener {
        public void onItemMoved(FlowGridController controller, int oldPosition, int newPosition);
    }

    public interface ViewBinder {
        public void bind(FlowGridController controller, TextView button, String text, int position);
    }
}

/*
 * Fills one grid cell per order item with the product name and a quantity-with-unit label. The
 * unit is read from the item's product-attribute JSON, trying phruom, then drugsUnit_dictName,
 * then a fixed "g". With no attribute string, the quantity label is hidden.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solrato.safe.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.shop.DrugOrderCallBackBean;
import solrato.view.gridviewe.ListDataAdapter;
import solrato.view.gridviewe.ViewHolder;

public class DrugOrderGridAdapter extends ListDataAdapter<DrugOrderCallBackBean.OrderItemsBean> {
    /**
     * Reassigned on every convert call to the views of the cell being filled; they hold no state
     * between cells.
     */
    private TextView nameView;
    private TextView numberView;

    public DrugOrderGridAdapter(Context context, List<DrugOrderCallBackBean.OrderItemsBean> list, int resourceId) {
        super(context, list, resourceId);
    }

    @Override
    public void convert(ViewHolder helper, DrugOrderCallBackBean.OrderItemsBean bean) {
        nameView = (TextView) helper.findView(R.id.tv_drug__name);
        numberView = (TextView) helper.findView(R.id.tv_drug_number);
        if (!TextUtils.isEmpty(bean.getProductName())) {
            nameView.setText(bean.getProductName());
            nameView.setVisibility(View.VISIBLE);
        } else {
            nameView.setText("");
            // INVISIBLE rather than GONE keeps the cell's layout the same height when the name is
            // missing.
            nameView.setVisibility(View.INVISIBLE);
        }
        // The quantity is a double, so string concatenation prints its decimal form: qty 2 with
        // phruom "片" shows "2.0片".
        double qty = bean.getQty();
        //{"phruom":"2"}
        if (!TextUtils.isEmpty(bean.getProductAttr())) {
            numberView.setVisibility(View.VISIBLE);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(bean.getProductAttr());
            } catch (JSONException e) {
                e.printStackTrace();
                // Unparseable attributes become an empty object, so both unit lookups return empty
                // strings and the "g" fallback is used.
                jsonObject = new JSONObject();
            }

            String phruom = jsonObject.optString("phruom");
            String drugsUnit_dictName = jsonObject.optString("drugsUnit_dictName");//单位
            if (!TextUtils.isEmpty(phruom)) {
                // A zero quantity shows only the unit.
                if (qty != 0) {
                    numberView.setText(qty + phruom);
                } else {
                    numberView.setText(phruom);
                }
            } else if (!TextUtils.isEmpty(drugsUnit_dictName)) {
                if (qty != 0) {
                    numberView.setText(qty + drugsUnit_dictName);
                } else {
                    numberView.setText(drugsUnit_dictName);
                }
            } else {
                if (qty != 0) {
                    numberView.setText(qty + "g");
                } else {
                    numberView.setText("g");
                }
            }
        } else {

            numberView.setVisibility(View.INVISIBLE);
        }
    }

}

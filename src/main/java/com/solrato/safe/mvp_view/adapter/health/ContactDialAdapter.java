/*
 * Lists emergency contacts as tappable rows showing a name and a phone number, and passes the
 * tapped row's number to a text callback. When the contact list is empty, two built-in fallback
 * entries are shown instead, and they are built again on each bind. Each row's layout carries its
 * phone number as a tag, which onClick reads back. The background marks the last two real contacts
 * differently from the rest.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.TextListener;
import solrato.entitybean.help.BalioutBean;

/**
 * 脱困模块紧急联系人
 */
public class ContactDialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<BalioutBean.HelpCallDial> contacts;
    private TextListener callback;

    public ContactDialAdapter(Context context, TextListener callback, List<BalioutBean.HelpCallDial> contacts) {
        this.context = context;
        this.callback = callback;
        this.contacts = contacts;

    }

    @Override
    public int getItemCount() {
        // An empty list still yields two rows, one for each fallback entry built in
        // onBindViewHolder. contacts must not be null.
        return contacts.size() > 0 ? contacts.size() : 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 only occurs when the position equals the list size, which with an empty list is
        // row 0. onCreateViewHolder ignores the type, so both types get the same layout.
        if (position == contacts.size()) {
            return 1;
        } else {
            return 2;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fallback path: a new two-entry list is built on each bind and the row position indexes
        // into it. Positions 0 and 1 are both below its size, so both rows are filled.
        if (contacts.size() == 0) {
            List<BalioutBean.HelpCallDial> contactsOne = new ArrayList<>();
            BalioutBean.HelpCallDial bean = new BalioutBean.HelpCallDial();
            bean.setContactor("示例客服");
            bean.setContactPhoneNumber("400-0000-000");
            BalioutBean.HelpCallDial bean1 = new BalioutBean.HelpCallDial();
            bean1.setContactor("120救助");
            bean1.setContactPhoneNumber("120");
            contactsOne.add(0, bean);
            contactsOne.add(1, bean1);
            if (position != contactsOne.size()) {
                ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
                contactViewHolder.itemLayout.setTag(contactsOne.get(position).getContactPhoneNumber());
                contactViewHolder.titleView.setText(contactsOne.get(position).getContactor());
                contactViewHolder.phoneView.setText(contactsOne.get(position).getContactPhoneNumber());
                contactViewHolder.itemLayout.setBackgroundResource(R.drawable.selector_half_button);
            }
        } else if (position != contacts.size()) {
            ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
            contactViewHolder.itemLayout.setTag(contacts.get(position).getContactPhoneNumber());
            contactViewHolder.titleView.setText(contacts.get(position).getContactor());
            contactViewHolder.phoneView.setText(contacts.get(position).getContactPhoneNumber());
            // With four contacts, positions 2 and 3 get the blue background and positions 0 and 1
            // get the orange one. With one contact, position 0 equals size-1, so it is blue.
            if (position == (contacts.size() - 1) || position == (contacts.size() - 2)) {
                contactViewHolder.itemLayout.setBackgroundResource(R.drawable.blue_selector_half_button);
            } else {
                contactViewHolder.itemLayout.setBackgroundResource(R.drawable.orange_selector_half_button);
            }
        }

        ((ContactViewHolder) holder).itemLayout.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.Contact_Lin) {
            String phone = (String) view.getTag();
            // The tag is the phone number string set at bind time, which may be a fallback number.
            callback.onTextReceived(phone);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_baliout_contact, viewGroup, false);
        return new ContactViewHolder(view);
    }

    private class ContactViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView, phoneView;
        private LinearLayout itemLayout;

        public ContactViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.Contact_Title);
            phoneView = (TextView) itemView.findViewById(R.id.Contact_Phone);
            itemLayout = itemView.findViewById(R.id.Contact_Lin);
        }
    }

}
